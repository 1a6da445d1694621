/*
 * Each smoothScrollToPosition call builds a fresh LinearSmoothScroller whose per-pixel speed comes
 * from mMillisecondsPerInch, so setSpeedSlow affects scrolls started after it.
 */
package com.ixvivan.yssa.main.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;

/**
 * 可调平滑滚动速度的 LinearLayoutManager：setSpeedSlow 后平滑滚动变慢。
 */
public class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {

    // 滚过一英寸所用的毫秒数，数值越大越慢
    private float mMillisecondsPerInch = 25f;

    public ScrollSpeedLinearLayoutManger(Context context) {
        super(context);
    }

    public void setSpeedSlow() {
        // This is four times the starting 25, so the same distance takes four times as long.
        mMillisecondsPerInch = 100f;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Converts time per inch to time per pixel: at 320 dpi, 25 / 320 ≈ 0.078 ms per
                // pixel.
                return mMillisecondsPerInch / displayMetrics.densityDpi;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
