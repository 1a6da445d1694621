/*
 * Runs a feedback screen with two text inputs, each with its own confirm view, and a list of sent
 * texts that does not scroll. A click on either confirm view opens a progress dialog and calls the
 * presenter's Proposal with the user id, that input's trimmed text and 1 or 2 for which input it
 * was. The presenter answers through requestSuccess or showError, and both close the dialog. On
 * success, a response code of 1 or 2 picks which input's text is appended to the adapter and
 * cleared. showProgress and dissmissProgress share one dialog field, so at most one dialog from
 * this screen is open.
 */
package com.ixvivan.yssa.main.Person.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.ixvivan.yssa.main.Application.MyApplication;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.checkResultSuccessBean;
import com.ixvivan.yssa.main.InterfaceView.BaseViewInterface;
import com.ixvivan.yssa.main.Parsenter.BasePresenter;
import com.ixvivan.yssa.main.Person.adapter.RecylePersonMyIdeaBackAdapter;
import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.Utils.MyToast;
import com.ixvivan.yssa.main.widget.CustomProgressDialog;

/**
 * 意见反馈
 */

public class ActivityAccountMyIdeaBackActivity extends Activity implements BaseViewInterface,BaseViewInterface.checkUserTelInfoInterface{

    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.tv_save)
    TextView tvSave;
    @InjectView(R.id.et_input1)
    EditText etInput1;
    @InjectView(R.id.tv_firm1)
    TextView tvFirm1;
    @InjectView(R.id.et_input2)
    EditText etInput2;
    @InjectView(R.id.tv_firm2)
    TextView tvFirm2;
    @InjectView(R.id.tv_have_deal)
    TextView tvHaveDeal;
    @InjectView(R.id.tv_undeal)
    TextView tvUndeal;
    @InjectView(R.id.rc_view)
    RecyclerView rcView;
    @InjectView(R.id.ll_online)
    LinearLayout llOnline;

    private RecylePersonMyIdeaBackAdapter adapter;

    private BasePresenter basePresenter;

    /**
     * Holds the one open progress dialog; showProgress replaces it and each response cancels it.
     */
    private CustomProgressDialog customProgressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_my_idea_back);
        // Must run before initData, which uses the injected rcView.
        ButterKnife.inject(this);
        initData();
    }

    private LinearLayoutManager layoutManager;
    private void initData() {
        basePresenter = new BasePresenter(this, this);
        // This subclass reports that it cannot scroll vertically, so the list itself never scrolls
        // up or down.
        layoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        rcView.setLayoutManager(layoutManager);
        adapter = new RecylePersonMyIdeaBackAdapter(this);
        rcView.setAdapter(adapter);
    }


    @OnClick({R.id.iv_back, R.id.tv_save,R.id.tv_firm1,R.id.tv_firm2,R.id.tv_have_deal,R.id.tv_undeal,R.id.ll_online})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_firm1:
                showProgress(R.string.Http_loading);
                // Sends the first input's trimmed text with 1; an empty input is still sent, as an
                // empty string.
                basePresenter.Proposal(MyApplication.getInstance().getUserEntity().getUser_Id(),etInput1.getText().toString().trim(),1,this);
                break;
            case R.id.tv_firm2:
                showProgress(R.string.Http_loading);
                // Same as above for the second input, tagged 2.
                basePresenter.Proposal(MyApplication.getInstance().getUserEntity().getUser_Id(),etInput2.getText().toString().trim(),2,this);
                break;

        }
    }


    public void showProgress(int resID){
        // Cancels any dialog still open before making a new one, so two quick taps leave only the
        // newest dialog on screen.
        if(customProgressDialog!=null)
            customProgressDialog.cancel();

        customProgressDialog = new CustomProgressDialog(this,getResources().getString(resID));
        customProgressDialog.show();
    }

    /**
     * Does nothing when no dialog was ever made or it is already hidden.
     */
    public void dissmissProgress(){
        if(customProgressDialog!=null && customProgressDialog.isShowing())
            customProgressDialog.cancel();
    }
    @Override
    public void requestSuccess() {

    }

    @Override
    public void showError(String msg) {
        // Closes the dialog first, then shows the presenter's message as a toast.
        dissmissProgress();
        MyToast.getInstance().toast(this,msg);
    }

    @Override
    public void requestSuccess(checkResultSuccessBean listResultBeans) {
        dissmissProgress();
        // Only responses named "API.Proposal" are handled; any other response just closes the
        // dialog.
        if(listResultBeans.getApiMethod().equals("API.Proposal")) {
            // The toast is shown before the code is checked, so a code other than 1 or 2 toasts
            // but leaves both inputs and the list as they are.
            MyToast.getInstance().toast(this,getResources().getString(R.string.app_toast_note18));
            // The sent text goes to the list before its input is cleared.
            if(listResultBeans.getCode()==1){
                // The text is read from the input again when the response arrives. If the user
                // typed more in the meantime, that new text is what gets added.
                adapter.addIdea(etInput1.getText().toString().trim());
                etInput1.setText("");
            }else if(listResultBeans.getCode()==2){
                adapter.addIdea(etInput2.getText().toString().trim());
                etInput2.setText("");
            }
        }
    }
}
