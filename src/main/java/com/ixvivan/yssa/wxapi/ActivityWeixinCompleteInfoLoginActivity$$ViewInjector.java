/*
 * Binds the nine views of the login screen to the activity's fields by resource id. It also wires
 * the five clickable ones (back, phone note, code button, confirm, image) to the activity's single
 * onClick, so one switch on view id handles every tap. inject has to run after the content view is
 * set, because each lookup goes through the finder against the source. reset nulls the same nine
 * fields so the activity keeps no view references afterwards.
 */
package com.ixvivan.yssa.wxapi;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvivan.yssa.R;

public class ActivityWeixinCompleteInfoLoginActivity$$ViewInjector {
  /**
   * Every lookup is required: when an id is missing from the layout, findRequiredView fails using
   * the description string instead of returning null, so the casts below never see null. Each cast
   * must match the widget type in the layout.
   */
  public static void inject(ButterKnife.Finder finder, final com.ixvivan.yssa.wxapi.ActivityWeixinCompleteInfoLoginActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = (ImageView) view;
    // The anonymous listener captures the final target, so a tap forwards the tapped view to the
    // activity's onClick, which picks its branch by the view's id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_regist_phone_note, "field 'tvRegistPhoneNote' and method 'onClick'");
    target.tvRegistPhoneNote = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The note row and the three plain inputs get no listener; only their fields are assigned.
    view = finder.findRequiredView(source, R.id.ll_regist_note, "field 'llRegistNote'");
    target.llRegistNote = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ed_regist_phone, "field 'edRegistPhone'");
    target.edRegistPhone = (EditText) view;
    view = finder.findRequiredView(source, R.id.ed_regist_msg_code, "field 'edRegistMsgCode'");
    target.edRegistMsgCode = (EditText) view;
    view = finder.findRequiredView(source, R.id.bt_regist_access_code, "field 'btRegistAccessCode' and method 'onClick'");
    target.btRegistAccessCode = (TextView) view;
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
  }

  /**
   * Clears exactly the nine fields inject set; listeners already attached to the views are not
   * touched here.
   */
  public static void reset(com.ixvivan.yssa.wxapi.ActivityWeixinCompleteInfoLoginActivity target) {
    target.ivBack = null;
    target.tvRegistPhoneNote = null;
    target.llRegistNote = null;
    target.edRegistPhone = null;
    target.edRegistMsgCode = null;
    target.btRegistAccessCode = null;
    target.edRegistPasswad = null;
    target.btRegistFirm = null;
    target.ivWeixinRegist = null;
  }
}
