/*
 * Binds the note dialog's six views from its layout to their fields and wires both buttons to the
 * dialog's click handler. inject must run before any of these fields is read, and reset clears
 * them all once the view is torn down.
 */
package com.ixvivan.yssa.main.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvivan.yssa.main.R;

public class FragmentFileDownNoteDialog$$ViewInjector {
  /**
   * Each findRequiredView throws, quoting its description string, when the id is absent from
   * source. A layout missing any of these ids therefore fails when bound, not later with a null
   * field.
   */
  public static void inject(ButterKnife.Finder finder, final com.ixvivan.yssa.main.fragment.FragmentFileDownNoteDialog target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_dialog_note, "field 'tvDialogNote'");
    target.tvDialogNote = (TextView) view;
    view = finder.findRequiredView(source, R.id.ed_regist_phone, "field 'edRegistPhone'");
    target.edRegistPhone = (EditText) view;
    view = finder.findRequiredView(source, R.id.bt_cancle, "field 'btCancle' and method 'onClick'");
    target.btCancle = (TextView) view;
    // Cancel and confirm share one handler, and FragmentFileDownNoteDialog.onClick tells them
    // apart by view id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.bt_firm, "field 'btFirm' and method 'onClick'");
    target.btFirm = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_login_regist, "field 'llLoginRegist'");
    target.llLoginRegist = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_ed_line, "field 'tvEdLine'");
    target.tvEdLine = (TextView) view;
  }

  /**
   * Reached through ButterKnife.reset in the dialog's onDestroyView.
   */
  public static void reset(com.ixvivan.yssa.main.fragment.FragmentFileDownNoteDialog target) {
    target.tvDialogNote = null;
    target.edRegistPhone = null;
    target.btCancle = null;
    target.btFirm = null;
    target.llLoginRegist = null;
    target.tvEdLine = null;
  }
}
