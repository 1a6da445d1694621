/*
 * Passes single pending strings to a BluetoothLeService from a background loop. A caller stores a
 * value with setSendData; run, on its own thread, takes and clears it under the object lock, hands
 * it to txxx, then pauses. Only the latest value is held, so a second set before the loop takes
 * the first replaces it.
 */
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

    public synchronized String getSendData() {
        return SendData;
    }

    public synchronized void setSendData(String sendData) {
        this.SendData = sendData;
    }

    private boolean Run_Tag = true;

    private String SendData = null;

    /**
     * Polls while Run_Tag holds; each non-empty value is sent once, cleared, then followed by a
     * SendSpace (100 ms) pause. An idle pass also waits SendSpace, and an interrupt ends the loop,
     * as in BlueSendListDataRunable.
     */
    @Override
    public void run() {
        while (Run_Tag) {
            String data = null;
            // Taking and clearing under the same lock setSendData uses means a value set while
            // txxx runs waits for the next pass instead of being cleared unsent.
            synchronized (this) {
                // With a null service the value stays stored and the loop only idles.
                if (!TextUtils.isEmpty(SendData) && mBluetoothLeService != null) {
                    data = SendData;
                    SendData = null;
                }
            }
            if (data != null) {
                try {
                    mBluetoothLeService.txxx(data);
                    Log.e(LOG_TAG, "间隔发送数据=" + data);
                    Thread.sleep(SendSpace);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    Run_Tag = false;
                }
            } else {
                try {
                    Thread.sleep(SendSpace);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    Run_Tag = false;
                }
            }
        }
    }
}
