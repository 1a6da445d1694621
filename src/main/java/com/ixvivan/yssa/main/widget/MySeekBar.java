/*
 * Returning false from onTouchEvent turns down every touch, so the bar never starts a drag and its
 * progress changes only from code.
 */
package com.ixvivan.yssa.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * 只用来显示下载进度(0-100)的进度条，不响应手指拖动。
 */
public class MySeekBar extends SeekBar {

    public MySeekBar(Context context) {
        super(context);
    }

    public MySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
