/*
 * Shows a welcome screen that counts down and then opens ActivityBlueDeviceControleActivity,
 * passing on the BlueConditionParamBean from its own intent. A Runnable posted on the Handler
 * reposts itself about once a second until it switches screens. Tapping either bound view skips
 * the wait the same way, and onDestroy cancels any tick still queued.
 */
package com.ixvivan.yssa.main.Blue.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.ixvivan.yssa.main.Blue.Bean.BlueConditionParamBean;
import com.ixvivan.yssa.main.R;

/**
 * Welcome activity(欢迎界面)
 */

public class ActivityBlueLoadingActivity extends Activity{


    @InjectView(R.id.bt_welcome_login)
    TextView btWelcomeLogin;
    @InjectView(R.id.tv_skip_time)
    TextView tvSkipTime;
    @InjectView(R.id.ll_skip_loading)
    LinearLayout llSkipLoading;


    public Handler mhandler = new Handler();
    /**
     * The Runnable decrements this value and switches screens on the tick that finds it at 1.
     */
    private int skiptime = 3;
    private BlueConditionParamBean blueConditionParamBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blue_loading);
        ButterKnife.inject(this);
        initData();

    }

    @Override
    protected void onDestroy() {
        // Stops a queued tick from starting the next screen or touching tvSkipTime after
        // destruction.
        mhandler.removeCallbacks(skipActivityAuto);
        super.onDestroy();
    }

    private void initData() {
        Intent intent = getIntent();
        // The value is null when the intent has no such extra, and it is forwarded as is.
        blueConditionParamBean = (BlueConditionParamBean) intent.getSerializableExtra("BlueConditionParamBean");
        // Even with delay 0, the first tick runs only after onCreate returns, so "3" set below
        // shows briefly before becoming "2".
        mhandler.postDelayed(skipActivityAuto,0);
        tvSkipTime.setText(skiptime + "");
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports every key as unhandled without calling the superclass, so Activity's default
        // onKeyDown handling is skipped.
        return false;
    }


    // Counts down once per second, then opens the device control screen
    private Runnable skipActivityAuto = new Runnable() {
        @Override
        public void run() {
            Log.e("LOG_TAG", "开始轮播curpos=" + skiptime);
            // The tick reposts itself first, so the else branch must remove this repost or ticks
            // would keep firing after finish.
            mhandler.postDelayed(this, 1000);
            // Trace from 3: the first tick goes 3 to 2, the next goes 2 to 1, and the third finds
            // 1 and switches, about two seconds after the first tick.
            if (skiptime > 1) {
                skiptime--;
            } else {
                Intent intent = new Intent(ActivityBlueLoadingActivity.this,ActivityBlueDeviceControleActivity.class);
                intent.putExtra("BlueConditionParamBean",blueConditionParamBean);
                startActivity(intent);
                mhandler.removeCallbacks(this);
                finish();
            }
            tvSkipTime.setText(skiptime + "");
        }
    };

    /**
     * Both ids open the control screen with the bean and cancel the countdown before finishing, so
     * a queued tick cannot launch it again.
     */
    @OnClick({R.id.bt_welcome_login, R.id.ll_skip_loading})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_welcome_login:
                Intent intent1 = new Intent(ActivityBlueLoadingActivity.this,ActivityBlueDeviceControleActivity.class);
                intent1.putExtra("BlueConditionParamBean",blueConditionParamBean);
                startActivity(intent1);
                mhandler.removeCallbacks(skipActivityAuto);
                finish();
                break;

            case R.id.ll_skip_loading:
                Intent intent2 = new Intent(ActivityBlueLoadingActivity.this,ActivityBlueDeviceControleActivity.class);
                intent2.putExtra("BlueConditionParamBean",blueConditionParamBean);
                startActivity(intent2);
                mhandler.removeCallbacks(skipActivityAuto);
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * The delay is given in seconds, so 2 gives 2000 ms before the control screen is opened with
     * the bean.
     */
    private void skipActivity(int delay) {
        mhandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent (ActivityBlueLoadingActivity.this,
                        ActivityBlueDeviceControleActivity.class);
                intent.putExtra("BlueConditionParamBean",blueConditionParamBean);
                startActivity(intent);
                startActivity(intent);
                mhandler.removeCallbacks(this);
                finish();
            }
        },delay * 1000);
    }

}
