/*
 * Centred, full-width confirmation dialog with a note, an optional text field and cancel and
 * confirm buttons. Callers get an instance from getInstance, set texts, visibility flags and a
 * listener, then show it. onCreateView sets up the window, inflates the layout, binds views and
 * applies the stored settings in initData. Each button only reports its view to the listener; the
 * text field's contents are not read here.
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

public class FragmentCancleFirmDialog extends DialogFragment {
    @InjectView(R.id.tv_dialog_note)
    TextView tvDialogNote;
    @InjectView(R.id.ed_regist_phone)
    EditText edRegistPhone;
    @InjectView(R.id.bt_cancle)
    TextView btCancle;
    @InjectView(R.id.bt_firm)
    TextView btFirm;
    private String DialogNote;
    /**
     * When false, initData hides the note even if text was set.
     */
    private boolean DialogVisable = true;
    private String CancleTitle;
    private String FirmTitle;
    /**
     * Defaults to true, and true hides the text field, so the field shows only after
     * setEditVisiable(false).
     */
    private boolean EditVisiable = true;
    @InjectView(R.id.ll_login_regist)
    LinearLayout llLoginRegist;
    /**
     * Only set in its initializer; no method in this class reads or passes it on.
     */
    private int selectposition = -1;

    public void setDialogNote(String dialogNote) {
        DialogNote = dialogNote;
    }

    public void setDialogVisable(boolean dialogVisable) {
        DialogVisable = dialogVisable;
    }

    public void setCancleTitle(String cancleTitle) {
        CancleTitle = cancleTitle;
    }

    public void setFirmTitle(String firmTitle) {
        FirmTitle = firmTitle;
    }

    public void setEditVisiable(boolean editVisiable) {
        EditVisiable = editVisiable;
    }

    public OnCancleFirmClick getListener() {
        return listener;
    }

    public static final FragmentCancleFirmDialog getInstance() {
        FragmentCancleFirmDialog fragmentDialog = new FragmentCancleFirmDialog();
        return fragmentDialog;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();

        //设置窗体大小和位置
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // A 0.05 vertical margin is a fraction of the screen height, kept around the centred
        // window.
        wlp.verticalMargin = 0.05f;
        window.setAttributes(wlp);

        View view = inflater.inflate(R.layout.fragemt_dialog_cancle_firm, container);
        // Must come between inflation and initData, which uses the bound fields.
        ButterKnife.inject(this, view);
        initData();
        return view;
    }

    private void initData() {
        // A null or empty string keeps the layout's own text for that view.
        if (!TextUtils.isEmpty(CancleTitle)) {
            btCancle.setText(CancleTitle);
        }
        if (!TextUtils.isEmpty(FirmTitle)) {
            btFirm.setText(FirmTitle);
        }
        if (!TextUtils.isEmpty(DialogNote)) {
            tvDialogNote.setText(DialogNote);
        }

        // Runs after the note text is set, so a hidden note still holds the text.
        if (!DialogVisable) {
            tvDialogNote.setVisibility(View.GONE);
        }
        if (EditVisiable) {
            edRegistPhone.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views once the dialog's view is destroyed.
        ButterKnife.reset(this);
    }

    @OnClick({R.id.bt_cancle, R.id.bt_firm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_cancle:
                if (listener != null) {
                    listener.onCancle(view);
                }
                break;
            case R.id.bt_firm:
                if (listener != null) {
                    // Unlike the other dialogs' confirm buttons, this one sends no text, only the
                    // clicked view.
                    listener.onFirm(view);
                }
                break;
        }
    }

    private OnCancleFirmClick listener;

    public interface OnCancleFirmClick {

        void onFirm(View view);

        void onCancle(View view);
    }

    public void setListener(OnCancleFirmClick listener) {
        this.listener = listener;
    }
}
