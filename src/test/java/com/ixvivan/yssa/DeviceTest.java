package com.ixvivan.yssa;

import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvivan.yssa.main.Blue.Bean.BlueConditionParamBean;
import com.ixvivan.yssa.main.Blue.activity.ActivityBlueConnectingActivity;
import com.ixvivan.yssa.main.Blue.activity.ActivityBlueConnectingTestActivity;
import com.ixvivan.yssa.main.Blue.activity.ActivityBlueDeviceCheckActivity;
import com.ixvivan.yssa.main.Blue.activity.ActivityBlueDeviceCheckChoiceActivity;
import com.ixvivan.yssa.main.Blue.activity.ActivityBlueDeviceControleActivity;
import com.ixvivan.yssa.main.Blue.mBluetoothLeServiceUtils;
import com.ixvivan.yssa.main.Blue.utils.BlueTimeRunable;
import com.ixvivan.yssa.main.Condition.ActivityJoinConditionActivity;
import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.Service.FxService;
import com.ixvivan.yssa.main.main.MainActivity;
import com.ixvivan.yssa.main.permission.AVCallFloatView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;

import stubs.device.MoxibustionDevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Bluetooth moxibustion device (the stand-in in stubs/device): scan, connect, control, courses and the float window. */
public class DeviceTest extends AppTest {

    /** Each test is a new start of the app's process: its Bluetooth helper singleton is made anew. */
    @Test
    public void connectScreenConnectsTheDeviceWhichTheHomeStripThenListsAndReconnects() {
        registerAndEnter("abc12345");
        connectFromHome();
        assertTrue(phone.device.isConnected());
        // the connect and loading screens each finish as they hand on: Main stays behind, its home tab not listening
        assertNotEquals("蓝牙接收到数据成功", toast());
        phone.back();
        phone.tap("结束调理");
        phone.waitFor(1000);
        assertOn(MainActivity.class);
        assertEquals("我", text("tv_hole_name")); // the account's device, saved on connecting

        phone.device.switchOffAndOn();
        phone.waitFor(500);
        assertFalse(phone.device.isConnected());
        assertEquals("蓝牙断开成功", toast());
        phone.tap("tv_hole_name");
        phone.waitFor(2000);
        assertTrue(phone.device.isConnected());
        assertOn(ActivityBlueConnectingActivity.class);
        assertEquals("已连接", text("tv_blue_status"));
        phone.tap(MoxibustionDevice.NAME);
        phone.waitFor(6500);
        assertOn(ActivityBlueDeviceControleActivity.class);
        phone.tap("iv_led_controle");
        assertTrue(phone.device.isLedOn()); // notifications are on again: the device's answer reaches the screen
        assertIcon(R.drawable.blue_led_controle_open_selector, "iv_led_controle");

        // the app ends its process and starts again: nothing is connected in the new one
        phone.back();
        phone.tap("结束调理");
        phone.waitFor(1000);
        phone.back();
        assertNull(phone.back());
        phone.launch();
        phone.waitFor(1500);
        assertEquals("未连接", text("tv_blue_connect_status"));
    }

    @Test
    public void controlScreenDrivesTheDeviceAndShowsItsAnswers() {
        registerAndEnter("abc12345");
        connectFromHome();
        // the first entry puts the screen's state on the device: off, 90 minutes, 180 °C, sensor and LED off
        assertFalse(phone.device.isPowerOn());
        assertEquals(90, phone.device.getMinutes());
        assertEquals(180, phone.device.getTemperature());
        assertFalse(phone.device.isSensorOn() || phone.device.isLedOn());

        phone.tap("switch_buttom");
        phone.tap("iv_temp_del");
        phone.tap("iv_time_del");
        phone.tap("iv_hongwai_controle");
        phone.tap("iv_led_controle");
        phone.waitFor(1500);
        assertTrue(phone.device.isPowerOn() && phone.device.isSensorOn() && phone.device.isLedOn());
        assertEquals(170, phone.device.getTemperature());
        assertEquals(85, phone.device.getMinutes());
        assertEquals("170", text("tv_blue_temp"));
        assertIcon(R.drawable.blue_hongwai_cotrole_open_selector, "iv_hongwai_controle");
        assertIcon(R.drawable.blue_led_controle_open_selector, "iv_led_controle");

        minutesPass(2); // the status poll brings the device's minutes
        assertEquals("2", text("tv_blue_time"));
        assertEquals("83", text("tv_blue_center_time"));
        phone.tap("switch_buttom");
        minutesPass(1);
        assertFalse(phone.device.isPowerOn());
        assertEquals("2", text("tv_blue_time"));
        phone.tap("switch_buttom");
        phone.waitFor(1500);
        assertTrue(phone.device.isPowerOn());
        assertEquals(83, phone.device.getMinutes()); // resumed: the minutes left
        assertEquals("83", text("tv_blue_center_time")); // the device's echo of the minutes left keeps the 85-minute session

        // the float window and back: the session's run time and switch come back with the screen
        ShadowSettings.setCanDrawOverlays(true);
        phone.tap("iv_more_choice");
        phone.tap("悬浮窗口");
        View floating = overlay(AVCallFloatView.class);
        long now = SystemClock.uptimeMillis();
        floating.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        floating.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        phone.waitFor(1500);
        assertOn(ActivityBlueDeviceControleActivity.class);
        assertEquals("2", text("tv_blue_time"));
        assertEquals("83", text("tv_blue_center_time"));
        assertEquals("170", text("tv_blue_temp"));
    }

    /** Rulers move one tick per 6 dp (12 px here), send the nearest whole tick and stop at their ends. */
    @Test
    public void aFingerOnTheRulersSetsTheTemperatureAndTheSeekbarTimes() {
        registerAndEnter("abc12345");
        connectFromHome();
        View temp = phone.find("ruler_temp");
        drag(temp, 100, 100 + 25.4f * 12); // 180 → 154.6
        phone.waitFor(1500);
        assertEquals(155, phone.device.getTemperature());
        assertEquals("155", text("tv_blue_temp"));
        drag(temp, 600, 600 - 40 * 12, 600 - 30 * 12); // past 180 the ruler stays at its end, so back 10 is 170
        phone.waitFor(1500);
        assertEquals(170, phone.device.getTemperature());

        drag(phone.find("ruler_time"), 400, 400 - 10.4f * 12); // 70 → 80, the seekbar labels' center
        View seekbar = phone.find("sbp_seekbar");
        drag(seekbar, 0, seekbar.getWidth() / 2f); // the low thumb to the middle shows the center
        assertEquals("80.0", text("tv_blue_time"));
        drag(seekbar, seekbar.getWidth() / 2f, seekbar.getWidth()); // pushed past the high thumb it stops there
        assertEquals(text("tv_blue_current_time"), text("tv_blue_time"));
        assertEquals(90, phone.device.getMinutes()); // the time ruler sends nothing to the device
    }

    @Test
    public void aCourseRunsHoleByHoleOnTheDeviceToTheFinishAndIsReported() {
        registerAndEnter("abc12345");
        joinPlan("骨科", "颈肩酸痛调理"); // 大椎 15, 曲池 10 and 合谷 5 minutes
        phone.tap(MoxibustionDevice.NAME);
        phone.waitFor(6500);
        assertOn(ActivityBlueDeviceControleActivity.class);
        assertEquals(15, phone.device.getMinutes());
        phone.tap("switch_buttom");
        assertEquals("本周已调理第0次", toast());
        minutesPass(15);
        assertEquals("此穴位调理完成！", toast());
        assertEquals("本穴位调理已完成，是否开始下一个穴位？", text("tv_dialog_note"));
        phone.tap("bt_firm");
        phone.waitFor(1000);
        assertTrue(phone.device.isPowerOn());
        assertEquals(10, phone.device.getMinutes());
        minutesPass(3);
        assertEquals("18", text("tv_blue_time"));
        phone.tap("3/3合谷"); // another hole while running: asked first
        assertEquals("确定切换到该穴位进行调理吗？", text("tv_dialog_note"));
        phone.tap("bt_firm");
        phone.waitFor(1000);
        assertEquals(5, phone.device.getMinutes());
        assertEquals("25", text("tv_blue_time"));
        minutesPass(2);
        phone.tap("switch_buttom");
        phone.waitFor(2000);
        assertEquals(3, phone.device.getMinutes()); // paused: the device is given the hole's minutes left
        phone.tap("switch_buttom");
        minutesPass(3);
        assertEquals("30分", text("tv_finish_time"));
        assertEquals("3个", text("tv_finish_hole"));
        phone.tap("bt_firm");
        assertOn(ActivityJoinConditionActivity.class);
        phone.back();
        phone.waitFor(1000);
        assertEquals("1", text("tv_condition_count"));
        assertEquals("30", text("tv_condition_time"));
    }

    @Test
    public void withoutTheDeviceACourseRunsOnTheLocalTimerAndCustomToolsAreAddedAndDeleted() throws Exception {
        registerAndEnter("abc12345");
        joinPlan("tv_click_head", "头痛眩晕调理"); // 8, 6 and 6 minutes
        phone.tap("ll_add_blue_other_type");
        phone.type("ed_regist_phone", "家用艾灸盒");
        phone.tap("bt_firm");
        assertTrue(shown("家用艾灸盒"));
        rowButton("家用艾灸盒", "btDelete");
        phone.tap("bt_firm");
        assertFalse(shown("家用艾灸盒"));

        phone.tap("艾条");
        phone.waitFor(2500);
        assertOn(ActivityBlueDeviceControleActivity.class);
        assertFalse(shown("ll_blue_condition_temp") || shown("ll_hong_led_controle"));
        phone.waitFor(3500);
        phone.tap("switch_buttom");
        BlueTimeRunable timer = localTimer();
        for (int minute = 1; minute <= 8; minute++) {
            timer.StartTime = minute; // what the timer thread does once a minute
            timer.timeCallback.onBlueRunTime(minute, timer.StopTime);
        }
        phone.settle(300);
        assertEquals("此穴位调理完成！", toast());
        assertEquals("8", text("tv_blue_time"));
        assertFalse(phone.device.isConnected());
        phone.tap("bt_cancle");

        // switching to the device: the course starts on it
        phone.tap("iv_more_choice");
        phone.tap("切换设备");
        assertOn(ActivityBlueConnectingActivity.class);
        phone.waitFor(1500);
        phone.tap(MoxibustionDevice.NAME);
        assertEquals("确定切换到：" + MoxibustionDevice.NAME, text("tv_dialog_note"));
        phone.tap("bt_firm");
        phone.waitFor(6500);
        assertOn(ActivityBlueDeviceControleActivity.class);
        assertTrue(shown("ll_blue_condition_temp"));
        assertEquals(8, phone.device.getMinutes());
    }

    @Test
    public void theFloatWindowCarriesTheCourseOnAndATapReturnsToTheControlScreen() throws Exception {
        registerAndEnter("abc12345");
        joinPlan("骨科", "颈肩酸痛调理");
        phone.tap(MoxibustionDevice.NAME);
        phone.waitFor(6500);
        phone.tap("switch_buttom");
        phone.waitFor(1500);
        phone.tap("iv_more_choice");
        phone.tap("悬浮窗口");
        assertOn(ActivityBlueDeviceControleActivity.class); // not allowed yet: the phone's settings page was asked for
        ShadowSettings.setCanDrawOverlays(true);
        phone.tap("iv_more_choice");
        phone.tap("悬浮窗口");
        assertOn(ActivityJoinConditionActivity.class);
        AVCallFloatView floating = (AVCallFloatView) overlay(AVCallFloatView.class);
        minutesPass(15);
        assertEquals("第1个穴位已调理完成，自动切换到下个穴位", toast());
        assertTrue(phone.device.isPowerOn());
        assertEquals(10, phone.device.getMinutes()); // the next hole's minutes

        long now = SystemClock.uptimeMillis();
        floating.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        floating.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        phone.waitFor(1500);
        assertOn(ActivityBlueDeviceControleActivity.class);
        assertNull(overlay(AVCallFloatView.class));
        assertEquals("15", text("tv_blue_time"));
        assertEquals("25", text("tv_blue_current_time"));

        // the older floating view of FxService, which nothing in the app starts, shows while the service runs
        ServiceController<FxService> service = Robolectric.buildService(FxService.class).create();
        Field layout = FxService.class.getDeclaredField("mFloatLayout");
        layout.setAccessible(true);
        View shown = (View) layout.get(service.get());
        assertTrue(phone.windows().contains(shown));
        assertNotNull(shown.findViewById(R.id.circlerotaprogressbar));
        service.destroy();
        assertFalse(phone.windows().contains(shown));
    }

    @Test
    public void intelligentCheckAndTheTestConnectScreenGoAsFarAsTheirCode() {
        registerAndEnter("abc12345");
        phone.tap("ll_intelligent");
        assertOn(ActivityBlueDeviceCheckActivity.class);
        phone.tap("iv_check_start");
        assertOn(ActivityBlueDeviceCheckChoiceActivity.class);
        phone.tap("31-45岁");
        assertEquals(Color.WHITE, ((TextView) phone.find("31-45岁")).getCurrentTextColor());
        phone.tap("iv_back");
        assertOn(ActivityBlueDeviceCheckActivity.class);

        // nothing in the app starts the test connect screen: opened as its code expects, it lists the device
        BlueConditionParamBean bean = new BlueConditionParamBean();
        phone.start(new Intent(RuntimeEnvironment.getApplication(), ActivityBlueConnectingTestActivity.class)
                .putExtra("BlueConditionParamBean", bean), -1);
        phone.waitFor(1500);
        assertEquals(MoxibustionDevice.NAME, text("tv_hole_name"));
        phone.tap(MoxibustionDevice.NAME);
        assertEquals("是否切换蓝牙，并断开 ", toast());
    }

    /** From the home tab's device shortcut: the connect screen lists the advertising device; a tap connects and hands on. */
    private void connectFromHome() {
        phone.tap("ll_bluecondition_list");
        assertOn(ActivityBlueConnectingActivity.class);
        phone.waitFor(1500);
        assertEquals("未连接", text("tv_blue_status"));
        phone.tap(MoxibustionDevice.NAME);
        phone.waitFor(3000);
        assertOn(ActivityBlueDeviceControleActivity.class);
        assertEquals("3s", text("bt_firm_time"));
        phone.waitFor(3500); // the note dialog closes by itself
        assertFalse(shown("bt_firm_time"));
    }

    /** Joins a plan listed under ENTRY of the plan home and starts it from the treatment screen, without its videos: the connect screen. */
    private void joinPlan(String entry, String plan) {
        phone.tap("ll_dissease_plan");
        phone.tap(entry);
        phone.waitFor(1200);
        phone.tap(plan);
        phone.tap("ll_join_condition");
        phone.tap("bt_firm");
        phone.tap("ll_join_condition");
        phone.tap("bt_cancle");
        phone.waitFor(1500);
        assertOn(ActivityBlueConnectingActivity.class);
    }

    /** A finger down at the first x, moved through the others and lifted, across the view's middle. */
    private static void drag(View view, float... xs) {
        long now = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, xs[0], y, 0));
        for (int i = 1; i < xs.length; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20 * i, MotionEvent.ACTION_MOVE, xs[i], y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20 * xs.length, MotionEvent.ACTION_UP, xs[xs.length - 1], y, 0));
    }

    /** Minutes pass on the phone's clock; the status poll then brings the device's answer. */
    private void minutesPass(int minutes) {
        ShadowSystemClock.advanceBy(Duration.ofMinutes(minutes));
        phone.waitFor(2500);
    }

    /** A finger on a button of the list row that shows TEXT (its swipe menu). */
    private void rowButton(String text, String button) {
        View row = phone.find(text);
        while (!(row instanceof com.tubb.smrv.SwipeHorizontalMenuLayout)) {
            row = (View) row.getParent();
        }
        row.findViewById(phone.top().getResources().getIdentifier(button, "id", phone.top().getPackageName())).performClick();
        phone.settle(500);
    }

    private BlueTimeRunable localTimer() throws ReflectiveOperationException {
        Field field = mBluetoothLeServiceUtils.class.getDeclaredField("blueTimeRunable");
        field.setAccessible(true);
        return (BlueTimeRunable) field.get(mBluetoothLeServiceUtils.bluetoothleserviceutils);
    }

    private View overlay(Class<? extends View> type) {
        for (View view : phone.windows()) {
            if (type.isInstance(view)) {
                return view;
            }
        }
        return null;
    }

    private void assertIcon(int drawable, String key) {
        assertEquals(drawable, shadowOf(((ImageView) phone.find(key)).getDrawable()).getCreatedFromResId());
    }
}
