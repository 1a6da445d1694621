/*
 * Binds the login screen's views into the fields of ActivityLoginActivity by resource id, and
 * routes clicks on six of them to that activity's single onClick. inject looks up each view
 * through ButterKnife's Finder, casts it to the field's type and assigns it. reset sets all eight
 * fields back to null, so the activity stops holding the views.
 */
package com.ixvivan.yssa.main.Login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvivan.yssa.main.R;

public class ActivityLoginActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ActivityLoginActivity target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the layout lacks the id, and the
    // quoted text names the field in that failure message.
    view = finder.findRequiredView(source, R.id.ed_login_phone, "field 'edLoginPhone'");
    target.edLoginPhone = (EditText) view;
    view = finder.findRequiredView(source, R.id.ed_login_passwad, "field 'edLoginPasswad'");
    target.edLoginPasswad = (EditText) view;
    // From here on, each view gets both a field and a click listener; the phone and password
    // fields above get only a field.
    view = finder.findRequiredView(source, R.id.ed_login_regist, "field 'edLoginRegist' and method 'onClick'");
    target.edLoginRegist = (TextView) view;
    // The anonymous listener captures target, which is why the parameter is final, and passes the
    // clicked view through, so ActivityLoginActivity.onClick tells the buttons apart by view id.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ed_login_forget_passwad, "field 'edLoginForgetPasswad' and method 'onClick'");
    target.edLoginForgetPasswad = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ed_login_firm, "field 'edLoginFirm' and method 'onClick'");
    target.edLoginFirm = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_other_weixin_login, "field 'ivOtherWeixinLogin' and method 'onClick'");
    target.ivOtherWeixinLogin = (ImageView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_server_1, "field 'tvServer1' and method 'onClick'");
    target.tvServer1 = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_server_2, "field 'tvServer2' and method 'onClick'");
    target.tvServer2 = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must null exactly the fields that inject assigns, so adding a binding above means adding its
   * null here too.
   */
  public static void reset(ActivityLoginActivity target) {
    target.edLoginPhone = null;
    target.edLoginPasswad = null;
    target.edLoginRegist = null;
    target.edLoginForgetPasswad = null;
    target.edLoginFirm = null;
    target.ivOtherWeixinLogin = null;
    target.tvServer1 = null;
    target.tvServer2 = null;
  }
}
