/*
 * Activity for the device check start screen. onCreate inflates the layout, binds the annotated
 * views through ButterKnife.inject, and then calls initData, which has an empty body. Clicks on
 * four views all arrive at onClick. Only iv_check_start does anything there: it opens
 * ActivityBlueDeviceCheckChoiceActivity.
 */
package com.ixvivan.yssa.main.Blue.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.ixvivan.yssa.main.R;

public class ActivityBlueDeviceCheckActivity extends Activity {


    @InjectView(R.id.iv_blue_device)
    ImageView ivBlueDevice;
    @InjectView(R.id.iv_check_start)
    ImageView ivCheckStart;
    @InjectView(R.id.ll_blue_check_image)
    LinearLayout llBlueCheckImage;
    @InjectView(R.id.tv_check_note)
    TextView tvCheckNote;
    @InjectView(R.id.tv_blue_check_)
    TextView tvBlueCheck;
    @InjectView(R.id.ll_check_history)
    LinearLayout llCheckHistory;
    @InjectView(R.id.ll_blue_check_note)
    LinearLayout llBlueCheckNote;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blue_device_check);
        // Must follow setContentView, because the required view lookups search the content that
        // setContentView just inflated.
        ButterKnife.inject(this);
        initData();
    }

    private void initData() {

    }

    /**
     * These four ids must match the ones that receive listeners at bind time; clicks on the three
     * ids other than iv_check_start reach this method but match no case.
     */
    @OnClick({R.id.ll_blue_check_image, R.id.iv_check_start, R.id.iv_blue_device, R.id.ll_check_history})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_check_start: //开始体检
                startActivity(new Intent(ActivityBlueDeviceCheckActivity.this,ActivityBlueDeviceCheckChoiceActivity.class));
                break;
        }
    }
}
