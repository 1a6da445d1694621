/*
 * Sends a refresh request every REFERSH_TIEM ms by reposting itself to the given Handler. A run
 * sends only while the static Run_Tag, false at start, is true and a connection is reported;
 * otherwise reposting stops until the runnable is posted again.
 */
package com.ixvivan.yssa.main.Blue.utils;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.ixvivan.yssa.main.Blue.mBluetoothLeServiceUtils;

public class RefershDeviceStatusRunable implements Runnable {
    private mBluetoothLeServiceUtils bluetoothLeServiceUtils;
    public static boolean Run_Tag = false;
    private Handler handler;

    public RefershDeviceStatusRunable(Context mContext, Handler mHandler) {
        bluetoothLeServiceUtils = mBluetoothLeServiceUtils.getInstance(mContext);
        this.handler = mHandler;
    }

    @Override
    public void run() {
        if (Run_Tag) {
            if (bluetoothLeServiceUtils != null && bluetoothLeServiceUtils.isBlue_Connect()) {
                Log.e("LOG_TAG", "开始发送更新数据=");
                bluetoothLeServiceUtils.txxx(new BlueControleBean(BlueUtils.BlueType.REFERSH_DATA, "00").toString());
                handler.postDelayed(this, BlueUtils.REFERSH_TIEM);//1秒重复一次
            }
        }

    }
}
