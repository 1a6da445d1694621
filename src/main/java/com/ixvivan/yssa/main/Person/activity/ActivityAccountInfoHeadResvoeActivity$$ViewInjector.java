/*
 * Binds the six views of the avatar screen to the activity's fields and routes clicks on five of
 * them to the activity's single onClick handler. inject looks up each view by id through the
 * finder, and the message string names the field and method to report if that view is missing.
 * reset sets every field back to null, so inject must run before the activity touches these
 * fields.
 */
package com.ixvivan.yssa.main.Person.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.widget.CircleImageView;

public class ActivityAccountInfoHeadResvoeActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ActivityAccountInfoHeadResvoeActivity target, Object source) {
    View view;
    // The target is final so each anonymous listener can forward to it. Every listener passes the
    // clicked view along, which lets onClick switch on its id.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.cv_camera_head, "field 'cvCameraHead' and method 'onClick'");
    target.cvCameraHead = (CircleImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_take_browse, "field 'tvTakeBrowse' and method 'onClick'");
    target.tvTakeBrowse = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_take_camera, "field 'tvTakeCamera' and method 'onClick'");
    target.tvTakeCamera = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The layout container is only stored. It gets no click listener, so taps on it never reach
    // onClick.
    view = finder.findRequiredView(source, R.id.ll_login_regist, "field 'llLoginRegist'");
    target.llLoginRegist = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }
  /**
   * Drops only the field references. The click listeners already set on the views stay in place.
   */
  public static void reset(ActivityAccountInfoHeadResvoeActivity target) {
    target.ivBack = null;
    target.cvCameraHead = null;
    target.tvTakeBrowse = null;
    target.tvTakeCamera = null;
    target.llLoginRegist = null;
    target.tvSave = null;
  }
}
