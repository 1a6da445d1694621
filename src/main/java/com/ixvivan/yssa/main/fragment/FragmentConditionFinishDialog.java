/*
 * Centred dialog summing up a finished run. It shows the stop time of the last entry in the
 * supplied list, the number of entries, and a note built from a condition number. If the number
 * given to setConditionNumber is longer than six characters, the note is filled at once. Otherwise
 * initData asks the presenter for the plan's week frequency using UPlanId, and requestSuccess
 * fills the note from the reply. The confirm button reports to the listener through onFinishFirm.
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

import com.ixvivan.yssa.main.Bean.Json.ResultBean.IsFavoritesResultBean;
import com.ixvivan.yssa.main.Blue.Bean.BlueControleParmas;
import com.ixvivan.yssa.main.InterfaceView.BaseViewInterface;
import com.ixvivan.yssa.main.Parsenter.BasePresenter;
import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.Utils.PublicMethodUtils;

import java.util.ArrayList;
import java.util.List;

public class FragmentConditionFinishDialog extends DialogFragment implements BaseViewInterface, BaseViewInterface.IsFavoritesInterface {
    @InjectView(R.id.tv_dialog_note)
    TextView tvDialogNote;
    @InjectView(R.id.tv_finish_time)
    TextView tvFinishTime;
    @InjectView(R.id.tv_finish_hole)
    TextView tvFinishHole;
    @InjectView(R.id.ed_regist_phone)
    EditText edRegistPhone;
    @InjectView(R.id.bt_firm)
    TextView btFirm;
    private String ConditionNumber;
    /**
     * Stays 0 unless set; used only as the plan id in the week-frequency request.
     */
    private int UPlanId = 0;
    @InjectView(R.id.ll_login_regist)
    LinearLayout llLoginRegist;
    @InjectView(R.id.tv_ed_line)
    TextView tvEdLine;
    /**
     * Must hold at least one entry before the view is created: initData reads element size()-1,
     * and an empty list makes that get(-1) throw.
     */
    private List<BlueControleParmas> listcontrle = new ArrayList<>();
    private BasePresenter basePresenter;

    public void setListcontrle(List<BlueControleParmas> listcontrle) {
        this.listcontrle = listcontrle;
    }

    public void setConditionNumber(String conditionNumber) {
        ConditionNumber = conditionNumber;
    }

    public void setUPlanId(int UPlanId) {
        this.UPlanId = UPlanId;
    }

    public OnCancleFirmClick getListener() {
        return listener;
    }

    public static final FragmentConditionFinishDialog getInstance() {
        FragmentConditionFinishDialog fragmentDialog = new FragmentConditionFinishDialog();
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
        wlp.verticalMargin = 0.05f;
        window.setAttributes(wlp);

        View view = inflater.inflate(R.layout.fragemt_dialog_condition_finish, container);
        ButterKnife.inject(this, view);
        initData();
        return view;
    }

    private void initData() {
        // A new presenter is made on each view creation, with this dialog as its view interface.
        basePresenter = new BasePresenter(getActivity(), this);
        //设置完成时间
        tvFinishTime.setText(listcontrle.get(listcontrle.size() - 1).getStopTime()+"分");
        //设置完成孔数
        tvFinishHole.setText(listcontrle.size()+"个");
        // Both conditions must hold: for a 10-character value, substring(5, 10) takes the last
        // five characters, which go through GetNumberFormString into the note format.
        if (!TextUtils.isEmpty(ConditionNumber) && ConditionNumber.length() > 6) {

            tvDialogNote.setText(String.format(getResources().getString(R.string.blue_condition_all_finish_note),
                       PublicMethodUtils.GetNumberFormString( ConditionNumber.substring(ConditionNumber.length() - 5, ConditionNumber.length()))));
        } else {
            // The dialog is passed as the callback; requestSuccess below checks for this API's
            // name before using the reply.
            basePresenter.UserPlanWeekFrequency(UPlanId, this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    /**
     * Only the confirm id is bound and handled here.
     */
    @OnClick({R.id.bt_firm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_firm:
                if (listener != null) {
                    listener.onFinishFirm(view);
                }
                break;
        }
    }

    private OnCancleFirmClick listener;

    @Override
    public void requestSuccess() {

    }

    @Override
    public void showError(String msg) {
    }

    @Override
    public void requestSuccess(IsFavoritesResultBean listResultBeans) {
        // Acts only on the UserPlanWeekFrequency reply with code 10000 while the note is still
        // shown. Other replies leave the note as laid out.
        if (tvDialogNote != null && listResultBeans.getApi().equals("API.UserPlanWeekFrequency") && listResultBeans.getCode() == 10000) {
            // The reply's message replaces any number set earlier and goes through the same
            // length-over-six and last-five-characters rule as initData.
            ConditionNumber = listResultBeans.getMessage();
            // A message of six characters or fewer leaves the note as it was.
            if (!TextUtils.isEmpty(ConditionNumber) && ConditionNumber.length() > 6) {
                tvDialogNote.setText(String.format(getResources().getString(R.string.blue_condition_all_finish_note),
                        PublicMethodUtils.GetNumberFormString(ConditionNumber.substring(ConditionNumber.length() - 5, ConditionNumber.length()))));
            }
        }
    }


    /**
     * Confirm is the only action this dialog reports.
     */
    public interface OnCancleFirmClick {

        void onFinishFirm(View view);
    }

    public void setListener(OnCancleFirmClick listener) {
        this.listener = listener;
    }
}
