/*
 * Shared constants: the 1000 ms repost delay RefershDeviceStatusRunable uses, another timing
 * value, and two-character codes for message types and for on, off or unused status.
 */
package com.ixvivan.yssa.main.Blue.utils;

public class BlueUtils {

    /**
     * 发送的时间间隔
     */
    public static final int REFERSH_TIEM = 1000;
    public static final int RUN_TIME = 1000;
    /**
     * REFERSH_DATA is the type of the periodic refresh request.
     */
    public static final class BlueType {
        public static final String OPEN_CLOSE = "01";//开关机
        public static final String TEMP_CONTROL = "02";//温度
        public static final String TIME_CONTROL = "03";//时间
        public static final String SENSOR_CONTROL = "04";//传感器
        public static final String LED_CONTROL = "05";//led灯
        public static final String REFERSH_DATA="06";//刷新数据
    }

    public static final class Control_Status {
        public static final String OPEN = "01";//打开
        public static final String CLOSE = "02";//关闭
        public static final String NULL = "00";//无意义
    }
}
