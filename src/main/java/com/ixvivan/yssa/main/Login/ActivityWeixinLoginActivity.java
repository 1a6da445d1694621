/*
 * Shows the WeChat login screen. The login button opens ActivityCompleteInfoActivity while this
 * screen stays on the back stack, the back icon finishes this screen, and a tap on ivIschick has
 * no effect.
 */
package com.ixvivan.yssa.main.Login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.Regist.ActivityCompleteInfoActivity;

public class ActivityWeixinLoginActivity extends Activity {

    @InjectView(R.id.iv_ischick)
    ImageView ivIschick;
    @InjectView(R.id.bt_wenxin_login)
    Button btWenxinLogin;
    @InjectView(R.id.iv_back)
    ImageView ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weixin_login);
        // Binds the three views and their click listeners; it must come after setContentView so
        // that the views exist.
        ButterKnife.inject(this);
    }

    @OnClick({R.id.iv_ischick, R.id.bt_wenxin_login, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_ischick:

                break;
            case R.id.bt_wenxin_login:
                Intent intent = new Intent(ActivityWeixinLoginActivity.this, ActivityCompleteInfoActivity.class);
                // There is no finish here, so pressing back on the next screen returns to this
                // one.
                startActivity(intent);

                break;
            case R.id.iv_back://返回按钮
                finish();
                break;
        }
    }
}
