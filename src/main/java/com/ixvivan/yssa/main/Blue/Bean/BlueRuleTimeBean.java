/*
 * Serializable holder for a slider's layout metrics (WindowWidth, ItemSpace) and its time and
 * temperature settings. LowValue turns a low-side progress value into LowTime by subtracting a
 * scaled offset from CenterTime. setWindowWidth and setItemSpace must be called before LowValue.
 * HighTime is only stored through its setter and is never derived here.
 */
package com.ixvivan.yssa.main.Blue.Bean;

import android.util.Log;

import java.io.Serializable;

public class BlueRuleTimeBean implements Serializable{

    /**
     * WindowWidth and ItemSpace have no initializer and start at 0; LowValue divides by
     * ItemSpace*100, so ItemSpace must be non-zero first or the integer division throws
     * ArithmeticException.
     */
    private int WindowWidth;
    private int ItemSpace;
    private int LowTime;
    private int HighTime;

    /**
     * LOG_TAG is a non-static, non-transient field, so it is part of each instance's serialized
     * state.
     */
    private String LOG_TAG="LOG_BlueRuleTimeBean";
    private boolean OpenClose=false;
    /**
     * CenterTime starts at 90 and is the anchor that LowValue subtracts its offset from.
     */
    private int CenterTime=90;
    /**
     * CurrentTemp and SettingTemp both start at 180.
     */
    private int CurrentTemp=180;
    private int SettingTemp=180;
    private boolean Sensor=false;
    private boolean Led=false;

    public int getWindowWidth() {
        return WindowWidth;
    }

    public void setWindowWidth(int windowWidth) {
        WindowWidth = windowWidth;
    }

    public int getItemSpace() {
        return ItemSpace;
    }

    public void setItemSpace(int itemSpace) {
        ItemSpace = itemSpace;
    }

    public int getLowTime() {
        return LowTime;
    }

    public void setLowTime(int lowTime) {
        LowTime = lowTime;
    }

    public int getHighTime() {
        return HighTime;
    }

    public void setHighTime(int highTime) {
        HighTime = highTime;
    }

    public int getCenterTime() {
        return CenterTime;
    }

    public void setCenterTime(int centerTime) {
        CenterTime = centerTime;
    }

    public boolean isOpenClose() {
        return OpenClose;
    }

    public void setOpenClose(boolean openClose) {
        OpenClose = openClose;
    }

    public int getCurrentTemp() {
        return CurrentTemp;
    }

    public void setCurrentTemp(int currentTemp) {
        CurrentTemp = currentTemp;
    }

    public boolean isSensor() {
        return Sensor;
    }

    public void setSensor(boolean sensor) {
        Sensor = sensor;
    }

    public boolean isLed() {
        return Led;
    }

    public void setLed(boolean led) {
        Led = led;
    }

    public int getSettingTemp() {
        return SettingTemp;
    }

    public void setSettingTemp(int settingTemp) {
        SettingTemp = settingTemp;
    }

    /**
     * Derives LowTime from the low-side progress offset relative to CenterTime.
     */
    public int LowValue(double progressLow,float centervalue,int SpaceWidth){

        // Integer arithmetic throughout: progressLow is truncated, then the division drops
        // fractions. Example: CenterTime 90, progressLow 30.7 → 30, 50-30=20, WindowWidth 1000,
        // ItemSpace 10 → 20*1000/1000 = 20, so LowTime = 70. A progressLow above 50 makes the
        // offset negative and pushes LowTime above CenterTime.
        LowTime=CenterTime-((50-(int) progressLow)*WindowWidth/(ItemSpace*100));
        // centervalue and SpaceWidth only appear in this log line and do not affect the result;
        // the line is written at error level on every call.
        Log.e(LOG_TAG,"LowTime="+LowTime+":progressLow="+progressLow+":centervalue="+centervalue+":SpaceWidth="+SpaceWidth);

        return LowTime;
    }
}
