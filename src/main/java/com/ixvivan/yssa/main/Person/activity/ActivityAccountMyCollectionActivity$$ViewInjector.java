/*
 * Binds the views of the collection screen's layout into the target activity's fields and forwards
 * clicks to it. inject looks up each id with findRequiredView, which fails with the given
 * description if the id is missing, and casts the result to the field's type. For each id whose
 * description also names method 'onClick', it attaches a listener that passes the clicked view to
 * target.onClick, where the id decides the action. reset clears the same fields after the activity
 * no longer needs its views.
 */
package com.ixvivan.yssa.main.Person.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.widget.EmptyLayout.EmptyLayout;

/**
 * ButterKnife finds this companion class by the target class's name plus the $$ViewInjector
 * suffix, so the class name and the two static method signatures must stay as they are.
 */
public class ActivityAccountMyCollectionActivity$$ViewInjector {
    /**
     * Must run after the target's layout is set, because every lookup goes through source. One
     * required lookup that fails stops the rest, so later fields stay unset.
     */
    public static void inject(ButterKnife.Finder finder, final com.ixvivan.yssa.main.Person.activity.ActivityAccountMyCollectionActivity target, Object source) {
        View view;
        // The description string appears only in the error for a missing view; it names the field
        // and, here, the click method too.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = (ImageView)view;
        // The anonymous listener can capture target because it is final, and it calls the
        // activity's onClick directly with the tapped view.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // With no listener needed, the lookup is cast and stored directly, without going through
        // the shared view variable.
        target.cvCondition = (RecyclerView)finder.findRequiredView(source, R.id.cv_condition, "field 'cvCondition'");
        view = finder.findRequiredView(source, R.id.ll_add_collection_condition, "field 'llAddCollectionCondition' and method 'onClick'");
        target.llAddCollectionCondition = (LinearLayout)view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        target.llCollectionCondition = (LinearLayout)finder.findRequiredView(source, R.id.ll_collection_condition, "field 'llCollectionCondition'");
        view = finder.findRequiredView(source, R.id.rc_hole, "field 'rcHole'");
        target.rcHole = (RecyclerView)view;
        view = finder.findRequiredView(source, R.id.ll_add_collection_hole, "field 'llAddCollectionHole' and method 'onClick'");
        target.llAddCollectionHole = (LinearLayout)view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        target.llCollectionHole = (LinearLayout)finder.findRequiredView(source, R.id.ll_collection_hole, "field 'llCollectionHole'");
        view = finder.findRequiredView(source, R.id.cv_knowage, "field 'cvKnowage'");
        target.cvKnowage = (RecyclerView)view;
        view = finder.findRequiredView(source, R.id.ll_add_collection_knowlage, "field 'llAddCollectionKnowlage' and method 'onClick'");
        target.llAddCollectionKnowlage = (LinearLayout)view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        target.llCollectionKnowlage = (LinearLayout)finder.findRequiredView(source, R.id.ll_collection_knowlage, "field 'llCollectionKnowlage'");
        // The device and dynamic blocks follow the same pattern as the three above: a list, an
        // "add more" row with a click listener, and a section container.
        view = finder.findRequiredView(source, R.id.cv_device, "field 'cvDevice'");
        target.cvDevice = (RecyclerView)view;
        view = finder.findRequiredView(source, R.id.ll_add_collection_device, "field 'llAddCollectionDevice' and method 'onClick'");
        target.llAddCollectionDevice = (LinearLayout)view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        target.llCollectionDevice = (LinearLayout)finder.findRequiredView(source, R.id.ll_collection_device, "field 'llCollectionDevice'");
        view = finder.findRequiredView(source, R.id.cv_daynaic, "field 'cvDaynaic'");
        target.cvDaynaic = (RecyclerView)view;
        view = finder.findRequiredView(source, R.id.ll_add_collection_daynaic, "field 'llAddCollectionDaynaic' and method 'onClick'");
        target.llAddCollectionDaynaic = (LinearLayout)view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        target.llCollectionDaynaic = (LinearLayout)finder.findRequiredView(source, R.id.ll_collection_daynaic, "field 'llCollectionDaynaic'");
        // The empty-state layout, scroll view and refresh layout come last. The activity's
        // initData uses all three, so they must be bound before it runs.
        view = finder.findRequiredView(source, R.id.emptyLayout, "field 'emptyLayout'");
        target.emptyLayout = (EmptyLayout)view;
        view = finder.findRequiredView(source, R.id.scllview, "field 'scllview'");
        target.scllview = (NestedScrollView)view;
        view = finder.findRequiredView(source, R.id.srl, "field 'srl'");
        target.srl = (SwipeRefreshLayout)view;
    }

    /**
     * Sets each field that inject assigned back to null. It does not remove the click listeners
     * from the views; it only drops the activity's references.
     */
    public static void reset(com.ixvivan.yssa.main.Person.activity.ActivityAccountMyCollectionActivity target) {
        target.ivBack = null;
        target.cvCondition = null;
        target.llAddCollectionCondition = null;
        target.llCollectionCondition = null;
        target.rcHole = null;
        target.llAddCollectionHole = null;
        target.llCollectionHole = null;
        target.cvKnowage = null;
        target.llAddCollectionKnowlage = null;
        target.llCollectionKnowlage = null;
        target.cvDevice = null;
        target.llAddCollectionDevice = null;
        target.llCollectionDevice = null;
        target.cvDaynaic = null;
        target.llAddCollectionDaynaic = null;
        target.llCollectionDaynaic = null;
        target.emptyLayout = null;
        target.scllview = null;
        target.srl = null;
    }
}
