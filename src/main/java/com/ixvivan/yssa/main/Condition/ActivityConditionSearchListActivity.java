/*
 * A screen that loads a list through BasePresenter.GetAJlist and shows it in a RecyclerView
 * covered by an EmptyLayout. A load starts from InitViewStatus, from onResume, from the
 * EmptyLayout buttons and from pull-to-refresh. The outcome comes back through the interface
 * callbacks at the end, and each one stops the refresh spinner and puts the EmptyLayout into a
 * content, empty, error or network-error state. Typing in the search box does not filter this
 * list: inserted text opens a separate search screen and the box is cleared. Tapping a row opens a
 * detail screen with the whole result bean and the tapped index.
 */
package com.ixvivan.yssa.main.Condition;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.ixvivan.yssa.main.Bean.Json.ResultBean.GetAJlistResultBean;
import com.ixvivan.yssa.main.InterfaceView.BaseViewInterface;
import com.ixvivan.yssa.main.Parsenter.BasePresenter;
import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.adapter.RecyleSearchAdapter;
import com.ixvivan.yssa.main.widget.EmptyLayout.EmptyLayout;

public class ActivityConditionSearchListActivity extends AppCompatActivity implements BaseViewInterface, BaseViewInterface.GetAJlistInterface {

    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.etSearch)
    EditText etSearch;
    @InjectView(R.id.im_search)
    ImageView imSearch;
    @InjectView(R.id.im_delete)
    ImageView imDelete;
    @InjectView(R.id.rc_view)
    RecyclerView rcView;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.iv_humman_organ_icon)
    ImageView ivHummanOrganIcon;
    @InjectView(R.id.tv_search_function)
    TextView tvSearchFunction;
    /**
     * Created in initData with this activity as both arguments. RefreshData uses it, so initData
     * must run before InitViewStatus, which is the order onCreate keeps.
     */
    private BasePresenter basePresenter;
    private LinearLayoutManager layoutManager;
    private RecyleSearchAdapter adapter;
    @InjectView(R.id.emptyLayout)
    EmptyLayout emptyLayout;
    @InjectView(R.id.srl)
    SwipeRefreshLayout srl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_condition_search_list);
        ButterKnife.inject(this);
        initData();
        InitViewStatus();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Fetches the list again every time the screen returns to the foreground, for example
        // after the detail or search screen it opened is closed. On first start this comes after
        // the load already begun in InitViewStatus.
        RefreshData();
    }
    public void RefreshData(){
        this.basePresenter.GetAJlist(ActivityConditionSearchListActivity.this);
    }
    public void InitViewStatus(){
        // The loading state set here lasts until one of the result callbacks below calls another
        // show method on the EmptyLayout.
        emptyLayout.bindView(rcView);
        emptyLayout.showLoading();
        RefreshData();
        this.emptyLayout.setOnButtonClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emptyLayout.showLoading();
                RefreshData();
            }
        });
        this.emptyLayout.setOnButtonEmptyClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emptyLayout.showLoading();
                RefreshData();
            }
        });
        this.emptyLayout.setOnNetWorkClick(this);
        // Pull-to-refresh does not switch the EmptyLayout to loading. The spinner it starts is
        // ended by the setRefreshing(false) call in each result callback.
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

        basePresenter = new BasePresenter(this, this);
        layoutManager = new LinearLayoutManager(ActivityConditionSearchListActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcView.setLayoutManager(layoutManager);
        adapter = new RecyleSearchAdapter(this);
        rcView.setAdapter(adapter);
        adapter.setOnItemClickListener(new RecyleSearchAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(ActivityConditionSearchListActivity.this, ActivityConditionSearchHoleDynamicsActivity.class);
                // Subtracts the adapter's header count from the tapped position to get an index
                // into the result data: with one header, tapping position 3 sends 2.
                intent.putExtra("Knowage_position", position - adapter.getmHeaderCount());
                intent.putExtra("start_knowlage_search", adapter.getResultBean());
                intent.putExtra("Plan_type", -1);
                startActivity(intent);
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // start < s.length() holds when characters were inserted: typing "a" into the
                // empty box gives start 0 and length 1, so the search screen opens. The
                // setText("") below fires this method again with an empty s, where 0 < 0 is false,
                // so clearing the box does not open the screen a second time.
                if (start < s.length()) {
                    etSearch.setText("");// 清空数据

                    Intent intent = new Intent(ActivityConditionSearchListActivity.this, ActivityConditionSearchGetSearchlistActivity.class);
                    intent.putExtra("Search_list", s.toString());
                    intent.putExtra("Search_type", 3);
                    startActivity(intent);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.iv_back, R.id.im_search, R.id.im_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:  //返回
                finish();
                break;
            case R.id.im_delete://刪除
                // Clearing fires onTextChanged with empty text, which fails the start < length
                // test, so this never opens the search screen.
                etSearch.setText("");
                break;
        }
    }

    @Override
    public void requestSuccess() {

    }

    @Override
    public void showError(String msg) {
        // A failed load shows the EmptyLayout error state, whose button calls showLoading and
        // RefreshData again.
        srl.setRefreshing(false);
        emptyLayout.showError();
    }

    @Override
    public void requestSuccess(GetAJlistResultBean listResultBeans) {
        // Stopped first so the swipe spinner ends whatever the outcome; the other three callbacks
        // do the same.
        srl.setRefreshing(false);
        // A null list is shown the same way as an empty one.
        if (listResultBeans.getDesc() != null) {
            // Only a non-empty list reaches the adapter. On an empty result the adapter keeps any
            // data it was given earlier, and the EmptyLayout shows the empty message.
            if( listResultBeans.getDesc().size()>0){
                emptyLayout.showSuccess();
                Log.e("LOG_TAG","养生知识列表长度："+listResultBeans.getDesc().size());
                adapter.setResultBean(listResultBeans);
            }else {
                emptyLayout.showEmpty(getResources().getString(R.string.Http_NetWork_Empty_Data));
            }

        } else {
            emptyLayout.showEmpty(getResources().getString(R.string.Http_NetWork_Empty_Data));
        }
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
}
