/*
 * Adds no behaviour: both constructors pass straight to SeekBarPressure, which gives layouts a
 * separate class name for the same bar.
 */
package com.ixvivan.yssa.main.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 调理控制界面（dbseekbar）的双滑块进度条，行为与 SeekBarPressure 相同。
 */
public class DoubleSeekBar extends SeekBarPressure {

    public DoubleSeekBar(Context context) {
        super(context);
    }

    public DoubleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
