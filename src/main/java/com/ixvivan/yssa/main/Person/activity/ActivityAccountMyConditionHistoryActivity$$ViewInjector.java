/*
 * Binds the history screen's views from a ButterKnife finder into the activity's fields, and gives
 * the back and save views click listeners that both forward to the activity's one onClick method.
 * inject must run before the activity reads any of these fields. reset later clears the same five
 * fields.
 */
package com.ixvivan.yssa.main.Person.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.widget.EmptyLayout.EmptyLayout;

public class ActivityAccountMyConditionHistoryActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ActivityAccountMyConditionHistoryActivity target, Object source) {
    View view;
    // The description string is used only for the library's error message when the id is missing
    // from the layout; the found view is then cast to the field's declared type.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = (ImageView) view;
    // Each clickable view gets its own anonymous listener, but every listener calls the same
    // onClick, which tells the views apart by id.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0) {
          target.onClick(p0);
        }
      });
    // The list, the empty-state wrapper and the refresh layout are bound without listeners; the
    // activity sets those up itself.
    view = finder.findRequiredView(source, R.id.rc_view, "field 'rcView'");
    target.rcView = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.emptyLayout, "field 'emptyLayout'");
    target.emptyLayout = (EmptyLayout) view;
    view = finder.findRequiredView(source, R.id.srl, "field 'srl'");
    target.srl = (SwipeRefreshLayout) view;
  }

  /**
   * Drops the activity's references to all five injected views, so they must not be used again
   * until inject runs.
   */
  public static void reset(ActivityAccountMyConditionHistoryActivity target) {
    target.ivBack = null;
    target.tvSave = null;
    target.rcView = null;
    target.emptyLayout = null;
    target.srl = null;
  }
}
