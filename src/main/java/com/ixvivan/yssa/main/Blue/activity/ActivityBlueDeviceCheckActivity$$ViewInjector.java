/*
 * Binds the check activity's views for ButterKnife. inject looks up seven views by resource id in
 * source, casts each one to its widget type, and stores it in the activity's package-private
 * field. Four of them (ivBlueDevice, ivCheckStart, llBlueCheckImage, llCheckHistory) get click
 * listeners that pass the clicked view to target.onClick, which then branches on the view id.
 * reset sets all seven fields back to null.
 */
package com.ixvivan.yssa.main.Blue.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.ixvivan.yssa.main.R;

public class ActivityBlueDeviceCheckActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.ixvivan.yssa.main.Blue.activity.ActivityBlueDeviceCheckActivity target, Object source) {
        View view;
        // findRequiredView fails instead of returning null when the id is absent from source; the
        // description string names the field and method for that failure message.
        view = finder.findRequiredView(source, R.id.iv_blue_device, "field 'ivBlueDevice' and method 'onClick'");
        // The cast throws ClassCastException if the layout declares a different widget type for
        // this id.
        target.ivBlueDevice = (android.widget.ImageView) view;
        // The listener hands the clicked view to target.onClick; target is declared final so that
        // this anonymous class can capture it.
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.iv_check_start, "field 'ivCheckStart' and method 'onClick'");
        target.ivCheckStart = (android.widget.ImageView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.ll_blue_check_image, "field 'llBlueCheckImage' and method 'onClick'");
        target.llBlueCheckImage = (android.widget.LinearLayout) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // tvCheckNote, tvBlueCheck and llBlueCheckNote are only assigned to fields and get no
        // listener, matching their absence from the activity's @OnClick list.
        view = finder.findRequiredView(source, R.id.tv_check_note, "field 'tvCheckNote'");
        target.tvCheckNote = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.tv_blue_check_, "field 'tvBlueCheck'");
        target.tvBlueCheck = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.ll_check_history, "field 'llCheckHistory' and method 'onClick'");
        target.llCheckHistory = (android.widget.LinearLayout) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.ll_blue_check_note, "field 'llBlueCheckNote'");
        target.llBlueCheckNote = (android.widget.LinearLayout) view;
    }

    /**
     * reset clears only the fields; the listeners set by inject stay attached to the views
     * themselves.
     */
    public static void reset(com.ixvivan.yssa.main.Blue.activity.ActivityBlueDeviceCheckActivity target) {
        target.ivBlueDevice = null;
        target.ivCheckStart = null;
        target.llBlueCheckImage = null;
        target.tvCheckNote = null;
        target.tvBlueCheck = null;
        target.llCheckHistory = null;
        target.llBlueCheckNote = null;
    }
}
