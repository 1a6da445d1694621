/*
 * Collects the account profile a user must finish: a name, a sex choice and an avatar, all first
 * filled from the application's stored user entity. Tapping the avatar opens a bottom popup whose
 * choice reaches cropPic, which hands square crop and compression settings to the inherited
 * TakePhoto helper. takeSuccess then records the new local path and sets Imag_Revose. The submit
 * button shows a progress dialog and passes Imag_Revose, the user id, imagePath, the trimmed name
 * and Sex_Tag to BasePresenter, whose reply arrives at requestSuccess or showError.
 */
package com.ixvivan.yssa.main.Regist;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.ixvivan.yssa.main.Application.MyApplication;
import com.ixvivan.yssa.main.InterfaceView.BaseViewInterface;
import com.ixvivan.yssa.main.Parsenter.BasePresenter;
import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.Utils.PublicMethodUtils;
import com.ixvivan.yssa.main.Utils.SDBFile;
import com.ixvivan.yssa.main.Welcome.WelComeFirstLoginActivity;
import com.ixvivan.yssa.main.fragment.FragmentCancleFirmDialog;
import com.ixvivan.yssa.main.main.MainActivity;
import com.ixvivan.yssa.main.widget.CircleImageView;
import com.ixvivan.yssa.main.widget.CustomProgressDialog;

import java.io.File;

/**
 * 完善信息Activity
 */
public class ActivityCompleteInfoActivity extends TakePhotoActivity implements BaseViewInterface {


    @InjectView(R.id.et_account_name)
    EditText etAccountName;
    @InjectView(R.id.iv_info_man)
    ImageView ivInfoMan;
    @InjectView(R.id.iv_info_woman)
    ImageView ivInfoWoman;
    @InjectView(R.id.bt_complete_info)
    TextView btCompleteInfo;
    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.cv_camera_head)
    CircleImageView cvCameraHead;
    private BasePresenter basePresenter;
    private FragmentCancleFirmDialog fragmentCancleFirmDialog;
    private CustomProgressDialog customProgressDialog;
    /**
     * False until a picture is picked through takeSuccess; it is sent along with imagePath when
     * the profile is submitted.
     */
    private boolean Imag_Revose = false;
    PopupWindow popupWindow;
    /**
     * Holds the stored avatar address after initData, and the local file path after a successful
     * pick.
     */
    private String imagePath = "";
    /**
     * 1 marks the man icon as selected and 0 the woman icon; this value is the one submitted.
     */
    private int Sex_Tag = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_info);
        MyApplication.getInstance().addActivity(this);
        // Fields must be injected before initData, which sets images and text on them.
        ButterKnife.inject(this);
        initData();
    }

    private void initData() {
        basePresenter = new BasePresenter(this, this);
        // The stored sex must be a decimal integer string, or parseInt throws
        // NumberFormatException. Values other than 1 or 0 leave both icons as the layout draws
        // them, while Sex_Tag keeps that value.
        Sex_Tag = Integer.parseInt(MyApplication.getInstance().getUserEntity().getUser_Sex());
        if (Sex_Tag == 1) {
            ivInfoMan.setImageResource(R.drawable.iv_info_man_selected);
            ivInfoWoman.setImageResource(R.drawable.iv_info_woman);
        } else if (Sex_Tag == 0) {
            ivInfoMan.setImageResource(R.drawable.iv_info_man);
            ivInfoWoman.setImageResource(R.drawable.iv_info_woman_selected);
        }
        imagePath = MyApplication.getInstance().getUserEntity().getUser_Img();
        // If the stored address fails to load, Glide shows the camera placeholder instead.
        Glide.with(this).load(imagePath).error(R.drawable.iv_camera_up_head).into(cvCameraHead);

        // An empty stored name leaves the field as the layout sets it.
        if (!TextUtils.isEmpty(MyApplication.getInstance().getUserEntity().getUser_Name())) {
            etAccountName.setText(MyApplication.getInstance().getUserEntity().getUser_Name());
        }
        if (MyApplication.getInstance().getUserEntity().getUser_Sex().equals("1")) {
            ivInfoMan.setImageResource(R.drawable.iv_info_man_selected);
            ivInfoWoman.setImageResource(R.drawable.iv_info_woman);
            Sex_Tag = 1;
        } else if (MyApplication.getInstance().getUserEntity().getUser_Sex().equals("0")) {
            ivInfoMan.setImageResource(R.drawable.iv_info_man);
            ivInfoWoman.setImageResource(R.drawable.iv_info_woman_selected);
            Sex_Tag = 0;
        }
        Log.e("LOG_TAG", "UserId==" + MyApplication.getInstance().getUserEntity().getUser_Id());
    }

    /**
     * Only the cases below act. iv_back is routed here too but matches no case, so tapping it
     * changes nothing.
     */
    @OnClick({R.id.iv_info_man, R.id.iv_info_woman, R.id.bt_complete_info, R.id.iv_back, R.id.cv_camera_head})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cv_camera_head:
                showPopuwindow(cvCameraHead);
                break;
            // Selecting one sex icon always swaps the other back to its unselected image, so
            // exactly one stays highlighted.
            case R.id.iv_info_man:
                ivInfoMan.setImageResource(R.drawable.iv_info_man_selected);
                ivInfoWoman.setImageResource(R.drawable.iv_info_woman);
                Sex_Tag = 1;
                break;
            case R.id.iv_info_woman:
                ivInfoMan.setImageResource(R.drawable.iv_info_man);
                ivInfoWoman.setImageResource(R.drawable.iv_info_woman_selected);
                Sex_Tag = 0;
                break;
            case R.id.bt_complete_info:
                // The progress dialog opens before the request and is closed by requestSuccess or
                // showError.
                showProgress(R.string.Http_loading);
                basePresenter.SetAccountCompleteInfo(Imag_Revose, MyApplication.getInstance().getUserEntity().getUser_Id(), imagePath, etAccountName.getText().toString().trim(), Sex_Tag);
                break;
        }
    }


    /**
     * Opens the confirmation dialog with the app exit note, untitled and styled, and registers
     * this activity as its click listener.
     */
    public void showExitFragmentDialog() {
        fragmentCancleFirmDialog = FragmentCancleFirmDialog.getInstance();
        fragmentCancleFirmDialog.setDialogNote(getResources().getString(R.string.app_exit_note));
        FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .beginTransaction();
        fragmentCancleFirmDialog.setStyle(DialogFragment.STYLE_NO_TITLE,
                R.style.MyTryUseDialogFragment);
        fragmentCancleFirmDialog.show(fragmentTransaction, "");
        fragmentCancleFirmDialog.setListener((FragmentCancleFirmDialog.OnCancleFirmClick) this);
    }


    public void showProgress(int resID) {
        // Any earlier dialog is cancelled before it is replaced, so repeated submits never leave
        // two on screen.
        if (customProgressDialog != null) {
            customProgressDialog.cancel();
        }
        customProgressDialog = new CustomProgressDialog(this, getResources().getString(resID));
        customProgressDialog.show();
    }

    public void dissmissProgress() {
        // Does nothing when no dialog was created or it is already hidden; the reference is kept
        // for the next showProgress.
        if (customProgressDialog != null && customProgressDialog.isShowing()) {
            customProgressDialog.cancel();
        }
    }

    @Override
    public void requestSuccess() {
        dissmissProgress();
        // Chooses the next screen from IsFistLogin; finish() in both branches removes this screen,
        // so back cannot return to it.
        if (MyApplication.getInstance().IsFistLogin()) {
            Intent intent = new Intent(this, WelComeFirstLoginActivity.class);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        }

    }

    @Override
    public void showError(String msg) {
        // Closes the progress dialog and shows the message; the entered name, sex and picture
        // stay, so the user can submit again.
        dissmissProgress();
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * super.onKeyDown is never called and false is returned, so the back key is not tracked and
     * the default back handling does not close the screen. Every key press, volume keys included,
     * shows the must-complete toast.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Toast.makeText(this, "必需完善帐号信息!", Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * Cancel and failure only defer to TakePhotoActivity, leaving imagePath and Imag_Revose as
     * they were.
     */
    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    public void takeFail(String msg) {
        super.takeFail(msg);
    }

    @Override
    public void takeSuccess(String imagePath) {
        // The inherited handling runs first, then the returned path becomes the new avatar.
        super.takeSuccess(imagePath);
        showImg(imagePath);
    }

    private void showImg(String imagePath) {
        // Overwrites the stored address, so from now on the submit sends this local file path.
        this.imagePath = imagePath;
        Imag_Revose = true;
        Glide.with(this).load(imagePath).into(cvCameraHead);
    }

    public void showPopuwindow(View view) {
        // Inflated fresh on every tap, so each popup gets its own row listeners.
        View contentview = LayoutInflater.from(this).inflate(R.layout.activity_takephoto_choice_bottom, null);
        LinearLayout ll_takephoto_from_browse, ll_takephoto_from_camera, ll_takephoto_cancle;
        ll_takephoto_from_browse = (LinearLayout) contentview.findViewById(R.id.ll_takephoto_from_browse);
        ll_takephoto_from_camera = (LinearLayout) contentview.findViewById(R.id.ll_takephoto_from_camera);
        ll_takephoto_cancle = (LinearLayout) contentview.findViewById(R.id.ll_takephoto_cancle);
        // Focusable popup sized to the full width and to its content height.
        popupWindow = new PopupWindow(contentview, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        contentview.measure(0, 0);
        contentview.getMeasuredWidth();
        contentview.getMeasuredHeight();
        popupWindow.setTouchable(true);

        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.Popupwindow_Animation);
        // A background drawable goes with setOutsideTouchable so that a touch outside closes the
        // popup; older platform versions ignore outside touches on a popup without a background.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Anchored at the bottom centre of the window that holds the passed view.
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        // The gallery row maps to cropPic(1) and the camera row to cropPic(2); every row dismisses
        // the popup first.
        ll_takephoto_from_browse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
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
     * 裁剪图片
     */
    public void cropPic(int Type) {
        // 6.0获取读写内存权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // The permission request is only started here; the pick waits for a later tap once
            // the permission is granted.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);
            return;
        }
        // 裁剪后图片保存到文件中
        File file = new File(SDBFile.DB_DIR + File.separator + PublicMethodUtils.refFormatNowDate() + ".jpg");
        // Creates the storage folder on first use so the crop output has somewhere to be written.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        // 裁剪图片的地址
        Uri imageUri = Uri.fromFile(file);
        // Compression keeps the result within 50 * 1024 = 51,200 bytes and a maximum of 800
        // pixels, and the crop options that follow fix a 1:1 square.
        CompressConfig compressConfig = new CompressConfig.Builder().setMaxSize(50 * 1024).setMaxPixel(800).create();
        // 设置裁剪
        CropOptions cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(false).create();
        // Type picks the source: 1 is the gallery, 2 camera capture and 3 documents; any other
        // value starts nothing. The outcome arrives later through takeSuccess, takeFail or
        // takeCancel.
        if (Type == 1) {
            // 设置压缩参数
            getTakePhoto().onEnableCompress(compressConfig, true).onPickFromGalleryWithCrop(imageUri, cropOptions);
        } else if (Type == 2) {
            getTakePhoto().onEnableCompress(compressConfig, true).onPickFromCaptureWithCrop(imageUri, cropOptions);
        } else if (Type == 3) {
            getTakePhoto().onEnableCompress(compressConfig, true).onPickFromDocumentsWithCrop(imageUri, cropOptions);
        }
    }
}
