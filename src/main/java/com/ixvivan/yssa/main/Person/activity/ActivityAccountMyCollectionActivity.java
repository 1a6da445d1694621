/*
 * Shows the signed-in user's saved items in three lists (plans, acupoints and moxibustion lore)
 * and keeps them in sync with the server. onCreate binds the views, builds each list's adapter and
 * layout manager, then wires item clicks. onResume, pull-to-refresh and the error retry button all
 * call RefreshData, which asks BasePresenter for the list. The presenter answers through one of
 * the interface callbacks. Each callback stops the refresh spinner and switches EmptyLayout
 * between loading, error, empty and content. The last good response is stored in listResultBeans,
 * and item clicks read it to build the intents for the detail screens.
 */
package com.ixvivan.yssa.main.Person.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.ixvivan.yssa.main.Application.MyApplication;
import com.ixvivan.yssa.main.Bean.Json.RequestBean.FavoriteslistResultBean;
import com.ixvivan.yssa.main.Condition.ActivityConditionDiseaseDetailActivity;
import com.ixvivan.yssa.main.Condition.ActivityConditionHoleDetailActivity;
import com.ixvivan.yssa.main.Condition.ActivityConditionPlanActivity;
import com.ixvivan.yssa.main.Condition.ActivityConditionSearchHoleDynamicsActivity;
import com.ixvivan.yssa.main.InterfaceView.BaseViewInterface;
import com.ixvivan.yssa.main.Parsenter.BasePresenter;
import com.ixvivan.yssa.main.Person.adapter.RecylePersonMyCollectionAdapter;
import com.ixvivan.yssa.main.Person.adapter.RecylePersonMyCollectionHoleAdapter;
import com.ixvivan.yssa.main.Person.adapter.RecylePersonMyCollectionKnowlageAdapter;
import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.widget.EmptyLayout.EmptyLayout;

/**
 * 我的收藏
 */

public class ActivityAccountMyCollectionActivity extends Activity implements BaseViewInterface, BaseViewInterface.FavoriteslistInterface {

    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.cv_condition)
    RecyclerView cvCondition;
    @InjectView(R.id.ll_add_collection_condition)
    LinearLayout llAddCollectionCondition;
    @InjectView(R.id.ll_collection_condition)
    LinearLayout llCollectionCondition;
    @InjectView(R.id.rc_hole)
    RecyclerView rcHole;
    @InjectView(R.id.ll_add_collection_hole)
    LinearLayout llAddCollectionHole;
    @InjectView(R.id.ll_collection_hole)
    LinearLayout llCollectionHole;
    @InjectView(R.id.cv_knowage)
    RecyclerView cvKnowage;
    @InjectView(R.id.ll_add_collection_knowlage)
    LinearLayout llAddCollectionKnowlage;
    @InjectView(R.id.ll_collection_knowlage)
    LinearLayout llCollectionKnowlage;
    @InjectView(R.id.cv_device)
    RecyclerView cvDevice;
    @InjectView(R.id.ll_add_collection_device)
    LinearLayout llAddCollectionDevice;
    @InjectView(R.id.ll_collection_device)
    LinearLayout llCollectionDevice;
    @InjectView(R.id.cv_daynaic)
    RecyclerView cvDaynaic;
    @InjectView(R.id.ll_add_collection_daynaic)
    LinearLayout llAddCollectionDaynaic;
    @InjectView(R.id.ll_collection_daynaic)
    LinearLayout llCollectionDaynaic;
    @InjectView(R.id.emptyLayout)
    EmptyLayout emptyLayout;
    @InjectView(R.id.scllview)
    NestedScrollView scllview;
    @InjectView(R.id.srl)
    SwipeRefreshLayout srl;

    /**
     * Created in initData, which runs from onCreate, so it exists before onResume first calls
     * RefreshData.
     */
    private BasePresenter basePresenter;

    /**
     * Each list has its own adapter and layout manager. The adapters also hold the isAddMore flag
     * that the "add more" rows toggle.
     */
    private RecylePersonMyCollectionAdapter conditionadapter;
    private LinearLayoutManager conditionlayoutmanager;

    private RecylePersonMyCollectionHoleAdapter holeadapter;
    private LinearLayoutManager holelayoutmanager;

    private RecylePersonMyCollectionKnowlageAdapter knowlageadapter;
    private LinearLayoutManager knowlagelayoutmanager;

    /**
     * Stays null until a response with a non-null desc arrives. Until then, the item click
     * handlers ignore taps.
     */
    private FavoriteslistResultBean listResultBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before inject, because inject looks up views in it. Inject must
        // run before initData, which uses emptyLayout, srl and the lists. initData must run before
        // initAdapterClick, because it creates the adapters.
        setContentView(R.layout.activity_account_my_collection);
        ButterKnife.inject(this);
        initData();
        initAdapterClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume: the first one right after onCreate, and each return from a screen
        // started here. The list is therefore fetched again each time.
        RefreshData();

    }

    private void initData() {
        basePresenter = new BasePresenter(this, this);
        emptyLayout.bindView(scllview);
        // The screen starts in the loading state and keeps it until a callback switches it.
        emptyLayout.showLoading();
        // The retry button shows loading again before it requests, so the error view does not stay
        // on screen during the new request.
        emptyLayout.setOnButtonClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("LOG_TAG", "重新加载数据!");
                emptyLayout.showLoading();
                RefreshData();
            }
        });

        // The button in the empty state opens the plan screen and passes the current user's id as
        // "User_Id".
        emptyLayout.setOnButtonEmptyClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityAccountMyCollectionActivity.this, ActivityConditionPlanActivity.class);
                intent.putExtra("User_Id", MyApplication.getInstance().getUserEntity().getUser_Id());
                startActivity(intent);
            }
        });

        emptyLayout.setOnNetWorkClick(this);
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                RefreshData();
            }
        });

        conditionadapter = new RecylePersonMyCollectionAdapter(this);
        // canScrollVertically returns false, so this list never scrolls vertically on its own. The
        // same override is used for the other two lists.
        conditionlayoutmanager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        conditionlayoutmanager.setOrientation(LinearLayoutManager.VERTICAL);

        cvCondition.setLayoutManager(conditionlayoutmanager);
        cvCondition.setAdapter(conditionadapter);

        holeadapter = new RecylePersonMyCollectionHoleAdapter(this);
        holelayoutmanager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        holelayoutmanager.setOrientation(LinearLayoutManager.VERTICAL);

        rcHole.setLayoutManager(holelayoutmanager);
        rcHole.setAdapter(holeadapter);


        knowlageadapter = new RecylePersonMyCollectionKnowlageAdapter(this);
        knowlagelayoutmanager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        knowlagelayoutmanager.setOrientation(LinearLayoutManager.VERTICAL);

        cvKnowage.setLayoutManager(knowlagelayoutmanager);
        cvKnowage.setAdapter(knowlageadapter);
    }

    /**
     * Always uses the current user's id. The result comes back asynchronously through
     * requestSuccess, showError, requestExcetpionEmpty or requestNetException.
     */
    public void RefreshData() {
        basePresenter.Favoriteslist(MyApplication.getInstance().getUserEntity().getUser_Id(), this);
    }

    /**
     * The plan and acupoint handlers use the tapped position as an index into the stored
     * response's getPlan or getPlanAcupoint list, so the adapters must show those lists in the
     * same order. The lore handler passes the position and the adapter's own list instead.
     */
    private void initAdapterClick() {
        conditionadapter.setOnItemClickListener(new RecylePersonMyCollectionAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (listResultBeans != null) {
                    Intent intent = new Intent(ActivityAccountMyCollectionActivity.this, ActivityConditionDiseaseDetailActivity.class);
                    intent.putExtra("Plan_positioon", listResultBeans.getDesc().getPlan().get(position).getId());
                    intent.putExtra("title", listResultBeans.getDesc().getPlan().get(position).getName());
                    startActivity(intent);
                }
            }
        });

        holeadapter.setOnItemClickListener(new RecylePersonMyCollectionHoleAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (listResultBeans != null) {
                    Intent intent = new Intent(ActivityAccountMyCollectionActivity.this, ActivityConditionHoleDetailActivity.class);
                    intent.putExtra("AcupointID", listResultBeans.getDesc().getPlanAcupoint().get(position).getId());
                    startActivity(intent);
                }
            }
        });

        knowlageadapter.setOnItemClickListener(new RecylePersonMyCollectionKnowlageAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (listResultBeans != null) {
                    Intent intent = new Intent(ActivityAccountMyCollectionActivity.this, ActivityConditionSearchHoleDynamicsActivity.class);
                    intent.putExtra("Knowage_position", position);
                    intent.putExtra("start_knowlage_collection", knowlageadapter.getListResultBeans());
                    // The lore handler sends the position, the adapter's list and a Plan_type of 0
                    // to the search screen.
                    intent.putExtra("Plan_type", 0);
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Left empty: this screen's data arrives through the overload that takes a
     * FavoriteslistResultBean.
     */
    @Override
    public void requestSuccess() {

    }

    @Override
    public void showError(String msg) {
        srl.setRefreshing(false);
        emptyLayout.showError(getResources().getString(R.string.Http_NetWork_Fail));
    }

    @Override
    public void requestSuccess(FavoriteslistResultBean listResultBeans) {
        // The spinner is stopped before anything else, so a pull-to-refresh ends even when desc is
        // null. In that case the screen and the stored response stay as they were.
        srl.setRefreshing(false);
        if (listResultBeans.getDesc() != null) {
            this.listResultBeans = listResultBeans;
            // The empty state appears only when all three lists are empty, for example 0 plans, 0
            // lore and 0 acupoints. If even one list has an item, the content view is shown.
            if ((listResultBeans.getDesc().getPlan().size() == 0) && (listResultBeans.getDesc().getMoxibustionLore().size() == 0) && (listResultBeans.getDesc().getPlanAcupoint().size() == 0)) {
                emptyLayout.showEmpty(getResources().getString(R.string.Http_Data_Empty1), getResources().getString(R.string.Http_Data_Empty2), R.drawable.my_collect_empty);//更新空状态
            } else {
                emptyLayout.showSuccess();
                // A section is visible only while its list has items. The "add more" row is
                // hidden when there are fewer than 4 items, e.g. 3 plans hide it and 5 keep it.
                if (listResultBeans.getDesc().getPlan() != null && listResultBeans.getDesc().getPlan() != null && listResultBeans.getDesc().getPlan().size() > 0) {
                    llCollectionCondition.setVisibility(View.VISIBLE);
                    conditionadapter.setListResultBeans(listResultBeans);
                    if (listResultBeans.getDesc().getPlan().size() < 4) {
                        llAddCollectionCondition.setVisibility(View.GONE);
                    } else if (!conditionadapter.isAddMore()) {
                        llAddCollectionCondition.setVisibility(View.VISIBLE);
                    }
                } else {
                    llCollectionCondition.setVisibility(View.GONE);
                }

                // The acupoint section follows the same visibility and "add more" rules as the
                // plan section, using holeadapter.
                if (listResultBeans.getDesc().getPlanAcupoint() != null && listResultBeans.getDesc().getPlanAcupoint() != null && listResultBeans.getDesc().getPlanAcupoint().size() > 0) {
                    llCollectionHole.setVisibility(View.VISIBLE);
                    holeadapter.setListResultBeans(listResultBeans);
                    if (listResultBeans.getDesc().getPlanAcupoint().size() < 4) {
                        llAddCollectionHole.setVisibility(View.GONE);
                    } else if (!holeadapter.isAddMore()) {
                        llAddCollectionHole.setVisibility(View.VISIBLE);
                    }

                } else {
                    llCollectionHole.setVisibility(View.GONE);
                }

                // The lore section follows the same rules too, using knowlageadapter.
                if (listResultBeans.getDesc().getMoxibustionLore() != null && listResultBeans.getDesc().getMoxibustionLore() != null && listResultBeans.getDesc().getMoxibustionLore().size() > 0) {
                    llCollectionKnowlage.setVisibility(View.VISIBLE);
                    knowlageadapter.setListResultBeans(listResultBeans);
                    if (listResultBeans.getDesc().getMoxibustionLore().size() < 4) {
                        llAddCollectionKnowlage.setVisibility(View.GONE);
                    } else if (!knowlageadapter.isAddMore()) {
                        llAddCollectionKnowlage.setVisibility(View.VISIBLE);
                    }
                } else {
                    llCollectionKnowlage.setVisibility(View.GONE);
                }

            }
        }
    }

    /**
     * Shows the same empty state that requestSuccess uses when all three lists come back empty.
     */
    @Override
    public void requestExcetpionEmpty() {
        srl.setRefreshing(false);
        emptyLayout.showEmpty(getResources().getString(R.string.Http_Data_Empty1), getResources().getString(R.string.Http_Data_Empty2), R.drawable.my_collect_empty);//更新空状态
    }

    /**
     * Only stops the spinner and shows EmptyLayout's network-error view. It does not retry by
     * itself.
     */
    @Override
    public void requestNetException() {
        srl.setRefreshing(false);
        emptyLayout.showErrorNet();
    }

    /**
     * The generated injector calls this for the ids that have listeners. Each "add more" case sets
     * that adapter's flag and hides the row, and requestSuccess reads the flag so it does not show
     * the row again.
     */
    @OnClick({R.id.iv_back, R.id.ll_add_collection_condition, R.id.ll_add_collection_hole, R.id.ll_add_collection_knowlage, R.id.ll_add_collection_device, R.id.ll_add_collection_daynaic})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_add_collection_condition:
                conditionadapter.setIsAddMore(true);
                llAddCollectionCondition.setVisibility(View.GONE);
                break;
            case R.id.ll_add_collection_hole:
                holeadapter.setIsAddMore(true);
                llAddCollectionHole.setVisibility(View.GONE);
                break;
            case R.id.ll_add_collection_knowlage:
                knowlageadapter.setIsAddMore(true);
                llAddCollectionKnowlage.setVisibility(View.GONE);
                break;
        }
    }
}
