/*
 * Settings tab fragment that only inflates its layout. getInstance hands out one shared instance,
 * created lazily with double-checked locking on the volatile settingFragment field.
 */
package com.ixvivan.yssa.main.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixvivan.yssa.main.R;

/**
 *  设置页面
 */
public class FragemtMainSettingFragment extends Fragment {
    public static volatile FragemtMainSettingFragment settingFragment;

    public static FragemtMainSettingFragment getInstance() {
        if (settingFragment == null) {
            synchronized (FragemtMainSettingFragment.class) {
                if (settingFragment == null) {
                    settingFragment = new FragemtMainSettingFragment();
                }
            }
        }
        return settingFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // No parent is passed, so the root's layout_* attributes from the XML are not applied and
        // the view is returned unattached.
        return inflater.inflate(R.layout.fragemt_main_setting, null);

    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
