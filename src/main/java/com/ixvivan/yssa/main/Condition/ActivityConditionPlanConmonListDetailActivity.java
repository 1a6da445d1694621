/*
 * Shows one treatment plan taken from a common-disorder result passed in through the launching
 * intent, at the index given by PlanPosition. It shows the plan's name, parts, total days and
 * minutes per day, plus a fixed-height list filled by an adapter. Tapping the join button shows a
 * progress dialog and asks BasePresenter to add the plan for the current user. The presenter
 * answers through requestSuccess(AddUserPlanResultBean) or showError. On an accepted code, the
 * result is converted with Gson and handed to ActivityJoinConditionActivity. onCreate must bind
 * views, then read the intent, then fill the text, in that order.
 */
package com.ixvivan.yssa.main.Condition;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.ixvivan.yssa.main.Application.MyApplication;
import com.google.gson.Gson;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.AddUserPlanResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.CommonDisorderResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.ElectionPlanResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.checkResultSuccessBean;
import com.ixvivan.yssa.main.InterfaceView.BaseViewInterface;
import com.ixvivan.yssa.main.Parsenter.BasePresenter;
import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.adapter.RecyleConditionCommonListDetailHoleAdapter;

public class ActivityConditionPlanConmonListDetailActivity extends Activity implements BaseViewInterface, BaseViewInterface.checkUserTelInfoInterface, BaseViewInterface.AddUserPlanInterface  {
    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.iv_more)
    ImageView ivMore;
    @InjectView(R.id.news_title)
    TextView newsTitle;
    @InjectView(R.id.bt_join_condition)
    Button btJoinCondition;
    @InjectView(R.id.tv_device_type1)
    TextView tvDeviceType1;
    @InjectView(R.id.tv_device_type2)
    TextView tvDeviceType2;
    @InjectView(R.id.tv_hole)
    TextView tvHole;
    @InjectView(R.id.rc_view)
    RecyclerView rcView;
    @InjectView(R.id.tv_join_condition_day)
    TextView tvJoinConditionDay;
    @InjectView(R.id.tv_join_condition_totalday)
    TextView tvJoinConditionTotalday;
    @InjectView(R.id.tv_minofday)
    TextView tvMinofday;
    private LinearLayoutManager layoutManager;
    private RecyleConditionCommonListDetailHoleAdapter adapter;
    /**
     * Holds the whole result received from the intent. PlanPosition picks which entry of getDesc()
     * this screen shows, and it defaults to 0 when the extra is absent.
     */
    public  CommonDisorderResultBean listResultBeans;
    public int PlanPosition;
    private BasePresenter basePresenter;
    private ProgressDialog mDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_condition_plan_detail);
        // This binding has to come before initData, which already uses rcView.
        ButterKnife.inject(this);
        // initData has to run before initView, because initView reads listResultBeans and
        // PlanPosition, which initData sets.
        initData();
        initView();
    }

    private void initData() {
        // If the "ResultBean" extra is missing, this is null and the first getDesc() call in
        // initView throws a NullPointerException.
        listResultBeans = (CommonDisorderResultBean) getIntent().getSerializableExtra("ResultBean");
        PlanPosition = getIntent().getIntExtra("PlanPosition",0);
        basePresenter=new BasePresenter(this,this);
        mDialog = new ProgressDialog(this);
        mDialog.setMessage("正在加载，请稍后..");
        // The list is laid out inside the page and must not scroll on its own
        layoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcView.setLayoutManager(layoutManager);
        adapter = new RecyleConditionCommonListDetailHoleAdapter(this);
        rcView.setAdapter(adapter);
        // The adapter gets the same bean and index as the text views, so the rows and the header
        // describe the same plan.
        adapter.setResultBean(listResultBeans,PlanPosition);
        adapter.setOnItemClickListener(new RecyleConditionCommonListDetailHoleAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });

    }

    private void initView() {
        // All four texts come from the same plan entry. For example, a treatment time of 21 shows
        // as 共21天, and a minuteOfDay of 30 shows as 30分钟/天.
        newsTitle.setText(listResultBeans.getDesc().get(PlanPosition).getPlan().getName());
        tvHole.setText( listResultBeans.getDesc().get(PlanPosition).getPlan().getParts());
        tvJoinConditionTotalday.setText("共"+listResultBeans.getDesc().get(PlanPosition).getPlan().getTreatmentTime()+"天");
        tvMinofday.setText(listResultBeans.getDesc().get(PlanPosition).getPlan().getMinuteOfDay() + "分钟/天");
    }

    /**
     * Six ids are routed here, but only iv_back and bt_join_condition do anything; the other four
     * fall through to default.
     */
    @OnClick({R.id.iv_back, R.id.iv_more,R.id.news_title, R.id.bt_join_condition,R.id.tv_device_type1,R.id.tv_device_type2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_join_condition:
                // The dialog shown here is closed by requestSuccess or showError, whichever the
                // presenter calls; the typed reply hands on to requestSuccess.
                showDialog();
                // Sends the logged-in user's id and the id of the shown plan.
                basePresenter.AddUserPlan(MyApplication.getInstance().getUserEntity().getUser_Id(),listResultBeans.getDesc().get(PlanPosition).getPlan().getId(),this);
                break;
            default:
                break;
        }
    }
    public void showDialog() {
        if (mDialog != null) {
            mDialog.show();
        }
    }
    /**
     * The isShowing check lets several reply paths call this more than once without harm.
     */
    public void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void requestSuccess() {
        dismissDialog();
        // The join screen reads the plan as a recommended plan (Plan_type 1); the common-disorder
        // bean has the same fields.
        Intent intent = new Intent(ActivityConditionPlanConmonListDetailActivity.this,ActivityJoinConditionActivity.class);
        intent.putExtra("Plan_type", 1);
        // Serialising to JSON and parsing back as ElectionPlanResultBean copies every field whose
        // JSON name matches. Fields with no match in the target type are dropped.
        intent.putExtra("Elem_user_plan", new Gson().fromJson(new Gson().toJson(listResultBeans), ElectionPlanResultBean.class));
        // Passes the index of the shown plan within the converted bean's list.
        intent.putExtra("Plan_positioon", PlanPosition);
        intent.putExtra("User_Id", MyApplication.getInstance().getUserEntity().getUser_Id());
        startActivity(intent);
    }

    @Override
    public void requestSuccess(AddUserPlanResultBean resultBean) {
        // Only codes 10000 and 10009 go on to the join screen; for example, a reply of 10009 still
        // opens it. Any other code just closes the dialog, with no message shown.
        if (resultBean.getCode() != 10000 && resultBean.getCode() != 10009) {
            dismissDialog();
            return;
        }
        requestSuccess();
    }

    @Override
    public void showError(String msg) {
        // Closes the dialog before showing the presenter's message, so a failed request does not
        // leave the screen blocked.
        dismissDialog();
        Toast.makeText(ActivityConditionPlanConmonListDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void requestSuccess(checkResultSuccessBean listResultBeans) {

    }
}
