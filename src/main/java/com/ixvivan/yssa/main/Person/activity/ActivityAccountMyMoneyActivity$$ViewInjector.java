/*
 * Binds the balance screen's seven views from a ButterKnife finder into the activity. Only the
 * back and save views get click listeners, and both forward to the activity's onClick. reset nulls
 * the same seven fields.
 */
package com.ixvivan.yssa.main.Person.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.widget.EmptyLayout.EmptyLayout;

public class ActivityAccountMyMoneyActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ActivityAccountMyMoneyActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0) {
          target.onClick(p0);
        }
      });
    // The balance text is bound without a listener; the activity sets its typeface and its value.
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = (TextView) view;
    view = finder.findRequiredView(source, R.id.rc_view, "field 'rcView'");
    target.rcView = (RecyclerView) view;
    // The scroll view is bound so the activity can hand it to EmptyLayout instead of the list.
    view = finder.findRequiredView(source, R.id.scllview, "field 'scllview'");
    target.scllview = (ScrollView) view;
    view = finder.findRequiredView(source, R.id.emptyLayout, "field 'emptyLayout'");
    target.emptyLayout = (EmptyLayout) view;
    view = finder.findRequiredView(source, R.id.srl, "field 'srl'");
    target.srl = (SwipeRefreshLayout) view;
  }

  /**
   * Drops every injected view reference; the activity must not use them until inject runs again.
   */
  public static void reset(ActivityAccountMyMoneyActivity target) {
    target.ivBack = null;
    target.tvSave = null;
    target.tvMoney = null;
    target.rcView = null;
    target.scllview = null;
    target.emptyLayout = null;
    target.srl = null;
  }
}
