/*
 * Screen for adding a family member. It loads the relationship choices and the current family
 * list, then collects phone, SMS code, name, password, relation, permission and an optional
 * cropped head photo, and submits them. Requests go out through basePresenter and registPresenter
 * with this activity as the callback. The overloaded requestSuccess methods receive the results:
 * the relationship list fills the five-column grid, the family list fills the horizontal row, and
 * checkResultSuccessBean replies are routed by their API method name. Fields link steps across
 * callbacks: Access_Type decides whether a phone check goes on to request an SMS code,
 * Is_Access_Msg drives the one-second countdown task, and Showdialog_tag marks that the next plain
 * requestSuccess should toast and reload the family list.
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
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.ixvivan.yssa.main.Bean.Json.ResultBean.FamilyListResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.LoginResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.SeeFamilyResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.checkResultSuccessBean;
import com.ixvivan.yssa.main.Condition.ActivityConditionAddFriendActivity;
import com.ixvivan.yssa.main.InterfaceView.BaseViewInterface;
import com.ixvivan.yssa.main.Parsenter.BasePresenter;
import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.Regist.RegistPresenter;
import com.ixvivan.yssa.main.Regist.RegistView;
import com.ixvivan.yssa.main.Utils.MyToast;
import com.ixvivan.yssa.main.Utils.PublicMethodUtils;
import com.ixvivan.yssa.main.Utils.SDBFile;
import com.ixvivan.yssa.main.adapter.ListFamilyRelateBaseAdapter;
import com.ixvivan.yssa.main.adapter.RecyleConditionFamilyRelativeAdapter;
import com.ixvivan.yssa.main.adapter.RecyleFramilyConditionAdapter;
import com.ixvivan.yssa.main.fragment.FragmentCancleFirmDialog;
import com.ixvivan.yssa.main.fragment.FragmentDeleteItemFirmDialog;
import com.ixvivan.yssa.main.widget.CircleImageView;
import com.ixvivan.yssa.main.widget.CustomProgressDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Several implemented interfaces are served by requestSuccess overloads, and the result bean's
 * type decides which one runs. The single onCancle answers whichever dialog calls it.
 */
public class ActivityAddFamilyConditionActivity extends TakePhotoActivity implements BaseViewInterface, RegistView, BaseViewInterface.SeeFamilyInterface, BaseViewInterface.FamilyListInterface, BaseViewInterface.checkUserTelInfoInterface, View.OnFocusChangeListener, AdapterView.OnItemClickListener, BaseViewInterface.AddFamilyInterface, FragmentDeleteItemFirmDialog.OnCancleFirmClick, FragmentCancleFirmDialog.OnCancleFirmClick {
    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.iv_add_more)
    ImageView ivAddMore;
    @InjectView(R.id.rc_view)
    RecyclerView rcView;
    @InjectView(R.id.rc_view1)
    RecyclerView rcView1;
    @InjectView(R.id.ed_phone)
    EditText edPhone;
    @InjectView(R.id.ed_msg_code)
    EditText edMsgCode;
    @InjectView(R.id.bt_access_code)
    TextView btAccessCode;
    @InjectView(R.id.ed_name)
    EditText edName;
    @InjectView(R.id.ed_passwad)
    EditText edPasswad;
    @InjectView(R.id.ed_passwad_again)
    EditText edPasswadAgain;
    @InjectView(R.id.iv_more_choice)
    ImageView ivMoreChoice;
    @InjectView(R.id.ed_tv_relate)
    EditText edTvRelate;
    @InjectView(R.id.iv_relate_more)
    ImageView ivRelateMore;
    @InjectView(R.id.ll_relate)
    LinearLayout llRelate;
    @InjectView(R.id.tv_firm)
    TextView tvFirm;
    @InjectView(R.id.ll_permiss_manage)
    LinearLayout llPermissManage;
    @InjectView(R.id.et_family_permison)
    EditText etFamilyPermison;
    @InjectView(R.id.tv_relative_titile)
    TextView tvRelativeTitile;
    @InjectView(R.id.ll_camera_up_head)
    LinearLayout llCameraUpHead;
    @InjectView(R.id.cv_family_head)
    CircleImageView cvFamilyHead;

    private RecyleFramilyConditionAdapter adapter;
    private RecyleConditionFamilyRelativeAdapter familyAdapter;
    private RecyleConditionFamilyRelativeAdapter familyRelativeAdapter;
    private GridLayoutManager gridLayoutManager;
    private GridLayoutManager gridLayoutManager1;
    private LinearLayoutManager horizontallayoutManager;
    private BasePresenter basePresenter;
    private RegistPresenter registPresenter;
    private PopupWindow popupWindow;
    private FamilyListResultBean listResultBeans;
    private FragmentCancleFirmDialog fragmentDialog;
    private FragmentDeleteItemFirmDialog fragmentCancleFirmDialog;
    /**
     * Index into listResultBeans.getDesc() of the chosen relationship. It starts at 0, so the
     * first entry is preselected when the list arrives, and tv_firm submits the name at this
     * index.
     */
    private int SelectPosition = 0;
    private SeeFamilyResultBean resultBean;
    private List<String> list = new ArrayList<>();
    private CustomProgressDialog customProgressDialog;
    /**
     * Compared with adapter.getItemViewType in the family row click handler: 0 opens the member's
     * detail screen, and 1 moves focus to edTvRelate.
     */
    private final int TYPE_1 = 0;
    private final int TYPE_2 = 1;
    /**
     * Stays empty until takeSuccess stores the cropped photo path. AddFamily is sent with whatever
     * it holds at submit time.
     */
    private String imagePath = "";
    /**
     * Overwritten in initData by the SeeFamily intent extra, which is null when the extra is
     * absent.
     */
    private SeeFamilyResultBean seeFamilyResultBean = new SeeFamilyResultBean();
    /**
     * Set before requests whose success should be announced. The no-argument requestSuccess toasts
     * and reloads the family list only while this is true, and then clears it.
     */
    public boolean Showdialog_tag = false;
    /**
     * 0 when the phone is checked on focus loss, which is a check only. 1 when the check comes
     * from the code button and should go on to request an SMS code.
     */
    private int Access_Type = 0;
    private Handler handler = new Handler();
    /**
     * True from a successful SMS code request until the countdown ends. While it is true, the code
     * button ignores taps.
     */
    private boolean Is_Access_Msg = false;

    /**
     * Seconds left on the code button, reset to 60 when the countdown finishes.
     */
    int second = 60;
    /**
     * Re-posts itself every second for as long as it is scheduled, even when idle; onDestroy and
     * AccessMsgCodeSuccess remove it. Trace: the first tick after AccessMsgCodeSuccess shows 60
     * and leaves 59, the 61st tick shows 0 and leaves -1, and the 62nd restores the label and
     * clears Is_Access_Msg.
     */
    private Runnable task = new Runnable() {
        @Override
        public void run() {
            if (Is_Access_Msg) {
                if (second >= 0) {
                    btAccessCode.setTextColor(Color.parseColor("#adadad"));
                    btAccessCode.setText("重获验证码 " + String.valueOf(second)
                            + "s");
                    second--;
                } else {
                    btAccessCode.setTextColor(Color.parseColor("#666666"));
                    btAccessCode.setText("获取验证码");
                    second = 60;
                    Is_Access_Msg = false;
                }
            }
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_family_condition);
        setContentView(R.layout.activity_condition_add_family);

        // Injection must follow setContentView so the required lookups find the views. It must
        // also come before initData, which uses them.
        ButterKnife.inject(this);
        initData();
    }

    private void initData() {
        seeFamilyResultBean = (SeeFamilyResultBean) getIntent().getSerializableExtra("SeeFamily");
        basePresenter = new BasePresenter(this, this);
        registPresenter = new RegistPresenter(this, this);
        // Requests the relationship list for the user's sex. The result arrives in
        // requestSuccess(FamilyListResultBean), which fills the grid and the relation field.
        basePresenter.FamilyList(MyApplication.getInstance().getUserEntity().getUser_Sex(), this);

        horizontallayoutManager = new LinearLayoutManager(this) {

            @Override
            public boolean canScrollVertically() {
                //再次声明禁止滑动
                return false;
            }
        };
        horizontallayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcView.setLayoutManager(horizontallayoutManager);
        adapter = new RecyleFramilyConditionAdapter(ActivityAddFamilyConditionActivity.this);
        rcView.setAdapter(adapter);
        // The row starts from the intent's data and is replaced whenever a SeeFamily result
        // arrives.
        adapter.setResultBean(seeFamilyResultBean);

        gridLayoutManager = new GridLayoutManager(this, 5) {

            @Override
            public boolean canScrollVertically() {
                //再次声明禁止滑动
                return false;
            }
        };

        rcView1.setLayoutManager(gridLayoutManager);
        familyRelativeAdapter = new RecyleConditionFamilyRelativeAdapter(ActivityAddFamilyConditionActivity.this);
        rcView1.setAdapter(familyRelativeAdapter);


        // Long press toggles delete mode. If it is on, the press turns it off; otherwise a
        // confirmation is shown, and its onFirm(View) turns it on.
        adapter.setOnItemLongClickListener(new RecyleFramilyConditionAdapter.OnRecyclerViewItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
                if (adapter.isDelete_Tag()) {
                    adapter.setDelete_Tag(false);
                } else {
                    showFragmentDialog();
                }
            }
        });

        adapter.setOnItemClickListener(new RecyleFramilyConditionAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Both branches read the item type the adapter reports for the position. A
                // position of any other type does nothing.
                if (adapter.getItemViewType(position) == TYPE_1) {
                    Intent intent = new Intent(ActivityAddFamilyConditionActivity.this, ActivityFamilyPersonConditionActivity.class);
                    // All four extras are read from the family list entry at the same position.
                    intent.putExtra("User_Id", adapter.getResultBean().getDesc().getDs().get(position).getUserid());
                    intent.putExtra("ListFamilyName", adapter.getResultBean().getDesc().getDs().get(position).getFamilyName());
                    intent.putExtra("FamilyName", adapter.getResultBean().getDesc().getDs().get(position).getNickName());
                    intent.putExtra("FamilyName_Position", "http://media.example" + adapter.getResultBean().getDesc().getDs().get(position).getImagePathBase64());
                    startActivity(intent);
                } else if (adapter.getItemViewType(position) == TYPE_2) {
                    // Making the field focusable in touch mode first lets the following
                    // requestFocus take effect on it.
                    edTvRelate.setFocusableInTouchMode(true);
                    edTvRelate.setFocusable(true);
                    edTvRelate.requestFocus();
                    edTvRelate.hasFocus();
                }
            }

            @Override
            public void onItemPermissClick(View view, int position) {
                Log.e("LOG_TAG", "Permiss=" + adapter.getResultBean().getDesc().getDs().get(position).getJurisdiction());
                // The shared list is cleared and refilled so the popup shows only the two
                // permission choices. Type 0 drops the popup under the item and sends a change for
                // that member's user id.
                list.clear();
                list.add(getResources().getString(R.string.family_comdition_manage));
                list.add(getResources().getString(R.string.family_comdition_recommed));
                showPopuwindow(view, list, 0, adapter.getResultBean().getDesc().getDs().get(position).getUserid(), adapter.getResultBean().getDesc().getDs().get(position).getJurisdiction());
            }

            @Override
            public void onItemDeleteClick(View view, int position) {
                // Type 0 and the member's user id pass through the dialog and come back in
                // onFirm(View, int, int), where the id is used for DelFamily.
                showDeleteFragmentDialog(0, adapter.getResultBean().getDesc().getDs().get(position).getUserid(), getResources().getString(R.string.app_delete_family_note));
            }
        });


        familyRelativeAdapter.setOnItemClickListener(new RecyleConditionFamilyRelativeAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Stored so that tv_firm submits the name at the same index the relation field
                // shows.
                SelectPosition = position;
                familyRelativeAdapter.setSelectPosition(SelectPosition);
                edTvRelate.setText(listResultBeans.getDesc().get(SelectPosition).getRelationship());
            }
        });

        // Only the phone field reports focus changes to this activity.
        edPhone.setOnFocusChangeListener(this);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.ed_phone:
                // 失去焦点后请求
                if (!hasFocus && !TextUtils.isEmpty(edPhone.getText().toString().trim())) {
                    // Type 0 makes a successful check stop at the server's reply instead of
                    // requesting an SMS code.
                    Access_Type = 0;
                    basePresenter.checkUserTel(edPhone.getText().toString().trim(), this);
                }
                break;
        }
    }

    /**
     * One handler serves all the clickable views, with each case chosen by view id.
     */
    @OnClick({R.id.iv_back, R.id.tv_firm, R.id.bt_access_code, R.id.iv_more_choice, R.id.iv_relate_more, R.id.iv_add_more, R.id.ll_camera_up_head})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_add_more:
                startActivity(new Intent(ActivityAddFamilyConditionActivity.this, ActivityConditionAddFriendActivity.class));
                break;
            case R.id.ll_camera_up_head:
                // Opens the bottom sheet for choosing gallery or camera. The choice goes on to
                // cropPic, and the picked image comes back in takeSuccess.
                showPopuwindow(llCameraUpHead);
                break;
            case R.id.tv_firm:
                // Submission is ignored until the relationship list has loaded, because the
                // request reads the selected relationship's name from it.
                if (listResultBeans == null) {
                    break;
                }
                // Passwords are compared after trimming. A mismatch shows a toast and sends
                // nothing.
                if (!edPasswad.getText().toString().trim().equals(edPasswadAgain.getText().toString().trim())) {
                    MyToast.getInstance().toast(this, getResources().getString(R.string.app_toast_note10));
                    break;
                }
                Showdialog_tag = true;
                showProgress(R.string.Http_loading);
                String Permison;
                // The permission field text maps to the flag that is sent: the manager string
                // gives "1", and any other text, including empty, gives "0".
                if (etFamilyPermison.getText().toString().trim().equals(getResources().getString(R.string.family_comdition_manage))) {
                    Permison = "1";
                } else {
                    Permison = "0";
                }
                basePresenter.AddFamily(imagePath, edPhone.getText().toString().trim(), edName.getText().toString().trim(), edPasswad.getText().toString().trim(), MyApplication.getInstance().getUserEntity().getUser_Id(), Permison, listResultBeans.getDesc().get(SelectPosition).getName() , edTvRelate.getText().toString().trim(), edMsgCode.getText().toString().trim(), "2015-12-12", "2", this);
                break;
            case R.id.bt_access_code:
                // Taps during the countdown are ignored. Access_Type 1 makes a successful phone
                // check go on to request the SMS code.
                if (!Is_Access_Msg) {
                    Showdialog_tag = true;
                    showProgress(R.string.Http_loading);
                    Access_Type = 1;
                    basePresenter.checkUserTel(edPhone.getText().toString().trim(), this);
                }
                break;
            case R.id.iv_more_choice:
                list.clear();
                list.add(getResources().getString(R.string.family_comdition_manage));
                list.add(getResources().getString(R.string.family_comdition_recommed));
                // Type 1 places the popup centred above the permission row and writes the chosen
                // text into etFamilyPermison. The id arguments play no part for this type.
                showPopuwindow(llPermissManage, list, 1, 0, 0);
                break;
        }
    }

    /**
     * Confirmation for entering delete mode. Its confirm button leads to onFirm(View).
     */
    public void showFragmentDialog() {
        fragmentDialog = FragmentCancleFirmDialog.getInstance();
        fragmentDialog.setDialogNote(getResources().getString(R.string.delete_status_note));
        FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
        fragmentDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyTryUseDialogFragment);
        fragmentDialog.show(fragmentTransaction, "");
        fragmentDialog.setListener(this);
    }

    /**
     * UPlanId carries the member's user id here. Type and UPlanId are handed back in onFirm(View,
     * int, int).
     */
    public void showDeleteFragmentDialog(int Type, int UPlanId, String Note) {
        fragmentCancleFirmDialog = FragmentDeleteItemFirmDialog.getInstance();
        fragmentCancleFirmDialog.setType(Type);
        fragmentCancleFirmDialog.setUPlanId(UPlanId);
        fragmentCancleFirmDialog.setDialogNote(Note);
        FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
        fragmentCancleFirmDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyTryUseDialogFragment);
        fragmentCancleFirmDialog.show(fragmentTransaction, "");
        fragmentCancleFirmDialog.setListener(this);
    }

    /**
     * Dismisses whichever of the two dialogs has been created. Both are checked, since either may
     * have been shown.
     */
    public void dissmissFragmentDialog() {
        if (fragmentCancleFirmDialog != null) {
            fragmentCancleFirmDialog.dismiss();
        }
        if (fragmentDialog != null) {
            fragmentDialog.dismiss();
        }
    }

    @Override
    public void onCancle(View v) {
        dissmissFragmentDialog();
    }

    @Override
    public void onFirm(View v) {
        dissmissFragmentDialog();
        // Confirmation from showFragmentDialog closes the dialog and puts the family row into
        // delete mode.
        adapter.setDelete_Tag(true);
    }

    @Override
    public void onFirm(View v, int Type, int UPlanId) {
        // A zero id sends nothing and leaves the dialog open. Otherwise the dialog closes, and a
        // successful deletion reloads the row in the API.DelFamily branch.
        if (UPlanId != 0) {
            fragmentCancleFirmDialog.dismiss();
            showProgress(R.string.Http_loading);
            basePresenter.DelFamily(MyApplication.getInstance().getUserEntity().getUser_Id(), UPlanId, this);
        }
    }


    /**
     * Cancels any earlier dialog before creating a new one, so a second request does not leave an
     * older spinner on screen.
     */
    public void showProgress(int resID) {
        if (customProgressDialog != null) {
            customProgressDialog.cancel();
        }
        customProgressDialog = new CustomProgressDialog(ActivityAddFamilyConditionActivity.this, getResources().getString(resID));
        customProgressDialog.show();
    }

    /**
     * Does nothing when no dialog exists or it is already closed.
     */
    public void dissmissProgress() {
        if (customProgressDialog != null && customProgressDialog.isShowing()) {
            customProgressDialog.cancel();
        }
    }

    @Override
    public void requestSuccess() {
        if (Showdialog_tag) {
            MyToast.getInstance().toast(this, getResources().getString(R.string.condition_request_success));
            // Reloading SeeFamily refreshes the family row through
            // requestSuccess(SeeFamilyResultBean).
            basePresenter.SeeFamily(MyApplication.getInstance().getUserEntity().getUser_Id(), this);
        }
        // Cleared even when it was already false, so one flagged request announces at most once.
        Showdialog_tag = false;
        dissmissProgress();
    }

    @Override
    public void AccessMsgCodeSuccess() {
        dissmissProgress();
        Is_Access_Msg = true;
        // Removing before posting keeps a single copy of the task scheduled. Two copies would each
        // decrement second, so the countdown would run twice as fast.
        handler.removeCallbacks(task);
        handler.postDelayed(task, 1000);
        // Moves focus to the code field so the received code can be typed in.
        edMsgCode.requestFocus();
        edMsgCode.hasFocus();

    }

    @Override
    protected void onDestroy() {
        // The task keeps re-posting itself, so it is removed here; otherwise the handler would
        // keep running it and updating btAccessCode after the activity is gone.
        handler.removeCallbacks(task);
        super.onDestroy();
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
    public void requestSuccess(FamilyListResultBean listResultBeans) {
        // An empty or missing list is ignored, so listResultBeans stays null and tv_firm keeps
        // doing nothing. For a non-empty list, the entry at SelectPosition (0 at first) fills the
        // relation field.
        if (listResultBeans.getDesc() != null && listResultBeans.getDesc().size() > 0) {
            Log.e("LOG_TAG", "获取家人关系模块列表成功size=" + listResultBeans.getDesc().size());
            this.listResultBeans = listResultBeans;
            familyRelativeAdapter.setResultBean(listResultBeans);
            familyRelativeAdapter.setSelectPosition(SelectPosition);
            edTvRelate.setText(listResultBeans.getDesc().get(SelectPosition).getRelationship());
        }
    }

    @Override
    public void requestSuccess(SeeFamilyResultBean listResultBeans) {
        resultBean = listResultBeans;
        // The adapter is set again before the new data so the row rebinds from the fresh result.
        rcView.setAdapter(adapter);
        adapter.setResultBean(resultBean);
    }

    @Override
    public void requestExcetpionEmpty() {

    }

    @Override
    public void requestNetException() {

    }


    // 拍照回调
    @Override
    public void takeSuccess(String imagePath) {
        // The cropped image's path is kept for AddFamily and shown in the round head view.
        super.takeSuccess(imagePath);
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
     * Bottom sheet with gallery, camera and cancel choices. Each choice dismisses the window
     * before acting.
     */
    public void showPopuwindow(View view) {
        View contentview = LayoutInflater.from(this).inflate(R.layout.activity_takephoto_choice_bottom, null);
        LinearLayout ll_takephoto_from_browse = (LinearLayout) contentview.findViewById(R.id.ll_takephoto_from_browse);
        LinearLayout ll_takephoto_from_camera = (LinearLayout) contentview.findViewById(R.id.ll_takephoto_from_camera);
        LinearLayout ll_takephoto_cancle = (LinearLayout) contentview.findViewById(R.id.ll_takephoto_cancle);

        int popupWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        int popupHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        popupWindow = new PopupWindow(contentview, popupWidth, popupHeight, true);
        contentview.measure(0, 0);
        popupWidth = contentview.getMeasuredWidth();
        popupHeight = contentview.getMeasuredHeight();
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.Popupwindow_Animation);
        // A background drawable is set so that touches outside the popup dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        //处理popuwindow 点击事件
        ll_takephoto_from_browse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 获取图库照片
                popupWindow.dismiss();
                // Value 1 picks from the gallery in cropPic, and value 2 below captures with the
                // camera.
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

    public void cropPic(int Type) {
        // Without write-storage permission, the permission is requested with request code 1 and
        // this call returns without starting any pick.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            return;
        }

        // The output file is named from the current formatted date under SDBFile.DB_DIR. Its
        // folder is created first so the picked image can be written there.
        File file = new File(SDBFile.DB_DIR + File.separator + PublicMethodUtils.refFormatNowDate() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);

        //图片压缩配置
        CompressConfig compressConfig = new CompressConfig.Builder()
                .setMaxSize(50 * 1024)
                .setMaxPixel(800)
                .create();

        //裁剪配置
        CropOptions cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(false).create();
        // Compression limits are 50 * 1024 = 51200 for size and 800 for pixels, with a 1:1 crop.
        // Type 1 picks from the gallery, 2 captures with the camera, 3 uses documents, and any
        // other value does nothing.
        if (Type == 1) {
            //图片选择
            getTakePhoto().onEnableCompress(compressConfig, true).onPickFromGalleryWithCrop(imageUri, cropOptions);
        } else if (Type == 2) {
            //拍照
            getTakePhoto().onEnableCompress(compressConfig, true).onPickFromCaptureWithCrop(imageUri, cropOptions);
        } else if (Type == 3) {
            //文件选择
            getTakePhoto().onEnableCompress(compressConfig, true).onPickFromDocumentsWithCrop(imageUri, cropOptions);
        }
    }

    /**
     * Popup listing the strings in list. Type 0 drops down under view and, on a choice that
     * differs from Jurisdiction, sends a permission change for member ObjectId. Type 1 appears
     * above view and fills etFamilyPermison.
     */
    public void showPopuwindow(View view, List<String> list, final int Type, final int ObjectId, final int Jurisdiction) {
        View contentview = LayoutInflater.from(this).inflate(R.layout.popuwindow_family_relation, null);
        ListView lv_popuwindow_family = (ListView) contentview.findViewById(R.id.lv_popuwindow_family);

        // This local adapter shadows the field of the same name, so the listener below reads the
        // popup's items, not the family row's.
        final ListFamilyRelateBaseAdapter adapter = new ListFamilyRelateBaseAdapter(this);
        lv_popuwindow_family.setAdapter(adapter);
        adapter.setList(list);

        int popupWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        int popupHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        popupWindow = new PopupWindow(contentview, popupWidth, popupHeight, true);
        // measure(0, 0) measures with unspecified bounds, giving the popup's natural width and
        // height for placing it above the anchor.
        contentview.measure(0, 0);
        popupWidth = contentview.getMeasuredWidth();
        popupHeight = contentview.getMeasuredHeight();
        int[] location = new int[2];
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        if (Type == 0) {
            popupWindow.showAsDropDown(view);
        }

        if (Type == 1) {
            view.getLocationOnScreen(location);
            // Centres the popup over the anchor and puts its bottom at the anchor's top. Example:
            // an anchor at x 100, y 900, width 200, with a popup 300 by 150, gives x 100 + 100 -
            // 150 = 50 and y 900 - 150 = 750.
            popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0] + view.getWidth() / 2 - popupWidth / 2, location[1] - popupHeight);
        }

        lv_popuwindow_family.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (Type == 0) {
                    // 1: manager, 0: suggest
                    int SelectJurisdiction = 1;
                    String permiss = (String) adapter.getItem(position);
                    if (permiss.equals(getResources().getString(R.string.Condition_framily_list_manager))) {
                        SelectJurisdiction = 1;
                    } else if (permiss.equals(getResources().getString(R.string.Condition_framily_list_suggest))) {
                        SelectJurisdiction = 0;
                    }
                    // Nothing is sent when the choice equals the member's current permission.
                    // Otherwise Showdialog_tag makes the later requestSuccess toast and reload the
                    // family list.
                    if (SelectJurisdiction != Jurisdiction) {
                        Showdialog_tag = true;
                        showProgress(R.string.Http_loading);
                        basePresenter.SetFamilyJurisdiction(MyApplication.getInstance().getUserEntity().getUser_Id(), ObjectId, SelectJurisdiction);
                    }
                }

                if (Type == 1) {
                    etFamilyPermison.setText((String) adapter.getItem(position));
                }
                // The popup closes on every choice, whether or not a request was sent.
                popupWindow.dismiss();
            }
        });
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void requestSuccess(checkResultSuccessBean listResultBeans) {
        // Replies are routed by API method name, and each branch tests for code 10000.
        if (listResultBeans.getApiMethod().equals("API.checkUserTel")) {
            // For the phone check, code 10000 ends the flow with the server's message. Any other
            // code requests an SMS code only when Access_Type is 1, and the countdown then starts
            // in AccessMsgCodeSuccess.
            if (listResultBeans.getCode() == 10000) {
                dissmissProgress();
                MyToast.getInstance().toast(this, listResultBeans.getMessage());
            } else {
                if (Access_Type == 1) {
                    registPresenter.AccessMsgCode(edPhone.getText().toString().trim());
                }
            }
        } else if (listResultBeans.getApiMethod().equals("API.AddFamily")) {
            if (listResultBeans.getCode() == 10000) {
                MyToast.getInstance().toast(this, listResultBeans.getMessage());
                basePresenter.SeeFamily(MyApplication.getInstance().getUserEntity().getUser_Id(), this);
            } else {
                MyToast.getInstance().toast(this, listResultBeans.getMessage());
            }
        } else if (listResultBeans.getApiMethod().equals("API.DelFamily")) {
            // After a deletion with code 10000, the row leaves delete mode and reloads. Other
            // codes change nothing.
            if (listResultBeans.getCode() == 10000) {
                adapter.setDelete_Tag(false);
                basePresenter.SeeFamily(MyApplication.getInstance().getUserEntity().getUser_Id(), this);
            }
        }

    }

    @Override
    public void requestSuccess(AddFamilyResultBean listResultBeans) {
        MyToast.getInstance().toast(this, listResultBeans.getMessage());
        // The message is always shown. Only code 10000 with a body opens the new member's detail
        // screen and closes this one.
        if (listResultBeans.getCode() == 10000 && listResultBeans.getDesc() != null) {
            Intent intent = new Intent(this, ActivityFamilyPersonConditionActivity.class);
            intent.putExtra("User_Id", listResultBeans.getDesc().getUserID());
            intent.putExtra("ListFamilyName", edTvRelate.getText().toString().trim());
            intent.putExtra("FamilyName", edName.getText().toString().toString());
            intent.putExtra("FamilyName_Position", imagePath);
            startActivity(intent);
            finish();
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each press, the keyboard is hidden when the touch lands outside the focused EditText,
        // and the press still goes through normal dispatch.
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
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        // An event that no view in the window consumed falls to the activity's own onTouchEvent.
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when an EditText has focus and the touch is not strictly inside its
     * bounds, so a touch exactly on an edge counts as outside. Example: a field at left 20, top
     * 300, sized 400 by 80 has its bottom at 380. A touch at (200, 350) keeps the keyboard, and
     * one at (200, 390) hides it.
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
}
