/*
 * Binds the fourteen views of ActivityBlueConnectingTestActivity's layout to its package-visible
 * fields, and sends clicks from five of them to the activity's single onClick method.
 * ButterKnife.inject(this) in the activity's onCreate reaches inject, which must finish before any
 * code reads those fields. reset clears the same fields again.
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

public class ActivityBlueConnectingTestActivity$$ViewInjector
{
  /**
   * Each lookup goes through finder.findRequiredView with the source, so a missing id fails at
   * once with the quoted field description instead of leaving a null field. The cast that follows
   * assumes the layout uses the matching widget type; any other type throws ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final ActivityBlueConnectingTestActivity target, Object source)
  {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = ((ImageView) view);
    // The anonymous listener keeps the final target and forwards the clicked view, so the
    // activity's onClick tells the five clickable views apart by view.getId().
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0)
        {
          target.onClick(p0);
        }
      }
    );
    target.tvSave = ((TextView) finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'"));
    view = finder.findRequiredView(source, R.id.ll_blue_connect_note, "field 'llBlueConnectNote' and method 'onClick'");
    target.llBlueConnectNote = ((LinearLayout) view);
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0)
        {
          target.onClick(p0);
        }
      }
    );
    target.rcViewConnect = ((SwipeMenuRecyclerView) finder.findRequiredView(source, R.id.rc_view_connect, "field 'rcViewConnect'"));
    // The view variable is reused here even though no listener is attached, so only field
    // assignment happens for tv_note_gone.
    view = finder.findRequiredView(source, R.id.tv_note_gone, "field 'tvNoteGone'");
    target.tvNoteGone = ((TextView) view);
    view = finder.findRequiredView(source, R.id.ll_blue_connect_condition, "field 'llBlueConnectCondition' and method 'onClick'");
    target.llBlueConnectCondition = ((LinearLayout) view);
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0)
        {
          target.onClick(p0);
        }
      }
    );
    target.rcViewDevice = ((RecyclerView) finder.findRequiredView(source, R.id.rc_view_device, "field 'rcViewDevice'"));
    // iv_blue_rotate is wired to onClick, but the activity's switch shares an empty case between
    // it and ll_blue_connect_note, so its clicks change nothing.
    view = finder.findRequiredView(source, R.id.iv_blue_rotate, "field 'ivBlueRotate' and method 'onClick'");
    target.ivBlueRotate = ((ImageView) view);
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0)
        {
          target.onClick(p0);
        }
      }
    );
    target.rlBlueConnet = ((RelativeLayout) finder.findRequiredView(source, R.id.rl_blue_connet, "field 'rlBlueConnet'"));
    view = finder.findRequiredView(source, R.id.ll_blue_start_connect, "field 'llBlueStartConnect' and method 'onClick'");
    target.llBlueStartConnect = ((LinearLayout) view);
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0)
        {
          target.onClick(p0);
        }
      }
    );
    target.ivBlueConnectingLevel = ((ImageView) finder.findRequiredView(source, R.id.iv_blue_connecting_level, "field 'ivBlueConnectingLevel'"));
    view = finder.findRequiredView(source, R.id.tv_blue_connect_note, "field 'tvBlueConnectNote'");
    target.tvBlueConnectNote = ((TextView) view);
    view = finder.findRequiredView(source, R.id.tv_connect_note, "field 'tvConnectNote'");
    target.tvConnectNote = ((TextView) view);
    view = finder.findRequiredView(source, R.id.iv_blue_connect_note, "field 'ivBlueConnectNote'");
    target.ivBlueConnectNote = ((ImageView) view);
  }

  /**
   * Sets all fourteen injected fields to null so the activity stops referencing its views; any
   * later access needs a fresh inject call first.
   */
  public static void reset(ActivityBlueConnectingTestActivity target)
  {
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
  }
}
