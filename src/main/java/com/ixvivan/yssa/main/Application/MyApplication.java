/*
 * Serves as the process-wide application object holding shared state: the Bluetooth LE service
 * binding, a receiver that turns GATT broadcasts into connection updates and listener callbacks,
 * the known device list, login values kept in the "login_share" preferences, and two lists of open
 * activities. onCreate stores the instance for getInstance, then initialises xUtils, the login
 * preferences and the WeChat API, in that order. The login accessors depend on InitLogInParmas
 * having run. Bluetooth state flows from the receiver into mBluetoothLeServiceUtils and then to
 * the single registered BlueConnectStatusInterface.
 */
package com.ixvivan.yssa.main.Application;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.ixvivan.yssa.main.Bean.Entity.UserEntity;
import com.ixvivan.yssa.main.Blue.Bean.BlueConnectListBean;
import com.ixvivan.yssa.main.Blue.Bean.BlueDeviceExtrenBean;
import com.ixvivan.yssa.main.Blue.BluetoothLeService;
import com.ixvivan.yssa.main.Blue.mBluetoothLeServiceUtils;
import com.ixvivan.yssa.main.Blue.utils.BlueConnectStatusInterface;
import com.ixvivan.yssa.main.DbUtils.xml.SystemParmasBean;
import com.ixvivan.yssa.main.Utils.SharedPreferencesKeyUtils;

import org.xutils.x;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MyApplication extends Application {


    /**
     * Dispatches on the intent action. Connect and disconnect update the connected flag in
     * mBluetoothLeServiceUtils. Service discovery calls enable_JDY_ble(true) on the bound service.
     * Data-available passes the EXTRA_DATA string to BlueReceiveData. Each branch then notifies
     * the registered listener if one is set.
     */
    private final BroadcastReceiver mGattUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if ("com.example.bluetooth.le.ACTION_GATT_CONNECTED".equals(action)) {
                Log.e(LOG_TAG, "蓝牙连接成功");
                mBluetoothLeServiceUtils.getInstance(getApplicationContext()).setBlue_Connect(true);
                if (blueConnectStatusInterface != null) {
                    blueConnectStatusInterface.onBluetConnectSuecces();
                }
            } else if ("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED".equals(action)) {
                Log.e(LOG_TAG, "蓝牙断开成功");
                mBluetoothLeServiceUtils.getInstance(getApplicationContext()).setBlue_Connect(false);
                if (blueConnectStatusInterface != null) {
                    blueConnectStatusInterface.onBluetConnectFailed();
                }


            } else if ("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED".equals(action)) {
                Log.e(LOG_TAG, "蓝牙连接Service开始发现");
                // Requires getBluetoothLeService() to return a non-null service at this point, as
                // the call is made on it directly.
                mBluetoothLeServiceUtils.getInstance(getApplicationContext()).getBluetoothLeService().enable_JDY_ble(true);
                if (blueConnectStatusInterface != null) {
                    blueConnectStatusInterface.onBluetConnectDisplay();
                }

            } else if ("com.example.bluetooth.le.ACTION_DATA_AVAILABLE".equals(action)) {
                Log.e(LOG_TAG, "蓝牙接收到数据成功="+intent.getStringExtra("com.example.bluetooth.le.EXTRA_DATA"));
                // The payload goes to the utility first and to the listener second, each as the
                // same EXTRA_DATA string.
                mBluetoothLeServiceUtils.getInstance(getApplicationContext()).BlueReceiveData(intent.getStringExtra("com.example.bluetooth.le.EXTRA_DATA"));
                if (blueConnectStatusInterface != null) {
                    blueConnectStatusInterface.onBluetConnectReceive(intent.getStringExtra("com.example.bluetooth.le.EXTRA_DATA"));
                }
            }
        }
    };

    /**
     * The four actions match the receiver's branches one for one. An action added here also needs
     * a branch in onReceive to have any effect.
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
     * Only one listener is held: setting a new one replaces the old, and passing null stops the
     * callbacks.
     */
    public void setBlueConnectStatusInterface(BlueConnectStatusInterface blueConnectStatusInterface) {
        this.blueConnectStatusInterface = blueConnectStatusInterface;
    }

    private BlueConnectStatusInterface blueConnectStatusInterface = null;

    public boolean isBlueRegistTag() {
        return BlueRegistTag;
    }

    public void setBlueRegistTag(boolean blueRegistTag) {
        BlueRegistTag = blueRegistTag;
    }

    /**
     * Set true by RegistBlueBroadcastReceiver so callers can check whether the receiver has been
     * registered.
     */
    private boolean BlueRegistTag = false;

    /**
     * Registers the GATT receiver on the application context, so it stays active independently of
     * any activity, then records that in BlueRegistTag.
     */
    public void RegistBlueBroadcastReceiver(boolean tag){

        Log.e(LOG_TAG,"注册蓝牙广播");
        if(mGattUpdateReceiver != null){
            registerReceiver(mGattUpdateReceiver, makeGattUpdateIntentFilter());
            BlueRegistTag = true;
        }
    }

    /**
     * Must only follow a registration, since unregisterReceiver throws IllegalArgumentException
     * for a receiver that is not registered. BlueRegistTag keeps its value here.
     */
    public void UnRegistBlueBroadcastReceiver(boolean tag){
        Log.e(LOG_TAG,"注册蓝牙广播");
        if(mGattUpdateReceiver != null){
            unregisterReceiver(mGattUpdateReceiver);
        }
    }


    /**
     * Set in onCreate and handed out by getInstance.
     */
    private static MyApplication myApplication;

    private String LOG_TAG = "LOG_MyApplication";

    /**
     * Activities finished together by exit, filled through addActivity.
     */
    private List<Activity> activitys = null;
    private SharedPreferences mPreferences_Login;
    private IWXAPI iwxapi;


    //线程会话
    private Handler handler = new Handler();
    /**
     * Shared per-session user values, replaced wholesale by setUserParams.
     */
    private UserParams userParams = new UserParams();
    /**
     * Shared device reference, null until setSelectBlueDeviceExtreanBean is called.
     */
    private BlueDeviceExtrenBean SelectBlueDeviceExtreanBean = null;

    public UserParams getUserParams() {
        return userParams;
    }

    public void setUserParams(UserParams userParams) {
        this.userParams = userParams;
    }

    public BlueDeviceExtrenBean getSelectBlueDeviceExtreanBean() {
        return SelectBlueDeviceExtreanBean;
    }

    public void setSelectBlueDeviceExtreanBean(BlueDeviceExtrenBean selectBlueDeviceExtreanBean) {
        this.SelectBlueDeviceExtreanBean = selectBlueDeviceExtreanBean;
    }

    /**
     * Allocates the activity list before onCreate, so addActivity and exit find it in place.
     */
    public MyApplication() {
        activitys = new ArrayList<Activity>();
    }

    /**
     * Recreates the handler only if the field is null; otherwise returns the one built with the
     * application.
     */
    public Handler getHandler() {
        if (handler == null) handler = new Handler();
        return handler;
    }

    @Override
    public void onCreate() {
        // The instance is stored first so getInstance returns this object. InitLogInParmas must
        // precede any login getter or setter because it creates preferencesKeyUtils and
        // mPreferences_Login. GetServiceConnection only builds the connection object; binding
        // happens later in getmBluetoothLeService.
        super.onCreate();
        Log.e(LOG_TAG, "MyApplication-->onCreate()");
        myApplication = this;
        x.Ext.init(this);
        InitLogInParmas();
        InitIWXAPI();

        GetServiceConnection();
    }


    /**
     * Returns the instance stored by onCreate. If called before that, it constructs and stores a
     * bare MyApplication that the framework has not attached to a context.
     */
    public static MyApplication getInstance() {
        if (myApplication == null) {
            myApplication = new MyApplication();
        }
        return myApplication;
    }

    /**
     * Devices known to the app. IsBlueConnected and GetConnectBlueDevice search its list for an
     * entry whose connect tag is set.
     */
    private BlueConnectListBean blueConnectListBean = new BlueConnectListBean();

    public BlueConnectListBean getBlueConnectListBean() {
        return blueConnectListBean;
    }

    public void setBlueConnectListBean(BlueConnectListBean blueConnectListBean) {
        this.blueConnectListBean = blueConnectListBean;
    }

    /**
     * True only when the device list is non-empty, the utility reports a live connection, and at
     * least one entry has isConnectTag set. For example, a live connection with no tagged entry
     * still yields false.
     */
    public boolean IsBlueConnected() {
        List<BlueDeviceExtrenBean> list = blueConnectListBean.getListvalues();
        if (list != null && list.size() > 0) {
            if (mBluetoothLeServiceUtils.getInstance(getApplicationContext()).isBlue_Connect()) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isConnectTag()) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
        return false;
    }

    /**
     * Same checks as IsBlueConnected, but returns the first tagged entry, or null whenever any
     * check fails.
     */
    public BlueDeviceExtrenBean GetConnectBlueDevice() {
        List<BlueDeviceExtrenBean> list = blueConnectListBean.getListvalues();
        if (list != null && list.size() > 0) {
            if (mBluetoothLeServiceUtils.getInstance(getApplicationContext()).isBlue_Connect()) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isConnectTag()) {
                        return list.get(i);
                    }
                }
                return null;
            }
            return null;
        }
        return null;
    }

    private BluetoothLeService mBluetoothLeService;

    /**
     * Binding is asynchronous. While the service is unbound, this call starts bindService and
     * still returns null, and the field is filled later by onServiceConnected. Each call made
     * before then starts another bind.
     */
    public BluetoothLeService getmBluetoothLeService() {
        if (mBluetoothLeService == null) {
            bindService(new Intent(this, BluetoothLeService.class), GetServiceConnection(), Context.BIND_AUTO_CREATE);
        }

        return mBluetoothLeService;
    }

    private ServiceConnection mServiceConnection;

    public ServiceConnection GetServiceConnection() {
        // Builds the connection once and returns the same object afterwards, so every bind uses
        // one instance.
        if (mServiceConnection == null) {
            mServiceConnection = new ServiceConnection() {

                @Override
                public void onServiceConnected(ComponentName componentName, IBinder service) {
                    // The binder is cast to BluetoothLeService.LocalBinder to reach the service
                    // object. If initialize fails, the failure is only logged and the reference is
                    // still kept.
                    mBluetoothLeService = ((BluetoothLeService.LocalBinder) service).getService();
                    if (!mBluetoothLeService.initialize()) {
                        Log.e(LOG_TAG, "Unable to initialize Bluetooth");
                    }

                }

                @Override
                public void onServiceDisconnected(ComponentName componentName) {
                    // Cleared so the next getmBluetoothLeService call binds again.
                    mBluetoothLeService = null;
                }
            };
            return mServiceConnection;
        } else {
            return mServiceConnection;
        }

    }

    private SharedPreferencesKeyUtils preferencesKeyUtils;
    private Typeface typeface;

    /**
     * 是否第一次登录
     */
    public boolean IsFistLogin() {
        boolean IsFirstLogin = true;
        // Each call rebuilds the helper, replacing the one set by InitLogInParmas.
        preferencesKeyUtils = new SharedPreferencesKeyUtils(getApplicationContext());
        SharedPreferences welcomeshare = preferencesKeyUtils.GetPreferences("welcome_share");
        // With a stored 1, it saves 2 and returns true. With any other stored value, it saves 1
        // and returns false, so once the key exists successive calls alternate true, false, true.
        // With no key, it saves one more than the helper returns for the missing key and returns
        // true.
        if (!welcomeshare.contains("welcome_share_key") || preferencesKeyUtils.getUserIntegerInfo(welcomeshare, "welcome_share_key") == 1) {
            int num = preferencesKeyUtils.getUserIntegerInfo(welcomeshare, "welcome_share_key");
            Log.e(LOG_TAG, "登录次数：" + num);
            preferencesKeyUtils.save(welcomeshare, "welcome_share_key", num + 1);
        } else {
            preferencesKeyUtils.save(welcomeshare, "welcome_share_key", 1);
            IsFirstLogin = false;
        }
        return IsFirstLogin;

    }

    public void InitIWXAPI() {
        // Creates the WeChat API object and registers the app id. The registerApp result is only
        // logged, not returned to the caller.
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // 将该app注册到微信
        boolean WeiTag = iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        Log.e("LOG_TAG", "APP注册到微信WeiTag：" + WeiTag + ":发送数据SendTag:");
    }

    public void InitLogInParmas() {
        // Sets preferencesKeyUtils and mPreferences_Login, which the login getters and setters use
        // without null checks.
        preferencesKeyUtils = new SharedPreferencesKeyUtils(getApplicationContext());
        mPreferences_Login = preferencesKeyUtils.GetPreferences("login_share");

    }


    public void addActivity(Activity activity) {
        // contains relies on equals, which for activities compares identity. An empty list takes
        // the activity unchecked, as there is nothing to duplicate.
        if (activitys != null && activitys.size() > 0) {
            if (!activitys.contains(activity)) {
                activitys.add(activity);
            }
        } else {
            activitys.add(activity);
        }
    }

    /**
     * Activities closed together by BackActivity, kept apart from the list used by exit.
     */
    private List<Activity> listtemp = new ArrayList<>();

    public void AddBackActivity(Activity activity) {
        // Skips duplicates only once the list has entries; the first activity is added with no
        // check.
        if (activity != null && listtemp.size() > 0) {
            if (!listtemp.contains(activity)) {
                listtemp.add(activity);
            }
        } else {
            listtemp.add(activity);
        }

    }

    public void BackActivity() {
        if (listtemp != null && listtemp.size() > 0) {
            // The for-each keeps walking the list it started on even though the field is
            // reassigned inside the loop. So every recorded activity is finished and the field
            // ends as a new empty list.
            for (Activity activity : listtemp) {
                activity.finish();
                listtemp = new ArrayList<>();
            }

        }
    }

    public void exit() {
        // Clears the stored last user id before finishing the tracked activities. System.exit(0)
        // then ends the process, so nothing after this call runs.
        CleanTempData();
        if (activitys != null && activitys.size() > 0) {
            for (Activity activity : activitys) {
                activity.finish();
            }
        }
        System.exit(0);
    }

    public boolean isAppOnForeground() {
        // Looks for this package's own process among running processes and reports true only when
        // its importance is IMPORTANCE_FOREGROUND. A null process list counts as not in the
        // foreground.
        ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null)
            return false;
        final Iterator<ActivityManager.RunningAppProcessInfo> iterator = appProcesses.iterator();
        while (iterator.hasNext()) {
            final ActivityManager.RunningAppProcessInfo appProcess = iterator.next();
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    public void CleanTempData() {
        // Resets the last user id held by SystemParmasBean to 0.
        SystemParmasBean systemParmasBean = new SystemParmasBean(getApplicationContext());
        systemParmasBean.setLast_UserId(0);
    }

    private String Login_Name = "";
    private String Login_Passwad = "";
    private int Login_Model = 0;

    public String getLogin_Name() {
        // The name is cached once non-empty. While the cache is empty, each call reads login_name
        // from "login_share" again.
        if (TextUtils.isEmpty(Login_Name)) {
            Login_Name = preferencesKeyUtils.GetPrefercenceStringInfo("login_share", "login_name");
        }
        return Login_Name;
    }

    public void setLogin_Name(String login_Name) {
        // Updates the cache and persists the value to the login preferences, so later reads agree
        // with what is stored.
        Login_Name = login_Name;
        preferencesKeyUtils.save(mPreferences_Login, "login_name", login_Name);
    }

    public String getLogin_Passwad() {
        // Cached the same way as the name, read from the login_passwad key.
        if (TextUtils.isEmpty(Login_Passwad)) {
            Login_Passwad = preferencesKeyUtils.GetPrefercenceStringInfo("login_share", "login_passwad");
        }
        return Login_Passwad;
    }

    public void setLogin_Passwad(String login_Passwad) {
        Login_Passwad = login_Passwad;
        preferencesKeyUtils.save(mPreferences_Login, "login_passwad", login_Passwad);

    }

    public int getLogin_Model() {
        // Unlike the name, the mode is read from preferences on every call, so the field only
        // mirrors the last read or write.
        Login_Model = preferencesKeyUtils.GetPrefercenceIntegerInfo("login_share", "login_mode");
        return Login_Model;
    }

    public void setLogin_Model(int login_Model) {
        Login_Model = login_Model;
        preferencesKeyUtils.save(mPreferences_Login, "login_mode", login_Model);
    }

    private String access_token = "";
    private String openid = "";
    private String unionid = "";

    /**
     * Shared UserEntity instance, replaced wholesale by setUserEntity.
     */
    private UserEntity userEntity = new UserEntity();

    public UserEntity getUserEntity() {
        return userEntity;
    }

    public void setUserEntity(UserEntity userEntity) {
        this.userEntity = userEntity;
    }

    public String getAccess_token() {
        // Re-read from login_accesstoken on each call, overwriting the field with what the
        // preferences hold.
        access_token = preferencesKeyUtils.GetPrefercenceStringInfo("login_share", "login_accesstoken");
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
        preferencesKeyUtils.save(mPreferences_Login, "login_accesstoken", access_token);
    }

    public String getUnionid() {
        // Like the token, read fresh from login_unionid on every call.
        unionid = preferencesKeyUtils.GetPrefercenceStringInfo("login_share", "login_unionid");
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
        preferencesKeyUtils.save(mPreferences_Login, "login_unionid", unionid);

    }

    public String getOpenid() {
        // Read fresh from login_openid on every call.
        openid = preferencesKeyUtils.GetPrefercenceStringInfo("login_share", "login_openid");
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
        preferencesKeyUtils.save(mPreferences_Login, "login_openid", openid);

    }

    public Typeface getTypeface() {
        // Creates a new Typeface from the bundled font asset on each call; the typeface field is
        // neither read nor written here.
        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/Reducto Condensed SSi Condensed.ttf");
        return typeface;

    }

}
