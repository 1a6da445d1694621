/*
 * Shows short toasts through one shared instance, created when the class loads; it keeps no state
 * between calls.
 */
package com.ixvivan.yssa.main.Utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 短提示
 */
public class MyToast {
    private static MyToast instance = new MyToast();

    public static MyToast getInstance() {
        return instance;
    }

    public void toast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
