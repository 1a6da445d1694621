/*
 * Wraps a Context to open named preference files in private mode and to read or write one int or
 * string value at a time. Each save opens an editor, puts one value and commits it before
 * returning, and each by-name getter reopens the file on every call.
 */
package com.ixvivan.yssa.main.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 私有模式的SharedPreferences读写；没有的int键读作0，没有的字符串键读作""
 */
public class SharedPreferencesKeyUtils {
    private Context context;

    public SharedPreferencesKeyUtils(Context context) {
        this.context = context;
    }

    public SharedPreferences GetPreferences(String file) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public int getUserIntegerInfo(SharedPreferences preferences, String key) {
        return preferences.getInt(key, 0);
    }

    public void save(SharedPreferences preferences, String key, int value) {
        // commit writes on the calling thread and returns only when the write is done; its boolean
        // result is dropped here, as it is in the string save below.
        preferences.edit().putInt(key, value).commit();
    }

    public void save(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).commit();
    }

    public String GetPrefercenceStringInfo(String file, String key) {
        return GetPreferences(file).getString(key, "");
    }

    /**
     * Opens the file by name and then reads through getUserIntegerInfo, so a missing key gives 0
     * here as well.
     */
    public int GetPrefercenceIntegerInfo(String file, String key) {
        return getUserIntegerInfo(GetPreferences(file), key);
    }
}
