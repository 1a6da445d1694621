/*
 * Lists common disorder plans for the current user and opens a detail screen for the tapped one.
 * initData requests the list through the presenter and sets up the RecyclerView. A successful
 * reply fills the adapter and swaps the loading text for the list. An error replaces the loading
 * text with a network message instead. The stored reply is what item clicks pass on to the detail
 * screen.
 */
package com.ixvivan.yssa.main.Condition;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.ixvivan.yssa.main.Application.MyApplication;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.CommonDisorderResultBean;
import com.ixvivan.yssa.main.InterfaceView.BaseViewInterface;
import com.ixvivan.yssa.main.Parsenter.BasePresenter;
import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.adapter.RecyleConditionPlanCommonListAdapter;

public class ActivityConditionPlanCommonListActivity extends Activity implements BaseViewInterface, BaseViewInterface.CommonDisorderInterface {
    /**
     * Extra keys under which the detail activity receives the chosen position and the full list.
     */
    public static final String POSITION_TAG = "PlanPosition";
    public static final String RESULT_TAG = "ResultBean";
    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_http_loading)
    TextView tvHttpLoading;
    @InjectView(R.id.rc_view)
    RecyclerView rcView;
    private BasePresenter basePresenter;
    private LinearLayoutManager layoutManager;
    private RecyleConditionPlanCommonListAdapter adapter;
    private CommonDisorderResultBean listResultBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_condition_plan_common_list);
        ButterKnife.inject(this);
        initData();
    }

    private void initData() {
        basePresenter = new BasePresenter(this, this);
        basePresenter.CommonDisorder(MyApplication.getInstance().getUserEntity().getUser_Id(), this);
        // Vertical scrolling of the list itself is turned off by overriding canScrollVertically.
        layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new RecyleConditionPlanCommonListAdapter(this);
        rcView.setLayoutManager(layoutManager);
        rcView.setAdapter(adapter);
        adapter.setOnItemClickListener(new RecyleConditionPlanCommonListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(ActivityConditionPlanCommonListActivity.this, ActivityConditionPlanConmonListDetailActivity.class);
                intent.putExtra(POSITION_TAG, position);
                // The whole reply goes along with the position so the detail screen can index into
                // it; the bean has to be a type an Intent extra can carry.
                intent.putExtra(RESULT_TAG, listResultBeans);
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void requestSuccess() {

    }

    @Override
    public void showError(String msg) {
        // The list stays hidden and only the placeholder text changes.
        tvHttpLoading.setText(R.string.Http_Msg_Network_Exception);
    }

    @Override
    public void requestSuccess(CommonDisorderResultBean listResultBeans) {
        tvHttpLoading.setVisibility(View.GONE);
        rcView.setVisibility(View.VISIBLE);
        // Kept so item clicks forward the same data the adapter is showing.
        this.listResultBeans = listResultBeans;
        adapter.setResultBean(listResultBeans);
    }
}
