/*
 * Final step of the phone-linking flow, where the user sets a password. Confirm compares the two
 * trimmed entries. If they match, WXSignInPWD is sent with the profile and phone that the earlier
 * screens stored in the application's user entity, and the result returns through requestSuccess.
 * A mismatch shows a toast instead of calling the server.
 */
package com.ixvivan.yssa.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.ixvivan.yssa.R;
import com.ixvivan.yssa.main.Application.MyApplication;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.checkResultSuccessBean;
import com.ixvivan.yssa.main.InterfaceView.BaseViewInterface;
import com.ixvivan.yssa.main.Parsenter.BasePresenter;
import com.ixvivan.yssa.main.Regist.ActivityCompleteInfoActivity;
import com.ixvivan.yssa.main.Utils.MyToast;
import com.ixvivan.yssa.main.widget.CustomProgressDialog;

public class ActivityWeixinCompleteInfoPasswadLoginActivity extends Activity implements BaseViewInterface, BaseViewInterface.checkUserTelInfoInterface {

    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.et_find_passwad_passwad)
    EditText etFindPasswadPasswad;
    @InjectView(R.id.et_find_passwad_firm_passwad)
    EditText etFindPasswadFirmPasswad;
    @InjectView(R.id.bt_regist_firm)
    TextView btRegistFirm;
    @InjectView(R.id.iv_weixin_regist)
    ImageView ivWeixinRegist;
    private CustomProgressDialog customProgressDialog;
    private BasePresenter basePresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weixin_complete_info_passwad_login);
        MyApplication.getInstance().addActivity(ActivityWeixinCompleteInfoPasswadLoginActivity.this);
        ButterKnife.inject(this);
        initData();
    }

    private void initData() {
        // The presenter gets this activity as context and as callback view, so results reach
        // showError and requestSuccess.
        basePresenter = new BasePresenter(ActivityWeixinCompleteInfoPasswadLoginActivity.this, this);
    }

    @OnClick({R.id.iv_back, R.id.bt_regist_firm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_regist_firm:
                // The spinner is shown before the comparison, so the mismatch branch relies on
                // showError to close it.
                showProgress(R.string.Http_loading);
                // Both entries are trimmed, so leading or trailing spaces neither cause a mismatch
                // nor reach the password that is sent.
                if (etFindPasswadPasswad.getText().toString().trim().equals(etFindPasswadFirmPasswad.getText().toString().trim())) {
                   basePresenter.WXSignInPWD( MyApplication.getInstance().getUserEntity().getUnionid(),MyApplication.getInstance().getUserEntity().getUser_Weixin()
                   ,MyApplication.getInstance().getUserEntity().getUser_Sex(),MyApplication.getInstance().getUserEntity().getUser_Img()
                   ,MyApplication.getInstance().getUserEntity().getUser_Phone(),etFindPasswadPasswad.getText().toString().trim(),this );



                } else {
                 showError(getResources().getString(R.string.app_toast_note10));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Cancels any earlier dialog before creating a new one, so this field holds at most one
     * spinner.
     */
    public void showProgress(int resID) {
        if (customProgressDialog != null) {
            customProgressDialog.cancel();
        }
        customProgressDialog = new CustomProgressDialog(ActivityWeixinCompleteInfoPasswadLoginActivity.this, getResources().getString(resID));
        customProgressDialog.show();
    }

    public void dissmissProgress() {
        if (customProgressDialog != null && customProgressDialog.isShowing()) {
            customProgressDialog.cancel();
        }
    }

    @Override
    public void requestSuccess() {

    }

    @Override
    public void showError(String msg) {
        dissmissProgress();
        MyToast.getInstance().toast(ActivityWeixinCompleteInfoPasswadLoginActivity.this, msg);
    }

    @Override
    public void requestSuccess(checkResultSuccessBean listResultBeans) {
// Only WXSignInPWD results are handled. Code 10000 shows the server message and opens the
// complete-info screen without finishing this one, and any other code only closes the spinner and
// shows the message.
if(listResultBeans.getApiMethod().equals("API.WXSignInPWD")) {
    if (listResultBeans.getCode() == 10000) {
        dissmissProgress();
        MyToast.getInstance().toast(ActivityWeixinCompleteInfoPasswadLoginActivity.this, listResultBeans.getMessage());
      startActivity(new Intent(ActivityWeixinCompleteInfoPasswadLoginActivity.this,ActivityCompleteInfoActivity.class));
    } else {
        dissmissProgress();
        MyToast.getInstance().toast(ActivityWeixinCompleteInfoPasswadLoginActivity.this, listResultBeans.getMessage());
    }
}
    }
}
