/*
 * Lists family requests waiting for the current user's audit and lets the user approve or reject
 * each one. The list lives in rcView3 inside a NestedScrollView governed by an EmptyLayout.
 * Loading goes through BasePresenter.AuditFamilyList. The adapter reports taps, agree and disagree
 * back through the listener interface. Agree and disagree send AuditFamily with 1 or 0 under a
 * progress dialog. A successful audit result triggers a fresh list request, whose result resets
 * the spinner, dialog and empty state.
 */
package com.ixvivan.yssa.main.Person.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.tubb.smrv.SwipeMenuRecyclerView;
import com.ixvivan.yssa.main.Application.MyApplication;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.AuditFamilyListResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.checkResultSuccessBean;
import com.ixvivan.yssa.main.Condition.Family.ActivityConditionAddFamilyActivity;
import com.ixvivan.yssa.main.Condition.Family.ActivityFamilyPersonConditionActivity;
import com.ixvivan.yssa.main.InterfaceView.BaseViewInterface;
import com.ixvivan.yssa.main.Parsenter.BasePresenter;
import com.ixvivan.yssa.main.Person.adapter.RecylePersonMyFamilyCheckListAdapter;
import com.ixvivan.yssa.main.Person.adapter.RecylePersonMyFamilyListAdapter;
import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.Utils.MyToast;
import com.ixvivan.yssa.main.widget.CustomProgressDialog;
import com.ixvivan.yssa.main.widget.EmptyLayout.EmptyLayout;

public class ActivityFamilyCheckListMenuActivity extends Activity implements BaseViewInterface
        , BaseViewInterface.checkUserTelInfoInterface, BaseViewInterface.AuditFamilyListInterface,
        RecylePersonMyFamilyCheckListAdapter.OnRecyclerViewItemClickCheckListener {
    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.iv_add_more)
    ImageView ivAddMore;
    @InjectView(R.id.ll_add_care_family)
    LinearLayout llAddCareFamily;
    @InjectView(R.id.rc_view1)
    SwipeMenuRecyclerView rcView1;
    @InjectView(R.id.tv_family_title1)
    LinearLayout tvFamilyTitle1;
    @InjectView(R.id.rc_view2)
    SwipeMenuRecyclerView rcView2;
    @InjectView(R.id.tv_family_title2)
    LinearLayout tvFamilyTitle2;
    @InjectView(R.id.rc_view3)
    SwipeMenuRecyclerView rcView3;
    @InjectView(R.id.ll_family_title3)
    LinearLayout llFamilyTitle3;
    @InjectView(R.id.tv_family_title4)
    TextView tvFamilyTitle4;
    @InjectView(R.id.scllview)
    NestedScrollView scllview;
    @InjectView(R.id.emptyLayout)
    EmptyLayout emptyLayout;
    @InjectView(R.id.srl)
    SwipeRefreshLayout srl;
    /**
     * Holds the latest list result; the item callbacks index into it by adapter position.
     */
    private RecylePersonMyFamilyCheckListAdapter familyListAdapter3;
    private LinearLayoutManager layoutManager3;
    private BasePresenter basePresenter;
    /**
     * At most one dialog is kept; showProgress replaces it and dissmissProgress cancels it.
     */
    private CustomProgressDialog customProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_list_menu);
        ButterKnife.inject(this);
        initData();
        // InitViewStatus issues a list request itself, and onResume issues another, so the first
        // display sends the request twice.
        InitViewStatus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        RefreshData();
    }

    private void initData() {
        // The add-care-family row starts hidden. Its click id is bound but has no case in onClick.
        llAddCareFamily.setVisibility(View.GONE);
        basePresenter = new BasePresenter(this, this);

        // Scrolling is disabled so the list grows to full height and the NestedScrollView scrolls
        // it.
        layoutManager3 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        rcView3.setLayoutManager(layoutManager3);
        familyListAdapter3 = new RecylePersonMyFamilyCheckListAdapter(this);
        rcView3.setAdapter(familyListAdapter3);
        // Routes item taps and the agree and disagree buttons to this activity's callbacks.
        familyListAdapter3.setOnItemCheckClickListener(this);
    }

    public void InitViewStatus() {
        // The EmptyLayout is bound and set to loading before the request goes out, so a fast reply
        // cannot be overwritten by showLoading.
        emptyLayout.bindView(scllview);
        emptyLayout.showLoading();
        RefreshData();
        // Retry from the error and empty states both show loading and reload the list.
        emptyLayout.setOnButtonClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emptyLayout.showLoading();
                RefreshData();
            }
        });
        emptyLayout.setOnButtonEmptyClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emptyLayout.showLoading();
                RefreshData();
            }
        });
        emptyLayout.setOnNetWorkClick(this);
        // A swipe reloads without touching the EmptyLayout; every callback turns the spinner off
        // again.
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                RefreshData();
            }
        });

    }

    public void RefreshData() {
        // Requires a logged-in user entity in MyApplication. The result comes to
        // requestSuccess(AuditFamilyListResultBean) or to one of the error callbacks.
        basePresenter.AuditFamilyList(MyApplication.getInstance().getUserEntity().getUser_Id(), this);
    }

    /**
     * Looks up the other member's user id from the given adapter's list at position, so position
     * must be within that list. The request goes out under the current user's id with this
     * activity as callback.
     */
    public void DelFamilyBean(final RecylePersonMyFamilyListAdapter familyListAdapter, final int position) {
        basePresenter.DelFamily(MyApplication.getInstance().getUserEntity().getUser_Id(),
                familyListAdapter.getListBeans().get(position).getUserid(), this);
    }

    private int SelectType;
    private int SelectPosition;

    @OnClick({R.id.iv_back, R.id.iv_add_more, R.id.ll_add_care_family})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_add_more:
                //添加更多
                Intent intent = new Intent(ActivityFamilyCheckListMenuActivity.this, ActivityConditionAddFamilyActivity.class);
                // The family list's result, handed on from the family list screen.
                intent.putExtra("SeeFamily", getIntent().getSerializableExtra("SeeFamily"));
                // The extra is copied from the incoming intent as is. If the caller did not set
                // it, the next screen receives null.
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Reads the entry at position from the adapter's current result. Meto is trimmed, the
        // image path is prefixed with the fixed file host, and jurisdiction is turned into a
        // String before being sent.
        Intent intent = new Intent(ActivityFamilyCheckListMenuActivity.this, ActivityFamilyPersonConditionActivity.class);
        intent.putExtra("User_Id", familyListAdapter3.getListResultBeans().getDesc().get(position).getUserId());
        intent.putExtra("ListFamilyName", familyListAdapter3.getListResultBeans().getDesc().get(position).getMeto().trim());
        intent.putExtra("FamilyName", familyListAdapter3.getListResultBeans().getDesc().get(position).getNickName());
        intent.putExtra("FamilyName_Position", "http://file.example" + familyListAdapter3.getListResultBeans().getDesc().get(position).getImagePath());
        intent.putExtra("family_jurdation", familyListAdapter3.getListResultBeans().getDesc().get(position).getJurisdiction() + "");
        startActivity(intent);
    }

    @Override
    public void onItemAgreeClick(View view, int position) {
        // The dialog stays up until requestSuccess(checkResultSuccessBean), showError or
        // requestNetException dismisses it.
        showProgress(R.string.Http_loading);
        // Sends the entry's own id, not its user id, with decision 1 for agree.
        basePresenter.AuditFamily(
                familyListAdapter3.getListResultBeans().getDesc().get(position).getId(),
                1, this);
    }

    @Override
    public void onItemDisAgreeClick(View view, int position) {
        showProgress(R.string.Http_loading);
        // Same request with decision 0 for disagree.
        basePresenter.AuditFamily(
                familyListAdapter3.getListResultBeans().getDesc().get(position).getId(),
                0, this);
    }

    public void showProgress(int resID) {
        // Cancelling the previous dialog first means a quick second tap never leaves an older
        // dialog on screen.
        if (customProgressDialog != null) {
            customProgressDialog.cancel();
        }
        customProgressDialog = new CustomProgressDialog(this, getResources().getString(resID));
        customProgressDialog.show();
    }

    public void dissmissProgress() {
        // Safe to call when no dialog has been created or it is already closed; both cases do
        // nothing.
        if (customProgressDialog != null && customProgressDialog.isShowing()) {
            customProgressDialog.cancel();
        }
    }

    @Override
    public void requestSuccess() {

    }

    @Override
    public void showError(String msg) {
        // Clears both the swipe spinner and any audit dialog before showing the error state.
        srl.setRefreshing(false);
        dissmissProgress();
        emptyLayout.showError();
    }

    @Override
    public void requestExcetpionEmpty() {
        srl.setRefreshing(false);
        // Uses the same message and image as the empty-list branch of
        // requestSuccess(AuditFamilyListResultBean).
        emptyLayout.showEmpty(getResources().getString(R.string.Http_Data_Empty12), null, R.drawable.my_reapacket_empty);
    }

    @Override
    public void requestNetException() {
        srl.setRefreshing(false);
        // Like showError, it clears both progress indicators, then shows the network-error state.
        dissmissProgress();
        emptyLayout.showErrorNet();
    }

    @Override
    public void requestSuccess(checkResultSuccessBean listResultBeans) {
        // Only AuditFamily results are acted on here; results reporting any other method name are
        // ignored.
        if (listResultBeans.getApiMethod().equals("API.AuditFamily")) {
            dissmissProgress();
            // Code 10000 reloads the list, and the reload's callback closes any dialog again. Any
            // other code shows the server's message in a toast and leaves the list as it was.
            if (listResultBeans.getCode() == 10000) {
                basePresenter.AuditFamilyList(MyApplication.getInstance().getUserEntity().getUser_Id(), this);
            } else {
                MyToast.getInstance().toast(ActivityFamilyCheckListMenuActivity.this, listResultBeans.getMessage());
            }
        }

    }

    @Override
    public void requestSuccess(AuditFamilyListResultBean listResultBeans) {
        srl.setRefreshing(false);
        dissmissProgress();
        // A null or zero-length desc falls to the empty state. For example, a desc of size 2 shows
        // the content, hands the result to the adapter and shows the section title if the adapter
        // then reports items.
        if (listResultBeans.getDesc() != null && listResultBeans.getDesc().size() > 0) {
            emptyLayout.showSuccess();
            familyListAdapter3.setListResultBeans(listResultBeans);
            if (familyListAdapter3.getItemCount() > 0) {
                llFamilyTitle3.setVisibility(View.VISIBLE);
            } else {
                llFamilyTitle3.setVisibility(View.GONE);
            }
        } else {
            emptyLayout.showEmpty(getResources().getString(R.string.Http_Data_Empty12), null, R.drawable.my_reapacket_empty);
        }
    }
}
