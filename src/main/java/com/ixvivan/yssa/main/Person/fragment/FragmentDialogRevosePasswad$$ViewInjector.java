/*
 * Binds FragmentDialogRevosePasswad's view fields to views found in source and routes both button
 * clicks to the fragment's onClick; reset clears the same four fields.
 */
package com.ixvivan.yssa.main.Person.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvivan.yssa.main.R;

public class FragmentDialogRevosePasswad$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FragmentDialogRevosePasswad target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from source,
    // so each id here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.ed_regist_phone, "field 'edRegistPhone'");
    target.edRegistPhone = (EditText) view;
    // Both buttons share target.onClick, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.bt_regist, "field 'btRegist' and method 'onClick'");
    target.btRegist = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onClick'");
    target.btLogin = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_login_regist, "field 'llLoginRegist'");
    target.llLoginRegist = (LinearLayout) view;
  }

  /**
   * Reached through ButterKnife.reset in onDestroyView, so the fragment drops its references to
   * the destroyed view tree.
   */
  public static void reset(FragmentDialogRevosePasswad target) {
    target.edRegistPhone = null;
    target.btRegist = null;
    target.btLogin = null;
    target.llLoginRegist = null;
  }
}
