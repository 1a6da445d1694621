/*
 * Binds the views of ActivityServiceSofewareActivity by id into its fields and routes clicks on
 * the back arrow and the four tab labels to the activity's single onClick, which switches on the
 * view id. inject runs when the activity calls ButterKnife.inject(this) after setContentView,
 * because the finder searches the hierarchy already inflated from source. reset nulls the same
 * eight fields again.
 */
package com.ixvivan.yssa.main.Welcome;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvivan.yssa.main.R;

public class ActivityServiceSofewareActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.ixvivan.yssa.main.Welcome.ActivityServiceSofewareActivity target, Object source) {
    View view;
    // The string names the field and method being bound and is used in the error reported when the
    // id is absent from the layout; the local view is reused for each binding that also needs a
    // listener.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = (ImageView) view;
    // Every listener here only forwards to target.onClick, so the behaviour for each view lives in
    // that method's switch on the view id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // wvLogin and llWeb are bound without listeners; llWeb is the container the activity swaps its
    // page WebViews in and out of.
    target.wvLogin = (WebView) finder.findRequiredView(source, R.id.wv_login, "field 'wvLogin'");
    view = finder.findRequiredView(source, R.id.tv_software_server1, "field 'tvSoftwareServer1' and method 'onClick'");
    target.tvSoftwareServer1 = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_software_server2, "field 'tvSoftwareServer2' and method 'onClick'");
    target.tvSoftwareServer2 = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_software_server3, "field 'tvSoftwareServer3' and method 'onClick'");
    target.tvSoftwareServer3 = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_software_server4, "field 'tvSoftwareServer4' and method 'onClick'");
    target.tvSoftwareServer4 = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.llWeb = (LinearLayout) finder.findRequiredView(source, R.id.ll_web, "field 'llWeb'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
  }

  /**
   * Clears every field set in inject, dropping the target's references to its views.
   */
  public static void reset(com.ixvivan.yssa.main.Welcome.ActivityServiceSofewareActivity target) {
    target.ivBack = null;
    target.wvLogin = null;
    target.tvSoftwareServer1 = null;
    target.tvSoftwareServer2 = null;
    target.tvSoftwareServer3 = null;
    target.tvSoftwareServer4 = null;
    target.llWeb = null;
    target.tvTitle = null;
  }
}
