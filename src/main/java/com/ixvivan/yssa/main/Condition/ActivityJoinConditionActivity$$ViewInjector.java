/*
 * Binds the views of the join-condition screen into an ActivityJoinConditionActivity. inject looks
 * up each view id in the given source through the ButterKnife finder, casts the view to the
 * field's type and stores it on the target. reset clears those same fields again. Nine of the
 * views also get a click listener, and each listener forwards to the single target.onClick, which
 * tells the views apart by id. inject must run after the layout holding these ids is set, because
 * every lookup is required.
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
import com.ixvivan.yssa.main.widget.CircleRotaProgressBar;
import com.ixvivan.yssa.main.widget.MyScrollView;
import com.ixvivan.yssa.main.widget.MySeekBar;

/**
 * Static helper keyed to the activity class; it holds no state of its own, so inject and reset
 * work only through the target they are given.
 */
public class ActivityJoinConditionActivity$$ViewInjector {
  /**
   * target is final because each anonymous listener below keeps it and calls back into it on later
   * clicks. findRequiredView fails with an error when an id is absent from source, and the quoted
   * text names the field, and the method where there is one, in that error.
   */
  public static void inject(ButterKnife.Finder finder, final ActivityJoinConditionActivity target, Object source) {
    // One local is reused for each view that needs both a field and a listener, so the same
    // reference can be cast for the field and then registered.
    View view;
    view = finder.findRequiredView(source, R.id.ll_condition_title, "field 'llConditionTitle' and method 'onClick'");
    target.llConditionTitle = (LinearLayout) view;
    // The listener only passes the clicked view on. What a click does is decided in the activity's
    // onClick switch, so a view bound here that has no matching case there does nothing when
    // tapped.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // Views bound without a method are only assigned to their field and get no listener.
    target.rcView = (RecyclerView) finder.findRequiredView(source, R.id.rc_view, "field 'rcView'");
    view = finder.findRequiredView(source, R.id.circlerotaprogressbar, "field 'circlerotaprogressbar' and method 'onClick'");
    target.circlerotaprogressbar = (CircleRotaProgressBar) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_tiem, "field 'tvTiem' and method 'onClick'");
    target.tvTiem = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_base_hole_count, "field 'tvBaseHoleCount' and method 'onClick'");
    target.tvBaseHoleCount = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_hole_count, "field 'tvHoleCount' and method 'onClick'");
    target.tvHoleCount = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // tvTestTiem sits among the clickable views but is bound as a field only; the activity writes
    // its day text.
    target.tvTestTiem = (TextView) finder.findRequiredView(source, R.id.tv_test_tiem, "field 'tvTestTiem'");
    view = finder.findRequiredView(source, R.id.tv_condition_clock, "field 'tvConditionClock' and method 'onClick'");
    target.tvConditionClock = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.rcView1 = (RecyclerView) finder.findRequiredView(source, R.id.rc_view1, "field 'rcView1'");
    target.rcView2 = (RecyclerView) finder.findRequiredView(source, R.id.rc_view2, "field 'rcView2'");
    target.tvJoinCondition = (TextView) finder.findRequiredView(source, R.id.tv_join_condition, "field 'tvJoinCondition'");
    target.tvConditionPlan = (TextView) finder.findRequiredView(source, R.id.tv_condition_plan, "field 'tvConditionPlan'");
    target.tvConditionPlanDetail = (TextView) finder.findRequiredView(source, R.id.tv_condition_plan_detail, "field 'tvConditionPlanDetail'");
    target.rlConditiongProcess = (RelativeLayout) finder.findRequiredView(source, R.id.rl_conditiong_process, "field 'rlConditiongProcess'");
    target.tvJoinGo = (TextView) finder.findRequiredView(source, R.id.tv_join_go, "field 'tvJoinGo'");
    // ll_join_condition and ll_video_download are the two panels the activity swaps while
    // downloading. Only ll_join_condition has a case in onClick.
    view = finder.findRequiredView(source, R.id.ll_join_condition, "field 'llJoinCondition' and method 'onClick'");
    target.llJoinCondition = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.tvSave = (TextView) finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.rlJoinTitle = (RelativeLayout) finder.findRequiredView(source, R.id.rl_join_title, "field 'rlJoinTitle'");
    target.slviewJoin = (MyScrollView) finder.findRequiredView(source, R.id.slview_join, "field 'slviewJoin'");
    target.tvDeviceList = (TextView) finder.findRequiredView(source, R.id.tv_device_list, "field 'tvDeviceList'");
    target.tvJoinTitle = (TextView) finder.findRequiredView(source, R.id.tv_join_title, "field 'tvJoinTitle'");
    target.tvDownloadNote = (TextView) finder.findRequiredView(source, R.id.tv_download_note, "field 'tvDownloadNote'");
    view = finder.findRequiredView(source, R.id.ll_video_download, "field 'llVideoDownload' and method 'onClick'");
    target.llVideoDownload = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.tvDownloadProgress = (TextView) finder.findRequiredView(source, R.id.tv_download_progress, "field 'tvDownloadProgress'");
    // This is the last lookup. The order of lookups does not matter, as long as every id exists in
    // the layout.
    target.sbConditionBar = (MySeekBar) finder.findRequiredView(source, R.id.sb_condition_bar, "field 'sbConditionBar'");
  }

  /**
   * Sets back to null every field that inject assigned, so the target no longer holds the views.
   * The click listeners are not removed and stay registered on the views themselves.
   */
  public static void reset(ActivityJoinConditionActivity target) {
    target.llConditionTitle = null;
    target.rcView = null;
    target.circlerotaprogressbar = null;
    target.tvTiem = null;
    target.tvBaseHoleCount = null;
    target.tvHoleCount = null;
    target.tvTestTiem = null;
    target.tvConditionClock = null;
    target.rcView1 = null;
    target.rcView2 = null;
    target.tvJoinCondition = null;
    target.tvConditionPlan = null;
    target.tvConditionPlanDetail = null;
    target.rlConditiongProcess = null;
    target.tvJoinGo = null;
    target.llJoinCondition = null;
    target.ivBack = null;
    target.tvSave = null;
    target.rlJoinTitle = null;
    target.slviewJoin = null;
    target.tvDeviceList = null;
    target.tvJoinTitle = null;
    target.tvDownloadNote = null;
    target.llVideoDownload = null;
    target.tvDownloadProgress = null;
    target.sbConditionBar = null;
  }
}
