/*
 * Adds no behaviour to ViewPager; both constructors pass straight through, so it can be built in
 * code or inflated from a layout.
 */
package com.ixvivan.yssa.main.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 主界面各标签页的 ViewPager（布局中的 container），由 TabLayout 切换页面。
 */
public class MyViewPager extends ViewPager {

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
