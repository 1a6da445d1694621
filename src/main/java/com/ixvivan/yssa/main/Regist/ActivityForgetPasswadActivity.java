/*
 * Runs the password-recovery screen, where the user enters a phone number, requests an SMS code,
 * and then enters and confirms a new password. When the phone field loses focus or the code button
 * is tapped, the number is checked through basePresenter. The checkUserTel reply arrives in
 * requestSuccess, which asks for an SMS only when Access_Type is 1. AccessMsgCodeSuccess then
 * starts a once-a-second countdown on the shared handler while Is_Access_Msg keeps the button
 * inactive. The confirm button compares both password fields before passing the phone, code and
 * password to registPresenter, whose outcome arrives in RegistSussess or showError.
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

import com.ixvivan.yssa.main.Application.MyApplication;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.LoginResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.checkResultSuccessBean;
import com.ixvivan.yssa.main.InterfaceView.BaseViewInterface;
import com.ixvivan.yssa.main.Parsenter.BasePresenter;
import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.Utils.MyToast;
import com.ixvivan.yssa.main.Welcome.WelComeFirstLoginActivity;
import com.ixvivan.yssa.main.main.MainActivity;
import com.ixvivan.yssa.main.widget.CustomProgressDialog;

public class ActivityForgetPasswadActivity extends Activity implements RegistView, BaseViewInterface,BaseViewInterface.checkUserTelInfoInterface,View.OnFocusChangeListener{
    @InjectView(R.id.tv_find_phone_note)
    TextView tvFindPhoneNote;
    @InjectView(R.id.ll_find_passwad_note)
    LinearLayout llFindPasswadNote;
    @InjectView(R.id.ed_find_passwad_phone)
    EditText edFindPasswadPhone;
    @InjectView(R.id.ed_find_passwad_msg_code)
    EditText edFindPasswadMsgCode;
    @InjectView(R.id.bt_find_passwad_access_code)
    TextView btFindPasswadAccessCode;
    @InjectView(R.id.et_find_passwad_passwad)
    EditText etFindPasswadPasswad;
    @InjectView(R.id.et_find_passwad_firm_passwad)
    EditText etFindPasswadFirmPasswad;
    @InjectView(R.id.bt_find_passwad_firm)
    TextView btFindPasswadFirm;
    @InjectView(R.id.iv_back)
    ImageView ivBack;
    private CustomProgressDialog customProgressDialog;
    private RegistPresenter registPresenter;
    private BasePresenter basePresenter;
    /**
     * A value of 1 means the pending number check came from the code button and should go on to
     * request an SMS. A value of 0 means it came from the phone field losing focus and is only a
     * check.
     */
    private int Access_Type = 1;
    //是否已经发送
    private boolean Is_Access_Msg = false;

    /**
     * Handler() with no argument binds to the looper of the thread that builds the activity, so
     * task runs on the UI thread and can touch views.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_passwad);
        // Injection has to follow setContentView so the views exist. It has to come before
        // initData, which uses edFindPasswadPhone.
        ButterKnife.inject(this);
        initData();
        initTypface();
    }

    @Override
    protected void onDestroy() {
        // Removing task stops its self-reposting chain, which would otherwise keep ticking after
        // the activity is gone.
        handler.removeCallbacks(task);
        super.onDestroy();
    }


    private void initTypface() {
        tvFindPhoneNote.setTypeface(MyApplication.getInstance().getTypeface());

    }

    private void initData() {
        basePresenter = new BasePresenter(this,this);
        registPresenter = new RegistPresenter(this,this);

        edFindPasswadPhone.setOnFocusChangeListener(this);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {

            case R.id.ed_find_passwad_phone:
                // The number is checked only when focus leaves the field and the trimmed text is
                // non-empty. Type 0 means a passing reply sends no SMS, and no progress dialog was
                // opened for it.
                if (!hasFocus) {

                    if (!TextUtils.isEmpty(edFindPasswadPhone.getText().toString().trim())) {
                            Access_Type = 0;
                            basePresenter.checkUserTel(edFindPasswadPhone.getText().toString().trim(), this);
                    }
                }
                break;
            default:
                break;
        }

        }

    @OnClick({R.id.iv_back, R.id.bt_find_passwad_firm,R.id.bt_find_passwad_access_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityForgetPasswadActivity.this.finish();
                break;
            case R.id.bt_find_passwad_access_code:
                // While a code has been sent and the countdown is running, taps on the button do
                // nothing.
                if(!Is_Access_Msg) {
                    showProgress(R.string.Http_loading);
                    Access_Type = 1;
                    basePresenter.checkUserTel(edFindPasswadPhone.getText().toString().trim(), this);
                }
                break;
            case R.id.bt_find_passwad_firm:
                showProgress(R.string.Http_loading);
                // The raw texts are compared, while the trimmed password is the one that gets
                // sent. A mismatch goes through showError, which also closes the progress dialog
                // opened just above.
                if(etFindPasswadPasswad.getText().toString().equals(etFindPasswadFirmPasswad.getText().toString())){
                    registPresenter.FindPasswadByUserID(edFindPasswadPhone.getText().toString().trim(), edFindPasswadMsgCode.getText().toString().trim(),
                        etFindPasswadPasswad.getText().toString().trim());
                }else {
                    this.showError(getResources().getString(R.string.app_toast_note10));
                }
                break;
            default:
                break;
        }
    }


    public void showProgress(int resID) {
        // Cancelling any earlier dialog first keeps only one dialog referenced, so
        // dissmissProgress can always reach the one on screen.
        if (customProgressDialog != null) {
            customProgressDialog.cancel();
        }
        customProgressDialog = new CustomProgressDialog(this, getResources().getString(resID));
        customProgressDialog.show();
    }


    public void dissmissProgress() {
        if (customProgressDialog != null && customProgressDialog.isShowing()) {
            customProgressDialog.cancel();
        }
    }

    @Override
    public void AccessMsgCodeSuccess() {
         llFindPasswadNote.setVisibility(View.VISIBLE);
         tvFindPhoneNote.setText(edFindPasswadPhone.getText().toString().trim());
         dissmissProgress();
        Is_Access_Msg = true;


            // Moves focus into the code field and toggles the soft keyboard so the user can type
            // the code at once.
            edFindPasswadMsgCode.setFocusable(true);
            edFindPasswadMsgCode.setFocusableInTouchMode(true);
            edFindPasswadMsgCode.requestFocus();
            edFindPasswadMsgCode.hasFocus();
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        // 只保留一个倒计时任务
        handler.removeCallbacks(task);
        handler.postDelayed(task, 1000);
    }

    @Override
    public void RegistSussess() {
        dissmissProgress();
        // After a successful reset, users the application marks as first-login go to the welcome
        // screen and all others go to the main screen. Both paths finish this activity so that
        // Back does not return here.
        if(MyApplication.getInstance().IsFistLogin()){
            Intent intent = new Intent(ActivityForgetPasswadActivity.this,WelComeFirstLoginActivity.class);
            startActivity(intent);
            finish();

        }else {
            Intent intent = new Intent(ActivityForgetPasswadActivity.this,MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void RegistSussess(LoginResultBean resultBean) {

    }

    @Override
    public void requestSuccess() {

    }

    @Override
    public void showError(String msg) {
        dissmissProgress();
        MyToast.getInstance().toast(this,msg);
    }

    @Override
    public void ChangeMsgCodeTime(String time) {
       btFindPasswadAccessCode.setText(time);
    }

    @Override
    public void requestSuccess(checkResultSuccessBean listResultBeans) {
        // Only checkUserTel replies are handled, and code 10000 counts as the number passing the
        // check. A passing check with Access_Type 0 does nothing. A failing one closes any dialog
        // and shows the server message.
        if (listResultBeans.getApiMethod().equals("API.checkUserTel")) {
            if (listResultBeans.getCode() == 10000) {
                    if (Access_Type == 1) {
                        registPresenter.AccessMsgCode(edFindPasswadPhone.getText().toString().trim());
                    }
            } else {
                dissmissProgress();
                MyToast.getInstance().toast(this,listResultBeans.getMessage());
            }
        }
    }

    /**
     * Holds the seconds left in the countdown, shared across runs of task. It is reset to 60 only
     * when the countdown ends.
     */
    int second = 60;
    /**
     * Each run reposts itself one second later, so it keeps ticking until removed. While
     * Is_Access_Msg is true it shows and decrements second. Starting at 60, the button reads 60s
     * down to 0s over 61 ticks. On the next tick, with second at -1, it restores the label and
     * colour, hides the note, clears the flag and sets second back to 60.
     */
    private Runnable task = new Runnable() {
        public void run() {
            if (Is_Access_Msg) {

                if (second >= 0) {
                    btFindPasswadAccessCode.setTextColor(Color.parseColor("#adadad"));
                    btFindPasswadAccessCode.setText("重获验证码 " + String.valueOf(second) + "s");
                    second--;
                } else {
                    btFindPasswadAccessCode.setTextColor(Color.parseColor("#666666"));
                    Is_Access_Msg = false;
                    llFindPasswadNote.setVisibility(View.INVISIBLE);
                    tvFindPhoneNote.setText("");
                    second = 60;
                    btFindPasswadAccessCode.setText("获取验证码");
                }
            }
            handler.postDelayed(this, 1000);
        }
    };



    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean dispatchTouchEvent;
        // 0 is MotionEvent.ACTION_DOWN, so only a new touch decides whether to hide the keyboard.
        // Other actions go straight to the window and fall back to onTouchEvent when nothing takes
        // them.
        if(ev.getAction() == 0)
        {

            View v = getCurrentFocus();
            if(isShouldHideInput(v, ev))
            {
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                if(imm != null)
                {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            dispatchTouchEvent = super.dispatchTouchEvent(ev);
        } else
        {
            dispatchTouchEvent = getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
        }
        return dispatchTouchEvent;
    }
    /**
     * Returns true when the focused view is an EditText and the touch lies outside its bounds in
     * the window. For example, an EditText at (100, 200) sized 300×50 spans x 100–400 and y
     * 200–250. A touch at (150, 220) keeps the keyboard, and one at (50, 220) hides it. The
     * comparisons are strict, so a touch exactly on an edge counts as outside. With no focus, or
     * focus on another kind of view, it returns false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event)
    {
        if((v != null) && ((v instanceof EditText)))
        {
            int[] leftTop = {
                    0, 0
            };
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if((event.getX() > left) && (event.getX() < right) && (event.getY() > top) && (event.getY() < bottom))
            {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else
            {
                return true;
            }
        }
        return false;
    }
}
