/*
 * Stand-in for com.yanzhenjie.permission.AndPermission (AndPermission 1.0.x), written from this
 * app's callers:
 *   AndPermission.with(activity | support fragment).requestCode(int).permission(String...).send();
 *   AndPermission.onRequestPermissionsResult(activity | support fragment, int, String[], int[]);
 * send() asks the system for the permissions not yet granted; when all are granted already, the
 * target's @PermissionYes(code) method runs at once. The forwarded system answer runs the
 * no-argument @PermissionYes(code) method when every permission was granted, else @PermissionNo(code).
 */
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class AndPermission {

    public static Request with(Activity activity) {
        return new Request(activity);
    }

    public static Request with(Fragment fragment) {
        return new Request(fragment);
    }

    /**
     * Called from the target's own onRequestPermissionsResult. An empty result (an interrupted
     * request) counts as denied.
     */
    public static void onRequestPermissionsResult(Object target, int requestCode, String[] permissions,
                                                  int[] grantResults) {
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        callAnnotated(target, requestCode, granted);
    }

    /**
     * Runs the no-argument method of target (or of the nearest superclass that has one) annotated
     * with @PermissionYes(requestCode) or @PermissionNo(requestCode).
     */
    private static void callAnnotated(Object target, int requestCode, boolean granted) {
        for (Class<?> type = target.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            boolean found = false;
            for (Method method : type.getDeclaredMethods()) {
                int code;
                if (granted && method.isAnnotationPresent(PermissionYes.class)) {
                    code = method.getAnnotation(PermissionYes.class).value();
                } else if (!granted && method.isAnnotationPresent(PermissionNo.class)) {
                    code = method.getAnnotation(PermissionNo.class).value();
                } else {
                    continue;
                }
                if (code != requestCode || method.getParameterTypes().length != 0) {
                    continue;
                }
                found = true;
                try {
                    method.setAccessible(true);
                    method.invoke(target);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
            if (found) {
                return;
            }
        }
    }

    /** One permission request being built by with(..).requestCode(..).permission(..).send(). */
    public static class Request {
        private final Object target;
        private int requestCode;
        private String[] permissions = new String[0];

        private Request(Object target) {
            this.target = target;
        }

        public Request requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Request permission(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public void send() {
            Context context = target instanceof Fragment ? ((Fragment) target).getActivity() : (Activity) target;
            List<String> missing = new ArrayList<String>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                callAnnotated(target, requestCode, true);
                return;
            }
            String[] asked = missing.toArray(new String[missing.size()]);
            if (target instanceof Fragment) {
                ((Fragment) target).requestPermissions(asked, requestCode);
            } else {
                ActivityCompat.requestPermissions((Activity) target, asked, requestCode);
            }
        }
    }
}
