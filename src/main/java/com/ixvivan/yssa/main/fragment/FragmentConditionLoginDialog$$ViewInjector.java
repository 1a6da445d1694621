/*
 * Binds the condition-login dialog's views to its fields by resource id and routes taps on the
 * login/register row to the dialog's onClick. reset clears those fields again, so the dialog keeps
 * no views after its view is destroyed.
 */
package com.ixvivan.yssa.main.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvivan.yssa.main.R;

public class FragmentConditionLoginDialog$$ViewInjector {
  /**
   * Each id is looked up in the inflated source view, and findRequiredView fails with the quoted
   * description if an id is missing, so the layout must contain all six ids. target is final
   * because the click listener below captures it.
   */
  public static void inject(ButterKnife.Finder finder, final FragmentConditionLoginDialog target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_dialog_note, "field 'tvDialogNote'");
    target.tvDialogNote = (TextView) view;
    view = finder.findRequiredView(source, R.id.ed_regist_phone, "field 'edRegistPhone'");
    target.edRegistPhone = (EditText) view;
    view = finder.findRequiredView(source, R.id.bt_firm, "field 'btFirm'");
    target.btFirm = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_login_regist, "field 'llLoginRegist' and method 'onClick'");
    target.llLoginRegist = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      }
    );
    view = finder.findRequiredView(source, R.id.tv_ed_line, "field 'tvEdLine'");
    target.tvEdLine = (TextView) view;
    view = finder.findRequiredView(source, R.id.bt_firm_time, "field 'btFirmTime'");
    target.btFirmTime = (TextView) view;
  }

  public static void reset(FragmentConditionLoginDialog target) {
    target.tvDialogNote = null;
    target.edRegistPhone = null;
    target.btFirm = null;
    target.llLoginRegist = null;
    target.tvEdLine = null;
    target.btFirmTime = null;
  }
}
