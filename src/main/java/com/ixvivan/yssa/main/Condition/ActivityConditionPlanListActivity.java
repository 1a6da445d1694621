/*
 * Shows a list of plans chosen by one of four filters from the launching Intent (department, body
 * part, attribute id, or a plan type for recommended or viewed plans) and lets the user open one.
 * onCreate injects the views and reads the user id, then initData reads the filters, sets up the
 * RecyclerView, adapter and EmptyLayout and makes the first request; onResume requests again.
 * Every request goes through BasePresenter, which answers through the callbacks at the end.
 * showError, requestExcetpionEmpty, requestNetException and the bean requestSuccess each stop the
 * refresh spinner and switch the EmptyLayout state. The last non-empty result is kept in
 * listResultBeans, and the item click handler reads it by position.
 */
package com.ixvivan.yssa.main.Condition;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.ixvivan.yssa.main.Application.MyApplication;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.ElectionPlanResultBean;
import com.ixvivan.yssa.main.InterfaceView.BaseViewInterface;
import com.ixvivan.yssa.main.Parsenter.BasePresenter;
import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.adapter.RecyleConditionPlanAdapter;
import com.ixvivan.yssa.main.widget.EmptyLayout.EmptyLayout;

/**
 * 类说明 常见病症和浏览计划的对应的推荐病症的列表界面
 */
public class ActivityConditionPlanListActivity extends Activity implements BaseViewInterface, BaseViewInterface.ElectionPlanInterface {

    /**
     * Intent extra keys read by the plan detail screen: the clicked position and the whole result
     * bean.
     */
    public static final String RESULT_TAG = "ResultBean";
    public static final String POSITION_TAG = "PlanPosition";

    private BasePresenter basePresenter;

    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.emptyLayout)
    EmptyLayout emptyLayout;
    @InjectView(R.id.rc_view)
    RecyclerView rcView;
    @InjectView(R.id.srl)
    SwipeRefreshLayout srl;


    private RecyleConditionPlanAdapter adapter;
    private LinearLayoutManager layoutManager;//布局管理器
    private ImageView imageView;
    private TextView textView;
    private ProgressBar progressBar;

    private ImageView footerImageView;
    private TextView footerTextView;
    private ProgressBar footerProgressBar;

    /**
     * Filters copied from the launching Intent in initData. RefreshData chooses its request by
     * which of them are set; null strings and AttributeId -1 mean unset.
     */
    public String Department;
    public String Parts;
    public int AttributeId;
    public String AttributeIdTitle;
    /**
     * Stays null until the first non-empty result arrives.
     */
    public ElectionPlanResultBean listResultBeans;//选择计划的返回对象


    /**
     * Read only when every other filter is unset: 0 loads common disorders, 1 loads the user's
     * viewed plans, and the default -1 loads nothing.
     */
    private int PlanType = -1;
    /**
     * Sent with every presenter call; it is -1 when the User_Id extra is absent.
     */
    private int UserId = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_condition_plan_list);
        ButterKnife.inject(this);
        //将当前Activity添加到Activity容器
        MyApplication.getInstance().AddBackActivity(this);
        UserId = this.getIntent().getIntExtra("User_Id", -1);
        // Must come after ButterKnife.inject, because initData uses the injected views at once.
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches each time the screen comes back to the front, for example after returning from
        // a plan screen.
        RefreshData();//数据刷新
    }


    /**
     * 功能  初始化View
     */
    private void initData() {
        // The activity is both the context and the result callback, so answers arrive in the
        // requestSuccess and error methods below.
        basePresenter = new BasePresenter(this, this);
        Department = this.getIntent().getStringExtra("Department");
        Parts = this.getIntent().getStringExtra("Parts");
        AttributeId = this.getIntent().getIntExtra("AttributeId", -1);
        AttributeIdTitle = this.getIntent().getStringExtra("AttributeId_Title");
        PlanType = this.getIntent().getIntExtra("Plan_type", -1);//上一个界面传递过来的不同type这样就知道 是要走的那条接口
        Log.e("LOG_TAG", "Department:" + Department + ":Parts=" + Parts + ":AttributeId=" + AttributeId + ":AttributeIdTitle=" + AttributeIdTitle);

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcView.setLayoutManager(layoutManager);
        adapter = new RecyleConditionPlanAdapter(this);
        rcView.setAdapter(adapter);

        // The list is bound before showLoading, so the loading state is in place while the first
        // request runs.
        emptyLayout.bindView(rcView);
        emptyLayout.showLoading();//显示加载中界面
        RefreshData();

        // A retry from the error state resets to loading, then refetches.
        emptyLayout.setOnButtonClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("LOG_TAG", "重新加载数据!");
                emptyLayout.showLoading();//显示加载界面
                RefreshData();
            }
        });


        emptyLayout.setOnButtonEmptyClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emptyLayout.showLoading();//显示加载界面
                RefreshData();
            }
        });

        emptyLayout.setOnNetWorkClick(this);//网络异常时点击
        // 设置下拉出现小圆圈
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Pull-to-refresh skips showLoading, and the spinner is stopped by whichever
                // result callback fires.
                RefreshData();
            }
        });


        //item  的监听事件
        adapter.setOnItemClickListener(new RecyleConditionPlanAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //先调用用户查看计划接口  再跳转详情页面
                basePresenter.AddUserSeePlan(UserId, listResultBeans.getDesc().get(position).getPlan().getId(), null);
                // The view is recorded before navigating. isJoin 1 opens the join screen with the
                // whole bean; any other value opens the detail screen. In both cases position
                // indexes getDesc() of the last stored result.
                if (listResultBeans.getDesc().get(position).getIsJoin() == 1) {//已经参加计划 直接跳转到知道界面
                    Intent intent = new Intent(ActivityConditionPlanListActivity.this, ActivityJoinConditionActivity.class);
                    intent.putExtra("Plan_type", 1);
                    intent.putExtra("Elem_user_plan", listResultBeans);
                    // The same position is sent under both the Plan_positioon and Knowage_position
                    // keys.
                    intent.putExtra("Plan_positioon", position);
                    intent.putExtra("Knowage_position", position);
                    intent.putExtra("User_Id", UserId);
                    intent.putExtra("UPland_Detail", listResultBeans.getDesc().get(position).getPlan().getId());
                    //传监听选择哪一步的计划进行跳转
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(ActivityConditionPlanListActivity.this, ActivityConditionPlanDetailActivity.class);
                    intent.putExtra(POSITION_TAG, position);//点击的计划的位置
                    intent.putExtra(RESULT_TAG, listResultBeans);//把计划的返回bean传过去
                    intent.putExtra("User_Id", UserId);
                    startActivity(intent);
                }

            }
        });
    }

    //刷新数据  过滤四个不同的页面  跳转到不同的 显示界面
    public void RefreshData() {
        //第一个跳转的页面的刷新数据
        if (!TextUtils.isEmpty(Department) && TextUtils.isEmpty(Parts) && AttributeId < 0) {//科系
            // Example: Department "X", Parts null and AttributeId -1 match only this branch, so
            // the title becomes "X" and the plans are requested with those filters.
            tvTitle.setText(Department);
            basePresenter.ElectionPlan(UserId, Parts, Department, AttributeId, this);
        }
        //第二个跳转的页面的刷新数据
        if (TextUtils.isEmpty(Department) && !TextUtils.isEmpty(Parts) && AttributeId < 0) {//部位
            tvTitle.setText(Parts);
            basePresenter.ElectionPlan(UserId, Parts, Department, AttributeId, this);
        }
        //第三个跳转的页面的刷新数据
        if (TextUtils.isEmpty(Department) && TextUtils.isEmpty(Parts) && AttributeId > 0) {//属性
            // The attribute filter needs AttributeId above 0. With AttributeId 0, none of the four
            // branches matches and no request is sent.
            tvTitle.setText(AttributeIdTitle);
            tvTitle.setText(AttributeIdTitle);
            basePresenter.ElectionPlan(UserId, Parts, Department, AttributeId, this);
        }

        //第四个跳转的页面的刷新数据//四个元素均为空时候 则判断哪个页面的跳转传过来
        if (TextUtils.isEmpty(Department) && TextUtils.isEmpty(Parts) && TextUtils.isEmpty(AttributeIdTitle) && AttributeId < 0) {
            // Reached only when every filter is unset. For example, Plan_type 1 with no other
            // extras titles the screen as reading history and loads the user's viewed plans.
            if (PlanType == 0) {//推荐计划
                tvTitle.setText(getResources().getString(R.string.Health_Symptom_Acupoints));
                basePresenter.CommonDisorder(UserId, this);
            }
            if (PlanType == 1) {//浏览计划
                tvTitle.setText(getResources().getString(R.string.Health_history_read));
                basePresenter.GetUserSeePlan(UserId, this);
            }
        }
    }


    //按钮点击事件
    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        // Only the back arrow is handled, and it closes this screen.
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
        // Stopping the spinner lets the user pull to retry from the error view.
        emptyLayout.showError();
        srl.setRefreshing(false);//下拉刷新的数据

    }

    @Override
    public void requestSuccess(ElectionPlanResultBean listResultBeans) {
        // The spinner stops on any result. A null getDesc() shows the empty view.
        srl.setRefreshing(false);//下拉刷新的数据
        //先判断是否为空  是否有数据
        if (listResultBeans.getDesc() != null) {
            // An empty list shows the same message as a null list. Only a non-empty result
            // replaces listResultBeans, so after an empty refresh the click handler still sees the
            // previous bean.
            if (listResultBeans.getDesc().size() == 0) {
                emptyLayout.showEmpty(getResources().getString(R.string.Http_NetWork_Empty_Data));
            } else if (listResultBeans.getDesc().size() > 0) {

                emptyLayout.showSuccess();
                rcView.setVisibility(View.VISIBLE);
                // Stored before it reaches the adapter, so clicked positions index the same rows
                // that are displayed.
                this.listResultBeans = listResultBeans;
                adapter.setResultBean(listResultBeans);
            }
        } else {
            emptyLayout.showEmpty(getResources().getString(R.string.Http_NetWork_Empty_Data));
        }
    }

    @Override
    public void requestExcetpionEmpty() {
        srl.setRefreshing(false);//下拉刷新的数据
        // A request that came back without data shows the same empty message as a zero-length
        // list.
        emptyLayout.showEmpty(getResources().getString(R.string.Http_NetWork_Empty_Data));
    }

    @Override
    public void requestNetException() {
        srl.setRefreshing(false);//下拉刷新的数据
        // Network failures get their own error view, separate from showError's.
        emptyLayout.showErrorNet();
    }

}
