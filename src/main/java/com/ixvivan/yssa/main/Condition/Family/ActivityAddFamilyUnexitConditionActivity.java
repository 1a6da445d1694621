/*
 * Collects the details of a new family member who has no existing account, lets the user pick a
 * cropped avatar, checks the phone number and an SMS code, and submits everything to create the
 * member. The fields are pre-filled from a FamilyParmasBean passed in the launching Intent; on
 * submit that bean is refilled from the inputs and sent through BasePresenter.AddFamily. Phone
 * checks run through BasePresenter.checkUserTel, and when the send-code button started the check
 * they chain into RegistPresenter.AccessMsgCode, with Access_Type recording which path started it.
 * Results come back through the overloaded requestSuccess callbacks, AccessMsgCodeSuccess and
 * showError, which close the shared progress dialog, and a Handler-driven Runnable then counts the
 * resend button down once a second.
 */
package com.ixvivan.yssa.main.Condition.Family;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.ixvivan.yssa.main.Application.MyApplication;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.AddFamilyResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.EmptyDecResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.LoginResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.checkResultSuccessBean;
import com.ixvivan.yssa.main.InterfaceView.BaseViewInterface;
import com.ixvivan.yssa.main.Parsenter.BasePresenter;
import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.Regist.RegistPresenter;
import com.ixvivan.yssa.main.Regist.RegistView;
import com.ixvivan.yssa.main.Utils.MyToast;
import com.ixvivan.yssa.main.Utils.PublicMethodUtils;
import com.ixvivan.yssa.main.Utils.SDBFile;
import com.ixvivan.yssa.main.widget.CircleImageView;
import com.ixvivan.yssa.main.widget.CustomProgressDialog;

import java.io.File;

/**
 * home-->add family ---------> unexits condition  family description
 */

public class ActivityAddFamilyUnexitConditionActivity extends TakePhotoActivity implements BaseViewInterface , BaseViewInterface.AddFamilyInterface , BaseViewInterface.checkUserTelInfoInterface ,View.OnFocusChangeListener ,RegistView, BaseViewInterface.EmptyDecResultBeanInterface{

    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.iv_add_more)
    ImageView ivAddMore;
    @InjectView(R.id.ed_tv_relate)
    EditText edTvRelate;
    @InjectView(R.id.iv_relate_more)
    ImageView ivRelateMore;
    @InjectView(R.id.ll_relate)
    LinearLayout llRelate;
    @InjectView(R.id.ed_name)
    EditText edName;
    @InjectView(R.id.cv_family_head)
    CircleImageView cvFamilyHead;
    @InjectView(R.id.ll_camera_up_head)
    LinearLayout llCameraUpHead;
    @InjectView(R.id.ed_phone)
    EditText edPhone;
    @InjectView(R.id.tv_relative_titile)
    TextView tvRelativeTitile;
    @InjectView(R.id.ed_msg_code)
    EditText edMsgCode;
    @InjectView(R.id.bt_access_code)
    TextView btAccessCode;
    @InjectView(R.id.ed_passwad)
    EditText edPasswad;
    @InjectView(R.id.ed_passwad_again)
    EditText edPasswadAgain;
    @InjectView(R.id.tv_firm)
    TextView tvFirm;


    /**
     * Loaded once in initData and changed in place on submit; it is the same object handed to
     * AddFamily.
     */
    private FamilyParmasBean familyParmasBean;
    private BasePresenter basePresenter;
    private PopupWindow popupWindow;
    /**
     * Local path of the cropped avatar, set in takeSuccess. It stays empty until a photo is taken,
     * and that empty value is what gets submitted and passed on if none was chosen.
     */
    private String imagePath = "" ;
    /**
     * 0 means the check came from the phone field losing focus and 1 means it came from the
     * send-code button; only 1 lets a check result go on to request an SMS code.
     */
    private int Access_Type = 0 ; // 当前用户点击获取验证码类型
    public boolean Showdialog_tag = false ; //是否显示进度框
    private CustomProgressDialog customProgressDialog;
    private RegistPresenter registPresenter;
    private Handler handler = new Handler();
    /**
     * True while the countdown runs; it makes repeat taps on the send-code button return early and
     * gates the Runnable's text updates.
     */
    private boolean Is_Access_Msg = false ; //当前是否是验证码倒计时状态

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_family_unexit_condition);
        ButterKnife.inject(this);
        // ButterKnife must bind the views before initData writes into edName and edTvRelate.
        initData();
    }

    @Override
    protected void onDestroy() {
        // Stops the self-reposting countdown Runnable so it no longer touches the button after the
        // activity is gone.
        handler.removeCallbacks(task);
        super.onDestroy();
    }

    private void initData() {
        basePresenter = new BasePresenter(this , this);
        registPresenter = new RegistPresenter(this , this);
        // The extra is required: without it the bean is null and the next line throws.
        familyParmasBean = (FamilyParmasBean) getIntent().getSerializableExtra("BlueConditionParamBean");
        edName.setText(familyParmasBean.getNickName());
        edTvRelate.setText(familyParmasBean.getHeto());
        edPhone.setOnFocusChangeListener(this);
    }


    // ----------------------------- edittext get focus interface
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.ed_phone:
                // The check runs only when focus leaves a non-empty phone field. This silent
                // pre-check shows no progress dialog, and with Access_Type 0 its result never
                // leads to an SMS request.
                if (hasFocus == false && (! TextUtils.isEmpty(edPhone.getText().toString().trim()))){
                    Access_Type = 0;
                    basePresenter.checkUserTel(edPhone.getText().toString().trim(), this);
                }
                break;
        }
    }


    @OnClick({R.id.iv_back, R.id.iv_add_more, R.id.iv_relate_more, R.id.ll_relate, R.id.cv_family_head, R.id.ll_camera_up_head ,R.id.tv_firm,R.id.bt_access_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // back
                finish();
                break;
            case R.id.ll_camera_up_head:
                //头像右侧点击事件
                showPopuwindow(llCameraUpHead);
                break;
            case R.id.tv_firm:
                //完成
                showProgress(R.string.Http_loading);
                // The bean is filled from the current inputs just before sending; Birthday and meto
                // come unchanged from the add screen.
                familyParmasBean.setJurisdiction("2"); //家庭权限
                familyParmasBean.setHeto(edTvRelate.getText().toString().trim()); //亲属
                familyParmasBean.setNickName(edName.getText().toString().trim());  //名字
                familyParmasBean.setImagePathBase64(imagePath);   //用户默认头像
                familyParmasBean.setTel(edPhone.getText().toString().trim());  //手机号码
                familyParmasBean.setCode(edMsgCode.getText().toString().trim());   //验证码
                familyParmasBean.setPassWord(edPasswad.getText().toString().trim());  //密码
                familyParmasBean.setPassWordFirm(edPasswadAgain.getText().toString().trim()); //密码 再次输入
                // The 2 passed here matches the jurisdiction set above, and the current user's id
                // from MyApplication is sent along with the bean; this activity is passed as both
                // callback arguments.
                basePresenter.AddFamily(2  , familyParmasBean , MyApplication.getInstance().getUserEntity().getUser_Id() , this   ,this);
                break;
            case R.id.bt_access_code:
                // During the countdown a tap returns before any dialog opens, so nothing is left
                // on screen.
                if (Is_Access_Msg)
                    return ;
                Showdialog_tag = true;
                showProgress(R.string.Http_loading);
                Access_Type = 1;
                // Access_Type 1 lets a non-10000 check result continue to AccessMsgCode, and the
                // dialog shown above stays up across both requests until a callback dismisses it.
                basePresenter.checkUserTel(edPhone.getText().toString().trim(),this);
                break;
        }
    }

    /**
     * Cancels any previous dialog before creating a new one, so repeated calls, such as a second
     * tap on the confirm text, keep at most one dialog on screen.
     */
    public void showProgress(int resID) {
        if (customProgressDialog != null) {
            customProgressDialog.cancel();
        }
        customProgressDialog = new CustomProgressDialog(this, getResources().getString(resID));
        customProgressDialog.show();
    }

    /**
     * Does nothing when no dialog was ever created or it is already closed, so every callback can
     * call it regardless of which path opened a dialog.
     */
    public void dissmissProgress() {
        if (customProgressDialog != null && customProgressDialog.isShowing()) {
            customProgressDialog.cancel();
        }
    }

    @Override
    public void takeSuccess(String imagePath) {
        super.takeSuccess(imagePath);
        // Stores the path for submission and for the next screen, then Glide shows the image in
        // the round avatar view.
        this.imagePath = imagePath;
        Glide.with(this).load(imagePath).into(cvFamilyHead);
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    public void takeFail(String msg) {
        super.takeFail(msg);
    }


    /**
     * 选择图库图片
     */
    public void showPopuwindow(View view) {
        View contentview = LayoutInflater.from(this).inflate(R.layout.activity_takephoto_choice_bottom, null);
        LinearLayout ll_takephoto_from_browse = (LinearLayout) contentview.findViewById(R.id.ll_takephoto_from_browse);
        LinearLayout ll_takephoto_from_camera = (LinearLayout) contentview.findViewById(R.id.ll_takephoto_from_camera);
        LinearLayout ll_takephoto_cancle = (LinearLayout) contentview.findViewById(R.id.ll_takephoto_cancle);
        // The window is focusable and outside-touchable so that a tap outside closes the sheet.
        // Older Android releases also need a background drawable for that, which is why an empty
        // BitmapDrawable is set below.
        popupWindow = new PopupWindow(contentview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        contentview.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        contentview.getMeasuredWidth();
        contentview.getMeasuredHeight();
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.Popupwindow_Animation);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        ll_takephoto_from_browse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Each option dismisses the sheet first and then starts the pick: 1 selects from
                // the gallery and 2 captures with the camera, matching the branches in cropPic.
                cropPic(1);
            }
        });

        ll_takephoto_from_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                cropPic(2);
            }
        });
        ll_takephoto_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }


    /**
     * 图片剪切
     */
    public void cropPic(int Type) {
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) != PackageManager.PERMISSION_GRANTED) {
            // requestPermissions returns at once; the pick waits for a later tap once the
            // permission is granted.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            return;
        }
        // The output file is named after the current formatted date inside SDBFile.DB_DIR, and its
        // parent folder is created on first use.
        File file = new File(SDBFile.DB_DIR + File.separator + PublicMethodUtils.refFormatNowDate() + ".jpg");//用于保存剪切的图片
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(file);
        // Compression limits maxSize to 50 * 1024 = 51200 and maxPixel to 800. The crop options
        // force a 1:1 square and turn withOwnCrop off.
        CompressConfig compressConfig = new CompressConfig.Builder().setMaxSize(50 * 1024).setMaxPixel(800).create();
        CropOptions cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(false).create();
        // Type 3 picks from documents; any other value falls through and starts no pick.
        if (Type == 1) {
            getTakePhoto().onEnableCompress(compressConfig, true).onPickFromGalleryWithCrop(imageUri, cropOptions);
        } else if (Type == 2) {
            getTakePhoto().onEnableCompress(compressConfig, true).onPickFromCaptureWithCrop(imageUri, cropOptions);
        } else if (Type == 3) {
            getTakePhoto().onEnableCompress(compressConfig, true).onPickFromDocumentsWithCrop(imageUri, cropOptions);
        }
    }


    /**
     * interface to solve the add family
     *
     * @param listResultBeans
     */
    @Override
    public void requestSuccess(AddFamilyResultBean listResultBeans) {
        dissmissProgress();
        MyToast.getInstance().toast(this, listResultBeans.getMessage());
        // The server message is toasted in every case. Only code 10000 with a non-null desc moves
        // on to the next screen; otherwise the user stays on this form.
        if (listResultBeans.getCode() == 10000) {
            if (listResultBeans.getDesc() != null) {
                Intent intent = new Intent(this, ActivityFamilyPersonConditionActivity.class);
                intent.putExtra("User_Id", listResultBeans.getDesc().getUserID());
                intent.putExtra("ListFamilyName", edTvRelate.getText().toString().trim());
                intent.putExtra("FamilyName", edName.getText().toString().toString());
                // The extra named FamilyName_Position carries the avatar path, which is empty if
                // no photo was picked, and the jurisdiction passed on matches the one submitted.
                intent.putExtra("FamilyName_Position", imagePath);
                intent.putExtra("family_jurdation", "2");
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    public void requestSuccess(){
    }

    @Override
    public void requestSuccess(EmptyDecResultBean listResultBeans) {
        dissmissProgress();
        MyToast.getInstance().toast(this, listResultBeans.getMessage());
    }


    @Override
    public void AccessMsgCodeSuccess() {
        //从距离目前时间的60s开始，每隔1s时间 刷新一次
        dissmissProgress();
        Is_Access_Msg = true;
        // Removing the Runnable first keeps a single chain of it even if this callback fires
        // twice; the first tick, one second later, shows 60.
        handler.removeCallbacks(task);
        handler.postDelayed(task,1000);
        edMsgCode.requestFocus();
        edMsgCode.hasFocus();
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
        MyToast.getInstance().toast(this, msg);
    }


    @Override
    public void ChangeMsgCodeTime(String time) {

    }

    @Override
    public void requestSuccess(checkResultSuccessBean listResultBeans) {
        // The silent focus check and the button check both arrive here; they are told apart by API
        // name and then by Access_Type.
        if (listResultBeans.getApiMethod().equals("API.checkUserTel")) {
            // 检验当前手机号可否注册
            if (listResultBeans.getCode() == 10000) {
                // A 10000 reply ends the flow with the server's message. Any other code with
                // Access_Type 1 goes on to request the SMS code and keeps the dialog open.
                dissmissProgress();
                MyToast.getInstance().toast(this, listResultBeans.getMessage());
            } else {
                //获取验证码
                if (Access_Type == 1) {
                    registPresenter.AccessMsgCode(edPhone.getText().toString().trim());
                }
            }
        }else if (listResultBeans.getApiMethod().equals("API.AddFamily")){
            dissmissProgress();
            if (listResultBeans.getCode() == 10000) {
                MyToast.getInstance().toast(this, listResultBeans.getMessage());
            }else{
                MyToast.getInstance().toast(this, listResultBeans.getMessage());
            }
        }
    }


    /**
     * Countdown counter shared with task; it is reset to 60 only when a countdown completes.
     */
    int second = 60;

    //验证码倒计时
    private Runnable task = new Runnable() {

        @Override
        public void run() {
            // With second starting at 60 the button shows 60, 59 … 0, one value per second, which
            // is 61 ticks. The tick after that restores the original text and colour and clears
            // Is_Access_Msg.
            if (Is_Access_Msg) {
                if (second >= 0) {
                    btAccessCode.setTextColor(Color.parseColor("#adadad"));
                    btAccessCode.setText("重获验证码 " + String.valueOf(second) + "s");
                    second--;
                } else {
                    btAccessCode.setTextColor(Color.parseColor("#666666"));
                    btAccessCode.setText("获取验证码");
                    second = 60;
                    Is_Access_Msg = false;
                }
            }
            // Reposts itself whether or not a countdown is active, so after the first
            // AccessMsgCodeSuccess the Runnable keeps running every second until onDestroy removes
            // it.
            handler.postDelayed(this, 1000);
        }
    };



    /**
     * 点击空白区域，关闭输入法
     *
     * @param ev
     * @return
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Only ACTION_DOWN is inspected. A press outside the focused EditText hides the keyboard,
        // and normal dispatch then continues so the touch still reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other actions go straight to the window and fall back to onTouchEvent when nothing
        // consumed them.
        return getWindow().superDispatchTouchEvent(ev) ? true : onTouchEvent(ev);
    }

    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Returns true only when the focused view is an EditText and the touch lies outside its
        // window-relative bounds; a null or non-EditText focus never hides the keyboard.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The bounds are exclusive. For example, for a field at left 20 with width 300, only x
            // strictly between 20 and 320 keeps the keyboard, and x = 20 exactly counts as
            // outside.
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
