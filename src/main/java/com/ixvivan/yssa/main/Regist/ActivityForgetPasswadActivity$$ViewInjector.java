/*
 * Binds the views of the password-recovery activity to its fields and sends clicks on three of
 * them to its onClick. inject looks each id up in source, so the layout must already be in place
 * there; reset clears the same fields so the target no longer holds the views.
 */
package com.ixvivan.yssa.main.Regist;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvivan.yssa.main.R;

public class ActivityForgetPasswadActivity$$ViewInjector {
    /**
     * For each id, findRequiredView returns the view from source, or fails with the given field
     * description when the id is absent. The result is then cast to the declared type of the field
     * it fills.
     */
    public static void inject(ButterKnife.Finder finder,final com.ixvivan.yssa.main.Regist.ActivityForgetPasswadActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_find_phone_note, "field 'tvFindPhoneNote'");
        target.tvFindPhoneNote = (TextView)view;
        view = finder.findRequiredView(source, R.id.ll_find_passwad_note, "field 'llFindPasswadNote'");
        target.llFindPasswadNote = (LinearLayout)view;
        view = finder.findRequiredView(source, R.id.ed_find_passwad_phone, "field 'edFindPasswadPhone'");
        target.edFindPasswadPhone = (EditText)view;
        view = finder.findRequiredView(source, R.id.ed_find_passwad_msg_code, "field 'edFindPasswadMsgCode'");
        target.edFindPasswadMsgCode = (EditText)view;
        // The code button, the confirm button and the back icon each get a listener that passes
        // the clicked view to target.onClick, which branches on the view id.
        view = finder.findRequiredView(source, R.id.bt_find_passwad_access_code, "field 'btFindPasswadAccessCode' and method 'onClick'");
        target.btFindPasswadAccessCode = (TextView)view;
        view.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(
                    android.view.View p0
                ) {
                    target.onClick(p0);
                }
            });
        view = finder.findRequiredView(source, R.id.et_find_passwad_passwad, "field 'etFindPasswadPasswad'");
        target.etFindPasswadPasswad = (EditText)view;
        view = finder.findRequiredView(source, R.id.et_find_passwad_firm_passwad, "field 'etFindPasswadFirmPasswad'");
        target.etFindPasswadFirmPasswad = (EditText)view;
        view = finder.findRequiredView(source, R.id.bt_find_passwad_firm, "field 'btFindPasswadFirm' and method 'onClick'");
        target.btFindPasswadFirm = (TextView)view;
        view.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(
                    android.view.View p0
                ) {
                    target.onClick(p0);
                }
            });
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = (ImageView)view;
        view.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(
                    android.view.View p0
                ) {
                    target.onClick(p0);
                }
            });
    }
    /**
     * Nulls every field that inject set, so the target must not use these views again until inject
     * runs.
     */
    public static void reset(com.ixvivan.yssa.main.Regist.ActivityForgetPasswadActivity target) {
        target.tvFindPhoneNote = null;
        target.llFindPasswadNote = null;
        target.edFindPasswadPhone = null;
        target.edFindPasswadMsgCode = null;
        target.btFindPasswadAccessCode = null;
        target.etFindPasswadPasswad = null;
        target.etFindPasswadFirmPasswad = null;
        target.btFindPasswadFirm = null;
        target.ivBack = null;
    }
}
