/*
 * Queues strings and passes them oldest first to a BluetoothLeService, with 100 ms between sends.
 * AddSendData appends and raises Send_Tag; run sends and removes the head while the flag is up,
 * lowers the flag when it finds the list empty and unchanged, and then idles in 100 ms sleeps
 * until more arrives.
 */
package com.ixvivan.yssa.main.Blue.utils;

import android.text.TextUtils;

import com.ixvivan.yssa.main.Blue.BluetoothLeService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BlueSendListDataRunable implements Runnable {
    public static final int SendSpace = 100;
    private String LOG_TAG = "LOG_BlueSendDataRunable";
    private BluetoothLeService mBluetoothLeService;

    public BlueSendListDataRunable(BluetoothLeService mBluetoothLeService) {
        this.mBluetoothLeService = mBluetoothLeService;
    }

    public List<String> getSendData() {
        return SendData;
    }

    private volatile boolean Run_Tag = true;
    private volatile boolean Send_Tag = false;

    private List<String> SendData = Collections.synchronizedList(new ArrayList<String>());

    public void AddSendData(String Data) {
        synchronized (SendData) {
            this.SendData.add(Data);
            Send_Tag = true;
        }
    }

    @Override
    public void run() {
        while (Run_Tag) {
            if (Send_Tag) {
                int size = SendData.size();
                // An empty or null head, or a null service, is neither sent nor removed; the
                // branch below then lowers the flag.
                if (size > 0 && !TextUtils.isEmpty(SendData.get(0)) && mBluetoothLeService != null) {
                    try {
                        mBluetoothLeService.txxx(SendData.get(0));
                        SendData.remove(0);
                        Thread.sleep(SendSpace);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        Run_Tag = false;
                    }
                } else {
                    synchronized (SendData) {
                        // Rechecking the size under the lock AddSendData holds catches an item
                        // added since size was read, so the flag stays up and that item is sent.
                        if (SendData.size() == size) {
                            Send_Tag = false;
                        }
                    }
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
