/*
 * Looks up six views of a FragmentBlueNameDialog by resource id inside source and stores them in
 * the dialog's fields. It also sends clicks on the cancel and confirm views to the dialog's
 * onClick. reset clears the same six fields, so the dialog keeps no views after teardown.
 * ButterKnife.inject and ButterKnife.reset, called from the dialog, reach these two methods.
 */
package com.ixvivan.yssa.main.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvivan.yssa.main.R;

public class FragmentBlueNameDialog$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.ixvivan.yssa.main.fragment.FragmentBlueNameDialog target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field if the id is absent, so every
    // id here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.tv_dialog_note, "field 'tvDialogNote'");
    target.tvDialogNote = (TextView) view;
    view = finder.findRequiredView(source, R.id.ed_regist_phone, "field 'edRegistPhone'");
    target.edRegistPhone = (EditText) view;
    view = finder.findRequiredView(source, R.id.bt_cancle, "field 'btCancle' and method 'onClick'");
    target.btCancle = (TextView) view;
    // Both buttons share target.onClick, which tells them apart by view id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.bt_firm, "field 'btFirm' and method 'onClick'");
    target.btFirm = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_login_regist, "field 'llLoginRegist'");
    target.llLoginRegist = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_ed_line, "field 'tvEdLine'");
    target.tvEdLine = (TextView) view;
  }

  /**
   * The list of fields must match the ones assigned in inject, or a view reference outlives the
   * dialog's view.
   */
  public static void reset(com.ixvivan.yssa.main.fragment.FragmentBlueNameDialog target) {
    target.tvDialogNote = null;
    target.edRegistPhone = null;
    target.btCancle = null;
    target.btFirm = null;
    target.llLoginRegist = null;
    target.tvEdLine = null;
  }
}
