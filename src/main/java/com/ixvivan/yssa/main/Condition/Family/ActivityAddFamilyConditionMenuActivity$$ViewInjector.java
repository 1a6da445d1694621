/*
 * Binds the six views of the add-family menu to the activity's fields by resource id and sends
 * every view's click to the activity's onClick(View), which switches on the id. inject needs the
 * menu layout to be set first, because each id is looked up in source. reset nulls the same six
 * fields.
 */
package com.ixvivan.yssa.main.Condition.Family;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvivan.yssa.main.R;

public class ActivityAddFamilyConditionMenuActivity$$ViewInjector {
    /**
     * Each findRequiredView must find its id; if one is absent, binding stops there, and the
     * description string names the field and the onClick method in the failure message.
     */
    public static void inject(ButterKnife.Finder finder, final ActivityAddFamilyConditionMenuActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = (ImageView) view;
        // Every listener forwards the clicked view unchanged, so the activity can tell the six
        // views apart only by getId().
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
        // The three rows bound from here on are the choices the menu offers: care, exit and unexit
        // members.
        view = finder.findRequiredView(source, R.id.ll_add_care_family, "field 'llAddCareFamily' and method 'onClick'");
        target.llAddCareFamily = (LinearLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_add_exit_family, "field 'llAddExitFamily' and method 'onClick'");
        target.llAddExitFamily = (LinearLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_add_unexit_family, "field 'llAddUnexitFamily' and method 'onClick'");
        target.llAddUnexitFamily = (LinearLayout) view;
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
     * Clears the field references only; the listeners set in inject stay on the views.
     */
    public static void reset(ActivityAddFamilyConditionMenuActivity target) {
        target.ivBack = null;
        target.ivAddMore = null;
        target.llAddCareFamily = null;
        target.llAddExitFamily = null;
        target.llAddUnexitFamily = null;
        target.tvFirm = null;
    }
}
