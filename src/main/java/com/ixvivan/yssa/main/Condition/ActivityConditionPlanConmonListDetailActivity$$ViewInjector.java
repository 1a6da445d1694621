/*
 * Binds the views of the plan detail screen to fields of
 * ActivityConditionPlanConmonListDetailActivity and sends clicks on six of them to that activity's
 * single onClick method. inject must run after the activity's layout is set, because every lookup
 * goes through the given source. reset undoes the field half of that binding. One local view
 * variable is reused for each lookup in turn.
 */
package com.ixvivan.yssa.main.Condition;

import android.view.View;

import butterknife.ButterKnife;

import com.ixvivan.yssa.main.R;

public class ActivityConditionPlanConmonListDetailActivity$$ViewInjector {
  /**
   * Each lookup is cast straight to the field's widget type, so a layout view of another type
   * fails here with a ClassCastException. Each listener passes on the clicked view itself, so
   * onClick tells the buttons apart by view id.
   */
  public static void inject(ButterKnife.Finder finder, final com.ixvivan.yssa.main.Condition.ActivityConditionPlanConmonListDetailActivity target, Object source) {
    View view;
    // The quoted text names the field and method bound to this id. ButterKnife puts it in the
    // error it raises when the id is absent from the source.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
    target.ivMore = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.news_title, "field 'newsTitle' and method 'onClick'");
    target.newsTitle = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.bt_join_condition, "field 'btJoinCondition' and method 'onClick'");
    target.btJoinCondition = (android.widget.Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_device_type1, "field 'tvDeviceType1' and method 'onClick'");
    target.tvDeviceType1 = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_device_type2, "field 'tvDeviceType2' and method 'onClick'");
    target.tvDeviceType2 = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    // The remaining five views are only stored in fields. They get no click listener, so taps on
    // them never reach onClick.
    view = finder.findRequiredView(source, R.id.tv_hole, "field 'tvHole'");
    target.tvHole = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.rc_view, "field 'rcView'");
    target.rcView = (android.support.v7.widget.RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_join_condition_day, "field 'tvJoinConditionDay'");
    target.tvJoinConditionDay = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_join_condition_totalday, "field 'tvJoinConditionTotalday'");
    target.tvJoinConditionTotalday = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_minofday, "field 'tvMinofday'");
    target.tvMinofday = (android.widget.TextView) view;
  }

  /**
   * Sets to null each of the eleven fields that inject assigns. The click listeners already
   * attached to the views are left in place.
   */
  public static void reset(com.ixvivan.yssa.main.Condition.ActivityConditionPlanConmonListDetailActivity target) {
    target.ivBack = null;
    target.ivMore = null;
    target.newsTitle = null;
    target.btJoinCondition = null;
    target.tvDeviceType1 = null;
    target.tvDeviceType2 = null;
    target.tvHole = null;
    target.rcView = null;
    target.tvJoinConditionDay = null;
    target.tvJoinConditionTotalday = null;
    target.tvMinofday = null;
  }
}
