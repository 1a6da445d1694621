/*
 * Passes each scroll-position change of this ScrollView to at most one listener.
 * setScrollViewListener stores the listener, and the overridden onScrollChanged lets ScrollView
 * finish its own handling first, then reports the view itself with the new and old x and y
 * offsets.
 */
package com.ixvivan.yssa.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * 可监听滚动位置的 ScrollView：每次滚动回调 ScrollViewListener.onScrollChanged。
 */
public class MyScrollView extends ScrollView {

    public interface ScrollViewListener {
        void onScrollChanged(View scrollView, int x, int y, int oldx, int oldy);
    }

    private ScrollViewListener scrollViewListener;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        // The listener stays null until it is set, and passing null stops the callbacks; scrolling
        // itself works either way.
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
