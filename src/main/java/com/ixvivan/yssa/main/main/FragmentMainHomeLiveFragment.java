/*
 * Drives the app's home screen. onCreateView binds the views, InitData wires adapters and
 * listeners, and then the user's plan totals, plans, family members, account info and registered
 * Bluetooth devices are requested through BasePresenter; the typed requestSuccess overloads switch
 * each section between its list and its empty placeholder. Because onDestroyView nulls the bound
 * views, late replies check a view for null before touching the layout. Tapping a Bluetooth entry
 * opens the loading screen for a connected device, asks whether to switch devices, or starts a
 * five-second LE scan that connects once the tapped entry's MAC appears. Delete and switch
 * confirmations come back through onFirm with a type code, and shared Bluetooth state lives in the
 * application object.
 */
package com.ixvivan.yssa.main.main;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tubb.smrv.SwipeMenuRecyclerView;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;
import com.ixvivan.yssa.main.Application.MyApplication;
import com.ixvivan.yssa.main.Bean.Json.RequestBean.AccMsgResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.GetBluetoothDeviceResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.GetMeTiaoliSumResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.SeeFamilyResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.UserPlanListResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.checkResultSuccessBean;
import com.ixvivan.yssa.main.Blue.Bean.BlueConditionParamBean;
import com.ixvivan.yssa.main.Blue.Bean.BlueDeviceExtrenBean;
import com.ixvivan.yssa.main.Blue.ScannerServiceParser;
import com.ixvivan.yssa.main.Blue.activity.ActivityBlueConnectingActivity;
import com.ixvivan.yssa.main.Blue.activity.ActivityBlueDeviceCheckActivity;
import com.ixvivan.yssa.main.Blue.activity.ActivityBlueLoadingActivity;
import com.ixvivan.yssa.main.Blue.mBluetoothLeServiceUtils;
import com.ixvivan.yssa.main.Blue.utils.BlueConnectStatusInterface;
import com.ixvivan.yssa.main.Condition.ActivityConditionAcupointListSearchListActivity;
import com.ixvivan.yssa.main.Condition.ActivityConditionPlanActivity;
import com.ixvivan.yssa.main.Condition.ActivityConditionSearchGetSearchlistActivity;
import com.ixvivan.yssa.main.Condition.ActivityConditionSearchListActivity;
import com.ixvivan.yssa.main.Condition.ActivityJoinConditionActivity;
import com.ixvivan.yssa.main.Condition.Family.ActivityConditionAddFamilyActivity;
import com.ixvivan.yssa.main.Condition.Family.ActivityFamilyPersonConditionActivity;
import com.ixvivan.yssa.main.InterfaceView.BaseViewInterface;
import com.ixvivan.yssa.main.Login.IoLoginPresenter;
import com.ixvivan.yssa.main.Login.IoLoginView;
import com.ixvivan.yssa.main.Parsenter.BasePresenter;
import com.ixvivan.yssa.main.Person.activity.ActivityAccountInfoActivity;
import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.Utils.MyToast;
import com.ixvivan.yssa.main.Utils.SharedPreferencesKeyUtils;
import com.ixvivan.yssa.main.adapter.RecyleBlueConditionListAdapter;
import com.ixvivan.yssa.main.adapter.RecyleFramilyConditionAdapter;
import com.ixvivan.yssa.main.adapter.RecyleMyConditionListAdapter;
import com.ixvivan.yssa.main.fragment.FragmentCancleFirmDialog;
import com.ixvivan.yssa.main.fragment.FragmentDeleteItemFirmDialog;
import com.ixvivan.yssa.main.widget.CircleImageView;
import com.ixvivan.yssa.main.widget.CustomProgressDialog;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class FragmentMainHomeLiveFragment extends Fragment implements IoLoginView, BaseViewInterface,
        BaseViewInterface.UserPlanListInterface,
        BaseViewInterface.SeeFamilyInterface,
        BaseViewInterface.GetMeTiaoliSumInterface,
        BaseViewInterface.AccMsgInterface,
        BaseViewInterface.checkUserTelInfoInterface,
        FragmentDeleteItemFirmDialog.OnCancleFirmClick,
        FragmentCancleFirmDialog.OnCancleFirmClick,
        BaseViewInterface.GetBluetoothDeviceInterface,
        BlueConnectStatusInterface {
    /**
     * Shared instance behind getInstance; volatile so that the double-checked lock there never
     * hands out a partly built fragment to another thread.
     */
    public static volatile FragmentMainHomeLiveFragment deviceListFragment;
    /**
     * Created in InitData; the plan, family, totals, account and device requests and both
     * deletions go through it, so InitData must run before RequestData or onFirm.
     */
    private BasePresenter basePresenter;
    private RecyleMyConditionListAdapter Myadapter;
    private RecyleFramilyConditionAdapter Familyadapter;
    private LinearLayoutManager VerticallayoutManager;
    private LinearLayoutManager HorizontallayoutManager;
    private mBluetoothLeServiceUtils bluetoothLeServiceUtils;
    /**
     * Preferences file read by IsSkipLogin to get the launch counter.
     */
    private SharedPreferences welcomeshare;//欢迎
    private FragmentCancleFirmDialog fragmentDialog;
    private CustomProgressDialog customProgressDialog;
    /**
     * Confirmation dialog for deleting a plan (type -1) or a family member (type 0); onFirm
     * dismisses it before sending the request.
     */
    private FragmentDeleteItemFirmDialog fragmentCancleFirmDialog;
    /**
     * Confirmation dialog for switching to another Bluetooth device, shown with type 1.
     */
    private FragmentDeleteItemFirmDialog fragmentBlueChangeFirmDialog;
    /**
     * Row of the plan list whose delete menu was used; -1 until a delete is requested, then passed
     * to Myadapter.setMenuTag once the server confirms API.DelUserPlan.
     */
    private int MenuPosition = -1;
    @InjectView(R.id.etSearch)
    EditText etSearch;
    @InjectView(R.id.im_search)
    ImageView imSearch;
    @InjectView(R.id.im_delete)
    ImageView imDelete;
    @InjectView(R.id.ll_add_condition_plan)
    LinearLayout llAddConditionPlan;
    @InjectView(R.id.ll_add_family_condition_plan)
    LinearLayout llAddFamilyConditionPlan;
    @InjectView(R.id.rc_view)
    SwipeMenuRecyclerView rcView;
    @InjectView(R.id.rl_mycondition_list)
    RelativeLayout rlMyconditionList;
    @InjectView(R.id.ll_condition_mylist)
    LinearLayout llConditionMylist;
    @InjectView(R.id.ll_add_condition_plan1)
    LinearLayout llAddConditionPlan1;
    @InjectView(R.id.rc_view_family)
    RecyclerView rcViewFamily;
    @InjectView(R.id.ll_condition_family_list)
    LinearLayout llConditionFamilyList;
    @InjectView(R.id.rl_familycondition_list)
    RelativeLayout rlFamilyconditionList;
    @InjectView(R.id.rc_view_blue)
    RecyclerView rcViewBlue;
    @InjectView(R.id.ll_condition_blue_list)
    LinearLayout llConditionBlueList;
    @InjectView(R.id.ll_bluecondition_list)
    LinearLayout llBlueconditionList;
    @InjectView(R.id.ll_intelligent)
    LinearLayout llIntelligent;
    @InjectView(R.id.ll_knowledge)
    LinearLayout llKnowledge;
    @InjectView(R.id.ll_dissease_plan)
    LinearLayout llDisseasePlan;
    @InjectView(R.id.ll_know_acupoint)
    LinearLayout llKnowAcupoint;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.tv_condition_count)
    TextView tvConditionCount;
    @InjectView(R.id.tv_condition_time)
    TextView tvConditionTime;
    @InjectView(R.id.tv_note_gone)
    TextView tvNoteGone;
    @InjectView(R.id.iv_name_head)
    CircleImageView ivNameHead;
    @InjectView(R.id.iv_add_mycondition_plan)
    ImageView ivAddMyconditionPlan;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.srl)
    SwipeRefreshLayout srl;
    @InjectView(R.id.sv_scrollview)
    NestedScrollView svScrollview;
    @InjectView(R.id.tv_add_mycondition)
    TextView tvAddMycondition;
    @InjectView(R.id.ll_add_mycondition)
    LinearLayout llAddMycondition;
    private IoLoginPresenter loginPersenter;
    private SharedPreferencesKeyUtils preferencesKeyUtils;

    private RecyleBlueConditionListAdapter Blueadapter;
    private LinearLayoutManager BluelayoutManager;
    /**
     * Receives touches that MainActivity forwards after onAttach registers it; on a down event
     * outside the focused EditText it hides the soft keyboard.
     */
    private MainActivity.MyTouchListener mTouchListener = new MainActivity.MyTouchListener() {
        @Override
        public void onTouchEvent(MotionEvent ev) {
            // Only ACTION_DOWN is checked so a tap is handled once, and getActivity is null once
            // the fragment is detached.
            if (ev.getAction() == MotionEvent.ACTION_DOWN && getActivity() != null) {
                View v = getActivity().getCurrentFocus();
                if (isShouldHideInput(v, ev)) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
            }
        }
    };
    private boolean isGone = false;
    /**
     * Operation bluetooth
     */
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Built lazily by GetmLEScanCallback and then reused, because stopLeScan has to receive the
     * same callback object that startLeScan was given.
     */
    private BluetoothAdapter.LeScanCallback mLEScanCallback;
    /**
     * True from startScan1 or startScan until the matching stop; stopScan1 and the delayed
     * runnable test it, so a scan is stopped only once.
     */
    private boolean IsScaning = false;
    private boolean IsChange = false;
    /**
     * Devices found by scanning, used as the duplicate check in onLeScan; each new device is added
     * here and to listvalues at the same time.
     */
    private List<BluetoothDevice> listtemp = new ArrayList<>();
    /**
     * Display beans for the scanned devices, shown by Blueadapter and mirrored into the
     * application's stored device list.
     */
    private List<BlueDeviceExtrenBean> listvalues = new ArrayList<>();
    private String LOG_TAG = "LOG_FragmentMainHomeLiveFragemnt";
    /**
     * Passed with mUuid to ScannerServiceParser.decodeDeviceAdvData for every scan record
     * received.
     */
    private boolean mDiscoverableRequired = false;
    private UUID mUuid = null;
    /**
     * Only scanned devices whose name contains this text are added to the device lists.
     */
    private String DeviceContionName = "YSS";
    /**
     * 5 * 1000 = 5000 ms, the time startScan1 lets a scan run before the posted runnable stops it.
     */
    private static final long SCAN_DURATION = 5 * 1000;
    /**
     * Bound to the looper of the thread that constructs the fragment; carries the delayed scan
     * stop, which getCalendarYes clears.
     */
    private final Handler mHandler = new Handler();
    /**
     * Index into Blueadapter's server list of the tapped entry; -1 means none, and onLeScan
     * connects and onBluetConnectSuecces marks an entry only when it is 0 or more.
     */
    private int ClickBluePosition = -1;

    /**
     * Public no-argument constructor, which the framework needs to re-create the fragment by
     * reflection.
     */
    public FragmentMainHomeLiveFragment() {
    }

    /**
     * Fragment 第一次附加到Activity时回调
     *
     * @param activity
     */
    @Override
    public void onAttach(Activity activity) {
        // The cast requires the host to be MainActivity; registering at attach time means the
        // keyboard-hiding listener is active before any view exists.
        super.onAttach(activity);
        //注册监听
        if (mTouchListener != null && getActivity() != null) {
            ((MainActivity) getActivity()).registerMyTouchListener(mTouchListener);
        }
    }

    /**
     * 单例获取对象
     *
     * @return
     */
    public static FragmentMainHomeLiveFragment getInstance() {
        // Double-checked locking: the outer test skips the lock once the instance exists, and the
        // inner test inside the lock stops two threads from each building one.
        if (deviceListFragment == null) {
            synchronized (FragmentMainHomeLiveFragment.class) {
                if (deviceListFragment == null) {
                    deviceListFragment = new FragmentMainHomeLiveFragment();
                }
            }
        }
        return deviceListFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.e("LOG_TAG_LOG_TAG", "FragmentMainHomeLiveFragment  1--->onCreateView");
        // Inflated without a parent, so layout parameters from the XML root are not resolved
        // against the container.
        View view = inflater.inflate(R.layout.fragment_main_device_list, null);
        // Must run before InitData, which uses bound views such as rcView, etSearch and srl right
        // away.
        ButterKnife.inject(this, view);
        InitData();
        // IsSkipLogin needs loginPersenter and basePresenter, which InitData has just created.
        IsSkipLogin();
        //设置字体
        initTypeface();
        return view;
    }

    /**
     * 设置字体
     */
    private void initTypeface() {
        // Applies the application's shared typeface to the three counter labels, so the views must
        // already be bound.
        tvConditionCount.setTypeface(MyApplication.getInstance().getTypeface());
        tvConditionTime.setTypeface(MyApplication.getInstance().getTypeface());
        tvNoteGone.setTypeface(MyApplication.getInstance().getTypeface());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * 当Fragment中的视图被移除时，调用
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field; replies that arrive later test srl or ivNameHead for null
        // and return early.
        ButterKnife.reset(this);
        Log.e("LOG_TAG_LOG_TAG", "FragmentMainHomeLiveFragment  1--->onDestroyView");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page reloads its data requests every time it returns to the foreground.
        InitBlueCallback();
        RequestData();
    }

    /**
     * 初始化数据
     */
    private void InitData() {
        // Both presenters get this fragment as their view, so login and request replies come back
        // to the callbacks in this class.
        loginPersenter = new IoLoginPresenter(getActivity(), this);
        basePresenter = new BasePresenter(getActivity(), this);
        // Asks for the plan list once at creation; RequestData asks again on every resume and
        // refresh.
        basePresenter.UserPlanList(MyApplication.getInstance().getUserEntity().getUser_Id(), this, this);
        //初始化adpter
        Myadapter = new RecyleMyConditionListAdapter(getActivity());
        // Vertical scrolling is turned off so the list does not scroll by itself inside
        // svScrollview; the outer scroll view moves it instead.
        VerticallayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                //重写滚动方向，屏蔽竖向滚动
                return false;
            }
        };
        VerticallayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcView.setLayoutManager(VerticallayoutManager);
        rcView.setAdapter(Myadapter);

        //初始化家人列表
        Familyadapter = new RecyleFramilyConditionAdapter(getActivity());
        Familyadapter.setIs_Visiable(true);
        // Lays family members out in a row; unlike the other two managers, its canScrollVertically
        // returns true.
        HorizontallayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        HorizontallayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcViewFamily.setLayoutManager(HorizontallayoutManager);
        rcViewFamily.setAdapter(Familyadapter);

        //初始化蓝牙
        bluetoothLeServiceUtils = mBluetoothLeServiceUtils.getInstance(getContext());

        // Horizontal row of Bluetooth devices, with vertical scrolling blocked like the plan list.
        Blueadapter = new RecyleBlueConditionListAdapter(getActivity());
        BluelayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                //重写滚动方向，屏蔽竖向滚动
                return false;
            }
        };
        BluelayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcViewBlue.setLayoutManager(BluelayoutManager);
        rcViewBlue.setAdapter(Blueadapter);
        //设置我的我的方案点击事件
        Myadapter.setOnItemClickListener(new RecyleMyConditionListAdapter.OnRecyclerViewItemClickListener() {
            // Passes the whole plan list plus the tapped position, so the join screen can read the
            // chosen entry itself; Plan_type is 0 for the user's own plans here.
            @Override
            public void onItemClick(View view, int position) {
                // UPlanId stays 0 when the entry has no user plan, and 0 is passed on as the detail id.
                int UPlanId = 0;
                if (Myadapter.getListResultBean().getDesc().get(position).getUserplan() != null) {
                    UPlanId = Myadapter.getListResultBean().getDesc().get(position).getUserplan().getId();
                }
                Log.e("LOG_TAG", "position=" + position + ";UPlanId=" + UPlanId);
                Log.e("LOG_TAG", "plan.size=" + Myadapter.getListResultBean().getDesc().size());
                //进入Activity加入疾病方案
                Intent intent = new Intent(getActivity(), ActivityJoinConditionActivity.class);
                intent.putExtra("Plan_type", 0);
                intent.putExtra("Join_user_plan", Myadapter.getListResultBean());
                intent.putExtra("Plan_positioon", position);
                intent.putExtra("UPland_Detail", UPlanId);
                intent.putExtra("User_Id", MyApplication.getInstance().getUserEntity().getUser_Id());
                startActivity(intent);
            }

            @Override
            public void onItemDeleteClick(View view, int position) {
                // Remembered so requestSuccess can close this row's swipe menu once the server
                // confirms the deletion.
                MenuPosition = position;
                int UPlanId = 0;
                if (Myadapter.getListResultBean().getDesc().get(position).getUserplan() != null) {
                    UPlanId = Myadapter.getListResultBean().getDesc().get(position).getUserplan().getId();
                }
                // Type -1 marks a plan deletion; onFirm sends nothing while UPlanId is still 0, as
                // it is for an entry without a user plan.
                showDeleteFragmentDialog(-1, UPlanId
                        , getResources().getString(R.string.app_delete_condition_plan_note));
            }
        });

        //设置家人点击事件
        Familyadapter.setOnItemClickListener(new RecyleFramilyConditionAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                //0为家人项，1为添加家人项
                if (Familyadapter.getItemViewType(position) == 0) {
                    // View type 0 is a family member row and 1 the add-family row; for a member,
                    // the image path gets the file host prefix and the jurisdiction is passed as a
                    // string.
                    Intent intent = new Intent(getActivity(), ActivityFamilyPersonConditionActivity.class);
                    intent.putExtra("User_Id", Familyadapter.getResultBean().getDesc().getDs().get(position).getUserid());
                    intent.putExtra("ListFamilyName", Familyadapter.getResultBean().getDesc().getDs().get(position).getFamilyName().trim());
                    intent.putExtra("FamilyName", Familyadapter.getResultBean().getDesc().getDs().get(position).getNickName());
                    intent.putExtra("FamilyName_Position", "http://file.healthapp.example" + Familyadapter.getResultBean().getDesc().getDs().get(position).getImagePathBase64());
                    intent.putExtra("family_jurdation", Familyadapter.getResultBean().getDesc().getDs().get(position).getJurisdiction() + "");
                    startActivity(intent);
                } else if (Familyadapter.getItemViewType(position) == 1) {
                    Intent intent = new Intent(getActivity(), ActivityConditionAddFamilyActivity.class);
                    intent.putExtra("SeeFamily", Familyadapter.getResultBean());
                    startActivity(intent);
                }
            }

            @Override
            public void onItemPermissClick(View view, int position) {

            }

            @Override
            public void onItemDeleteClick(View view, int position) {
                // Type 0 marks a family deletion, and the member's user id travels in the UPlanId
                // slot.
                showDeleteFragmentDialog(0, Familyadapter.getResultBean().getDesc().getDs().get(position).getUserid()
                        , getResources().getString(R.string.app_delete_family_note));
            }
        });

        Familyadapter.setOnItemLongClickListener(new RecyleFramilyConditionAdapter.OnRecyclerViewItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
                // Each long press flips the family adapter between its normal mode and delete
                // mode.
                if (Familyadapter.isDelete_Tag()) {
                    Familyadapter.setDelete_Tag(false);
                } else {
                    Familyadapter.setDelete_Tag(true);
                }
            }
        });
        //设置点击事件
        Blueadapter.setOnItemClickListener(new RecyleBlueConditionListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Without Bluetooth LE support, the tap only shows a toast.
                if (isBLESupported()) {
                    // Asks for coarse location, which newer Android versions require before
                    // returning LE scan results; the answer arrives later in the annotated
                    // callbacks, so the steps below do not wait for it.
                    requestCameraPermission();
                    // Registers the application's Bluetooth broadcast receiver only once, guarded
                    // by the application's flag.
                    if (!MyApplication.getInstance().isBlueRegistTag()) {
                        MyApplication.getInstance().RegistBlueBroadcastReceiver(true);
                    }

                    // If BLE is not enabled on the device, ask the user to enabled it
                    if (!isBLEEnabled()) {
                        // Starts the system request to turn Bluetooth on; the tapped entry is not
                        // acted on in this pass.
                        showBLEDialog();
                    } else {
                        // Sets mBluetoothAdapter, which startScan1 needs before it can start
                        // scanning.
                        initBleAdapter();
                        // The connect tag comes from the merge in
                        // requestSuccess(GetBluetoothDeviceResultBean) or from
                        // onBluetConnectSuecces.
                        boolean Connecttag = Blueadapter.getListResult().getDesc().get(position).isConnectTag();
                        //如果返回的是true表示该蓝牙已经对接成
                        if (Connecttag) {
                            //监测当前是否连接成功，发送消息进入连接页面
                            Intent intent = new Intent(getActivity(), ActivityBlueLoadingActivity.class);
                            BlueConditionParamBean paramBean = new BlueConditionParamBean();
                            paramBean.setUserId(MyApplication.getInstance().getUserEntity().getUser_Id());
                            paramBean.setConditionType(0);
                            intent.putExtra("BlueConditionParamBean", paramBean);
                            startActivity(intent);
                        } else {
                            //获取当前是否连接蓝牙成功
                            boolean isconnect = Blueadapter.IsConnected();
                            //表示当前连接是其他蓝牙
                            if (isconnect) {
                                // Example: the device at row 1 is connected. Tapping row 1 opens
                                // the loading screen, while tapping row 2 stores 2 in
                                // ClickBluePosition and asks whether to switch; the answer arrives
                                // in onFirm with type 1.
                                int position1 = Blueadapter.ConnectedPosition();
                                if (position == position1) {
                                    //监测当前是否连接成功，发送消息进入连接页面
                                    Intent intent = new Intent(getActivity(), ActivityBlueLoadingActivity.class);
                                    BlueConditionParamBean paramBean = new BlueConditionParamBean();
                                    paramBean.setUserId(MyApplication.getInstance().getUserEntity().getUser_Id());
                                    paramBean.setConditionType(0);
                                    intent.putExtra("BlueConditionParamBean", paramBean);
                                    startActivity(intent);
                                } else {
                                    ClickBluePosition = position;
                                    //断开当前蓝牙连接
                                    showBlueChangeFragmentDialog(Blueadapter.getListResult().getDesc().get(position).getDeviceName());
                                }

                            } else {
                                //初始蓝牙
                                Log.e(LOG_TAG, "当前搜索到蓝牙设备列表长度：" + MyApplication.getInstance().getBlueConnectListBean().getListvalues().size());
                                // ClickBluePosition is set before scanning so that onLeScan can
                                // match this entry's MAC and connect.
                                ClickBluePosition = position;
                                startScan1();
                            }

                        }
                    }
                }

            }

            @Override
            public void onItemFootClic(View view) {
                // The footer opens the connecting screen whatever the current connection state is.
                if (isBLESupported()) {
                    //开启监测页面展示已经选择列表
                    Intent intent1 = new Intent(getActivity(), ActivityBlueConnectingActivity.class);
                    BlueConditionParamBean paramBean = new BlueConditionParamBean();
                    paramBean.setUserId(MyApplication.getInstance().getUserEntity().getUser_Id());
                    paramBean.setConditionType(0);
                    intent1.putExtra("BlueConditionParamBean", paramBean);
                    startActivity(intent1);
                }
            }
        });
        //搜索栏点击事件
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.e("LOG_TAG-->beforeTextChanged", "start=" + start + ":after=" + after + ":count=" + count + ":S=" + s);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e("LOG_TAG-->onTextChanged", "start=" + start + ":before=" + before + ":count=" + count + ":s=" + s);
                // Opens search only when text was inserted. Typing "a" into an empty field gives
                // start 0 and length 1; clearing gives start 0 and length 0, so the setText("")
                // below does not start the search a second time.
                if (start < s.length()) {
                    //1.开启列表Acitvity
                    etSearch.setText("");
                    //2.加入查询表
                    Intent intent = new Intent(getActivity(), ActivityConditionSearchGetSearchlistActivity.class);
                    intent.putExtra("Search_list", s.toString());
                    intent.putExtra("Search_type", 0);
                    startActivity(intent);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //监听获取焦点状态
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Any focus on the field opens the search screen with an empty query; clearFocus
                // drops focus so that the next focus gain fires this again.
                if (hasFocus) {
                    etSearch.clearFocus();
                    //1.开启列表Acitvity
                    //2.加入查询表
                    Intent intent = new Intent(getActivity(), ActivityConditionSearchGetSearchlistActivity.class);
                    intent.putExtra("Search_list", "");
                    intent.putExtra("Search_type", 0);
                    startActivity(intent);
                }
            }
        });

        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reissues all five requests; the reply handlers and showError
                // stop the spinner.
                RequestData();
            }
        });
        svScrollview.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {//可以在回调中判断是否位于顶部
                // Refresh is enabled only while svScrollview is at the very top, so pulling down
                // mid-page scrolls instead of refreshing.
                srl.setEnabled(svScrollview.getScrollY() == 0);
            }
        });
    }

    /**
     * 判断是否需要登录
     */
    public void IsSkipLogin() {
        preferencesKeyUtils = new SharedPreferencesKeyUtils(getActivity());
        welcomeshare = preferencesKeyUtils.GetPreferences("welcome_share");
        // Launch counter from the welcome preferences.
        int num = preferencesKeyUtils.getUserIntegerInfo(welcomeshare, "welcome_share_key");
        Log.e("LOG_TAG------>unm", "登录次数:" + num);
        // Above 1, the stored login is replayed before data is loaded. A login model other than 0
        // or 1 sends nothing here and leaves loading to onResume.
        if (num > 1) {
            //获取登陆方式
            if (MyApplication.getInstance().getLogin_Model() == 0) {
                // Model 0 signs in with the stored name and password; LoginSuccess then calls
                // RequestData.
                loginPersenter.Login1(MyApplication.getInstance().getLogin_Name(), MyApplication.getInstance().getLogin_Passwad());
            } else if (MyApplication.getInstance().getLogin_Model() == 1) {
                // Model 1 signs in with the stored unionid; requestSuccess calls RequestData when
                // API.WXSignIn returns code 10000.
                basePresenter.WXSignIn(MyApplication.getInstance().getUnionid(), this);
            }
        } else {
            // A count of 1 or less skips re-login and loads data directly.
            RequestData();
        }
    }

    public void RequestData() {
        // Five requests for the current user; each reply updates only its own section of the page.
        basePresenter.GetMeTiaoliSum(MyApplication.getInstance().getUserEntity().getUser_Id(), this);
        basePresenter.UserPlanList(MyApplication.getInstance().getUserEntity().getUser_Id(), this, this);
        basePresenter.SeeFamily(MyApplication.getInstance().getUserEntity().getUser_Id(), this);
        basePresenter.AccMsg(MyApplication.getInstance().getUserEntity().getUser_Id(), this);
        basePresenter.GetBluetoothDevice(MyApplication.getInstance().getUserEntity().getUser_Id(), this);
    }


    /**
     * 设计监听接口
     */
    public void InitBlueCallback() {
        // Makes this fragment the application's connection listener so the onBluetConnect
        // callbacks reach it, then shows the devices kept from earlier scans.
        MyApplication.getInstance().setBlueConnectStatusInterface(this);
        //初始化链接蓝牙列表信息
        Blueadapter.setListdevices(MyApplication.getInstance().getBlueConnectListBean().getListvalues());
    }

    @OnClick({R.id.etSearch, R.id.im_search, R.id.iv_name_head, R.id.im_delete, R.id.ll_add_condition_plan,
            R.id.tv_add_mycondition, R.id.iv_add_mycondition_plan, R.id.ll_add_condition_plan1,
            R.id.ll_add_family_condition_plan, R.id.ll_bluecondition_list, R.id.ll_know_acupoint,
            R.id.ll_knowledge, R.id.ll_dissease_plan, R.id.ll_intelligent, R.id.ll_add_mycondition})
    public void onClick(View view) {
        // Five of the ids open the plan screen with the user id. etSearch and im_search have no
        // case, so their clicks end here without action.
        switch (view.getId()) {
            case R.id.ll_intelligent:
                startActivity(new Intent(getActivity(), ActivityBlueDeviceCheckActivity.class));
                break;
            case R.id.ll_dissease_plan:
                Intent intent3 = new Intent(getActivity(), ActivityConditionPlanActivity.class);
                intent3.putExtra("User_Id", MyApplication.getInstance().getUserEntity().getUser_Id());
                startActivity(intent3);
                break;
            case R.id.ll_knowledge:
                startActivity(new Intent(getActivity(), ActivityConditionSearchListActivity.class));
                break;
            case R.id.ll_know_acupoint:
                startActivity(new Intent(getActivity(), ActivityConditionAcupointListSearchListActivity.class));
                break;
            case R.id.ll_bluecondition_list:
                BlueConditionParamBean paramBean = new BlueConditionParamBean();
                paramBean.setUserId(MyApplication.getInstance().getUserEntity().getUser_Id());
                // With a connected, known device the loading screen opens; otherwise the
                // connecting screen opens. Both carry condition type 0.
                if (MyApplication.getInstance().IsBlueConnected() && MyApplication.getInstance().GetConnectBlueDevice() != null) {
                    paramBean.setConditionType(0);
                    Intent intent = new Intent(getActivity(), ActivityBlueLoadingActivity.class);
                    intent.putExtra("BlueConditionParamBean", paramBean);
                    startActivity(intent);
                } else {
                    Intent intent1 = new Intent(getActivity(), ActivityBlueConnectingActivity.class);
                    paramBean.setConditionType(0);
                    intent1.putExtra("BlueConditionParamBean", paramBean);
                    startActivity(intent1);
                }

                break;
            case R.id.ll_add_family_condition_plan:
                Intent intent2 = new Intent(getActivity(), ActivityConditionAddFamilyActivity.class);
                intent2.putExtra("SeeFamily", Familyadapter.getResultBean());
                startActivity(intent2);
                break;
            case R.id.ll_add_condition_plan1:
                Intent intent1 = new Intent(getActivity(), ActivityConditionPlanActivity.class);
                intent1.putExtra("User_Id", MyApplication.getInstance().getUserEntity().getUser_Id());
                startActivity(intent1);
                break;
            case R.id.iv_add_mycondition_plan:
                Intent intent4 = new Intent(getActivity(), ActivityConditionPlanActivity.class);
                intent4.putExtra("User_Id", MyApplication.getInstance().getUserEntity().getUser_Id());
                startActivity(intent4);
                break;
            case R.id.tv_add_mycondition:
                Intent intent6 = new Intent(getActivity(), ActivityConditionPlanActivity.class);
                intent6.putExtra("User_Id", MyApplication.getInstance().getUserEntity().getUser_Id());
                startActivity(intent6);
                break;
            case R.id.ll_add_mycondition:
                Intent intent8 = new Intent(getActivity(), ActivityConditionPlanActivity.class);
                intent8.putExtra("User_Id", MyApplication.getInstance().getUserEntity().getUser_Id());
                startActivity(intent8);
                break;
            case R.id.ll_add_condition_plan:
                Intent intent = new Intent(getActivity(), ActivityConditionPlanActivity.class);
                intent.putExtra("User_Id", MyApplication.getInstance().getUserEntity().getUser_Id());
                startActivity(intent);
                break;
            // Clearing the text fires onTextChanged with start 0 on an empty string, which does
            // not open search.
            case R.id.im_delete:
                etSearch.setText("");
                break;
            case R.id.iv_name_head:
                startActivity(new Intent(getActivity(), ActivityAccountInfoActivity.class));
                break;
        }
    }

    @Override
    public void requestSuccess(checkResultSuccessBean listResultBeans) {
        // Replies without a typed body arrive here and are told apart by API method name; in each
        // branch, code 10000 is treated as success.
        if (listResultBeans.getApiMethod().equals("API.WXSignIn")) {
            if (listResultBeans.getCode() == 10000) {
                RequestData();
            }
        } else if (listResultBeans.getApiMethod().equals("API.DelUserPlan")) {
            dissmissProgress();
            if (listResultBeans.getCode() == 10000) {
                // Closes the swiped row's menu, then reloads the plan list so the deleted entry
                // disappears.
                Myadapter.setMenuTag(true, MenuPosition);
                basePresenter.UserPlanList(MyApplication.getInstance().getUserEntity().getUser_Id(), this, this);
            } else {
                MyToast.getInstance().toast(getActivity(), listResultBeans.getMessage());
            }
        } else if (listResultBeans.getApiMethod().equals("API.DelFamily")) {
            dissmissProgress();
            if (listResultBeans.getCode() == 10000) {
                // Leaves delete mode before reloading the family members.
                Familyadapter.setDelete_Tag(false);
                basePresenter.SeeFamily(MyApplication.getInstance().getUserEntity().getUser_Id(), this);
            } else {
                MyToast.getInstance().toast(getActivity(), listResultBeans.getMessage());
            }
        } else if (listResultBeans.getApiMethod().equals("API.UserPlanList")) {
            // A plan-list reply in this form is handled as an empty list: the adapter is cleared
            // and the placeholder is shown if the views still exist.
            Myadapter.setListResultBean(null);
            if (rlMyconditionList == null) {
                return;
            }
            rlMyconditionList.setVisibility(View.VISIBLE);
            llConditionMylist.setVisibility(View.GONE);
        }
    }

    @Override
    public void LoginSuccess() {
        RequestData();
    }

    @Override
    public void requestSuccess() {

    }

    @Override
    public void showError(String msg) {
        // Stops both the refresh spinner and the progress dialog; srl is null after onDestroyView.
        if (srl != null) {
            srl.setRefreshing(false);
        }
        dissmissProgress();
    }

    @Override
    public void requestSuccess(UserPlanListResultBean listResultBeans) {
        // srl is the marker for whether the views are still bound.
        if (srl == null) {
            return;
        }
        srl.setRefreshing(false);
        // An empty list shows the placeholder instead, as the family list does.
        boolean hasPlans = listResultBeans.getDesc().size() > 0;
        rlMyconditionList.setVisibility(hasPlans ? View.GONE : View.VISIBLE);
        llConditionMylist.setVisibility(hasPlans ? View.VISIBLE : View.GONE);
        Myadapter.setListResultBean(listResultBeans);
    }

    @Override
    public void requestSuccess(SeeFamilyResultBean listResultBeans) {
        // Still closes the progress dialog when the view is gone, since a family deletion may have
        // opened it.
        if (srl == null) {
            dissmissProgress();
            return;
        }
        srl.setRefreshing(false);
        dissmissProgress();
        // Both branches hand the result to the adapter; they differ only in whether the list or
        // the placeholder is visible.
        if (listResultBeans.getDesc().getDs().size() > 0) {
            rlFamilyconditionList.setVisibility(View.GONE);
            llConditionFamilyList.setVisibility(View.VISIBLE);
            Log.e("LOG_TAG", "LOG_Userid=" + listResultBeans.getDesc().getDs().get(0).getUserid());
            Familyadapter.setResultBean(listResultBeans);
        } else {
            rlFamilyconditionList.setVisibility(View.VISIBLE);
            llConditionFamilyList.setVisibility(View.GONE);
            Familyadapter.setResultBean(listResultBeans);
        }
    }

    @Override
    public void requestExcetpionEmpty() {

    }

    @Override
    public void requestNetException() {

    }

    @Override
    public void requestSuccess(GetMeTiaoliSumResultBean listResultBeans) {
        if (srl == null) {
            return;
        }
        srl.setRefreshing(false);
        //表示已调理
        if (listResultBeans.getDesc().getGetMeTiaoliSum().size() > 0) {
            // Only the first summary entry is shown, as a count and a total time; an empty summary
            // leaves the labels unchanged.
            tvConditionCount.setText(listResultBeans.getDesc().getGetMeTiaoliSum().get(0).getCishu() + "");
            tvConditionTime.setText(listResultBeans.getDesc().getGetMeTiaoliSum().get(0).getSumtime() + "");
        }
    }

    @Override
    public void requestSuccess(GetBluetoothDeviceResultBean listResultBeans) {
        if (srl == null) {
            return;
        }
        srl.setRefreshing(false);
        // A null desc leaves the section unchanged; an empty one shows llBlueconditionList in
        // place of the device row.
        if (listResultBeans.getDesc() != null) {
            if (listResultBeans.getDesc().size() > 0) {
                Log.e(LOG_TAG + LOG_TAG, "接收到服务器蓝牙列表数据");
                llConditionBlueList.setVisibility(View.VISIBLE);
                llBlueconditionList.setVisibility(View.GONE);
                // Locally stored scan results, matched to the server entries by MAC address.
                List<BlueDeviceExtrenBean> list = MyApplication.getInstance().getBlueConnectListBean().getListvalues();
                //对比是否和当前连接的蓝牙设备相同
                for (int i = 0; i < listResultBeans.getDesc().size(); i++) {
                    for (int j = 0; j < list.size(); j++) {
                        // Example: a server entry with MAC A and a local entry with MAC A marked
                        // connected makes the server entry connected. Server entries with no local
                        // match keep the tag they were parsed with.
                        if (listResultBeans.getDesc().get(i).getMac().equals(list.get(j).getMac())) {
                            listResultBeans.getDesc().get(i).setConnectTag(list.get(j).isConnectTag());
                        }
                    }
                }
                Blueadapter.setListResult(listResultBeans);
            } else {
                llConditionBlueList.setVisibility(View.GONE);
                llBlueconditionList.setVisibility(View.VISIBLE);
                Blueadapter.setListResult(listResultBeans);
            }
        }
    }

    @Override
    public void requestSuccess(AccMsgResultBean listResultBeans) {
        if (srl != null) {
            srl.setRefreshing(false);
        }
        // Copies the account fields into the shared user entity before touching views, so they are
        // stored even when the view is already gone.
        if (listResultBeans.getDesc() != null) {
            //存储到本地
            MyApplication.getInstance().getUserEntity().setUser_Name(listResultBeans.getDesc().getMingzi());
            MyApplication.getInstance().getUserEntity().setUser_Phone(listResultBeans.getDesc().getShouji());
            MyApplication.getInstance().getUserEntity().setUser_Sex(String.valueOf(listResultBeans.getDesc().getXingbie()));
            MyApplication.getInstance().getUserEntity().setUnionid(listResultBeans.getDesc().getOpenid());
            // An avatar path that does not start with "http" is treated as relative and gets the
            // file host prefixed; a full URL is kept as it is.
            if (listResultBeans.getDesc().getTouxiang().startsWith("http")) {
                MyApplication.getInstance().getUserEntity().setUser_Img(listResultBeans.getDesc().getTouxiang());
            } else {
                MyApplication.getInstance().getUserEntity().setUser_Img("http://file.healthapp.example" + listResultBeans.getDesc().getTouxiang());
            }
            // The views may have been reset by now, but the user entity is already updated.
            if (ivNameHead == null) {
                return;
            }
            Glide.with(getActivity()).load(MyApplication.getInstance().getUserEntity().getUser_Img()).error(R.drawable.app_load_fail).into(ivNameHead);
            tvName.setText(listResultBeans.getDesc().getMingzi());
        }

    }

    public void showProgress(int resID) {
        // Cancels any earlier dialog first, so this fragment shows at most one progress dialog.
        if (customProgressDialog != null) {
            customProgressDialog.cancel();
        }
        customProgressDialog = new CustomProgressDialog(getActivity(), getResources().getString(resID));
        customProgressDialog.show();
    }

    public void dissmissProgress() {
        if (customProgressDialog != null) {
            if (customProgressDialog.isShowing()) {
                customProgressDialog.cancel();
            }
        }
    }

    /**
     * 显示切换蓝牙确认对话框
     */
    public void showBlueChangeFragmentDialog(String DeviceName) {
        // Type 1 tells onFirm to disconnect and rescan; the prompt ends with the name of the
        // device to switch to.
        fragmentBlueChangeFirmDialog = FragmentDeleteItemFirmDialog.getInstance();
        fragmentBlueChangeFirmDialog.setType(1);
        fragmentBlueChangeFirmDialog.setDialogNote(getResources().getString(R.string.blue_connect_change) + DeviceName);
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentBlueChangeFirmDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyTryUseDialogFragment);
        fragmentBlueChangeFirmDialog.show(fragmentTransaction, "");
        // The listener is attached after show, and the choice comes back through this fragment's
        // OnCancleFirmClick methods.
        fragmentBlueChangeFirmDialog.setListener(this);
    }

    /**
     * 显示取消为对话框
     */
    public void showFragmentDialog() {
        fragmentDialog = FragmentCancleFirmDialog.getInstance();
        fragmentDialog.setDialogNote(getResources().getString(R.string.delete_status_note));
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyTryUseDialogFragment);
        fragmentDialog.show(fragmentTransaction, "");
        fragmentDialog.setListener(this);
    }

    /**
     * 显示删除确认对话框
     *
     * @param UPlanId 方案Id或家人Id
     */
    public void showDeleteFragmentDialog(int Type, int UPlanId, String Note) {
        // Type -1 is a plan and 0 a family member; UPlanId carries the id that onFirm sends to the
        // server.
        fragmentCancleFirmDialog = FragmentDeleteItemFirmDialog.getInstance();
        fragmentCancleFirmDialog.setType(Type);
        fragmentCancleFirmDialog.setUPlanId(UPlanId);
        fragmentCancleFirmDialog.setDialogNote(Note);
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentCancleFirmDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyTryUseDialogFragment);
        fragmentCancleFirmDialog.show(fragmentTransaction, "");
        fragmentCancleFirmDialog.setListener(this);
    }

    /**
     * 关闭对话框
     */
    public void dissmissFragmentDialog() {
        // Dismisses whichever of the three dialogs have been created.
        if (fragmentCancleFirmDialog != null) {
            fragmentCancleFirmDialog.dismiss();
        }
        if (fragmentDialog != null) {
            fragmentDialog.dismiss();
        }
        if (fragmentBlueChangeFirmDialog != null) {
            fragmentBlueChangeFirmDialog.dismiss();
        }
    }

    @Override
    public void onCancle(View v) {
        //取消
        Familyadapter.setDelete_Tag(false);
        // Cancelling also leaves family delete mode.
        dissmissFragmentDialog();
    }

    @Override
    public void onFirm(View v) {
        dissmissFragmentDialog();
        // Confirming here turns family delete mode on.
        Familyadapter.setDelete_Tag(true);
    }


    @Override
    public void onFirm(View v, int Type, int UPlanId) {
        // Type -1 deletes a plan and type 0 a family member, each only when the id is non-zero;
        // with id 0 nothing is sent and the dialog stays open.
        if (Type == -1) {
            if (UPlanId != 0) {
                fragmentCancleFirmDialog.dismiss();
                showProgress(R.string.Http_loading);
                basePresenter.DelUserPlan(MyApplication.getInstance().getUserEntity().getUser_Id(), UPlanId, this);
            }
        } else if (Type == 0) {
            if (UPlanId != 0) {
                fragmentCancleFirmDialog.dismiss();
                showProgress(R.string.Http_loading);
                basePresenter.DelFamily(MyApplication.getInstance().getUserEntity().getUser_Id(), UPlanId, this);

            }
        } else if (Type == 1) {
            //表示返回的是修改连接蓝牙
            bluetoothLeServiceUtils.getmBluetoothLeService().disconnect();
            // Marks the shared service as disconnected and clears every local connect tag before
            // scanning for the newly chosen device at ClickBluePosition.
            bluetoothLeServiceUtils.setBlue_Connect(false);
            //修改成功并先取消原来连接的蓝牙
            for (int i = 0; i < listvalues.size(); i++) {
                listvalues.get(i).setConnectTag(false);
            }
            // mBluetoothAdapter was set by the item click that opened this dialog, so startScan1
            // can use it.
            dissmissFragmentDialog();
            //修改成功在扫描
            startScan1();
        }
    }

    /**
     * 判断是否需要将Edit隐藏
     *
     * @param v
     * @param event
     * @return
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Only a focused EditText counts; when any other view has focus, the keyboard is left
        // alone.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The bounds are exclusive. Example: a field at (100,200) sized 300x50 spans x 100 to
            // 400 and y 200 to 250. A touch at (150,220) keeps the keyboard, while one at
            // (100,220) or (150,260) hides it.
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
     * Appends the text, encoded with the platform default charset, to the file and creates the
     * file if it is missing; any failure is only logged.
     */
    public void WriteTxtFile(String strcontent, String strFilePath) {
        String strContent = strcontent;
        try {
            File file = new File(strFilePath);
            if (!file.exists()) {
                Log.d("TestFile", "Create the file:" + strFilePath);
                file.createNewFile();
            }
            RandomAccessFile raf = new RandomAccessFile(file, "rw");
            // Seeking to the current length makes the write an append rather than an overwrite
            // from the start.
            raf.seek(file.length());
            raf.write(strContent.getBytes());
            raf.close();
        } catch (Exception e) {
            Log.e("TestFile", "Error on write File.");
        }
    }

    /**
     * 对外提供接口
     */
    @Override
    public void onBluetConnectSuecces() {
        // Runs when the service reports a connection. It stops the scan, marks the tapped entry
        // connected, stores the scan lists in the application, and then opens a Bluetooth screen.
        bluetoothLeServiceUtils.setBlue_Connect(true);
        dissmissProgress();
        MyToast.getInstance().toast(getActivity(), "蓝牙连接成功");
        stopScan1();
        // Bounds check: with 3 server entries, ClickBluePosition 2 is marked, while 3 or -1 is
        // ignored.
        if (ClickBluePosition >= 0 && Blueadapter.getListResult().getDesc().size() > ClickBluePosition) {
            Blueadapter.getListResult().getDesc().get(ClickBluePosition).setConnectTag(true);
        }
        Blueadapter.setListdevices(listvalues);
        //重新存储值值
        MyApplication.getInstance().getBlueConnectListBean().setListvalues(Blueadapter.getListdevices());
        MyApplication.getInstance().getBlueConnectListBean().setListdevice(listtemp);
        //连接成功默认进入当前蓝牙调理模式
        BlueConditionParamBean blueConditionParamBean = new BlueConditionParamBean();
        blueConditionParamBean.setUserId(MyApplication.getInstance().getUserEntity().getUser_Id());
        // The same choice as the ll_bluecondition_list click: the loading screen when a device is
        // connected, the connecting screen otherwise.
        if (MyApplication.getInstance().IsBlueConnected() && MyApplication.getInstance().GetConnectBlueDevice() != null) {
            blueConditionParamBean.setConditionType(0);
            Intent intent = new Intent(getActivity(), ActivityBlueLoadingActivity.class);
            intent.putExtra("BlueConditionParamBean", blueConditionParamBean);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), ActivityBlueConnectingActivity.class);
            blueConditionParamBean.setConditionType(0);
            intent.putExtra("BlueConditionParamBean", blueConditionParamBean);
            startActivity(intent);
        }

    }

    @Override
    public void onBluetConnectFailed() {
        MyToast.getInstance().toast(getActivity(), "蓝牙断开成功");

        // Clears the connect tag on each server entry the adapter counts, then redraws the scanned
        // list.
        for (int i = 0; i < Blueadapter.getContentItemCount(); i++) {
            Blueadapter.getListResult().getDesc().get(i).setConnectTag(false);
        }
        Blueadapter.setListdevices(listvalues);
    }

    @Override
    public void onBluetConnectDisplay() {
        MyToast.getInstance().toast(getActivity(), "蓝牙连接Service开始发现");
    }

    @Override
    public void onBluetConnectReceive(String data) {
        MyToast.getInstance().toast(getActivity(), "蓝牙接收到数据成功");
    }

    /**
     * 判断是否支持低功耗蓝牙
     *
     * @return
     */
    private boolean isBLESupported() {
        if (!getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            MyToast.getInstance().toast(getActivity(), getResources().getString(R.string.blue_device_not_support));
            return false;
        }
        return true;
    }

    public void initBleAdapter() {
        // BluetoothManager exists from API 18 on; on older versions mBluetoothAdapter keeps its
        // earlier value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // Initializes a Bluetooth adapter
            final BluetoothManager bluetoothManager = (BluetoothManager) getActivity().getSystemService(Context.BLUETOOTH_SERVICE);
            mBluetoothAdapter = bluetoothManager.getAdapter();
            Log.e("LOG_TAG", "adapter:" + mBluetoothAdapter.getName() + ":Adress:" + mBluetoothAdapter.getAddress() + ":scanMode:" + mBluetoothAdapter.getScanMode());
        }
    }

    /**
     * 判断蓝牙是否开启
     */
    private boolean isBLEEnabled() {
        Log.e("LOG_TAG", "Build.SDK=" + Build.VERSION.SDK_INT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            final BluetoothManager bluetoothManager = (BluetoothManager) getActivity().getSystemService(Context.BLUETOOTH_SERVICE);
            final BluetoothAdapter adapter = bluetoothManager.getAdapter();
            // False when there is no adapter, when Bluetooth is off, or when the API level is
            // below 18.
            return adapter != null && adapter.isEnabled();
        }
        return false;
    }

    /**
     * 开启扫描
     */
    private void startScan1() {
        MyToast.getInstance().toast(getActivity(), "开始扫描蓝牙设备");
        // The progress dialog stays up until stopScan1, which the connect callback or the timeout
        // calls.
        showProgress(R.string.Http_loading);
        // Uses the one shared callback, so stopScan1 stops this exact scan.
        mBluetoothAdapter.startLeScan(GetmLEScanCallback());
        IsScaning = true;

        // Stops scanning after a pre-defined scan period.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // Stops the scan after SCAN_DURATION, 5000 ms, unless stopScan1 has already run.
            mHandler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    if (IsScaning) {
                        stopScan1();
                    }

                }
            }, SCAN_DURATION);
        }
    }

    /**
     * 停止扫描
     */
    private void stopScan1() {
        // The guard makes repeated calls harmless, since both the timeout and the connect callback
        // can reach here.
        if (IsScaning) {
            MyToast.getInstance().toast(getActivity(), "停止扫描蓝牙设备");
            dissmissProgress();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                mBluetoothAdapter.stopLeScan(GetmLEScanCallback());
            }
            IsScaning = false;
        }

    }

    /**
     * 开启扫描
     */
    private void startScan() {
        MyToast.getInstance().toast(getActivity(), "开始扫描蓝牙设备");
        IsScaning = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {

            // Takes both lists from the application's stored bean, so devices from earlier scans
            // count as already seen and are not added again.
            listvalues = MyApplication.getInstance().getBlueConnectListBean().getListvalues();
            listtemp = MyApplication.getInstance().getBlueConnectListBean().getListdevice();
            mBluetoothAdapter.startLeScan(GetmLEScanCallback());
        }
    }

    /**
     * 停止扫描
     */
    private void stopScan() {
        MyToast.getInstance().toast(getActivity(), "停止扫描蓝牙设备");
        IsScaning = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            mBluetoothAdapter.stopLeScan(GetmLEScanCallback());
        }
    }

    /**
     * 搜索蓝牙对象条件列表
     */
    public BluetoothAdapter.LeScanCallback GetmLEScanCallback() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // Built once and then reused, so every start and stop call passes the same callback
            // object.
            if (mLEScanCallback == null) {
                mLEScanCallback = new BluetoothAdapter.LeScanCallback() {
                    @Override
                    public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {
                        if (device != null) {
                            Log.e(LOG_TAG, "扫描到蓝牙device:" + device + ":name=" + device.getName());
                            try {
                                // Records the parser rejects are ignored. A parse error, or a
                                // device with no name reaching the name check below, throws and is
                                // logged by the catch.
                                if (ScannerServiceParser.decodeDeviceAdvData(scanRecord, mUuid, mDiscoverableRequired)) {

                                    Log.e(LOG_TAG, "Device:" + device + ":rssi:" + rssi + ":scanRecord:" + ScannerServiceParser.decodeDeviceName(scanRecord));
                                    // A device is new when it is not yet in listtemp and its name
                                    // contains DeviceContionName; new devices are added to both
                                    // lists, shown, and saved to the application.
                                    if (!listtemp.contains(device) && device.getName().contains(DeviceContionName)) {
                                        BlueDeviceExtrenBean blueDeviceExtrenBean = new BlueDeviceExtrenBean();
                                        blueDeviceExtrenBean.setDevice(device);
                                        blueDeviceExtrenBean.setDeviceName(device.getName());
                                        blueDeviceExtrenBean.setMac(device.getAddress());
                                        blueDeviceExtrenBean.setUserName(getResources().getString(R.string.Shopping_1));
                                        listtemp.add(device);
                                        listvalues.add(blueDeviceExtrenBean);
                                        //显示列表值
                                        Blueadapter.setListdevices(listvalues);
                                        //重新存储值值
                                        MyApplication.getInstance().getBlueConnectListBean().setListvalues(listvalues);
                                        MyApplication.getInstance().getBlueConnectListBean().setListdevice(listtemp);

                                        Log.e(LOG_TAG, "已经扫描到values:" + listvalues.size() + ":temp:" + listtemp.size() + "个设备,device.mac=" + device.getAddress());
                                        // Connects once the MAC of the tapped server entry shows
                                        // up; when ClickBluePosition is -1, no connection is
                                        // attempted.
                                        if (ClickBluePosition >= 0 && device.getAddress().equals(Blueadapter.getListResult().getDesc().get(ClickBluePosition).getMac())) {
                                            bluetoothLeServiceUtils.BlueConnect(device.getAddress());
                                        }
                                    } else {
                                        //已经存在
                                        Log.e(LOG_TAG, "已经扫描到values:" + listvalues.size() + ":temp:" + listtemp.size() + "个设备,device.mac=" + device.getAddress());
                                        // A device seen before still triggers a connect when it
                                        // matches the tapped entry, so a device kept from an
                                        // earlier scan can be connected.
                                        if (ClickBluePosition >= 0 && device.getAddress().equals(Blueadapter.getListResult().getDesc().get(ClickBluePosition).getMac())) {
                                            bluetoothLeServiceUtils.BlueConnect(device.getAddress());
                                        }
                                    }

                                }

                            } catch (Exception e1) {
                                Log.e("LOG_TAG", "Invalid data in Advertisement packet " + e1.toString());
                            }

                        }
                    }
                };
            }
            return mLEScanCallback;
        } else {
            return null;
        }
    }

    public void StartNextActivity(BlueConditionParamBean blueConditionParamBean, int StartType) {
        // The service's flag keeps a second loading screen from opening while one is active; it is
        // set before startActivity.
        if (!bluetoothLeServiceUtils.isBlue_Controle_Activity()) {
            dissmissProgress();
            //存储值状态
            bluetoothLeServiceUtils.setBlue_Controle_Activity(true);
            Intent intent = new Intent(getActivity(), ActivityBlueLoadingActivity.class);
            blueConditionParamBean.setConditionType(StartType);
            intent.putExtra("BlueConditionParamBean", blueConditionParamBean);
            startActivity(intent);
        }
    }

    /**
     * 询问用户是否开启蓝牙；
     */
    private void showBLEDialog() {
        // Asks the system to turn Bluetooth on, using request code 0.
        Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        startActivityForResult(enableIntent, 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards the results to AndPermission, which calls the method annotated
        // @PermissionYes(100) or @PermissionNo(100) below.
        AndPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * 请求动态权限
     */
    private void requestCameraPermission() {
        // Request code 100 links this request to the two annotated callbacks; only coarse location
        // is requested.
        AndPermission.with(this)
                .requestCode(100)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .send();
    }

    // 成功回调的方法，用注解即可，里面的数字是请求时的值。
    @PermissionYes(100)
    private void getCalendarYes() {
        // Successfully.
        if (IsScaning) {
            // When permission arrives mid-scan, all pending handler work, including the timeout,
            // is dropped and the scan restarts with a fresh 5000 ms window.
            mHandler.removeCallbacksAndMessages(null);
            stopScan1();
            startScan1();
        }
    }

    // 失败回调的方法，用注解即可，里面的数字是请求时的值。
    @PermissionNo(100)
    private void getCalendarNo() {
        // Failure.
        MyToast.getInstance().toast(getActivity(), "获取蓝牙权限失败!");
    }
}
