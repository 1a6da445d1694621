package com.ixvivan.yssa;

import android.widget.ImageView;

import com.ixvivan.yssa.main.Blue.activity.ActivityBlueConnectingActivity;
import com.ixvivan.yssa.main.Blue.mBluetoothLeServiceUtils;
import com.ixvivan.yssa.main.Blue.activity.ActivityBlueDeviceControleActivity;
import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.main.FragemtMainHomeFragment;
import com.ixvivan.yssa.main.main.FragmentMainHoleFragment;
import com.ixvivan.yssa.main.main.FragmentMainHomeLiveFragment;
import com.ixvivan.yssa.main.main.FragmentMainPersonFragment;
import com.ixvivan.yssa.main.main.MainActivity;

import org.junit.Before;
import org.junit.Test;

import stubs.device.MoxibustionDevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Bluetooth moxibustion device (the stand-in in stubs/device): scan, connect, control, courses and the float window. */
public class DeviceTest extends AppTest {

    /** Each test is a new start of the app's process: its process-wide singletons (Bluetooth helper, tabs) are made anew. */
    @Before
    public void newProcess() {
        mBluetoothLeServiceUtils.bluetoothleserviceutils = null;
        FragmentMainHomeLiveFragment.deviceListFragment = null;
        FragemtMainHomeFragment.homefragment = null;
        FragmentMainHoleFragment.deviceListFragment = null;
        FragmentMainPersonFragment.deviceListFragment = null;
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
        phone.waitFor(3500); // the note dialog closes by itself
    }

    @Test
    public void connectScreenConnectsTheDeviceWhichTheHomeStripThenListsAndReconnects() {
        registerAndEnter("abc12345");
        connectFromHome();
        assertTrue(phone.device.isConnected());
        phone.backKey();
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
        phone.waitFor(3000);
        assertOn(ActivityBlueDeviceControleActivity.class);
        phone.waitFor(3500);
        phone.tap("iv_led_controle");
        assertTrue(phone.device.isLedOn()); // notifications on again: the answer reaches the screen
        assertIcon(R.drawable.blue_led_controle_open_selector, "iv_led_controle");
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

        phone.waitFor(120500); // the status poll brings the device's minutes
        assertEquals("2", text("tv_blue_time"));
        assertEquals("83", text("tv_blue_center_time"));
        phone.tap("switch_buttom");
        phone.waitFor(60000);
        assertFalse(phone.device.isPowerOn());
        assertEquals("2", text("tv_blue_time"));
        phone.tap("switch_buttom");
        phone.waitFor(1500);
        assertTrue(phone.device.isPowerOn());
        assertEquals(83, phone.device.getMinutes()); // resumed: the minutes left
    }

    @Test
    public void dbgCourse() {
        registerAndEnter("abc12345");
        phone.tap("ll_dissease_plan");
        phone.tap("内科");
        phone.tap("失眠调理");
        phone.tap("ll_join_condition");
        phone.tap("bt_firm");
        phone.tap("ll_join_condition");
        System.out.println(phone.tree());
        phone.tap("bt_cancle");
        phone.waitFor(1500);
        System.out.println(phone.tree());
        phone.tap(MoxibustionDevice.NAME);
        phone.waitFor(3000);
        phone.waitFor(3500);
        System.out.println(phone.tree());
        phone.tap("switch_buttom");
        phone.waitFor(1500);
        System.out.println("DEV power=" + phone.device.isPowerOn() + " m=" + phone.device.getMinutes());
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMinutes(10));
        phone.waitFor(2000);
        System.out.println(phone.tree());
        phone.tap("bt_firm");
        phone.waitFor(1500);
        System.out.println("DEV power=" + phone.device.isPowerOn() + " m=" + phone.device.getMinutes());
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMinutes(10));
        phone.waitFor(2000);
        System.out.println(phone.tree());
        phone.tap("bt_firm");
        phone.waitFor(1500);
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMinutes(10));
        phone.waitFor(2000);
        System.out.println(phone.tree());
        phone.tap("bt_firm");
        phone.waitFor(1500);
        System.out.println(phone.tree());
    }

    private void assertIcon(int drawable, String key) {
        assertEquals(drawable, shadowOf(((ImageView) phone.find(key)).getDrawable()).getCreatedFromResId());
    }
}
