/*
 * Logs which of four Bluetooth LE GATT broadcast actions arrived (connected, disconnected,
 * services discovered, data available); other actions are ignored and nothing else happens.
 */
package com.ixvivan.yssa.main.Blue.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class ReceiverBlue extends BroadcastReceiver {

    private String LOG_TAG="LOG_ReceiverBlue";

    @Override
    public void onReceive(Context context, Intent intent) {

        // A null action matches none of the constant-first equals checks, so it is ignored without
        // an exception.
        final String action = intent.getAction();

        if ("com.example.bluetooth.le.ACTION_GATT_CONNECTED".equals(action)) {
           Log.e(LOG_TAG,"蓝牙连接成功");
        } else if ("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED".equals(action)) {
            Log.e(LOG_TAG,"蓝牙断开成功");
        } else if ("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED".equals(action)) {
            Log.e(LOG_TAG,"蓝牙连接Service开始发现");
        } else if ("com.example.bluetooth.le.ACTION_DATA_AVAILABLE".equals(action)) {
            Log.e(LOG_TAG,"蓝牙接收到数据成功");
        }

    }
}
