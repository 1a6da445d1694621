/*
 * Lets the user attach a square, compressed head photo to a family member and then submits that
 * member with jurisdiction "2". The member's data arrives as a FamilyParmasBean in the intent.
 * Tapping the head image or the camera row opens a bottom popup, and the choice made there leads
 * to cropPic; TakePhotoActivity then reports the result to takeSuccess, which stores the path in
 * imagePath and shows the image. The confirm button puts that path into the bean and calls
 * AddFamily. The presenter answers through a requestSuccess overload or showError, each of which
 * closes the progress dialog; only a code of 10000 with a desc opens the person screen.
 */
package com.ixvivan.yssa.main.Condition.Family;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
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
import com.ixvivan.yssa.main.InterfaceView.BaseViewInterface;
import com.ixvivan.yssa.main.Parsenter.BasePresenter;
import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.Utils.MyToast;
import com.ixvivan.yssa.main.Utils.PublicMethodUtils;
import com.ixvivan.yssa.main.Utils.SDBFile;
import com.ixvivan.yssa.main.widget.CircleImageView;
import com.ixvivan.yssa.main.widget.CustomProgressDialog;

import java.io.File;

public class ActivityAddFamilyCareConditionActivity extends TakePhotoActivity implements BaseViewInterface, BaseViewInterface.AddFamilyInterface, BaseViewInterface.EmptyDecResultBeanInterface {

    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.iv_add_more)
    ImageView ivAddMore;
    @InjectView(R.id.cv_family_head)
    CircleImageView cvFamilyHead;
    @InjectView(R.id.ll_camera_up_head)
    LinearLayout llCameraUpHead;
    @InjectView(R.id.tv_firm)
    TextView tvFirm;
    /**
     * Replaced by a new window on each showPopuwindow call; the three row listeners dismiss
     * whichever window the field holds at that moment.
     */
    private PopupWindow popupWindow;
    private FamilyParmasBean familyParmasBean;
    private BasePresenter basePresenter;
    private CustomProgressDialog customProgressDialog;
    /**
     * Holds the path of the latest photo from takeSuccess; until one arrives, confirm sends an
     * empty string as the image value.
     */
    private String imagePath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_family_care_condition);
        // Must follow setContentView, since injection looks the bound ids up in the layout that is
        // now set.
        ButterKnife.inject(this);
        initData();
    }

    private void initData() {
        // Precondition: the caller supplies the bean under "BlueConditionParamBean", as the menu
        // screen does; the confirm button and the success handler both dereference it.
        familyParmasBean = (FamilyParmasBean) getIntent().getSerializableExtra("BlueConditionParamBean");
        // Created once and reused for every submit on this screen.
        basePresenter = new BasePresenter(this, this);
    }

    @OnClick({R.id.iv_back, R.id.cv_family_head, R.id.tv_firm, R.id.ll_camera_up_head, R.id.iv_add_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cv_family_head:
            // Both the head image and the camera row open the same popup, anchored on the head
            // view.
            case R.id.ll_camera_up_head:
                showPopuwindow(cvFamilyHead);
                break;
            case R.id.tv_firm:
                showProgress(R.string.Http_loading);
                familyParmasBean.setImagePathBase64(imagePath);
                familyParmasBean.setJurisdiction("2");
                // The first argument is 0 here, while the exit-member screen passes 1; the answer
                // comes back through requestSuccess(AddFamilyResultBean) or showError.
                basePresenter.AddFamily(0, familyParmasBean, MyApplication.getInstance().getUserEntity().getUser_Id(), this, this);
                break;
        }
    }

    /**
     * Cancels any earlier dialog before creating a new one, so repeated taps leave only one dialog
     * from this field on screen; resID is a string resource for the dialog text.
     */
    public void showProgress(int resID) {
        if (customProgressDialog != null) {
            customProgressDialog.cancel();
        }
        customProgressDialog = new CustomProgressDialog(this, getResources().getString(
                resID));
        customProgressDialog.show();
    }

    /**
     * Does nothing when no dialog exists or the current one is already closed, so every response
     * path can call it.
     */
    public void dissmissProgress() {
        if (customProgressDialog != null && customProgressDialog.isShowing())
            customProgressDialog.cancel();
    }

    @Override
    public void requestSuccess() {

    }

    @Override
    public void requestSuccess(EmptyDecResultBean listResultBeans) {
        dissmissProgress();
        MyToast.getInstance().toast(this, listResultBeans.getMessage());
    }

    @Override
    public void showError(String msg) {
        dissmissProgress();
        MyToast.getInstance().toast(this, msg);
    }

    /**
     * 获取到图片路径
     *
     * @param imagePath 操作成功后图片路径
     */
    @Override
    public void takeSuccess(String imagePath) {
        // super runs first, then the path is kept; confirm sends it, and a successful add passes
        // it on as "FamilyName_Position".
        super.takeSuccess(imagePath);
        this.imagePath = imagePath;
        Glide.with(this).load(imagePath).into(cvFamilyHead);
    }

    /**
     * take pic cancel
     */
    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    /**
     * take pic fail
     *
     * @param msg msg
     */
    @Override
    public void takeFail(String msg) {
        super.takeFail(msg);
    }

    public void showPopuwindow(View view) {
        View contentview = LayoutInflater.from(this).inflate(R.layout.activity_takephoto_choice_bottom, null);
        LinearLayout ll_takephoto_from_browse = (LinearLayout) contentview.findViewById(R.id.ll_takephoto_from_browse);
        LinearLayout ll_takephoto_from_camera = (LinearLayout) contentview.findViewById(R.id.ll_takephoto_from_camera);
        LinearLayout ll_takephoto_cancle = (LinearLayout) contentview.findViewById(R.id.ll_takephoto_cancle);
        // The true argument makes the popup focusable, and it spans the full width with height
        // wrapped to its content.
        popupWindow = new PopupWindow(contentview, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);
        contentview.measure(0, 0);
        contentview.getMeasuredWidth();
        contentview.getMeasuredHeight();
        popupWindow.setTouchable(true);
        // Outside touch together with the non-null background drawable set below lets a tap
        // outside the popup close it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.Popupwindow_Animation);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Shown at the bottom centre of the window that holds view, with no offset.
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        //设置从相册选择
        ll_takephoto_from_browse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // Type 1 picks from the gallery; the popup closes first, so it is gone before the
                // picker opens.
                cropPic(1);
            }
        });
        //设置从相机拍照选择
        ll_takephoto_from_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // Type 2 captures a photo with the camera.
                cropPic(2);
            }
        });
        //取消操作
        ll_takephoto_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }


    /**
     * Type 1 uses the gallery, 2 the camera and 3 documents; any other value prepares the file but
     * starts no pick.
     */
    public void cropPic(int Type) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {//检查sd卡权限
            // Without storage permission this call only asks for it and returns without starting a
            // pick, so the user has to choose again after granting.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            return;
        }
        // The output file name comes from refFormatNowDate, placed under SDBFile.DB_DIR with a
        // .jpg extension.
        File file = new File(SDBFile.DB_DIR + File.separator + PublicMethodUtils.refFormatNowDate() + ".jpg");
        // The target folder is created if it is missing, so the picker can write into it.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(file);
        //设置压缩参数
        CompressConfig compressConfig = new CompressConfig.Builder().setMaxSize(50 * 1024).setMaxPixel(800).create();
        //设置裁剪参数
        CropOptions cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(false).create();
        if (Type == 1) {
            getTakePhoto().onEnableCompress(compressConfig, true).onPickFromGalleryWithCrop(imageUri, cropOptions);
        } else if (Type == 2) {
            getTakePhoto().onEnableCompress(compressConfig, true).onPickFromCaptureWithCrop(imageUri, cropOptions);
        } else if (Type == 3) {
            getTakePhoto().onEnableCompress(compressConfig, true).onPickFromDocumentsWithCrop(imageUri, cropOptions);
        }
    }

    /**
     * @Description: 绑定成功回调接口
     */
    @Override
    public void requestSuccess(AddFamilyResultBean listResultBeans) {
        dissmissProgress();
        MyToast.getInstance().toast(this, listResultBeans.getMessage());
        // Navigation needs both the code 10000 and a non-null desc; any other answer only shows
        // the toast and leaves this screen open.
        if (listResultBeans.getCode() == 10000 && listResultBeans.getDesc() != null) {
            Intent intent = new Intent(this, ActivityFamilyPersonConditionActivity.class);
            intent.putExtra("User_Id", listResultBeans.getDesc().getUserID());
            intent.putExtra("ListFamilyName", familyParmasBean.getHeto());
            intent.putExtra("FamilyName", familyParmasBean.getNickName());
            // Passes the local photo path kept in imagePath, where the exit-member screen passes
            // the image path from the server reply.
            intent.putExtra("FamilyName_Position", imagePath);
            intent.putExtra("family_jurdation", "2");
            startActivity(intent);
            // finish removes this screen, so going back from the person screen skips it.
            finish();
        }
    }
}
