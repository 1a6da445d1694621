/*
 * Runs as a Service that shows a small view from float_window_view over other apps. It adds the
 * view when the service is created and removes it when the service is destroyed. createFloatView
 * picks the window type by whether the package holds SYSTEM_ALERT_WINDOW, and sets flags so the
 * view takes neither focus nor touches. The WindowManager and layout params are kept in fields, so
 * onDestroy removes the same view that was added. getAppOps is a static reflective check of an
 * app-ops result for the calling UID. createFloatView1 is an alternative setup that lets a touch
 * handler drag the window.
 */
package com.ixvivan.yssa.main.Service;

import android.app.AppOpsManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.Utils.MyToast;

import java.lang.reflect.Method;

public class FxService extends Service {
    private static final String TAG = "FxService";
    /**
     * Kept in a field so onDestroy removes the view from the same manager that added it.
     */
    WindowManager mWindowManager;
    /**
     * Shared with the drag listener in createFloatView1, which changes x and y in place and
     * re-applies them.
     */
    WindowManager.LayoutParams wmParams;


//    添加XML布局文件
    LinearLayout mFloatLayout;
    Button mFloatView;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "oncreat");
        // The view is attached during onCreate, so it appears as soon as the service starts and
        // stays until onDestroy.
        createFloatView();

    }

    private void createFloatView() {
        wmParams = new WindowManager.LayoutParams();
        mWindowManager = (WindowManager) getApplication().getSystemService(getApplication().WINDOW_SERVICE);
        Log.i(TAG, "mWindowManager--->" + mWindowManager);

        // This value is replaced below once the permission check has chosen the type.
        wmParams.type = WindowManager.LayoutParams.TYPE_PHONE;// 设置窗口类型

        String packname=getPackageName();
        // Asks the package manager whether this package holds SYSTEM_ALERT_WINDOW. A grant selects
        // TYPE_PHONE and anything else selects TYPE_TOAST.
        int result=getPackageManager().checkPermission(android.Manifest.permission.SYSTEM_ALERT_WINDOW,packname);
        boolean overlayGranted=false;
        if(result== PackageManager.PERMISSION_GRANTED)
            overlayGranted=true;
        Log.e("LOG_TAG","窗口权限="+overlayGranted);
        if(overlayGranted){
            wmParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }else{
            wmParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        }
        wmParams.format = 1;
        // NOT_FOCUSABLE leaves keyboard focus with the window underneath. NOT_TOUCHABLE sends
        // touches to the windows below instead of this view.
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        // 调整悬浮窗显示的停靠位置为置顶
        wmParams.gravity = Gravity.TOP;
        // 以屏幕左上角为原点，设置x、y初始值，相对于gravity
        wmParams.x = 0;
        wmParams.y = 0;
        // 设置悬浮窗口长宽数据
        wmParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        LayoutInflater inflater = LayoutInflater.from(getApplication());
        // Inflated with no parent because the window manager, not a ViewGroup, hosts the view. Its
        // size and position come from wmParams.
        mFloatLayout = (LinearLayout) inflater.inflate(R.layout.float_window_view, null);
        mWindowManager.addView(mFloatLayout, wmParams);

        // UNSPECIFIED specs on both axes measure the layout at its natural size. For example, a
        // 200-pixel-wide layout measures 200 and the log below prints 100.
        mFloatLayout.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        Log.i(TAG,"Width/2--->" + mFloatLayout.getMeasuredWidth()/2);
        Log.i(TAG,"Height/2--->" + mFloatLayout.getMeasuredHeight()/2);

        // 设置浮动窗口的点击监听
        mFloatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyToast.getInstance().toast(FxService.this,"Onclick");
            }
        });

    }

    /**
     * Calls checkOp(int, int, String) on the app-ops service through reflection, passing the
     * caller's UID and this package's name. It returns true only when the result equals
     * MODE_ALLOWED. A null service or any exception, including reflection failures, returns false.
     */
    public static boolean getAppOps(Context context) {
        try {
            Object object = context.getSystemService(Context.APP_OPS_SERVICE);
            if (object == null) {
                return false;
            }
            Class appOpsClass = object.getClass();
            Class[] parameterTypes = new Class[3];
            parameterTypes[0] = Integer.TYPE;
            parameterTypes[1] = Integer.TYPE;
            parameterTypes[2] = String.class;
            Method method = appOpsClass.getMethod("checkOp", parameterTypes);
            if (method == null) {
                return false;
            }
            Object[] arguments = new Object[3];
            arguments[0] = 24;
            // Outside an incoming binder call, this is the app's own UID.
            arguments[1] = Binder.getCallingUid();
            arguments[2] = context.getPackageName();
            if (((Integer) method.invoke(object, arguments)).intValue() != AppOpsManager.MODE_ALLOWED) {
                return false;
            }
            return true;
        } catch (Exception ex) {
        }
        return false;
    }

    /**
     * The service is only started, never bound: returning null refuses every bind request.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    /**
     * Uses TYPE_SYSTEM_ALERT and omits NOT_TOUCHABLE, so this window can receive the touches that
     * the drag handler below depends on.
     */
    private void createFloatView1() {
        Context context = getApplicationContext();
        mWindowManager = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        wmParams = new WindowManager.LayoutParams();

        wmParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;

        wmParams.format = 1;
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        wmParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        LayoutInflater inflater = LayoutInflater.from(getApplication());
        mFloatLayout = (LinearLayout) inflater.inflate(R.layout.float_window_view, null);
        //获取浮动窗口视图所在布局
        mWindowManager.addView(mFloatLayout, wmParams);//添加mFloatLayout
        // On ACTION_DOWN, the handler saves the raw finger position and the window's current x and
        // y. Each ACTION_MOVE then offsets that saved position by the finger's travel. For
        // example, a press at (100,300) with the window at (0,0), then a move to (130,280), gives
        // x=30 and y=-20. Returning true consumes every event, so the whole gesture keeps arriving
        // here.
        mFloatView.setOnTouchListener(new View.OnTouchListener() {
            int lastX, lastY;
            int paramX, paramY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        paramX = wmParams.x;
                        paramY = wmParams.y;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int dx = (int) event.getRawX() - lastX;
                        int dy = (int) event.getRawY() - lastY;
                        wmParams.x = paramX + dx;
                        wmParams.y = paramY + dy;
                        mWindowManager.updateViewLayout(mFloatView, wmParams);//刷新显示
                        break;

                }

                return true;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the view takes the overlay off screen. Without this call the window would stay
        // attached after the service stops.
        if (mFloatLayout != null) {
            mWindowManager.removeView(mFloatLayout);
        }
    }
}
