/*
 * Serializable set of control values: three on/off flags, an identifier and a name, and four
 * integer timing counters, each with a plain getter and setter. Open_Close starts true while the
 * other two flags start false, and all four times start at 0. No method relates one field to
 * another.
 */
package com.ixvivan.yssa.main.Blue.Bean;

import java.io.Serializable;

public class BlueControleParmas implements Serializable {
    private boolean Open_Close=true;    // true:open,false:close
    private boolean HongWai_Tag=false;  // true:open,false:close
    private boolean Led_Tag=false;      // true:open,false:close
    /**
     * HoleID has no initializer, so it starts at 0, and HoleName starts as null; callers reading
     * the name before setting it get null, not an empty string.
     */
    private int HoleID;
    private String HoleName;
    private int StartTime=0;            //开始时间
    /**
     * Nothing here keeps HasRunTime within RunTime or StartTime before StopTime; callers must keep
     * these values consistent themselves.
     */
    private int HasRunTime=0;           //已运行时间
    private int RunTime=0;              //运行时间
    private int StopTime=0;             //停止时间


    public boolean isOpen_Close() {
        return Open_Close;
    }

    public void setOpen_Close(boolean open_Close) {
        Open_Close = open_Close;
    }

    public boolean isHongWai_Tag() {
        return HongWai_Tag;
    }

    public void setHongWai_Tag(boolean hongWai_Tag) {
        HongWai_Tag = hongWai_Tag;
    }

    public boolean isLed_Tag() {
        return Led_Tag;
    }

    public void setLed_Tag(boolean led_Tag) {
        Led_Tag = led_Tag;
    }

    public int getHoleID() {
        return HoleID;
    }

    public void setHoleID(int holeID) {
        HoleID = holeID;
    }

    public String getHoleName() {
        return HoleName;
    }

    public void setHoleName(String holeName) {
        HoleName = holeName;
    }

    public int getStartTime() {
        return StartTime;
    }

    public void setStartTime(int startTime) {
        StartTime = startTime;
    }

    public int getHasRunTime() {
        return HasRunTime;
    }

    public void setHasRunTime(int hasRunTime) {
        HasRunTime = hasRunTime;
    }

    public int getRunTime() {
        return RunTime;
    }

    public void setRunTime(int runTime) {
        RunTime = runTime;
    }

    public int getStopTime() {
        return StopTime;
    }

    public void setStopTime(int stopTime) {
        StopTime = stopTime;
    }
}
