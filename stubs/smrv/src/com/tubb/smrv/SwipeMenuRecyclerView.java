/*
 * Stand-in for com.tubb.smrv.SwipeMenuRecyclerView (swipemenu-recyclerview), written from this
 * app's callers: the list that holds SwipeHorizontalMenuLayout rows; the app uses it as a plain
 * RecyclerView, and each row handles its own swipe.
 */
package com.tubb.smrv;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class SwipeMenuRecyclerView extends RecyclerView {

    public SwipeMenuRecyclerView(Context context) {
        super(context);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
