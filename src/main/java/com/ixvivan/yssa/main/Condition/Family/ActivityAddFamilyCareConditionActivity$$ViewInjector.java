/*
 * Binds the five clickable views of the care-member screen to the activity's fields by resource id
 * and sends every click to the activity's single onClick(View), which tells the views apart by id.
 * inject has to run after the activity's layout is set, because each id is looked up in source.
 * reset sets the same five fields back to null.
 */
package com.ixvivan.yssa.main.Condition.Family;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.widget.CircleImageView;

public class ActivityAddFamilyCareConditionActivity$$ViewInjector {
    /**
     * Each findRequiredView call must find its id in source; if one is absent, injection stops at
     * that view, and its description string names the field and method in the failure message.
     */
    public static void inject(ButterKnife.Finder finder, final ActivityAddFamilyCareConditionActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = (ImageView) view;
        // Every listener passes the clicked view on unchanged, so the target switches on getId()
        // and does not depend on which listener fired.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_add_more, "field 'ivAddMore' and method 'onClick'");
        target.ivAddMore = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.cv_family_head, "field 'cvFamilyHead' and method 'onClick'");
        target.cvFamilyHead = (CircleImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_camera_up_head, "field 'llCameraUpHead' and method 'onClick'");
        target.llCameraUpHead = (LinearLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_firm, "field 'tvFirm' and method 'onClick'");
        target.tvFirm = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only the field references are cleared; the click listeners stay set on the views themselves.
     */
    public static void reset(ActivityAddFamilyCareConditionActivity target) {
        target.ivBack = null;
        target.ivAddMore = null;
        target.cvFamilyHead = null;
        target.llCameraUpHead = null;
        target.tvFirm = null;
    }
}
