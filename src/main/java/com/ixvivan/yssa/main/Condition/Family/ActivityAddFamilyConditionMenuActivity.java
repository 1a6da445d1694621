/*
 * Offers three ways to add a family member and opens the chosen screen: exit, unexit or care. The
 * FamilyParmasBean that this activity receives is forwarded unchanged under the same
 * "BlueConditionParamBean" key, so each add screen reads it exactly as this menu got it. The menu
 * itself stays open beneath the screen it starts.
 */
package com.ixvivan.yssa.main.Condition.Family;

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

public class ActivityAddFamilyConditionMenuActivity extends Activity {

    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.iv_add_more)
    ImageView ivAddMore;
    @InjectView(R.id.ll_add_care_family)
    LinearLayout llAddCareFamily;
    @InjectView(R.id.ll_add_exit_family)
    LinearLayout llAddExitFamily;
    @InjectView(R.id.ll_add_unexit_family)
    LinearLayout llAddUnexitFamily;
    @InjectView(R.id.tv_firm)
    TextView tvFirm;
    /**
     * Read once in initData and passed on as is; this class never changes it.
     */
    private FamilyParmasBean familyParmasBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_family_condition_menu);
        ButterKnife.inject(this);
        initData();
    }

    private void initData() {
        familyParmasBean = (FamilyParmasBean) getIntent().getSerializableExtra("BlueConditionParamBean");
    }

    @OnClick({R.id.iv_back, R.id.iv_add_more, R.id.ll_add_care_family, R.id.ll_add_exit_family, R.id.ll_add_unexit_family, R.id.tv_firm})
    public void onClick(View view) {
        // The bound ids with no case, iv_add_more and tv_firm, fall through the switch with no
        // effect.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_add_exit_family:
                Intent intent = new Intent(this, ActivityAddFamilyExitConditionActivity.class);
                intent.putExtra("BlueConditionParamBean", familyParmasBean);
                // The menu does not finish, so going back from the add screen returns here.
                startActivity(intent);
                break;
            case R.id.ll_add_unexit_family:
                Intent intent1 = new Intent(this, ActivityAddFamilyUnexitConditionActivity.class);
                intent1.putExtra("BlueConditionParamBean", familyParmasBean);
                startActivity(intent1);
                break;
            case R.id.ll_add_care_family:
                Intent intent2 = new Intent(this, ActivityAddFamilyCareConditionActivity.class);
                intent2.putExtra("BlueConditionParamBean", familyParmasBean);
                startActivity(intent2);
                break;
        }
    }
}
