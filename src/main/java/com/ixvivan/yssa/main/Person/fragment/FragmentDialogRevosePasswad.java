/*
 * Shows a centred, full-width dialog where the user enters the current password before changing
 * it. The login button sends the user id and the trimmed input to BasePresenter, which answers
 * through requestSuccess or showError. On success the dialog opens
 * ActivityAccountInfoPasswadResvoeActivity with the input attached under PASSWORD. Either outcome
 * closes the dialog.
 */
package com.ixvivan.yssa.main.Person.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.ixvivan.yssa.main.Application.MyApplication;
import com.ixvivan.yssa.main.InterfaceView.BaseViewInterface;
import com.ixvivan.yssa.main.Parsenter.BasePresenter;
import com.ixvivan.yssa.main.Person.activity.ActivityAccountInfoPasswadResvoeActivity;
import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.Utils.MyToast;

/**
 * 修改密码前验证旧密码的Dialog
 */
public class FragmentDialogRevosePasswad extends DialogFragment implements View.OnClickListener, BaseViewInterface {
    /**
     * Intent extra key under which the verified old password is handed to the password change
     * screen.
     */
    public static final String PASSWORD = "Password";
    @InjectView(R.id.ed_regist_phone)
    EditText edRegistPhone;
    @InjectView(R.id.bt_regist)
    TextView btRegist;
    @InjectView(R.id.bt_login)
    TextView btLogin;
    @InjectView(R.id.ll_login_regist)
    LinearLayout llLoginRegist;
    private BasePresenter basePresenter;

    public static final FragmentDialogRevosePasswad getInstance() {
        FragmentDialogRevosePasswad fragmentDialog = new FragmentDialogRevosePasswad();
        return fragmentDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window attributes are set before the content is inflated: full width, centred, with a
        // vertical margin fraction of 0.05.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        //这里可以设置dialog显示的位置  不设很默认居中
        wlp.gravity = Gravity.CENTER;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.verticalMargin = 0.05f;
        window.setAttributes(wlp);
        View view = inflater.inflate(R.layout.fragemt_dialog_passwad_revose, container);
        // Views must be injected before any click reaches onClick, which reads edRegistPhone.
        ButterKnife.inject(this, view);
        initData();
        return view;

    }

    private void initData() {
        // This fragment is passed in as the presenter's BaseViewInterface, so the verification
        // result comes back to requestSuccess or showError.
        basePresenter = new BasePresenter(getActivity(), this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // View injector的clean
        ButterKnife.reset(this);

    }

    @Override
    @OnClick({R.id.bt_regist, R.id.bt_login})
    public void onClick(View view) {
        // bt_regist only closes the dialog. bt_login sends the trimmed text for verification
        // without closing the dialog, and leaves that to the presenter's reply.
        switch (view.getId()) {
            case R.id.bt_regist:
                dismiss();
                break;
            case R.id.bt_login:
                basePresenter.VerificationOldPassword(MyApplication.getInstance().getUserEntity().getUser_Id(),edRegistPhone.getText().toString().trim());
                break;
        }
    }

    @Override
    public void requestSuccess() {
        dismiss();
        Intent intent = new Intent(getActivity(), ActivityAccountInfoPasswadResvoeActivity.class);
        // The same trimmed text that was verified is passed on, so the next screen receives the
        // old password.
        intent.putExtra(PASSWORD, edRegistPhone.getText().toString().trim());
        startActivity(intent);
    }

    @Override
    public void showError(String msg) {
        // The dialog closes on failure too, so the user must open it again to retry.
        dismiss();
        MyToast.getInstance().toast(getActivity(), msg);
    }


}
