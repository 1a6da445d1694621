/*
 * Shows the signed-in user's account screen and routes taps on its rows. Views are bound by
 * ButterKnife in onCreate, and onResume refills them each time the screen becomes visible, reading
 * avatar, name, phone, sex and binding state from MyApplication's user entity. Head and name rows
 * open editor activities, and the password row opens a dialog. The WeChat row sends an
 * authorization request only when no unionid is stored. The three exit views show a confirm dialog
 * whose buttons call back into onCancle and onFirm.
 */
package com.ixvivan.yssa.main.Person.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.ixvivan.yssa.main.Application.MyApplication;
import com.ixvivan.yssa.main.Person.fragment.FragmentDialogRevosePasswad;
import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.Utils.MyToast;
import com.ixvivan.yssa.main.Utils.OkHttpUtils.OkHttpDataUtils;
import com.ixvivan.yssa.main.fragment.FragmentCancleFirmDialog;
import com.ixvivan.yssa.main.widget.CircleImageView;

public class ActivityAccountInfoActivity extends FragmentActivity implements FragmentCancleFirmDialog.OnCancleFirmClick {
    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.app_exit)
    TextView appExit;
    @InjectView(R.id.app_exit1)
    TextView appExit1;
    @InjectView(R.id.tv_person_name)
    TextView tvPersonName;
    @InjectView(R.id.tv_person_sex)
    TextView tvPersonSex;
    @InjectView(R.id.tv_person_phone)
    TextView tvPersonPhone;
    @InjectView(R.id.cv_person_head)
    CircleImageView cvPersonHead;
    @InjectView(R.id.ll_person_head)
    LinearLayout llPersonHead;
    @InjectView(R.id.ll_person_name)
    LinearLayout llPersonName;
    @InjectView(R.id.ll_person_sex)
    LinearLayout llPersonSex;
    @InjectView(R.id.ll_person_phone)
    LinearLayout llPersonPhone;
    @InjectView(R.id.ll_person_weixin)
    LinearLayout llPersonWeixin;
    @InjectView(R.id.ll_person_passwad)
    LinearLayout llPersonPasswad;
    @InjectView(R.id.ll_pseron_gcc)
    LinearLayout llPseronGcc;
    @InjectView(R.id.tv_weixin)
    TextView tvWeixin;
    @InjectView(R.id.ll_app_exit)
    LinearLayout llAppExit;

    //弹出确认框Fragment
    private FragmentCancleFirmDialog fragmentCancleFirmDialog;

    // 第三方登录微信
    private IWXAPI iwxapi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_info);

        // Registers this activity with MyApplication; onFirm later calls exit() on the same
        // object.
        MyApplication.getInstance().addActivity(this);

        // Must follow setContentView, since injection looks the views up in the inflated layout.
        ButterKnife.inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing here rather than in onCreate makes changes from the editor activities show up
        // when the user comes back.
        initData();
    }

    private void initData() {
        // A failed image load shows app_load_fail in place of the avatar.
        Glide.with(this).load(MyApplication.getInstance().getUserEntity().getUser_Img()).error(R.drawable.app_load_fail).into(cvPersonHead);
        tvPersonName.setText(MyApplication.getInstance().getUserEntity().getUser_Name());
        // The phone is shown only in the form getSecurtPasswad1 returns, not as stored in the user
        // entity.
        tvPersonPhone.setText(OkHttpDataUtils.getInstance().getSecurtPasswad1(MyApplication.getInstance().getUserEntity().getUser_Phone()));

        // Sex "0" shows the woman label; any other value, empty included, shows man. equals is
        // called on the stored value, so it must not be null.
        if(MyApplication.getInstance().getUserEntity().getUser_Sex().equals("0"))
        {
            tvPersonSex.setText(getResources().getString(R.string.complete_info_woman));
        }
        else
        {
            tvPersonSex.setText(getResources().getString(R.string.complete_info_man));
        }
         // A non-empty unionid counts as bound; null or empty shows the unbound label.
         if(!TextUtils.isEmpty(MyApplication.getInstance().getUserEntity().getUnionid()))
         {
             tvWeixin.setText(getResources().getString(R.string.Person_account_bond));
         }else {
             tvWeixin.setText(getResources().getString(R.string.Person_account_unbond));
         }
    }


    /**
     * One handler serves every listed id; an id with no case below falls through the switch and
     * does nothing.
     */
    @OnClick({R.id.iv_back, R.id.ll_person_head, R.id.ll_person_name, R.id.ll_person_sex, R.id.ll_person_phone, R.id.ll_person_weixin, R.id.ll_person_passwad, R.id.ll_pseron_gcc,R.id.ll_app_exit,R.id.app_exit1,R.id.app_exit})
    public void onClick(View view){
        switch (view.getId())
        {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_person_head:
                startActivity(new Intent(this,ActivityAccountInfoHeadResvoeActivity.class));
                break;
            case R.id.ll_person_name:
                startActivity(new Intent(this,ActivityAccountInfoNameResvoeActivity.class));
                break;
            // Sex and phone are not editable from here; tapping them only shows a toast.
            case R.id.ll_person_sex:
                MyToast.getInstance().toast(this,getResources().getString(R.string.app_toast_note19));
                break;
            case R.id.ll_person_phone:
                MyToast.getInstance().toast(this,getResources().getString(R.string.app_toast_note20));
                break;
            case R.id.ll_person_weixin:
                // Binding is attempted only while no unionid is stored; setType(1) is written to
                // the user entity before the request goes out.
                if(TextUtils.isEmpty(MyApplication.getInstance().getUserEntity().getUnionid()))
                {
                    MyApplication.getInstance().getUserEntity().setType(1);
                    WXLogin();
                }else
                {
                    MyToast.getInstance().toast(ActivityAccountInfoActivity.this,getResources().getString(R.string.app_toast_note17));
                }
                break;
            case R.id.ll_person_passwad:
                showFragmentDialogRevose();
                break;
            case R.id.ll_app_exit:
                showExitFragmentDialog();
                break;
            case R.id.app_exit1:
                showExitFragmentDialog();
                break;
            case R.id.app_exit:
                showExitFragmentDialog();
                break;
        }
    }
    public void showFragmentDialogRevose()
    {
        // Styled without a title and shown in a new transaction; unlike the exit dialog, no
        // listener is attached.
        FragmentDialogRevosePasswad fragmentDialog=FragmentDialogRevosePasswad.getInstance();
        FragmentTransaction fragmentTransaction=getSupportFragmentManager().beginTransaction();
        fragmentDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyTryUseDialogFragment);
        fragmentDialog.show(fragmentTransaction,"");
    }
    public void showExitFragmentDialog()
    {
        // The field is reassigned on every show, so onCancle dismisses the most recently shown
        // exit dialog.
        fragmentCancleFirmDialog=FragmentCancleFirmDialog.getInstance();
        fragmentCancleFirmDialog.setDialogNote(getResources().getString(R.string.app_exit_note));
        FragmentTransaction fragmentTransaction=getSupportFragmentManager().beginTransaction();
        fragmentCancleFirmDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyTryUseDialogFragment);
        fragmentCancleFirmDialog.show(fragmentTransaction,"");
        // Registers this activity so the dialog's buttons call onCancle or onFirm.
        fragmentCancleFirmDialog.setListener(this);
    }

    @Override
    public void onCancle(View v) {
        // Depends on showExitFragmentDialog, the only place this field is set.
        fragmentCancleFirmDialog.dismiss();
    }

    @Override
    public void onFirm(View v) {
        // The stored password and unionid are blanked before exit() is called on MyApplication.
        MyApplication.getInstance().setLogin_Passwad("");
        MyApplication.getInstance().setUnionid("");
        MyApplication.getInstance().exit();
    }
    /*微信登录*/
    private void WXLogin(){
        // Creates the API object, registers it with the same app id, then sends an authorization
        // request for the snsapi_userinfo scope with a fixed state string.
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        iwxapi .registerApp("YOUR_WECHAT_APP_ID" );
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo" ;
        req.state = "wechat_sdk_demo_test" ;
        iwxapi.sendReq(req);
    }
}
