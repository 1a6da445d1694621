package com.ixvivan.yssa.main.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.ixvivan.yssa.main.Blue.Bean.BlueConditionParamBean;
import com.ixvivan.yssa.main.Blue.Bean.BlueControleParmas;
import com.ixvivan.yssa.main.DbUtils.dbbean.ConditionDbInfo;

import java.util.List;

/**
 * 悬浮窗管理：keeps at most one AVCallFloatView over other windows while a course runs. The view
 * is shown only with the overlay permission; without it the user is sent to the system page that
 * grants it.
 */
public class FloatWindowManager {
    private static final String LOG_TAG = "LOG_FloatWindowManager";
    private static FloatWindowManager instance;

    private AVCallFloatView floatView = null;
    private WindowManager windowManager = null;

    public static synchronized FloatWindowManager getInstance() {
        if (instance == null) {
            instance = new FloatWindowManager();
        }
        return instance;
    }

    /**
     * From Android 6 the user grants drawing over other apps in the system settings; before that
     * the permission is granted with the install, as FxService checks it.
     */
    public boolean checkPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        }
        return context.getPackageManager().checkPermission(android.Manifest.permission.SYSTEM_ALERT_WINDOW,
                context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Shows the course's float window when the overlay permission is granted, otherwise opens the
     * page where the user grants it. The list is handed on by reference, so the window's run-time
     * updates reach the caller's entries.
     */
    public void applyOrShowFloatWindow(Context context, BlueConditionParamBean blueConditionParamBean,
                                       List<BlueControleParmas> listcontrle, ConditionDbInfo conditionDbInfo) {
        if (checkPermission(context)) {
            showWindow(context, blueConditionParamBean, listcontrle, conditionDbInfo);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Log.e(LOG_TAG, "没有悬浮窗权限，打开授权界面");
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    /**
     * A window already showing stays, so a second call adds no second window. The window starts
     * at the right edge, half way down the screen; the view moves it from there.
     */
    private void showWindow(Context context, BlueConditionParamBean blueConditionParamBean,
                            List<BlueControleParmas> listcontrle, ConditionDbInfo conditionDbInfo) {
        if (floatView != null) {
            return;
        }
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point screenSize = new Point();
        windowManager.getDefaultDisplay().getSize(screenSize);

        AVCallFloatView view = new AVCallFloatView(context, blueConditionParamBean, listcontrle, conditionDbInfo);
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        WindowManager.LayoutParams mParams = new WindowManager.LayoutParams();
        mParams.packageName = context.getPackageName();
        mParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Touches outside the window go to the windows beneath it, and it never takes the keyboard.
        mParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            mParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        mParams.format = PixelFormat.RGBA_8888;
        // The view sets x and y from raw screen coordinates, so they count from the top left.
        mParams.gravity = Gravity.LEFT | Gravity.TOP;
        mParams.x = screenSize.x - view.getMeasuredWidth() - view.dp2px(15);
        mParams.y = screenSize.y / 2;

        view.setParams(mParams);
        view.setIsShowing(true);
        windowManager.addView(view, mParams);
        floatView = view;
    }

    /**
     * Removes the float window if one is showing; otherwise does nothing.
     */
    public void dismissWindow() {
        if (floatView != null) {
            floatView.setIsShowing(false);
            windowManager.removeView(floatView);
            floatView = null;
        }
    }
}
