/*
 * Binds each view field of the order screen to its view in the inflated layout and routes four of
 * those views to the screen's single onClick handler. inject looks up each id in source and casts
 * the view to the field's type. reset later clears the same nine fields.
 */
package com.ixvivan.yssa.main.Shopping.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvivan.yssa.main.R;

public class ActivityShoppingMyOrderActivity$$ViewInjector {
  /**
   * Each lookup fails with the quoted description when the id is missing from source, so a layout
   * lacking any of these nine ids stops injection at that view. The casts also assume that each id
   * names the matching widget type.
   */
  public static void inject(ButterKnife.Finder finder, final com.ixvivan.yssa.main.Shopping.activity.ActivityShoppingMyOrderActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = (ImageView) view;
    // The back arrow, the save text, the firm-pay text and the pay text all call the same
    // target.onClick, which tells them apart by view id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The two lists and the count, money and order-number texts only get fields assigned; none of
    // them gets a click listener.
    view = finder.findRequiredView(source, R.id.rc_view, "field 'rcView'");
    target.rcView = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
    target.tvOrderNumber = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_order_firm_pay, "field 'tvOrderFirmPay' and method 'onClick'");
    target.tvOrderFirmPay = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rc_view1, "field 'rcView1'");
    target.rcView1 = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_shopping_count, "field 'tvShoppingCount'");
    target.tvShoppingCount = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_shopping_money, "field 'tvShoppingMoney'");
    target.tvShoppingMoney = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_shopping_money_pay, "field 'tvShoppingMoneyPay' and method 'onClick'");
    target.tvShoppingMoneyPay = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Sets every injected field back to null, so the activity drops its references to these views.
   * Any of these fields read after this point is null until inject runs again.
   */
  public static void reset(com.ixvivan.yssa.main.Shopping.activity.ActivityShoppingMyOrderActivity target) {
    target.ivBack = null;
    target.tvSave = null;
    target.rcView = null;
    target.tvOrderNumber = null;
    target.tvOrderFirmPay = null;
    target.rcView1 = null;
    target.tvShoppingCount = null;
    target.tvShoppingMoney = null;
    target.tvShoppingMoneyPay = null;
  }
}
