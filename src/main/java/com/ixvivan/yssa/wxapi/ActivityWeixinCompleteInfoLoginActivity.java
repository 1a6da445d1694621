/*
 * Screen where the user confirms a phone number with an SMS code so the Weixin sign-in can be
 * linked to it. Tapping the code button asks RegistPresenter to send a code, and on success a
 * Handler-driven countdown relabels the button once a second until it resets. Tapping confirm
 * first fetches the user profile through BasePresenter using the stored access token and openid.
 * The profile result then sends profile, phone and code to WXSignInPhone, and that result is
 * routed by its apiMethod and code to the welcome, main or password screen. The presenters call
 * back into this activity through the view interfaces it implements.
 */
package com.ixvivan.yssa.wxapi;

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

import com.ixvivan.yssa.R;
import com.ixvivan.yssa.main.Application.MyApplication;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.LoginResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.WeiXinUserInfoResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.checkResultSuccessBean;
import com.ixvivan.yssa.main.InterfaceView.BaseViewInterface;
import com.ixvivan.yssa.main.Parsenter.BasePresenter;
import com.ixvivan.yssa.main.Regist.RegistPresenter;
import com.ixvivan.yssa.main.Regist.RegistView;
import com.ixvivan.yssa.main.Utils.MyToast;
import com.ixvivan.yssa.main.Utils.OkHttpUtils.OkHttpConfigs;
import com.ixvivan.yssa.main.Welcome.WelComeFirstLoginActivity;
import com.ixvivan.yssa.main.main.MainActivity;
import com.ixvivan.yssa.main.widget.CustomProgressDialog;

import java.net.URLEncoder;

public class ActivityWeixinCompleteInfoLoginActivity extends Activity implements View.OnFocusChangeListener,RegistView, BaseViewInterface, BaseViewInterface.checkUserTelInfoInterface, BaseViewInterface.WeiXinUserInfoInterface {

    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.tv_regist_phone_note)
    TextView tvRegistPhoneNote;
    @InjectView(R.id.ll_regist_note)
    LinearLayout llRegistNote;
    @InjectView(R.id.ed_regist_phone)
    EditText edRegistPhone;
    @InjectView(R.id.ed_regist_msg_code)
    EditText edRegistMsgCode;
    @InjectView(R.id.bt_regist_access_code)
    TextView btRegistAccessCode;
    @InjectView(R.id.ed_regist_passwad)
    EditText edRegistPasswad;
    @InjectView(R.id.bt_regist_firm)
    TextView btRegistFirm;
    @InjectView(R.id.iv_weixin_regist)
    ImageView ivWeixinRegist;
    private CustomProgressDialog customProgressDialog;
    private BasePresenter basePresenter;
    private RegistPresenter registPresenter;
    /**
     * Only set to 0, by the phone-focus check; after a successful tel check, requestSuccess
     * requests an SMS code only when this is 1.
     */
    private int Access_Type = 0;
    /**
     * True while a countdown runs; it blocks repeat code requests in onClick and gates the
     * countdown step in task.
     */
    private boolean Is_Access_Msg = false;
    private Handler handler = new Handler();
    /**
     * Seconds left; task shows 60 down to 0, then puts it back to 60.
     */
    int second = 60;
    /**
     * Runs on the main thread and re-posts itself every time, so after the first post it ticks
     * once a second until onDestroy removes it; while Is_Access_Msg is false a tick only re-posts.
     * Starting at 60 the label reads 60s, 59s, down to 0s over 61 ticks, and the tick after that
     * restores the label and colour, hides the note row and clears the flag.
     */
    private Runnable task = new Runnable() {
        public void run() {
            if (Is_Access_Msg) {
                if (second >= 0) {
                    btRegistAccessCode.setTextColor(Color.parseColor("#adadad"));
                    btRegistAccessCode.setText("重获验证码 " + String.valueOf(second) + "s");
                    second--;
                } else {
                    btRegistAccessCode.setTextColor(Color.parseColor("#666666"));
                    Is_Access_Msg = false;
                    llRegistNote.setVisibility(View.INVISIBLE);
                    tvRegistPhoneNote.setText("");
                    second = 60;
                    btRegistAccessCode.setText("获取验证码");
                }
            }
            handler.postDelayed(this, 1000);
        }
    };
    private String GetCodeRequest = OkHttpConfigs.WeiXinApiUrl + "oauth2/access_token?appid=APPID&secret=SECRET&code=CODE&grant_type=authorization_code";

    @Override
    protected void onDestroy() {
        // Removing the pending callback ends the self-repeating countdown so it no longer touches
        // the views after destruction.
        handler.removeCallbacks(task);
        super.onDestroy();
    }

    /**
     * URL template whose ACCESS_TOKEN and OPENID placeholders getUserInfo substitutes, writing the
     * result back into this field.
     */
    private String GetUserInfo = OkHttpConfigs.WeiXinApiUrl + "userinfo?access_token=ACCESS_TOKEN&openid=OPENID";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weixin_complete_info_login);
        MyApplication.getInstance().addActivity(ActivityWeixinCompleteInfoLoginActivity.this);
        // Binding must follow setContentView, because the lookups search the inflated layout.
        ButterKnife.inject(this);
        initData();
    }


    private void initData() {
        // Both presenters get this activity as context and as callback view, so their results
        // arrive through the interface methods below.
        basePresenter = new BasePresenter(ActivityWeixinCompleteInfoLoginActivity.this, this);
        registPresenter = new RegistPresenter(ActivityWeixinCompleteInfoLoginActivity.this, this);
    }

    @OnClick({R.id.iv_back, R.id.tv_regist_phone_note, R.id.bt_regist_access_code, R.id.bt_regist_firm, R.id.iv_weixin_regist})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_regist_access_code:
                // Ignored while a countdown runs; the spinner shown here is closed by
                // AccessMsgCodeSuccess or showError.
                if (!Is_Access_Msg) {
                    showProgress(R.string.Http_loading);
                    registPresenter.AccessMsgCode(edRegistPhone.getText().toString().trim());
                }
                break;
            case R.id.bt_regist_firm:
                showProgress(R.string.Http_loading);
                // First of two requests: the profile fetched for the stored token and openid
                // arrives in requestSuccess(WeiXinUserInfoResultBean), which sends the sign-in.
                basePresenter.GetWeiXiAccessUserInfo(getUserInfo(MyApplication.getInstance().getUserEntity().getAccessToken(), MyApplication.getInstance().getUserEntity().getOpenid()),this);

                break;
            default:
                break;
        }
    }

    /**
     * Cancels any earlier dialog before creating a new one, so this field holds at most one
     * spinner; the message comes from the string resource resID.
     */
    public void showProgress(int resID) {
        if (customProgressDialog != null) {
            customProgressDialog.cancel();
        }
        customProgressDialog = new CustomProgressDialog(ActivityWeixinCompleteInfoLoginActivity.this, getResources().getString(resID));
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
    public void AccessMsgCodeSuccess() {
        // Shows the number the code went to, starts the countdown one second later and moves input
        // focus to the code field.
        llRegistNote.setVisibility(View.VISIBLE);
        tvRegistPhoneNote.setText(edRegistPhone.getText().toString().trim());
        dissmissProgress();
        Is_Access_Msg = true;
        // the countdown task keeps re-posting itself, so only one instance may be queued
        handler.removeCallbacks(task);
        handler.postDelayed(task, 1000);
        edRegistMsgCode.setFocusable(true);
        edRegistMsgCode.setFocusableInTouchMode(true);
        edRegistMsgCode.requestFocus();
        edRegistMsgCode.hasFocus();

    }

    @Override
    public void RegistSussess() {

    }

    @Override
    public void RegistSussess(LoginResultBean resultBean) {

    }

    @Override
    public void showError(String msg) {
        dissmissProgress();
        MyToast.getInstance().toast(ActivityWeixinCompleteInfoLoginActivity.this, msg);
    }

    @Override
    public void ChangeMsgCodeTime(String time) {
        btRegistAccessCode.setText(time);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.ed_regist_phone:
                if (!hasFocus) {
                    if (!TextUtils.isEmpty(edRegistPhone.getText().toString().trim())) {
                        Access_Type = 0;
                        basePresenter.checkUserTel(edRegistPhone.getText().toString().trim(), this);
                    }
                }
                break;
        }
    }


    @Override
    public void requestSuccess(checkResultSuccessBean listResultBeans) {
        // Several API calls share this callback, so the apiMethod string picks the branch; a
        // result with any other method is ignored.
        if (listResultBeans.getApiMethod().equals("API.checkUserTel")) {
            if (listResultBeans.getCode() == 10000) {
                if (Access_Type == 1) {
                    registPresenter.AccessMsgCode(edRegistPhone.getText().toString().trim());
                }
            } else {
                dissmissProgress();
                MyToast.getInstance().toast(ActivityWeixinCompleteInfoLoginActivity.this, listResultBeans.getMessage());
            }
        } else if (listResultBeans.getApiMethod().equals("API.WXSignInPhone")) {
            // Code 10000 means the sign-in completed: first-login users go to the welcome screen,
            // others to the main screen, and this screen finishes. Code 0 keeps this screen open,
            // saves the phone in the user entity and opens the password screen, which reads the
            // phone from there.
            if (listResultBeans.getCode() == 10000) {
               if(MyApplication.getInstance().IsFistLogin())
               {
                   Intent intent = new Intent();
                   intent.setClass(ActivityWeixinCompleteInfoLoginActivity.this, WelComeFirstLoginActivity.class);
                   startActivity(intent);
               }
               else
               {
                   Intent intent = new Intent();
                   intent.setClass(ActivityWeixinCompleteInfoLoginActivity.this, MainActivity.class);
                   startActivity(intent);
               }
               dissmissProgress();
               finish();

            } else if (listResultBeans.getCode() == 0) {
                dissmissProgress();
                MyApplication.getInstance().getUserEntity().setUser_Phone( edRegistPhone.getText().toString().trim() );
                startActivity(new Intent(ActivityWeixinCompleteInfoLoginActivity.this,ActivityWeixinCompleteInfoPasswadLoginActivity.class));
            } else {
                dissmissProgress();
                MyToast.getInstance().toast(ActivityWeixinCompleteInfoLoginActivity.this, listResultBeans.getMessage());
            }
        }

    }

    @Override
    public void requestSuccess(WeiXinUserInfoResultBean listResultBeans) {
        // Sex 2 is sent as "0" and any other value as "1", e.g. 1 gives "1" and 0 gives "1"; phone
        // and code come from the current field text.
        basePresenter.WXSignInPhone( listResultBeans.getUnionid(),listResultBeans.getNickname(),String.valueOf(listResultBeans.getSex() == 2 ? 0 : 1),listResultBeans.getHeadimgurl() ,edRegistPhone.getText().toString().trim(),edRegistMsgCode.getText().toString().trim(),this);
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each finger-down, hides the soft keyboard when the focused view is an EditText and
        // the touch lies outside it, then dispatches as usual. Other actions go to the window
        // first and fall back to onTouchEvent when nothing consumed them.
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
     * Compares the event coordinates with the view's window bounds, edges excluded; e.g. a field
     * at left 20 and width 300 keeps the keyboard only for x from 21 to 319, and likewise
     * vertically. A null or non-EditText view returns false.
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
    /**
     * Substitutes the URL-encoded token and openid into GetUserInfo and stores the substituted URL
     * back in that field before returning it.
     */
    private String getUserInfo(String access_token, String openid) {
        GetUserInfo = GetUserInfo.replace("ACCESS_TOKEN", urlEnodeUTF8(access_token));
        GetUserInfo = GetUserInfo.replace("OPENID", urlEnodeUTF8(openid));
        return GetUserInfo;
    }
    /**
     * If encoding throws, the value passed in is returned as is.
     */
    private String urlEnodeUTF8(String value) {
        String str = value;
        try {
            str = URLEncoder.encode(value, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }
}
