/*
 * Drives the phone registration screen: it checks whether a number is already registered, requests
 * an SMS code with a once-per-second countdown on the button, submits registration and offers a
 * WeChat sign-in path. Calls go out through BasePresenter and RegistPresenter, whose answers come
 * back through the view callbacks here. requestSuccess routes results by their API method name and
 * code, and Access_Type, set just before each phone check, decides whether a not-yet-registered
 * result goes on to request an SMS code. One progress dialog at a time covers running requests,
 * and touches outside the focused EditText hide the soft keyboard.
 */
package com.ixvivan.yssa.main.Regist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.ixvivan.yssa.main.Application.MyApplication;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.LoginResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.checkResultSuccessBean;
import com.ixvivan.yssa.main.InterfaceView.BaseViewInterface;
import com.ixvivan.yssa.main.Parsenter.BasePresenter;
import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.Utils.MyToast;
import com.ixvivan.yssa.main.Welcome.ActivityServiceSofewareActivity;
import com.ixvivan.yssa.main.Welcome.WelComeFirstLoginActivity;
import com.ixvivan.yssa.main.main.MainActivity;
import com.ixvivan.yssa.main.widget.CustomProgressDialog;

public class ActivityRegistActivity extends Activity implements RegistView, BaseViewInterface, BaseViewInterface.checkUserTelInfoInterface, View.OnFocusChangeListener {
    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.tv_server_1)
    TextView tvServer1;
    @InjectView(R.id.tv_server_2)
    TextView tvServer2;
    @InjectView(R.id.ed_regist_phone)
    EditText edRegistPhone;//手机号码
    @InjectView(R.id.ed_regist_msg_code)
    EditText edRegistMsgCode;//验证码
    @InjectView(R.id.bt_regist_access_code)
    TextView btRegistAccessCode;//获取验证码
    @InjectView(R.id.ed_regist_passwad)
    EditText edRegistPasswad;//密码
    @InjectView(R.id.bt_regist_firm)
    TextView btRegistFirm;//注册
    @InjectView(R.id.tv_regist_phone_note)
    TextView tvRegistPhoneNote;//注册电话显示
    @InjectView(R.id.ll_regist_note)
    LinearLayout llRegistNote;//注册电话显示布局
    @InjectView(R.id.iv_weixin_regist)
    ImageView ivWeixinRegist;
    private RegistPresenter registPresenter;
    private BasePresenter basePresenter;
    private CustomProgressDialog customProgressDialog;
    /**
     * Set just before each checkUserTel call: 0 comes from the phone field losing focus and only
     * reports an existing account, while 1 comes from the code button and lets a
     * not-yet-registered result go on to request the SMS code in requestSuccess.
     */
    private int Access_Type = 0;//0验证手机号码1验证登录手机号码
    /**
     * True while the resend countdown runs; it blocks further code requests from the button and
     * keeps task reposting itself.
     */
    private boolean Is_Access_Msg = false;
    private boolean Is_AccountExit = false;
    private Handler handler = new Handler();
    private IWXAPI iwxapi;
    /**
     * Seconds left in the countdown; task shows it, decrements it and restores it to 60 on reset.
     */
    int second = 60;
    /**
     * Countdown tick run on the handler created with this activity. Traced from
     * AccessMsgCodeSuccess, which posts it after 1000 ms: at 1 s the button shows 60s and second
     * becomes 59, at 61 s it shows 0s and second becomes -1, and at 62 s the else branch restores
     * the label, hides the phone note and clears Is_Access_Msg.
     */
    private Runnable task = new Runnable() {
        @Override
        public void run() {
            if (Is_Access_Msg) {
                if (second >= 0) {
                    btRegistAccessCode.setTextColor(Color.parseColor("#adadad"));
                    btRegistAccessCode.setText("重获验证码 " + String.valueOf(second) + "s");
                    second--;
                } else {
                    btRegistAccessCode.setTextColor(Color.parseColor("#666666"));
                    llRegistNote.setVisibility(View.INVISIBLE);
                    tvRegistPhoneNote.setText("");
                    btRegistAccessCode.setText("获取验证码");
                    second = 60;
                    Is_Access_Msg = false;
                }
            }

            // Checked again after the update so the tick that resets the countdown schedules no
            // further tick.
            if (Is_Access_Msg) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must precede ButterKnife.inject so the views exist, and inject must
        // precede InitData and initTypface, which both dereference injected fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist);
        //添加Activity到堆栈
        MyApplication.getInstance().addActivity(this);//将该Activity添加到堆栈
        ButterKnife.inject(this);
        InitData();
        initTypface();
    }

    @Override
    protected void onDestroy() {
        // Drops any pending tick so the countdown does not touch views after the activity is
        // destroyed.
        handler.removeCallbacks(task);
        super.onDestroy();
    }

    private void initTypface() {
        tvRegistPhoneNote.setTypeface(MyApplication.getInstance().getTypeface());
    }

    private void InitData() {
        basePresenter = new BasePresenter(this, this);
        registPresenter = new RegistPresenter(this, this);
        edRegistPhone.setOnFocusChangeListener(this);
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {//判断是否注册过
        switch (v.getId()) {
            case R.id.ed_regist_phone:
                // Only leaving the phone field with non-empty trimmed text starts a check, and
                // Access_Type 0 keeps a not-yet-registered result from requesting a code.
                if (!hasFocus)
                    if (!TextUtils.isEmpty(edRegistPhone.getText().toString().trim())) {
                        Access_Type = 0;
                        basePresenter.checkUserTel(edRegistPhone.getText().toString().trim(), this);
                    }
                break;
        }

    }

    @OnClick({R.id.iv_back, R.id.tv_server_1, R.id.tv_server_2, R.id.bt_regist_access_code, R.id.bt_regist_firm, R.id.iv_weixin_regist})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_server_1:
                Intent intent = new Intent(this, ActivityServiceSofewareActivity.class);
                intent.putExtra("Type", 0);
                startActivity(intent);
                break;
            case R.id.tv_server_2:
                Intent intent1 = new Intent(this, ActivityServiceSofewareActivity.class);
                intent1.putExtra("Type", 1);
                startActivity(intent1);

                break;
            case R.id.bt_regist_access_code:
                // While a countdown runs the button does nothing; otherwise the number is checked
                // first, and requestSuccess asks for the SMS code only when the number is not
                // already registered.
                if (!Is_Access_Msg) {
                    showProgress(R.string.Http_loading);
                    Access_Type = 1;
                    basePresenter.checkUserTel(edRegistPhone.getText().toString().trim(), this);
                }
                break;
            case R.id.bt_regist_firm:
                // The trimmed phone, code and password go straight to Regist1 with no checks made
                // here; RegistSussess or showError closes the dialog.
                showProgress(R.string.Http_loading);
                registPresenter.Regist1(edRegistPhone.getText().toString().trim(), edRegistMsgCode.getText().toString().trim(), edRegistPasswad.getText().toString().trim());
                break;
            case R.id.iv_weixin_regist:
                showProgress(R.string.Http_loading);
                // With a stored unionid the sign-in goes straight to WXSignIn after a toast
                // showing the id; without one the WeChat authorisation request is sent instead.
                if (!TextUtils.isEmpty(MyApplication.getInstance().getUnionid())) {
                    MyToast.getInstance().toast(this, "Unionid-->" + MyApplication.getInstance().getUnionid());
                    basePresenter.WXSignIn(MyApplication.getInstance().getUnionid(), this);
                } else WXLogin();

                break;
        }
    }

    private void WXLogin() {
        // Registers the app with the WeChat SDK and sends an authorisation request for the
        // snsapi_userinfo scope; the dialog opened by onClick is closed right after sending, as
        // nothing in this activity waits for that result.
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        iwxapi.sendReq(req);
        dissmissProgress();
    }

    public void showProgress(int resID) {
        // Cancels any earlier dialog first so only the newest one is referenced and can be
        // dismissed later.
        if (customProgressDialog != null) {
            customProgressDialog.cancel();
        }
        customProgressDialog = new CustomProgressDialog(this, getResources().getString(resID));
        customProgressDialog.show();


    }

    public void dissmissProgress() {
        // Does nothing when no dialog was ever created or it is already closed.
        if (customProgressDialog != null) {
            if (customProgressDialog.isShowing()) {
                customProgressDialog.cancel();
            }
        }
    }

    @Override
    public void AccessMsgCodeSuccess() {//获取验证码成功
        // Shows the number the code was sent to; task hides this row again when the countdown
        // ends.
        llRegistNote.setVisibility(View.VISIBLE);
        tvRegistPhoneNote.setText(edRegistPhone.getText().toString().trim());
        dissmissProgress();
        Is_Access_Msg = true;
        // 倒计时任务会自行重复投递，先移除旧的以免重复计时
        handler.removeCallbacks(task);
        handler.postDelayed(task, 1000);

        // Moves focus to the code field before the keyboard toggle that follows, so typing lands
        // there.
        edRegistMsgCode.setFocusable(true);
        edRegistMsgCode.setFocusableInTouchMode(true);
        edRegistMsgCode.requestFocus();
        edRegistMsgCode.hasFocus();

        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void RegistSussess() {//注册成功(准备跳到完善资料界面)
        // Opens the profile-completion screen without finishing this one; both overloads behave
        // alike and the LoginResultBean is not read.
        dissmissProgress();
        Intent intent = new Intent(this, ActivityCompleteInfoActivity.class);
        startActivity(intent);
    }

    @Override
    public void RegistSussess(LoginResultBean resultBean) {//注册成功(准备跳到完善资料界面)
        dissmissProgress();
        Intent intent = new Intent(this, ActivityCompleteInfoActivity.class);
        startActivity(intent);
    }

    @Override
    public void requestSuccess() {

    }

    @Override
    public void showError(String msg) {
        // The dialog is closed first so a failed request does not leave it showing behind the
        // toast.
        dissmissProgress();
        MyToast.getInstance().toast(this, msg);
    }

    @Override
    public void ChangeMsgCodeTime(String time) {

        // Writes the given text into the note view that otherwise shows the phone number.
        tvRegistPhoneNote.setText(time);
    }


    @Override
    public void requestSuccess(checkResultSuccessBean listResultBeans) {
        // A WXSignIn result leaves this screen only with code 10000, opening
        // WelComeFirstLoginActivity when IsFistLogin is true and MainActivity otherwise, then
        // finishing this activity.
        if (listResultBeans.getApiMethod().equals("API.WXSignIn")) {
            if (listResultBeans.getCode() == 10000) {
                dissmissProgress();
                startActivity(new Intent(this, MyApplication.getInstance().IsFistLogin() ? WelComeFirstLoginActivity.class : MainActivity.class));
                finish();
            }
        } else if (listResultBeans.getCode() == 10000 && listResultBeans.getApiMethod().equals("API.checkUserTel")) {
            dissmissProgress();
            //这里表示该帐号已经存在请登录
            MyToast.getInstance().toast(this, listResultBeans.getMessage());
        } else {
            // Reached by any other result, such as a checkUserTel answer whose code is not 10000;
            // only Access_Type 1 goes on to request the SMS code.
            if (Access_Type == 1)
                registPresenter.AccessMsgCode(edRegistPhone.getText().toString().trim());

        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each finger-down, a touch outside the focused EditText hides the keyboard before the
        // event is dispatched normally.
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
        // Other actions go to the window's views first and reach this activity's onTouchEvent only
        // when none of them consumes the event.
        return onTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     *
     * @param v
     * @param event
     * @return
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            // An EditText at window position (100, 200) sized 300 by 80 gives left 100, top 200,
            // right 400 and bottom 280; a touch at (150, 250) is inside and returns false, while
            // (150, 300) returns true. The comparisons are strict, so a touch exactly on an edge
            // counts as outside.
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略，这个发生在视图刚绘制完，第一个焦点不在EditText上，和用户用轨迹球选择其他的焦点
        return false;
    }


}
