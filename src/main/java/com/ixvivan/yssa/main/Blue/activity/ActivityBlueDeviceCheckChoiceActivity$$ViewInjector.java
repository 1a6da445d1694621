/*
 * Binds the choice activity's views for ButterKnife. inject finds four views by id in source and
 * stores them in the activity's fields: rcCondition (a RecyclerView), llBlueCheckNote,
 * circlerotaprogressbar and ivBack. The last three get click listeners that forward the clicked
 * view to target.onClick, where the view id picks the action. reset sets the four fields back to
 * null and leaves the listeners attached.
 */
package com.ixvivan.yssa.main.Blue.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.ixvivan.yssa.main.R;

public class ActivityBlueDeviceCheckChoiceActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.ixvivan.yssa.main.Blue.activity.ActivityBlueDeviceCheckChoiceActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rc_condition, "field 'rcCondition'");
        // rcCondition gets no click listener; item clicks are handled by the adapter listener that
        // the activity installs.
        target.rcCondition = (android.support.v7.widget.RecyclerView) view;
        view = finder.findRequiredView(source, R.id.ll_blue_check_note, "field 'llBlueCheckNote' and method 'onClick'");
        target.llBlueCheckNote = (android.widget.LinearLayout) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.circlerotaprogressbar, "field 'circlerotaprogressbar' and method 'onClick'");
        // The cast to CircleRotaProgressBar fails if the layout uses another view type for this
        // id.
        target.circlerotaprogressbar = (com.ixvivan.yssa.main.widget.CircleRotaProgressBar) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = (android.widget.ImageView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
    }

    public static void reset(com.ixvivan.yssa.main.Blue.activity.ActivityBlueDeviceCheckChoiceActivity target) {
        target.rcCondition = null;
        target.llBlueCheckNote = null;
        target.circlerotaprogressbar = null;
        target.ivBack = null;
    }
}
