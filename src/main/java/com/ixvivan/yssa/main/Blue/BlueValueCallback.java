/*
 * Abstract base whose empty methods receive the device, sensor and LED on/off states and the
 * temperature and time values. A subclass overrides only the ones it uses.
 */
package com.ixvivan.yssa.main.Blue;

public abstract class BlueValueCallback {
    public void OnBlueDeviceOpenClose(String value , boolean onValue){

    }
    public void OnBlueSensorOpenClose(String value , boolean onValue){

    }
    public void OnBlueLEDOpenClose(String value , boolean onValue){

    }
    public void OnBlueTempValue(String value, String Temp){

    }
    public void OnBlueSettingTempValue(String value, String Temp){

    }

    public void OnBlueTimeValue(String value, String Time){

    }
    public void OnBlueSettingTimeValue(String value, String Time){

    }

}
