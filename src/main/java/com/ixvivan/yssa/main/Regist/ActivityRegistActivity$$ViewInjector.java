/*
 * Binds the registration screen's views for ActivityRegistActivity. inject looks up each required
 * view by id in source and casts it into the matching target field. For six of those views it also
 * installs a click listener that forwards to target.onClick, and reset nulls the eleven fields
 * again. ButterKnife.inject(this) in the activity's onCreate reaches inject, so it runs after
 * setContentView has inflated the layout.
 */
package com.ixvivan.yssa.main.Regist;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvivan.yssa.main.R;

public class ActivityRegistActivity$$ViewInjector {
  /**
   * findRequiredView throws when the id is absent from source, and the quoted description names
   * the field and method in that error; a layout whose view has a different type fails instead at
   * the cast that follows.
   */
  public static void inject(ButterKnife.Finder finder, final ActivityRegistActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ed_regist_phone, "field 'edRegistPhone'");
    target.edRegistPhone = (EditText) view;
    view = finder.findRequiredView(source, R.id.ed_regist_msg_code, "field 'edRegistMsgCode'");
    target.edRegistMsgCode = (EditText) view;
    view = finder.findRequiredView(source, R.id.bt_regist_access_code, "field 'btRegistAccessCode' and method 'onClick'");
    target.btRegistAccessCode = (TextView) view;
    // Each listener only relays the clicked view, so the target's single onClick picks the action
    // by switching on the view id; the same pattern repeats for the other five clickable views.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ed_regist_passwad, "field 'edRegistPasswad'");
    target.edRegistPasswad = (EditText) view;
    view = finder.findRequiredView(source, R.id.bt_regist_firm, "field 'btRegistFirm' and method 'onClick'");
    target.btRegistFirm = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_regist_phone_note, "field 'tvRegistPhoneNote'");
    target.tvRegistPhoneNote = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_regist_note, "field 'llRegistNote'");
    target.llRegistNote = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.iv_weixin_regist, "field 'ivWeixinRegist' and method 'onClick'");
    target.ivWeixinRegist = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_server_1, "field 'tvServer1' and method 'onClick'");
    target.tvServer1 = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_server_2, "field 'tvServer2' and method 'onClick'");
    target.tvServer2 = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the field references are cleared; the listeners set in inject stay attached to the views
   * themselves.
   */
  public static void reset(ActivityRegistActivity target) {
    target.edRegistPhone = null;
    target.edRegistMsgCode = null;
    target.btRegistAccessCode = null;
    target.edRegistPasswad = null;
    target.btRegistFirm = null;
    target.tvRegistPhoneNote = null;
    target.llRegistNote = null;
    target.ivWeixinRegist = null;
    target.ivBack = null;
    target.tvServer1 = null;
    target.tvServer2 = null;
  }
}
