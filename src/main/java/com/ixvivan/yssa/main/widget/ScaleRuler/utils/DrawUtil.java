/*
 * Holds one static density shared by all callers; resetDensity replaces it only when given a
 * non-null context.
 */
package com.ixvivan.yssa.main.widget.ScaleRuler.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * 刻度尺等控件的尺寸换算工具：dp 转像素。
 * 界面创建时调用 resetDensity 取当前屏幕密度，之前用系统密度。
 */
public class DrawUtil {

    private static float density = Resources.getSystem().getDisplayMetrics().density;

    public static void resetDensity(Context context) {
        if (context != null) {
            density = context.getResources().getDisplayMetrics().density;
        }
    }

    public static int dip2px(float dipValue) {
        // Rounds to the nearest pixel: 5 dp at density 1.5 is 7.5, and adding 0.5 gives 8 rather
        // than 7.
        return (int) (dipValue * density + 0.5f);
    }
}
