/*
 * Serializable description of one discovered Bluetooth device: the Android BluetoothDevice plus a
 * MAC string, device and user names, two integer type codes and a connected flag. Strings start
 * empty rather than null, both type codes start at 1, and ConnectTag starts false.
 */
package com.ixvivan.yssa.main.Blue.Bean;

import android.bluetooth.BluetoothDevice;

import java.io.Serializable;

public class BlueDeviceExtrenBean implements Serializable {
private BluetoothDevice device;
/**
 * The MAC is stored apart from device, so it can be set without a device object, and nothing here
 * keeps the two in agreement.
 */
private String mac="";
private String DeviceName="";
private String UserName="";
/**
 * DeviceType and SearchType default to 1, not 0, so an unset bean already reports type 1.
 */
private int DeviceType=1;
private int SearchType=1;
private boolean ConnectTag=false;

    public BluetoothDevice getDevice() {
        return device;
    }

    public void setDevice(BluetoothDevice device) {
        this.device = device;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getDeviceName() {
        return DeviceName;
    }

    public void setDeviceName(String deviceName) {
        DeviceName = deviceName;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public int getDeviceType() {
        return DeviceType;
    }

    public void setDeviceType(int deviceType) {
        DeviceType = deviceType;
    }

    public int getSearchType() {
        return SearchType;
    }

    public void setSearchType(int searchType) {
        SearchType = searchType;
    }

    public boolean isConnectTag() {
        return ConnectTag;
    }

    public void setConnectTag(boolean connectTag) {
        ConnectTag = connectTag;
    }
}
