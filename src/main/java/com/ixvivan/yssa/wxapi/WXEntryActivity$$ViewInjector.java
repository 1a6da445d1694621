/*
 * Binds the eight view fields of WXEntryActivity to views found by resource id in a given source,
 * and clears them again. inject is the only place the fields get their values, so it has to run
 * after the views carrying those ids exist. reset undoes it by setting each of the eight fields
 * back to null.
 */
package com.ixvivan.yssa.wxapi;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvivan.yssa.R;

public class WXEntryActivity$$ViewInjector {
  /**
   * Each lookup goes through ButterKnife's findRequiredView, which fails with an error naming the
   * field in the quoted text if the id is absent. Each cast fails if the view found is not of the
   * field's type.
   */
  public static void inject(ButterKnife.Finder finder, final WXEntryActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_regist_phone_note, "field 'tvRegistPhoneNote'");
    target.tvRegistPhoneNote = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_regist_note, "field 'llRegistNote'");
    target.llRegistNote = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ed_regist_phone, "field 'edRegistPhone'");
    target.edRegistPhone = (EditText) view;
    view = finder.findRequiredView(source, R.id.ed_regist_msg_code, "field 'edRegistMsgCode'");
    target.edRegistMsgCode = (EditText) view;
    view = finder.findRequiredView(source, R.id.bt_regist_access_code, "field 'btRegistAccessCode'");
    target.btRegistAccessCode = (Button) view;
    view = finder.findRequiredView(source, R.id.ed_regist_passwad, "field 'edRegistPasswad'");
    target.edRegistPasswad = (EditText) view;
    // The field is typed as TextView, so the layout may hold a Button here as well, because Button
    // extends TextView.
    view = finder.findRequiredView(source, R.id.bt_regist_firm, "field 'btRegistFirm'");
    target.btRegistFirm = (TextView) view;
  }

  /**
   * Run this when the views should no longer be held by the activity; it touches only the eight
   * injected fields.
   */
  public static void reset(WXEntryActivity target) {
    target.ivBack = null;
    target.tvRegistPhoneNote = null;
    target.llRegistNote = null;
    target.edRegistPhone = null;
    target.edRegistMsgCode = null;
    target.btRegistAccessCode = null;
    target.edRegistPasswad = null;
    target.btRegistFirm = null;
  }
}
