/*
 * Shows the signed-in user's family members in up to three stacked lists inside one scroll view,
 * and lets the user open, delete or review entries. onCreate binds the views, builds the adapters
 * and wires up the retry and pull-to-refresh handlers. RefreshData asks BasePresenter for the
 * family list and the count of unviewed audits, and the results come back through the
 * BaseViewInterface callbacks implemented here. A delete or audit records which row was chosen,
 * shows a progress dialog and reloads the family list when the returned code is 10000. The
 * unviewed count is shown as a badge and returned to the caller when the screen closes.
 */
package com.ixvivan.yssa.main.Person.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.KeyEvent;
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
import com.ixvivan.yssa.main.Bean.Json.ResultBean.IsFavoritesResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.SeeFamilyResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.checkResultSuccessBean;
import com.ixvivan.yssa.main.Condition.Family.ActivityConditionAddFamilyActivity;
import com.ixvivan.yssa.main.Condition.Family.ActivityFamilyPersonConditionActivity;
import com.ixvivan.yssa.main.Condition.Family.FamilyListBean;
import com.ixvivan.yssa.main.InterfaceView.BaseViewInterface;
import com.ixvivan.yssa.main.Parsenter.BasePresenter;
import com.ixvivan.yssa.main.Person.adapter.RecylePersonMyFamilyCheckListAdapter;
import com.ixvivan.yssa.main.Person.adapter.RecylePersonMyFamilyListAdapter;
import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.Utils.MyToast;
import com.ixvivan.yssa.main.widget.CustomProgressDialog;
import com.ixvivan.yssa.main.widget.EmptyLayout.EmptyLayout;

/**
 * 家人列表管理
 */

public class ActivityFamilyListMenuActivity extends Activity implements BaseViewInterface, BaseViewInterface.SeeFamilyInterface, BaseViewInterface.checkUserTelInfoInterface
, RecylePersonMyFamilyListAdapter.OnRecyclerViewItemClickListener, BaseViewInterface.IsFavoritesInterface, BaseViewInterface.AuditFamilyListInterface
, RecylePersonMyFamilyCheckListAdapter.OnRecyclerViewItemClickCheckListener{
    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.iv_add_more)
    ImageView ivAddMore;
    @InjectView(R.id.ll_add_care_family)
    LinearLayout llAddCareFamily;
    @InjectView(R.id.rc_view1)
    SwipeMenuRecyclerView rcView1;
    @InjectView(R.id.rc_view2)
    SwipeMenuRecyclerView rcView2;
    @InjectView(R.id.tv_family_title1)
    LinearLayout tvFamilyTitle1;
    @InjectView(R.id.tv_family_title2)
    LinearLayout tvFamilyTitle2;
    @InjectView(R.id.tv_family_title4)
    TextView tvFamilyTitle4;
    @InjectView(R.id.rc_view3)
    SwipeMenuRecyclerView rcView3;
    @InjectView(R.id.ll_family_title3)
    LinearLayout llFamilyTitle3;
    @InjectView(R.id.emptyLayout)
    EmptyLayout emptyLayout;
    @InjectView(R.id.srl)
    SwipeRefreshLayout srl;
    @InjectView(R.id.scllview)
    NestedScrollView scllview;
    @InjectView(R.id.iv_person_msg)
    TextView ivPersonMsg;
    private BasePresenter basePresenter;
    //授权家人列表
    private RecylePersonMyFamilyListAdapter familyListAdapter1;
    private LinearLayoutManager layoutManager1;
    //绑定关怀家长列表
    private RecylePersonMyFamilyListAdapter familyListAdapter2;
    private LinearLayoutManager layoutManager2;
    //待验证列表
    private RecylePersonMyFamilyCheckListAdapter familyListAdapter3;
    private LinearLayoutManager layoutManager3;
    private CustomProgressDialog customProgressDialog;
    /**
     * SelectPosition and SelectType are set in onItemDeleteClick and read when the delete response
     * arrives. They are only valid for the delete request issued most recently.
     */
    private int SelectPosition;
    private int SelectType;
    /**
     * Holds the latest unviewed-audit count. It is returned under the "FamilyName" extra when the
     * screen closes and is reset to 0 when the pending list is opened.
     */
    private int CheckNumber=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_list_menu);
        ButterKnife.inject(this);
        // initData must run before InitViewStatus, because InitViewStatus calls RefreshData, which
        // uses basePresenter. onResume then calls RefreshData again, so the first display sends
        // both requests twice.
        initData();
        InitViewStatus();
    }
    @Override
    protected void onResume() {
        super.onResume();
        RefreshData();
    }
    private void initData() {
        basePresenter = new BasePresenter(this, this);
        // Vertical scrolling is switched off so the list lays out at full height. The enclosing
        // NestedScrollView then scrolls all the lists together.
        layoutManager1 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        rcView1.setLayoutManager(layoutManager1);
        // The second constructor argument matches the Jurisdiction value that onItemClick and
        // onItemDeleteClick receive: 2 for familyListAdapter1 and 1 for familyListAdapter2.
        familyListAdapter1 = new RecylePersonMyFamilyListAdapter(this,2);
        rcView1.setAdapter(familyListAdapter1);

        layoutManager2 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        rcView2.setLayoutManager(layoutManager2);
        familyListAdapter2 = new RecylePersonMyFamilyListAdapter(this,1);
        rcView2.setAdapter(familyListAdapter2);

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


        // The activity is the click listener for all three lists. Clicks on the first two are
        // routed back to the correct adapter by the Jurisdiction argument.
        familyListAdapter1.setOnItemClickListener(this);
        familyListAdapter2.setOnItemClickListener(this);
        familyListAdapter3.setOnItemCheckClickListener(this);
    }
    public void InitViewStatus() {
        // emptyLayout switches between loading, error, empty and content states over scllview.
        // Showing loading here covers the first fetch until a callback replaces it.
        emptyLayout.bindView(scllview);
        emptyLayout.showLoading();
        RefreshData();
        // The retry and empty-state buttons both show loading again and repeat the same two
        // requests.
        emptyLayout.setOnButtonClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                emptyLayout.showLoading();
                RefreshData();
            }
        });
        emptyLayout.setOnButtonEmptyClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                emptyLayout.showLoading();
                RefreshData();
            }
        });
        emptyLayout.setOnNetWorkClick(this);

        // Pull-to-refresh skips the loading overlay, so every response callback must call
        // setRefreshing(false) to stop the spinner.
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                RefreshData();
            }
        });
    }
    @Override
    public void requestSuccess() {

    }

    @Override
    public void showError(String msg) {
        // Each failure callback clears the refresh spinner and the progress dialog before showing
        // its state, so no indicator is left running after a failed request.
        srl.setRefreshing(false);
        dissmissProgress();
        emptyLayout.showError();
    }

    @Override
    public void requestSuccess(SeeFamilyResultBean listResultBeans) {
        srl.setRefreshing(false);
        dissmissProgress();
        // A missing desc, a missing ds or an empty ds all count as empty. For example, a ds of
        // size 0 shows the empty message and keeps the scroll view and the add button visible.
        if (listResultBeans.getDesc() == null || listResultBeans.getDesc().getDs() == null || listResultBeans.getDesc().getDs().size() <= 0) {
            emptyLayout.showEmpty(getResources().getString(R.string.Http_Data_Empty12),null,R.drawable.my_reapacket_empty);
            scllview.setVisibility(View.VISIBLE);
            llAddCareFamily.setVisibility(View.VISIBLE);
        } else if(listResultBeans.getDesc() != null&&listResultBeans.getDesc().getDs() != null){
            emptyLayout.showSuccess();
        }
        // Both adapters receive the same whole result, even an empty one. Each adapter's
        // getItemCount then decides what it shows.
        familyListAdapter1.setListResultBeans(listResultBeans);
        familyListAdapter2.setListResultBeans(listResultBeans);

        // Each section header is hidden when its adapter has no rows. For example, with no rows in
        // the first list, tvFamilyTitle1 becomes GONE while the second section can still show.
        if(familyListAdapter1.getItemCount() == 0){
            tvFamilyTitle1.setVisibility(View.GONE);
        }else {
            tvFamilyTitle1.setVisibility(View.VISIBLE);
        }
        if(familyListAdapter2.getItemCount() == 0){
            tvFamilyTitle2.setVisibility(View.GONE);
        }else {
            tvFamilyTitle2.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void requestExcetpionEmpty() {
        srl.setRefreshing(false);
        dissmissProgress();
        emptyLayout.showEmpty(getResources().getString(R.string.Http_Data_Empty12),null,R.drawable.my_reapacket_empty);
    }

    @Override
    public void requestNetException() {
        srl.setRefreshing(false);
        dissmissProgress();
        emptyLayout.showErrorNet();
    }

    @Override
    public void requestSuccess(checkResultSuccessBean listResultBeans) {
        // One callback serves both delete and audit responses, so the API method name decides
        // which branch handles the result.
        if(listResultBeans.getApiMethod().equals("API.DelFamily")){
            if(listResultBeans.getCode() == 10000){
                // The adapter to update is picked from SelectType. A SelectType of 1 means the row
                // came from familyListAdapter1.
                if(SelectType == 1){
                    familyListAdapter1.setMenuTag(true,SelectPosition);
                }else if(SelectType == 2){
                    familyListAdapter2.setMenuTag(true,SelectPosition);
                }
                // The progress dialog is left open on success and is closed by the callback for
                // this reload.
                basePresenter.SeeFamily(MyApplication.getInstance().getUserEntity().getUser_Id(),this);
            }else {
                dissmissProgress();
                MyToast.getInstance().toast(this,listResultBeans.getMessage());
            }
        }else if(listResultBeans.getApiMethod().equals("API.AuditFamily")){
            // For audits the dialog is closed immediately, and a successful audit reloads the
            // family list without any further progress indicator.
            dissmissProgress();
            if(listResultBeans.getCode() == 10000){
                basePresenter.SeeFamily(MyApplication.getInstance().getUserEntity().getUser_Id(), this);
            }else {
                MyToast.getInstance().toast(this,listResultBeans.getMessage());
            }
        }
    }

    @Override
    public void requestSuccess(AuditFamilyListResultBean listResultBeans) {
        srl.setRefreshing(false);
        dissmissProgress();
        emptyLayout.showSuccess();
    }
    /**
     * Any existing dialog is cancelled before a new one is created, so at most one dialog is
     * tracked at a time.
     */
    public void showProgress(int resID) {
        if (customProgressDialog != null) {
            customProgressDialog.cancel();
        }
        customProgressDialog = new CustomProgressDialog(this, this.getResources().getString(resID));
        customProgressDialog.show();
    }
    /**
     * Checking isShowing lets every callback call this without error, even when no dialog was
     * opened.
     */
    public void dissmissProgress() {
        if (customProgressDialog != null && customProgressDialog.isShowing()) {
            customProgressDialog.cancel();
        }
    }
    @OnClick({R.id.iv_back, R.id.iv_add_more, R.id.ll_add_care_family})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Returns the unviewed count under result code 102. The hardware back key in
                // onKeyDown does the same.
                Intent resultIntent = new Intent();
                resultIntent.putExtra("FamilyName",CheckNumber);
                setResult(102, resultIntent);
                finish();
                break;
            case R.id.iv_add_more:
                //可添加家长列表
                Intent intent = new Intent(this, ActivityConditionAddFamilyActivity.class);
                // Passes the first adapter's current result so the next screen starts with the
                // list already loaded.
                intent.putExtra("SeeFamily",familyListAdapter1.getListResultBeans());
                startActivity(intent);
                break;
            case R.id.ll_add_care_family:
                //关怀家人列表
                CheckNumber = 0;
                Intent intent1 = new Intent(this, ActivityFamilyCheckListMenuActivity.class);
                intent1.putExtra("SeeFamily",familyListAdapter1.getListResultBeans());
                startActivity(intent1);
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position, int Jurisdiction) {
        Intent intent = new Intent(ActivityFamilyListMenuActivity.this, ActivityFamilyPersonConditionActivity.class);
        // Jurisdiction picks the source adapter. The value 1 reads from familyListAdapter2 and 2
        // reads from familyListAdapter1, matching the values passed to their constructors.
        switch (Jurisdiction) {
            case 1:
                intent.putExtra("User_Id", familyListAdapter2.getListBeans().get(position).getUserid());
                intent.putExtra("ListFamilyName", familyListAdapter2.getListBeans().get(position).getFamilyName());
                intent.putExtra("FamilyName",familyListAdapter2.getListBeans().get(position).getNickName());
                // The image extra is a fixed prefix joined to the value returned by
                // getImagePathBase64.
                intent.putExtra("FamilyName_Position","http://file.example"+familyListAdapter2.getListBeans().get(position).getImagePathBase64());
                intent.putExtra("family_jurdation",""+familyListAdapter2.getListBeans().get(position).getJurisdiction());
                startActivity(intent);
                break;
            case 2:
                intent.putExtra("User_Id",  familyListAdapter1.getListBeans().get(position).getUserid());
                intent.putExtra("ListFamilyName",  familyListAdapter1.getListBeans().get(position).getFamilyName());
                intent.putExtra("FamilyName",familyListAdapter1.getListBeans().get(position).getNickName());
                intent.putExtra("FamilyName_Position","http://file.example"+ familyListAdapter1.getListBeans().get(position).getImagePathBase64());
                intent.putExtra("family_jurdation",""+ familyListAdapter1.getListBeans().get(position).getJurisdiction());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onItemDeleteClick(View view, int position, int Jurisdiction) {
        // The Jurisdiction-to-adapter mapping is the same as in onItemClick. SelectType records
        // the matching adapter, so Jurisdiction 1 stores 2 and Jurisdiction 2 stores 1.
        switch (Jurisdiction) {
            case 1:
                showProgress(R.string.Http_loading);
                SelectPosition = position;
                SelectType = 2;
                basePresenter.DelFamily(MyApplication.getInstance().getUserEntity().getUser_Id(),familyListAdapter2.getListBeans().get(position).getUserid(),this);
                break;
            case 2:
                showProgress(R.string.Http_loading);
                SelectPosition = position;
                SelectType = 1;
                basePresenter.DelFamily(MyApplication.getInstance().getUserEntity().getUser_Id(),familyListAdapter1.getListBeans().get(position).getUserid(),this);
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onItemAgreeClick(View view, int position) {
        // Reads the audit entry by position from the third adapter's result. The position must
        // still index into desc when the click arrives.
        Log.e("LOG_TAG", "positin=" + position + ":id=" + familyListAdapter3.getListResultBeans().getDesc().get(position).getId());
        showProgress(R.string.Http_loading);
        // The second AuditFamily argument is 1 here and 0 in onItemDisAgreeClick. That value is
        // the only difference between agreeing and disagreeing.
        basePresenter.AuditFamily(familyListAdapter3.getListResultBeans().getDesc().get(position).getId(),1,this);
    }

    @Override
    public void onItemDisAgreeClick(View view, int position) {
        Log.e("LOG_TAG", "positin=" + position + ":id=" + familyListAdapter3.getListResultBeans().getDesc().get(position).getId());
        showProgress(R.string.Http_loading);
        basePresenter.AuditFamily(familyListAdapter3.getListResultBeans().getDesc().get(position).getId(),0,this);
    }
    @Override
    public void requestSuccess(IsFavoritesResultBean listResultBeans) {
        // Only the unviewed-audit response updates the badge. Responses for other API methods are
        // ignored here.
        if(listResultBeans.getApi().equals("API.AuditFamilyNotviewed")){
            CheckNumber  = listResultBeans.getDesc();
            if(listResultBeans.getDesc() > 0 ){
                ivPersonMsg.setVisibility(View.VISIBLE);
                // The badge shows at most 99. For example, 150 shows "99", 5 shows "5", and 0
                // hides the badge, while CheckNumber keeps the full value either way.
                if(listResultBeans.getDesc() > 99 ){
                    ivPersonMsg.setText("99");
                }else {
                    ivPersonMsg.setText(""+listResultBeans.getDesc());
                }
            }else {
                ivPersonMsg.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Sends two independent requests, one for the family lists and one for the badge count. Their
     * callbacks can arrive in either order.
     */
    public void RefreshData(){
        basePresenter.SeeFamily(MyApplication.getInstance().getUserEntity().getUser_Id(), this);
        basePresenter.AuditFamilyNotviewed(MyApplication.getInstance().getUserEntity().getUser_Id(),this);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the ACTION_DOWN of the back key is consumed. It finishes with the same result as
        // the back icon, and every other key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("FamilyName",CheckNumber);
            setResult(102, resultIntent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
