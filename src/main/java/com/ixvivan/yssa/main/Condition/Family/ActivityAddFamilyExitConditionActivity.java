/*
 * Collects relation, name and phone for a family member, checks the phone with the server and then
 * submits the member with jurisdiction "1". Two paths start a phone check: the phone field losing
 * focus, and the confirm button. The shared field Access_Type decides what a successful check
 * does: after a focus check it does nothing, and after confirm it copies the fields into the bean
 * and calls AddFamily. Each answer from the presenter arrives at the requestSuccess overload for
 * its result type, or at showError.
 */
package com.ixvivan.yssa.main.Condition.Family;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.ixvivan.yssa.main.Application.MyApplication;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.AddFamilyResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.EmptyDecResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.checkResultSuccessBean;
import com.ixvivan.yssa.main.InterfaceView.BaseViewInterface;
import com.ixvivan.yssa.main.Parsenter.BasePresenter;
import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.Regist.RegistPresenter;
import com.ixvivan.yssa.main.Utils.MyToast;
import com.ixvivan.yssa.main.widget.CustomProgressDialog;

public class ActivityAddFamilyExitConditionActivity extends Activity implements BaseViewInterface, BaseViewInterface.AddFamilyInterface, View.OnFocusChangeListener, BaseViewInterface.checkUserTelInfoInterface, BaseViewInterface.EmptyDecResultBeanInterface {

    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.iv_add_more)
    ImageView ivAddMore;
    @InjectView(R.id.ed_tv_relate)
    EditText edTvRelate;
    @InjectView(R.id.iv_relate_more)
    ImageView ivRelateMore;
    @InjectView(R.id.ll_relate)
    LinearLayout llRelate;
    @InjectView(R.id.ed_name)
    EditText edName;
    @InjectView(R.id.ed_phone)
    EditText edPhone;
    @InjectView(R.id.tv_firm)
    TextView tvFirm;
    private BasePresenter basePresenter;
    private CustomProgressDialog customProgressDialog;
    private FamilyParmasBean familyParmasBean;
    private RegistPresenter registPresenter;

    /**
     * 选择条件类型
     * 1代表 存储数据
     * 0代表 检测手机号
     */
    private int Access_Type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_family_exit_condition);
        ButterKnife.inject(this);
        initData();
    }

    private void initData() {
        basePresenter = new BasePresenter(this, this);
        // Precondition: the extra must be present, because the next lines read the bean to prefill
        // the relation and name fields.
        familyParmasBean = (FamilyParmasBean) getIntent().getSerializableExtra("BlueConditionParamBean");
        edTvRelate.setText(familyParmasBean.getHeto());
        edName.setText(familyParmasBean.getNickName());
        edPhone.setOnFocusChangeListener(this);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        switch (view.getId()) {
            case R.id.ed_phone:
                // Checks only when the field loses focus and its trimmed text is not empty; an
                // empty phone is never checked this way.
                if (hasFocus == false && !TextUtils.isEmpty(edPhone.getText().toString().trim())) {
                    // This check shows no progress dialog, and on success it makes no further
                    // call.
                    Access_Type = 0;
                    basePresenter.checkUserTel(edPhone.getText().toString().trim(), this);
                }
                break;
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_firm, R.id.iv_add_more, R.id.iv_relate_more, R.id.ll_relate})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_firm:
                // The dialog stays open through both the phone check and AddFamily, and is closed
                // by requestSuccess(AddFamilyResultBean), showError or a failed check.
                showProgress(R.string.Http_loading);
                Access_Type = 1;
                // Unlike the focus path, confirm checks the phone even when the field is empty.
                basePresenter.checkUserTel(edPhone.getText().toString().trim(), this);
                break;
        }
    }

    public void showProgress(int resID) {
        if (customProgressDialog != null) {
            customProgressDialog.cancel();
        }
        customProgressDialog = new CustomProgressDialog(this, getResources().getString(
                resID));
        customProgressDialog.show();
    }

    public void dissmissProgress() {
        if (customProgressDialog != null && customProgressDialog.isShowing())
            customProgressDialog.cancel();
    }

    /**
     * @Description: 绑定成功回调接口
     */
    @Override
    public void requestSuccess(AddFamilyResultBean listResultBeans) {
        dissmissProgress();
        MyToast.getInstance().toast(this, listResultBeans.getMessage());
        // Navigation needs code 10000 and a non-null desc; otherwise only the server message is
        // shown and the form stays open.
        if (listResultBeans.getCode() == 10000 && listResultBeans.getDesc() != null) {
            Intent intent = new Intent(this, ActivityFamilyPersonConditionActivity.class);
            intent.putExtra("User_Id", listResultBeans.getDesc().getUserID());
            intent.putExtra("ListFamilyName", familyParmasBean.getHeto());
            intent.putExtra("FamilyName", familyParmasBean.getNickName());
            // Uses the image path from the server reply together with jurisdiction "1", where the
            // care screen passes its local photo path with "2".
            intent.putExtra("FamilyName_Position", listResultBeans.getDesc().getImagePath());
            intent.putExtra("family_jurdation", "1");
            startActivity(intent);
            finish();
        }
    }

    /**
     * @Description: 请求失败回调接口
     */
    @Override
    public void showError(String msg) {
        dissmissProgress();
        MyToast.getInstance().toast(this, msg);
    }

    @Override
    public void requestSuccess(checkResultSuccessBean listResultBeans) {
        // Responses carrying any other API method name are ignored, and an open dialog then stays
        // on screen.
        if (listResultBeans.getApiMethod().equals("API.checkUserTel")) {//检测手机号
            if (listResultBeans.getCode() == 10000) {
                if (Access_Type == 1) {
                    // Field values are read when the response arrives, not when confirm was
                    // tapped, and they overwrite the prefilled bean values.
                    familyParmasBean.setHeto(edTvRelate.getText().toString().trim());
                    familyParmasBean.setNickName(edName.getText().toString().trim());
                    familyParmasBean.setTel(edPhone.getText().toString().trim());
                    familyParmasBean.setJurisdiction("1");
                    // Reset before the call, so a focus check answered during the add cannot
                    // trigger a second submit.
                    Access_Type = 0;
                    basePresenter.AddFamily(1, familyParmasBean, MyApplication.getInstance().getUserEntity().getUser_Id(), this, this);
                }
            } else {
                // Any code other than 10000 closes the dialog and shows the server message, for
                // focus checks and confirm alike.
                dissmissProgress();
                MyToast.getInstance().toast(this, listResultBeans.getMessage());
            }
        }
    }

    @Override
    public void requestSuccess() {

    }

    @Override
    public void requestSuccess(EmptyDecResultBean listResultBeans) {
        // Closes the dialog and shows the message; this response type never navigates away.
        dissmissProgress();
        MyToast.getInstance().toast(this, listResultBeans.getMessage());
    }
}
