/*
 * Shows the current user's balance and a list of entries from PayUserWaterInfo, inside an
 * EmptyLayout with pull-to-refresh. onCreate injects the views, then initData builds the presenter
 * and a list that does not scroll. InitViewStatus then shows loading, sends the first request and
 * sets the retry and swipe listeners. onResume sends the request again, so a fresh launch issues
 * two requests. The presenter answers through requestSuccess, requestExcetpionEmpty,
 * requestNetException or showError. Each stops the spinner and picks an EmptyLayout state, and a
 * success also feeds the adapter and sets the balance text.
 */
package com.ixvivan.yssa.main.Person.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.ixvivan.yssa.main.Application.MyApplication;
import com.ixvivan.yssa.main.Bean.Json.RequestBean.PayUserWaterInfoResultBean;
import com.ixvivan.yssa.main.InterfaceView.BaseViewInterface;
import com.ixvivan.yssa.main.Parsenter.BasePresenter;
import com.ixvivan.yssa.main.Person.adapter.RecylePersonMyMoneyAdapter;
import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.widget.EmptyLayout.EmptyLayout;

/**
 * 我的余额
 */

public class ActivityAccountMyMoneyActivity extends Activity implements BaseViewInterface,BaseViewInterface.PayUserWaterInfoInterface {

    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.tv_save)
    TextView tvSave;
    @InjectView(R.id.tv_money)
    TextView tvMoney;
    @InjectView(R.id.rc_view)
    RecyclerView rcView;
    @InjectView(R.id.scllview)
    ScrollView scllview;
    @InjectView(R.id.emptyLayout)
    EmptyLayout emptyLayout;
    @InjectView(R.id.srl)
    SwipeRefreshLayout srl;

    private BasePresenter basePresenter;
    private LinearLayoutManager layoutManager;
    private RecylePersonMyMoneyAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_my_money);
        ButterKnife.inject(this);
        initData();
        // Must come after initData, because RefreshData calls into basePresenter, which initData
        // creates.
        InitViewStatus();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches again each time the screen returns to the foreground, in addition to the request
        // from InitViewStatus.
        RefreshData();
    }

    public void RefreshData(){
        basePresenter.PayUserWaterInfo(MyApplication.getInstance().getUserEntity().getUser_Id(),this);
    }

    public void InitViewStatus(){
        // EmptyLayout is bound to the scroll view, not to rcView as on the history screen.
        emptyLayout.bindView(scllview);
        emptyLayout.showLoading();
        RefreshData();
        emptyLayout.setOnButtonClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emptyLayout.showLoading();
                RefreshData();
            }
        });

        // Here the empty-state button reloads, just like the retry button.
        emptyLayout.setOnButtonEmptyClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emptyLayout.showLoading();
                RefreshData();
            }
        });
        emptyLayout.setOnNetWorkClick(this);

        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe reloads without showing the loading state; the callbacks turn the
                // spinner off.
                RefreshData();
            }
        });
    }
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
        adapter = new RecylePersonMyMoneyAdapter(this);
        rcView.setAdapter(adapter);
        // Applies the application's shared typeface to the balance figure only.
        tvMoney.setTypeface(MyApplication.getInstance().getTypeface());
    }
    @OnClick({R.id.iv_back, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

        }
    }

    @Override
    public void requestSuccess() {

    }

    @Override
    public void showError(String msg) {
        // The message is ignored; any error shows only the generic error state.
        srl.setRefreshing(false);
        emptyLayout.showError();
    }

    @Override
    public void requestSuccess(PayUserWaterInfoResultBean listResultBeans) {
        srl.setRefreshing(false);
        // A null getDesc() only stops the spinner and leaves the layout in its previous state.
        if (listResultBeans.getDesc() != null) {
            // Null models and an empty list both lead to the empty state. Example: two models with
            // count 15 show success, fill the adapter and set the balance to "15".
            if (listResultBeans.getDesc().getModels()!=null&&listResultBeans.getDesc().getModels().size() > 0) {
                emptyLayout.showSuccess();
                adapter.setListResultBeans(listResultBeans);
                // Concatenating with "" turns the count into a String, so setText shows the number
                // rather than treating it as a resource id.
                tvMoney.setText(""+listResultBeans.getDesc().getCount());
            } else {
                // Only a title is given; the second empty-state text is passed as null.
                emptyLayout.showEmpty(getResources().getString(R.string.Http_Data_Empty11),null,R.drawable.my_reapacket_empty);
            }
        }
    }

    @Override
    public void requestExcetpionEmpty() {
        srl.setRefreshing(false);
        // Uses the same title and image as an empty result from requestSuccess.
        emptyLayout.showEmpty(getResources().getString(R.string.Http_Data_Empty11),null,R.drawable.my_reapacket_empty);
    }

    @Override
    public void requestNetException() {
        // A network failure gets its own no-network state, apart from showError's error state.
        srl.setRefreshing(false);
        emptyLayout.showErrorNet();
    }
}
