/*
 * Binds the three views of the WeChat login screen into the fields of ActivityWeixinLoginActivity
 * and sends a click on any of them to the activity's onClick, which tells them apart by id. reset
 * clears those three fields again.
 */
package com.ixvivan.yssa.main.Login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.ixvivan.yssa.main.R;

public class ActivityWeixinLoginActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ActivityWeixinLoginActivity target, Object source) {
    View view;
    // findRequiredView fails with the quoted field text when an id is missing, so the layout must
    // contain all three views.
    view = finder.findRequiredView(source, R.id.iv_ischick, "field 'ivIschick' and method 'onClick'");
    target.ivIschick = (ImageView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_wenxin_login, "field 'btWenxinLogin' and method 'onClick'");
    target.btWenxinLogin = (Button) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = (ImageView) view;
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
   * Must null the same fields that inject assigns.
   */
  public static void reset(ActivityWeixinLoginActivity target) {
    target.ivIschick = null;
    target.btWenxinLogin = null;
    target.ivBack = null;
  }
}
