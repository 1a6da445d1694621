/*
 * Binds the acupoint search screen's views to the activity's fields by resource id through the
 * supplied finder, and sends clicks on the back, search and delete images to the activity's one
 * onClick method. inject must run after the layout is set, because every lookup is a required one.
 * reset clears the same eight fields so the activity stops holding the views.
 */
package com.ixvivan.yssa.main.Condition;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.widget.EmptyLayout.EmptyLayout;

public class ActivityConditionAcupointListSearchListActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.ixvivan.yssa.main.Condition.ActivityConditionAcupointListSearchListActivity target, Object source) {
        View view;
        // The quoted description is what the finder puts in its error if this id is missing from
        // the layout, so it names both the field and the click method.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = (ImageView) view;
        // Each listener captures the final target and passes the clicked view on, so the
        // activity's onClick tells the three images apart by view id.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        target.etSearch = (EditText) finder.findRequiredView(source, R.id.etSearch, "field 'etSearch'");
        view = finder.findRequiredView(source, R.id.im_search, "field 'imSearch' and method 'onClick'");
        target.imSearch = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        target.rcView = (RecyclerView) finder.findRequiredView(source, R.id.rc_view, "field 'rcView'");
        view = finder.findRequiredView(source, R.id.im_delete, "field 'imDelete' and method 'onClick'");
        target.imDelete = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        target.emptyLayout = (EmptyLayout) finder.findRequiredView(source, R.id.emptyLayout, "field 'emptyLayout'");
        // The refresh layout and toolbar only get their fields set here; the activity attaches
        // their behaviour itself.
        view = finder.findRequiredView(source, R.id.srl, "field 'srl'");
        target.srl = (SwipeRefreshLayout) view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) view;
    }

    /**
     * Nulls every field that inject assigned, in the same order.
     */
    public static void reset(com.ixvivan.yssa.main.Condition.ActivityConditionAcupointListSearchListActivity target) {
        target.ivBack = null;
        target.etSearch = null;
        target.imSearch = null;
        target.rcView = null;
        target.imDelete = null;
        target.emptyLayout = null;
        target.srl = null;
        target.toolbar = null;
    }
}
