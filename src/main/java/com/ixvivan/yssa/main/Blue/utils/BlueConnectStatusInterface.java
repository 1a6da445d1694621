/*
 * Callbacks for Bluetooth connection success, failure, received text and a display event.
 */
package com.ixvivan.yssa.main.Blue.utils;

public interface BlueConnectStatusInterface {
    void onBluetConnectSuecces();

    void onBluetConnectFailed();

    void onBluetConnectReceive(String Msg);
    void onBluetConnectDisplay();
}
