/*
 * Runs one treatment session on a Bluetooth device, or on a software timer when the condition type
 * has no device. initData binds the device helper, intent extras, adapters and listeners.
 * initBlueControleStatus then builds listcontrle, a timeline of holes with cumulative start and
 * stop times, and pushes the first settings to the device. The highlighted hole in the horizontal
 * list, minus one, picks the listcontrle entry that every handler reads, while run time, paused
 * time and the switch, LED and sensor flags are written to all entries alike. Device reports
 * through mCallback and timer ticks through timeCallback both end in InitRulerTime, which spots a
 * finished hole or session.
 */
package com.ixvivan.yssa.main.Blue.activity;

import android.bluetooth.BluetoothGattService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.ixvivan.yssa.main.Application.MyApplication;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.ElectionPlanResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.IsFavoritesResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.UserPlanListResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.checkResultSuccessBean;
import com.ixvivan.yssa.main.Blue.Bean.BlueConditionParamBean;
import com.ixvivan.yssa.main.Blue.Bean.BlueControleParmas;
import com.ixvivan.yssa.main.Blue.BlueValueCallback;
import com.ixvivan.yssa.main.Blue.adapter.BlueChoiceMenuAdapter;
import com.ixvivan.yssa.main.Blue.adapter.BlueControleHoleAdapter;
import com.ixvivan.yssa.main.Blue.adapter.SelectedHoleFragmetAdapter;
import com.ixvivan.yssa.main.Blue.mBluetoothLeServiceUtils;
import com.ixvivan.yssa.main.Blue.utils.BlueTimeRunable;
import com.ixvivan.yssa.main.Condition.ActivityConditionHoleDetailActivity;
import com.ixvivan.yssa.main.DbUtils.dbbean.ConditionDbInfo;
import com.ixvivan.yssa.main.InterfaceView.BaseViewInterface;
import com.ixvivan.yssa.main.Parsenter.BasePresenter;
import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.Utils.MyToast;
import com.ixvivan.yssa.main.fragment.FragmentCancleFirmDialog;
import com.ixvivan.yssa.main.fragment.FragmentConditionFinishDialog;
import com.ixvivan.yssa.main.fragment.FragmentConditionLoginDialog;
import com.ixvivan.yssa.main.fragment.FragmentDeleteItemFirmDialog;
import com.ixvivan.yssa.main.permission.FloatWindowManager;
import com.ixvivan.yssa.main.widget.BlueSwitchButtom;
import com.ixvivan.yssa.main.widget.DoubleSeekBar;
import com.ixvivan.yssa.main.widget.ScaleRuler.utils.DrawUtil;
import com.ixvivan.yssa.main.widget.ScaleRuler.view.DecimalScaleRulerView;
import com.ixvivan.yssa.main.widget.ScaleRuler.view.DecimalScaleRulerViewTest;
import com.ixvivan.yssa.main.widget.ScrollSpeedLinearLayoutManger;
import com.ixvivan.yssa.main.widget.SeekBarPressure;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements listeners for the seekbar, the switch, the pager, the presenter replies and four
 * dialog types. Dialogs report back through onCancle, onFirm, onTimeFirm and onFinishFirm, and the
 * Type argument of onFirm(View, int, int) tells which prompt was confirmed.
 */
public class ActivityBlueDeviceControleActivity extends FragmentActivity implements
        SeekBarPressure.OnSeekBarChangeListener, FragmentCancleFirmDialog.OnCancleFirmClick, FragmentDeleteItemFirmDialog.OnCancleFirmClick, ViewPager.OnPageChangeListener, BaseViewInterface, BaseViewInterface.checkUserTelInfoInterface, BaseViewInterface.IsFavoritesInterface, BlueSwitchButtom.OnSwitchStateChangeListener, FragmentConditionLoginDialog.OnCancleFirmClick, FragmentConditionFinishDialog.OnCancleFirmClick {
    @InjectView(R.id.tv_blue_temp)
    TextView tvBlueTemp;
    @InjectView(R.id.iv_temp_del)
    ImageView ivTempDel;
    @InjectView(R.id.iv_temp_add)
    ImageView ivTempAdd;
    @InjectView(R.id.tv_blue_time)
    TextView tvBlueTime;
    @InjectView(R.id.iv_time_del)
    ImageView ivTimeDel;
    @InjectView(R.id.iv_time_add)
    ImageView ivTimeAdd;
    @InjectView(R.id.iv_hongwai_controle)
    ImageView ivHongwaiControle;
    @InjectView(R.id.iv_led_controle)
    ImageView ivLedControle;
    @InjectView(R.id.ll_hong_led_controle)
    LinearLayout llHongLedControle;
    @InjectView(R.id.iv_back)
    ImageView ivBack;

    @InjectView(R.id.iv_more_choice)
    ImageView ivMoreChoice;
    @InjectView(R.id.cv_blue_hole)
    RecyclerView cvBlueHole;

    @InjectView(R.id.vp_hole_video_pager)
    ViewPager vpHoleVideoPager;

    @InjectView(R.id.rl_blue_condition_video)
    RelativeLayout rlBlueConditionVideo;

    @InjectView(R.id.tv_blue_current_time)
    TextView tvBlueCurrentTime;
    @InjectView(R.id.tv_blue_center_time)
    TextView tvBlueCenterTime;

    @InjectView(R.id.dbseekbar)
    DoubleSeekBar dbseekbar;
    @InjectView(R.id.ruler_temp)
    DecimalScaleRulerView rulerTemp;
    @InjectView(R.id.ruler_time)
    DecimalScaleRulerViewTest rulerTime;

    @InjectView(R.id.sbp_seekbar)
    SeekBarPressure sbpSeekbar;
    @InjectView(R.id.switch_buttom)
    BlueSwitchButtom switchButtom;
    @InjectView(R.id.ll_blue_condition_time)
    LinearLayout llBlueConditionTime;
    @InjectView(R.id.ll_blue_condition_temp)
    LinearLayout llBlueConditionTemp;
    @InjectView(R.id.tv_blue_control_detail)
    TextView tvBlueControlDetail;
    @InjectView(R.id.tv_blue_control_close)
    TextView tvBlueControlClose;

    /**
     * Session settings from the launching intent: condition type (0 no plan, 1 no device, 2 plan
     * with device, as IsHaveCondition and IsHaveBlueDevice read it), plan type, chosen plan index,
     * plan data, device status and MAC.
     */
    private BlueConditionParamBean blueConditionParamBean;
    private SelectedHoleFragmetAdapter selectedHoleFragmetAdapter;

    private BlueControleHoleAdapter adapter;
    private FragmentCancleFirmDialog fragmentDialog;
    private FragmentDeleteItemFirmDialog fragmentDeleteItemFirmDialog;
    private FragmentConditionLoginDialog fragmentConditionLoginDialog;
    private FragmentConditionFinishDialog fragmentConditionFinishDialog;
    private BlueChoiceMenuAdapter blueChoiceMenuAdapter;

    private ListView menuListView;
    private PopupWindow mPopupWindow;

    private LinearLayoutManager linearLayoutManager;
    private ScrollSpeedLinearLayoutManger scrollSpeedLinearLayoutManger;
    private mBluetoothLeServiceUtils bluetoothLeServiceUtils;
    private BasePresenter basePresenter;
    /**
     * Non-null only when the intent carries a ConditionDbInfo extra. Then the hole, run times and
     * flags are restored from it, and InitFirstDeviceStatus skips the login dialog and the initial
     * device commands.
     */
    private ConditionDbInfo conditionDbInfo;
    /**
     * Temperature state: mTemp is the value last sent from the ruler and mSettingTemp the device
     * set point shown in tvBlueTemp. The ruler accepts 0 to 180, while the +/− buttons keep the
     * set point between mMiTemp + mMinControlTemp (100) and mMaxTemp (180).
     */
    private int mSettingTemp = 0;
    private int mTemp = 180;
    private int mMaxTemp = 180;
    private int mMiTemp = 0;
    private int mMinControlTemp = 100;

    /**
     * Time ruler bounds. InitRulerTime puts the ruler value at the hole's stop − mOffsetTime with
     * mMiTime as the lower bound; mMaxTime limits the ruler listener, InitRulerTime(float) and the
     * String overload of AddSettingTime.
     */
    private int mMaxTime = 90;
    private int mMiTime = -50;
    private int mOffsetTime = 20;

    private String LOG_TAG = "LOG_ActivityBlueDeviceControleActivity";
    /**
     * One entry per hole in plan order, each with cumulative start and stop; a plan with times 10,
     * 15 and 20 gives [0,10], [10,25], [25,45]. runTime is an absolute point on this axis, so a
     * hole is done once runTime reaches its stop and the session once it reaches the last stop.
     */
    private List<BlueControleParmas> listcontrle = new ArrayList<BlueControleParmas>();
    /**
     * Message text from the week-frequency reply, handed to the session-end dialog; it stays empty
     * if that reply never arrived.
     */
    private String ConditionNumber = "";
    /**
     * Latest in-range value from the time ruler; onProgressChanged uses it as the centre from
     * which thumb positions turn back into times.
     */
    private int RuleTime = 0;
    /**
     * Tick spacing passed through DrawUtil.dip2px for both rulers and for the seekbar formulas.
     */
    private int RuleSpaceWidth = 6;

    /**
     * Stores only the session bean under "key"; run times and the selected hole are not saved
     * here.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.e(LOG_TAG + LOG_TAG, "onSaveInstanceState---->保存数据 ");
        outState.putSerializable("key", blueConditionParamBean);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The restored bean is assigned before initData, which then reads the intent's
        // BlueConditionParamBean extra into the same field.
        if (savedInstanceState != null) {
            blueConditionParamBean = (BlueConditionParamBean) savedInstanceState.getSerializable("key");
            Log.e(LOG_TAG + LOG_TAG, "onSaveInstanceState---->不为空，恢复数据");
        }
        // Views must be injected before initData, which sets adapters and listeners on them, and
        // initData must run before initBlueControleStatus, which needs the adapter, the bean and
        // the helper.
        setContentView(R.layout.activity_blue_device_controle);
        ButterKnife.inject(this);
        DrawUtil.resetDensity(this);
        FloatWindowManager.getInstance().dismissWindow();
        initData();
        initBlueControleStatus();
        // Marks this screen as the active control screen for the helper; onPause clears the mark
        // and only onCreate sets it.
        bluetoothLeServiceUtils.setBlue_Controle_Activity(true);
    }

    //蓝牙设备状态回调
    private BlueValueCallback mCallback = new BlueValueCallback() {

        @Override
        public void OnBlueDeviceOpenClose(String value, boolean arg) {
            super.OnBlueDeviceOpenClose(value, arg);
            Log.e(LOG_TAG, "接收到蓝牙开关机" + arg);
            // The list flag and the switch take the negation of the device's arg, matching
            // SwitchButtomClick, which stores !state after sending state to the device.
            SetBlueOpenClose(!arg);
            switchButtom.setSwitchState(!arg);
        }

        @Override
        public void OnBlueSensorOpenClose(String value, boolean arg) {
            super.OnBlueSensorOpenClose(value, arg);
            Log.e(LOG_TAG, "接收到蓝牙红外传感器" + arg);
            // Sensor and LED flags keep the device's value as it is, and the icon follows it. The
            // icon clicks send the stored flag back, so the device's reply decides the next flag
            // and icon.
            SetBlueOpenCloseHongWai(arg);
            if (arg) {
                ivHongwaiControle.setImageResource(R.drawable.blue_hongwai_cotrole_open_selector);
            } else {
                ivHongwaiControle.setImageResource(R.drawable.blue_hongwai_cotrole_close_selector);
            }
        }

        @Override
        public void OnBlueLEDOpenClose(String value, boolean arg) {
            super.OnBlueLEDOpenClose(value, arg);
            Log.e(LOG_TAG, "接收到蓝牙LED" + arg);
            SetBlueOpenCloseLed(arg);
            if (arg) {//打开状态
                ivLedControle.setImageResource(R.drawable.blue_led_controle_open_selector);
            } else {//关闭状态
                ivLedControle.setImageResource(R.drawable.blue_led_controle_close_selector);
            }
        }

        @Override
        public void OnBlueTempValue(String value, String Temp) {
            super.OnBlueTempValue(value, Temp);
            Log.e(LOG_TAG, "接收到蓝牙温度" + Temp);
            // Current-temperature reports redraw the temperature ruler; the report must be an
            // integer string for Integer.parseInt.
            InitRulerTemp(Integer.parseInt(Temp));
        }

        @Override
        public void OnBlueSettingTempValue(String value, String Temp) {
            super.OnBlueSettingTempValue(value, Temp);
            Log.e(LOG_TAG, "接收到蓝牙设置温度" + Temp);
            // Set-point reports only change the label, which the temperature +/− buttons read as
            // their starting value.
            UpdateSettingTemp(Temp, tvBlueTemp);
        }

        @Override
        public void OnBlueTimeValue(String value, String Time) {
            super.OnBlueTimeValue(value, Time);
            Log.e(LOG_TAG, "接收到蓝牙运行时间" + Time);
            // Updates only when the hole flag is false, or when the stop is below hasRun − start +
            // Time. runTime then becomes the paused point plus Time: hole [10,25] paused at hasRun
            // 14 with Time 3 gives 14 − 10 + (10 + 3) = 17, and never paused (hasRun 10) gives 10
            // + 3 = 13. InitRulerTime then redraws and checks for a finished hole.
            if (!listcontrle.get(getMiddleHolePosition()).isOpen_Close() || listcontrle.get(getMiddleHolePosition()).getStopTime() < listcontrle.get(getMiddleHolePosition()).getHasRunTime() - listcontrle.get(getMiddleHolePosition()).getStartTime() + Integer.parseInt(Time)) {
                if (listcontrle.get(getMiddleHolePosition()).getStartTime() == listcontrle.get(getMiddleHolePosition()).getHasRunTime()) {
                    UpdateConditionRunTime(listcontrle.get(getMiddleHolePosition()).getStartTime() + Integer.parseInt(Time));
                } else {
                    UpdateConditionRunTime(listcontrle.get(getMiddleHolePosition()).getHasRunTime() - listcontrle.get(getMiddleHolePosition()).getStartTime() + (listcontrle.get(getMiddleHolePosition()).getStartTime() + Integer.parseInt(Time)));
                }
                InitRulerTime(listcontrle, getMiddleHolePosition());
            }

        }

        @Override
        public void OnBlueSettingTimeValue(String value, String Time) {
            super.OnBlueSettingTimeValue(value, Time);
            Log.e(LOG_TAG + LOG_TAG, "接收到蓝牙设置时间" + Time);
            // Setting-time reports either push the plan's hole length back to the device or,
            // without a plan, resize the timeline to the reported value.
            UpdateSingleSettingTime(getMiddleHolePosition(), Time);
        }
    };

    /**
     * Ticks from the software timer used when the condition type has no device. StartTime is the
     * timer's current run time on the timeline, narrowed to int, and the redraw is posted through
     * runOnUiThread so the view updates run on the main thread whichever thread ticks.
     */
    private BlueTimeRunable.OnBlueTimeCallback timeCallback = new BlueTimeRunable.OnBlueTimeCallback() {
        @Override
        public void onBlueRunTime(final long StartTime, long StopTime) {
            Log.e(LOG_TAG, "StartTime=" + StartTime + ":StopTime" + StopTime);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    UpdateConditionRunTime((int) StartTime);
                    InitRulerTime(listcontrle, getMiddleHolePosition());
                }
            });
        }

        @Override
        public void onBlueRunFinish(long FinishTime) {
            Log.e(LOG_TAG, "FinishTime=" + FinishTime);
        }

        @Override
        public void onBlutRunException(String e) {
            Log.e(LOG_TAG, "Excetime=" + e);
        }
    };


    private boolean IsToast = false;

    //改变当前设备的运行状态
    private void initBlueControleStatus() {

        int PlanPosition = blueConditionParamBean.getAcupointPosition();
        Log.e(LOG_TAG, " 选取调理位置" + PlanPosition + ":调理类型=" + blueConditionParamBean.getConditionType() + "::=" + blueConditionParamBean.getPlan_type());
        BlueControleParmas parmas = new BlueControleParmas();
        // Each condition type hides controls: 0 hides the hole list, 1 hides temperature,
        // LED/sensor and the time +/− buttons, and 2 hides only the time buttons. All three then
        // build the timeline before drawing the time ruler at the highlighted hole and the
        // temperature ruler at mSettingTemp, which InitBlueConditionParam has just read from the
        // device status.
        if (blueConditionParamBean.getConditionType() == 0) {

            cvBlueHole.setVisibility(View.GONE);

            InitBlueConditionParam();
            InitRulerTime(listcontrle, getMiddleHolePosition());
            InitRulerTemp(mSettingTemp);

        } else if (blueConditionParamBean.getConditionType() == 1) {

            llBlueConditionTemp.setVisibility(View.GONE);
            llHongLedControle.setVisibility(View.GONE);
            ivTimeAdd.setVisibility(View.GONE);
            ivTimeDel.setVisibility(View.GONE);


            InitBlueConditionParam();
            InitRulerTime(listcontrle, getMiddleHolePosition());
            InitRulerTemp(mSettingTemp);

        } else if (blueConditionParamBean.getConditionType() == 2) {

            ivTimeAdd.setVisibility(View.GONE);
            ivTimeDel.setVisibility(View.GONE);

            InitBlueConditionParam();
            InitRulerTime(listcontrle, getMiddleHolePosition());
            InitRulerTemp(mSettingTemp);

        }

        InitFirstDeviceStatus();


        Log.e(LOG_TAG, "UserId1=" + blueConditionParamBean.getUserId() + "start_type=" + blueConditionParamBean.getPlan_type() + ":调理方式=" + blueConditionParamBean.getConditionType());
    }

    /**
     * Runs its body only on a fresh start without ConditionDbInfo: shows the login dialog and,
     * with a device, sends the switch as the negated flag, the hole's length, mTemp (the status's
     * current temperature at this point), the negated sensor and LED flags, and finally the switch
     * as the flag itself. Hole [0,10] sends a length of 10.
     */
    public void InitFirstDeviceStatus() {//初次进入调整设备状态

        if (conditionDbInfo == null) {
            showFragmenConditionLogin();
            if (IsHaveBlueDevice()) {
                bluetoothLeServiceUtils.OpenClose_Device(!listcontrle.get(getMiddleHolePosition()).isOpen_Close());
                bluetoothLeServiceUtils.ControleDevice_Time(listcontrle.get(getMiddleHolePosition()).getStopTime() - listcontrle.get(getMiddleHolePosition()).getStartTime());
                bluetoothLeServiceUtils.ControleDevice_Temp(mTemp);
                bluetoothLeServiceUtils.OpenCloseSensor_Device(!listcontrle.get(getMiddleHolePosition()).isHongWai_Tag());
                bluetoothLeServiceUtils.OpenCloseLED_Device(listcontrle.get(getMiddleHolePosition()).isLed_Tag() ? false : true);
                bluetoothLeServiceUtils.OpenClose_Device(listcontrle.get(getMiddleHolePosition()).isOpen_Close());
            }

        }
    }


    /**
     * Fills listcontrle once per onCreate. Both plan branches read the plan at AcupointPosition
     * and chain treatment times into cumulative intervals, each start equal to the previous stop;
     * the plan must hold at least one hole, since get(0) is read before the loop.
     */
    public void InitBlueConditionParam() {//初始化配方
        if (blueConditionParamBean.getConditionType() == 0) {
            BlueControleParmas parmas = new BlueControleParmas();
            parmas.setStartTime(0);
            // Condition type 0 has no plan: a single 0–90 entry stands for the whole session, or
            // the session length saved by OpenWindowFloat on return from the float window.
            parmas.setStopTime(conditionDbInfo != null ? conditionDbInfo.getConditionSetTime() : 90);
            listcontrle.add(parmas);
        } else {
            // Plan type 0 reads getPlanAcupointlist from the user plan bean and type 1
            // getPlanAcupoint from the election plan bean; any other plan type leaves the list
            // empty, and the block below is then skipped.
            if (blueConditionParamBean.getPlan_type() == 0) {//用户自定义调理配方
                BlueControleParmas parmas;
                int PlanPosition = blueConditionParamBean.getAcupointPosition();
                UserPlanListResultBean mResultBean = blueConditionParamBean.getUserPlanListResultBean();
                int Declen = mResultBean.getDesc().get(PlanPosition).getPlanAcupointlist().size();
                int startime = 0;
                int stoptime = mResultBean.getDesc().get(PlanPosition).getPlanAcupointlist().get(0).getTreatmentTime();
                for (int i = 0; i < Declen; i++) {
                    parmas = new BlueControleParmas();
                    parmas.setHoleID(mResultBean.getDesc().get(PlanPosition).getPlanAcupointlist().get(i).getAcupointId());
                    parmas.setHoleName(mResultBean.getDesc().get(PlanPosition).getPlanAcupointlist().get(i).getAcupointName());
                    // Treatment times 5 and 10 give i = 0 → [0,5], then i = 1 → start 5, stop 5 +
                    // 10 = 15.
                    if (i == 0) {
                        parmas.setStartTime(startime);
                        parmas.setStopTime(stoptime);
                    } else {
                        startime = stoptime;
                        stoptime = startime + mResultBean.getDesc().get(PlanPosition).getPlanAcupointlist().get(i).getTreatmentTime();
                        parmas.setStartTime(startime);
                        parmas.setStopTime(stoptime);
                    }
                    listcontrle.add(parmas);
                }
            } else if (blueConditionParamBean.getPlan_type() == 1) {//定时启动调理配方
                BlueControleParmas parmas;
                int PlanPosition = blueConditionParamBean.getAcupointPosition();
                ElectionPlanResultBean mResultBean = blueConditionParamBean.getElectionPlanResultBean();

                int Declen = mResultBean.getDesc().get(PlanPosition).getPlanAcupoint().size();
                int startime = 0;
                int stoptime = mResultBean.getDesc().get(PlanPosition).getPlanAcupoint().get(0).getTreatmentTime();
                for (int i = 0; i < Declen; i++) {
                    parmas = new BlueControleParmas();
                    parmas.setHoleID(mResultBean.getDesc().get(PlanPosition).getPlanAcupoint().get(i).getAcupointId());
                    parmas.setHoleName(mResultBean.getDesc().get(PlanPosition).getPlanAcupoint().get(i).getAcupointName());
                    if (i == 0) {
                        parmas.setStartTime(startime);
                        parmas.setStopTime(stoptime);
                    } else {
                        startime = stoptime;
                        stoptime = startime + mResultBean.getDesc().get(PlanPosition).getPlanAcupoint().get(i).getTreatmentTime();
                        parmas.setStartTime(startime);
                        parmas.setStopTime(stoptime);
                    }
                    listcontrle.add(parmas);
                }
            }
        }

            //设定尖端对应的当前操作对象
            if (listcontrle.size() > 0) {
                if (IsHaveCondition()) {
                    vpHoleVideoPager.setOffscreenPageLimit(0);
                }
                // Restoring from ConditionDbInfo: the highlight is the saved list index + 1, since
                // adapter item 0 holds no hole. Run time, paused time and flags are copied onto
                // every entry before the ruler is drawn, so InitRulerTime sees the restored time
                // rather than 0.
                if (conditionDbInfo != null) {
                    adapter.highlightItem(conditionDbInfo.getAccouptPosition() + 1);
                    cvBlueHole.scrollToPosition(conditionDbInfo.getAccouptPosition());
                    Log.e(LOG_TAG, "OnRecyclerViewItemClickListener.position=" + conditionDbInfo.getAccouptPosition() + ":middleposition=" + getMiddleHolePosition() + "adapter.size=" + adapter.getItemCount());

                    UpdateConditionRunTime(conditionDbInfo.getConditionHasTime());
                    SetBlueOpenClose(conditionDbInfo.isSwitchTag());
                    SetBlueOpenCloseLed(conditionDbInfo.isLedTag());
                    SetBlueOpenCloseHongWai(conditionDbInfo.isSensorTag());
                    UpdateConditionRunTime(conditionDbInfo.getConditionHasTime());
                    UpdateConditionHasRunTime(conditionDbInfo.getConditionPasueTime());

                    Log.e(LOG_TAG, "悬浮窗回到蓝牙控制界面状态" + "Switch=" + conditionDbInfo.isSwitchTag() + ":Led_Tag=" + conditionDbInfo.isLedTag() + ":Sensor_Tag=" + conditionDbInfo.isSensorTag() + ":已经调理运行时间=" + conditionDbInfo.getConditionHasTime() + ":调理暂停时间=" + conditionDbInfo.getConditionPasueTime());
                    InitRulerTime(listcontrle, getMiddleHolePosition());
                    InitViewpagerPosition(getMiddleHolePosition());
                }

                // The switch shows the highlighted hole's flag, which on a restore is the saved
                // switch tag.
                switchButtom.setSwitchState(listcontrle.get(getMiddleHolePosition()).isOpen_Close());

                // Both temperatures come from the device status in the bean on every start;
                // tvBlueCenterTime shows the highlighted hole's full length, so [10,25] shows 15.
                mTemp = blueConditionParamBean.getBlueStatusBean().getCurrentTemp();
                mSettingTemp = blueConditionParamBean.getBlueStatusBean().getSettingTemp();
                tvBlueTemp.setText("" + mSettingTemp);

                Log.e(LOG_TAG, "温度mTemp=" + mTemp + ":mSettingTemp" + mSettingTemp);
                tvBlueCenterTime.setText("" + (listcontrle.get(getMiddleHolePosition()).getStopTime() - listcontrle.get(getMiddleHolePosition()).getStartTime()));
            }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (IsHaveBlueDevice()) {
            bluetoothLeServiceUtils.StartRefershDevice();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (IsHaveBlueDevice()) {
            // After OpenWindowFloat the device refresh keeps running while the float window holds
            // the session; otherwise leaving the screen stops it and onResume starts it again.
            if (!IsOpenFloat) {
                bluetoothLeServiceUtils.StopResfershDevice();
            }
        }
        bluetoothLeServiceUtils.setBlue_Controle_Activity(false);
    }

    //初始化数据
    private void initData() {
        basePresenter = new BasePresenter(this, this);
        bluetoothLeServiceUtils = mBluetoothLeServiceUtils.getInstance(getApplicationContext());
        // The helper comes from getInstance as a shared instance; registering mCallback here
        // routes its device reports to this screen.
        bluetoothLeServiceUtils.setmCallback(mCallback);
        conditionDbInfo = (ConditionDbInfo) getIntent().getSerializableExtra("ConditionDbInfo");
        blueConditionParamBean = (BlueConditionParamBean) getIntent().getSerializableExtra("BlueConditionParamBean");

        // The intent must carry BlueConditionParamBean, since this log already dereferences it.
        Log.e(LOG_TAG, "conditionDbInfo=" + conditionDbInfo + ":UserId=" + blueConditionParamBean.getUserId() + "start_type=" + blueConditionParamBean.getPlan_type() + ":调理方式=" + blueConditionParamBean.getConditionType() + ":list=" + listcontrle);

        sbpSeekbar.setDefaultScreen(0, 100);

        //穴位列表的宽度为屏幕的三分之二
        ViewGroup.LayoutParams lp = cvBlueHole.getLayoutParams();
        // Integer division comes first: a 1080 px screen gives 1080 / 3 * 2 = 720 px, a 1000 px
        // screen 333 * 2 = 666 px.
        lp.width = getResources().getDisplayMetrics().widthPixels / 3 * 2;
        lp.width = getResources().getDisplayMetrics().widthPixels / 3 * 2;

        //顶部视频
        selectedHoleFragmetAdapter = new SelectedHoleFragmetAdapter(getSupportFragmentManager());
        vpHoleVideoPager.setAdapter(selectedHoleFragmetAdapter);
        selectedHoleFragmetAdapter.setBlueConditionParamBean(blueConditionParamBean);
        vpHoleVideoPager.setOnPageChangeListener(this);

        //底部穴位布局
        scrollSpeedLinearLayoutManger = new ScrollSpeedLinearLayoutManger(this) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }
        };
        scrollSpeedLinearLayoutManger.setOrientation(LinearLayoutManager.HORIZONTAL);
        scrollSpeedLinearLayoutManger.setSpeedSlow();

        linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        cvBlueHole.setLayoutManager(scrollSpeedLinearLayoutManger);
        adapter = new BlueControleHoleAdapter(this, blueConditionParamBean);
        cvBlueHole.setAdapter(adapter);
        // The first highlight is the item at the centre of the unscrolled list; if ITEM_NUM is 3
        // it is 0 + 1 = 1, the first hole.
        adapter.highlightItem(getMiddlePosition());//设置刚开始的初始位置
        cvBlueHole.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.e(LOG_TAG + "onScrollStateChanged", "onScrollStateChanged--->newState=" + newState + "滑动位置：" + getMiddlePosition());
                // newState 0 is RecyclerView.SCROLL_STATE_IDLE. When a drag or fling stops, the
                // centred item becomes the hole, the list snaps to a whole item, run and paused
                // time reset to that hole's start, and its full length is sent to the device.
                if (newState == 0) {
                    adapter.highlightItem(getMiddlePosition());
                    cvBlueHole.scrollToPosition(getScrollPosition());
                    UpdateConditionRunTime(listcontrle.get(getMiddleHolePosition()).getStartTime());
                    UpdateConditionHasRunTime(listcontrle.get(getMiddleHolePosition()).getStartTime());
                    InitRulerTime(listcontrle, getMiddleHolePosition());
                    InitViewpagerPosition(getMiddleHolePosition());
                    bluetoothLeServiceUtils.ControleDevice_Time(listcontrle.get(getMiddleHolePosition()).getStopTime() - listcontrle.get(getMiddleHolePosition()).getStartTime());
                }
            }
        });

        adapter.setOnItemClickListener(new BlueControleHoleAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Clicks on the highlighted item and on adapter items 0 and last are ignored; item
                // 0 would map to list index −1 under getMiddleHolePosition.
                if (position != adapter.getHighlightItem()) {
                    if (position <= adapter.getItemCount() - 1 && position >= 0 && position != 0 && position != adapter.getItemCount() - 1) {
                        //根据点击的position定位到recyclerview的正中位置

                        if (!listcontrle.get(getMiddleHolePosition()).isOpen_Close()) {
                            showFragmentConditionFinishDialog(2, position);
                        } else {
                            adapter.highlightItem(position);

                            //判断position与adapter中间position的位置，动态向前或向后移动一个单位的动画
                            if (position > getMiddleAdapterHolePosition() + 1) {
                                cvBlueHole.scrollToPosition(position + 1);
                            } else if (position < getMiddleAdapterHolePosition() + 1) {
                                cvBlueHole.scrollToPosition(position - 1);
                            }

                            Log.e(LOG_TAG, "OnRecyclerViewItemClickListener.position=" + position + ":middleposition=" + getMiddleHolePosition() + "adapter.size=" + adapter.getItemCount());
                            // Switching holes restarts at the new hole's start: run and paused
                            // time both become its start, so its remaining time equals its full
                            // length, which is what goes to the device.
                            UpdateConditionRunTime(listcontrle.get(getMiddleHolePosition()).getStartTime());
                            UpdateConditionHasRunTime(listcontrle.get(getMiddleHolePosition()).getStartTime());
                            InitRulerTime(listcontrle, getMiddleHolePosition());
                            InitViewpagerPosition(getMiddleHolePosition());

                            if (IsHaveBlueDevice()) {
                                bluetoothLeServiceUtils.ControleDevice_Time(listcontrle.get(getMiddleHolePosition()).getStopTime() - listcontrle.get(getMiddleHolePosition()).getStartTime());
                            }
                        }

                    }
                }
            }
        });

        tvBlueTemp.setTypeface(MyApplication.getInstance().getTypeface());
        tvBlueTime.setTypeface(MyApplication.getInstance().getTypeface());
        tvBlueCenterTime.setTypeface(MyApplication.getInstance().getTypeface());
        tvBlueCurrentTime.setTypeface(MyApplication.getInstance().getTypeface());


        rulerTemp.setValueChangeListener(new DecimalScaleRulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                // Every in-range ruler movement is sent to the device immediately, not only on
                // release; values outside 0–180 are dropped.
                if ((int) value <= mMaxTemp && (int) value >= mMiTemp) {
                    tvBlueTemp.setText(("" + (int) value).toString());
                    mTemp = (int) value;
                    bluetoothLeServiceUtils.ControleDevice_Temp(mTemp);
                }
            }
        });

        rulerTime.setValueChangeListener(new DecimalScaleRulerViewTest.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                // The time ruler only records its value; nothing is sent to the device from here.
                if ((int) value <= mMaxTime && (int) value >= mMiTime) {
                    RuleTime = (int) value;
                }
            }
        });

        Log.e(LOG_TAG, "UserId2=" + blueConditionParamBean.getUserId() + "start_type=" + blueConditionParamBean.getPlan_type() + ":调理方式=" + blueConditionParamBean.getConditionType());

        switchButtom.setOnSwitchStateChangeListener(this);
        sbpSeekbar.setOnSeekBarChangeListener(this);

    }


    @Override
    public void onSwitchStateChange(boolean state) {
        Log.e(LOG_TAG + "onSwitchStateChange", "Switch=" + state);

        // state false is the start state in SwitchButtomClick. With a plan and runTime still 0,
        // UserPlanWeekFrequency is queried and its reply fills ConditionNumber.
        if (getMiddleHolePosition() == 0) {//第一个穴位且尚未运行时，查询调理次数
            if (!state) {
                if (IsHaveCondition()) {
                    if (listcontrle.get(0).getRunTime() == 0) {
                        basePresenter.UserPlanWeekFrequency(blueConditionParamBean.getUPlanId(), this);
                    }
                }
            }
        }

        SwitchButtomClick(state, getMiddleHolePosition());

    }

    /**
     * state false starts and true stops. Without a device the software timer restarts from runTime
     * toward the hole's stop and the flag keeps state; with a device state goes out as the switch
     * command and the flag keeps !state. Starting a device sends the remaining time: hole [10,25]
     * paused at hasRun 14 sends 25 − 14 = 11, never paused 25 − 10 = 15. Stopping records runTime
     * as the paused time.
     */
    public void SwitchButtomClick(boolean state, int position) {
        if (!IsHaveBlueDevice()) {
            if (state) {
                bluetoothLeServiceUtils.StopBlueTunTime();
            } else {
                bluetoothLeServiceUtils.StartBlueRunTime(listcontrle.get(position).getRunTime(), listcontrle.get(position).getStopTime(), timeCallback);
            }
            SetBlueOpenClose(state);
        } else {
            bluetoothLeServiceUtils.OpenClose_Device(state);//开关机
            SetBlueOpenClose(!state);
            if (!state) {//打开
                if (listcontrle.get(getMiddleHolePosition()).getHasRunTime() != listcontrle.get(getMiddleHolePosition()).getStartTime()) {
                    bluetoothLeServiceUtils.ControleDevice_Time(listcontrle.get(getMiddleHolePosition()).getStopTime() - listcontrle.get(getMiddleHolePosition()).getHasRunTime());
                } else {
                    bluetoothLeServiceUtils.ControleDevice_Time(listcontrle.get(getMiddleHolePosition()).getStopTime() - listcontrle.get(getMiddleHolePosition()).getStartTime());
                }
            } else {
                UpdateConditionHasRunTime(listcontrle.get(getMiddleHolePosition()).getRunTime());
                Log.e(LOG_TAG, "暂停保存上次运行时间=" + listcontrle.get(getMiddleHolePosition()).getRunTime());
            }
        }

    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        Log.e(LOG_TAG, "onPageSelected-->" + position);
        // Swiping the video pager only informs the pager adapter; the hole selection and timeline
        // do not change.
        selectedHoleFragmetAdapter.setSelectPosition(position);

    }


    @Override
    public void onPageScrollStateChanged(int state) {
        Log.e(LOG_TAG, "onPageScrollStateChanged-->" + state);
    }

    /**
     * Draws the time ruler at Time, first raising mMaxTime when Time exceeds it, so that bound
     * only grows.
     */
    public void InitRulerTime(float Time) {
        if (Time > mMaxTime) {
            mMaxTime = (int) Time;
        }
        rulerTime.setParam(getItemRubWidth(RuleSpaceWidth), DrawUtil.dip2px(32), DrawUtil.dip2px(24), DrawUtil.dip2px(14), DrawUtil.dip2px(15), DrawUtil
                .dip2px(16), MyApplication.getInstance().getTypeface());
        rulerTime.initViewParam(Time, mMiTime, mMaxTime, 10);
    }


    @OnClick({R.id.iv_back, R.id.iv_more_choice, R.id.tv_blue_control_detail, R.id.iv_temp_del, R.id.iv_temp_add, R.id.iv_time_del, R.id.iv_time_add, R.id.iv_hongwai_controle, R.id.iv_led_controle
    ,R.id.tv_blue_control_close, R.id.tv_blue_temp
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                showFragmentDialog();
                break;
            case R.id.iv_more_choice:
                initPopupMenu(ivMoreChoice);
                break;
            case R.id.tv_blue_control_detail:
                //计算当前位置
                Log.e(LOG_TAG, "当前穴位位置=" + getMiddleHolePosition());
                // The acupoint id is looked up in the plan by the same index as listcontrle; for a
                // plan type other than 0 or 1 it stays 0.
                int AccupointID = 0;
                if (blueConditionParamBean.getPlan_type() == 0) {
                    AccupointID = blueConditionParamBean.getUserPlanListResultBean().getDesc().get(blueConditionParamBean.getAcupointPosition()).getPlanAcupointlist().get(getMiddleHolePosition()).getAcupointId();
                } else if (blueConditionParamBean.getPlan_type() == 1) {
                    AccupointID = blueConditionParamBean.getElectionPlanResultBean().getDesc().get(blueConditionParamBean.getAcupointPosition()).getPlanAcupoint().get(getMiddleHolePosition()).getAcupointId();
                }

                Intent intent = new Intent(this, ActivityConditionHoleDetailActivity.class);
                intent.putExtra("AcupointID", AccupointID);
                startActivity(intent);
                break;
            case R.id.iv_temp_del:
                DelSettingTemp(tvBlueTemp.getText().toString().trim(), tvBlueTemp);
                break;
            case R.id.iv_temp_add:
                AddSettingTemp(tvBlueTemp.getText().toString().trim(), tvBlueTemp);
                break;
            case R.id.iv_time_del:
                DelSettingTime(getMiddleHolePosition());
                break;
            case R.id.iv_time_add:
                AddSettingTime(getMiddleHolePosition());
                break;
            case R.id.iv_hongwai_controle:
                bluetoothLeServiceUtils.OpenCloseSensor_Device(listcontrle.get(getMiddleHolePosition()).isHongWai_Tag());
                break;
            case R.id.iv_led_controle:
                bluetoothLeServiceUtils.OpenCloseLED_Device(listcontrle.get(getMiddleHolePosition()).isLed_Tag());
                break;
        }
    }

    /**
     * Index of the first visible item: horizontal scroll offset over the adapter's item width,
     * truncated; 450 px with 90 px items gives 5.
     */
    private int getScrollPosition() {
        int d = (int) (cvBlueHole.computeHorizontalScrollOffset() / (double) adapter.getItemStdWidth());
        return d;

    }

    /**
     * Adds half of ITEM_NUM (integer division) to reach the centre item; scroll index 5 with
     * ITEM_NUM 5 gives 5 + 2 = 7.
     */
    private int getMiddlePosition() {
        int d = getScrollPosition() + adapter.getITEM_NUM() / 2;
        return d;
    }

    /**
     * Turns the highlighted adapter index into a listcontrle index, so highlight 1 is entry 0.
     * Callers index listcontrle with it directly, so the highlight must stay between 1 and
     * listcontrle.size().
     */
    private int getMiddleHolePosition() {
        return adapter.getHighlightItem() - 1;
    }

    /**
     * Centre index from the scroll offset minus one, independent of the highlight; callers add 1
     * back to compare it with adapter positions.
     */
    private int getMiddleAdapterHolePosition() {
        return (getScrollPosition() + adapter.getITEM_NUM() / 2) - 1;
    }


    @Override
    public void onProgressBefore() {

    }

    @Override
    public void onProgressChanged(SeekBarPressure seekBar, double progressLow, double progressHigh) {
        // Turns thumb positions back into times around RuleTime, which after InitRulerTime sits at
        // stop − mOffsetTime, so the labels read as run time and stop time.
        tvBlueTime.setText("" + LowValue(progressLow, RuleTime, RuleSpaceWidth));
        tvBlueCurrentTime.setText("" + HighValue(progressHigh, RuleTime, RuleSpaceWidth));
    }

    @Override
    public void onProgressAfter() {

    }

    //温度加 减 操作
    public void AddSettingTemp(String SetTemp, TextView tv) {//增加温度
        // Steps by 10 and clamps to mMaxTemp: 175 becomes 180, and 180 sends nothing.
        int SettingTemp = Integer.parseInt(SetTemp);
        if (SettingTemp != mMaxTemp) {
            if (SettingTemp + 10 > mMaxTemp) {
                SettingTemp = mMaxTemp;
            } else {
                SettingTemp += 10;
            }
            tv.setText("" + SettingTemp);
            bluetoothLeServiceUtils.ControleDevice_Temp(Float.valueOf(String.valueOf(SettingTemp)));
        }
    }

    public void DelSettingTemp(String SetTemp, TextView tv) {
        int SettingTemp = Integer.parseInt(SetTemp);
        // The floor is mMiTemp + mMinControlTemp, 100 with the defaults: 115 becomes 105, 105
        // becomes 100, and 100 sends nothing.
        if (SettingTemp != mMiTemp + mMinControlTemp) {
            if (SettingTemp - 10 < mMiTemp + mMinControlTemp) {
                SettingTemp = mMiTemp + mMinControlTemp;
            } else {
                SettingTemp -= 10;
            }
            tv.setText("" + SettingTemp);
            bluetoothLeServiceUtils.ControleDevice_Temp(Float.valueOf(String.valueOf(SettingTemp)));
        }
    }

    public void UpdateSettingTemp(String Temp, TextView tv) {
        tv.setText(Temp);
    }


    /**
     * android 物理按键的后退键的处理
     *
     * @param keyCode
     * @param event
     * @return
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4 is KeyEvent.KEYCODE_BACK. The back key opens the finish confirmation instead of
        // closing the screen, and returning true consumes the event.
        if (keyCode == 4) {
            Log.e("LOG_TAG", "onKeyDown-->finish");
            showFragmentDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //====================================初始化====================================================
    public void InitViewpagerPosition(int position) {
        // Pager pages are addressed by listcontrle index, so the pager moves only once a timeline
        // exists.
        if (listcontrle.size() > 0) {
            vpHoleVideoPager.setCurrentItem(position);
        }
    }

    /**
     * Redraws the temperature ruler at Temp within mMiTemp–mMaxTemp in steps of 10; called on
     * every current-temperature report.
     */
    public void InitRulerTemp(int Temp) {
        rulerTemp.setParam(getItemRubWidth(RuleSpaceWidth), DrawUtil.dip2px(32), DrawUtil.dip2px(24), DrawUtil.dip2px(14), DrawUtil.dip2px(15), DrawUtil
                .dip2px(16), MyApplication.getInstance().getTypeface());
        rulerTemp.initViewParam(Temp, mMiTemp, mMaxTemp, 10);
    }

    /**
     * Central refresh after any time change, with three outcomes. runTime equal to the last stop
     * ends the session: finish dialog, centre time 0, flags true. runTime at or past this hole's
     * stop but before the last stop finishes the hole: toast, highlight moves to the next hole
     * without starting it, and the type 3 dialog appears. Otherwise ruler, labels and seekbar are
     * redrawn; hole [10,25] at runTime 12 gives ruler value 5, labels 12, 25 and 13.
     */
    public void InitRulerTime(List<BlueControleParmas> listcontrle, int position) {
        Log.e(LOG_TAG + LOG_TAG, "开始初始化刻度等参数：" + position);
        if (listcontrle.size() > 0) {
            if (listcontrle.get(position).getRunTime() == listcontrle.get(listcontrle.size() - 1).getStopTime()) {//此次调理全部结束,选择了多个穴位
                Log.e(LOG_TAG, "此次调理全部结束！");
                showFragmentCondition(listcontrle);
                InitRuleSeekbarTime(listcontrle, position);
                tvBlueCenterTime.setText("0");
                SetBlueOpenClose(true);
                switchButtom.setSwitchState(listcontrle.get(position).isOpen_Close());

            } else if (listcontrle.get(position).getRunTime() >= listcontrle.get(position).getStopTime() && listcontrle.get(position).getRunTime() < listcontrle.get(listcontrle.size() - 1).getStopTime()) {
                Log.e(LOG_TAG, "此穴位调理全部完成！");
                MyToast.getInstance().toast(this, "此穴位调理完成！");
                SetBlueOpenClose(true);
                switchButtom.setSwitchState(listcontrle.get(position).isOpen_Close());
                ChangeAutoToNextStartConditionHoleNote(adapter.getHighlightItem());

                showFragmentConditionFinishDialog(3, position);
            } else {//未开始|正在进行调理任务,选择多个或者单个穴位

                rulerTime.setParam(getItemRubWidth(RuleSpaceWidth), DrawUtil.dip2px(32), DrawUtil.dip2px(24), DrawUtil.dip2px(14), DrawUtil.dip2px(15), DrawUtil
                        .dip2px(16), MyApplication.getInstance().getTypeface());
                rulerTime.initViewParam((float) listcontrle.get(position).getStopTime() - mOffsetTime, mMiTime, (float) listcontrle.get(listcontrle.size() - 1).getStopTime() + 50, 10);
                tvBlueTime.setText("" + listcontrle.get(position).getRunTime());
                tvBlueCurrentTime.setText("" + listcontrle.get(position).getStopTime());
                tvBlueCenterTime.setText("" + (listcontrle.get(position).getStopTime() - listcontrle.get(position).getRunTime()));
                InitRuleSeekbarTime(listcontrle, position);

                // Without a device each redraw re-applies the hole's flag to the software timer
                // through SwitchButtomClick.
                if (!IsHaveBlueDevice()) {
                    SwitchButtomClick(listcontrle.get(position).isOpen_Close(), position);
                }
            }

        }
    }

    /**
     * Low thumb at runTime and high thumb at stop, each measured from a centre mOffsetTime away.
     * With 18 px ticks on a 1020 px window, runTime 12 and stop 25 give 50 − 100·(5 − 12)·18/1020
     * ≈ 62.4 and 50 + 100·20·18/1020 ≈ 85.3.
     */
    public void InitRuleSeekbarTime(List<BlueControleParmas> listcontrle, int position) {
        Log.e(LOG_TAG, "更新左右滑动进度条=low=" + listcontrle.get(position).getRunTime() + ":high=" + listcontrle.get(position).getStopTime());
        sbpSeekbar.setProgressLow(LowProgress(listcontrle.get(position).getRunTime(), (listcontrle.get(position).getStopTime() - mOffsetTime), RuleSpaceWidth));
        sbpSeekbar.setProgressHigh(HighProgress(listcontrle.get(position).getStopTime(), (listcontrle.get(position).getStopTime() + mOffsetTime), RuleSpaceWidth));
    }

    /**
     * Only without a plan: lengthens the hole by 5 and shifts later holes by 5 while the last stop
     * stays at most 90 (85 → 90 is allowed, 86 is refused with a toast). The loop halts at the
     * first entry whose stop is already 90 or more, and the device then gets the remaining time,
     * counted from hasRun if paused, else from start.
     */
    public void AddSettingTime(int position) {
        if (!IsHaveCondition()) {
            if (listcontrle.get(listcontrle.size() - 1).getStopTime() + 5 <= 90) {
                for (int i = position; i < listcontrle.size(); i++) {
                    int startime = listcontrle.get(i).getStartTime();
                    int stoptime = listcontrle.get(i).getStopTime();
                    if (stoptime >= 90) {
                        break;
                    } else {
                        if (i != position) {
                            listcontrle.get(i).setStartTime(startime + 5);
                        }
                        listcontrle.get(i).setStopTime(stoptime + 5);
                    }
                }

                tvBlueTime.setText("" + listcontrle.get(position).getStartTime());
                tvBlueCurrentTime.setText("" + listcontrle.get(position).getStopTime());
                tvBlueCenterTime.setText("" + (listcontrle.get(position).getStopTime() - listcontrle.get(position).getRunTime()));
                InitRulerTime(listcontrle, position);
                InitRuleSeekbarTime(listcontrle, position);

                if (listcontrle.get(position).getHasRunTime() != listcontrle.get(position).getStartTime()) {
                    bluetoothLeServiceUtils.ControleDevice_Time(listcontrle.get(position).getStopTime() - listcontrle.get(position).getHasRunTime());
                } else {
                    bluetoothLeServiceUtils.ControleDevice_Time(listcontrle.get(position).getStopTime() - listcontrle.get(position).getStartTime());
                }
            } else {
                MyToast.getInstance().toast(this, "建议总调理时间一次不要超过90分钟");
            }
        }

    }

    /**
     * Shortens the hole and shifts later holes by 5, halting at the first entry whose stop is 0 or
     * less; [0,30] becomes [0,25] and, if never paused, 25 is sent.
     */
    public void DelSettingTime(int position) {
        if (IsHaveCondition()) {

        }
        if (listcontrle.get(position).getStopTime() - listcontrle.get(position).getStartTime() <= 5) {
        }
        for (int i = position; i < listcontrle.size(); i++) {
            int startime = listcontrle.get(i).getStartTime();
            int stoptime = listcontrle.get(i).getStopTime();
            if (stoptime <= 0) {
                break;
            } else {
                if (i != position) {
                    listcontrle.get(i).setStartTime(startime - 5);
                }

                listcontrle.get(i).setStopTime(stoptime - 5);
            }
        }

        tvBlueTime.setText("" + listcontrle.get(position).getStartTime());
        tvBlueCurrentTime.setText("" + listcontrle.get(position).getStopTime());
        tvBlueCenterTime.setText("" + (listcontrle.get(position).getStopTime() - listcontrle.get(position).getRunTime()));
        InitRulerTime(listcontrle, position);
        InitRuleSeekbarTime(listcontrle, position);


        if (listcontrle.get(position).getHasRunTime() != listcontrle.get(position).getStartTime()) {
            bluetoothLeServiceUtils.ControleDevice_Time(listcontrle.get(position).getStopTime() - listcontrle.get(position).getHasRunTime());
        } else {
            bluetoothLeServiceUtils.ControleDevice_Time(listcontrle.get(position).getStopTime() - listcontrle.get(position).getStartTime());
        }

    }

    public void UpdateSingleSettingTime(int position, String Time) {//增减时间
        if (IsHaveBlueDevice()) {
            if (IsHaveCondition()) {
                // With a plan the timeline wins: a report that disagrees with the hole's length is
                // answered by resending it. Hole [10,25] paused at 14: a report of 11 plus 4
                // elapsed matches 15 and is left alone, while 20 resends 25 − 14 = 11.
                int CurrentConditionTime = listcontrle.get(position).getStopTime() - listcontrle.get(position).getStartTime();
                if (listcontrle.get(position).getHasRunTime() != listcontrle.get(position).getStartTime()) {
                    if (Integer.parseInt(Time) + (listcontrle.get(position).getHasRunTime() - listcontrle.get(position).getStartTime()) != CurrentConditionTime) {
                        bluetoothLeServiceUtils.ControleDevice_Time(listcontrle.get(position).getStopTime() - listcontrle.get(position).getHasRunTime());
                    }
                } else {
                    if (Integer.parseInt(Time) != CurrentConditionTime) {
                        bluetoothLeServiceUtils.ControleDevice_Time(listcontrle.get(position).getStopTime() - listcontrle.get(position).getStartTime());
                    }
                }


            } else {
                // Without a plan, a report of 1–90 that differs both from the stop and from what
                // is left after a pause (stop − (hasRun − start), sent on resume) resizes the
                // timeline to the device value. This local mMaxTime shadows the field.
                int SettingTime = Integer.parseInt(Time);
                int mMaxTime = listcontrle.get(position).getStopTime();
                if (SettingTime == mMaxTime || SettingTime == mMaxTime - (listcontrle.get(position).getHasRunTime() - listcontrle.get(position).getStartTime())) {
                    Log.e(LOG_TAG, "设置时间已经等于调理时间");
                } else {
                    if (SettingTime > 0 && SettingTime <= 90) {
                        FixedSettingTime(SettingTime, position);
                    }
                }
            }
        }
    }

    /**
     * Resizes from position on by SettingTime minus the entry's length, with SpaceTime taken from
     * each entry's own length, and halts past stop 90. A single [0,90] entry with SettingTime 60
     * becomes [0,60].
     */
    public void FixedSettingTime(int SettingTime, int position) {//动态设置成功后，设定相关刻度的时间变化
        for (int i = position; i < listcontrle.size(); i++) {
            int startime = listcontrle.get(i).getStartTime();
            int stoptime = listcontrle.get(i).getStopTime();
            int SpaceTime = SettingTime - (stoptime - startime);
            if (stoptime > 90) {
                break;
            } else {
                if (i != position) {
                    listcontrle.get(i).setStartTime(startime + SpaceTime);
                }
                listcontrle.get(i).setStopTime(stoptime + SpaceTime);
            }

        }
        tvBlueTime.setText("" + listcontrle.get(position).getStartTime());
        tvBlueCurrentTime.setText("" + listcontrle.get(position).getStopTime());
        tvBlueCenterTime.setText("" + (listcontrle.get(position).getStopTime() - listcontrle.get(position).getRunTime()));
        InitRulerTime(listcontrle, position);
        InitRuleSeekbarTime(listcontrle, position);

    }

    /**
     * Sets this hole's stop to SettingTime directly and moves every later hole by a fixed 5
     * earlier, independent of SettingTime.
     */
    public void DeviceUpdateSettingTime(int position, int SettingTime) {//动态设置成功后，设定相关刻度的时间变化
        listcontrle.get(position).setStopTime(SettingTime);
        for (int i = position + 1; i < listcontrle.size(); i++) {
            int startime = listcontrle.get(i).getStartTime();
            int stoptime = listcontrle.get(i).getStopTime();
            if (i != position) {
                listcontrle.get(i).setStartTime(startime - 5);
            }
            listcontrle.get(i).setStopTime(stoptime - 5);
        }

        tvBlueTime.setText("" + listcontrle.get(position).getStartTime());
        tvBlueCurrentTime.setText("" + listcontrle.get(position).getStopTime());
        tvBlueCenterTime.setText("" + (listcontrle.get(position).getStopTime() - listcontrle.get(position).getRunTime()));
        InitRulerTime(listcontrle, position);
        InitRuleSeekbarTime(listcontrle, position);

        if (!IsHaveBlueDevice()) {
        }
    }

    /**
     * Turns a device report into one 5-step. For stop 30, a report of 28 (28 + 5 > 30) calls
     * AddSettingTime, 20 calls DelSettingTime, and 30 does nothing; AddSettingTime itself does
     * nothing when a plan exists.
     */
    public void UpdateSettingTime(int position, String Time) {
        if (IsHaveBlueDevice()) {
            int SettingTime = Integer.parseInt(Time);
            int mMaxTime = listcontrle.get(position).getStopTime();
            if (SettingTime == mMaxTime) {
                Log.e(LOG_TAG, "设置时间已经等于调理时间");
            } else {
                if (SettingTime + 5 > mMaxTime) {
                    MyToast.getInstance().toast(this, "设置时间已经超过了调理时间,则加5分钟");
                    AddSettingTime(position);
                } else {
                    MyToast.getInstance().toast(this, "设置时间小于调理时间,则减5分钟");
                    DelSettingTime(position);
                }
            }

        }
    }

    /**
     * Writes the same absolute run time into every entry, so any entry can be read for it and
     * holes differ only by start and stop.
     */
    public void UpdateConditionRunTime(int StartTime) {//更新正在运行的时间
        Log.e(LOG_TAG, "更新正在运行时间=" + StartTime);
        if (listcontrle != null) {
            if (listcontrle.size() > 0) {
                for (int i = 0; i < listcontrle.size(); i++) {
                    listcontrle.get(i).setRunTime(StartTime);
                }
            }
        }
    }

    /**
     * hasRunTime is the run time saved at the last stop. Where it differs from the hole's start,
     * resumes send stop − hasRun instead of the full length.
     */
    public void UpdateConditionHasRunTime(int RunTime) {//更新已经运行的时间
        Log.e(LOG_TAG, "更新已经运行时间=" + RunTime);
        if (listcontrle != null) {
            if (listcontrle.size() > 0) {
                for (int i = 0; i < listcontrle.size(); i++) {
                    listcontrle.get(i).setHasRunTime(RunTime);
                }
            }
        }
    }

    /**
     * Like the LED and sensor setters below, writes one flag into every entry.
     */
    public void SetBlueOpenClose(boolean Open_Clse) {
        int len = listcontrle.size();
        for (int i = 0; i < len; i++) {
            listcontrle.get(i).setOpen_Close(Open_Clse);
        }
    }

    /**
     * Maps a thumb progress back to a time: each point away from 50 is windowWidth / (tick px ·
     * 100), about 0.567 for a 1020 px window with 18 px ticks, so progress 85.3 around centre 5
     * gives about 25.
     */
    public float HighValue(double progressLow, float centervalue, int SpaceWidth) {//返回最大限定值 如：2-10 返回10
        float value = (float) (centervalue + (progressLow - 50) * getWindowWidth() / (getItemRubWidth(SpaceWidth) * 100));
        return value;
    }

    /**
     * Inverse of LowProgress: progress 62.4 around centre 5 gives 5 − (50 − 62.4) · 0.567 ≈ 12,
     * the run time.
     */
    public float LowValue(double progressLow, float centervalue, int SpaceWidth) {//返回最小限定值 如：2-10 返回2
        float value = (float) (centervalue - (50 - progressLow) * getWindowWidth() / (getItemRubWidth(SpaceWidth) * 100));
        return value;
    }

    public float LowProgress(int value, float centervalue, int SpaceWidth) {//根据runtime，和stoptime 和走位刻度的设置，设置进度条的位置
        float Progress = 50 - (100 * (centervalue - value) * getItemRubWidth(SpaceWidth) / getWindowWidth());
        return Progress;
    }

    public float HighProgress(int value, float centervalue, int SpaceWidth) {//根据runtime，和stoptime 和走位刻度的设置，设置进度条的位置
        float Progress = 50 + (100 * (centervalue - value) * getItemRubWidth(SpaceWidth) / getWindowWidth());
        return Progress;
    }

    //============================判断各种状态的问题============================================================

    public boolean IsHaveBlueDevice() {
        // Only condition type 1 runs without a device; every other value, including unknown ones,
        // counts as having one.
        boolean state = true;
        if (blueConditionParamBean.getConditionType() == 1) {
            state = false;
            Log.e(LOG_TAG, "此次调理没有机器");
        } else {
            Log.e(LOG_TAG, "此次调理有机器");
        }
        return state;
    }

    public boolean IsHaveCondition() {//判断此次调理时候要戴戒指
        boolean state = true;
        // Only type 0 counts as having no plan.
        if (blueConditionParamBean.getConditionType() == 0) {
            state = false;
        }
        return state;
    }

    public int getItemRubWidth(int SpaceWidth) {//每个刻度格子的像素宽度
        return DrawUtil.dip2px(SpaceWidth);
    }

    /**
     * Number of ticks that fit across the screen, truncated.
     */
    public int getItemRubColum(int SpaceWidth) {//一共能分几个格子
        DisplayMetrics displaysMetrics = getResources().getDisplayMetrics();
        Log.e(LOG_TAG, "屏幕宽度=" + displaysMetrics.widthPixels + ":一共有格=" + displaysMetrics.widthPixels / DrawUtil.dip2px(SpaceWidth));
        return displaysMetrics.widthPixels / DrawUtil.dip2px(SpaceWidth);
    }

    public int getItemStdWidth() {//每一格子宽度
        DisplayMetrics displaysMetrics = getResources().getDisplayMetrics();
        Log.e(LOG_TAG, "屏幕宽度=" + displaysMetrics.widthPixels + ":每一格=" + displaysMetrics.widthPixels / 30);
        return displaysMetrics.widthPixels / 30;
    }

    public int getWindowWidth() {//屏幕宽度减去两侧边距
        DisplayMetrics displaysMetrics = getResources().getDisplayMetrics();
        // Density is truncated to int before multiplying: 1080 px at density 2.75 gives 1080 − 2 ·
        // 20 = 1040.
        return displaysMetrics.widthPixels - ((int) getResources().getDisplayMetrics().density * 20);
    }

    public void SetBlueOpenCloseLed(boolean Led_Tag) {
        int len = listcontrle.size();
        for (int i = 0; i < len; i++) {
            listcontrle.get(i).setLed_Tag(Led_Tag);
        }
    }

    public void SetBlueOpenCloseHongWai(boolean HongWai_Tag) {
        int len = listcontrle.size();
        for (int i = 0; i < len; i++) {
            listcontrle.get(i).setHongWai_Tag(HongWai_Tag);
        }
    }

    //调理结束时提交调理记录
    public void SubmitCondition() {
        // Reports the session only with a plan, sending the condition type as a string, the total
        // length (last stop), user id, plan id and device MAC; the reply arrives in the presenter
        // callbacks below.
        if (IsHaveCondition()) {
            basePresenter.AddUserPlanDetail(blueConditionParamBean.getConditionType() + "", listcontrle.get(listcontrle.size() - 1).getStopTime(), MyApplication.getInstance().getUserEntity().getUser_Id(), blueConditionParamBean.getUPlanId(), blueConditionParamBean.getBlueDeviceMac(), this);
        }

    }

    private boolean IsOpenFloat = false;

    //蓝牙-接收服务器端响应的数据
    private final BroadcastReceiver mGattUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Handles the four actions from makeGattUpdateIntentFilter: connect and disconnect are
            // only logged, service discovery runs displayGattServices, and received data goes as
            // the EXTRA_DATA string to the helper's BlueReceiveData.
            final String action = intent.getAction();
            if ("com.example.bluetooth.le.ACTION_GATT_CONNECTED".equals(action)) {
                Log.e(LOG_TAG, "蓝牙连接成功");

            } else if ("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED".equals(action)) {
                Log.e(LOG_TAG, "蓝牙断开成功");

            } else if ("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED".equals
                    (action)) {
                Log.e(LOG_TAG, "蓝牙连接Service开始发现");
                displayGattServices(bluetoothLeServiceUtils, bluetoothLeServiceUtils.getmBluetoothLeService().getSupportedGattServices());
            } else if ("com.example.bluetooth.le.ACTION_DATA_AVAILABLE".equals(action)) {
                Log.e(LOG_TAG, "蓝牙接收到数据成功=" + intent.getStringExtra("com.example.bluetooth.le.EXTRA_DATA"));
                //接受底层服务的解析过后的数据
                bluetoothLeServiceUtils.BlueReceiveData(intent.getStringExtra("com.example.bluetooth.le.EXTRA_DATA"));
            }
        }
    };

    private void displayGattServices(mBluetoothLeServiceUtils bluetoothLeServiceUtils, List<BluetoothGattService> gattServices) {
        // Enables the JDY link only when the reported status is at least 4 and the helper reports
        // a connection, sending the enable twice with a 100 ms sleep between that blocks the
        // calling thread.
        if (gattServices == null || gattServices.size() <= 0) return;
        int le_status = bluetoothLeServiceUtils.getBluetoothLeService
                ().get_connected_status(gattServices);
        if (le_status >= 4) {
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

    private static IntentFilter makeGattUpdateIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_CONNECTED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_DATA_AVAILABLE");
        return intentFilter;
    }


    /**
     * Builds a fresh list and popup on each tap, 300 px wide and dismissed on an outside touch.
     * Item 0 closes any float window and reopens the connecting screen with the same bean; item 1
     * opens the float window unless the run time has reached the last stop.
     */
    private void initPopupMenu(View view) {
        menuListView = new ListView(this);
        menuListView.setBackgroundResource(R.drawable.title_menu_bg);
        menuListView.setDivider(new ColorDrawable(0xff414141));
        menuListView.setDividerHeight(1);//设置分割线的高度
        menuListView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        menuListView.setPadding(0, 10, 10, 0);
        mPopupWindow = new PopupWindow(menuListView, 300, ViewGroup.LayoutParams.WRAP_CONTENT);//这里的宽度要自己根据情况调整，如果不够长的话
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));//背景透明
        mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    mPopupWindow.dismiss();//当点击窗口外围的时候会关闭
                    return true;
                }
                return false;
            }
        });


        blueChoiceMenuAdapter = new BlueChoiceMenuAdapter(this);
        menuListView.setAdapter(blueChoiceMenuAdapter);
        menuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {//切换设备
                    FloatWindowManager.getInstance().dismissWindow();
                    Intent intent = new Intent(ActivityBlueDeviceControleActivity.this, ActivityBlueConnectingActivity.class);
                    intent.putExtra("BlueConditionParamBean", blueConditionParamBean);
                    startActivity(intent);
                    finish();
                } else if (position == 1) {
                    if (listcontrle.get(getMiddleHolePosition()).getRunTime() != listcontrle.get(listcontrle.size() - 1).getStopTime()) {
                        OpenWindowFloat();
                    }
                }
            }
        });

        //设置菜单显示的位置
        mPopupWindow.showAsDropDown(view, -50, 0);
    }

    /**
     * Sets IsOpenFloat first so onPause leaves the device refresh running, then hands the bean,
     * the live listcontrle and a ConditionDbInfo snapshot of pager page, hole, switch,
     * temperature, total length, paused and run time and both flags to the float window. The
     * screen closes only when checkPermission returns true.
     */
    public void OpenWindowFloat() {
        IsOpenFloat = true;
        Log.e(LOG_TAG, "启动悬浮窗videoholeposition=" + vpHoleVideoPager.getCurrentItem() + ":穴位位置=" + getMiddleHolePosition() + ":调理运行时间=" + listcontrle.get(getMiddleHolePosition()).getRunTime() + ":暂停时间=" + listcontrle.get(getMiddleHolePosition()).getHasRunTime());
        ConditionDbInfo conditionDbInfo = new ConditionDbInfo(0, blueConditionParamBean.getUPlanId(), vpHoleVideoPager.getCurrentItem(), getMiddleHolePosition(), listcontrle.get(getMiddleHolePosition()).isOpen_Close(), mTemp, listcontrle.get(listcontrle.size() - 1).getStopTime(), listcontrle.get(getMiddleHolePosition()).getHasRunTime(), listcontrle.get(getMiddleHolePosition()).getRunTime(), listcontrle.get(getMiddleHolePosition()).isHongWai_Tag(), listcontrle.get(getMiddleHolePosition()).isLed_Tag());
        FloatWindowManager.getInstance().applyOrShowFloatWindow(this, blueConditionParamBean, listcontrle, conditionDbInfo);
        if (FloatWindowManager.getInstance().checkPermission(this)) {
            finish();
        }
    }

    /**
     * This, showFragmentConditionFinishDialog and showFragmentDialog dismiss every dialog the
     * screen holds before showing theirs; showFragmentCondition does not.
     */
    public void showFragmenConditionLogin() {
        dismissFragmentDialog();
        fragmentConditionLoginDialog = FragmentConditionLoginDialog.getInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        fragmentConditionLoginDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyTryUseDialogFragment);
        fragmentConditionLoginDialog.show(transaction, "");
        fragmentConditionLoginDialog.setListener(this);
    }

    /**
     * One dialog class serves three prompts: 1 advance to the next hole, 2 confirm a hole change,
     * 3 start the next hole. The position travels through setUPlanId and returns as onFirm's
     * UPlanId.
     */
    public void showFragmentConditionFinishDialog(int Type, int position) {
        IsToast = true;
        dismissFragmentDialog();
        String NoteTitle = "";
        if (Type == 1) {
            NoteTitle = getResources().getString(R.string.blue_condition_finish_note);
        } else if (Type == 2) {
            NoteTitle = getResources().getString(R.string.blue_condition_hole_change_note);
        } else if (Type == 3) {
            NoteTitle = getResources().getString(R.string.blue_condition_finish_next_note);
        }
        fragmentDeleteItemFirmDialog = FragmentDeleteItemFirmDialog.getInstance();
        fragmentDeleteItemFirmDialog.setDialogNote(NoteTitle);
        fragmentDeleteItemFirmDialog.setType(Type);
        fragmentDeleteItemFirmDialog.setUPlanId(position);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        fragmentDeleteItemFirmDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyTryUseDialogFragment);
        fragmentDeleteItemFirmDialog.show(transaction, "");
        fragmentDeleteItemFirmDialog.setListener(this);
    }

    public void showFragmentDialog() {
        dismissFragmentDialog();
        fragmentDialog = FragmentCancleFirmDialog.getInstance();
        fragmentDialog.setDialogNote(getResources().getString(R.string.Blue_Controle_finsih));
        fragmentDialog.setCancleTitle(getResources().getString(R.string.Blue_Controle_finsih_note2));
        fragmentDialog.setFirmTitle(getResources().getString(R.string.Blue_Controle_finsih_note1));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        fragmentDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyTryUseDialogFragment);
        fragmentDialog.show(transaction, "");
        fragmentDialog.setListener(this);
    }

    /**
     * The session-end dialog cannot be cancelled and receives the timeline, ConditionNumber and
     * plan id.
     */
    public void showFragmentCondition(List<BlueControleParmas> listcontrle) {
        fragmentConditionFinishDialog = FragmentConditionFinishDialog.getInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        fragmentConditionFinishDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyTryUseDialogFragment);
        fragmentConditionFinishDialog.setCancelable(false);
        fragmentConditionFinishDialog.setListcontrle(listcontrle);
        fragmentConditionFinishDialog.setConditionNumber(ConditionNumber);
        fragmentConditionFinishDialog.setUPlanId(blueConditionParamBean.getUPlanId());
        fragmentConditionFinishDialog.show(transaction, "");
        fragmentConditionFinishDialog.setListener(this);
    }


    public void dismissFragmentDialog() {
        if (fragmentDialog != null) {
            fragmentDialog.dismiss();
        }
        if (fragmentDeleteItemFirmDialog != null) {
            fragmentDeleteItemFirmDialog.dismiss();
        }

        if (fragmentConditionLoginDialog != null) {
            fragmentConditionLoginDialog.dismiss();
        }
        if (fragmentConditionFinishDialog != null) {
            fragmentConditionFinishDialog.dismiss();
        }
    }


    @Override
    public void onCancle(View v) {
        if (fragmentDialog != null) {
            fragmentDialog.dismiss();
        }
        if (fragmentDeleteItemFirmDialog != null) {
            fragmentDeleteItemFirmDialog.dismiss();
        }
    }

    /**
     * Type 1 advances and starts the next hole. Type 2 sends OpenClose_Device(false) with a
     * device, then moves to the clicked hole with times reset to its start and its full length
     * sent. Type 3 starts the hole InitRulerTime already highlighted, by setting flags false and
     * calling SwitchButtomClick(false).
     */
    @Override
    public void onFirm(View v, int Type, int UPlanId) {
        if (Type == 1) {
            ChangeAutoToNextConditionHole(adapter.getHighlightItem());
            fragmentDeleteItemFirmDialog.dismiss();
        } else if (Type == 2) {
            if (IsHaveBlueDevice()) {
                bluetoothLeServiceUtils.OpenClose_Device(false);
            }

            int position = UPlanId;
            adapter.highlightItem(position);

            //判断position与adapter中间position的位置，动态向前或向后移动一个单位的动画
            if (position > getMiddleAdapterHolePosition() + 1) {
                cvBlueHole.scrollToPosition(position + 1);
            } else if (position < getMiddleAdapterHolePosition() + 1) {
                cvBlueHole.scrollToPosition(position - 1);
            }


            Log.e(LOG_TAG, "OnRecyclerViewItemClickListener.position=" + position + ":middleposition=" + getMiddleHolePosition() + "adapter.size=" + adapter.getItemCount());
            // Run time is reset to the new hole's start before InitRulerTime, so its finish checks
            // see the new hole rather than the old run time.
            UpdateConditionRunTime(listcontrle.get(getMiddleHolePosition()).getStartTime());
            InitRulerTime(listcontrle, getMiddleHolePosition());
            InitViewpagerPosition(getMiddleHolePosition());
            UpdateConditionRunTime(listcontrle.get(getMiddleHolePosition()).getStartTime());
            UpdateConditionHasRunTime(listcontrle.get(getMiddleHolePosition()).getStartTime());


            if (IsHaveBlueDevice()) {
                bluetoothLeServiceUtils.ControleDevice_Time(listcontrle.get(getMiddleHolePosition()).getStopTime() - listcontrle.get(getMiddleHolePosition()).getStartTime());
            }
            fragmentDeleteItemFirmDialog.dismiss();
        } else if (Type == 3) {
            SetBlueOpenClose(false);
            SwitchButtomClick(false, getMiddleHolePosition());
            switchButtom.setSwitchState(false);
            fragmentDeleteItemFirmDialog.dismiss();
        }

    }


    /**
     * Submits the record, closes every dialog and leaves the screen.
     */
    @Override
    public void onFinishFirm(View v) {
        SubmitCondition();
        dismissFragmentDialog();
        finish();
    }

    /**
     * position is the highlighted adapter index, so position + 1 is the next hole, and position ≤
     * size − 1 means one exists (with 3 holes, highlight 3 is the last and nothing happens). When
     * the current item is centred the list scrolls two ahead. Run time is not reset here; the hole
     * starts through SwitchButtomClick(false).
     */
    public void ChangeAutoToNextConditionHole(int position) {//切换下一个穴位

        if (position <= listcontrle.size() - 1) {
            adapter.highlightItem(position + 1);

            //判断position与adapter中间position的位置，动态向前或向后移动一个单位的动画
            if (position == getMiddleAdapterHolePosition() + 1) {
                cvBlueHole.scrollToPosition(position + 2);
            }


            Log.e(LOG_TAG, "OnRecyclerViewItemClickListener.position=" + position + ":middleposition=" + getMiddleHolePosition() + "adapter.size=" + adapter.getItemCount() + "middleholeadapter=" + getMiddleAdapterHolePosition());
            InitRulerTime(listcontrle, getMiddleAdapterHolePosition() + 1);

            if (IsHaveBlueDevice()) {

            }
            SetBlueOpenClose(false);
            switchButtom.setSwitchState(listcontrle.get(position).isOpen_Close());
            SwitchButtomClick(false, getMiddleHolePosition());

        }

    }

    /**
     * Same bounds and scrolling, but prepares the next hole without starting it: the software
     * timer stops, run and paused time become its start, and the device gets its full length. With
     * [0,10], [10,25], [25,45] and highlight 2, the highlight moves to 3 and 20 is sent.
     */
    public void ChangeAutoToNextStartConditionHoleNote(int position) {//切换下一个穴位

        if (position <= listcontrle.size() - 1) {
            adapter.highlightItem(position + 1);

            //判断position与adapter中间position的位置，动态向前或向后移动一个单位的动画
            if (position == getMiddleAdapterHolePosition() + 1) {
                cvBlueHole.scrollToPosition(position + 2);
            }

            Log.e(LOG_TAG, "OnRecyclerViewItemClickListener.position=" + position + ":middleposition=" + getMiddleHolePosition() + "adapter.size=" + adapter.getItemCount() + "middleholeadapter=" + getMiddleAdapterHolePosition());
            bluetoothLeServiceUtils.StopBlueTunTime();
            UpdateConditionRunTime(listcontrle.get(getMiddleHolePosition()).getStartTime());
            UpdateConditionHasRunTime(listcontrle.get(getMiddleHolePosition()).getStartTime());

            InitNextRulerTime(listcontrle, getMiddleHolePosition());
            InitViewpagerPosition(getMiddleHolePosition());

            if (IsHaveBlueDevice()) {
                bluetoothLeServiceUtils.ControleDevice_Time(listcontrle.get(getMiddleHolePosition()).getStopTime() - listcontrle.get(getMiddleHolePosition()).getStartTime());
            }
        }

    }

    /**
     * Draws like the running branch of InitRulerTime without its finish checks; without a device
     * it still passes the hole's flag to SwitchButtomClick.
     */
    public void InitNextRulerTime(List<BlueControleParmas> listcontrle, int position) {
        if (listcontrle.size() > 0) {
            Log.e(LOG_TAG, "切换到下个穴位，但不开始：start=" + listcontrle.get(position).getStartTime() + ":stop=" + listcontrle.get(position).getStopTime());
            rulerTime.setParam(getItemRubWidth(RuleSpaceWidth), DrawUtil.dip2px(32), DrawUtil.dip2px(24), DrawUtil.dip2px(14), DrawUtil.dip2px(15), DrawUtil
                    .dip2px(16), MyApplication.getInstance().getTypeface());
            rulerTime.initViewParam((float) listcontrle.get(position).getStopTime() - mOffsetTime, mMiTime, (float) listcontrle.get(listcontrle.size() - 1).getStopTime() + 50, 10);
            tvBlueTime.setText("" + listcontrle.get(position).getRunTime());
            tvBlueCurrentTime.setText("" + listcontrle.get(position).getStopTime());
            tvBlueCenterTime.setText("" + (listcontrle.get(position).getStopTime() - listcontrle.get(position).getRunTime()));
            InitRuleSeekbarTime(listcontrle, position);

            if (!IsHaveBlueDevice()) {
                SwitchButtomClick(listcontrle.get(position).isOpen_Close(), position);
            }
        }

    }

    /**
     * A confirm from a dialog using the single-argument listener closes the screen without
     * submitting a record.
     */
    @Override
    public void onFirm(View v) {
        finish();
    }

    @Override
    public void onTimeFirm(View v) {
        dismissFragmentDialog();
    }

    @Override
    public void requestSuccess() {

    }

    @Override
    public void requestSuccess(checkResultSuccessBean listResultBeans) {

    }

    @Override
    public void showError(String msg) {
    }

    /**
     * Acts only on the UserPlanWeekFrequency reply with code 10000: its message is shown and kept
     * for the session-end dialog, and other replies change nothing.
     */
    @Override
    public void requestSuccess(IsFavoritesResultBean listResultBeans) {

        if (listResultBeans.getApi().equals("API.UserPlanWeekFrequency") && listResultBeans.getCode() == 10000) {
            MyToast.getInstance().toast(this, listResultBeans.getMessage());
            ConditionNumber = listResultBeans.getMessage();
        }
    }

    /**
     * String overloads step a time label by 5 and send it directly, clamped above by mMaxTime and
     * below by mMiTemp; with mMaxTime 90, "88" becomes 90 and "90" sends nothing.
     */
    public void AddSettingTime(String SetTime, TextView tv) {
        if (IsHaveBlueDevice()) {
            int SettingTime = Integer.parseInt(SetTime);
            if (SettingTime != mMaxTime) {
                if (SettingTime + 5 > mMaxTime) {
                    SettingTime = mMaxTime;
                } else {
                    SettingTime += 5;
                }
                tv.setText("" + SettingTime);
                bluetoothLeServiceUtils.ControleDevice_Time(Float.valueOf(String.valueOf(SettingTime)));
            }
        }
    }

    public void DelSettingTime(String SetTime, TextView tv) {
        if (IsHaveBlueDevice()) {
            int SettingTime = Integer.parseInt(SetTime);
            if (SettingTime != mMiTemp) {
                if (SettingTime - 5 < mMiTemp) {
                    SettingTime = mMiTemp;
                } else {
                    SettingTime -= 5;
                }
                tv.setText("" + SettingTime);
                bluetoothLeServiceUtils.ControleDevice_Time(Float.valueOf(String.valueOf(SettingTime)));
            }
        }
    }
}
