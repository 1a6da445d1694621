/*
 * Reads and writes app settings in the private preferences file System_Pamars: a last user id, an
 * image resolution and a search history list. Every write goes through the shared editor and
 * commit, which writes synchronously. The getters read back from the preferences, not from the
 * public fields. The search history is stored as one string and rebuilt into a list on each read,
 * and the add and delete methods each read, change and rewrite that whole list.
 */
package com.ixvivan.yssa.main.DbUtils.xml;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class SystemParmasBean {
    public String PreferName = "System_Pamars";

    //最后登录的用户ID
    public int Last_UserId=0;
    //图片存储分辨率
    public int Image_Resolution;
    //搜索历史记录
    public List<String> Search_History;

    private Context context;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public SystemParmasBean(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(PreferName, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public void UpdateSystemParmas(String Key, String Values) {
        editor.putString(Key, Values);
        editor.commit();
    }

    public void UpdateSystemParmas(String Key, int Values) {
        editor.putInt(Key, Values);
        editor.commit();
    }


    public int getLast_UserId() {
        return preferences.getInt("Last_UserId", 0);
    }

    /**
     * The field is set after the commit but getLast_UserId reads preferences, so the field is only
     * a copy of the last value set through this object.
     */
    public void setLast_UserId(int last_UserId) {
        UpdateSystemParmas("Last_UserId",last_UserId);
        Last_UserId = last_UserId;
    }

    public int getImage_Resolution() {
        return preferences.getInt("Image_Resolution", 0);
    }

    public void setImage_Resolution(int image_Resolution) {
        UpdateSystemParmas("Image_Resolution",image_Resolution);
        Image_Resolution = image_Resolution;
    }
    /**
     * 保存搜索记录
     * @param values
     */
    public void setSearchHistory(List<String> values) {
        for (int i = 0; i < values.size(); i++) {
            Log.e("LOG_TAG", "搜索历史记录保存=" + values.get(i));
        }
        // Each entry gets a leading #, so [a, b] is stored as #a#b and an empty list stores an
        // empty string.
        String regularEx = "#";
        String value = "";
        if (values.size() > 0) {
            String[] titles = values.toArray(new String[values.size()]);
            for (String title : titles) {
                value += regularEx;
                value += title;
            }
        }
        Log.e("LOG_TAG", "搜索历史符保存values=" + values+":value="+value);
        UpdateSystemParmas("Search_History", value);
    }

    /**
     * 获取搜索历史记录
     * @return
     */
    public List getSearchHistory() {
        String regularEx = "#";
        List<String> titles = new ArrayList<>();
        String values = preferences.getString("Search_History", "");
        Log.e("LOG_TAG", "搜索历史符=" + values);
        // Splitting #a#b on # gives an empty first part, then a and b; empty parts are dropped,
        // and an entry that itself contains # comes back as separate entries.
        String[] str = values.split(regularEx);
        for (int i = 0; i < str.length; i++) {
            if (!TextUtils.isEmpty(str[i])) {
                titles.add(str[i]);
            }
        }
        return titles;
    }

    /**
     * 添加搜索记录
     * @param value
     */
    public void AddSearchHistory(String value) {
        List<String> values = getSearchHistory();
        // Adding a value already present moves it to the end: [a, b, c] plus a gives [b, c, a], so
        // the last entry is the most recently added one.
        if (!values.contains(value)) {
            values.add(value);
            setSearchHistory(values);
        } else {
            for (int i=0;i<values.size();i++) {
                if (values.get(i).equals(value)) {
                    values.remove(i);
                }
            }
            values.add(value);
            setSearchHistory(values);
        }
    }

    /**
     * 删除一条记录
     * @param value
     */
    public void DeleteSearchHistory(String value) {
        List<String> values = getSearchHistory();
        // List.remove(Object) drops only the first match, and a value not in the list leaves it
        // unchanged before rewriting.
        values.remove(value);
        setSearchHistory(values);
    }

    /**
     * 删除所有搜索记录
     */
    public void DeleteAllSearchHistory() {
        List<String> values = new ArrayList<>();
        setSearchHistory(values);
    }
}
