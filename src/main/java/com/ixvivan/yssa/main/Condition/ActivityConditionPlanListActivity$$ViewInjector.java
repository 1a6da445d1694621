/*
 * Binds five view fields of ActivityConditionPlanListActivity to views found in a layout source
 * and routes back-arrow taps to the activity's onClick. reset nulls the same five fields.
 */
package com.ixvivan.yssa.main.Condition;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.widget.EmptyLayout.EmptyLayout;

public class ActivityConditionPlanListActivity$$ViewInjector {
  /**
   * Each lookup is required, and the finder is given the field description for its failure
   * message. Each view is cast to its field's type, so a layout id holding another view type
   * throws ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final ActivityConditionPlanListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.emptyLayout, "field 'emptyLayout'");
    target.emptyLayout = (EmptyLayout) view;
    view = finder.findRequiredView(source, R.id.rc_view, "field 'rcView'");
    target.rcView = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.srl, "field 'srl'");
    target.srl = (SwipeRefreshLayout) view;
  }

  public static void reset(ActivityConditionPlanListActivity target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.emptyLayout = null;
    target.rcView = null;
    target.srl = null;
  }
}
