/*
 * Binds ActivityCompleteInfoActivity's six view fields to views found in source and routes the
 * clicks of five of them to the activity's single onClick; reset sets all six back to null.
 */
package com.ixvivan.yssa.main.Regist;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.widget.CircleImageView;

public class ActivityCompleteInfoActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ActivityCompleteInfoActivity target, Object source) {
    View view;
    // Each findRequiredView call fails with its quoted description when the id is not found in
    // source, so the layout must contain every id listed here.
    view = finder.findRequiredView(source, R.id.et_account_name, "field 'etAccountName'");
    target.etAccountName = (EditText) view;
    // The two sex icons, the submit button, the back icon and the avatar all forward to
    // target.onClick, which branches on the view id.
    view = finder.findRequiredView(source, R.id.iv_info_man, "field 'ivInfoMan' and method 'onClick'");
    target.ivInfoMan = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_info_woman, "field 'ivInfoWoman' and method 'onClick'");
    target.ivInfoWoman = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.bt_complete_info, "field 'btCompleteInfo' and method 'onClick'");
    target.btCompleteInfo = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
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
    // The avatar view is cast to CircleImageView, so the layout must declare that widget type for
    // this id.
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
  }

  /**
   * Clears every injected field so the activity no longer refers to its views.
   */
  public static void reset(ActivityCompleteInfoActivity target) {
    target.etAccountName = null;
    target.ivInfoMan = null;
    target.ivInfoWoman = null;
    target.btCompleteInfo = null;
    target.ivBack = null;
    target.cvCameraHead = null;
  }
}
