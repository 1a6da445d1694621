package com.ixvivan.yssa;

import com.ixvivan.yssa.main.Blue.activity.ActivityBlueConnectingActivity;
import com.ixvivan.yssa.main.Blue.activity.ActivityBlueDeviceControleActivity;
import com.ixvivan.yssa.main.main.MainActivity;

import org.junit.Test;

import stubs.device.MoxibustionDevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The Bluetooth moxibustion device (the stand-in in stubs/device): scan, connect, control, courses and the float window. */
public class DeviceTest extends AppTest {

    @Test
    public void dbg() {
        registerAndEnter("abc12345");
        phone.tap("ll_bluecondition_list");
        assertOn(ActivityBlueConnectingActivity.class);
        phone.waitFor(1500);
        assertEquals("未连接", text("tv_blue_status"));
        phone.tap(MoxibustionDevice.NAME);
        phone.waitFor(3000);
        assertOn(ActivityBlueDeviceControleActivity.class);
        assertTrue(phone.device.isConnected());
        phone.waitFor(4000);
        System.out.println("DEV power=" + phone.device.isPowerOn() + " t=" + phone.device.getTemperature() + " m=" + phone.device.getMinutes()
                + " s=" + phone.device.isSensorOn() + " l=" + phone.device.isLedOn());
        System.out.println(phone.tree());
        phone.tap("switch_buttom");
        phone.waitFor(1500);
        System.out.println("DEV power=" + phone.device.isPowerOn() + " t=" + phone.device.getTemperature() + " m=" + phone.device.getMinutes());
        phone.tap("iv_temp_del");
        phone.tap("iv_led_controle");
        phone.tap("iv_hongwai_controle");
        phone.tap("iv_time_del");
        phone.waitFor(1500);
        System.out.println("DEV power=" + phone.device.isPowerOn() + " t=" + phone.device.getTemperature() + " m=" + phone.device.getMinutes()
                + " s=" + phone.device.isSensorOn() + " l=" + phone.device.isLedOn());
        phone.waitFor(125000);
        System.out.println(phone.tree());
        System.out.println("DEV power=" + phone.device.isPowerOn() + " t=" + phone.device.getTemperature() + " m=" + phone.device.getMinutes());
    }
}
