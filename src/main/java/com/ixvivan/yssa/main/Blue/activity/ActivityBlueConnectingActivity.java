/*
 * Scans for Bluetooth LE devices whose advertised name contains a fixed substring and lists them
 * with "other" entries: four defaults plus custom entries loaded from a server. When the user
 * picks one, the screen connects if needed, then starts ActivityBlueLoadingActivity with the
 * parameter bean and finishes. listvalues, listother, mClickPosition and IsChange carry state
 * between the click handlers, the confirmation-dialog callbacks and the connection callbacks. The
 * lists are mirrored into MyApplication's BlueConnectListBean, which onResume reads back.
 * Connection events arrive through the BlueConnectStatusInterface methods or the broadcast
 * receiver, and both lead to SuccessConnectBlue, DissConnectBlue or displayGattServices. Server
 * responses return through the requestSuccess overloads.
 */
package com.ixvivan.yssa.main.Blue.activity;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.tubb.smrv.SwipeMenuRecyclerView;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;
import com.ixvivan.yssa.main.Application.MyApplication;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.GetBluetoothDeviceResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.GetCustomMoxibustionResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.checkResultSuccessBean;
import com.ixvivan.yssa.main.Blue.Bean.BlueConditionParamBean;
import com.ixvivan.yssa.main.Blue.Bean.BlueDeviceExtrenBean;
import com.ixvivan.yssa.main.Blue.Bean.BlueOtherDeviceBean;
import com.ixvivan.yssa.main.Blue.ScannerServiceParser;
import com.ixvivan.yssa.main.Blue.adapter.RecyleBlueDeviceListAdapter;
import com.ixvivan.yssa.main.Blue.adapter.RecyleBlueSearchDeviceAdapter;
import com.ixvivan.yssa.main.Blue.adapter.RecyleBlueSearchOhterDeviceAdapter;
import com.ixvivan.yssa.main.Blue.mBluetoothLeServiceUtils;
import com.ixvivan.yssa.main.Blue.utils.BlueConnectStatusInterface;
import com.ixvivan.yssa.main.InterfaceView.BaseViewInterface;
import com.ixvivan.yssa.main.Parsenter.BasePresenter;
import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.Utils.MyToast;
import com.ixvivan.yssa.main.fragment.FragmentBlueNameDialog;
import com.ixvivan.yssa.main.fragment.FragmentCancleFirmDialog;
import com.ixvivan.yssa.main.fragment.FragmentDeleteItemFirmDialog;
import com.ixvivan.yssa.main.widget.CustomProgressDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * One class serves as listener for both list adapters, three confirmation dialogs, the Bluetooth
 * status interface and the presenter. That is why several overloaded onFirm and requestSuccess
 * methods exist.
 */
public class ActivityBlueConnectingActivity extends FragmentActivity implements FragmentBlueNameDialog.OnCancleFirmClick, FragmentCancleFirmDialog.OnCancleFirmClick, BlueConnectStatusInterface, RecyleBlueSearchDeviceAdapter.OnRecyclerViewItemClickListener, BaseViewInterface, BaseViewInterface.checkUserTelInfoInterface, BaseViewInterface.GetCustomMoxibustionInterface, RecyleBlueSearchOhterDeviceAdapter.OnRecyclerViewOhterItemClickListener, FragmentDeleteItemFirmDialog.OnCancleFirmClick,BaseViewInterface.GetBluetoothDeviceInterface {


    /**
     * Built from the runtime class's simple name, so a subclass would log under its own name.
     */
    private String LOG_TAG = "LOG_" + ActivityBlueConnectingActivity.this.getClass().getSimpleName();
    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.tv_save)
    TextView tvSave;
    @InjectView(R.id.ll_blue_connect_note)
    LinearLayout llBlueConnectNote;
    @InjectView(R.id.rc_view_connect)
    SwipeMenuRecyclerView rcViewConnect;
    @InjectView(R.id.tv_note_gone)
    TextView tvNoteGone;
    @InjectView(R.id.ll_blue_connect_condition)
    LinearLayout llBlueConnectCondition;
    @InjectView(R.id.rc_view_device)
    RecyclerView rcViewDevice;
    @InjectView(R.id.iv_blue_rotate)
    ImageView ivBlueRotate;
    @InjectView(R.id.rl_blue_connet)
    RelativeLayout rlBlueConnet;
    @InjectView(R.id.ll_blue_start_connect)
    LinearLayout llBlueStartConnect;
    @InjectView(R.id.iv_blue_connecting_level)
    ImageView ivBlueConnectingLevel;
    @InjectView(R.id.tv_blue_connect_note)
    TextView tvBlueConnectNote;
    @InjectView(R.id.tv_connect_note)
    TextView tvConnectNote;
    @InjectView(R.id.iv_blue_connect_note)
    ImageView ivBlueConnectNote;
    @InjectView(R.id.tv_blue_connect_title)
    TextView tvBlueConnectTitle;
    @InjectView(R.id.rc_other_device)
    RecyclerView rcOtherDevice;
    @InjectView(R.id.tv_hole_name)
    TextView tvHoleName;
    @InjectView(R.id.ll_add_blue_other_type)
    LinearLayout llAddBlueOtherType;
    private BlueConditionParamBean blueConditionParamBean;
    private BasePresenter basePresenter;
    /**
     * A scan result is added only if the device name contains this substring. Other LE devices are
     * ignored.
     */
    private String DeviceContionName = "YSSA-A1";
    /**
     * Request code sent with the system prompt to turn Bluetooth on.
     */
    private static final int ENABLE_BT_REQ = 0;
    /**
     * Rows of the BLE device list. mClickPosition indexes this list, and onItemClick also indexes
     * it by adapter position, so it is kept in the same order as connectadapter's list. startScan,
     * onResume, the scan callback and requestSuccess all replace it.
     */
    private List<BlueDeviceExtrenBean> listvalues = new ArrayList<>();
    /**
     * "Other" entries. The first four come from the blue_other_type_menu array, and any
     * server-loaded custom entries follow them.
     */
    private List<BlueOtherDeviceBean> listother = new ArrayList<>();
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Index into listvalues of the row being connected; -1 means none. SuccessConnectBlue uses it
     * to tag that row and report it to the server, and DissConnectBlue uses it to reconnect after
     * a switch.
     */
    private int mClickPosition = -1;
    private mBluetoothLeServiceUtils bluetoothLeServiceUtils;
    /**
     * Lets the start-connect button toggle between starting and stopping the scan.
     */
    private boolean IsScaning = false;
    /**
     * Set by onFirm(View) after it asks for a disconnect. The next DissConnectBlue then reconnects
     * instead of showing a failure.
     */
    private boolean IsChange = false;
    /**
     * Created once by GetmLEScanCallback. startLeScan and stopLeScan must receive the same
     * callback object for the stop to take effect.
     */
    private BluetoothAdapter.LeScanCallback mLEScanCallback;
    /**
     * Never changed in this class, so decodeDeviceAdvData always receives false here.
     */
    private boolean mDiscoverableRequired = false;
    private LinearLayoutManager linearLayoutManager;
    private RecyleBlueSearchDeviceAdapter connectadapter;
    private RecyleBlueSearchOhterDeviceAdapter otherconnectadapter;
    private CustomProgressDialog customProgressDialog;
    private FragmentDeleteItemFirmDialog fragmentDeleteItemFirmDialog;
    private FragmentCancleFirmDialog fragmentCancleFirmDialog;
    private FragmentBlueNameDialog fragmentDialog;
    private Animation connectanimin;
    private AnimationDrawable animWaiting;
    private GridLayoutManager gridLayoutManager;
    private RecyleBlueDeviceListAdapter deviceListadapter;
    private LinearLayoutManager ohterlinearLayoutManager;
    /**
     * Never assigned in this class, so null is always passed as the uuid argument of
     * decodeDeviceAdvData.
     */
    private UUID mUuid = null;
    /**
     * Indexed by position in blue_other_type_menu. With four entries here, a string array longer
     * than four would throw ArrayIndexOutOfBoundsException in InitBlueOtherList.
     */
    private int[] titlelogo = {R.drawable.blue_other_type1, R.drawable.blue_other_type2, R.drawable.blue_other_type3, R.drawable.blue_other_type4};


    /**
     * Maps the four action strings to the same handlers as the BlueConnectStatusInterface
     * callbacks. For the data action it also shows a toast and forwards the payload.
     */
    private final BroadcastReceiver mGattUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if ("com.example.bluetooth.le.ACTION_GATT_CONNECTED".equals(action)) {
                Log.e(LOG_TAG, "蓝牙连接成功");
                SuccessConnectBlue();
            } else if ("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED".equals(action)) {
                Log.e(LOG_TAG, "蓝牙断开成功");
                DissConnectBlue();
            } else if ("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED".equals(action)) {
                Log.e(LOG_TAG, "蓝牙连接Service开始发现");
                displayGattServices(bluetoothLeServiceUtils, bluetoothLeServiceUtils.getmBluetoothLeService().getSupportedGattServices());
            } else if ("com.example.bluetooth.le.ACTION_DATA_AVAILABLE".equals(action)) {
                Log.e(LOG_TAG, "蓝牙接收到数据成功=" + intent.getStringExtra("com.example.bluetooth.le.EXTRA_DATA"));
                displayData(intent.getStringExtra("com.example.bluetooth.le.EXTRA_DATA"));
                // The EXTRA_DATA string is read again for each use. The toast and the utils both
                // receive the raw payload string.
                bluetoothLeServiceUtils.BlueReceiveData(intent.getStringExtra("com.example.bluetooth.le.EXTRA_DATA"));
            }
        }
    };

    /**
     * Matches exactly the four actions that mGattUpdateReceiver handles. It is static because it
     * needs no activity state.
     */
    private static IntentFilter makeGattUpdateIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_CONNECTED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_DATA_AVAILABLE");
        return intentFilter;
    }

    /**
     * Called once MyApplication holds this activity through setBlueConnectStatusInterface in
     * onCreate.
     */
    @Override
    public void onBluetConnectSuecces() {
        Log.e(LOG_TAG, "蓝牙连接成功");
        SuccessConnectBlue();
    }

    @Override
    public void onBluetConnectFailed() {
        Log.e(LOG_TAG, "蓝牙断开成功");
        DissConnectBlue();
    }

    @Override
    public void onBluetConnectDisplay() {
        Log.e(LOG_TAG, "蓝牙连接Service开始发现");
        displayGattServices(bluetoothLeServiceUtils, bluetoothLeServiceUtils.getmBluetoothLeService().getSupportedGattServices());
    }

    /**
     * Only logs the data. Unlike the broadcast path, it shows no toast and does not forward the
     * data to BlueReceiveData.
     */
    @Override
    public void onBluetConnectReceive(String data) {
        Log.e(LOG_TAG, "蓝牙接收到数据成功=" + data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blue_connecting);
        ButterKnife.inject(this);
        basePresenter = new BasePresenter(this, this);
        bluetoothLeServiceUtils = mBluetoothLeServiceUtils.getInstance(getApplicationContext());
        // The flag stored in MyApplication keeps the app-wide Bluetooth receiver from being
        // registered twice when this screen is opened again.
        if (!MyApplication.getInstance().isBlueRegistTag()) {
            MyApplication.getInstance().RegistBlueBroadcastReceiver(true);
        }
        MyApplication.getInstance().setBlueConnectStatusInterface(this);
        requestCameraPermission();
        isBLESupported();
        if (!isBLEEnabled()) {
            showBLEDialog();
        }
        initData();
        initBleAdapter();
    }

    /**
     * Hands the result to AndPermission, which calls the method annotated with the matching code,
     * 100 here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        AndPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    private void requestCameraPermission() {
        // The location permission is requested under code 100, which ties the result to
        // getCalendarYes and getCalendarNo.
        AndPermission.with(this)
                .requestCode(100)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .send();
    }

    @PermissionYes(100)
    private void getCalendarYes() {
        // 申请权限成功，可以去做点什么了。
    }

    @PermissionNo(100)
    private void getCalendarNo() {
        MyToast.getInstance().toast(this, "获取蓝牙权限失败!");
        // 申请权限失败，可以去提示用户了。
    }

    @Override
    protected void onResume() {
        super.onResume();
        listvalues = MyApplication.getInstance().getBlueConnectListBean().getListvalues();
        listother = MyApplication.getInstance().getBlueConnectListBean().getListother();
        connectadapter.AddAllItemDevice(listvalues);
        // Fewer than four entries means the defaults are absent, so they are rebuilt. A
        // custom-entry list from the server arrives later through requestSuccess.
        if (listother.size() < 4) {
            listother = InitBlueOtherList();
        }
        otherconnectadapter.setList(listother);
        if (!bluetoothLeServiceUtils.isBlue_Connect()) {
            startScan();
        }
        IsExitBlueDevice(listvalues);
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopScan();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initData() {
        // The title is personalised only for user type 1. Otherwise it keeps the layout's text.
        if (MyApplication.getInstance().getUserParams().getUserType() == 1) {
            tvBlueConnectTitle.setText(MyApplication.getInstance().getUserParams().getUserName() + "的调理");
        }
        // The launching intent must carry a BlueConditionParamBean extra. The log on the next line
        // dereferences it at once.
        blueConditionParamBean = (BlueConditionParamBean) getIntent().getSerializableExtra("BlueConditionParamBean");
        Log.e(LOG_TAG, "UserId=" + blueConditionParamBean.getUserId() + "UplandId=" + blueConditionParamBean.getPlanId());
        connectanimin = AnimationUtils.loadAnimation(this, R.anim.blue_connecting_rotate);//加载动画资源文件
        // A linear interpolator keeps the rotation at a constant speed.
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        connectanimin.setInterpolator(linearInterpolator);
        tvNoteGone.setTypeface(MyApplication.getInstance().getTypeface());
        // All three layout managers report that they cannot scroll vertically, so these lists
        // never scroll on their own.
        linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcViewConnect.setLayoutManager(linearLayoutManager);
        connectadapter = new RecyleBlueSearchDeviceAdapter(this);
        rcViewConnect.setAdapter(connectadapter);
        connectadapter.setOnItemClickListener(this);
        // Asks for the user's custom "other" entries. The answer arrives in
        // requestSuccess(GetCustomMoxibustionResultBean), which merges them after the four
        // defaults.
        basePresenter.GetCustomMoxibustion(MyApplication.getInstance().getUserEntity().getUser_Id(), this);

        ohterlinearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        ohterlinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        otherconnectadapter = new RecyleBlueSearchOhterDeviceAdapter(this);
        rcOtherDevice.setLayoutManager(ohterlinearLayoutManager);
        rcOtherDevice.setAdapter(otherconnectadapter);
        otherconnectadapter.setOnItemClickListener(this);


        gridLayoutManager = new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcViewDevice.setLayoutManager(gridLayoutManager);
        deviceListadapter = new RecyleBlueDeviceListAdapter(this);
        rcViewDevice.setAdapter(deviceListadapter);
        deviceListadapter.setOnItemClickListener(new RecyleBlueDeviceListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
        // ConditionType 0 hides the condition row. StartNextActivity later rewrites this field
        // before passing the bean on.
        if (blueConditionParamBean.getConditionType() == 0) {
            llBlueConnectCondition.setVisibility(View.GONE);
        }
    }
    
    @Override
    public void onItemClick(View view, final int position) {
        // The MAC is stored before branching, so every StartNextActivity path from here carries
        // the chosen device.
        blueConditionParamBean.setBlueDeviceMac(connectadapter.getListdevice().get(position).getMac());
        Log.e(LOG_TAG, "connect_status_bit=" + bluetoothLeServiceUtils.isBlue_Connect() + ":Connect_Tag=" + listvalues.get(position).isConnectTag() + ":mClickPosition=" + mClickPosition+":position="+position);
        if (connectadapter.getListdevice().get(position).isConnectTag()) {//已连接自己的设备
            StartNextActivity(blueConditionParamBean);
        } else {
            if (connectadapter.IsConnected()) {
                if (connectadapter.ConnectedPosition() == position) {
                    StartNextActivity(blueConditionParamBean);
                } else {
                    // The dialog reports back through onFirm(View), which disconnects.
                    // DissConnectBlue then reconnects to this saved position.
                    mClickPosition = position;
                    showBlueChangeFragmentDialog(connectadapter.getListdevice().get(position).getDeviceName());
                }
            } else {
                if (otherconnectadapter.IsConnected()) {
                    // The row position is passed as the dialog's UPlanId. onFirm with type 2 uses
                    // it to connect this row.
                    showDeleteFragmentDialog(2, position, getResources().getString(R.string.blue_connect_change) + connectadapter.getListdevice().get(position).getDeviceName());
                } else {
                    showProgress(R.string.blue_device_unconnecting);
                    // Set before BlueConnect so that SuccessConnectBlue tags and reports the right
                    // row.
                    mClickPosition = position;
                    bluetoothLeServiceUtils.BlueConnect(listvalues.get(position).getMac());
                }
            }
        }
    }

    @Override
    public void onItemDeleteClick(View view, int position) {
        if (connectadapter.getListdevice().get(position).isConnectTag()) {
            bluetoothLeServiceUtils.getmBluetoothLeService().disconnect();
        }
        listvalues.remove(position);
        connectadapter.setMenuTag(true,position);
        Log.e(LOG_TAG, "listvalue.size=" + listvalues.size());
        MyApplication.getInstance().getBlueConnectListBean().setListvalues(listvalues);
        IsExitBlueDevice(listvalues);
        startScan();
    }

    @Override
    public void onItemDisconnectClick(View view, int position) {
        bluetoothLeServiceUtils.getmBluetoothLeService().disconnect();
        connectadapter.setMenuTag(true,position);
    }

    @Override
    public void onItemOtherClick(View view, final int position) {
        blueConditionParamBean.setBlueDeviceMac("");
        if (otherconnectadapter.getList().get(position).isConnectTag()) {
            StartNextActivity(blueConditionParamBean, 1);
        } else {
            if (otherconnectadapter.IsConnected()) {
                if (otherconnectadapter.ConnectedPosition() == position) {
                    StartNextActivity(blueConditionParamBean, 1);
                } else {
                    // Dialog type 0 switches between "other" entries. The position travels as
                    // UPlanId.
                    showDeleteFragmentDialog(0, position, getResources().getString(R.string.blue_connect_change) + otherconnectadapter.getList().get(position).getTitle());
                }
            } else {
                if (connectadapter.IsConnected()) {
                    // Dialog type 1 means a BLE device is connected. Confirming drops the BLE link
                    // before selecting this entry.
                    showDeleteFragmentDialog(1, position, getResources().getString(R.string.blue_connect_change) + otherconnectadapter.getList().get(position).getTitle());
                } else {
                    otherconnectadapter.setConnected(position);
                    StartNextActivity(blueConditionParamBean, 1);
                }
            }
        }
    }

    @Override
    public void onItemOhterDeleteClick(View view, final int position) {
        // Passes the entry's id, not its position, as UPlanId. onFirm with type -1 deletes only
        // when that id is not 0.
        showDeleteFragmentDialog(-1, otherconnectadapter.getList().get(position).getId(), getResources().getString(R.string.app_delete_blue_device_note));
    }

    @Override
    public void onItemOhterDisconnectClick(View view, int position) {
        otherconnectadapter.SetAddDeviceDisConnected();
    }

    /**
     * Only three of the six bound ids have a case. Clicks on the condition, note and rotate views
     * do nothing.
     */
    @OnClick({R.id.iv_back, R.id.ll_blue_connect_note, R.id.ll_blue_connect_condition, R.id.iv_blue_rotate, R.id.ll_blue_start_connect, R.id.ll_add_blue_other_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_blue_start_connect:
                // While a BLE link is up, the button only shows a toast. Otherwise it toggles the
                // scan using IsScaning.
                if (bluetoothLeServiceUtils.isBlue_Connect()) {
                    MyToast.getInstance().toast(this, "蓝牙正处于连接状态");
                } else {
                    if (!IsScaning) {
                        startScan();
                    } else {
                        stopScan();
                    }
                }
                break;
            case R.id.ll_add_blue_other_type:
                showFragmentDialog();
                break;
        }
    }

    /**
     * Cancels any previous dialog first, so at most one progress dialog is tracked.
     */
    public void showProgress(int resID) {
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

    /**
     * The listener is set after show. The dialog's confirm leads to onFirm(View), and cancel leads
     * to onCancle.
     */
    public void showBlueChangeFragmentDialog(String DeviceName) {
        fragmentCancleFirmDialog = FragmentCancleFirmDialog.getInstance();
        fragmentCancleFirmDialog.setDialogNote(getResources().getString(R.string.blue_connect_change) + DeviceName);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentCancleFirmDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyTryUseDialogFragment);
        fragmentCancleFirmDialog.show(fragmentTransaction, "");
        fragmentCancleFirmDialog.setListener(this);
    }

    /**
     * mClickPosition is passed along. On confirm the dialog returns the entered name to
     * onFirm(View, String, int).
     */
    public void showFragmentDialog() {
        fragmentDialog = FragmentBlueNameDialog.getInstance();
        fragmentDialog.setDialogNote(getResources().getString(R.string.blue_device_connect_note11));
        fragmentDialog.setSelectposition(mClickPosition);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyTryUseDialogFragment);
        fragmentDialog.show(fragmentTransaction, "");
        fragmentDialog.setListener(this);
    }

    /**
     * Type and UPlanId are stored in the dialog and returned unchanged to onFirm(View, int, int),
     * which branches on Type.
     */
    public void showDeleteFragmentDialog(int Type, int UPlanId, String Note) {
        fragmentDeleteItemFirmDialog = FragmentDeleteItemFirmDialog.getInstance();
        fragmentDeleteItemFirmDialog.setType(Type);
        fragmentDeleteItemFirmDialog.setUPlanId(UPlanId);
        fragmentDeleteItemFirmDialog.setDialogNote(Note);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentDeleteItemFirmDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyTryUseDialogFragment);
        fragmentDeleteItemFirmDialog.show(fragmentTransaction, "");
        fragmentDeleteItemFirmDialog.setListener(this);
    }

    /**
     * Each field keeps the last dialog of its kind, so this dismisses whichever of the three were
     * ever opened.
     */
    public void dismissFragmentDialog() {
        if (fragmentDialog != null) {
            fragmentDialog.dismiss();
        }
        if (fragmentCancleFirmDialog != null) {
            fragmentCancleFirmDialog.dismiss();
        }
        if (fragmentDeleteItemFirmDialog != null) {
            fragmentDeleteItemFirmDialog.dismiss();
        }
    }

    /**
     * Marks the link as up, clears IsChange, closes dialogs and stops scanning. It then moves to
     * the next screen with the one-argument StartNextActivity.
     */
    public void SuccessConnectBlue() {
        bluetoothLeServiceUtils.setBlue_Connect(true);
        IsChange = false;
        dissmissProgress();
        dismissFragmentDialog();
        stopScan();
        // The bounds check skips tagging when no row was chosen. For example, mClickPosition -1
        // means the connection did not start from this list, so nothing is reported to the server.
        if (mClickPosition >= 0 && listvalues.size() > mClickPosition) {
            listvalues.get(mClickPosition).setConnectTag(true);
            // Reads connectadapter's list at the same index as listvalues, so both lists must
            // share the same order.
            basePresenter.AddBluetoothDevice(MyApplication.getInstance().getUserEntity().getUser_Id(),connectadapter.getListdevice().get(mClickPosition), this);
        }
        connectadapter.AddAllItemDevice(listvalues);
        MyApplication.getInstance().getBlueConnectListBean().setListvalues(listvalues);
        MyApplication.getInstance().getBlueConnectListBean().setListother(listother);
        StartNextActivity(blueConditionParamBean);
    }

    /**
     * Called on every disconnect event. All connect tags are cleared first. If IsChange is set,
     * this disconnect was asked for by onFirm(View), so the code clears IsChange and connects to
     * the row at mClickPosition instead of reporting a failure.
     */
    public void DissConnectBlue() {
        bluetoothLeServiceUtils.setBlue_Connect(false);
        for (int i = 0; i < listvalues.size(); i++) {
            listvalues.get(i).setConnectTag(false);
        }
        connectadapter.AddAllItemDevice(listvalues);
        if (IsChange) {
            IsChange = false;
            // Needs mClickPosition to be a valid index into listvalues. onItemClick sets it before
            // opening the switch dialog.
            bluetoothLeServiceUtils.BlueConnect(listvalues.get(mClickPosition).getMac());
        } else {
            dissmissProgress();
            dismissFragmentDialog();
            MyToast.getInstance().toast(getApplicationContext(), getResources().getString(R.string.blue_device_connect_fail));
            // The note text changes only when a row was being connected. The toast shows in every
            // non-switch case.
            if (mClickPosition >= 0 && listvalues.size() > mClickPosition) {
                tvConnectNote.setText(getResources().getString(R.string.blue_device_connect_fail));
            }
        }
    }

    @Override
    public void onCancle(View v) {
        dismissFragmentDialog();
    }

    @Override
    public void onFirm(View v, int Type, int UPlanId) {
        if (Type == -1) {
            if (UPlanId != 0) {
                dismissFragmentDialog();
                showProgress(R.string.Http_loading);
                // On success, requestSuccess(checkResultSuccessBean) reloads the custom entries.
                basePresenter.DelCustomMoxibustion(MyApplication.getInstance().getUserEntity().getUser_Id(), UPlanId, this);
            }
        } else {
            if (Type == 0) {
                if (UPlanId >= 0 || UPlanId <= otherconnectadapter.getItemCount()) {
                    dismissFragmentDialog();
                    otherconnectadapter.setConnected(UPlanId);
                    StartNextActivity(blueConditionParamBean, 1);
                }
            } else if (Type == 1) {
                // The tags are cleared here at once, so the list shows no connected row before any
                // disconnect event arrives.
                bluetoothLeServiceUtils.getmBluetoothLeService().disconnect();
                bluetoothLeServiceUtils.setBlue_Connect(false);
                for (int i = 0; i < listvalues.size(); i++) {
                    listvalues.get(i).setConnectTag(false);
                }
                dismissFragmentDialog();
                connectadapter.AddAllItemDevice(listvalues);
                otherconnectadapter.setConnected(UPlanId);
                StartNextActivity(blueConditionParamBean, 1);
            } else if (Type == 2) {
                dismissFragmentDialog();
                otherconnectadapter.setDisConnected();
                showProgress(R.string.blue_device_unconnecting);
                // Saved so that SuccessConnectBlue tags this row once the connection succeeds.
                mClickPosition = UPlanId;
                bluetoothLeServiceUtils.BlueConnect(connectadapter.getListdevice().get(UPlanId).getMac());
            }
        }
    }

    @Override
    public void onFirm(View v) {
        // The log reads listvalues at mClickPosition, so that index must be valid when this dialog
        // is confirmed.
        Log.e(LOG_TAG, "connect_status_bit=" + bluetoothLeServiceUtils.isBlue_Connect() + ":Connect_Tag=" + listvalues.get(mClickPosition).isConnectTag() + ":mClickPosition=" + mClickPosition);
        bluetoothLeServiceUtils.getmBluetoothLeService().disconnect();
        bluetoothLeServiceUtils.setBlue_Connect(false);
        for (int i = 0; i < listvalues.size(); i++) {
            listvalues.get(i).setConnectTag(false);
        }
        dismissFragmentDialog();
        bluetoothLeServiceUtils.setBlue_Connect(false);
        connectadapter.AddAllItemDevice(listvalues);
        showProgress(R.string.blue_device_unconnecting);
        IsChange = true;
    }

    @Override
    public void onFirm(View vl, String str,int position) {
        dismissFragmentDialog();
        showProgress(R.string.Http_loading);
        basePresenter.AddCustomMoxibustion(MyApplication.getInstance().getUserEntity().getUser_Id(), str, this);
    }

    /**
     * Only shows a toast. The screen still continues to scan when LE is unsupported.
     */
    private void isBLESupported() {
        if (!getPackageManager().hasSystemFeature(PackageManager
                .FEATURE_BLUETOOTH_LE)) {
            MyToast.getInstance().toast(this, getResources().getString(R.string.blue_device_not_support));
        }
        Log.e(LOG_TAG, "isBLESupported=" + getPackageManager().hasSystemFeature(PackageManager
                .FEATURE_BLUETOOTH_LE));
    }

    /**
     * Below API 18, mBluetoothAdapter stays null, and startScan and stopScan then skip their scan
     * calls.
     */
    public void initBleAdapter() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            BluetoothManager bluetoothManager =
                    (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            mBluetoothAdapter = bluetoothManager.getAdapter();
            if (mBluetoothAdapter != null) {
                Log.e(LOG_TAG, "adapter:" + mBluetoothAdapter.getName() + ":Adress:" + mBluetoothAdapter.getAddress() + ":scanMode:" + mBluetoothAdapter.getScanMode());
            }
        }
    }

    /**
     * Returns false below API 18, when there is no adapter, or when Bluetooth is off.
     */
    private boolean isBLEEnabled() {
        boolean blueEnable = false;
        Log.e(LOG_TAG, "Build.SDK=" + Build.VERSION.SDK_INT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            final BluetoothManager bluetoothManager =
                    (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            final BluetoothAdapter adapter = bluetoothManager.getAdapter();
            if (adapter != null && adapter.isEnabled()) {
                blueEnable = true;
            }
        }
        return blueEnable;
    }

    private void showBLEDialog() {
        Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        startActivityForResult(enableIntent, ENABLE_BT_REQ);
    }

    /**
     * Starts the animation and flag on every API level. On API 18 and above it also empties both
     * the list and its MyApplication copy before scanning, so only fresh results fill the list.
     */
    private void startScan() {
        Log.e("LOG_TAG_LOG_TAG", "开始扫描蓝牙设备,并清除蓝牙列表");
        StartAnima();
        IsScaning = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            listvalues = new ArrayList<>();
            connectadapter.CleanAllItemDevice();
            MyApplication.getInstance().getBlueConnectListBean().setListvalues(listvalues);
            if (mBluetoothAdapter != null) mBluetoothAdapter.startLeScan(GetmLEScanCallback());
        }
    }

    private void stopScan() {
        // Saves the adapter's "other" list first, so connect tags set on it survive onPause.
        MyApplication.getInstance().getBlueConnectListBean().setListother(otherconnectadapter.getList());
        Log.e(LOG_TAG, "停止扫描蓝牙设备");
        StopAnima();
        IsScaning = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && mBluetoothAdapter != null) {
            mBluetoothAdapter.stopLeScan(GetmLEScanCallback());
        }
    }

    /**
     * Returns null below API 18. Otherwise it builds the callback once, and later calls return the
     * same instance.
     */
    public BluetoothAdapter.LeScanCallback GetmLEScanCallback() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return null;
        }
        if (mLEScanCallback == null) {
            mLEScanCallback = new BluetoothAdapter.LeScanCallback() {
                @Override
                public void onLeScan(final BluetoothDevice device, final int rssi,
                                     final byte[] scanRecord) {
                    if (device != null) {
                        Log.e(LOG_TAG, "扫描到蓝牙device:" + device + ":name=" + device.getName());
                        try {
                            // Only advertisements that decodeDeviceAdvData accepts are considered.
                            if (ScannerServiceParser.decodeDeviceAdvData(scanRecord, mUuid,
                                    mDiscoverableRequired)) {
                            Log.e(LOG_TAG, "Device:" + device + ":rssi:" + rssi + ":scanRecord:" + ScannerServiceParser.decodeDeviceName(scanRecord));
                            // Checked twice. Here, on the callback thread, against listvalues, and
                            // again on the UI thread against the adapter, because repeated
                            // advertisements from one device can queue before the first is added.
                            if (!IsExitSearchDevice(device, listvalues)) {
                                // getName can return null. The resulting NullPointerException is
                                // caught below, and that advertisement is skipped.
                                if (device.getName().contains(DeviceContionName)){
                                    final BlueDeviceExtrenBean blueDeviceExtrenBean = new BlueDeviceExtrenBean();
                                    blueDeviceExtrenBean.setDevice(device);
                                    blueDeviceExtrenBean.setDeviceName(device.getName());
                                    blueDeviceExtrenBean.setMac(device.getAddress());
                                    blueDeviceExtrenBean.setUserName(getResources().getString(R.string.Shopping_1));
                                    // Changes to the adapter and the shared list are posted to the
                                    // UI thread, because this callback is not guaranteed to run
                                    // there.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (!IsExitSearchDevice(device, connectadapter.getListdevice())) {
                                                connectadapter.AddItemDevice(blueDeviceExtrenBean);
                                                listvalues = connectadapter.getListdevice();
                                                MyApplication.getInstance().getBlueConnectListBean().setListvalues(listvalues);
                                                IsExitBlueDevice(listvalues);
                                            }
                                        }
                                    });
                                }
                            }
                        }
                        } catch (final Exception e) {
                            Log.e("LOG_TAG", "Invalid data in Advertisement packet " + e.toString());
                        }
                    }
                }
            };
        }
        return mLEScanCallback;
    }

    /**
     * Compares MAC strings in order and stops at the first match. An empty list returns false.
     */
    public boolean IsExitSearchDevice(BluetoothDevice device, List<BlueDeviceExtrenBean> listvalues) {
        boolean Isexit = false;
        for (int i = 0; i < listvalues.size(); i++) {
            if (listvalues.get(i).getMac().equals(device.getAddress())) {
                Isexit = true;
                break;
            }
        }
        return Isexit;
    }

    /**
     * Returns early on null or empty services. Past the status threshold with the link flagged up,
     * it calls enable_JDY_ble twice with a 100 ms sleep between, which blocks the calling thread.
     */
    private void displayGattServices(mBluetoothLeServiceUtils bluetoothLeServiceUtils, List<BluetoothGattService> gattServices) {
        if (gattServices == null)
            return;
        if (gattServices.size() <= 0) {
            return;
        }
        if (bluetoothLeServiceUtils.getBluetoothLeService().get_connected_status(gattServices) >= 4) {
            if (bluetoothLeServiceUtils.isBlue_Connect()) {
                bluetoothLeServiceUtils.getBluetoothLeService().enable_JDY_ble(true);
                try {
                    Thread.currentThread().sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                bluetoothLeServiceUtils.getBluetoothLeService().enable_JDY_ble(true);
            } else {
                MyToast.getInstance().toast(this, "设备没有连接！");
            }
        }
    }

    /**
     * Shows each received payload as a toast.
     */
    private void displayData(String data1) {
        MyToast.getInstance().toast(this, "接收到蓝牙硬件数据：" + data1);
    }

    /**
     * The level image's drawable must be an AnimationDrawable, or the cast throws. The rotation
     * starts only if initData already loaded it.
     */
    public void StartAnima() {
        animWaiting = (AnimationDrawable) ivBlueConnectingLevel.getDrawable();
        animWaiting.start();
        if (connectanimin != null) {
            ivBlueRotate.startAnimation(connectanimin);
        }
    }

    /**
     * The null checks let it run before StartAnima has ever been called, as stopScan in onPause
     * may do.
     */
    public void StopAnima() {
        if (animWaiting != null) {
            animWaiting.stop();
        }
        if (connectanimin != null) {
            ivBlueRotate.clearAnimation();
        }
    }

    /**
     * Saves both lists, then launches only if isBlue_Controle_Activity is false, setting it first
     * so that later calls do nothing. StartType overwrites the bean's conditionType, so "other"
     * entries pass 1.
     */
    public void StartNextActivity(BlueConditionParamBean blueConditionParamBean, int StartType) {
        MyApplication.getInstance().getBlueConnectListBean().setListvalues(listvalues);
        MyApplication.getInstance().getBlueConnectListBean().setListother(otherconnectadapter.getList());
        if (bluetoothLeServiceUtils.isBlue_Controle_Activity()) {

        } else {
            dissmissProgress();
            dismissFragmentDialog();
            bluetoothLeServiceUtils.setBlue_Controle_Activity(true);
            Intent intent = new Intent(this, ActivityBlueLoadingActivity.class);
            blueConditionParamBean.setConditionType(StartType);
            intent.putExtra("BlueConditionParamBean", blueConditionParamBean);
            startActivity(intent);
            finish();
        }
    }

    public void StartNextActivity(BlueConditionParamBean blueConditionParamBean) {
        MyApplication.getInstance().getBlueConnectListBean().setListvalues(listvalues);
        MyApplication.getInstance().getBlueConnectListBean().setListother(otherconnectadapter.getList());
        // Maps conditionType 1 to 2, for example when a BLE device is picked. This change happens
        // even when the flag blocks the launch.
        if (blueConditionParamBean.getConditionType() == 1) {
            blueConditionParamBean.setConditionType(2);
        }
        if (bluetoothLeServiceUtils.isBlue_Controle_Activity()) {

        } else {
            dissmissProgress();
            dismissFragmentDialog();
            bluetoothLeServiceUtils.setBlue_Controle_Activity(true);
            Intent intent = new Intent(this, ActivityBlueLoadingActivity.class);
            intent.putExtra("BlueConditionParamBean", blueConditionParamBean);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Shows one of three notes: connected, devices found but not connected, or nothing found. Only
     * the last shows the hint image.
     */
    public void CheckSearch(List<BluetoothDevice> list) {
        if (bluetoothLeServiceUtils.isBlue_Connect()) {
            ivBlueConnectNote.setVisibility(View.GONE);
            tvConnectNote.setText(getResources().getString(R.string.blue_device_connect_success));
        } else {
            if (list.size() != 0) {
                tvConnectNote.setText(getResources().getString(R.string.blue_device_connect_note7));
                ivBlueConnectNote.setVisibility(View.GONE);
            } else {
                tvConnectNote.setText(getResources().getString(R.string.blue_device_connect_note1));
                ivBlueConnectNote.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A non-empty list hides the start-connect row and stops the animation. An empty list shows
     * the row and starts it.
     */
    public void IsExitBlueDevice(List<BlueDeviceExtrenBean> list) {
        if (list.size() != 0) {
            llBlueStartConnect.setVisibility(View.GONE);
            StopAnima();
        } else {
            llBlueStartConnect.setVisibility(View.VISIBLE);
            StartAnima();
        }
    }

    /**
     * With an empty list, every server entry is copied as unconnected with searchType 0. Otherwise
     * the inner loop always reads index 0 and removes it, so the whole server list is used up
     * while i is 0. Entries with a different MAC from row 0 are appended, and duplicates are then
     * removed. For example, [A] with server [A,B] becomes [A,B], and the caller's desc list ends
     * up empty.
     */
    public List<BlueDeviceExtrenBean> AddNetHistoryBlueDevice(GetBluetoothDeviceResultBean listResultBeans, List<BlueDeviceExtrenBean> listvalues) {
        int size = listvalues.size();
        if (size == 0) {
            for (int j = 0; j < listResultBeans.getDesc().size(); j++) {
                BlueDeviceExtrenBean blueDeviceExtrenBean = new BlueDeviceExtrenBean();
                blueDeviceExtrenBean.setSearchType(0);
                blueDeviceExtrenBean.setConnectTag(false);
                blueDeviceExtrenBean.setDeviceName(listResultBeans.getDesc().get(j).getDeviceName());
                blueDeviceExtrenBean.setUserName(listResultBeans.getDesc().get(j).getUserName());
                blueDeviceExtrenBean.setDeviceType(listResultBeans.getDesc().get(j).getDeviceType());
                blueDeviceExtrenBean.setMac(listResultBeans.getDesc().get(j).getMac());
                listvalues.add(blueDeviceExtrenBean);
            }
        } else {
            for (int i = 0; i < size; i++) {
                Log.e(LOG_TAG, ":listvalue.mac=" + listvalues.get(i).getMac());
                for (int j = 0; listResultBeans.getDesc().size() > 0; j++) {
                    Log.e(LOG_TAG, "listresultbean.mac=" + listResultBeans.getDesc().get(j).getMac() + ":listvalue.mac=" + listvalues.get(i).getMac());
                    if (listvalues.get(i).getMac().equals(listResultBeans.getDesc().get(j).getMac())) {

                    } else {
                        BlueDeviceExtrenBean blueDeviceExtrenBean = new BlueDeviceExtrenBean();
                        blueDeviceExtrenBean.setConnectTag(false);
                        blueDeviceExtrenBean.setSearchType(0);
                        blueDeviceExtrenBean.setDeviceName(listResultBeans.getDesc().get(j).getDeviceName());
                        blueDeviceExtrenBean.setUserName(listResultBeans.getDesc().get(j).getUserName());
                        blueDeviceExtrenBean.setDeviceType(listResultBeans.getDesc().get(j).getDeviceType());
                        blueDeviceExtrenBean.setMac(listResultBeans.getDesc().get(j).getMac());
                        listvalues.add(blueDeviceExtrenBean);
                    }
                    listResultBeans.getDesc().remove(j);
                    j--;
                }
            }
            for (int i = 0; i < listvalues.size(); i++) {
                Log.e(LOG_TAG, "筛选后listvalue.size=" + listvalues.size() + ":mac=" + listvalues.get(i).getMac());
            }
            size = listvalues.size();
            // Remove entries with duplicate MAC addresses
            for (int i = 0; i < size; i++) {
                for (int j = listvalues.size() - 1; j > i; j--) {
                    if (listvalues.get(i).getMac().equals(listvalues.get(j).getMac())) {
                        listvalues.remove(j);
                    }
                }
            }
            for (int i = 0; i < listvalues.size(); i++) {
                Log.e(LOG_TAG, "筛选后listvalue11.size=" + listvalues.size() + ":mac=" + listvalues.get(i).getMac() + ":connecttag=" +listvalues.get(i).isConnectTag());
            }
        }
        return listvalues;
    }

    @Override
    public void requestSuccess() {

    }

    @Override
    public void showError(String msg) {
        dismissFragmentDialog();
        dissmissProgress();
        MyToast.getInstance().toast(this, msg);
    }

    @Override
    public void requestSuccess(GetBluetoothDeviceResultBean listResultBeans) {
        if (listResultBeans.getDesc()!= null) {
            Log.e(LOG_TAG, "接收到服务器历史连接记录.size=" + listResultBeans.getDesc().size() + ":扫描到的蓝牙设备.size=" + listvalues.size());
            listvalues = AddNetHistoryBlueDevice(listResultBeans, listvalues);
            IsExitBlueDevice(listvalues);
            connectadapter.AddAllItemDevice(listvalues);
        }
    }

    @Override
    public void requestSuccess(checkResultSuccessBean listResultBeans) {
        if (listResultBeans.getApiMethod().equals("API.AddCustomMoxibustion")) {
            dismissFragmentDialog();
            dissmissProgress();
            if (listResultBeans.getCode() == 10000) {
                basePresenter.GetCustomMoxibustion(MyApplication.getInstance().getUserEntity().getUser_Id(), this);
            } else {
                MyToast.getInstance().toast(this, listResultBeans.getMessage());
            }
        } else if (listResultBeans.getApiMethod().equals("API.DelCustomMoxibustion")) {
            dismissFragmentDialog();
            dissmissProgress();
            if (listResultBeans.getCode() == 10000) {
                basePresenter.GetCustomMoxibustion(MyApplication.getInstance().getUserEntity().getUser_Id(), this);
            } else {
                MyToast.getInstance().toast(this, listResultBeans.getMessage());
            }
        }
    }

    @Override
    public void requestSuccess(GetCustomMoxibustionResultBean listResultBeans) {
        listother = InitBlueOtherList(otherconnectadapter.getList(), listResultBeans);
        otherconnectadapter.setList(listother);
    }

    /**
     * Builds only the defaults. Position i gets id i - 4, so four titles get ids -4 to -1, which
     * differ from server ids, and logos come from titlelogo by position.
     */
    public List<BlueOtherDeviceBean> InitBlueOtherList() {
        List<BlueOtherDeviceBean> listother = new ArrayList<>();
        List<String> title = Arrays.asList(getResources().getStringArray(R.array.blue_other_type_menu));
        for (int i = 0; i < title.size(); i++) {
            BlueOtherDeviceBean blueOtherDeviceBean = new BlueOtherDeviceBean();
            blueOtherDeviceBean.setTitle(title.get(i));
            blueOtherDeviceBean.setId(GetBlueOtherId(i));
            blueOtherDeviceBean.setBluelogo(titlelogo[i]);
            listother.add(blueOtherDeviceBean);
        }
        return listother;
    }

    /**
     * Builds the defaults, then appends server entries with a placeholder logo. It then copies
     * isConnectTag from any adapter entry with the same id, so a selected entry stays selected
     * after a reload.
     */
    public List<BlueOtherDeviceBean> InitBlueOtherList(List<BlueOtherDeviceBean> adapterlist, GetCustomMoxibustionResultBean listResultBeans) {
        List<BlueOtherDeviceBean> listother = new ArrayList<>();
        List<String> title = Arrays.asList(getResources().getStringArray(R.array.blue_other_type_menu));
        for (int i = 0; i < title.size(); i++) {
            BlueOtherDeviceBean blueOtherDeviceBean = new BlueOtherDeviceBean();
            blueOtherDeviceBean.setTitle(title.get(i));
            blueOtherDeviceBean.setId(GetBlueOtherId(i));
            blueOtherDeviceBean.setBluelogo(titlelogo[i]);
            listother.add(blueOtherDeviceBean);
        }
        if (listResultBeans.getDesc() != null && listResultBeans.getDesc().size() > 0) {
            for (int i = 0; i < listResultBeans.getDesc().size(); i++) {
                BlueOtherDeviceBean blueOtherDeviceBean = new BlueOtherDeviceBean();
                blueOtherDeviceBean.setTitle(listResultBeans.getDesc().get(i).getTitle());
                blueOtherDeviceBean.setId(listResultBeans.getDesc().get(i).getId());
                blueOtherDeviceBean.setBluelogo(R.drawable.app_load_fail);
                listother.add(blueOtherDeviceBean);
            }
        }
        for (int i = 0; i < listother.size(); i++) {
            for (int j = 0; j < adapterlist.size(); j++) {
                if (listother.get(i).getId() == adapterlist.get(j).getId()) {
                    listother.get(i).setConnectTag(adapterlist.get(j).isConnectTag());
                }
            }
        }
        return listother;
    }

    /**
     * Maps a default position to a negative id, for example 0 to -4 and 3 to -1.
     */
    public int GetBlueOtherId(int position) {
        return position - 4;
    }
}
