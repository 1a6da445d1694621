package com.ixvivan.yssa;

import android.support.v4.app.FragmentActivity;

import org.junit.Test;

public class ConditionTest extends AppTest {

    @Test
    public void dbg() {
        registerAndEnter("abc12345");
        phone.tap("ll_dissease_plan");
        phone.tap("内科");
        phone.tap("失眠调理");
        phone.tap("ll_join_condition");
        phone.waitFor(1000);
        System.out.println(((FragmentActivity) phone.top()).getSupportFragmentManager().getFragments());
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            for (android.view.View v : (java.util.List<android.view.View>) views.get(instance)) System.out.println(v + " shown=" + v.isShown() + " tok=" + v.getApplicationWindowToken()+" w="+v.getWidth()+"x"+v.getHeight()+" vis="+v.getVisibility());
            System.out.println("top tok=" + phone.top().getWindow().getDecorView().getApplicationWindowToken());
            android.support.v4.app.DialogFragment f = (android.support.v4.app.DialogFragment) ((FragmentActivity) phone.top()).getSupportFragmentManager().getFragments().get(0);
            System.out.println("dialog " + f.getDialog() + " showing=" + (f.getDialog() != null && f.getDialog().isShowing()));
        } catch (Exception e) { throw new RuntimeException(e); }
        System.out.println(phone.tree());
    }
}
