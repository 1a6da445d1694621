/*
 * Shows the current user's history plan list in a RecyclerView with pull-to-refresh, inside an
 * EmptyLayout that switches between loading, success, empty, error and no-network states. onCreate
 * injects the views and then initData builds the presenter, the list and every listener. Each
 * onResume, retry tap and swipe calls RefreshData, which asks the presenter for the current user's
 * list and passes this activity as the callback. The presenter answers through requestSuccess,
 * requestExcetpionEmpty, requestNetException or showError. Each of these stops the refresh
 * spinner, and all but one then pick an EmptyLayout state.
 */
package com.ixvivan.yssa.main.Person.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.ixvivan.yssa.main.Application.MyApplication;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.UserHistoryPlanListResultBean;
import com.ixvivan.yssa.main.Condition.ActivityConditionPlanActivity;
import com.ixvivan.yssa.main.InterfaceView.BaseViewInterface;
import com.ixvivan.yssa.main.Parsenter.BasePresenter;
import com.ixvivan.yssa.main.Person.adapter.RecylePersonConditionHistoryAdapter;
import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.widget.EmptyLayout.EmptyLayout;

/**
 * 我的资料 的历史
 */

public class ActivityAccountMyConditionHistoryActivity extends Activity implements BaseViewInterface,BaseViewInterface.UserHistoryPlanListInterface {

    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.tv_save)
    TextView tvSave;
    @InjectView(R.id.rc_view)
    RecyclerView rcView;
    @InjectView(R.id.emptyLayout)
    EmptyLayout emptyLayout;
    @InjectView(R.id.srl)
    SwipeRefreshLayout srl;

    private LinearLayoutManager layoutManager;
    private RecylePersonConditionHistoryAdapter adapter;
    /**
     * Created in initData; RefreshData dereferences it, so initData must run before the first
     * onResume, which the order in onCreate ensures.
     */
    private BasePresenter basePresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_my_condition_history);
        // Must come before initData, which uses rcView, emptyLayout and srl that injection fills
        // in.
        ButterKnife.inject(this);
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is fetched here rather than in onCreate, so it is reloaded every time the
        // screen comes back, including after the plan screen opened from the empty state.
        RefreshData();
    }

    public void RefreshData(){
        // The user entity is read on every call, so it must already be set in the application
        // object when this screen loads.
        basePresenter.UserHistoryPlanList(MyApplication.getInstance().getUserEntity().getUser_Id(),this);
    }

    private void initData() {
        basePresenter = new BasePresenter(this, this);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        rcView.setLayoutManager(layoutManager);
        adapter = new RecylePersonConditionHistoryAdapter(this);
        rcView.setAdapter(adapter);
        // Starts in the loading state; the first request itself is sent by onResume.
        emptyLayout.showLoading();
        emptyLayout.bindView(rcView);
        emptyLayout.setOnButtonClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("LOG_TAG", "重新加载数据!");
                // The retry button shows loading again before re-requesting, because a swipe
                // refresh would otherwise be the only visible progress.
                emptyLayout.showLoading();
                RefreshData();
            }
        });

        emptyLayout.setOnButtonEmptyClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //添加计划
                Intent intent = new Intent(ActivityAccountMyConditionHistoryActivity.this, ActivityConditionPlanActivity.class);
                // The empty-state button opens the plan screen with the user id under the
                // "User_Id" extra instead of reloading.
                intent.putExtra("User_Id",MyApplication.getInstance().getUserEntity().getUser_Id());
                startActivity(intent);
            }
        });
        emptyLayout.setOnNetWorkClick(this);

        // A swipe reloads without switching EmptyLayout to loading; the callbacks are what turn
        // the spinner off.
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                RefreshData();
            }
        });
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

    /**
     * The message text is not shown; any error only switches the layout to its error state.
     */
    @Override
    public void showError(String msg) {
        emptyLayout.showError();
        srl.setRefreshing(false);
    }

    @Override
    public void requestSuccess(UserHistoryPlanListResultBean listResultBeans) {
        srl.setRefreshing(false);
        // When getDesc() is null only the spinner stops, and the layout keeps its earlier state,
        // for example still loading on the first fetch.
        if (listResultBeans.getDesc() != null) {
            // Example: three plans show the success state and hand the whole bean to the adapter,
            // while zero plans show the same empty texts and image as requestExcetpionEmpty.
            if (listResultBeans.getDesc().size() > 0) {
                emptyLayout.showSuccess();
                adapter.setListResultBean(listResultBeans);
            } else {
                emptyLayout.showEmpty(getResources().getString(R.string.Http_Data_Empty7),getResources().getString(R.string.Http_Data_Empty8),R.drawable.my_condition_history_empty);
            }
        }
    }

    @Override
    public void requestExcetpionEmpty() {
        srl.setRefreshing(false);
        emptyLayout.showEmpty(getResources().getString(R.string.Http_Data_Empty7),getResources().getString(R.string.Http_Data_Empty8),R.drawable.my_condition_history_empty);
    }

    /**
     * A network failure gets its own no-network state, separate from the generic error state.
     */
    @Override
    public void requestNetException() {
        srl.setRefreshing(false);
        emptyLayout.showErrorNet();
    }
}
