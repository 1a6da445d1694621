/*
 * A floating overlay shows progress through a timed sequence of entries held in listcontrle as a
 * ring, with one segment per entry. The user can drag it, and a tap opens
 * ActivityBlueDeviceControleActivity; after a drag it slides toward a side edge. Elapsed time
 * arrives either from BlueTimeRunable through timeCallback or from Bluetooth callbacks through
 * mCallback. Both paths call UpdateConditionRunTime and then UpdateUITimeTemp, which either moves
 * conditionDbInfo's position to the next entry or finishes, submits and dismisses the window.
 * setParams must supply the window's layout params before any drag or anchoring, because both read
 * and write mParams directly.
 */
package com.ixvivan.yssa.main.permission;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import com.ixvivan.yssa.main.Application.MyApplication;
import com.ixvivan.yssa.main.Blue.Bean.BlueConditionParamBean;
import com.ixvivan.yssa.main.Blue.Bean.BlueControleParmas;
import com.ixvivan.yssa.main.Blue.BlueValueCallback;
import com.ixvivan.yssa.main.Blue.activity.ActivityBlueDeviceControleActivity;
import com.ixvivan.yssa.main.Blue.mBluetoothLeServiceUtils;
import com.ixvivan.yssa.main.Blue.utils.BlueTimeRunable;
import com.ixvivan.yssa.main.DbUtils.dbbean.ConditionDbInfo;
import com.ixvivan.yssa.main.Parsenter.BasePresenter;
import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.Utils.MyToast;
import com.ixvivan.yssa.main.widget.CircleFloatRotaProgressBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AVCallFloatView extends FrameLayout {
    private static final String TAG = "AVCallFloatView";
    private mBluetoothLeServiceUtils bluetoothLeServiceUtils;
    private BasePresenter basePresenter;
    /**
     * Finger offset inside the view at ACTION_DOWN, subtracted in updateViewPosition so the view
     * keeps the same spot under the finger while dragging.
     */
    private float xInView;
    private float yInView;
    private float xInScreen;
    private float yInScreen;
    /**
     * Raw screen position at ACTION_DOWN, compared with the last position at ACTION_UP to tell a
     * tap from a drag.
     */
    private float xDownInScreen;
    private float yDownInScreen;
    /**
     * While true, onTouchEvent ignores every event, so a drag cannot start during the slide
     * animation.
     */
    private boolean isAnchoring = false;
    /**
     * Set only by setIsShowing; AnchorAnimRunnable stops moving the window once this turns false.
     */
    private boolean isShowing = false;
    private WindowManager windowManager = null;
    private WindowManager.LayoutParams mParams = null;
    private CircleFloatRotaProgressBar circlerotaprogressbar;
    /**
     * Entries are read in time order; the last entry's stop time serves as the total time
     * everywhere. The full constructor replaces this with the caller's list object, so run times
     * written here are visible to the caller.
     */
    private List<BlueControleParmas> listcontrle = new ArrayList<>();
    private String LOG_TAG = "LOG_" + AVCallFloatView.class.getSimpleName();

    private Context context;
    private BlueConditionParamBean blueConditionParamBean;
    /**
     * Holds the index of the current entry (getAccouptPosition) and receives the run and pause
     * times written by the update methods.
     */
    private ConditionDbInfo conditionDbInfo;

    /**
     * Created without a Looper argument, so it uses the constructing thread's looper; the
     * callbacks post to it so that view and list updates run on that thread.
     */
    private Handler mhandler = new Handler()
    {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what)
            {
                // This message code only triggers one delayed progress step.
                case 123456789:
                    AVCallFloatView.this.StartChanageProgress();
                    break;
            }
        }
    };

    /**
     * 模拟测试显示进度动画
     */
    int progress = 0;
    /**
     * Registered with bluetoothLeServiceUtils by setIsShowing; apart from the run-time callback,
     * these overrides only log.
     */
    private BlueValueCallback mCallback = new BlueValueCallback() {

        @Override
        public void OnBlueDeviceOpenClose(String value, boolean arg) {
            super.OnBlueDeviceOpenClose(value, arg);
            Log.e(LOG_TAG, "接收到蓝牙开关机" + arg);
        }

        @Override
        public void OnBlueSensorOpenClose(String value, boolean arg) {
            super.OnBlueSensorOpenClose(value, arg);
            Log.e(LOG_TAG, "接收到蓝牙红外传感器" + arg);
        }

        @Override
        public void OnBlueLEDOpenClose(String value, boolean arg) {
            super.OnBlueLEDOpenClose(value, arg);
            Log.e(LOG_TAG, "接收到蓝牙LED" + arg);
        }

        @Override
        public void OnBlueTempValue(String value, final String Temp) {
            super.OnBlueTempValue(value, Temp);
            Log.e(LOG_TAG, "接收到蓝牙温度" + Temp);
        }

        @Override
        public void OnBlueSettingTempValue(String value, String Temp) {
            super.OnBlueSettingTempValue(value, Temp);
            Log.e(LOG_TAG, "接收到蓝牙设置温度" + Temp);
        }

        @Override
        public void OnBlueTimeValue(String value, final String Time) {
            super.OnBlueTimeValue(value, Time);
            Log.e(LOG_TAG, "接收到蓝牙运行时间" + Time);
            //当前没连接蓝牙
            if (!IsHaveBlueDevice()) {
                AVCallFloatView.this.mhandler.post(new Runnable() {
                    @Override
                    public void run() {
                        AVCallFloatView.this.UpdateConditionRunTime(Integer.parseInt(Time));
                        AVCallFloatView.this.UpdateUITimeTemp(listcontrle, conditionDbInfo.getAccouptPosition());
                    }
                });
                //当前连接蓝牙
            } else {
                //设备未开启，或运行时间已到停止时间时才更新
                if (!listcontrle.get(conditionDbInfo.getAccouptPosition()).isOpen_Close()
                        || (listcontrle.get(conditionDbInfo.getAccouptPosition()).getStopTime()
                            == (listcontrle.get(conditionDbInfo.getAccouptPosition()).getHasRunTime() - listcontrle.get(conditionDbInfo.getAccouptPosition()).getStartTime() + Integer.parseInt(Time)))) {
                    // When hasRun equals start, the new run time is start + Time; otherwise the
                    // expression reduces to hasRun + Time (start 10, hasRun 15, Time 5 gives 20).
                    if (listcontrle.get(conditionDbInfo.getAccouptPosition()).getStartTime() == listcontrle.get(conditionDbInfo.getAccouptPosition()).getHasRunTime()) {
                        AVCallFloatView.this.UpdateConditionRunTime(listcontrle.get(conditionDbInfo.getAccouptPosition()).getStartTime() + Integer.parseInt(Time));
                    } else {
                        AVCallFloatView.this.UpdateConditionRunTime(listcontrle.get(conditionDbInfo.getAccouptPosition()).getHasRunTime()
                                - listcontrle.get(conditionDbInfo.getAccouptPosition()).getStartTime() + listcontrle.get(conditionDbInfo.getAccouptPosition()).getStartTime() + Integer.parseInt(Time));
                    }
                    UpdateUITimeTemp(listcontrle, conditionDbInfo.getAccouptPosition());
                }
            }
        }

        @Override
        public void OnBlueSettingTimeValue(String value, String Time) {
            super.OnBlueSettingTimeValue(value, Time);
            Log.e(LOG_TAG + LOG_TAG, "接收到蓝牙设置时间" + Time);
        }
    };

    /**
     * Leaves blueConditionParamBean, conditionDbInfo and the default empty list unset, so initView
     * skips setting progress, text and segment points.
     */
    public AVCallFloatView(Context context) {
        super(context);
        this.context = context;
        initView();


    }

    /**
     * Keeps references to the caller's objects instead of copies; initView then immediately uses
     * the current entry position to set up the ring and timer.
     */
    public AVCallFloatView(Context context, BlueConditionParamBean blueConditionParamBean, List<BlueControleParmas> listcontrle, ConditionDbInfo conditionDbInfo) {

        super(context);
        this.context = context;
        this.blueConditionParamBean = blueConditionParamBean;
        this.listcontrle = listcontrle;
        this.conditionDbInfo = conditionDbInfo;
        initView();

    }

    /**
     * The progress bar must be found before InitStartStopConditionParmas, which sets its progress
     * and text. A view made with the context alone has no course, so its ring stays empty.
     */
    private void initView() {
        bluetoothLeServiceUtils = mBluetoothLeServiceUtils.getInstance(context);
        basePresenter = new BasePresenter(context, null);
        windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        // Inflated with a null parent and then added to this FrameLayout, which becomes the
        // inflated view's parent.
        View floatView=LayoutInflater.from(getContext()).inflate(R.layout.float_window_view, null);
        circlerotaprogressbar = (CircleFloatRotaProgressBar) floatView.findViewById(R.id.circlerotaprogressbar);
        circlerotaprogressbar.setDirection(false);
        circlerotaprogressbar.setInitposition(-90);
        if (conditionDbInfo != null) {
            InitStartStopConditionParmas(conditionDbInfo.getAccouptPosition());
            circlerotaprogressbar.setPointlist(InitPointList(listcontrle));
        }
        addView(floatView);

    }

    /**
     * 配置疗程的分界点
     *
     * @return
     */
    public List<Float> InitPointList(List<BlueControleParmas> listcontrle) {
        // Builds cumulative segment boundaries in degrees, starting at 0 and scaled by the last
        // entry's stop time. Example: entries (0,10), (10,30), (30,40) give total 40 and points 0,
        // 90, 270, 360. Sums above 360 are clamped, and an empty list returns an empty list.
        List<Float> pointlist = new ArrayList<>();
        if (listcontrle.size() > 0) {
            pointlist.add(0.0f);
            float TotalDepress = 0.0f;
            int Total = listcontrle.get(listcontrle.size() - 1).getStopTime();
            for (int i = 0; i < listcontrle.size(); i++) {
                TotalDepress += (float) (listcontrle.get(i).getStopTime() - listcontrle.get(i).getStartTime()) / (float) Total * 360.0f;
                if (TotalDepress > 360) {
                    TotalDepress = 360;
                }
                pointlist.add(TotalDepress);
            }
            for (float Time : pointlist) {
                Log.e(LOG_TAG, "Time=" + Time);
            }
        }
        return pointlist;
    }

    //发送进度
    public void StartChanageProgress() {
        // Each call schedules one setProgress after 1000 ms and then bumps the counter, so
        // repeated calls step the ring by one unit each.
        circlerotaprogressbar.postDelayed(new Runnable() {
            @Override
            public void run() {
                circlerotaprogressbar.setProgress(progress);
                progress++;

            }
        }, 1000);
    }

    /**
     * 设置WindowManager
     *
     * @param params
     */
    public void setParams(WindowManager.LayoutParams params) {
        mParams = params;
    }

    /**
     * Registers mCallback and starts device refreshing when shown, and stops refreshing when
     * hidden; both steps happen only when IsHaveBlueDevice is true.
     */
    public void setIsShowing(boolean isShowing) {
        this.isShowing = isShowing;
        if (isShowing) {
            if (IsHaveBlueDevice()){
                Log.e(LOG_TAG,"悬浮窗显示，并设置回调与刷新");
                bluetoothLeServiceUtils.setmCallback(mCallback);
                bluetoothLeServiceUtils.StartRefershDevice();
            }
        } else {
            if (IsHaveBlueDevice()){
                Log.e(LOG_TAG,"悬浮窗隐藏，停止刷新");
                bluetoothLeServiceUtils.StopResfershDevice();
            }
        }
    }

    /**
     * 初始化起始参数
     */
    public void InitStartStopConditionParmas(int position) {
        // The text comes from conditionDbInfo's position rather than the parameter; the callers
        // shown pass that same position. Without a device, switchTag set stops the local timer,
        // and otherwise the timer starts from the entry's run time up to its stop time, reporting
        // through timeCallback.
        circlerotaprogressbar.setProgress(InitCircleProgress(listcontrle, position));
        circlerotaprogressbar.setText(listcontrle.get(conditionDbInfo.getAccouptPosition()).getHoleName());
        if (!IsHaveBlueDevice()) {
            if (conditionDbInfo.isSwitchTag()) {
                bluetoothLeServiceUtils.StopBlueTunTime();
            } else {
                bluetoothLeServiceUtils.StartBlueRunTime(listcontrle.get(position).getRunTime(), listcontrle.get(position).getStopTime(), timeCallback);
            }
        }
    }


    /**
     * 初始化圆环进度条
     *
     * @param listcontrle
     * @param position
     * @return
     */
    public int InitCircleProgress(List<BlueControleParmas> listcontrle, int position) {
        // Percentage of total time, truncated: run 10 of total 40 gives 25. When IsHaveBlueDevice
        // is true the result is 0.
        int progress = 0;
        if (!IsHaveBlueDevice()) {
            progress = (int) ((double) listcontrle.get(position).getRunTime() / (double) GetConditionTotalTime(listcontrle) * 100);
        }
        return progress;
    }

    /**
     * 获取疗程总时间
     *
     * @return
     */
    public int GetConditionTotalTime(List<BlueControleParmas> listcontrle) {
        // Requires a non-empty list; the last entry's stop time is treated as the total.
        return listcontrle.get(listcontrle.size() - 1).getStopTime();
    }

    /**
     * 是否连接蓝牙
     *
     * @return
     */
    public boolean IsHaveBlueDevice() {
        // Condition type 1 yields false and every other type yields true; IsHaveCondition yields
        // false only for type 0.
        boolean tag = (blueConditionParamBean.getConditionType() == 1 ? false : true);
        return tag;
    }

    /**
     * 是否有疗程
     *
     * @return
     */
    public boolean IsHaveCondition() {
        boolean tag = (blueConditionParamBean.getConditionType() == 0 ? false : true);
        return tag;
    }


    /**
     * 更新ui界面及数据库的运行时间与温度
     *
     * @param listcontrle
     * @param Position
     */
    public void UpdateUITimeTemp(List<BlueControleParmas> listcontrle, int Position) {
        // Three outcomes. If the run time equals the final stop time, the sequence ends: toast,
        // submit, dismiss. If it has reached the current entry's stop but not the final stop, the
        // position moves on by one. A run time above the final stop time matches neither branch.
        if (listcontrle.size() > 0) {
            if (listcontrle.get(Position).getRunTime() == listcontrle.get(listcontrle.size() - 1).getStopTime()) {
                Log.e(LOG_TAG, "此次调理全部结束！");
                MyToast.getInstance().toast(context, "此次调理全部结束！");
                SubmitCondition();
                FloatWindowManager.getInstance().dismissWindow();
            } else if (listcontrle.get(Position).getRunTime() >= listcontrle.get(Position).getStopTime()) {
                if (listcontrle.get(Position).getRunTime() < listcontrle.get(listcontrle.size() - 1).getStopTime()) {
                    Log.e(LOG_TAG, "此穴位已调理完成，自动切换到下个穴位");
                    MyToast.getInstance().toast(context, "第"+(Position+1)+"个穴位已调理完成，自动切换到下个穴位");
                    // Advancing resets run and has-run times to the new entry's start and
                    // re-initialises the ring and timer. It then sends the new entry's duration to
                    // the device. Example: entries (0,10), (10,30) at run 10 move to position 1
                    // and send 20.
                    conditionDbInfo.setAccouptPosition(Position + 1);
                    UpdateConditionRunTime(listcontrle.get(conditionDbInfo.getAccouptPosition()).getStartTime());
                    UpdateConditionHasRunTime(listcontrle.get(conditionDbInfo.getAccouptPosition()).getStartTime());
                    InitStartStopConditionParmas(conditionDbInfo.getAccouptPosition());
                    bluetoothLeServiceUtils.ControleDevice_Time(listcontrle.get(conditionDbInfo.getAccouptPosition()).getStopTime() - listcontrle.get(conditionDbInfo.getAccouptPosition()).getStartTime());
                    bluetoothLeServiceUtils.OpenClose_Device(false);
                }

            }
        }
    }

    /**
     * 更新调理运行时间
     */
    public void UpdateConditionRunTime(int StartTime) {
        // Every entry gets the same run time, so any entry can be read for the current time. The
        // ring is set to time / total * 100, for example 20 of 40 gives 50, and the value is also
        // stored in conditionDbInfo.
        if (listcontrle != null && listcontrle.size() > 0) {
            for (int i = 0; i < listcontrle.size(); i++) {
                listcontrle.get(i).setRunTime(StartTime);
            }
        }
        circlerotaprogressbar.setProgress((int) ((double) StartTime / (double) listcontrle.get(listcontrle.size() - 1).getStopTime() * 100));
        conditionDbInfo.setConditionHasTime(StartTime);
    }

    /**
     * 更新调理已经开始的时间
     *
     * @param RunTime
     */
    public void UpdateConditionHasRunTime(int RunTime) {
        Log.e(LOG_TAG, "更新已经运行时间=" + RunTime);
        if (listcontrle != null && listcontrle.size() > 0) {
            // Like UpdateConditionRunTime, this copies one value into every entry and stores it as
            // the pause time in conditionDbInfo.
            for (int i = 0; i < listcontrle.size(); i++) {
                listcontrle.get(i).setHasRunTime(RunTime);
            }
        }
        conditionDbInfo.setConditionPasueTime(RunTime);
    }

    /**
     * 开始下个界面
     */
    public void StartNextActivity(BlueConditionParamBean blueConditionParamBean, ConditionDbInfo conditionDbInfo) {
        Intent intent = new Intent(context, ActivityBlueDeviceControleActivity.class);
        intent.putExtra("BlueConditionParamBean", blueConditionParamBean);
        intent.putExtra("ConditionDbInfo", conditionDbInfo);
        // The cast is checked at run time and succeeds only if the list's class implements
        // Serializable.
        intent.putExtra("ParamBeanList", (Serializable) listcontrle);
        context.startActivity(intent);
    }

    /**
     * 实时更新疗程的运行时间与参数
     */
    private BlueTimeRunable.OnBlueTimeCallback timeCallback = new BlueTimeRunable.OnBlueTimeCallback() {
        @Override
        public void onBlueRunTime(final long StartTime, long StopTime) {
            Log.e(LOG_TAG, "StartTime=" + StartTime + ":StopTime" + StopTime);
            AVCallFloatView.this.mhandler.post(new Runnable() {
                @Override
                public void run() {
                    AVCallFloatView.this.UpdateConditionRunTime((int) StartTime);
                    AVCallFloatView.this.UpdateUITimeTemp(listcontrle, conditionDbInfo.getAccouptPosition());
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

    /**
     * 提交调理参数
     */
    public void SubmitCondition() {
        // Nothing is sent when the condition type is 0; the total time sent is the last entry's
        // stop time.
        if (IsHaveCondition()) {
            basePresenter.AddUserPlanDetail(blueConditionParamBean.getConditionType() + "", listcontrle.get(listcontrle.size() - 1).getStopTime()
                    , MyApplication.getInstance().getUserEntity().getUser_Id(), blueConditionParamBean.getUPlanId(), blueConditionParamBean.getBlueDeviceMac(), null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Always returns true, so all touches are consumed, including those ignored during
        // anchoring.
        if (!isAnchoring) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // 获取相对View的坐标，即以此View左上角为原点
                    xInView = event.getX();
                    yInView = event.getY();
                    xDownInScreen = event.getRawX();
                    yDownInScreen = event.getRawY();
                    xInScreen = event.getRawX();
                    yInScreen = event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    xInScreen = event.getRawX();
                    yInScreen = event.getRawY();
                    // 手指移动的时候更新小悬浮窗的位置
                    updateViewPosition();
                    break;
                case MotionEvent.ACTION_UP:
                    // 如果手指离开屏幕时，移动距离不超过触摸阈值，则认为是点击事件
                    if (Math.abs(xDownInScreen - xInScreen) <= ViewConfiguration.get(getContext()).getScaledTouchSlop() && Math.abs(yDownInScreen - yInScreen) <= ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                        //点击进入下个界面
                        StartNextActivity(blueConditionParamBean, conditionDbInfo);
                        break;
                    } else {
                        anchorToSide();
                    }
                    break;
                default:
                    break;
            }
        }
        return true;
    }

    /**
     * 执行靠边动画效果
     */
    private void anchorToSide() {
        // isAnchoring stays true until AnchorAnimRunnable sees its time run out or the view hidden.
        isAnchoring = true;
        Point screenSize = new Point();
        windowManager.getDefaultDisplay().getSize(screenSize);
        int screenWidth = screenSize.x;
        int screenHeight = screenSize.y;
        // Horizontal centre of the view in window coordinates, used to decide which side is
        // nearer.
        int middleX = mParams.x + getWidth() / 2;

        int xDistance = 0;
        int yDistance = 0;

        // Example: at density 2.0, dp2px(15) is (int)(30 + 0.5) = 30.
        int dp_15 = dp2px(15);
        // If the view's centre is in the left half, it goes dp_15 from the left edge; otherwise
        // dp_15 from the right edge.
        if (middleX <= getWidth() / 2 + dp_15) {
            // The first two branches give the same left-edge target, and the last two give the
            // same right-edge target. Example: screen 1080, width 100, x 700, margin 30 puts
            // middleX at 750, past the midpoint, so xDistance is 1080 - 700 - 100 - 30 = 250.
            xDistance = 0 + dp_15 - mParams.x;
        } else if (middleX <= screenWidth / 2) {
            xDistance = 0 + dp_15 - mParams.x;
        } else if (middleX >= screenWidth - getWidth() / 2 - dp2px(25)) {
            xDistance = screenWidth - mParams.x - getWidth() - dp_15;
        } else {
            xDistance = screenWidth - mParams.x - getWidth() - dp_15;
        }

        // Vertical movement happens only when the view is within dp_15 of the top or bottom.
        if (mParams.y < dp_15) {
            yDistance = dp_15 - mParams.y;
        } else if ((mParams.y + getHeight() + dp_15) >= screenHeight) {
            yDistance = screenHeight - dp_15 - mParams.y - getHeight();
        }
        Log.e(TAG, "xDistance  " + xDistance + "   yDistance" + yDistance);
        // Duration scales with the larger move, 600 ms for a full screen width or 900 ms for a
        // full height. Example: 250 px on a 1080 px screen gives about 138 ms. The sign is dropped
        // at the post call below.
        int animTime = 0;
        if (Math.abs(xDistance) > Math.abs(yDistance)) {
            animTime = (int) ((float) xDistance / (float) screenWidth * 600f);
        } else {
            animTime = (int) ((float) yDistance / (float) screenHeight * 900f);
        }

        // If both distances are 0, animTime is 0 and the first run clears isAnchoring at once
        // without moving the window.
        post(new AnchorAnimRunnable(Math.abs(animTime), xDistance, yDistance, System.currentTimeMillis()));
    }

    /**
     * Converts dp to pixels using display density, rounding to the nearest pixel.
     */
    public int dp2px(float dp) {
        float scale = this.getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5F);
    }

    /**
     * 更新小悬浮窗的位置
     */
    private void updateViewPosition() {
        // The new top-left is the finger's screen position minus the offset captured at
        // ACTION_DOWN.
        mParams.x = (int) (xInScreen - xInView);
        mParams.y = (int) (yInScreen - yInView);
        Log.e(TAG, "x  " + mParams.x + "   y  " + mParams.y);
        // 手指移动的时候更新小悬浮窗的位置
        windowManager.updateViewLayout(this, mParams);
    }

    /**
     * Captures the start position at construction and sets an absolute position each frame, start
     * plus the interpolated fraction of the distance, so rounding errors do not add up across
     * frames.
     */
    private class AnchorAnimRunnable implements Runnable {
        private int animTime;
        private long currentStartTime;
        private Interpolator interpolator;
        private int xDistance, yDistance;
        private int startX, startY;

        public AnchorAnimRunnable(int animTime, int xDistance, int yDistance, long currentStartTime) {
            this.animTime = animTime;
            this.currentStartTime = currentStartTime;
            interpolator = new AccelerateDecelerateInterpolator();

            this.xDistance = xDistance;
            this.yDistance = yDistance;
            this.startX = mParams.x;
            this.startY = mParams.y;
        }

        @Override
        public void run() {
            // This time check is what ends the animation and lets touches through again.
            if (System.currentTimeMillis() >= currentStartTime + animTime) {
                isAnchoring = false;
                return;
            }

            float delta = interpolator.getInterpolation((System.currentTimeMillis() - currentStartTime) / (float) animTime);

            int xMoveDistance = (int) (xDistance * delta);
            int yMoveDistance = (int) (yDistance * delta);
            Log.e(TAG, "delta:  " + delta + "  xMoveDistance  " + xMoveDistance + "   yMoveDistance  " + yMoveDistance);

            mParams.x = startX + xMoveDistance;
            mParams.y = startY + yMoveDistance;
            if (isShowing) {
                windowManager.updateViewLayout(AVCallFloatView.this, mParams);
                // Reposted about every 16 ms, roughly one frame, until the time runs out.
                postDelayed(this, 16);
            } else {
                // When the view has been hidden, the animation stops without touching the window
                // layout.
                isAnchoring = false;
            }
        }
    }
}
