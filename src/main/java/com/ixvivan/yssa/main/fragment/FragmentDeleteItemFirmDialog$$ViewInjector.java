/*
 * Binds the delete-confirmation dialog's views to its fields by resource id and sends taps on both
 * the cancel button and the confirm button to the dialog's single onClick, which tells them apart
 * by view id. reset nulls the fields when the view is destroyed.
 */
package com.ixvivan.yssa.main.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvivan.yssa.main.R;

public class FragmentDeleteItemFirmDialog$$ViewInjector {
  /**
   * Every id must exist in the source layout, because findRequiredView otherwise fails with the
   * quoted description. target is final because both click listeners capture it.
   */
  public static void inject(ButterKnife.Finder finder, final FragmentDeleteItemFirmDialog target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_dialog_note, "field 'tvDialogNote'");
    target.tvDialogNote = (TextView) view;
    view = finder.findRequiredView(source, R.id.ed_regist_phone, "field 'edRegistPhone'");
    target.edRegistPhone = (EditText) view;
    view = finder.findRequiredView(source, R.id.bt_cancle, "field 'btCancle' and method 'onClick'");
    target.btCancle = (TextView) view;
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
    view = finder.findRequiredView(source, R.id.bt_firm, "field 'btFirm' and method 'onClick'");
    target.btFirm = (TextView) view;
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
    view = finder.findRequiredView(source, R.id.ll_login_regist, "field 'llLoginRegist'");
    target.llLoginRegist = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_ed_line, "field 'tvEdLine'");
    target.tvEdLine = (TextView) view;
  }

  /**
   * Called through ButterKnife.reset from the dialog's onDestroyView, so the fragment holds no
   * views after they are destroyed.
   */
  public static void reset(FragmentDeleteItemFirmDialog target) {
    target.tvDialogNote = null;
    target.edRegistPhone = null;
    target.btCancle = null;
    target.btFirm = null;
    target.llLoginRegist = null;
    target.tvEdLine = null;
  }
}
