/*
 * Shows one family member's conditioning plans. initData reads the member's id, names, avatar and
 * permission level from the launching Intent, copies them into the application-wide user params
 * and sets up a non-scrolling plan list. onResume asks BasePresenter for the member's totals and
 * plan list, and the results come back through the requestSuccess overloads. Tapping a row opens
 * ActivityJoinConditionActivity. A swipe-delete goes through a confirmation dialog to DelUserPlan,
 * and the list is reloaded after a successful delete. onDestroy sets the user type back to 0.
 */
package com.ixvivan.yssa.main.Condition.Family;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixvivan.yssa.main.Application.MyApplication;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.GetMeTiaoliSumResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.UserPlanListResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.checkResultSuccessBean;
import com.ixvivan.yssa.main.Condition.ActivityConditionPlanActivity;
import com.ixvivan.yssa.main.Condition.ActivityJoinConditionActivity;
import com.ixvivan.yssa.main.InterfaceView.BaseViewInterface;
import com.ixvivan.yssa.main.Parsenter.BasePresenter;
import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.Utils.MyToast;
import com.ixvivan.yssa.main.adapter.RecyleMyConditionListAdapter;
import com.ixvivan.yssa.main.fragment.FragmentDeleteItemFirmDialog;
import com.ixvivan.yssa.main.widget.CircleImageView;
import com.ixvivan.yssa.main.widget.CustomProgressDialog;

public class ActivityFamilyPersonConditionActivity extends FragmentActivity implements
        BaseViewInterface,
        BaseViewInterface.UserPlanListInterface,
        BaseViewInterface.GetMeTiaoliSumInterface,
        FragmentDeleteItemFirmDialog.OnCancleFirmClick, BaseViewInterface.checkUserTelInfoInterface {
    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.iv_add_more)
    ImageView ivAddMore;
    @InjectView(R.id.iv_person_head)
    CircleImageView ivPersonHead;
    @InjectView(R.id.tv_person_name)
    TextView tvPersonName;
    @InjectView(R.id.tv_condition_count)
    TextView tvConditionCount;
    @InjectView(R.id.tv_condition_totalcount)
    TextView tvConditionTotalcount;
    @InjectView(R.id.rc_view)
    RecyclerView rcView;
    @InjectView(R.id.tv_family_condition_title)
    TextView tvFamilyConditionTitle;


    private String Family_RelateName;
    private String Family_Name;
    private String FamilyHead;
    /**
     * Stays 0 when the Intent has no "User_Id" extra, and every presenter request is sent with
     * this value.
     */
    private int UserId = 0;

    /**
     * initData replaces the default "2" with the Intent extra, which can be null; in that case the
     * permission branch there is skipped entirely.
     */
    private String Jurisdiction = "2";

    /**
     * A new presenter is built on each onResume, and onFirm and the result callbacks use the
     * latest one.
     */
    private BasePresenter basePresenter;

    private RecyleMyConditionListAdapter MyAdapter;

    private FragmentDeleteItemFirmDialog fragmentCancleFirmDialog;
    private CustomProgressDialog customProgressDialog;


    private LinearLayoutManager verticallayoutManager;


    /**
     * The row whose swipe-delete is in progress; it is -1 until onItemDeleteClick runs and is
     * passed to setMenuTag after a successful delete.
     */
    private int MenuPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_person_condition);
        ButterKnife.inject(this);
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        basePresenter = new BasePresenter(this, this);
        // Both requests run on every resume, so coming back from the add or join screens refreshes
        // the totals and the list.
        basePresenter.GetMeTiaoliSum(UserId, this);
        basePresenter.UserPlanList(UserId, this, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving the member's page ends member mode for the screens that follow.
        MyApplication.getInstance().getUserParams().setUserType(0);
    }

    private void initData() {


        Family_RelateName = getIntent().getStringExtra("FamilyName");
        // The "FamilyName_Position" extra is kept as FamilyHead and is the avatar source that
        // Glide loads below.
        FamilyHead = getIntent().getStringExtra("FamilyName_Position");
        UserId = getIntent().getIntExtra("User_Id", 0);
        Family_Name = getIntent().getStringExtra("ListFamilyName");
        Jurisdiction = getIntent().getStringExtra("family_jurdation");
        tvFamilyConditionTitle.setText(Family_Name + "的调理");
        // These calls overwrite the application-wide user params, so later screens that read them
        // work with this family member until this page is closed.
        MyApplication.getInstance().getUserParams().setUserType(1);
        MyApplication.getInstance().getUserParams().setUserId(UserId);
        MyApplication.getInstance().getUserParams().setUserName(Family_Name);
        MyApplication.getInstance().getUserParams().setJurisdiction(Jurisdiction);
        MyApplication.getInstance().getUserParams().setFamily_RelateName(Family_RelateName);
        MyApplication.getInstance().getUserParams().setFamilyHead(FamilyHead);


        tvPersonName.setText(Family_RelateName);

        // If loading FamilyHead fails, Glide shows app_load_fail instead.
        Glide.with(this).load(FamilyHead).error(R.drawable.app_load_fail).into(ivPersonHead);

        tvConditionCount.setTypeface(MyApplication.getInstance().getTypeface());
        tvConditionTotalcount.setTypeface(MyApplication.getInstance().getTypeface());

        // canScrollVertically returns false, so the RecyclerView never scrolls vertically by
        // itself.
        verticallayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        verticallayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcView.setLayoutManager(verticallayoutManager);
        MyAdapter = new RecyleMyConditionListAdapter(this);
        rcView.setAdapter(MyAdapter);

        // When Jurisdiction is empty or null, no visibility or swipe setting is applied and no
        // item listener is attached, so tapping a row does nothing. Values other than "1" and "2"
        // still get the listener but keep the layout's default button visibility.
        if (!TextUtils.isEmpty(Jurisdiction)) {
            if (Jurisdiction.equals("1")) {
                ivAddMore.setVisibility(View.GONE);
                MyAdapter.setIsSwipEnable(false);
            } else if (Jurisdiction.equals("2")) {
                ivAddMore.setVisibility(View.VISIBLE);
                MyAdapter.setIsSwipEnable(true);
            }
            MyAdapter.setOnItemClickListener(new RecyleMyConditionListAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {


                    // Stays 0 when the row has no user plan, and 0 is passed on as "UPland_Detail".
                    int UPlanId = 0;
                    // position indexes straight into getDesc(), so the adapter's list must already
                    // be loaded before a row can be tapped.
                    if (MyAdapter.getListResultBean().getDesc().get(position).getUserplan() != null) {
                        UPlanId = MyAdapter.getListResultBean().getDesc().get(position).getUserplan().getId();
                    }
                    Log.e("LOG_TAG", "position=" + position + ";UPlanId=" + UPlanId);
                    final Intent intent = new Intent(ActivityFamilyPersonConditionActivity.this, ActivityJoinConditionActivity.class);
                    intent.putExtra("Plan_type", 0);
                    // The whole plan-list result goes along with the position, so the next screen
                    // picks the row itself.
                    intent.putExtra("Join_user_plan", MyAdapter.getListResultBean());
                    intent.putExtra("Plan_positioon", position);
                    intent.putExtra("UPland_Detail", UPlanId);
                    intent.putExtra("User_Id", UserId);
                    startActivity(intent);

                }

                @Override
                public void onItemDeleteClick(View view, int position) {
                    // Kept so that requestSuccess can pass this row to setMenuTag once the server
                    // confirms the delete.
                    MenuPosition = position;
                    int UPlanId = 0;
                    if (MyAdapter.getListResultBean().getDesc().get(position).getUserplan() != null) {
                        UPlanId = MyAdapter.getListResultBean().getDesc().get(position).getUserplan().getId();
                    }
                    // The dialog opens even for a row with no user plan (id 0), but onFirm sends
                    // no request for that id.
                    showDeleteFragmentDialog(UPlanId);
                }
            });
        }

    }

    @OnClick({R.id.iv_back, R.id.iv_add_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_add_more:
                // Only the member id travels with this Intent.
                Intent intent = new Intent(this, ActivityConditionPlanActivity.class);
                intent.putExtra("User_Id", UserId);
                startActivity(intent);
                break;

        }
    }

    /**
     * Any earlier progress dialog is cancelled before a new one is created, so only one is tracked
     * at a time; resID is a string resource used as the message.
     */
    public void showProgress(int resID) {
        if (customProgressDialog != null) {
            customProgressDialog.cancel();
        }

        customProgressDialog = new CustomProgressDialog(this, getResources().getString(resID));
        customProgressDialog.show();
    }

    /**
     * Does nothing when no dialog was ever created or it is already hidden.
     */
    public void dissmissProgress() {
        if (customProgressDialog != null && customProgressDialog.isShowing()) {
            customProgressDialog.cancel();
        }
    }

    public void showDeleteFragmentDialog(int UPlanId) {
        fragmentCancleFirmDialog = FragmentDeleteItemFirmDialog.getInstance();
        // The plan id is given to the dialog, which hands it back through onFirm.
        fragmentCancleFirmDialog.setUPlanId(UPlanId);
        fragmentCancleFirmDialog.setDialogNote(getResources().getString(R.string.app_delete_condition_plan_note));
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentCancleFirmDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyTryUseDialogFragment);
        fragmentCancleFirmDialog.show(fragmentTransaction, "");
        fragmentCancleFirmDialog.setListener(this);
    }

    @Override
    public void onCancle(View v) {
        fragmentCancleFirmDialog.dismiss();
    }

    @Override
    public void onFirm(View v, int Type, int UPlanId) {
        if (Type == -1) { // 确定调用删除有效值
            if (UPlanId != 0) {
                showProgress(R.string.Http_loading);
                basePresenter.DelUserPlan(UserId, UPlanId, this);
            }
            fragmentCancleFirmDialog.dismiss();
        } else if (Type == 0) {
            if (UPlanId != 0) {
                showProgress(R.string.Http_loading);
                basePresenter.DelUserPlan(UserId, UPlanId, this);
            }
        }
    }

    @Override
    public void showError(String msg) {
        // The loading dialog is hidden first, so a failed delete or fetch does not leave it on
        // screen behind the toast.
        dissmissProgress();
        MyToast.getInstance().toast(this, msg);
    }

    @Override
    public void requestSuccess() {

    }

    @Override
    public void requestSuccess(GetMeTiaoliSumResultBean listResultBeans) {
        // Only the first entry is shown: getCishu goes to the count view and getSumtime to the
        // total view. An empty list leaves both views unchanged.
        if (listResultBeans.getDesc().getGetMeTiaoliSum().size() > 0) {
            tvConditionCount.setText(listResultBeans.getDesc().getGetMeTiaoliSum().get(0).getCishu() + "");
            tvConditionTotalcount.setText(listResultBeans.getDesc().getGetMeTiaoliSum().get(0).getSumtime() + "");
        }
    }

    @Override
    public void requestSuccess(UserPlanListResultBean listResultBeans) {
        // Replaces the adapter's data with the fresh plan list.
        MyAdapter.setListResultBean(listResultBeans);
    }

    @Override
    public void requestSuccess(checkResultSuccessBean listResultBeans) {
        // Every check result first closes the loading dialog and any confirmation dialog,
        // whichever API it belongs to.
        dissmissProgress();
        if (fragmentCancleFirmDialog != null) {
            fragmentCancleFirmDialog.dismiss();
        }
        if (listResultBeans.getApiMethod().equals("API.DelUserPlan")) {
            // Code 10000 means success: the row's menu tag is set and the plan list is fetched
            // again, and the new list arrives through requestSuccess(UserPlanListResultBean). Any
            // other code shows the server's message.
            if (listResultBeans.getCode() == 10000) {
                MyAdapter.setMenuTag(true, MenuPosition);
                basePresenter.UserPlanList(UserId, this, this);
            } else {
                MyToast.getInstance().toast(this, listResultBeans.getMessage());
            }
        } else if (listResultBeans.getApiMethod().equals("API.UserPlanList")) {
            // A check result tagged API.UserPlanList clears the adapter by passing null.
            MyAdapter.setListResultBean(null);
        }
    }
}
