/*
 * Screen with a back button and a start-check button. The activity itself handles clicks for both
 * and dispatches on view ID. Back finishes the screen. Start opens the device check screen on top
 * of it, so leaving that screen returns here.
 */
package com.ixvivan.yssa.main.Person.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixvivan.yssa.main.Blue.activity.ActivityBlueDeviceCheckActivity;
import com.ixvivan.yssa.main.R;

/**
 * 我的体质：the user's health check results. No check result is stored anywhere yet, so the screen
 * says so and offers to start a check.
 */
public class ActivityAccountMyCheckResultActivity extends Activity implements View.OnClickListener {

    private TextView tvBack;
    private TextView tvCheckStart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_my_check_result);
        tvBack = (TextView) findViewById(R.id.tv_back);
        tvCheckStart = (TextView) findViewById(R.id.tv_check_start);
        tvBack.setOnClickListener(this);
        tvCheckStart.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only these two views are given this listener in onCreate.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_check_start://开始体检
                // finish is not called, so this screen stays under the check screen on the back
                // stack.
                startActivity(new Intent(ActivityAccountMyCheckResultActivity.this, ActivityBlueDeviceCheckActivity.class));
                break;
        }
    }
}
