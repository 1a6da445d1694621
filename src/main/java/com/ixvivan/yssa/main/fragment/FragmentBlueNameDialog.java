/*
 * Centred, full-width dialog with a note, a text field and cancel and confirm buttons. The caller
 * gets an instance from getInstance, sets the texts, the edit flag, a selected position and a
 * listener, then shows it. onCreateView sets up the window, inflates the layout, binds the views
 * and applies the stored settings in initData. Confirm passes the trimmed field text and the
 * stored position to the listener; cancel passes only the view. onDestroyView unbinds the views.
 */
package com.ixvivan.yssa.main.fragment;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.InputType;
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

public class FragmentBlueNameDialog extends DialogFragment {
    @InjectView(R.id.tv_dialog_note)
    TextView tvDialogNote;
    @InjectView(R.id.ed_regist_phone)
    EditText edRegistPhone;
    @InjectView(R.id.bt_cancle)
    TextView btCancle;
    @InjectView(R.id.bt_firm)
    TextView btFirm;
    /**
     * These settings are read only in initData during onCreateView, so setters called after the
     * view exists change nothing on screen.
     */
    private String DialogNote;
    private String CancleTitle;
    private String FirmTitle;
    /**
     * When true, initData hides the text field; when false (the default), it makes the tvEdLine
     * view visible instead.
     */
    private boolean EditVisiable = false;
    @InjectView(R.id.ll_login_regist)
    LinearLayout llLoginRegist;

    @InjectView(R.id.tv_ed_line)
    TextView tvEdLine;
    /**
     * Stays -1 unless setSelectposition is called, and is passed unchanged to onFirm.
     */
    private int selectposition = -1;

    public void setDialogNote(String dialogNote) {
        DialogNote = dialogNote;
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

    public void setSelectposition(int selectposition) {
        this.selectposition = selectposition;
    }

    public OnCancleFirmClick getListener() {
        return listener;
    }

    public static final FragmentBlueNameDialog getInstance() {
        FragmentBlueNameDialog fragmentDialog = new FragmentBlueNameDialog();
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
        // A margin of 0.05 is a fraction of the screen height, applied around the centred window.
        wlp.verticalMargin = 0.05f;
        window.setAttributes(wlp);

        View view = inflater.inflate(R.layout.fragemt_dialog_cancle_firm, container);
        // Binding must come after inflation and before initData, because initData writes to the
        // bound fields.
        ButterKnife.inject(this, view);
        initData();
        return view;
    }

    private void initData() {
        // A null or empty title keeps the text from the layout.
        if (!TextUtils.isEmpty(CancleTitle)) {
            btCancle.setText(CancleTitle);
        }
        if (!TextUtils.isEmpty(FirmTitle)) {
            btFirm.setText(FirmTitle);
        }
        if (!TextUtils.isEmpty(DialogNote)) {
            tvDialogNote.setText(DialogNote);
        }
        if (EditVisiable) {
            edRegistPhone.setVisibility(View.GONE);
        } else {
            tvEdLine.setVisibility(View.VISIBLE);
        }
        // Forces plain-text input, whatever input type the layout declares.
        edRegistPhone.setInputType(InputType.TYPE_CLASS_TEXT);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields; any view access after this point hits null.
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
                    // The text is trimmed, so an empty or blank field gives "".
                    listener.onFirm(view, edRegistPhone.getText().toString().trim(), selectposition);
                }
                break;
        }
    }

    private OnCancleFirmClick listener;

    public interface OnCancleFirmClick {

        void onFirm(View view, String name, int selectposition);

        void onCancle(View view);
    }

    public void setListener(OnCancleFirmClick listener) {
        this.listener = listener;
    }
}
