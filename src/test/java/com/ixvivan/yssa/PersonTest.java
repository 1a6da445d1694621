package com.ixvivan.yssa;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import org.junit.Test;

public class PersonTest extends AppTest {
    @Test
    public void scratch() throws Exception {
        registerAndEnter("abc12345");
        phone.tap("ll_person_info");
        phone.tap("ll_person_passwad");
        FragmentActivity a = (FragmentActivity) phone.top();
        System.out.println("frags " + a.getSupportFragmentManager().getFragments());
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                DialogFragment d = (DialogFragment) f;
                System.out.println("dialog " + d.getDialog() + " showing=" + (d.getDialog() != null && d.getDialog().isShowing()) + " view=" + d.getView());
                if (d.getDialog() != null) {
                    android.view.View dv = d.getDialog().getWindow().getDecorView();
                    System.out.println("shown=" + dv.isShown() + " tok=" + dv.getApplicationWindowToken() + " act=" + a.getWindow().getDecorView().getApplicationWindowToken());
                }
            }
        }
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        java.lang.reflect.Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        System.out.println("all " + views.get(instance));
    }
}
