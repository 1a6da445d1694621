package com.ixvivan.yssa.main.Utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

/**
 * 公共方法：时间文本、网络状态、手机号和密码规则、文件大小、本地视频
 */
public class PublicMethodUtils {

    /**
     * 当前时间，紧凑格式（也用作文件名），如20240102150405
     */
    public static String refFormatNowDate() {
        // A new formatter is created on each call, so calls from different threads never share a
        // SimpleDateFormat.
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
    }

    /**
     * 当前时间，如2024-01-02 15:04:05
     */
    public static String refFormatNowDate1() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /**
     * 当前日期，如2024-01-02
     */
    public static String refFormatNowDate2() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    private static NetworkInfo GetActiveNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // Returns null both when no network is active and when the active one is not connected, so
        // callers handle one "none" case.
        return info != null && info.isConnected() ? info : null;
    }

    public static boolean isNetworkAvailable(Context context) {
        return GetActiveNetwork(context) != null;
    }

    /**
     * -1无网络，否则为网络类型：0移动数据（ConnectivityManager.TYPE_MOBILE），1 wifi（TYPE_WIFI）
     */
    public static int GetNetWorkState(Context context) {
        NetworkInfo info = GetActiveNetwork(context);
        // Network types other than mobile and wifi are returned as their ConnectivityManager
        // constant.
        return info == null ? -1 : info.getType();
    }

    /**
     * "无网络服务"、"wifi"、"gprs"（移动数据），其他网络为其类型名
     */
    public static String getNetWorkState(Context context) {
        NetworkInfo info = GetActiveNetwork(context);
        if (info == null) {
            return "无网络服务";
        } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "wifi";
        } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            return "gprs";
        }
        return info.getTypeName();
    }

    /**
     * 中国大陆手机号：1开头的11位数字，第二位3-9
     */
    public static boolean isMobileNO(String mobiles) {
        // matches requires the whole string to fit. "13812345678" passes, "12812345678" fails on
        // its second digit, and a 12-digit string fails.
        return mobiles != null && mobiles.matches("1[3-9]\\d{9}");
    }

    /**
     * 密码过于简单（不同时含有字母和数字）时为true
     */
    public static boolean isPasswadNo(String passwad) {
        // True when either letters or digits are missing. "abcdef" and "123456" give true,
        // "abc123" gives false, and symbols count as neither.
        return !passwad.matches(".*[A-Za-z].*") || !passwad.matches(".*\\d.*");
    }

    /**
     * 取出文本中的数字，如"本周第12次"得"12"
     */
    public static String GetNumberFormString(String str) {
        // Removes every non-digit, so separate digit runs join together: "a1b2" gives "12".
        return str.replaceAll("\\D", "");
    }

    /**
     * 字节数的可读文本，如"512.0k"、"3.5M"
     */
    public static String GetSize(long size) {
        if (size < 1024 * 1024) {
            // Sizes below 1 MiB are shown in kilobytes: 524288 gives "512.0k" and 3670016 gives
            // "3.5M". Locale.CHINA keeps the decimal point as '.'.
            return String.format(Locale.CHINA, "%.1fk", size / 1024f);
        }
        return String.format(Locale.CHINA, "%.1fM", size / (1024f * 1024f));
    }

    /**
     * 视频是否已下载到本地（SDBFile.DB_DIR + 路径）
     */
    public static boolean IsExitVideo(String path) {
        return new File(SDBFile.DB_DIR + path).exists();
    }

    /**
     * "yyyy-MM-dd HH:mm:ss"是否在上午
     */
    public static boolean IsTranTime(String addtime) {
        // Characters 11 and 12 are the hour in "yyyy-MM-dd HH:mm:ss". Hour 09 gives true and hour
        // 12 gives false.
        return Integer.parseInt(addtime.substring(11, 13)) < 12;
    }

    /**
     * 去掉重复项，保留首次出现的顺序
     */
    public static List<String> removeDuplicate(List<String> list) {
        // LinkedHashSet keeps the first occurrence of each item in its original order, so [a, b,
        // a, c] gives a new list [a, b, c].
        return new ArrayList<String>(new LinkedHashSet<String>(list));
    }
}
