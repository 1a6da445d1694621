/*
 * Binds the five views of the password screen to the activity's fields by id, and routes taps on
 * the back and confirm controls to its onClick. ivWeixinRegist is bound but gets no listener.
 * reset nulls the same five fields.
 */
package com.ixvivan.yssa.wxapi;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvivan.yssa.R;

public class ActivityWeixinCompleteInfoPasswadLoginActivity$$ViewInjector {
  /**
   * Every lookup is required, so a missing id fails here with the description string instead of
   * leaving a field null.
   */
  public static void inject(ButterKnife.Finder finder, final com.ixvivan.yssa.wxapi.ActivityWeixinCompleteInfoPasswadLoginActivity target, Object source) {
    View view;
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
    // The two password inputs are compared with each other by the activity's confirm handler.
    view = finder.findRequiredView(source, R.id.et_find_passwad_passwad, "field 'etFindPasswadPasswad'");
    target.etFindPasswadPasswad = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_find_passwad_firm_passwad, "field 'etFindPasswadFirmPasswad'");
    target.etFindPasswadFirmPasswad = (EditText) view;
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
    view = finder.findRequiredView(source, R.id.iv_weixin_regist, "field 'ivWeixinRegist'");
    target.ivWeixinRegist = (ImageView) view;
  }

  public static void reset(com.ixvivan.yssa.wxapi.ActivityWeixinCompleteInfoPasswadLoginActivity target) {
    target.ivBack = null;
    target.etFindPasswadPasswad = null;
    target.etFindPasswadFirmPasswad = null;
    target.btRegistFirm = null;
    target.ivWeixinRegist = null;
  }
}
