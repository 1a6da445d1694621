/*
 * Lets the user pick a new avatar from the gallery or the camera, then crops, compresses, previews
 * and saves it through the presenter. Clicks arrive in onClick. cropPic checks storage permission
 * and then asks the TakePhoto base class for a square crop written to a timestamped file. The base
 * class reports back through takeSuccess, which stores the path in imagePath and shows the
 * picture. Saving sends that path with the user id. When requestSuccess or showError comes back,
 * it closes the progress dialog; on success the cached user entity gets the new path and the
 * screen closes.
 */
package com.ixvivan.yssa.main.Person.activity;

import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.ixvivan.yssa.main.Utils.MyToast;
import com.ixvivan.yssa.main.Utils.PublicMethodUtils;
import com.ixvivan.yssa.main.Utils.SDBFile;
import com.ixvivan.yssa.main.widget.CircleImageView;
import com.ixvivan.yssa.main.widget.CustomProgressDialog;

import java.io.File;

/**
 * Description: 个人头像
 */

public class ActivityAccountInfoHeadResvoeActivity extends TakePhotoActivity implements BaseViewInterface {

    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.cv_camera_head)
    CircleImageView cvCameraHead;
    @InjectView(R.id.tv_take_browse)
    TextView tvTakeBrowse;
    @InjectView(R.id.tv_take_camera)
    TextView tvTakeCamera;
    @InjectView(R.id.ll_login_regist)
    LinearLayout llLoginRegist;
    @InjectView(R.id.tv_save)
    TextView tvSave;
    /**
     * At most one dialog is kept, because showProgress cancels any earlier one before replacing
     * it.
     */
    private CustomProgressDialog customProgressDialog;
    private BasePresenter basePresenter;
    /**
     * Path of the last picture the base class delivered. It is empty until takeSuccess runs, and
     * whatever it holds is what tv_save sends and what requestSuccess caches.
     */
    private String imagePath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_info_head_resvoe);
        // Must follow setContentView, because the views it looks up exist only after the layout is
        // inflated. initData then relies on cvCameraHead being bound.
        ButterKnife.inject(this);
        initData();
    }

    private void initData() {
        basePresenter = new BasePresenter(this, this);
        // Shows the current avatar from the cached user entity. If Glide cannot load it, the
        // app_load_fail drawable appears instead.
        Glide.with(this).load(MyApplication.getInstance().getUserEntity().getUser_Img()).error(R.drawable.app_load_fail).into(cvCameraHead);
    }

    @OnClick({R.id.iv_back, R.id.cv_camera_head, R.id.tv_take_browse, R.id.tv_take_camera, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cv_camera_head:
                break;
            case R.id.tv_take_browse:
                // Type 1 opens the gallery and type 2 the camera; cropPic decides what each number
                // means.
                cropPic(1);
                break;
            case R.id.tv_take_camera:
                cropPic(2);
                break;
            case R.id.ll_login_regist:
                break;
            case R.id.tv_save:
                // The dialog stays up until requestSuccess or showError calls dissmissProgress.
                showProgress(R.string.Http_loading);
                basePresenter.UpdateHeadPortrait(MyApplication.getInstance().getUserEntity().getUser_Id(), imagePath);
                break;
        }
    }

    /**
     * Takes a string resource id, for example R.string.Http_loading, and shows its text in a new
     * dialog.
     */
    public void showProgress(int resID) {
        if (customProgressDialog != null) {
            customProgressDialog.cancel();
        }
        customProgressDialog = new CustomProgressDialog(this, getResources().getString(resID));
        customProgressDialog.show();
    }

    public void dissmissProgress() {
        // Because of the null and isShowing checks, calling this with no dialog, or a second time,
        // does nothing.
        if (customProgressDialog != null && customProgressDialog.isShowing()) {
            customProgressDialog.cancel();
        }
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    public void takeSuccess(String imagePath) {
        super.takeSuccess(imagePath);
        // Storing the path here is what makes a later save send the new picture. Glide then loads
        // the local file into the round image as a preview.
        this.imagePath = imagePath;
        Glide.with(this).load(imagePath).into(cvCameraHead);
    }

    @Override
    public void takeFail(String msg) {
        super.takeFail(msg);
    }

    /**
     * 获取图片
     *
     * @param Type 1：本地获取，2：相机拍摄，3：文档
     */
    public void cropPic(int Type) {
        // If WRITE_EXTERNAL_STORAGE is not granted, the permission is requested with request code
        // 1. The method then returns without preparing a file or starting any picker.
        if (ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);
            return;
        }
        // The file name is the current date from refFormatNowDate plus ".jpg", placed under
        // SDBFile.DB_DIR. The parent folder is created when absent so the cropped output has a
        // place to go.
        File file = new File(SDBFile.DB_DIR + File.separator + PublicMethodUtils.refFormatNowDate() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        //压缩配置
        CompressConfig compressConfig = new CompressConfig.Builder().setMaxSize(50 * 1024).setMaxPixel(800).create();
        //是否显示剪切框
        CropOptions cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(false).create();
        // Compression caps the output at 50 * 1024 = 51200 bytes and 800 pixels. The 1:1 aspect
        // crop without the library's own crop tool yields a square. Type 1 uses the gallery, 2 the
        // camera and 3 the documents picker; any other value does nothing once the file is
        // prepared.
        if (Type == 1) {
            getTakePhoto().onEnableCompress(compressConfig, true).onPickFromGalleryWithCrop(imageUri, cropOptions);
        } else if (Type == 2) {
            getTakePhoto().onEnableCompress(compressConfig, true).onPickFromCaptureWithCrop(imageUri, cropOptions);
        } else if (Type == 3) {
            getTakePhoto().onEnableCompress(compressConfig, true).onPickFromDocumentsWithCrop(imageUri, cropOptions);
        }
    }

    @Override
    public void requestSuccess() {
        dissmissProgress();
        // The cached user entity is changed only after the request succeeds, so it shows the new
        // avatar path from then on.
        MyApplication.getInstance().getUserEntity().setUser_Img(imagePath);
        finish();
    }

    @Override
    public void showError(String msg) {
        // On failure the screen stays open with the chosen picture and imagePath unchanged, so
        // tapping save again resends the same path.
        dissmissProgress();
        MyToast.getInstance().toast(this, msg);
    }
}
