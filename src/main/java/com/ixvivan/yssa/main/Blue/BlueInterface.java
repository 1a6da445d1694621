/*
 * Abstract callback base for connect results, with empty methods so a subclass overrides only the
 * success or failure cases it needs.
 */
package com.ixvivan.yssa.main.Blue;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

public abstract class BlueInterface {
    public void onBluetConnectSuecces(BluetoothDevice device,int rssi) {
    }
    public void onBluetConnectSuecces(BluetoothGatt gatt, BluetoothDevice device, int rssi) {

    }

    public void onBluetConnectFailed(BluetoothDevice device,int rssi) {
    }
}
