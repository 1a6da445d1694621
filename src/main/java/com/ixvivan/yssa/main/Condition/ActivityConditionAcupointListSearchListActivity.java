/*
 * Shows a list of acupoints loaded through BasePresenter, with pull-to-refresh and an EmptyLayout
 * that switches between loading, content, empty and error states. onCreate sets the layout,
 * injects the views, then runs initData, which builds the presenter, list and listeners, and then
 * InitViewStatus, which shows loading and sends the first request. The presenter's results come
 * back through the callback interface this activity implements; each callback stops the refresh
 * spinner before it picks a state. Typing in the search box hands the text straight to a separate
 * search screen. Tapping a row opens a detail screen or a channel screen.
 */
package com.ixvivan.yssa.main.Condition;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.ixvivan.yssa.main.Bean.Json.ResultBean.AcupointListResultBean;
import com.ixvivan.yssa.main.InterfaceView.BaseViewInterface;
import com.ixvivan.yssa.main.Parsenter.BasePresenter;
import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.adapter.RecyleAcupointListSearchAdapter;
import com.ixvivan.yssa.main.widget.EmptyLayout.EmptyLayout;

public class ActivityConditionAcupointListSearchListActivity extends AppCompatActivity implements BaseViewInterface, BaseViewInterface.AcupointListInterface  {

    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.etSearch)
    EditText etSearch;
    @InjectView(R.id.im_search)
    ImageView imSearch;
    @InjectView(R.id.rc_view)
    RecyclerView rcView;
    @InjectView(R.id.im_delete)
    ImageView imDelete;
    @InjectView(R.id.emptyLayout)
    EmptyLayout emptyLayout;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.srl)
    SwipeRefreshLayout srl;

    private LinearLayoutManager Verticallayoutmanager;

    private RecyleAcupointListSearchAdapter acupointListSearchAdapter;
    /**
     * Created in initData with this activity as both arguments; RefreshData needs it, so initData
     * must run before InitViewStatus.
     */
    private BasePresenter basePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_condition_acupointlist_search_list);
        ButterKnife.inject(this);
        initData();
        InitViewStatus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        RefreshData();
    }

    /**
     * Asks the presenter for the acupoint list; the outcome is handled by the requestSuccess,
     * requestExcetpionEmpty, requestNetException and showError methods below.
     */
    public void RefreshData() {
        basePresenter.AcupointList(this);
    }

    public void InitViewStatus() {
        emptyLayout.bindView(rcView);
        emptyLayout.showLoading();
        RefreshData();
        // Both retry buttons do the same thing: show the loading state again, then send a new
        // request.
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
        // A swipe reloads without switching to the loading state; each result callback turns the
        // spinner off.
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                RefreshData();
            }
        });
    }

    private void initData() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(false);

        basePresenter = new BasePresenter(this,this);
        Verticallayoutmanager = new LinearLayoutManager(this);
        Verticallayoutmanager.setOrientation(OrientationHelper.VERTICAL);
        rcView.setLayoutManager(Verticallayoutmanager);
        rcView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Takes the top edge of the first visible row: scrolled down with that row at -30
                // px, the swipe is disabled; back at the top (0) or with no rows, it is enabled
                // again, so a pull only refreshes from the top of the list.
                int topRowVerticalPosition = (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                srl.setEnabled(topRowVerticalPosition >= 0);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        acupointListSearchAdapter = new RecyleAcupointListSearchAdapter(this);
        // The adapter gets the screen width in pixels from basicParamInit.
        acupointListSearchAdapter.setScreenWidth(basicParamInit());
        rcView.setAdapter(acupointListSearchAdapter);
        acupointListSearchAdapter.setOnItemClickListener(new RecyleAcupointListSearchAdapter.OnItemClickListener() {
            @Override
            public void onChannelsItemClick(View view, int position, int ChannelsID) {
                //前往经络列表
                String    CollateralChannelName=acupointListSearchAdapter.getResultBean().getDesc().get(position).getCollateralChannels();
                Log.e("LOG_TAG", "Position=" + position + ":ChannelsID=" + ChannelsID+"CollateralChannelName="+CollateralChannelName);
                // The channel name is read from the adapter's current result bean at the tapped
                // position, and it is sent together with the channel ID.
                Intent mIntent=new Intent(ActivityConditionAcupointListSearchListActivity.this, ActivityConditionHoleTypelActivity.class);
                mIntent.putExtra("FamilyName",CollateralChannelName);
                mIntent.putExtra("AcupointID",ChannelsID);
                startActivity(mIntent);
            }

            @Override
            public void onItemClick(View view, int position, int AccupointID) {
                //前往穴位详情界面
                Log.e("LOG_TAG", "Position=" + position + ":AcupointID=" + AccupointID);
                // The detail screen receives only the acupoint ID.
                Intent mIntent=new Intent(ActivityConditionAcupointListSearchListActivity.this, ActivityConditionHoleDetailActivity.class);
                mIntent.putExtra("AcupointID",AccupointID);
                startActivity(mIntent);
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on any insertion: typing "a" into an empty box gives start 0 and length 1,
                // so the search opens. Deleting the last character of "ab" gives start 1 and
                // length 1, so nothing happens.
                if(start<s.length()){
                    // Clearing the box calls this watcher again with start 0 and length 0, which
                    // fails the test, so there is no second launch.
                    etSearch.setText("");
                    Intent mIntent=new Intent(ActivityConditionAcupointListSearchListActivity.this,ActivityConditionSearchGetSearchlistActivity.class);
                    mIntent.putExtra("Search_list",s.toString());
                    mIntent.putExtra("Search_type",2);
                    startActivity(mIntent);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the send action or the Enter key, so the editor does
                // nothing further; the search itself is started by the text watcher.
                return actionId == EditorInfo.IME_ACTION_SEND ||
                        (event!=null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.im_search, R.id.im_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.im_delete:
                etSearch.setText("");
                break;

        }
    }

    @Override
    public void requestSuccess(AcupointListResultBean listResultBeans) {
        srl.setRefreshing(false);
        // A null desc shows the empty view and leaves the adapter untouched.
        if(listResultBeans.getDesc()!=null){
            if(listResultBeans.getDesc().size()>0) {
                emptyLayout.showSuccess();
                acupointListSearchAdapter.setResultBean(listResultBeans);
            }else  {
                emptyLayout.showEmpty(getResources().getString(R.string.Http_NetWork_Empty_Data));
            }
        } else {
            emptyLayout.showEmpty(getResources().getString(R.string.Http_NetWork_Empty_Data));
        }
    }

    @Override
    public void requestSuccess() {

    }

    @Override
    public void requestExcetpionEmpty() {
        srl.setRefreshing(false);
        emptyLayout.showEmpty(getResources().getString(R.string.Http_NetWork_Empty_Data));
    }

    @Override
    public void requestNetException() {
        srl.setRefreshing(false);
        emptyLayout.showErrorNet();
    }

    @Override
    public void showError(String msg) {
        srl.setRefreshing(false);
        emptyLayout.showError();
    }

    /**
     * Reads the default display's metrics and returns only the width in pixels.
     */
    private int basicParamInit() {//获取屏幕的信息
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        return  metric.widthPixels;
    }



}
