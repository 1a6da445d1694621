/*
 * Shows a centered, full-width notice dialog that closes itself after a short countdown. Callers
 * set texts and flags before showing it. onCreateView sizes the window, binds the views and calls
 * initData, which fills the texts and starts a Runnable on the Handler. The Runnable reposts
 * itself each second and updates the countdown label until it dismisses the dialog; onPause stops
 * it and onResume starts it again. A tap on the login/register row is passed to the listener, if
 * one is set.
 */
package com.ixvivan.yssa.main.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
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

/**
 *  自定义提示窗口======提示信息窗口，只有确定按钮
 */

public class FragmentConditionLoginDialog extends DialogFragment {

    private boolean EditVisiable = true;

    private String DialogNote;
    private String CancleTitle;
    private String FirmTitle;
    private int selectposition = -1;

    /**
     * These values are read only in initData, so they must be set before the dialog's view is
     * created; a null or empty text keeps the layout's own text.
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

    public void setSelectposition(int position) {
        selectposition = position;
    }

    @InjectView(R.id.tv_dialog_note)
    TextView tvDialogNote;
    @InjectView(R.id.ed_regist_phone)
    EditText edRegistPhone;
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

    public static final FragmentConditionLoginDialog getInstance() {
        FragmentConditionLoginDialog fragmentDialog = new FragmentConditionLoginDialog();
        return fragmentDialog;
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("LOG_TAG", "FragmentConditionLoginDialog-->onPause()");
        // Removing the ticks and clearing IsDismiss while paused tells onResume that it must post
        // them again.
        mhandler.removeCallbacks(updateskiptimeAuto);
        IsDismiss = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // initData has already set the flag, so the first resume does not post a second Runnable;
        // only a resume after onPause restarts the countdown, one second later.
        if (!IsDismiss) {
            IsDismiss = true;
            mhandler.postDelayed(updateskiptimeAuto, 1000);
        }
    }

    /**
     * 动态调整对话框的宽度和位置
     **/
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // verticalMargin 0.05f keeps 5% of the container height as the dialog's vertical margin.
        wlp.verticalMargin = 0.05f;
        window.setAttributes(wlp);
        View view = inflater.inflate(R.layout.fragemt_dialog_note_firm, container);
        ButterKnife.inject(this, view);
        initData();
        return view;
    }

    private int CountDown = 4;
    public Handler mhandler = new Handler();

    private void initData() {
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

        edRegistPhone.setInputType(InputType.TYPE_CLASS_TEXT);
        btFirmTime.setText(CountDown + "s");
        IsDismiss = true;
        mhandler.postDelayed(updateskiptimeAuto, 0);
    }

    /**
     * True while the countdown may dismiss the dialog and update its label; false between onPause
     * and the next onResume.
     */
    private boolean IsDismiss = true;

    // Counts down once per second and dismisses the dialog when it reaches the end
    private Runnable updateskiptimeAuto = new Runnable() {
        public void run() {
            Log.e("LOG_TAG", "开始轮播curpos=" + CountDown);
            // The next tick is posted before the check so the countdown keeps going, and on the
            // last tick removeCallbacks cancels it again. Trace from 4: the label starts at 4s,
            // ticks a second apart show 3s, 2s and 1s, and the next tick finds 1 and dismisses the
            // dialog, about three seconds after display.
            mhandler.postDelayed(this, 1000);
            if (CountDown > 1) {
                CountDown--;
            } else {
                mhandler.removeCallbacks(this);
                if (IsDismiss)
                    dismiss();
            }
            if (IsDismiss)
                btFirmTime.setText(CountDown + "s");
        }

    };
    @InjectView(R.id.bt_firm_time)
    TextView btFirmTime;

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

    @OnClick(R.id.ll_login_regist)
    public void onClick(View view) {
        // Only the row is bound to this method; if no listener is set, the tap does nothing.
        switch (view.getId()) {
            case R.id.ll_login_regist:
                if (listener != null)
                    listener.onTimeFirm(view);
                break;
        }
    }

    public interface OnCancleFirmClick {
        void onTimeFirm(View views);
    }

}
