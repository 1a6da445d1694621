/*
 * Counts whole minutes from StartTime up to StopTime on a background loop. While StartTime is
 * below StopTime and the static Stop_Tag is false, each pass sleeps 60 s, increments StartTime and
 * reports both values to the callback, adding a finish report when they meet; otherwise it polls
 * every 100 ms, so raising StopTime resumes counting.
 */
package com.ixvivan.yssa.main.Blue.utils;

public class BlueTimeRunable implements Runnable {
    public static final int SendSpace = 60000;
    private String LOG_TAG = "LOG_BlueTimeRunable";
    public static boolean Run_Tag = true;
    public static boolean Stop_Tag = false;
    public OnBlueTimeCallback timeCallback;

    public static boolean isStop_Tag() {
        return Stop_Tag;
    }

    public static void setStop_Tag(boolean stop_Tag) {
    }

    public long getStartTime() {
        return StartTime;
    }

    public void setStartTime(long startTime) {
        StartTime = startTime;
    }

    public long getStopTime() {
        return StopTime;
    }

    public void setStopTime(long stopTime) {
        StopTime = stopTime;
    }

    public long StartTime = 0;//当前时间
    public long StopTime = 0;//总计时间


    @Override
    public void run() {
        while (Run_Tag) {
            // Example: StartTime 0 and StopTime 3 report (1,3), (2,3) and (3,3) about a minute
            // apart, then finish with 3.
            if (StartTime < StopTime && (!Stop_Tag)) {
                try {
                    Thread.sleep(SendSpace);//睡眠1分钟
                    StartTime++;
                    if (timeCallback != null) {
                        timeCallback.onBlueRunTime(StartTime, StopTime);
                        if (StartTime == StopTime) {
                            timeCallback.onBlueRunFinish(StartTime);
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    if (timeCallback != null) {
                        timeCallback.onBlutRunException(e.toString());
                    }

                }
            } else {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public interface OnBlueTimeCallback {
        void onBlueRunTime(long StartTime, long Stoptime);

        void onBlueRunFinish(long SrartTime);

        void onBlutRunException(String ErrorMsg);
    }

    public void setTimeCallback(OnBlueTimeCallback timeCallback) {
        this.timeCallback = timeCallback;
    }

}
