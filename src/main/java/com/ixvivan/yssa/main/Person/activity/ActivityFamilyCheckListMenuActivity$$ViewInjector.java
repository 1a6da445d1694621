/*
 * Binds the family check list screen's views to the activity's fields by resource id. It also
 * routes clicks on the back, add-more and add-care-family views to the activity's onClick. inject
 * needs the inflated layout, and reset drops every reference it set. Every lookup is required, so
 * a missing id fails with the description string instead of leaving a field null.
 */
package com.ixvivan.yssa.main.Person.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.ixvivan.yssa.main.R;

public class ActivityFamilyCheckListMenuActivity$$ViewInjector {
    /**
     * Each found view is cast to its field's declared type, so the layout's widget classes must
     * match: for example rc_view1 to rc_view3 must be SwipeMenuRecyclerView.
     */
    public static void inject(ButterKnife.Finder finder, final com.ixvivan.yssa.main.Person.activity.ActivityFamilyCheckListMenuActivity target, Object source) {
        View view;
        // The three clickable views each get a listener that passes the clicked view to
        // target.onClick, where the view id decides the action.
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
        view = finder.findRequiredView(source, R.id.iv_add_more, "field 'ivAddMore' and method 'onClick'");
        target.ivAddMore = (android.widget.ImageView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.ll_add_care_family, "field 'llAddCareFamily' and method 'onClick'");
        target.llAddCareFamily = (android.widget.LinearLayout) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // From here on the views only receive fields. tv_family_title1 and tv_family_title2 are
        // cast to LinearLayout, while tv_family_title4 is cast to TextView.
        view = finder.findRequiredView(source, R.id.rc_view1, "field 'rcView1'");
        target.rcView1 = (com.tubb.smrv.SwipeMenuRecyclerView) view;
        view = finder.findRequiredView(source, R.id.tv_family_title1, "field 'tvFamilyTitle1'");
        target.tvFamilyTitle1 = (android.widget.LinearLayout) view;
        view = finder.findRequiredView(source, R.id.rc_view2, "field 'rcView2'");
        target.rcView2 = (com.tubb.smrv.SwipeMenuRecyclerView) view;
        view = finder.findRequiredView(source, R.id.tv_family_title2, "field 'tvFamilyTitle2'");
        target.tvFamilyTitle2 = (android.widget.LinearLayout) view;
        view = finder.findRequiredView(source, R.id.tv_family_title4, "field 'tvFamilyTitle4'");
        target.tvFamilyTitle4 = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.rc_view3, "field 'rcView3'");
        target.rcView3 = (com.tubb.smrv.SwipeMenuRecyclerView) view;
        view = finder.findRequiredView(source, R.id.ll_family_title3, "field 'llFamilyTitle3'");
        target.llFamilyTitle3 = (android.widget.LinearLayout) view;
        // The scroll container is a NestedScrollView here, and the activity's field type matches
        // it.
        view = finder.findRequiredView(source, R.id.scllview, "field 'scllview'");
        target.scllview = (android.support.v4.widget.NestedScrollView) view;
        view = finder.findRequiredView(source, R.id.emptyLayout, "field 'emptyLayout'");
        target.emptyLayout = (com.ixvivan.yssa.main.widget.EmptyLayout.EmptyLayout) view;
        view = finder.findRequiredView(source, R.id.srl, "field 'srl'");
        target.srl = (android.support.v4.widget.SwipeRefreshLayout) view;
    }

    /**
     * Nulls all thirteen fields that inject set. The click listeners stay attached to the views.
     */
    public static void reset(com.ixvivan.yssa.main.Person.activity.ActivityFamilyCheckListMenuActivity target) {
        target.ivBack = null;
        target.ivAddMore = null;
        target.llAddCareFamily = null;
        target.rcView1 = null;
        target.tvFamilyTitle1 = null;
        target.rcView2 = null;
        target.tvFamilyTitle2 = null;
        target.tvFamilyTitle4 = null;
        target.rcView3 = null;
        target.llFamilyTitle3 = null;
        target.scllview = null;
        target.emptyLayout = null;
        target.srl = null;
    }
}
