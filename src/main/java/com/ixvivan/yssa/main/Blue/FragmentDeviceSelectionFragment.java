/*
 * Builds a dialog listing the devices held in the application's shared device list. Each row shows
 * a device name and MAC joined by two spaces. Tapping a row passes that row's MAC to the Bluetooth
 * service helper to connect. The list is read once, when the dialog is created, and the click
 * handler indexes that same list.
 */
package com.ixvivan.yssa.main.Blue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.ixvivan.yssa.main.Application.MyApplication;
import com.ixvivan.yssa.main.Blue.Bean.BlueDeviceExtrenBean;

import java.util.List;

/**
 * 选择蓝牙设备的对话框：列出已扫描到的设备，点击一项即连接该设备
 */
public class FragmentDeviceSelectionFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final List<BlueDeviceExtrenBean> listvalues = MyApplication.getInstance().getBlueConnectListBean().getListvalues();
        String[] names = new String[listvalues.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = listvalues.get(i).getDeviceName() + "  " + listvalues.get(i).getMac();
        }
        return new AlertDialog.Builder(getActivity())
                .setTitle("选择设备")
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped row's index, and names was filled in list order, so
                        // it picks the matching device.
                        mBluetoothLeServiceUtils.getInstance(getActivity()).BlueConnect(listvalues.get(which).getMac());
                    }
                })
                .create();
    }
}
