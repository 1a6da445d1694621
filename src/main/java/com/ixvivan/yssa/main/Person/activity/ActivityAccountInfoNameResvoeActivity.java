/*
 * Edits the user's nickname. The text field is filled from the cached user entity. Save sends the
 * trimmed text with the user id to the presenter, and the delete icon clears the field. On success
 * the trimmed text is written back into the cached entity and the screen closes. On error a toast
 * shows the message and the screen stays open.
 */
package com.ixvivan.yssa.main.Person.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.ixvivan.yssa.main.Application.MyApplication;
import com.ixvivan.yssa.main.InterfaceView.BaseViewInterface;
import com.ixvivan.yssa.main.Parsenter.BasePresenter;
import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.Utils.MyToast;

/**
 * Description: 昵称
 */

public class ActivityAccountInfoNameResvoeActivity extends Activity implements BaseViewInterface {

    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.tv_save)
    TextView tvSave;
    @InjectView(R.id.ed_regist_phone)
    EditText edRegistPhone;
    @InjectView(R.id.iv_delete)
    ImageView ivDelete;
    private BasePresenter basePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_info_name_resvoe);
        ButterKnife.inject(this);
        initData();
    }

    private void initData() {
        edRegistPhone.setText(MyApplication.getInstance().getUserEntity().getUser_Name());
        basePresenter = new BasePresenter(this, this);
        edRegistPhone.setText(MyApplication.getInstance().getUserEntity().getUser_Name());
    }

    @OnClick({R.id.iv_back, R.id.tv_save, R.id.iv_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                // requestSuccess reads and trims the field again instead of reusing this value.
                // Whatever the field holds when the reply arrives is what gets cached.
                basePresenter.UpdateNickName(MyApplication.getInstance().getUserEntity().getUser_Id(), edRegistPhone.getText().toString().trim());
                break;
            case R.id.iv_delete:
                // Clearing only empties the field; nothing is sent until save is tapped.
                edRegistPhone.setText("");
                break;
        }
    }

    @Override
    public void requestSuccess() {
        MyApplication.getInstance().getUserEntity().setUser_Name(edRegistPhone.getText().toString().trim());
        finish();
    }

    @Override
    public void showError(String msg) {
        // This screen shows no progress dialog, so an error needs only the toast and leaves the
        // typed name in place.
        MyToast.getInstance().toast(this, msg);
    }
}
