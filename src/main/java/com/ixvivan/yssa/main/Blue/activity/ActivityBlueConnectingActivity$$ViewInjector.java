/*
 * Connects the activity's view fields to views in its layout, and sends clicks on six of those
 * views to the activity's single onClick(View) method. inject looks up each view by id through the
 * ButterKnife finder, casts it to the field's type and assigns it. For clickable views it also
 * attaches a listener that passes the clicked view to target.onClick. reset nulls the same
 * eighteen fields. Call inject only after the activity has set its content view, because the
 * lookups search the inflated layout.
 */
package com.ixvivan.yssa.main.Blue.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tubb.smrv.SwipeMenuRecyclerView;
import com.ixvivan.yssa.main.R;

public class ActivityBlueConnectingActivity$$ViewInjector {
  /**
   * Every lookup uses findRequiredView, which fails with the given description string if the id is
   * not in the layout. So inject stops at the first missing id, and later fields stay unset. Each
   * cast assumes the layout declares that id with a matching view type.
   */
  public static void inject(ButterKnife.Finder finder, final com.ixvivan.yssa.main.Blue.activity.ActivityBlueConnectingActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = (ImageView) view;
    // The listener only forwards the view. The activity's switch on view.getId() chooses the
    // action, so every clickable view here shares one handler.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Views looked up without a listener are only assigned. Clicks on them are not routed to the
    // activity.
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_blue_connect_note, "field 'llBlueConnectNote' and method 'onClick'");
    target.llBlueConnectNote = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rc_view_connect, "field 'rcViewConnect'");
    target.rcViewConnect = (SwipeMenuRecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_note_gone, "field 'tvNoteGone'");
    target.tvNoteGone = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_blue_connect_condition, "field 'llBlueConnectCondition' and method 'onClick'");
    target.llBlueConnectCondition = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rc_view_device, "field 'rcViewDevice'");
    target.rcViewDevice = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.iv_blue_rotate, "field 'ivBlueRotate' and method 'onClick'");
    target.ivBlueRotate = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_blue_connet, "field 'rlBlueConnet'");
    target.rlBlueConnet = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.ll_blue_start_connect, "field 'llBlueStartConnect' and method 'onClick'");
    target.llBlueStartConnect = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_blue_connecting_level, "field 'ivBlueConnectingLevel'");
    target.ivBlueConnectingLevel = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_blue_connect_note, "field 'tvBlueConnectNote'");
    target.tvBlueConnectNote = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_connect_note, "field 'tvConnectNote'");
    target.tvConnectNote = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_blue_connect_note, "field 'ivBlueConnectNote'");
    target.ivBlueConnectNote = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_blue_connect_title, "field 'tvBlueConnectTitle'");
    target.tvBlueConnectTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.rc_other_device, "field 'rcOtherDevice'");
    target.rcOtherDevice = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_hole_name, "field 'tvHoleName'");
    target.tvHoleName = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_add_blue_other_type, "field 'llAddBlueOtherType' and method 'onClick'");
    target.llAddBlueOtherType = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }
  /**
   * Clears each field that inject assigned, so the activity stops holding the views. It does not
   * remove the click listeners attached in inject.
   */
  public static void reset(com.ixvivan.yssa.main.Blue.activity.ActivityBlueConnectingActivity target) {
    target.ivBack = null;
    target.tvSave = null;
    target.llBlueConnectNote = null;
    target.rcViewConnect = null;
    target.tvNoteGone = null;
    target.llBlueConnectCondition = null;
    target.rcViewDevice = null;
    target.ivBlueRotate = null;
    target.rlBlueConnet = null;
    target.llBlueStartConnect = null;
    target.ivBlueConnectingLevel = null;
    target.tvBlueConnectNote = null;
    target.tvConnectNote = null;
    target.ivBlueConnectNote = null;
    target.tvBlueConnectTitle = null;
    target.rcOtherDevice = null;
    target.tvHoleName = null;
    target.llAddBlueOtherType = null;
  }
}
