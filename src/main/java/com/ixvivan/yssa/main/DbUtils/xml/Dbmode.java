/*
 * Opens one private SharedPreferences file under the given name and exposes it through a lazily
 * created shared instance, together with three key names for values kept in such a file.
 */
package com.ixvivan.yssa.main.DbUtils.xml;

import android.content.Context;
import android.content.SharedPreferences;

public class Dbmode {
    public static Dbmode dbmode = null;
    public String PreferName;

    public static final String Last_UserId = "Last_UserId";
    public static final String Image_Resolution = "Image_Resolution";
    public static final String Search_History = "Search_History";

    private Context context;
    public SharedPreferences preferences;

    public Dbmode(Context context,String PreferName) {
        this.context = context;
        this.PreferName=PreferName;
        preferences = context.getSharedPreferences(PreferName, Context.MODE_PRIVATE);
    }


    /**
     * The name passed on the first call fixes the file; later calls return that same instance even
     * when given a different PreferName.
     */
    public static Dbmode getInstance(Context context,String PreferName) {
        if (dbmode == null) {
            dbmode = new Dbmode(context,PreferName);
        }
        return dbmode;
    }
}
