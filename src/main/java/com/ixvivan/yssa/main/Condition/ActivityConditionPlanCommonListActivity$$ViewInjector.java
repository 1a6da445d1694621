/*
 * Binds the four views of the common plan list activity to its fields and routes back-button
 * clicks to the activity; reset nulls the same fields.
 */
package com.ixvivan.yssa.main.Condition;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvivan.yssa.main.R;

public class ActivityConditionPlanCommonListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ActivityConditionPlanCommonListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          // This target's onClick takes no view, so the listener drops the clicked view and just
          // calls it.
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_http_loading, "field 'tvHttpLoading'");
    target.tvHttpLoading = (TextView) view;
    view = finder.findRequiredView(source, R.id.rc_view, "field 'rcView'");
    target.rcView = (RecyclerView) view;
  }

  public static void reset(ActivityConditionPlanCommonListActivity target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.tvHttpLoading = null;
    target.rcView = null;
  }
}
