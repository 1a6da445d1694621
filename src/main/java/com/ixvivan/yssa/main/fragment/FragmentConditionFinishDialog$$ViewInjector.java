/*
 * Looks up seven views of a FragmentConditionFinishDialog by resource id inside source and stores
 * them in the dialog's fields. Only the confirm view gets a click handler, which calls the
 * dialog's onClick. reset clears all seven fields. ButterKnife.inject and ButterKnife.reset,
 * called from the dialog, reach these two methods.
 */
package com.ixvivan.yssa.main.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvivan.yssa.main.R;

public class FragmentConditionFinishDialog$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.ixvivan.yssa.main.fragment.FragmentConditionFinishDialog target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field if the layout lacks the id, so
    // every one of these ids must exist in fragemt_dialog_condition_finish.
    view = finder.findRequiredView(source, R.id.tv_dialog_note, "field 'tvDialogNote'");
    target.tvDialogNote = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_finish_time, "field 'tvFinishTime'");
    target.tvFinishTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_finish_hole, "field 'tvFinishHole'");
    target.tvFinishHole = (TextView) view;
    view = finder.findRequiredView(source, R.id.ed_regist_phone, "field 'edRegistPhone'");
    target.edRegistPhone = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_ed_line, "field 'tvEdLine'");
    target.tvEdLine = (TextView) view;
    view = finder.findRequiredView(source, R.id.bt_firm, "field 'btFirm' and method 'onClick'");
    target.btFirm = (TextView) view;
    // This is the only listener wired; the other views are just stored.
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
   * Clears the same fields inject fills, so a late callback can check tvDialogNote for null to see
   * whether the view is gone.
   */
  public static void reset(com.ixvivan.yssa.main.fragment.FragmentConditionFinishDialog target) {
    target.tvDialogNote = null;
    target.tvFinishTime = null;
    target.tvFinishHole = null;
    target.edRegistPhone = null;
    target.tvEdLine = null;
    target.btFirm = null;
    target.llLoginRegist = null;
  }
}
