/*
 * Binds the feedback screen's ten views from a ButterKnife finder into the activity. Seven of them
 * get click listeners that forward to the activity's single onClick: back, save, the two confirm
 * views, the have-deal and undeal views, and the online row. The two text inputs and the list are
 * bound without listeners. reset nulls all ten fields, so the activity must not touch them
 * afterwards until inject runs again.
 */
package com.ixvivan.yssa.main.Person.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvivan.yssa.main.R;

public class ActivityAccountMyIdeaBackActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ActivityAccountMyIdeaBackActivity target, Object source) {
    View view;
    // Each lookup fails with the given description if the id is absent, and the found view is cast
    // to the field's type, so a layout view of another class would fail at the cast.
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
    // The input fields get no listener; the activity reads their text only when the matching
    // confirm view is clicked.
    view = finder.findRequiredView(source, R.id.et_input1, "field 'etInput1'");
    target.etInput1 = (EditText) view;
    // tv_firm1 pairs with et_input1: the activity sends the first input's text when this view is
    // clicked.
    view = finder.findRequiredView(source, R.id.tv_firm1, "field 'tvFirm1' and method 'onClick'");
    target.tvFirm1 = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_input2, "field 'etInput2'");
    target.etInput2 = (EditText) view;
    // tv_firm2 pairs with et_input2 in the same way.
    view = finder.findRequiredView(source, R.id.tv_firm2, "field 'tvFirm2' and method 'onClick'");
    target.tvFirm2 = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_have_deal, "field 'tvHaveDeal' and method 'onClick'");
    target.tvHaveDeal = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_undeal, "field 'tvUndeal' and method 'onClick'");
    target.tvUndeal = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0) {
          target.onClick(p0);
        }
      });
    // The list is bound without a listener; the activity gives it a layout manager and an adapter.
    view = finder.findRequiredView(source, R.id.rc_view, "field 'rcView'");
    target.rcView = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.ll_online, "field 'llOnline' and method 'onClick'");
    target.llOnline = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears every injected field, including the three that have no listener.
   */
  public static void reset(ActivityAccountMyIdeaBackActivity target) {
    target.ivBack = null;
    target.tvSave = null;
    target.etInput1 = null;
    target.tvFirm1 = null;
    target.etInput2 = null;
    target.tvFirm2 = null;
    target.tvHaveDeal = null;
    target.tvUndeal = null;
    target.rcView = null;
    target.llOnline = null;
  }
}
