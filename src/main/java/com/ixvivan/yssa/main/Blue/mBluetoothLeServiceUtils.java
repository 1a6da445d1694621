/*
 * Keeps one shared helper that binds to BluetoothLeService, turns control requests into
 * BlueControleBean frames and queues them on a background sender thread, and decodes incoming hex
 * frames into BlueValueCallback events. getInstance creates the single instance, and its
 * constructor starts the service bind. The bound service reference is filled in later by the
 * ServiceConnection callback, so methods that need it can see null until binding completes.
 * Sending depends on the Blue_Connect flag, which callers update through setBlue_Connect. Periodic
 * status refresh and the run timer are driven through the application-wide Handler and static
 * flags on their runnables.
 */
package com.ixvivan.yssa.main.Blue;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.ixvivan.yssa.main.Application.MyApplication;
import com.ixvivan.yssa.main.Blue.utils.BlueControleBean;
import com.ixvivan.yssa.main.Blue.utils.BlueReviceBean;
import com.ixvivan.yssa.main.Blue.utils.BlueSendDataRunable;
import com.ixvivan.yssa.main.Blue.utils.BlueSendListDataRunable;
import com.ixvivan.yssa.main.Blue.utils.BlueTimeRunable;
import com.ixvivan.yssa.main.Blue.utils.RefershDeviceStatusRunable;
import com.ixvivan.yssa.main.Blue.utils.VideoDownloadRunable;
import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.Utils.MyToast;

public class mBluetoothLeServiceUtils {
    private String LOG_TAG="LOG_mBluetoothLeServiceUtils";

    private BluetoothLeService mBluetoothLeService;

    private Context context;
    private       Handler                    handler;
    private       RefershDeviceStatusRunable refershDeviceStatusRunable;
    private       BlueTimeRunable            blueTimeRunable;
    private       VideoDownloadRunable       videoDownloadRunable;
    private Thread BlueTimeThread;
    private Thread DownThead;
    private Thread Sendthread;
    private BlueSendDataRunable blueSendDataRunable;

    /**
     * Gates txxx: while false, outgoing frames are silently dropped instead of queued.
     */
    private boolean Blue_Connect=false; //是否连接上默认false为不在线

    public boolean isBlue_Controle_Activity() {
        return Blue_Controle_Activity;
    }

    public void setBlue_Controle_Activity(boolean blue_Controle_Activity) {
        Blue_Controle_Activity = blue_Controle_Activity;
    }

    private boolean Blue_Controle_Activity=false;

    private ServiceConnection mServiceConnection;

    public BlueValueCallback getmCallback() {
        return mCallback;
    }

    public void setmCallback(BlueValueCallback mCallback) {
        this.mCallback = mCallback;
    }

    private BlueValueCallback mCallback;

    /**
     * Holds the single shared instance returned by getInstance.
     */
    public static mBluetoothLeServiceUtils bluetoothleserviceutils = null;

    public boolean isBlue_Connect() {
        return Blue_Connect;
    }

    public void setBlue_Connect(boolean blue_Connect) {
        Blue_Connect = blue_Connect;
    }

    public mBluetoothLeServiceUtils(Context context) {
        this.context = context;
        BlueConnect("");
    }

    /**
     * Double-checked creation: only the first caller's context is stored, and later contexts are
     * ignored.
     */
    public static mBluetoothLeServiceUtils getInstance(Context context){
        if (bluetoothleserviceutils ==null){
            synchronized (mBluetoothLeServiceUtils.class) {
                if (bluetoothleserviceutils ==null){
                    bluetoothleserviceutils =new mBluetoothLeServiceUtils(context);
                }
            }
        }
        return bluetoothleserviceutils;
    }

    /**
     * Starting the bind does not fill the field at once, because onServiceConnected runs later, so
     * the first call here returns null.
     */
    public BluetoothLeService getmBluetoothLeService() {
        if (mBluetoothLeService==null){
            Intent gattServiceIntent = new Intent(context, BluetoothLeService.class);
            context.bindService(gattServiceIntent, GetServiceConnection(), Context.BIND_AUTO_CREATE);
        }

        return mBluetoothLeService;
    }

    /**
     * Lazily builds one ServiceConnection and reuses it, so every bindService call in this class
     * passes the same object.
     */
    public ServiceConnection GetServiceConnection() {
        if (mServiceConnection==null){
            mServiceConnection = new ServiceConnection() {

                @Override
                public void onServiceConnected(ComponentName componentName, IBinder service) {
                    // The binder is cast to BluetoothLeService.LocalBinder, so this only works
                    // when the bound service is this app's own local service.
                    mBluetoothLeService = ((BluetoothLeService.LocalBinder) service).getService();
                    if (!mBluetoothLeService.initialize()) {
                        Log.e(LOG_TAG, "Unable to initialize Bluetooth");
                    }
                }

                @Override
                public void onServiceDisconnected(ComponentName componentName) {
                    // Clearing the reference makes the next getmBluetoothLeService or BlueConnect
                    // call bind again.
                    mBluetoothLeService = null;
                }
            };
        }

        return mServiceConnection;
    }
    /**
     * Unlike getmBluetoothLeService, this falls back to the service instance held by MyApplication
     * rather than starting a bind.
     */
    public BluetoothLeService getBluetoothLeService() {
        if (mBluetoothLeService==null) {
            mBluetoothLeService = MyApplication.getInstance().getmBluetoothLeService();
        }
        return mBluetoothLeService;
    }

    /**
     * When the service is not bound yet, this only starts the bind and the address is not used, so
     * the caller must call again after binding completes.
     */
    public void BlueConnect(String adress){
        if (mBluetoothLeService==null) {
            Intent gattServiceIntent = new Intent(context, BluetoothLeService.class);
            context.bindService(gattServiceIntent, GetServiceConnection(), Context.BIND_AUTO_CREATE);
        }else{
            mBluetoothLeService.connect(adress);
        }
    }

    /**
     * Frames are hex text: a 14-character frame carries one control echo, and a 26-character frame
     * carries a full status report. Other lengths, a null message or a missing callback produce no
     * events.
     */
    public void BlueReceiveData(String Msg){   //蓝牙数据处理
        if (Msg!=null&&mCallback!=null){
            if (Msg.length()==14){
                BlueReviceBean blueReviceBean=new BlueReviceBean(Msg);
                Log.e(LOG_TAG,"接收到蓝牙类型："+blueReviceBean.getType()+"接收到蓝牙控制数据："+blueReviceBean.getData());
                // Only data "01" or "02" triggers a callback, and any other data value is ignored.
                if (blueReviceBean.getType().equals("01")){  //电源
                    if (blueReviceBean.getData().equals("01")){     //01开
                        mCallback.OnBlueDeviceOpenClose(Msg,true);
                    }else if (blueReviceBean.getData().equals("02")){  //02关
                        mCallback.OnBlueDeviceOpenClose(Msg,false);
                    }
                }
                // Temperature and time echoes (types 02 and 03) are accepted but produce no
                // callback.
                if (blueReviceBean.getType().equals("02")){       //温度

                }
                if (blueReviceBean.getType().equals("03")){      //时间

                }
                if (blueReviceBean.getType().equals("04")){
                    if (blueReviceBean.getData().equals("01")){     //01开
                        mCallback.OnBlueSensorOpenClose(Msg,true);
                    }else if (blueReviceBean.getData().equals("02")){  //02关
                        mCallback.OnBlueSensorOpenClose(Msg,false);
                    }
                }
                if (blueReviceBean.getType().equals("05")){
                    if (blueReviceBean.getData().equals("01")){     //01开
                        mCallback.OnBlueLEDOpenClose(Msg,true);
                    }else if (blueReviceBean.getData().equals("02")){  //02关
                        mCallback.OnBlueLEDOpenClose(Msg,false);
                    }
                }
            }else  if (Msg.length()==26){ //设备状态数据，类型06
                // Characters 8–9 hold the frame type, and the following two-character fields are
                // read in fixed order.
                if (Msg.substring(8,10).equals("06")){
                    String OpenCloseStatus=Msg.substring(10,12);  //开关状态 01开 02关
                    String Temp=Msg.substring(12,14);  //温度
                    String SettingTemp=Msg.substring(14,16);//温度，单位是摄氏度，16进制
                    String Time=Msg.substring(16,18);  //时间
                    String SettingTime=Msg.substring(18,20); //分钟，16进制
                    String Sensor=Msg.substring(20,22);    //传感器
                    String LED=Msg.substring(22,24);     // LED
                    if (OpenCloseStatus.equals("01")){
                        mCallback.OnBlueDeviceOpenClose(Msg,true);
                    }else if (OpenCloseStatus.equals("02")){
                        mCallback.OnBlueDeviceOpenClose(Msg,false);
                    }

                    // Each field is parsed as two hex digits, so "1E" reports "30". A non-hex
                    // field makes Integer.parseInt throw NumberFormatException.
                    mCallback.OnBlueTempValue(Msg, String.valueOf(Integer.parseInt(Temp,16)));
                    mCallback.OnBlueSettingTempValue(Msg,  String.valueOf(String.valueOf(Integer.parseInt(SettingTemp,16))));

                    mCallback.OnBlueTimeValue(Msg,String.valueOf( Integer.parseInt(Time,16)));
                    mCallback.OnBlueSettingTimeValue(Msg, String.valueOf(Integer.parseInt(SettingTime, 16)));

                    if (Sensor.equals("01")){
                        mCallback.OnBlueSensorOpenClose(Msg,true);
                    }else if (Sensor.equals("02")){
                        mCallback.OnBlueSensorOpenClose(Msg,false);
                    }

                    if (LED.equals("01")){
                        mCallback.OnBlueLEDOpenClose(Msg,true);
                    }else if (LED.equals("02")){
                        mCallback.OnBlueLEDOpenClose(Msg,false);
                    }
                }
            }
        }
    }

    public RefershDeviceStatusRunable getRefershDeviceStatusRunable() {
        return refershDeviceStatusRunable;
    }

    public void setRefershDeviceStatusRunable(RefershDeviceStatusRunable refershDeviceStatusRunable) {
        this.refershDeviceStatusRunable = refershDeviceStatusRunable;
    }

    /**
     * Posts the refresh runnable on the application Handler after one second. removeCallbacks runs
     * first, so repeated calls leave only one pending post. Nothing happens when the Handler is
     * null.
     */
    public void StartRefershDevice(){
        handler= MyApplication.getInstance().getHandler();
        if (handler!=null){
            if (refershDeviceStatusRunable==null){
                refershDeviceStatusRunable=new RefershDeviceStatusRunable(context,handler);
            }
            RefershDeviceStatusRunable.Run_Tag=true;
            handler.removeCallbacks(refershDeviceStatusRunable);
            handler.postDelayed(refershDeviceStatusRunable, 1000L);
        }
    }
    /**
     * Removes any pending refresh post from the application Handler.
     */
    public void StopResfershDevice(){
        handler= MyApplication.getInstance().getHandler();
        if (handler!=null){
            if (refershDeviceStatusRunable!=null){
                RefershDeviceStatusRunable.Run_Tag=true;
                handler.removeCallbacks(refershDeviceStatusRunable);
            }
        }
    }

    /**
     * The timer thread is started only once, on the first call. Later calls reconfigure the same
     * runnable through its static flags and the new start/stop times and callback.
     */
    public void StartBlueRunTime(long StartTime,long StopTime,BlueTimeRunable.OnBlueTimeCallback timeCallback){
        Log.e(LOG_TAG,"StartBlueRunTime=StartTime="+StartTime+":StopTime="+StopTime);
        handler= MyApplication.getInstance().getHandler();
        if (handler!=null){
            if (blueTimeRunable==null){
                blueTimeRunable=new BlueTimeRunable();
                BlueTimeThread=new Thread(blueTimeRunable);
                BlueTimeThread.start();
            }
            BlueTimeRunable.Run_Tag=true;
            BlueTimeRunable.Stop_Tag=false;
            blueTimeRunable.setTimeCallback(timeCallback);
            blueTimeRunable.setStartTime(StartTime);
            blueTimeRunable.setStopTime(StopTime);
        }
    }

    public void StartDownloadHoleVideo(String VideoUrl){
        if (videoDownloadRunable==null){
            DownThead=new Thread(videoDownloadRunable);
            DownThead.start();
        }
    }

    /**
     * Sets Stop_Tag and updates both times on the running timer runnable. This has no effect if
     * StartBlueRunTime has never created it.
     */
    public void StopBlueTunTime(long StartTime,long StopTime){
        handler= MyApplication.getInstance().getHandler();
        if (handler!=null){
            if (blueTimeRunable!=null){
                BlueTimeRunable.Run_Tag=true;
                BlueTimeRunable.Stop_Tag=true;
                blueTimeRunable.setStartTime(StartTime);
                blueTimeRunable.setStopTime(StopTime);
            }
        }
    }

    /**
     * Same as the two-argument overload, but it keeps the previously set start and stop times.
     */
    public void StopBlueTunTime()     {
        handler= MyApplication.getInstance().getHandler();
        if (handler!=null){
            if (blueTimeRunable!=null){
                BlueTimeRunable.Run_Tag=true;
                BlueTimeRunable.Stop_Tag=true;
            }
        }
    }

    /**
     * A toast warns when not connected, but the frame is still built. txxx then drops it because
     * Blue_Connect is false.
     */
    public void OpenClose_Device(boolean Tag){   // true 为关 false为开
        if (!isBlue_Connect()){
            MyToast.getInstance().toast(context,context.getResources().getString(R.string.blue_device_connect_note12));
        }
        String Msg="";
        if (Tag){
            Msg=new BlueControleBean("01","02").toString();
        }else{
            Msg=new BlueControleBean("01","01").toString();
        }
        txxx(Msg);
        Log.e(LOG_TAG,"蓝牙发送开关机数据="+Msg+":Tag="+Tag);
    }

    public void ControleDevice_Temp(float value){
        if (!isBlue_Connect()){
            MyToast.getInstance().toast(context,context.getResources().getString(R.string.blue_device_connect_note12));
        }
        // Truncates to int and writes it as hex, padded to two digits: 25.7 becomes 25, then "19",
        // and 5 becomes "05". A value of 256 or more gives three digits, and a negative value
        // gives eight.
        String tempValue=Integer.toHexString((int) value);
        if (tempValue.length()==1){
            tempValue="0"+tempValue;
        }
        String Msg=new BlueControleBean("02",tempValue).toString();
        txxx(Msg);
        Log.e(LOG_TAG,"蓝牙发送温度数据="+Msg+":value="+value);

    }

    public void ControleDevice_Time(float value){
        if (!isBlue_Connect()){
            MyToast.getInstance().toast(context,context.getResources().getString(R.string.blue_device_connect_note12));
        }
        // Same encoding as the temperature: 90 minutes becomes "5a".
        String tempValue=Integer.toHexString((int) value);
        if (tempValue.length()==1){
            tempValue="0"+tempValue;
        }
        String Msg=new BlueControleBean("03",tempValue).toString();
        txxx(Msg);
        Log.e(LOG_TAG,"蓝牙发送时间数据="+Msg+":value="+value);

    }
    /**
     * Type 05 frame: true sends "02" and false sends "01", matching the codes BlueReceiveData
     * reads back as off and on.
     */
    public void OpenCloseLED_Device(boolean Tag){
        if (!isBlue_Connect()){
            MyToast.getInstance().toast(context,context.getResources().getString(R.string.blue_device_connect_note12));
        }
        String Msg="";
        if (Tag){
            Msg=new BlueControleBean("05","02").toString();
        }else{
            Msg=new BlueControleBean("05","01").toString();
        }
        txxx(Msg);
        Log.e(LOG_TAG,"蓝牙发送LED数据="+Msg+":Tag="+Tag);
    }
    /**
     * Type 04 frame with the same true → "02", false → "01" mapping as the LED control.
     */
    public void OpenCloseSensor_Device(boolean Tag){
        if (!isBlue_Connect()){
            MyToast.getInstance().toast(context,context.getResources().getString(R.string.blue_device_connect_note12));
        }
        String Msg="";
        if (Tag){
            Msg=new BlueControleBean("04","02").toString();
        }else{
            Msg=new BlueControleBean("04","01").toString();
        }
        txxx(Msg);
        Log.e(LOG_TAG,"蓝牙发送红外数据="+Msg+":Tag="+Tag);
    }

    /**
     * Sends a type 06 request with data "00". BlueReceiveData decodes type 06 only from
     * 26-character frames.
     */
    public void RefershDeviceStatus(){
        String Msg=new BlueControleBean("06","00").toString();
        txxx(Msg);
        Log.e(LOG_TAG,"蓝牙发送设备状态协议="+"");
    }

    /**
     * On the first call, this creates the sender runnable with whatever getBluetoothLeService
     * returns at that moment and starts its thread. Later calls reuse it and only queue the frame
     * when Blue_Connect is true.
     */
    public void txxx(String str){
        if (blueSendListDataRunable==null){
            blueSendListDataRunable=new BlueSendListDataRunable(getBluetoothLeService());

            Sendthread=new Thread(blueSendListDataRunable);
            Sendthread.start();
        }
        if (Blue_Connect){
            blueSendListDataRunable.AddSendData(str);
        }
    }

    /**
     * Created lazily by txxx, and that single runnable backs every frame this class sends.
     */
    private BlueSendListDataRunable blueSendListDataRunable;
}
