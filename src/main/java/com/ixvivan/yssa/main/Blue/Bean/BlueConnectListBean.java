/*
 * Container for three separate device lists: extended device beans, other-device beans and raw
 * Android BluetoothDevice objects. The getters return the stored list itself, so adding to a
 * returned list changes this bean, and the setters replace the whole reference.
 */
package com.ixvivan.yssa.main.Blue.Bean;

import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;
import java.util.List;

public class BlueConnectListBean {


    private List<BlueDeviceExtrenBean> listvalues =new ArrayList<>();
    private List<BlueOtherDeviceBean> listother=new ArrayList<>();
    /**
     * Nothing in this class keeps this list in step with listvalues; each list is filled
     * independently.
     */
    private List<BluetoothDevice> listdevice =new ArrayList<>();

    public List<BlueDeviceExtrenBean> getListvalues() {
        return listvalues;
    }

    public void setListvalues(List<BlueDeviceExtrenBean> listvalues) {
        this.listvalues = listvalues;
    }

    public List<BlueOtherDeviceBean> getListother() {
        return listother;
    }

    public void setListother(List<BlueOtherDeviceBean> listother) {
        this.listother = listother;
    }

    public List<BluetoothDevice> getListdevice() {
        return listdevice;
    }

    public void setListdevice(List<BluetoothDevice> listdevice) {
        this.listdevice = listdevice;
    }
}
