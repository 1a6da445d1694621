/*
 * Runs the login screen. It fills in the last account name, passes the phone number to
 * BasePresenter.checkUserTel when that field loses focus, and sends the phone and password through
 * IoLoginPresenter.Login1 or starts a WeChat sign-in. The presenters answer through the
 * IoLoginView and BaseViewInterface callbacks. LoginSuccess, and a WXSignIn result with code
 * 10000, both open WelComeFirstLoginActivity when IsFistLogin is true and MainActivity otherwise,
 * then finish this screen; showError closes the progress dialog and shows a toast. The one
 * customProgressDialog field is shared by showProgress, dissmissProgress and onDestroy, and a
 * touch outside the focused EditText hides the keyboard.
 */
package com.ixvivan.yssa.main.Login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.ixvivan.yssa.main.Application.MyApplication;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.checkResultSuccessBean;
import com.ixvivan.yssa.main.InterfaceView.BaseViewInterface;
import com.ixvivan.yssa.main.Parsenter.BasePresenter;
import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.Regist.ActivityForgetPasswadActivity;
import com.ixvivan.yssa.main.Regist.ActivityRegistActivity;
import com.ixvivan.yssa.main.Utils.MyToast;
import com.ixvivan.yssa.main.Welcome.ActivityServiceSofewareActivity;
import com.ixvivan.yssa.main.Welcome.WelComeFirstLoginActivity;
import com.ixvivan.yssa.main.main.MainActivity;
import com.ixvivan.yssa.main.widget.CustomProgressDialog;
import com.ixvivan.yssa.wxapi.ActivityWeixinCompleteInfoLoginActivity;

/**
 * The activity is its own focus listener and also the callback view for both presenters, which
 * call back into it with results.
 */
public class ActivityLoginActivity extends Activity implements IoLoginView, BaseViewInterface, BaseViewInterface.checkUserTelInfoInterface, View.OnFocusChangeListener {

    private IoLoginPresenter loginPersenter;

    /**
     * Each injected field is null until ButterKnife.inject in onCreate assigns it.
     */
    @InjectView(R.id.ed_login_phone)
    EditText edLoginPhone;//登录输入账号
    @InjectView(R.id.ed_login_passwad)
    EditText edLoginPasswad;//输入密码
    @InjectView(R.id.ed_login_regist)
    TextView edLoginRegist;//注册按钮
    @InjectView(R.id.ed_login_forget_passwad)
    TextView edLoginForgetPasswad;//忘记密码
    @InjectView(R.id.ed_login_firm)
    TextView edLoginFirm;//确认登录
    @InjectView(R.id.iv_other_weixin_login)
    ImageView ivOtherWeixinLogin;//微信登录按钮
    @InjectView(R.id.tv_server_1)
    TextView tvServer1;
    @InjectView(R.id.tv_server_2)
    TextView tvServer2;

    /**
     * Assigned only in WXLogin, that is, when the WeChat button is pressed while no unionid is
     * stored.
     */
    private IWXAPI iwxapi;
    /**
     * Holds at most one dialog, because showProgress cancels the previous one before replacing it.
     */
    private CustomProgressDialog customProgressDialog;
    private BasePresenter basePresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        MyApplication.getInstance().addActivity(this);
        // Views must be bound before InitData runs, because InitData reads edLoginPhone; this call
        // also attaches the click listeners.
        ButterKnife.inject(this);
        InitData();
    }

    private void InitData() {

        basePresenter = new BasePresenter(this, this);
        // IoLoginPresenter gets this activity both as its Context for string lookups and as the
        // IoLoginView it reports to.
        loginPersenter = new IoLoginPresenter(this, this);
        //填入上次登录的账号
        if (!TextUtils.isEmpty(MyApplication.getInstance().getLogin_Name())) {
            edLoginPhone.setText(MyApplication.getInstance().getLogin_Name());
        }
        // When the phone field loses focus, onFocusChange runs the phone-number check.
        edLoginPhone.setOnFocusChangeListener(this);
        edLoginPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only edLoginPhone is given this listener, so only its id is handled. The check runs when
        // focus leaves the field and the trimmed text is not empty, and the result goes to this
        // activity as checkUserTelInfoInterface.
        switch (v.getId()) {
            case R.id.ed_login_phone:
                if (!hasFocus) {
                    if (!TextUtils.isEmpty(edLoginPhone.getText().toString().trim())) {
                        basePresenter.checkUserTel(edLoginPhone.getText().toString().trim(), this);
                    }

                }
                break;
        }

    }

    /**
     * One handler for the six clickable views; the listeners attached by the view injector call it
     * with the clicked view.
     */
    @OnClick({R.id.ed_login_firm, R.id.ed_login_regist, R.id.ed_login_forget_passwad, R.id.iv_other_weixin_login, R.id.tv_server_1, R.id.tv_server_2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ed_login_firm://确认登录
                //加载框
                showProgress(R.string.Http_loading);
                // Login1 validates the trimmed values itself and reports failures through
                // showError, which also closes the dialog opened above. On success, LoginSuccess
                // finishes the activity and onDestroy closes the dialog.
                loginPersenter.Login1(edLoginPhone.getText().toString().trim(), edLoginPasswad.getText().toString().trim());
                break;
            case R.id.ed_login_regist://注册默认
                Intent intent1 = new Intent(ActivityLoginActivity.this, ActivityRegistActivity.class);
                startActivity(intent1);
                break;
            case R.id.ed_login_forget_passwad://忘记密码

                Intent intent2 = new Intent(ActivityLoginActivity.this, ActivityForgetPasswadActivity.class);
                startActivity(intent2);
                break;
            case R.id.iv_other_weixin_login://微信登录
                showProgress(R.string.Http_loading);
                // With no stored unionid, WeChat authorisation starts through the SDK. With one,
                // it goes straight to WXSignIn and the answer arrives in requestSuccess.
                if (TextUtils.isEmpty(MyApplication.getInstance().getUnionid())) {
                    WXLogin();
                } else {
                    MyToast.getInstance().toast(this, "Unionid-->" + MyApplication.getInstance().getUnionid());
                    basePresenter.WXSignIn(MyApplication.getInstance().getUnionid(), this);
                }
                break;
            case R.id.tv_server_1://服务条款
                Intent intent = new Intent(ActivityLoginActivity.this, ActivityServiceSofewareActivity.class);
                // Both terms links open the same activity, and only the Type extra tells them
                // apart: 0 here, 1 for tvServer2.
                intent.putExtra("Type", 0);
                startActivity(intent);
                break;
            case R.id.tv_server_2://隐私条款
                Intent intent3 = new Intent(ActivityLoginActivity.this, ActivityServiceSofewareActivity.class);
                intent3.putExtra("Type", 1);
                startActivity(intent3);
                break;
        }
    }

    //微信登录
    private void WXLogin() {
        //微信授权登录
        iwxapi = WXAPIFactory.createWXAPI(ActivityLoginActivity.this, "YOUR_WECHAT_APP_ID");
        // The app is registered with the same id that created the API object before the
        // authorisation request is sent.
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        iwxapi.sendReq(req);
        // The dialog from onClick closes as soon as the request is handed to the SDK, not when an
        // answer comes back.
        dissmissProgress();
    }


    /**
     * Cancels any dialog still open before creating one with the text of string resource resID, so
     * repeated taps leave a single dialog on screen.
     */
    public void showProgress(int resID) {
        if (customProgressDialog != null) {
            customProgressDialog.cancel();
        }
        customProgressDialog = new CustomProgressDialog(this, getResources().getString(resID));
        customProgressDialog.show();
    }

    /**
     * Does nothing when no dialog exists yet or it is already closed.
     */
    public void dissmissProgress() {
        if (customProgressDialog != null && customProgressDialog.isShowing()) {
            customProgressDialog.cancel();
        }

    }

    /**
     * 登录成功
     */
    @Override
    public void LoginSuccess() {
        // IsFistLogin chooses the next screen; in both branches finish removes the login screen
        // from the back stack.
        if (MyApplication.getInstance().IsFistLogin()) {
            Intent intent2 = new Intent(ActivityLoginActivity.this, WelComeFirstLoginActivity.class);
            startActivity(intent2);
            finish();
        } else {
            Intent intent2 = new Intent(ActivityLoginActivity.this, MainActivity.class);
            startActivity(intent2);
            finish();
        }
    }

    @Override
    public void requestSuccess() {

    }

    @Override
    public void requestSuccess(checkResultSuccessBean listResultBeans) {
        // Results whose apiMethod is not API.WXSignIn are ignored here. For WXSignIn, the server
        // message is toasted whatever the code.
        if (listResultBeans.getApiMethod().equals("API.WXSignIn")) {
            MyToast.getInstance().toast(this, listResultBeans.getMessage());
            // Code 10000 chooses the next screen the same way LoginSuccess does. Code 10009 opens
            // ActivityWeixinCompleteInfoLoginActivity without finishing this screen. Any other
            // code only shows the message.
            if (listResultBeans.getCode() == 10000) {
                //初次登录跳转页面
                if (MyApplication.getInstance().IsFistLogin()) {
                    Intent intent2 = new Intent(ActivityLoginActivity.this, WelComeFirstLoginActivity.class);
                    startActivity(intent2);
                    finish();
                } else {
                    Intent intent2 = new Intent(ActivityLoginActivity.this, MainActivity.class);
                    startActivity(intent2);
                    finish();
                }
            } else if (listResultBeans.getCode() == 10009) {
                startActivity(new Intent(ActivityLoginActivity.this, ActivityWeixinCompleteInfoLoginActivity.class));
            }
        }
    }

    @Override
    public void showError(String msg) {
        // Closes the dialog first, so a failed login or sign-in does not leave the spinner on
        // screen.
        dissmissProgress();
        MyToast.getInstance().toast(ActivityLoginActivity.this, msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a dialog that is still open when the activity is destroyed, for example after
        // LoginSuccess calls finish.
        dissmissProgress();
    }

    /**
     * 点击空白其他键盘消失
     *
     * @param ev
     * @return
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // On ACTION_DOWN, the keyboard is hidden when the touch falls outside the focused
        // EditText, and the event is still dispatched normally so the tap reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when v is an EditText and the touch lies outside its window rectangle; a
     * null or non-EditText focus returns false. For example, a field at left 40, top 200, 600 wide
     * and 100 high spans x 40–640 and y 200–300, so a touch at (50, 350) returns true.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {

        if (v != null && (v instanceof EditText)) {

            int[] leftTop = {0, 0};

            //获取输入框当前的location位置

            v.getLocationInWindow(leftTop);

            int left = leftTop[0];

            int top = leftTop[1];

            int bottom = top + v.getHeight();

            int right = left + v.getWidth();

            // The comparisons are strict, so a touch exactly on the border counts as outside and
            // hides the keyboard.
            if (event.getX() > left && event.getX() < right

                    && event.getY() > top && event.getY() < bottom) {

                // 点击的是输入框区域，保留点击EditText的事件

                return false;

            } else {

                return true;

            }

        }

        return false;
    }

}
