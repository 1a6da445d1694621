/*
 * Binds the red packets screen's views to the activity's fields by resource id and attaches click
 * handling to the back and save views. inject runs once the layout exists, and reset releases the
 * references. Each lookup uses findRequiredView, so a missing id fails with an error built from
 * the description string rather than leaving a field null.
 */
package com.ixvivan.yssa.main.Person.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.ixvivan.yssa.main.R;

public class ActivityAccountRedPacketsActivity$$ViewInjector {
    /**
     * Each view is looked up in source, cast to the field's declared widget type and stored on
     * target. A layout whose view has a different class fails at the cast.
     */
    public static void inject(ButterKnife.Finder finder, final com.ixvivan.yssa.main.Person.activity.ActivityAccountRedPacketsActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = (android.widget.ImageView) view;
        // Both clickable views share one listener shape that hands the clicked view to
        // target.onClick, which branches on the view id.
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
        target.tvSave = (android.widget.TextView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // The remaining views only get fields and no listeners.
        view = finder.findRequiredView(source, R.id.tv_red_packets_count, "field 'tvRedPacketsCount'");
        target.tvRedPacketsCount = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.rc_view, "field 'rcView'");
        target.rcView = (android.support.v7.widget.RecyclerView) view;
        view = finder.findRequiredView(source, R.id.emptyLayout, "field 'emptyLayout'");
        target.emptyLayout = (com.ixvivan.yssa.main.widget.EmptyLayout.EmptyLayout) view;
        view = finder.findRequiredView(source, R.id.scllview, "field 'scllview'");
        target.scllview = (android.widget.ScrollView) view;
        view = finder.findRequiredView(source, R.id.srl, "field 'srl'");
        target.srl = (android.support.v4.widget.SwipeRefreshLayout) view;
    }

    /**
     * Nulls every field set by inject so the activity stops holding the views. Listeners already
     * set on the views are not removed here.
     */
    public static void reset(com.ixvivan.yssa.main.Person.activity.ActivityAccountRedPacketsActivity target) {
        target.ivBack = null;
        target.tvSave = null;
        target.tvRedPacketsCount = null;
        target.rcView = null;
        target.emptyLayout = null;
        target.scllview = null;
        target.srl = null;
    }
}
