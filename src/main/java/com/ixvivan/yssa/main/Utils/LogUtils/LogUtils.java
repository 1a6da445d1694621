/*
 * Logs error-level messages tagged "LOG_" followed by the caller object's simple class name.
 */
package com.ixvivan.yssa.main.Utils.LogUtils;

import android.util.Log;

/**
 * 日志工具：以调用者的类名作为标签
 */
public class LogUtils {

    public static void LOGUtils_E(Object caller, String msg) {
        Log.e("LOG_" + caller.getClass().getSimpleName(), msg);
    }
}
