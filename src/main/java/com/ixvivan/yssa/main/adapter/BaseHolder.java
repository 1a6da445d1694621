/*
 * A generic RecyclerView holder that inflates the given layout against the parent without
 * attaching it, with refreshData as an empty binding hook that subclasses override.
 */
package com.ixvivan.yssa.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * 基本ViewHolder
 */
public class BaseHolder<T> extends RecyclerView.ViewHolder {

    public BaseHolder(int viewId, ViewGroup parent, int viewType) {
        super(((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(viewId, parent, false));
    }

    public void refreshData(T data, int position) {

    }
}
