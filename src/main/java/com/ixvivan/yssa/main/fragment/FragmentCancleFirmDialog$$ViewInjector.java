/*
 * Looks up five views of a FragmentCancleFirmDialog by resource id inside source and stores them
 * in the dialog's fields. Clicks on the cancel and confirm views go to the dialog's onClick. reset
 * clears the same five fields. ButterKnife.inject and ButterKnife.reset, called from the dialog,
 * reach these two methods.
 */
package com.ixvivan.yssa.main.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvivan.yssa.main.R;

public class FragmentCancleFirmDialog$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.ixvivan.yssa.main.fragment.FragmentCancleFirmDialog target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field if the id is missing from the
    // inflated layout.
    view = finder.findRequiredView(source, R.id.tv_dialog_note, "field 'tvDialogNote'");
    target.tvDialogNote = (TextView) view;
    view = finder.findRequiredView(source, R.id.ed_regist_phone, "field 'edRegistPhone'");
    target.edRegistPhone = (EditText) view;
    view = finder.findRequiredView(source, R.id.bt_cancle, "field 'btCancle' and method 'onClick'");
    target.btCancle = (TextView) view;
    // Both buttons route to the one target.onClick, which switches on the view id.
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
  }

  /**
   * Must clear exactly the fields that inject assigns.
   */
  public static void reset(com.ixvivan.yssa.main.fragment.FragmentCancleFirmDialog target) {
    target.tvDialogNote = null;
    target.edRegistPhone = null;
    target.btCancle = null;
    target.btFirm = null;
    target.llLoginRegist = null;
  }
}
