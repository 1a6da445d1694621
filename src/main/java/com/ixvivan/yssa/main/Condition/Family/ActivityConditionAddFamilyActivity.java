/*
 * Adds a family member in one of three modes chosen from a three-tab strip, and on the same screen
 * lists the current members and the relationship choices. onCreate binds the views, and initData
 * then reads the starting member list and mode from the Intent, creates the two presenters, asks
 * for the relationship list, and wires the adapters, listeners and tabs. The confirm and account
 * buttons copy the form fields into one shared FamilyParmasBean, which is then sent through
 * BasePresenter.AddFamily or handed to a follow-up screen. Server replies come back through the
 * requestSuccess overloads, which reload the member list, start the message-code countdown or
 * finish the screen. A Handler Runnable runs the countdown, and onDestroy removes it.
 */
package com.ixvivan.yssa.main.Condition.Family;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.DatePicker;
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
import com.ixvivan.yssa.main.Bean.Json.ResultBean.EmptyDecResultBean;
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
import com.ixvivan.yssa.main.widget.SlideSwitch;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the view for both presenters, so each kind of server reply lands in the requestSuccess
 * overload whose parameter type matches it. The two dialog listener interfaces supply the onCancle
 * and onFirm callbacks.
 */
public class ActivityConditionAddFamilyActivity extends TakePhotoActivity implements BaseViewInterface, RegistView,
        BaseViewInterface.SeeFamilyInterface,BaseViewInterface.FamilyListInterface,BaseViewInterface.checkUserTelInfoInterface, View.OnFocusChangeListener,
        AdapterView.OnItemClickListener,BaseViewInterface.AddFamilyInterface,FragmentDeleteItemFirmDialog.OnCancleFirmClick,
        FragmentCancleFirmDialog.OnCancleFirmClick,BaseViewInterface.EmptyDecResultBeanInterface{

    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.iv_add_more)
    ImageView ivAddMore;
    @InjectView(R.id.rc_view)
    RecyclerView rcView;
    /**
     * Lays out the member list horizontally; its vertical scrolling is switched off in initData.
     */
    private LinearLayoutManager horizontallayoutManager;
    private RecyleFramilyConditionAdapter adapter;
    private GridLayoutManager gridLayoutManager;
    private RecyleConditionFamilyRelativeAdapter familyAdapter;

    @InjectView(R.id.rc_view1)
    RecyclerView rcView1;
    private GridLayoutManager gridLayoutManager1;
    /**
     * Backs rcView1, a five-column grid of relationship choices filled from listResultBeans.
     */
    private RecyleConditionFamilyRelativeAdapter familyRelativeAdapter;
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

    /**
     * Both showPopuwindow overloads reuse this field, so it always holds the popup opened last,
     * and the listeners inside each popup dismiss it through this field.
     */
    private PopupWindow popupWindow;

    /**
     * Index into listResultBeans.getDesc() for the chosen relationship. It starts at 0, so the
     * first entry counts as chosen until the user taps another.
     */
    private int SelectPosition=0;

    /**
     * Item list for the permission popup, cleared and refilled with the two permission strings
     * before each opening.
     */
    private List<String> list = new ArrayList<>();
    private RegistPresenter registPresenter;
    private BasePresenter basePresenter;
    /**
     * Latest member list returned by SeeFamily; it replaces the list from the Intent in the
     * adapter.
     */
    private SeeFamilyResultBean resultBean;
    private FamilyListResultBean listResultBeans;

    /**
     * Popup modes: TYPE_1 sets a listed member's permission on the server, and TYPE_2 only fills
     * etFamilyPermison in the form.
     */
    private final int TYPE_1 = 0;
    private final int TYPE_2 = 1;
    @InjectView(R.id.ll_camera_up_head)
    LinearLayout llCameraUpHead;
    @InjectView(R.id.cv_family_head)
    CircleImageView cvFamilyHead;
    /**
     * Local path of the cropped head photo from takeSuccess; it stays empty when no photo was
     * taken, and that path string is what goes into setImagePathBase64.
     */
    private String imagePath = "";
    private SeeFamilyResultBean seeFamilyResultBean = new SeeFamilyResultBean();
    /**
     * When true, the next no-argument requestSuccess shows a toast and reloads the member list;
     * the flag is cleared after every such call.
     */
    public boolean Showdialog_tag = false;
    /**
     * Chooses what a checkUserTel reply does: 0 comes from the phone field losing focus and only
     * checks the number, and 1 comes from the code button and goes on to request a message code.
     */
    private int Access_Type =0;
    /**
     * Current add mode, equal to the selected tab index 0 to 2; it decides which form rows are
     * visible and which Jurisdiction value is sent.
     */
    private int Add_Family_Model =0;
    /**
     * One bean shared by all submit paths; each click overwrites the fields it copies, and fields
     * it does not touch keep their earlier values.
     */
    private FamilyParmasBean familyParmasBean = new FamilyParmasBean();
    @InjectView(R.id.et_framily_brithday)
    TextView etFramilyBrithday;
    @InjectView(R.id.iv_framily_brithday)
    ImageView ivFramilyBrithday;
    /**
     * Formats the picked birthday; for example, onDateSet(1990, 4, 9) sets May 9 and shows
     * 1990-05-09.
     */
    DateFormat fmtDate = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Starts at the current date and keeps the last picked date, so the picker reopens on the
     * previous choice.
     */
    Calendar dateAndTime = Calendar.getInstance(Locale.CHINA);
    DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            dateAndTime.set(Calendar.YEAR, year);
            // DatePicker months start at 0, the same as Calendar.MONTH, so the value is stored
            // without any offset.
            dateAndTime.set(Calendar.MONTH, monthOfYear);
            dateAndTime.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            etFramilyBrithday.setText(fmtDate.format(dateAndTime.getTime()));
        }
    };
    @InjectView(R.id.ll_add_exit_family)
    LinearLayout llAddExitFamily;
    @InjectView(R.id.ll_add_unexit_family)
    LinearLayout llAddUnexitFamily;
    @InjectView(R.id.tv_add_exit_account)
    TextView tvAddExitAccount;
    @InjectView(R.id.tv_add_unexit_account)
    TextView tvAddUnexitAccount;
    private Handler handler = new Handler();
    /**
     * True while a countdown is running; it blocks new code requests and is the only thing that
     * lets the task change the button.
     */
    private boolean Is_Access_Msg=false;
    /**
     * Seconds left to show; the task counts it down to 0 and then resets it to 60.
     */
    int second = 60;
    /**
     * Ticks once a second once posted. Trace: the first tick shows 60s, each later tick shows one
     * less down to 0s, and the following tick, with second at -1, restores the label, sets second
     * back to 60 and clears Is_Access_Msg.
     */
    private Runnable task = new Runnable() {
        public void run() {
            if(Is_Access_Msg){
                if (second >= 0) {
                    btAccessCode.setTextColor(Color.parseColor("#adadad"));
                    btAccessCode.setText("重获验证码 "+String.valueOf(second)+"s");
                    second--;
                } else {
                    btAccessCode.setTextColor(Color.parseColor("#666666"));
                    btAccessCode.setText("获取验证码");
                    second=60;
                    Is_Access_Msg=false;
                }
            }
            // Reposts itself on every tick, including when no countdown is active, so it keeps
            // running until onDestroy removes it.
            handler.postDelayed(this,1000);
        }
    };
    private CustomProgressDialog customProgressDialog;
    private FragmentCancleFirmDialog fragmentDialog;
    private FragmentDeleteItemFirmDialog fragmentCancleFirmDialog;
    @InjectView(R.id.ll_add_family_name)
    LinearLayout llAddFamilyName;
    @InjectView(R.id.tabs)
    TabLayout tabs;
    @InjectView(R.id.ll_add_phone)
    LinearLayout llAddPhone;
    @InjectView(R.id.ll_add_msg_code)
    LinearLayout llAddMsgCode;
    @InjectView(R.id.ll_add_passwad)
    LinearLayout llAddPasswad;
    @InjectView(R.id.ll_add_passwad_firm)
    LinearLayout llAddPasswadFirm;
    @InjectView(R.id.ll_add_FamilyRights)
    LinearLayout llAddFamilyRights;
    @InjectView(R.id.sl_switch)
    SlideSwitch slSwitch;
    private List<String> titles1;
    private List<String> titles2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_condition_add_family);
        ButterKnife.inject(this);
        initData();
    }

    @Override
    protected void onDestroy() {
        // Removes the self-reposting countdown before teardown so it stops touching the views
        // after the activity is destroyed.
        handler.removeCallbacks(task);
        super.onDestroy();
    }

    private void initData() {
        // The SeeFamily extra gives the first member list, and the AcupointID int, default 0,
        // picks the starting tab and mode.
        seeFamilyResultBean= (SeeFamilyResultBean) getIntent().getSerializableExtra("SeeFamily");
        Add_Family_Model=getIntent().getIntExtra("AcupointID",0);

        basePresenter=new BasePresenter(this,this);
        registPresenter = new RegistPresenter(this, this);
        // Asks for the relationship choices for the logged-in user's sex; the reply fills rcView1
        // in requestSuccess(FamilyListResultBean).
        basePresenter.FamilyList(MyApplication.getInstance().getUserEntity().getUser_Sex(),this);
        // Overrides canScrollVertically to return false, so the horizontal list never takes
        // vertical drags.
        horizontallayoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;  //禁止滑动
            }
        };
        horizontallayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcView.setLayoutManager(horizontallayoutManager);
        adapter = new RecyleFramilyConditionAdapter(this);
        rcView.setAdapter(adapter);
        // Shows the member list from the Intent straight away; requestSuccess(SeeFamilyResultBean)
        // replaces it later.
        adapter.setResultBean(seeFamilyResultBean);

        // Five-column grid with vertical scrolling turned off, so the relationship choices never
        // scroll inside the page.
        gridLayoutManager=new GridLayoutManager(this,5){
            @Override
            public boolean canScrollVertically() {
                return false;  //禁止滑动
            }
        };
        rcView1.setLayoutManager(gridLayoutManager);
        familyRelativeAdapter = new RecyleConditionFamilyRelativeAdapter(this);
        rcView1.setAdapter(familyRelativeAdapter);


        // A long press toggles delete mode: if it is on, the press turns it off; if it is off, the
        // press asks for confirmation first, and onFirm(View) turns it on.
        adapter.setOnItemLongClickListener(new RecyleFramilyConditionAdapter.OnRecyclerViewItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
                if(adapter.isDelete_Tag()){
                    adapter.setDelete_Tag(false);
                }else {
                    showFragmentDialog();
                }
            }
        });
        //条目点击事件
        adapter.setOnItemClickListener(new RecyleFramilyConditionAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //用于条目点击传送数据
                if(adapter.getItemViewType(position)==0){
                    Intent intent = new Intent(ActivityConditionAddFamilyActivity.this, ActivityFamilyPersonConditionActivity.class);
                    // Every extra comes from the same position in the adapter's current result, so
                    // the position must be valid in getDs().
                    intent.putExtra("User_Id",adapter.getResultBean().getDesc().getDs().get(position).getUserid());
                    intent.putExtra("ListFamilyName",adapter.getResultBean().getDesc().getDs().get(position).getFamilyName());
                    intent.putExtra("FamilyName",adapter.getResultBean().getDesc().getDs().get(position).getNickName());
                    intent.putExtra("FamilyName_Position","http://file.family-app.example"+adapter.getResultBean().getDesc().getDs().get(position).getImagePathBase64());
                    intent.putExtra("family_jurdation",adapter.getResultBean().getDesc().getDs().get(position).getJurisdiction()+"");
                    ActivityConditionAddFamilyActivity.this.startActivity(intent);

                }else if(adapter.getItemViewType(position)==1){
                    // The field must be made focusable in touch mode before requestFocus, or the
                    // focus request is ignored.
                    edTvRelate.setFocusableInTouchMode(true);
                    edTvRelate.setFocusable(true);
                    edTvRelate.requestFocus();
                    edTvRelate.hasFocus();
                }
            }

            @Override
            public void onItemPermissClick(View view, int position) {
                // Opens the TYPE_1 permission popup under the tapped view, passing the member's
                // user id and current Jurisdiction so that choosing the same value sends nothing.
                Log.e("LOG_TAG","Permiss="+adapter.getResultBean().getDesc().getDs().get(position).getJurisdiction());
                list.clear();
                list.add(getResources().getString(R.string.family_comdition_manage));
                list.add(getResources().getString(R.string.family_comdition_recommed));
                showPopuwindow(view,list,TYPE_1,adapter.getResultBean().getDesc().getDs().get(position).getUserid(),adapter.getResultBean().getDesc().getDs().get(position).getJurisdiction());
            }

            @Override
            public void onItemDeleteClick(View view, int position) {
                // Type 0 and the member's user id travel inside the dialog and come back through
                // onFirm(View, int, int).
                showDeleteFragmentDialog(0,adapter.getResultBean().getDesc().getDs().get(position).getUserid(),getResources().getString(R.string.app_delete_family_note));
            }
        });
        familyRelativeAdapter.setOnItemClickListener(new RecyleConditionFamilyRelativeAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Saves the tapped index so the confirm and account buttons later read the same
                // relationship, then fills the field with that entry's relationship text.
                SelectPosition=position;
                familyRelativeAdapter.setSelectPosition(SelectPosition);
                edTvRelate.setText(listResultBeans.getDesc().get(SelectPosition).getRelationship());
            }
        });
        // Checks the phone number as soon as the field loses focus; see onFocusChange.
        edPhone.setOnFocusChangeListener(this);
        // Fills the birthday with today's date so it is never empty when submitted.
        etFramilyBrithday.setText(PublicMethodUtils.refFormatNowDate2());
        slSwitch.setOnSwitchChangedListener(new SlideSwitch.OnSwitchChangedListener() {
            @Override
            public void onSwitchChanged(SlideSwitch obj, int status) {
                // Switch status 1 sends FamilyRights "2" and status 0 sends "1"; any other status
                // leaves the earlier value in place.
                if (1 == status) {
                    familyParmasBean.setFamilyRights("2");
                } else if (status == 0) {
                    familyParmasBean.setFamilyRights("1");
                }
            }
        });
        // Tabs are set up before initEvent adds the tab listener, so selecting the starting tab
        // does not fire it; setupTabIcons styles the tabs itself.
        InitTablayout();
        initEvent();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only the phone field is handled: on focus loss with non-blank text it checks the number
        // with Access_Type 0, so the reply only shows a message and never requests a code.
        switch (v.getId()){
            case R.id.ed_phone:
                if(!hasFocus){
                    if(!TextUtils.isEmpty(edPhone.getText().toString().trim())){
                        Access_Type =0;
                        basePresenter.checkUserTel(edPhone.getText().toString().trim(),this);
                    }
                }
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_add_more, R.id.ll_camera_up_head, R.id.tv_firm,R.id.ll_add_unexit_family,
            R.id.bt_access_code,R.id.iv_more_choice,R.id.et_framily_brithday,R.id.tv_add_exit_account,R.id.tv_add_unexit_account,
            R.id.iv_relate_more,R.id.iv_framily_brithday,R.id.ll_add_exit_family})
    public void onClick(View view) {
        // Uses one switch for every bound click, chosen by view id; only ids with a case here do
        // anything.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_add_more:
                startActivity(new Intent(this, ActivityConditionAddFriendActivity.class));
                break;
            case R.id.ll_camera_up_head:
                showPopuwindow(llCameraUpHead);
                break;
            case R.id.tv_firm:
                // Copies the form into the shared bean. Heto is the chosen relationship's name,
                // while Meto is whatever the relationship field holds now, so it may be the user's
                // own edit.
                familyParmasBean.setBirthday(etFramilyBrithday.getText().toString().toString());
                // Heto is only set once the relationship list has loaded; otherwise it keeps its
                // earlier value.
                if(listResultBeans!=null && listResultBeans.getDesc()!=null)
                familyParmasBean.setHeto(listResultBeans.getDesc().get(SelectPosition).getName());
                familyParmasBean.setMeto(edTvRelate.getText().toString().trim());
                familyParmasBean.setNickName(edName.getText().toString().trim());
                familyParmasBean.setImagePathBase64(imagePath);
                familyParmasBean.setTel(edPhone.getText().toString().trim());
                familyParmasBean.setCode(edMsgCode.getText().toString().trim());
                familyParmasBean.setPassWord(edPasswad.getText().toString().trim());
                familyParmasBean.setPassWordFirm(edPasswadAgain.getText().toString().trim());

                // The progress dialog is shown before the request and is closed in the reply
                // handlers or in showError.
                showProgress(R.string.Http_loading);
                // Mode 1 sends Jurisdiction "1", and modes 0 and 2 send "2".
                if(Add_Family_Model==1){
                    familyParmasBean.setJurisdiction("1");
                }else{
                    familyParmasBean.setJurisdiction("2");
                }
                basePresenter.AddFamily(Add_Family_Model,familyParmasBean,MyApplication.getInstance().getUserEntity().getUser_Id(),this,this);
                break;
            case R.id.bt_access_code:
                // Ignored while a countdown runs. Otherwise the number is checked first with
                // Access_Type 1, and the code is only requested if the API.checkUserTel reply does
                // not carry code 10000.
                if(!Is_Access_Msg){
                    Showdialog_tag=true;
                    showProgress(R.string.Http_loading);
                    Access_Type =1;
                    basePresenter.checkUserTel(edPhone.getText().toString().trim(),this);
                }
                break;
            case R.id.iv_more_choice:
                list.clear();
                list.add(getResources().getString(R.string.family_comdition_manage));
                list.add(getResources().getString(R.string.family_comdition_recommed));
                // TYPE_2 with ids 0 and 0: the choice only fills etFamilyPermison and sends
                // nothing to the server.
                showPopuwindow(llPermissManage,list,TYPE_2,0,0);
                break;
            case R.id.et_framily_brithday:
                // Opens on dateAndTime, which is today at first and then the last picked date.
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, dateSetListener,
                        dateAndTime.get(Calendar.YEAR),
                        dateAndTime.get(Calendar.MONTH),
                        dateAndTime.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
                break;
            case R.id.tv_add_exit_account:
                familyParmasBean.setBirthday(etFramilyBrithday.getText().toString().toString());
                if(listResultBeans!=null && listResultBeans.getDesc()!=null)
                    familyParmasBean.setHeto(listResultBeans.getDesc().get(SelectPosition).getName());
                familyParmasBean.setMeto(edTvRelate.getText().toString().trim());
                familyParmasBean.setNickName(edName.getText().toString().trim());
                familyParmasBean.setImagePathBase64(imagePath);
                // Copies only the profile fields, not the phone, code or password, and hands the
                // bean to the next screen as an extra; this needs FamilyParmasBean to be
                // Serializable or Parcelable.
                Intent intent = new Intent(this,ActivityAddFamilyExitConditionActivity.class);
                intent.putExtra("BlueConditionParamBean",familyParmasBean);
                startActivity(intent);
                break;
            case R.id.ll_add_unexit_family:
            case R.id.tv_add_unexit_account:
                familyParmasBean.setBirthday(etFramilyBrithday.getText().toString().toString());
                if(listResultBeans!=null && listResultBeans.getDesc()!=null)
                    familyParmasBean.setHeto(listResultBeans.getDesc().get(SelectPosition).getName());
                familyParmasBean.setMeto(edTvRelate.getText().toString().trim());
                familyParmasBean.setNickName(edName.getText().toString().trim());
                familyParmasBean.setImagePathBase64(imagePath);
               // Both the row and its text run the same path, copying the same profile fields and
               // opening the unexit screen.
               Intent intent1 = new Intent(this,ActivityAddFamilyUnexitConditionActivity.class);
                intent1.putExtra("BlueConditionParamBean",familyParmasBean);
                startActivity(intent1);
                break;
        }
    }



    /**
     * Confirmation before delete mode is turned on; the dialog's onCancle and onFirm(View) come
     * back to this activity.
     */
    public void showFragmentDialog(){
        fragmentDialog = FragmentCancleFirmDialog.getInstance();
        fragmentDialog.setDialogNote(getResources().getString(R.string.delete_status_note));
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyTryUseDialogFragment);
        fragmentDialog.show(fragmentTransaction, "");
        fragmentDialog.setListener(this);
    }
    /**
     * Type and UPlanId are stored in the dialog and handed back to onFirm(View, int, int) when the
     * user confirms.
     */
    public void showDeleteFragmentDialog(int Type,int UPlanId,String Note){
        fragmentCancleFirmDialog = FragmentDeleteItemFirmDialog.getInstance();
        fragmentCancleFirmDialog.setType(Type);
        fragmentCancleFirmDialog.setUPlanId(UPlanId);
        fragmentCancleFirmDialog.setDialogNote(Note);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentCancleFirmDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyTryUseDialogFragment);
        fragmentCancleFirmDialog.show(fragmentTransaction, "");
        fragmentCancleFirmDialog.setListener(this);
    }
    /**
     * Dismisses whichever of the two dialogs has been created, because onCancle cannot tell which
     * one called it.
     */
    public void dissmissFragmentDialog(){
        if(fragmentCancleFirmDialog!=null){
            fragmentCancleFirmDialog.dismiss();
        }
        if(fragmentDialog!=null){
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
        // Confirming the first dialog only switches the adapter into delete mode; nothing is sent
        // to the server yet.
        adapter.setDelete_Tag(true);
    }

    @Override
    public void onFirm(View v, int Type,int UPlanId) {
        // A zero UPlanId sends nothing and leaves the dialog open; otherwise the member is
        // deleted, and the API.DelFamily reply reloads the list.
        if(UPlanId!=0){
            fragmentCancleFirmDialog.dismiss();
            showProgress(R.string.Http_loading);
            basePresenter.DelFamily(MyApplication.getInstance().getUserEntity().getUser_Id(),UPlanId,this);
        }
    }

    /**
     * Cancels any earlier dialog before making a new one, so this field tracks at most one
     * progress dialog at a time.
     */
    public void showProgress(int resID){
        if (customProgressDialog != null) {
            customProgressDialog.cancel();
        }
        customProgressDialog = new CustomProgressDialog(this, getResources()
                .getString(resID));
        customProgressDialog.show();
    }
    public void dissmissProgress(){
        if(customProgressDialog!=null && customProgressDialog.isShowing()){
            customProgressDialog.cancel();
        }
    }
    @Override
    public void requestSuccess() {

        // Reached after a permission change or a code request when the flag is set; it confirms
        // with a toast and reloads the member list through SeeFamily.
        if(Showdialog_tag){
            MyToast.getInstance().toast(this,getResources().getString(R.string.condition_request_success));
            basePresenter.SeeFamily(MyApplication.getInstance().getUserEntity().getUser_Id(),this);
        }
        Showdialog_tag=false;
        dissmissProgress();
    }

    @Override
    public void AccessMsgCodeSuccess() {
        dissmissProgress();
        Is_Access_Msg=true;
        // the countdown task reposts itself, so only one instance may be queued
        handler.removeCallbacks(task);
        handler.postDelayed(task, 1000);
        // Moves the focus to the code field once the code has been sent.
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
        // Every error path first closes the progress dialog, so no spinner is left on screen.
        dissmissProgress();
        MyToast.getInstance().toast(this,msg);
    }

    @Override
    public void ChangeMsgCodeTime(String time) {

    }

    @Override
    public void requestSuccess(FamilyListResultBean listResultBeans) {
        // Empty or null lists are ignored. SelectPosition is kept and reapplied, so it must still
        // be a valid index in the new list.
        if(listResultBeans.getDesc()!=null && listResultBeans.getDesc().size()>0){
           Log.e("LOG_TAG","获取家人关系模块列表成功size="+listResultBeans.getDesc().size());
            this.listResultBeans = listResultBeans;
            familyRelativeAdapter.setResultBean(listResultBeans);
            familyRelativeAdapter.setSelectPosition(SelectPosition);
            edTvRelate.setText(listResultBeans.getDesc().get(SelectPosition).getRelationship());
        }
    }

    @Override
    public void requestSuccess(SeeFamilyResultBean listResultBeans) {
        resultBean = listResultBeans;
        // Sets the adapter again before the new data, then replaces the adapter's result with the
        // reply.
        rcView.setAdapter(adapter);
        adapter.setResultBean(resultBean);
    }

    @Override
    public void requestExcetpionEmpty() {

    }

    @Override
    public void requestNetException() {

    }

    @Override
    public void takeSuccess(String imagePath) {
        super.takeSuccess(imagePath);
        // Keeps the cropped file path for the later submit and shows it in the round head view.
        this.imagePath=imagePath;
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

    public void showPopuwindow(View view) {
        // Bottom sheet offering gallery, camera or cancel; each choice dismisses it before doing
        // anything else.
        View contentview = LayoutInflater.from(this).inflate(R.layout.activity_takephoto_choice_bottom, null);
        LinearLayout ll_takephoto_from_browse = (LinearLayout) contentview.findViewById(R.id.ll_takephoto_from_browse);
        LinearLayout ll_takephoto_from_camera = (LinearLayout) contentview.findViewById(R.id.ll_takephoto_from_camera);
        LinearLayout ll_takephoto_cancle = (LinearLayout) contentview.findViewById(R.id.ll_takephoto_cancle);
        popupWindow = new PopupWindow(contentview, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);

        // A measure spec of 0 is UNSPECIFIED, so the content reports its natural size; here those
        // sizes go unused.
        contentview.measure(0, 0);
        int popupWidth = contentview.getMeasuredWidth();
        int popupHeight = contentview.getMeasuredHeight();


        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.Popupwindow_Animation);

        // Outside touches can dismiss a PopupWindow only when it has a background, so an empty
        // drawable is set.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        ll_takephoto_from_browse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // Type 1 picks from the gallery and type 2 uses the camera; type 3 is never chosen
                // from this popup.
                cropPic(1);
            }
        });

        ll_takephoto_from_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                cropPic(2);
            }
        });

        ll_takephoto_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 裁剪图片方法实现
     */
    public void cropPic(int Type) {
        // The permission request is asynchronous; the method returns, and the pick can be made
        // again once the permission is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            return;
        }
            // 选择类型：1代表从相册选择，2代表拍照，3代表从文件选择

            File file = new File(SDBFile.DB_DIR+File.separator+PublicMethodUtils.refFormatNowDate()+".jpg");
            // The output file is named after the current time inside SDBFile.DB_DIR; the folder is
            // created first so that crop and compress have somewhere to write.
            if(!file.getParentFile().exists()){
                file.getParentFile().mkdirs();
            }
            Uri imageuri = Uri.fromFile(file);

            // Compression limits the photo to 50 * 1024 = 51200 bytes and a longest side of 800
            // pixels.
            CompressConfig compressConfig = new CompressConfig.Builder().setMaxSize(50 * 1024).setMaxPixel(800).create();
            // Aspect 1:1 gives a square crop, which suits the round head view.
            CropOptions cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(false).create();
            if (Type == 1) {
                getTakePhoto().onEnableCompress(compressConfig, true).onPickFromGalleryWithCrop(imageuri, cropOptions);
            } else if (Type == 2) {
                getTakePhoto().onEnableCompress(compressConfig, true).onPickFromCaptureWithCrop(imageuri, cropOptions);
            } else if (Type == 3) {
                getTakePhoto().onEnableCompress(compressConfig, true).onPickFromDocumentsWithCrop(imageuri, cropOptions);
            }

    }

    /**
     * Popuwindow
     */

    public void showPopuwindow(View view, List<String> list, final int Type, final int ObjectId, final int Jurisdiction) {
        View contentview = LayoutInflater.from(this).inflate(R.layout.popuwindow_family_relation, null);
        ListView lv_popuwindow_family = (ListView) contentview.findViewById(R.id.lv_popuwindow_family);
        //设置Adapter
        final ListFamilyRelateBaseAdapter adapter = new ListFamilyRelateBaseAdapter(this);
        // This local adapter shadows the field adapter, so getItem inside the listener reads the
        // popup's text list and not the member list.
        lv_popuwindow_family.setAdapter(adapter);
        adapter.setList(list);

        popupWindow = new PopupWindow(contentview, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);

        contentview.measure(0,0);
        int popupWidth = contentview.getMeasuredWidth();
        int popupHeight = contentview.getMeasuredHeight();
        // Filled by getLocationOnScreen for the TYPE_2 placement only.
        int[]location = new int[2];


        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // TYPE_1 hangs under the tapped member's permission view.
        if (Type == TYPE_1) {
            popupWindow.showAsDropDown(view);
        }
        if (Type == TYPE_2) {
            // TYPE_2 centres the popup over the anchor. For an anchor at x 100 and y 900, 400
            // wide, with a popup 300 by 200, it lands at x 100 + 200 - 150 = 150 and y 900 - 200 =
            // 700.
            view.getLocationOnScreen(location);
            popupWindow.showAtLocation(view, Gravity.NO_GRAVITY,
                    location[0] + view.getWidth() / 2 - popupWidth / 2,
                    location[1] - popupHeight);
        }
        lv_popuwindow_family.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (Type == TYPE_1) {
                    // Defaults to 1. The manager text maps to 2 and the suggest text to 1, the scale
                    // of family_jurdation. The server is called only when the choice differs from
                    // the member's current Jurisdiction, and Showdialog_tag makes the following
                    // requestSuccess() reload the list.
                    int SelectJurisdiction= 1;
                    String permiss= (String) adapter.getItem(position);
                    if(permiss.equals(getResources().getString(R.string.family_comdition_manage))){
                        SelectJurisdiction=2;
                    }else if(permiss.equals(getResources().getString(R.string.family_comdition_recommed))){
                        SelectJurisdiction=1;
                    }
                    if(SelectJurisdiction!=Jurisdiction){
                        Showdialog_tag=true;
                        showProgress(R.string.Http_loading);
                        basePresenter.SetFamilyJurisdiction(MyApplication.getInstance().getUserEntity().getUser_Id(),ObjectId,SelectJurisdiction);
                    }
                }
                if (Type == TYPE_2) {
                    // Only the visible text is set; that choice is not copied into
                    // familyParmasBean here.
                    etFamilyPermison.setText((String) adapter.getItem(position));
                }
                // The popup closes after any choice, whether or not a request was sent.
                popupWindow.dismiss();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void requestSuccess(checkResultSuccessBean listResultBeans) {
        // One callback serves three APIs, so each reply is told apart by its API name string.
        if(listResultBeans.getApiMethod().equals("API.checkUserTel")){
            if(listResultBeans.getCode()==10000){
                dissmissProgress();
                MyToast.getInstance().toast(this,listResultBeans.getMessage());
            }else{
                // Only a code-button check goes on to request a message code; a check from focus
                // loss stops here, even with its progress dialog left open.
                if(Access_Type ==1){
                    registPresenter.AccessMsgCode(edPhone.getText().toString().trim());
                }
            }
        }else if(listResultBeans.getApiMethod().equals("API.AddFamily")){
            // On success the member list is reloaded; either way the server message is shown.
            if(listResultBeans.getCode()==10000){
                MyToast.getInstance().toast(this,listResultBeans.getMessage());
                basePresenter.SeeFamily(MyApplication.getInstance().getUserEntity().getUser_Id(),this);
            }else{
                MyToast.getInstance().toast(this,listResultBeans.getMessage());
            }
        }else if(listResultBeans.getApiMethod().equals("API.DelFamily")){
            // On success, delete mode is switched off before the reload so the new list shows
            // without delete marks.
            if(listResultBeans.getCode()==10000){
                adapter.setDelete_Tag(false);
                basePresenter.SeeFamily(MyApplication.getInstance().getUserEntity().getUser_Id(),this);
            }else{
                showError(listResultBeans.getMessage());
            }
        }
    }

    @Override
    public void requestSuccess(EmptyDecResultBean listResultBeans) {
        // Shared reply for calls that return only a message; it closes the progress dialog and
        // shows the message.
        dissmissProgress();
        MyToast.getInstance().toast(this,listResultBeans.getMessage());
    }

    /**
     * Acts on code 10000 with a non-null desc. Mode 1 just finishes; other modes open the new
     * member's screen with the new user id and jurisdiction "2". Anything else shows the message.
     */
    @Override
    public void requestSuccess(AddFamilyResultBean listResultBeans) {
        if(listResultBeans.getCode()==10000 && listResultBeans.getDesc()!=null){
            dissmissProgress();
            if(Add_Family_Model==1){
                MyToast.getInstance().toast(this,getString(R.string.Condition_framily_add_note6));
                finish();
            }else{
                Intent intent = new Intent(this, ActivityFamilyPersonConditionActivity.class);
                intent.putExtra("User_Id",listResultBeans.getDesc().getUserID());
                intent.putExtra("ListFamilyName",familyParmasBean.getHeto());
                intent.putExtra("FamilyName",familyParmasBean.getNickName());
                // The new member's screen gets the local photo path and the form's Heto and
                // nickname instead of server data.
                intent.putExtra("FamilyName_Position",imagePath);
                intent.putExtra("family_jurdation","2");
                this.startActivity(intent);
                finish();
            }
        }else{
            showError(listResultBeans.getMessage());
        }
    }

    public void InitTablayout() {
        // Both arrays need at least three entries, because getTabView reads indexes 0 to 2.
        titles1 = Arrays.asList(getResources().getStringArray(R.array.add_family_title1));
        titles2= Arrays.asList(getResources().getStringArray(R.array.add_family_title2));
        CreateTablayout();
        setupTabIcons(Add_Family_Model);
    }

    public void initEvent() {
        // User tab changes restyle the tabs and through changeTabSelect also switch
        // Add_Family_Model and the visible rows.
        tabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                changeTabSelect(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                changeTabNormal(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    public View getTabView(int position) {
        View v = LayoutInflater.from(this).inflate(R.layout.add_family_custom_tab, null);
        // The tab index is stored as the tag, and changeTabSelect reads it back to set the mode.
        v.setTag(position);
        TextView tv1 = (TextView) v.findViewById(R.id.news_title1);
        tv1.setText(titles1.get(position));
        TextView tv2 = (TextView) v.findViewById(R.id.news_title2);
        tv2.setText(titles2.get(position));
        ImageView view = (ImageView) v.findViewById(R.id.imageView_title);

        return v;
    }

    public void CreateTablayout() {
        // Exactly three tabs are created, which setupTabIcons and InitVisiable rely on.
        TabLayout.Tab tab1 = tabs.newTab();
        tabs.addTab(tab1);
        TabLayout.Tab tab2 = tabs.newTab();
        tabs.addTab(tab2);
        TabLayout.Tab tab3 = tabs.newTab();
        tabs.addTab(tab3);
    }

    private void setupTabIcons(int position) {
        // Each tab gets its custom view before any is selected, because the style methods read
        // getCustomView.
        tabs.getTabAt(0).setCustomView(getTabView(0));
        tabs.getTabAt(1).setCustomView(getTabView(1));
        tabs.getTabAt(2).setCustomView(getTabView(2));

        //从哪个页面进入，就选择那个
        if (position <= 2) {
            // The listener is not set yet, so select() alone would not restyle anything; the
            // branches below style all three tabs and apply the starting mode by hand.
            tabs.getTabAt(position).select();
            if (position == 0) {
                changeTabSelect(tabs.getTabAt(0));
                changeTabNormal(tabs.getTabAt(1));
                changeTabNormal(tabs.getTabAt(2));
            } else if (position == 1) {
                changeTabSelect(tabs.getTabAt(1));
                changeTabNormal(tabs.getTabAt(0));
                changeTabNormal(tabs.getTabAt(2));
            } else if (position == 2) {
                changeTabSelect(tabs.getTabAt(2));
                changeTabNormal(tabs.getTabAt(0));
                changeTabNormal(tabs.getTabAt(1));
            }

        }

    }

    //选择tab时调用的方法
    private void changeTabSelect(TabLayout.Tab tab) {
        // Colours both titles, swaps in the selected icon, and then makes the tab's tag the
        // current mode and shows that mode's rows.
        View view = tab.getCustomView();
        int position = (int) view.getTag();
        ImageView img_title = (ImageView) view.findViewById(R.id.imageView_title);
        TextView txt_title1 = (TextView) view.findViewById(R.id.news_title1);
        TextView txt_title2 = (TextView) view.findViewById(R.id.news_title2);
        txt_title1.setTextColor(Color.parseColor("#42CC8C"));
        txt_title2.setTextColor(Color.parseColor("#42CC8C"));
        img_title.setImageResource(R.drawable.add_family_item_down_selected);
        Add_Family_Model=position;
        InitVisiable(position);
    }

    //未选择tab时调用的方法
    private void changeTabNormal(TabLayout.Tab tab) {
        // Only resets the look; the mode is changed by the selected tab alone.
        View view = tab.getCustomView();
        ImageView img_title = (ImageView) view.findViewById(R.id.imageView_title);
        TextView txt_title1 = (TextView) view.findViewById(R.id.news_title1);
        TextView txt_title2 = (TextView) view.findViewById(R.id.news_title2);
        txt_title1.setTextColor(Color.parseColor("#000000"));
        txt_title2.setTextColor(Color.parseColor("#000000"));
        img_title.setImageResource(R.drawable.add_family_item_down_normal);
    }

    /**
     * Mode 0 shows the head photo and name, mode 1 shows phone and rights, and mode 2 shows phone,
     * both password rows, photo and name. Other values change nothing, and llAddMsgCode is never
     * touched here.
     */
    public void InitVisiable(int position){
        switch (position){
            case 0:
                llAddPhone.setVisibility(View.GONE);
                llAddPasswad.setVisibility(View.GONE);
                llAddFamilyRights.setVisibility(View.GONE);
                llAddPasswadFirm.setVisibility(View.GONE);
                llCameraUpHead.setVisibility(View.VISIBLE);
                llAddFamilyName.setVisibility(View.VISIBLE);
                break;
            case 1:
                llAddPhone.setVisibility(View.VISIBLE);
                llAddPasswad.setVisibility(View.GONE);
                llCameraUpHead.setVisibility(View.GONE);
                llAddFamilyRights.setVisibility(View.VISIBLE);
                llAddPasswadFirm.setVisibility(View.GONE);
                llAddFamilyName.setVisibility(View.GONE);
                break;
            case 2:
                llAddPhone.setVisibility(View.VISIBLE);
                llAddPasswad.setVisibility(View.VISIBLE);
                llCameraUpHead.setVisibility(View.VISIBLE);
                llAddFamilyRights.setVisibility(View.GONE);
                llAddPasswadFirm.setVisibility(View.VISIBLE);
                llAddFamilyName.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each ACTION_DOWN, it hides the keyboard when an EditText has focus and the touch
        // falls outside it, then dispatches as usual; other actions go to the window first and
        // then to onTouchEvent.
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
        //必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Takes the focused view's window bounds; for example, a field at (40, 300) that is 600 by 100
     * spans x 40 to 640 and y 300 to 400, so a touch at (50, 350) keeps the keyboard and one at
     * (50, 500) hides it.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // The comparisons are strict, so a touch exactly on the field's edge counts as outside
            // and hides the keyboard.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

}
