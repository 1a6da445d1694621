/*
 * Binds the seven views of the password screen to the activity's fields. Only the back and save
 * controls get listeners, and both forward to the activity's onClick. The note text, its container
 * and the three password fields are looked up and stored without listeners. Every lookup goes
 * through findRequiredView, so the message names any field whose id is missing from the layout.
 * reset sets all seven fields to null.
 */
package com.ixvivan.yssa.main.Person.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvivan.yssa.main.R;

public class ActivityAccountInfoPasswadResvoeActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ActivityAccountInfoPasswadResvoeActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // These five views are stored for the activity to read or show, and none of them gets a click
    // listener here.
    view = finder.findRequiredView(source, R.id.tv_find_phone_note, "field 'tvFindPhoneNote'");
    target.tvFindPhoneNote = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_find_passwad_note, "field 'llFindPasswadNote'");
    target.llFindPasswadNote = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.et_revose_old_passwad, "field 'etRevoseOldPasswad'");
    target.etRevoseOldPasswad = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_revose_new_passwad, "field 'etRevoseNewPasswad'");
    target.etRevoseNewPasswad = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_revose_new_passwad_firm, "field 'etRevoseNewPasswadFirm'");
    target.etRevoseNewPasswadFirm = (EditText) view;
  }
  /**
   * Leaves the two listeners in place and drops only the field references.
   */
  public static void reset(ActivityAccountInfoPasswadResvoeActivity target) {
    target.ivBack = null;
    target.tvSave = null;
    target.tvFindPhoneNote = null;
    target.llFindPasswadNote = null;
    target.etRevoseOldPasswad = null;
    target.etRevoseNewPasswad = null;
    target.etRevoseNewPasswadFirm = null;
  }
}
