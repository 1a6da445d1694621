/*
 * Shows the current user's red packets: a count plus a list in a RecyclerView. The list sits
 * inside a ScrollView that an EmptyLayout switches between loading, content, empty, error and
 * network-error states. A reload goes through BasePresenter.hongbao with the logged-in user's id.
 * The outcome comes back through one of the BaseViewInterface callbacks below, and each callback
 * first stops the pull-to-refresh spinner. A load starts on every onResume, from a retry button or
 * from a swipe.
 */
package com.ixvivan.yssa.main.Person.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.ixvivan.yssa.main.Application.MyApplication;
import com.ixvivan.yssa.main.Bean.Json.RequestBean.hongbaoResultBean;
import com.ixvivan.yssa.main.InterfaceView.BaseViewInterface;
import com.ixvivan.yssa.main.Parsenter.BasePresenter;
import com.ixvivan.yssa.main.Person.adapter.RecylePersonRedPacketsAdapter;
import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.widget.EmptyLayout.EmptyLayout;

public class ActivityAccountRedPacketsActivity extends Activity implements BaseViewInterface, BaseViewInterface.hongbaoInterface {

    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.tv_save)
    TextView tvSave;
    @InjectView(R.id.tv_red_packets_count)
    TextView tvRedPacketsCount;
    @InjectView(R.id.rc_view)
    RecyclerView rcView;

    @InjectView(R.id.scllview)
    ScrollView scllview;
    @InjectView(R.id.emptyLayout)
    EmptyLayout emptyLayout;
    @InjectView(R.id.srl)
    SwipeRefreshLayout srl;

    /**
     * Created in initData with this activity as both context and callback target.
     */
    private BasePresenter basePresenter;
    private LinearLayoutManager layoutManager;
    private RecylePersonRedPacketsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_red_packets);
        // Must follow setContentView, because the injected views are looked up in the content just
        // set.
        ButterKnife.inject(this);
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onCreate does not request data, so the first load also happens here. Returning to the
        // screen reloads it.
        RefreshData();
    }

    private void initData() {
        basePresenter = new BasePresenter(this, this);
        // The EmptyLayout is bound to the scroll view before any state is shown, and starts in
        // loading until a callback changes it.
        emptyLayout.bindView(scllview);
        emptyLayout.showLoading();
        // The error and empty buttons behave the same way: they show loading again and reissue the
        // request.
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
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                RefreshData();
            }
        });
        // Vertical scrolling is turned off so the list lays out at full height and the enclosing
        // ScrollView does the scrolling.
        layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcView.setLayoutManager(layoutManager);
        adapter = new RecylePersonRedPacketsAdapter(this);
        rcView.setAdapter(adapter);


    }

    private void RefreshData() {
        // Needs a logged-in user entity in MyApplication. The response arrives asynchronously
        // through the callbacks below.
        basePresenter.hongbao(MyApplication.getInstance().getUserEntity().getUser_Id(), this);
    }

    /**
     * Both the back and save views are routed here by the injector. Back closes the screen.
     */
    @OnClick({R.id.iv_back, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void requestSuccess() {

    }

    /**
     * Spinner off, then the generic error state with its retry button.
     */
    @Override
    public void showError(String msg) {
        srl.setRefreshing(false);
        emptyLayout.showError();
    }

    /**
     * The list is shown only when both desc and its models are non-null, while the count is
     * written whenever desc is non-null. For example, a desc with count 5 and null models sets the
     * text to "5" and leaves the EmptyLayout in its current state. The empty-string concatenation
     * makes a String out of the count.
     */
    @Override
    public void requestSuccess(hongbaoResultBean listResultBeans) {
        srl.setRefreshing(false);
        if (listResultBeans.getDesc() != null && listResultBeans.getDesc().getModels() != null) {
            emptyLayout.showSuccess();
            adapter.setListResultBeans(listResultBeans);
        }
        if (listResultBeans.getDesc() != null) {
            tvRedPacketsCount.setText("" + listResultBeans.getDesc().getCount());
        }
    }

    /**
     * Shows the empty state with a resource message and the red-packet empty image; the button
     * hook set in initData reloads.
     */
    @Override
    public void requestExcetpionEmpty() {
        srl.setRefreshing(false);
        emptyLayout.showEmpty(getResources().getString(R.string.Http_Data_Empty11), null, R.drawable.my_reapacket_empty);
    }

    /**
     * Network failure gets its own state, whose click is handled by this activity as set through
     * setOnNetWorkClick.
     */
    @Override
    public void requestNetException() {
        srl.setRefreshing(false);
        emptyLayout.showErrorNet();
    }
}
