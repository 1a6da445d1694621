/*
 * Binds the condition plan detail screen's layout views to the activity's fields and sends their
 * clicks to one handler. inject looks up each of sixteen ids in source through the finder, casts
 * the view to the field's declared type and stores it on target. Eight of these views also get a
 * listener that passes the clicked view to target.onClick, which tells them apart by id. reset
 * sets the same sixteen fields back to null, so any code reading them afterwards sees null until
 * inject runs again.
 */
package com.ixvivan.yssa.main.Condition;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvivan.yssa.main.R;

public class ActivityConditionPlanDetailActivity$$ViewInjector {
  /**
   * findRequiredView fails when an id is not found in source, and the quoted text names the field
   * and method in that error. Each cast throws a ClassCastException if the layout declares a
   * different view class for that id.
   */
  public static void inject(ButterKnife.Finder finder, final com.ixvivan.yssa.main.Condition.ActivityConditionPlanDetailActivity target, Object source) {
    // view is reused for every lookup, but each listener captures target and not view, so
    // reassigning view later does not change what earlier listeners call.
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = (ImageView) view;
    // All eight click listeners are the same forwarder; only the id of p0 lets target.onClick pick
    // an action.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
    target.ivMore = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.news_title, "field 'newsTitle' and method 'onClick'");
    target.newsTitle = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_device_type1, "field 'tvDeviceType1' and method 'onClick'");
    target.tvDeviceType1 = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_device_type2, "field 'tvDeviceType2' and method 'onClick'");
    target.tvDeviceType2 = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0) {
          target.onClick(p0);
        }
      });
    // tvHole through tvJoin are bound without listeners, so this binding gives tapping them no
    // effect.
    view = finder.findRequiredView(source, R.id.tv_hole, "field 'tvHole'");
    target.tvHole = (TextView) view;
    view = finder.findRequiredView(source, R.id.rc_view, "field 'rcView'");
    target.rcView = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_join_condition_day, "field 'tvJoinConditionDay'");
    target.tvJoinConditionDay = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_join_condition_totalday, "field 'tvJoinConditionTotalday'");
    target.tvJoinConditionTotalday = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_minofday, "field 'tvMinofday'");
    target.tvMinofday = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_join, "field 'tvJoin'");
    target.tvJoin = (TextView) view;
    view = finder.findRequiredView(source, R.id.bt_join_condition, "field 'btJoinCondition' and method 'onClick'");
    target.btJoinCondition = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_note_gone, "field 'tvNoteGone'");
    target.tvNoteGone = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_join_condition, "field 'llJoinCondition' and method 'onClick'");
    target.llJoinCondition = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_condition_detail, "field 'rlConditionDetail' and method 'onClick'");
    target.rlConditionDetail = (RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rc_view_device, "field 'rcViewDevice'");
    target.rcViewDevice = (RecyclerView) view;
  }

  /**
   * Clears fields in the same order inject binds them; it neither removes the click listeners nor
   * changes the views themselves.
   */
  public static void reset(com.ixvivan.yssa.main.Condition.ActivityConditionPlanDetailActivity target) {
    target.ivBack = null;
    target.ivMore = null;
    target.newsTitle = null;
    target.tvDeviceType1 = null;
    target.tvDeviceType2 = null;
    target.tvHole = null;
    target.rcView = null;
    target.tvJoinConditionDay = null;
    target.tvJoinConditionTotalday = null;
    target.tvMinofday = null;
    target.tvJoin = null;
    target.btJoinCondition = null;
    target.tvNoteGone = null;
    target.llJoinCondition = null;
    target.rlConditionDetail = null;
    target.rcViewDevice = null;
  }
}
