/*
 * Shows a centered, full-width confirmation dialog with a message, an optional text field, and
 * cancel and confirm buttons. Callers configure the instance through its setters, including a type
 * and an id to be passed back, and then show it. onCreateView sizes the window, binds the views
 * and applies the settings in initData. A cancel tap calls onCancle and a confirm tap calls onFirm
 * with the stored type and id, if a listener is set. The dialog does not dismiss itself on either
 * tap.
 */
package com.ixvivan.yssa.main.fragment;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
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

import com.ixvivan.yssa.main.R;

public class FragmentDeleteItemFirmDialog extends DialogFragment {

    private boolean EditVisiable = true;

    private String DialogNote;
    private String CancleTitle;
    private String FirmTitle;

    /**
     * Both start at 0 and are passed unchanged to onFirm, so a caller that skips the setters
     * receives 0 for each.
     */
    private int Type = 0;
    private int UPlanId = 0;

    public void setUPlanId(int UPlanId) {
        this.UPlanId = UPlanId;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public void setTvDialogNote(TextView tvDialogNote) {
        this.tvDialogNote = tvDialogNote;
    }

    /**
     * Titles and the note are read once, in initData, so they must be set before the view is
     * created; a null or empty value keeps the layout's text.
     */
    public void setDialogNote(String DialogNote) {
        this.DialogNote = DialogNote;
    }

    public void setCancleTitle(String CancleTitle) {
        this.CancleTitle = CancleTitle;
    }

    public void setFirmTitle(String FirmTitle) {
        this.FirmTitle = FirmTitle;
    }

    public void setEditVisiable(boolean isEditVisiable) {
        this.EditVisiable = isEditVisiable;
    }

    @InjectView(R.id.tv_dialog_note)
    TextView tvDialogNote;
    @InjectView(R.id.ed_regist_phone)
    EditText edRegistPhone;
    @InjectView(R.id.bt_cancle)
    TextView btCancle;
    @InjectView(R.id.bt_firm)
    TextView btFirm;
    @InjectView(R.id.ll_login_regist)
    LinearLayout llLoginRegist;
    @InjectView(R.id.tv_ed_line)
    TextView tvEdLine;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public OnCancleFirmClick getListener() {
        return listener;
    }

    public static final FragmentDeleteItemFirmDialog getInstance() {
        FragmentDeleteItemFirmDialog fragmentDialog = new FragmentDeleteItemFirmDialog();
        return fragmentDialog;
    }

    /**
     * 动态调整对话框的宽度和位置
     **/
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment must be shown as a dialog, because getDialog() is used directly here. The
        // 0.05f vertical margin is 5% of the container height.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.verticalMargin = 0.05f;
        window.setAttributes(wlp);
        View view = inflater.inflate(R.layout.fragemt_dialog_cancle_firm, container);
        ButterKnife.inject(this, view);
        initData();
        return view;
    }

    private void initData() {
        if (!TextUtils.isEmpty(CancleTitle)) {
            btCancle.setText(CancleTitle);
        }
        if (!TextUtils.isEmpty(FirmTitle)) {
            btFirm.setText(FirmTitle);
        }
        if (!TextUtils.isEmpty(DialogNote)) {
            tvDialogNote.setText(DialogNote);
        }
        // A true EditVisiable hides both the text field and its underline; false shows both.
        if (EditVisiable) {
            edRegistPhone.setVisibility(View.GONE);
            tvEdLine.setVisibility(View.GONE);
        } else {
            edRegistPhone.setVisibility(View.VISIBLE);
            tvEdLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        /**
         * 视图销毁即butterKnife解除绑定
         */
        ButterKnife.reset(this);
    }

    private OnCancleFirmClick listener;

    public void setListener(OnCancleFirmClick listener) {
        this.listener = listener;
    }

    @OnClick({R.id.bt_cancle, R.id.bt_firm})
    public void onClick(View view) {
        // Both buttons share this handler, so the view id decides which callback runs; any other
        // id falls through the switch with no effect.
        switch (view.getId()) {
            case R.id.bt_cancle:
                if (listener != null)
                    listener.onCancle(view);
                break;
            case R.id.bt_firm:
                if (listener != null)
                    listener.onFirm(view, Type, UPlanId);
                break;
        }
    }

    public interface OnCancleFirmClick {
        void onCancle(View views);

        void onFirm(View views, int type, int uPlanId);

    }

}
