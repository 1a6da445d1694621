package com.ixvivan.yssa.main.Blue.utils;

import android.text.TextUtils;
import android.util.Log;

import com.ixvivan.yssa.main.Blue.BluetoothLeService;

public class BlueSendDataRunable implements Runnable {
    public static final int SendSpace = 100;
    private String LOG_TAG = "LOG_BlueSendDataRunable";
    private BluetoothLeService mBluetoothLeService;

    public BlueSendDataRunable(BluetoothLeService mBluetoothLeService) {
        this.mBluetoothLeService = mBluetoothLeService;
    }

    public String getSendData() {
        return SendData;
    }

    /**
     * Replaces any value not yet sent, so only the latest string goes out.
     */
    public void setSendData(String sendData) {
        this.SendData = sendData;
    }

    private boolean Run_Tag = true;

    private String SendData = null;

    /**
     * Polls while Run_Tag holds; each non-empty value is sent once, cleared, then followed by a
     * SendSpace (100 ms) pause.
     */
    @Override
    public void run() {
        while (Run_Tag) {
            if (!TextUtils.isEmpty(SendData) && mBluetoothLeService != null) {
                try {
                    mBluetoothLeService.txxx(SendData);
                    Log.e(LOG_TAG, "间隔发送数据=" + SendData);
                    SendData = null;
                    Thread.sleep(SendSpace);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
