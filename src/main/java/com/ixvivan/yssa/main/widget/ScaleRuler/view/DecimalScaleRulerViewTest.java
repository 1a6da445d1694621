/*
 * Adds no behaviour: both constructors pass straight to DecimalScaleRulerView, so ticks, clamping
 * and dragging are inherited unchanged.
 */
package com.ixvivan.yssa.main.widget.ScaleRuler.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 调理时间用的刻度尺（布局中的 ruler_time），与温度刻度尺 DecimalScaleRulerView 同样的刻度与拖动规则。
 */
public class DecimalScaleRulerViewTest extends DecimalScaleRulerView {

    public DecimalScaleRulerViewTest(Context context) {
        super(context);
    }

    public DecimalScaleRulerViewTest(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
