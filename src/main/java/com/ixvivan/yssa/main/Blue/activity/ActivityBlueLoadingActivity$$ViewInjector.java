/*
 * Binds the three views of the welcome layout into an ActivityBlueLoadingActivity. The login text
 * and the skip container get listeners that call the activity's onClick with the tapped view,
 * while the countdown text is only stored. reset clears all three fields.
 */
package com.ixvivan.yssa.main.Blue.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvivan.yssa.main.R;

public class ActivityBlueLoadingActivity$$ViewInjector {
  /**
   * Each lookup fails through the finder when its id is absent from source, so the layout must
   * already be set.
   */
  public static void inject(ButterKnife.Finder finder, final com.ixvivan.yssa.main.Blue.activity.ActivityBlueLoadingActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bt_welcome_login, "field 'btWelcomeLogin' and method 'onClick'");
    target.btWelcomeLogin = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        )
        {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_skip_time, "field 'tvSkipTime'");
    target.tvSkipTime = (TextView) view;
    // The container, not just its text, receives the skip tap.
    view = finder.findRequiredView(source, R.id.ll_skip_loading, "field 'llSkipLoading' and method 'onClick'");
    target.llSkipLoading = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        )
        {
          target.onClick(p0);
        }
      });
  }

  public static void reset(com.ixvivan.yssa.main.Blue.activity.ActivityBlueLoadingActivity target) {
    target.btWelcomeLogin = null;
    target.tvSkipTime = null;
    target.llSkipLoading = null;
  }
}
