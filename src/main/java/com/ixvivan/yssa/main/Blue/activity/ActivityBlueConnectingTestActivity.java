/*
 * Scans for Bluetooth LE devices, lists them, and moves on to ActivityBlueLoadingActivity once a
 * device connects. onCreate binds views, registers mGattUpdateReceiver, requests location
 * permission and builds the adapter in initData, and onResume starts a scan and restores the
 * selected device from MyApplication. Scan results flow from the cached LeScanCallback through
 * InitExtrenBlueBean into listvalues and then to connectadapter, but only while no selection is
 * waiting to connect. Connect and disconnect broadcasts call SuccessConnectBlue and
 * DissConnectBlue, which update the connectTag flags and the selection that onPause saves back to
 * MyApplication.
 */
package com.ixvivan.yssa.main.Blue.activity;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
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
import com.ixvivan.yssa.main.Blue.Bean.BlueConditionParamBean;
import com.ixvivan.yssa.main.Blue.Bean.BlueDeviceExtrenBean;
import com.ixvivan.yssa.main.Blue.ScannerServiceParser;
import com.ixvivan.yssa.main.Blue.adapter.RecyleBlueSearchDeviceAdapter;
import com.ixvivan.yssa.main.Blue.mBluetoothLeServiceUtils;
import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.Utils.MyToast;
import com.ixvivan.yssa.main.widget.CustomProgressDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ActivityBlueConnectingTestActivity extends FragmentActivity {
    private String LOG_TAG = "LOG_ActivityBlueConnectingTestActivity";
    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.tv_save)
    TextView tvSave;
    @InjectView(R.id.ll_blue_connect_note)
    LinearLayout llBlueConnectNote;
    @InjectView(R.id.rc_view_connect)
    SwipeMenuRecyclerView rcViewConnect;//已经连接的列表
    @InjectView(R.id.tv_note_gone)
    TextView tvNoteGone;
    @InjectView(R.id.ll_blue_connect_condition)
    LinearLayout llBlueConnectCondition;
    @InjectView(R.id.rc_view_device)
    RecyclerView rcViewDevice;//搜索到的设备
    @InjectView(R.id.iv_blue_rotate)//扫描菊花
            ImageView ivBlueRotate;
    @InjectView(R.id.rl_blue_connet)
    RelativeLayout rlBlueConnet;
    @InjectView(R.id.ll_blue_start_connect)
    LinearLayout llBlueStartConnect;
    @InjectView(R.id.iv_blue_connecting_level)//连接菊花
            ImageView ivBlueConnectingLevel;
    @InjectView(R.id.tv_blue_connect_note)
    TextView tvBlueConnectNote;
    @InjectView(R.id.tv_connect_note)
    TextView tvConnectNote;
    @InjectView(R.id.iv_blue_connect_note)
    ImageView ivBlueConnectNote;
    private CustomProgressDialog customProgressDialog;
    private String DeviceContionName = "JDY";
    private BlueConditionParamBean blueConditionParamBean;
    private LinearLayoutManager linearLayoutManager;
    private List<BluetoothDevice> listtemp = new ArrayList<>();//已扫描到的设备，用于去重
    private List<BlueDeviceExtrenBean> listvalues = new ArrayList<>();//根据蓝牙广播数据处理成实体类的List
    private RecyleBlueSearchDeviceAdapter connectadapter;
    private BluetoothAdapter.LeScanCallback mLEScanCallback;
    private boolean mDiscoverableRequired = false;
    private UUID mUuid = null;
    private BluetoothAdapter mBluetoothAdapter;
    private static final int ENABLE_BT_REQ = 0;
    private BlueDeviceExtrenBean SelectBlueDevieBean = null;
    private mBluetoothLeServiceUtils bluetoothLeServiceUtils;
    //蓝牙服务更新状态
    private final BroadcastReceiver mGattUpdateReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if ("com.example.bluetooth.le.ACTION_GATT_CONNECTED".equals(action)) {
                Log.e(LOG_TAG, "蓝牙连接成功");
                SuccessConnectBlue();
            } else if ("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED"
                    .equals(action)) {
                Log.e(LOG_TAG, "蓝牙断开成功");
                DissConnectBlue();
            } else if ("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED"
                    .equals(action)) {
                Log.e(LOG_TAG, "蓝牙连接Service开始发现");
            } else if ("com.example.bluetooth.le.ACTION_DATA_AVAILABLE".equals(action)) {
                Log.e(LOG_TAG, "蓝牙接收到数据成功=" + intent.getStringExtra("com.example.bluetooth.le.EXTRA_DATA"));
            }
        }
    };

    /**
     * The four actions here must match the strings compared in mGattUpdateReceiver; an action left
     * out here is never delivered, and one missing there is ignored.
     */
    private static IntentFilter makeGattUpdateIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_CONNECTED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_DATA_AVAILABLE");
        return intentFilter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blue_connecting);
        // Must come before initData, which reads tvNoteGone and rcViewConnect from the injected
        // fields.
        ButterKnife.inject(this);
        bluetoothLeServiceUtils = mBluetoothLeServiceUtils.getInstance(getApplicationContext());
        registerReceiver(mGattUpdateReceiver, makeGattUpdateIntentFilter());
        // On SDK below 18, mBluetoothAdapter stays null. Every use of it sits behind the same
        // version check. It is set before the permission request, whose grant (at once when the
        // permission is held) starts a scan, on top of the one from onResume.
        initBleAdapter();
        requestCameraPermission();
        isBLESupported();
        if (!isBLEEnabled()) {
            showBLEDialog();
        }
        // initData creates connectadapter, which onResume uses right after onCreate, so this call
        // cannot move after onResume's first run.
        initData();
        // The thread calls startScan once, and only if Run_Tag is already true when it runs.
        thread.start();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // AndPermission matches requestCode 100 to the methods annotated @PermissionYes(100) or
        // @PermissionNo(100) below.
        AndPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    //请求定位权限
    private void requestCameraPermission() {
        AndPermission.with(this).requestCode(100).permission(Manifest.permission.ACCESS_COARSE_LOCATION).send();
    }

    /**
     * Reached when the location permission is granted; startScan still does nothing while
     * mBluetoothAdapter is null.
     */
    @PermissionYes(100)
    private void getCalendarYes() {
        startScan();
    }

    @PermissionNo(100)
    private void getCalendarNo() {
        MyToast.getInstance().toast(ActivityBlueConnectingTestActivity.this, "获取蓝牙权限失败!");
    }

    @Override
    protected void onResume() {
        super.onResume();
        startScan();
        // MyApplication carries the selection across pauses, as onPause stores it. A non-null
        // value replaces listvalues with a new list holding only that device and resets listtemp
        // to match, so the scan callback rebuilds the rest.
        SelectBlueDevieBean = MyApplication.getInstance().getSelectBlueDeviceExtreanBean();
        if (SelectBlueDevieBean != null) {
            listvalues = new ArrayList<BlueDeviceExtrenBean>();
            listvalues.add(SelectBlueDevieBean);
            listtemp.clear();
            listtemp.add(SelectBlueDevieBean.getDevice());
        }
        // Runs whether or not a selection was restored; with none, the adapter receives the
        // listvalues collected so far.
        connectadapter.AddAllItemDevice(listvalues);
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopScan();
        // Saves the selection, including a null left by DissConnectBlue, so the next onResume
        // restores the same state.
        MyApplication.getInstance().setSelectBlueDeviceExtreanBean(SelectBlueDevieBean);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e(LOG_TAG, "onDestroy--->注销广播");
        unregisterReceiver(mGattUpdateReceiver);
    }

    private boolean Run_Tag = false;
    Thread thread = new Thread(new Runnable() {
        public void run() {
            if (Run_Tag) {
                startScan();
            }
        }
    });

    private void initData() {
        // The activity must be started with a BlueConditionParamBean extra; without one, the
        // getUserId call on the next line throws NullPointerException.
        blueConditionParamBean = (BlueConditionParamBean) getIntent().getSerializableExtra("BlueConditionParamBean");
        Log.e(LOG_TAG, "UserId=" + blueConditionParamBean.getUserId());
        tvNoteGone.setTypeface(MyApplication.getInstance().getTypeface());
        // Vertical scrolling is turned off for rcViewConnect's layout manager, so the list never
        // scrolls on its own.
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
        connectadapter.setOnItemClickListener(new RecyleBlueSearchDeviceAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // An entry whose connectTag is false triggers a disconnect of the service's
                // current connection instead of a new connect.
                if (!connectadapter.getListdevice().get(position).isConnectTag()) {
                    MyToast.getInstance().toast(ActivityBlueConnectingTestActivity.this, "是否切换蓝牙，并断开 ");
                    bluetoothLeServiceUtils.getmBluetoothLeService().disconnect();
                } else {
                    // The clicked entry becomes the selection. Because the MAC test compares that
                    // entry with itself and connectTag is already true in this branch, the loading
                    // screen always opens with the condition bean.
                    showProgress(R.string.blue_device_unconnecting);//连接记录的当前连接的蓝牙设备，避免连错！
                    SelectBlueDevieBean = connectadapter.getListdevice().get(position);
                    if (SelectBlueDevieBean.isConnectTag() && connectadapter.getListdevice().get(position).getMac().equals(SelectBlueDevieBean.getMac())) {
                        MyToast.getInstance().toast(ActivityBlueConnectingTestActivity.this, "已经连接直接开始");
                        Intent intent = new Intent(ActivityBlueConnectingTestActivity.this, ActivityBlueLoadingActivity.class);
                        intent.putExtra("BlueConditionParamBean", blueConditionParamBean);
                        startActivity(intent);
                    }
                    startScan();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            startScan();
                        }
                    });//重新扫描一次更新最新的状态
                }
            }

            @Override
            public void onItemDeleteClick(View view, int position) {

            }

            @Override
            public void onItemDisconnectClick(View view, int position) {
                // Disconnects the service, then passes true and the row position to the adapter's
                // setMenuTag.
                bluetoothLeServiceUtils.getmBluetoothLeService().disconnect();
                connectadapter.setMenuTag(true, position);
            }
        });
        // Condition type 0 hides the condition row; onClick still handles type 0 in case the row
        // is clicked.
        if (blueConditionParamBean.getConditionType() == 0) {
            llBlueConnectCondition.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_back, R.id.ll_blue_connect_condition, R.id.ll_blue_start_connect, R.id.iv_blue_rotate, R.id.ll_blue_connect_note})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_blue_connect_note:
            case R.id.iv_blue_rotate:
                break;
            case R.id.ll_blue_start_connect:
                break;
            case R.id.ll_blue_connect_condition:
                // Types 0 and 1 forward the bean unchanged. Type 2 is changed to 1 on the shared
                // blueConditionParamBean before sending, so a second click on the row takes the
                // type-1 branch.
                if (blueConditionParamBean.getConditionType() == 0) {
                    Intent intent = new Intent(this, ActivityBlueLoadingActivity.class);
                    intent.putExtra("BlueConditionParamBean", blueConditionParamBean);
                    startActivity(intent);
                } else if (blueConditionParamBean.getConditionType() == 1) {
                    Intent intent = new Intent(this, ActivityBlueLoadingActivity.class);
                    intent.putExtra("BlueConditionParamBean", blueConditionParamBean);
                    startActivity(intent);

                } else if (blueConditionParamBean.getConditionType() == 2) {
                    Intent intent = new Intent(this, ActivityBlueLoadingActivity.class);
                    blueConditionParamBean.setConditionType(1);
                    intent.putExtra("BlueConditionParamBean", blueConditionParamBean);
                    startActivity(intent);
                }
                break;
        }
    }


    //开始连接的进度
    public void showProgress(int resID) {
        // Cancels any earlier dialog first, so at most one progress dialog is held in
        // customProgressDialog.
        if (customProgressDialog != null) {
            customProgressDialog.cancel();
        }
        customProgressDialog = new CustomProgressDialog(this, getResources().getString(resID));
        customProgressDialog.show();
    }

    //关闭连接的进度
    public void dissmissProgress() {
        // Does nothing when no dialog was ever created or when it has already closed.
        if (customProgressDialog != null && customProgressDialog.isShowing()) {
            customProgressDialog.cancel();
        }
    }

    /**
     * SelectBlueDevieBean may be null when no item click or onResume set it; then no entry is marked.
     * The loop swaps in the list's own instance with the same MAC, so the adapter and the
     * selection share one object.
     */
    public void SuccessConnectBlue() {
        dissmissProgress();
        if (SelectBlueDevieBean != null) {
            SelectBlueDevieBean.setConnectTag(true);
            for (int i = 0; i < listvalues.size(); i++) {
                if (listvalues.get(i).getMac().equals(SelectBlueDevieBean.getMac())) {
                    listvalues.get(i).setConnectTag(true);
                    SelectBlueDevieBean = listvalues.get(i);
                }
            }
        }
        // The scan stops here, after the adapter is refreshed, so later advertisements no longer
        // rebuild the list while the loading screen is open.
        connectadapter.AddAllItemDevice(listvalues);
        stopScan();
        MyToast.getInstance().toast(ActivityBlueConnectingTestActivity.this, "连接成功");
        Intent intent = new Intent(this, ActivityBlueLoadingActivity.class);
        intent.putExtra("BlueConditionParamBean", blueConditionParamBean);
        startActivity(intent);//连接成功就跳入下一页！
    }

    public void DissConnectBlue() {
        // Clearing the selection reopens the scan callback's gate, since its test passes when
        // SelectBlueDevieBean is null. All connectTag flags are then reset and the adapter is
        // refreshed.
        SelectBlueDevieBean = null;
        dissmissProgress();
        MyToast.getInstance().toast(getApplicationContext(),
                getResources().getString(R.string.blue_device_connect_fail));
        for (int i = 0; i < listvalues.size(); i++) {
            listvalues.get(i).setConnectTag(false);
        }
        connectadapter.AddAllItemDevice(listvalues);
    }

    /**
     * The version and null checks make this a no-op below SDK 18 or when no adapter exists. The
     * callback comes from GetmLEScanCallback so that stopScan passes the same instance.
     */
    private void startScan() {
        Log.e(LOG_TAG, "开始扫描蓝牙设备");
        if (Build.VERSION.SDK_INT >= 18 && mBluetoothAdapter != null) {
            mBluetoothAdapter.startLeScan(GetmLEScanCallback());
        }
    }

    /**
     * stopLeScan only stops a scan when it receives the same callback instance given to
     * startLeScan, which the cached mLEScanCallback provides.
     */
    private void stopScan() {
        Log.e(LOG_TAG, "停止扫描蓝牙设备");
        if (Build.VERSION.SDK_INT >= 18 && mBluetoothAdapter != null) {
            // Note: The mLEScanCallback should not be null
            mBluetoothAdapter.stopLeScan(GetmLEScanCallback());
        }
    }

    //这个蓝牙4.0广播回调类要走到这里去
    public BluetoothAdapter.LeScanCallback GetmLEScanCallback() {
        // Created once and cached in mLEScanCallback, so every start and stop shares one instance;
        // below SDK 18 null is returned.
        if (Build.VERSION.SDK_INT >= 18) {
            if (mLEScanCallback == null) {
                mLEScanCallback = new BluetoothAdapter.LeScanCallback() {

                    public void onLeScan(final BluetoothDevice device, final int rssi, final byte[] scanRecord) {
                        if (device != null) {
                            Log.e(LOG_TAG, "扫描到蓝牙device:" + device + ":name=" + device.getName());
                                try {
                                    // A device is listed only when
                                    // ScannerServiceParser.decodeDeviceAdvData accepts its scan
                                    // record, called here with mUuid null and
                                    // mDiscoverableRequired false. A parse exception is logged and
                                    // that advertisement is skipped.
                                    if (ScannerServiceParser.decodeDeviceAdvData(scanRecord, mUuid, mDiscoverableRequired)) {
                                        Log.e(LOG_TAG, "Device:" + device + ":rssi:" + rssi + ":scanRecord:" + ScannerServiceParser.decodeDeviceName(scanRecord));
                                        // The list update is posted to the UI thread because it
                                        // changes listvalues and the adapter.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Updates are skipped while a selection exists but
                                                // is not yet connected. For example, after clicking
                                                // an entry whose connectTag turns false on
                                                // disconnect, new devices are ignored until
                                                // DissConnectBlue clears the selection or
                                                // SuccessConnectBlue marks it connected.
                                                if (SelectBlueDevieBean == null || SelectBlueDevieBean.isConnectTag()) {
                                                    listvalues = InitExtrenBlueBean(device);
                                                    connectadapter.AddAllItemDevice(listvalues);
                                                }
                                            }
                                        });
                                    }
                                } catch (Exception e1) {
                                    Log.e("LOG_TAG", "Invalid data in Advertisement packet " + e1.toString());
                                }
                        }
                    }
                };
            }
            return mLEScanCallback;
        }
        return null;
    }

    /**
     * Adds each device once and returns listvalues itself. When onResume replaces listvalues,
     * listtemp keeps only the restored device, so the others seen before can be added again.
     */
    public List<BlueDeviceExtrenBean> InitExtrenBlueBean(final BluetoothDevice blueDevice) {
        // Duplicates are detected through listtemp, which uses BluetoothDevice equality, not
        // through listvalues. A device advertising three times adds one entry, and the later calls
        // only return the unchanged list.
        if (!listtemp.contains(blueDevice)){
            BlueDeviceExtrenBean blueDeviceExtrenBean = new BlueDeviceExtrenBean();
            blueDeviceExtrenBean.setDevice(blueDevice);
            blueDeviceExtrenBean.setDeviceName(blueDevice.getName());
            blueDeviceExtrenBean.setMac(blueDevice.getAddress());
            // Each new entry gets the same user name from R.string.Shopping_1, whatever the
            // device.
            blueDeviceExtrenBean.setUserName(getResources().getString(R.string.Shopping_1));
            listtemp.add(blueDevice);
            listvalues.add(blueDeviceExtrenBean);
        }
        Log.e(LOG_TAG, "扫描后蓝牙设备列表长度=" + listvalues.size());
        return listvalues;
    }


    //展现接收到蓝牙硬件的数据
    private void displayData(String data) {
        MyToast.getInstance().toast(ActivityBlueConnectingTestActivity.this, "接收到蓝牙硬件数据：" + data);
    }

    //检测蓝牙设备搜索情况的UI显示,如果找到设备可以显示列表，彻底没有设备用新图片
    public void CheckSearch(List<BluetoothDevice> list) {
        // A non-empty list shows note7 and hides the image; an empty list shows note1 and shows
        // the image.
        if (list.size() != 0) {
            tvConnectNote.setText(getResources().getString(R.string.blue_device_connect_note7));
            ivBlueConnectNote.setVisibility(View.GONE);
        } else {
            tvConnectNote.setText(getResources().getString(R.string.blue_device_connect_note1));
            ivBlueConnectNote.setVisibility(View.VISIBLE);
        }
    }

    //判断硬件是否支持BLE，不支持就直接toast
    private void isBLESupported() {
        // An unsupported device only triggers a toast; onCreate goes on to check enablement and
        // set up the list regardless.
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            MyToast.getInstance().toast(ActivityBlueConnectingTestActivity.this, getResources().getString(R.string.blue_device_not_support));
        }
        Log.e(LOG_TAG, "isBLESupported=" + getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE));
    }

    //初始化蓝牙适配器mBluetoothAdapter，这里SDK18起支持蓝牙4.0
    public void initBleAdapter() {
        if (Build.VERSION.SDK_INT >= 18) {
            final BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            // getAdapter can return null on hardware without Bluetooth, leaving mBluetoothAdapter
            // null so startScan and stopScan do nothing.
            mBluetoothAdapter = bluetoothManager.getAdapter();
            if (mBluetoothAdapter != null) {
                Log.e(LOG_TAG, "adapter:" + mBluetoothAdapter.getName() + ":Adress:" + mBluetoothAdapter.getAddress() +
                        ":scanMode:" + mBluetoothAdapter.getScanMode());
            }
        }
    }

    //判断蓝牙是否已打开
    private boolean isBLEEnabled() {
        Log.e(LOG_TAG, "Build.SDK=" + Build.VERSION.SDK_INT);
        // Below SDK 18 this returns false, so onCreate shows the enable request even there.
        if (Build.VERSION.SDK_INT >= 18) {
            final BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            final BluetoothAdapter adapter = bluetoothManager.getAdapter();
            return adapter != null && adapter.isEnabled();
        }
        return false;
    }

    //请求用户打开蓝牙
    private void showBLEDialog() {
        // The system asks the user and answers with request code ENABLE_BT_REQ.
        final Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        startActivityForResult(enableIntent, ENABLE_BT_REQ);
    }
}
