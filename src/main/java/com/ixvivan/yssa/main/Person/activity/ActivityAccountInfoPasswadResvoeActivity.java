/*
 * Changes the user's password. The old password arrives in the intent extra "Password" and fills
 * the first field. Save hands the presenter the user id plus the trimmed old, new and confirmation
 * texts. On success a toast confirms the change, the new password goes into both the cached user
 * entity and the application's login password, and the screen closes. On error a toast shows the
 * message.
 */
package com.ixvivan.yssa.main.Person.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.ixvivan.yssa.main.Application.MyApplication;
import com.ixvivan.yssa.main.InterfaceView.BaseViewInterface;
import com.ixvivan.yssa.main.Parsenter.BasePresenter;
import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.Utils.MyToast;

/**
 * Description: 修改密码
 */

public class ActivityAccountInfoPasswadResvoeActivity extends Activity implements BaseViewInterface {

    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.tv_save)
    TextView tvSave;
    @InjectView(R.id.tv_find_phone_note)
    TextView tvFindPhoneNote;
    @InjectView(R.id.ll_find_passwad_note)
    LinearLayout llFindPasswadNote;
    @InjectView(R.id.et_revose_old_passwad)
    EditText etRevoseOldPasswad;
    @InjectView(R.id.et_revose_new_passwad)
    EditText etRevoseNewPasswad;
    @InjectView(R.id.et_revose_new_passwad_firm)
    EditText etRevoseNewPasswadFirm;
    private BasePresenter basePresenter;

    /**
     * Holds the intent extra. getStringExtra returns null when the starting intent has no
     * "Password" extra, so the field can end up null.
     */
    private String OldPassword = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_info_passwad_resvoe);
        ButterKnife.inject(this);
        initData();
    }

    private void initData() {
        OldPassword = getIntent().getStringExtra("Password");
        etRevoseOldPasswad.setText(OldPassword);
        basePresenter = new BasePresenter(this, this);
    }

    @OnClick({R.id.iv_back, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                // The screen does not compare the new password with its confirmation itself; it
                // sends all three values as typed, trimmed.
                basePresenter.UpdatePassword(MyApplication.getInstance().getUserEntity().getUser_Id(),
                        etRevoseOldPasswad.getText().toString().trim(),
                        etRevoseNewPasswad.getText().toString().trim(),
                        etRevoseNewPasswadFirm.getText().toString().trim());
        }
    }


    @Override
    public void requestSuccess() {
        MyToast.getInstance().toast(this, getResources().getString(R.string.app_toast_note11));
        // Both stores get the new field's trimmed text, read again at success time, so the cached
        // entity and the saved login password receive the same value.
        MyApplication.getInstance().getUserEntity().setUser_Passwad(etRevoseNewPasswad.getText().toString().trim());
        MyApplication.getInstance().setLogin_Passwad(etRevoseNewPasswad.getText().toString().trim());
        finish();
    }

    @Override
    public void showError(String msg) {
        MyToast.getInstance().toast(this, msg);
    }
}
