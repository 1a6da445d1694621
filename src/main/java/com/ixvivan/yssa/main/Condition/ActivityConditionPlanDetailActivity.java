/*
 * Shows one treatment plan taken from a serialized result bean passed in the Intent, using the
 * entry at PlanPosition in its desc list. The user can open the plan, open an acupoint, or join
 * the plan. initData runs once in onCreate, after ButterKnife.inject has bound the views, to read
 * the extras and attach the acupoint and device lists. initView runs on every onResume and fills
 * the title, duration, acupoint names and joined badge from the same bean. Joining goes through
 * BasePresenter, which reports back through the requestSuccess and showError callbacks. A confirm
 * dialog then either passes the bean on to the join screen or goes back through MyApplication.
 */
package com.ixvivan.yssa.main.Condition;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.ixvivan.yssa.main.Application.MyApplication;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.AddUserPlanResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.ElectionPlanResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.checkResultSuccessBean;
import com.ixvivan.yssa.main.InterfaceView.BaseViewInterface;
import com.ixvivan.yssa.main.Parsenter.BasePresenter;
import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.Utils.MyToast;
import com.ixvivan.yssa.main.adapter.RecyleConditionDetailHoleAdapter;
import com.ixvivan.yssa.main.adapter.RecyleConditionDeviceListAdapter;
import com.ixvivan.yssa.main.fragment.FragmentCancleFirmDialog;
import com.ixvivan.yssa.main.widget.CustomProgressDialog;

/**
 * 病症-------详情页面
 */
public class ActivityConditionPlanDetailActivity extends FragmentActivity implements BaseViewInterface
        ,BaseViewInterface.checkUserTelInfoInterface,FragmentCancleFirmDialog.OnCancleFirmClick
        ,BaseViewInterface.AddUserPlanInterface{

    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.iv_more)
    ImageView ivMore;
    /**
     * Index into listResultBeans.getDesc(), read once from the "PlanPosition" extra with default
     * 0; every lookup here assumes it is inside that list.
     */
    public int PlanPosition;
    @InjectView(R.id.news_title)
    TextView newsTitle;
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
    @InjectView(R.id.tv_join)
    TextView tvJoin;
    @InjectView(R.id.bt_join_condition)
    TextView btJoinCondition;
    @InjectView(R.id.tv_note_gone)
    TextView tvNoteGone;
    @InjectView(R.id.ll_join_condition)
    LinearLayout llJoinCondition;
    @InjectView(R.id.rl_condition_detail)
    RelativeLayout rlConditionDetail;
    @InjectView(R.id.rc_view_device)
    RecyclerView rcViewDevice;
    /**
     * Changed in requestSuccess when joining succeeds, and the same object is forwarded to the
     * join screen in onFirm.
     */
    public ElectionPlanResultBean listResultBeans;
    private RecyleConditionDetailHoleAdapter adapter;
    private LinearLayoutManager layoutManager;
    private CustomProgressDialog customProgressDialog;
    private RecyleConditionDeviceListAdapter deviceadapter;
    private LinearLayoutManager devicelayoutManager;
    //请求参数
    private int UserId=0;
    private BasePresenter basePresenter;
    private FragmentCancleFirmDialog fragmentDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_condition_plan_detail);
        // Views must be bound before initData, which uses rcView and rcViewDevice right away.
        ButterKnife.inject(this);
        MyApplication.getInstance().AddBackActivity(this);
        //初始化数据
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called here rather than in onCreate so each resume redraws from the current contents of
        // listResultBeans.
        initView();
    }

    private void initData(){
        // Both adapters and the item click handler read from this one bean reference at
        // PlanPosition.
        listResultBeans=(ElectionPlanResultBean)getIntent().getSerializableExtra("ResultBean");
        PlanPosition=getIntent().getIntExtra("PlanPosition",0);
        UserId= getIntent().getIntExtra("User_Id",0);
        basePresenter=new BasePresenter(this,this);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcView.setLayoutManager(layoutManager);
        adapter = new RecyleConditionDetailHoleAdapter(this);
        rcView.setAdapter(adapter);
        adapter.setResultBean(listResultBeans,PlanPosition);
        adapter.setOnItemClickListener(new RecyleConditionDetailHoleAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the acupoint list of the plan at PlanPosition, e.g. tapping the
                // third row sends that list's third acupoint id to the hole detail screen.
                int AcupointID =listResultBeans.getDesc().get(PlanPosition).getPlanAcupoint().get(position).getAcupointId();
                Log.e("LOG_TAG","Position="+position+":AcupointID="+AcupointID);
                Intent intent=new Intent(ActivityConditionPlanDetailActivity.this, ActivityConditionHoleDetailActivity.class);
                intent.putExtra("AcupointID",AcupointID);
                startActivity(intent);
            }
        });
        deviceadapter=new RecyleConditionDeviceListAdapter(this);
        devicelayoutManager = new LinearLayoutManager(this);
        // Devices scroll horizontally, while the acupoint list above scrolls vertically.
        devicelayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcViewDevice.setLayoutManager(devicelayoutManager);
        rcViewDevice.setAdapter(deviceadapter);
        deviceadapter.setListResultBeans(listResultBeans,PlanPosition);
    }
    private void initView(){
        tvNoteGone.setTypeface(MyApplication.getInstance().getTypeface());
        if(listResultBeans!=null){
            //标题
            if(listResultBeans.getDesc()!=null&&listResultBeans.getDesc().get(PlanPosition).getPlan()!=null){
                newsTitle.setText(listResultBeans.getDesc().get(PlanPosition).getPlan().getName());
                // With a treatment time of 21 this reads 共21天; the minutes line reads like 30分钟/天.
                tvJoinConditionTotalday.setText("共"+listResultBeans.getDesc().get(PlanPosition).getPlan().getTreatmentTime()+"天");
                tvMinofday.setText(listResultBeans.getDesc().get(PlanPosition).getPlan().getMinuteOfDay()+"分钟/天");
            }
            //穴位
           if(listResultBeans.getDesc()!=null &&listResultBeans.getDesc().get(PlanPosition).getPlanAcupoint()!=null){
                StringBuffer buffer=new StringBuffer();
                int holesize=listResultBeans.getDesc().get(PlanPosition).getPlanAcupoint().size();
                // Each name is followed by one space, so names A and B give "A B " with a trailing
                // space; an empty list leaves tvHole empty.
                for (int i = 0; i <holesize ; i++) {
                    buffer.append(listResultBeans.getDesc().get(PlanPosition).getPlanAcupoint().get(i).getAcupointName()+" ");
                }
               tvHole.setText(buffer.toString());
           }
           // The height is written into the existing params object of rlConditionDetail, scaled by
           // scaledDensity, e.g. 160 at 2.0 gives 320 px when joined and 140 gives 280 px
           // otherwise.
           ViewGroup.LayoutParams layoutParams = rlConditionDetail.getLayoutParams();
           // An isJoin of 1 means joined; any other value hides tvJoin.
           if(listResultBeans.getDesc()!=null&&listResultBeans.getDesc().get(PlanPosition).getIsJoin()==1){
               tvJoin.setVisibility(View.VISIBLE);
               layoutParams.height = (int) (160 * getResources().getDisplayMetrics().scaledDensity);
           }else{
               tvJoin.setVisibility(View.GONE);
               layoutParams.height = (int) (140 * getResources().getDisplayMetrics().scaledDensity);
           }
        }
    }

    @OnClick({R.id.iv_back,R.id.rl_condition_detail,R.id.news_title,R.id.ll_join_condition
            ,R.id.tv_device_type2,R.id.tv_device_type1,R.id.iv_more,R.id.bt_join_condition}) public void onClick(View view) {
        // Only four of the eight bound ids have cases here; iv_more, both device type labels and
        // bt_join_condition reach default and do nothing.
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_condition_detail:
            case R.id.news_title:
                if(listResultBeans!=null && listResultBeans.getDesc()!=null && listResultBeans.getDesc().get(PlanPosition).getPlan()!=null){
                    //进入计划详情
                    Intent intent=new Intent(ActivityConditionPlanDetailActivity.this,ActivityConditionDiseaseDetailActivity.class);
                    //A.传递当前计划ID
                    intent.putExtra("Plan_positioon",listResultBeans.getDesc().get(PlanPosition).getPlan().getId());
                    //B.传递标题
                    intent.putExtra("title",listResultBeans.getDesc().get(PlanPosition).getPlan().getName());
                    startActivity(intent);
                }
                break;
            case R.id.ll_join_condition:   //加入病症事件
                if(listResultBeans!=null && listResultBeans.getDesc()!=null){
                    // The progress dialog stays up until a presenter callback closes it through
                    // dissmissProgress.
                    showProgress(R.string.Http_loading);
                    // The result comes back through requestSuccess(AddUserPlanResultBean) or
                    // through showError.
                    basePresenter.AddUserPlan(UserId,listResultBeans.getDesc().get(PlanPosition).getPlan().getId(),this);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opened after a join request returns 10000 or 10009, or from the no-argument requestSuccess;
     * the listener set at the end sends the button taps to onCancle and onFirm here.
     */
    public void showFragmentDialog() {
        fragmentDialog = FragmentCancleFirmDialog
                .getInstance();
        fragmentDialog.setDialogNote(getResources().getString(
                R.string.collection_condition_note));
        fragmentDialog.setCancleTitle(getResources().getString(
                R.string.collection_condition_note4));
        fragmentDialog.setFirmTitle(getResources().getString(
                R.string.collection_condition_note3));
        fragmentDialog.setDialogVisable(false);
        FragmentTransaction ft = getSupportFragmentManager()
                .beginTransaction();
        fragmentDialog.setStyle(DialogFragment.STYLE_NO_TITLE,
                R.style.MyTryUseDialogFragment);
        // Shown with an empty tag through a new transaction on the support fragment manager.
        fragmentDialog.show(ft, "");
        fragmentDialog.setListener(this);
    }
    public void dissmissFragment() {
        // Does nothing if the dialog was never shown from this activity.
        if (fragmentDialog != null) {
            fragmentDialog.dismiss();
        }
    }

    @Override
    public void onCancle(View v) {
        dissmissFragment();
        MyApplication.getInstance().BackActivity();
    }

    @Override
    public void onFirm(View v) {
        // Closes the progress dialog first in case it is still showing from the join request.
        dissmissProgress();
        //去调养方案
        dissmissFragment();
        Intent intent=new Intent(ActivityConditionPlanDetailActivity.this, ActivityJoinConditionActivity.class);
        // Plan_positioon and Knowage_position both receive PlanPosition, while UPland_Detail
        // carries the plan id.
        intent.putExtra("Plan_type",1);
        intent.putExtra("Elem_user_plan",listResultBeans);
        intent.putExtra("Plan_positioon",PlanPosition);
        intent.putExtra("Knowage_position",PlanPosition);
        intent.putExtra("User_Id",UserId);
        intent.putExtra("UPland_Detail",listResultBeans.getDesc().get(PlanPosition).getPlan().getId());
        startActivity(intent);
        MyApplication.getInstance().BackActivity();
    }
    /**
     * 进度条
     * @param resID
     */
    public void showProgress(int resID) {
        // Any earlier dialog is cancelled before it is replaced, so at most one is referenced at a
        // time.
        if (customProgressDialog != null) {
            customProgressDialog.cancel();
        }
        customProgressDialog = new CustomProgressDialog(this,getResources()
                .getString(resID));
        customProgressDialog.show();
    }
    /**
     * 销毁进度条
     */
    public void dissmissProgress() {
        // The null check covers calls made before showProgress ever ran, and isShowing skips a
        // dialog that is already closed.
        if (customProgressDialog != null&&customProgressDialog.isShowing()) {
            customProgressDialog.cancel();
        }
    }
    @Override
    public void requestSuccess() {
        // This no-argument success path opens the confirm dialog without touching the progress
        // dialog.
        showFragmentDialog();
    }

    @Override
    public void showError(String msg) {
        dissmissProgress();
        MyToast.getInstance().toast(this,msg);
    }

    @Override
    public void requestSuccess(checkResultSuccessBean ResultBeans) {
        // Only results tagged API.ADDFavoriteslist are handled; any other ApiMethod is ignored.
        if(ResultBeans.getApiMethod().equals("API.ADDFavoriteslist")){
            // Code 10000 shows the fixed success text; any other code shows the server's message
            // instead.
            if(ResultBeans.getCode()==10000) {
                //收集成功
                dissmissFragment();
                dissmissProgress();
                MyToast.getInstance().toast(this,getResources().getString(R.string.condition_collection_success));
            }else{
                //收集失败
                dissmissFragment();
                dissmissProgress();
                MyToast.getInstance().toast(this, ResultBeans.getMessage());
            }
        }
    }

    @Override
    public void requestSuccess(AddUserPlanResultBean resultBean) {
        // On 10000 the plan is marked joined in the local bean, so the next initView shows tvJoin.
        // The confirm dialog opens for 10000 and 10009 only.
        if(resultBean.getCode()==10000){
            dissmissProgress();
            // This changes the shared bean that onFirm later passes as Elem_user_plan.
            listResultBeans.getDesc().get(PlanPosition).setIsJoin(1);
        }else if(resultBean.getCode()==10009){
            dissmissProgress();
        }else{
            dissmissProgress();
            // Other codes close the progress dialog without showing any message.
            return;
        }
        showFragmentDialog();
    }
}
