/*
 * Home screen listing entries fetched through BasePresenter, with a search box that hands off to a
 * separate search activity. getInstance supplies the single instance. onCreateView binds the
 * views, initData builds the presenter, list and listeners, and InitViewStatus shows loading and
 * starts the first fetch. Results come back through the BaseViewInterface callbacks, which stop
 * the refresh spinner and switch emptyLayout between list, empty, error and network-error states.
 * Tapping an item opens the detail activity with the whole result bean and the item's data index.
 */
package com.ixvivan.yssa.main.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.ixvivan.yssa.main.Bean.Json.ResultBean.GetAJlistResultBean;
import com.ixvivan.yssa.main.Blue.FragmentDeviceSelectionFragment;
import com.ixvivan.yssa.main.Condition.ActivityConditionSearchGetSearchlistActivity;
import com.ixvivan.yssa.main.Condition.ActivityConditionSearchHoleDynamicsActivity;
import com.ixvivan.yssa.main.InterfaceView.BaseViewInterface;
import com.ixvivan.yssa.main.Parsenter.BasePresenter;
import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.adapter.RecyleSearchAdapter;
import com.ixvivan.yssa.main.widget.EmptyLayout.EmptyLayout;

public class FragemtMainHomeFragment extends Fragment implements BaseViewInterface, BaseViewInterface.GetAJlistInterface{
    /**
     * Shared instance created lazily by getInstance. It is volatile so that the double-checked
     * locking there sees a fully built object.
     */
    public static volatile FragemtMainHomeFragment homefragment;
    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.etSearch)
    EditText etSearch;
    @InjectView(R.id.im_search)
    ImageView imSearch;
    @InjectView(R.id.im_delete)
    ImageView imDelete;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.iv_humman_organ_icon)
    ImageView ivHummanOrganIcon;
    @InjectView(R.id.tv_search_function)
    TextView tvSearchFunction;
    @InjectView(R.id.rc_view)
    RecyclerView rcView;
    @InjectView(R.id.emptyLayout)
    EmptyLayout emptyLayout;
    @InjectView(R.id.srl)
    SwipeRefreshLayout srl;


    private LinearLayoutManager layoutManager;
    private RecyleSearchAdapter adapter;
    private BasePresenter basePresenter;
    /**
     * Does nothing here, because list data arrives through requestSuccess(GetAJlistResultBean)
     * instead.
     */
    @Override
    public void requestSuccess() {

    }

    @Override
    public void showError(String msg) {
        // srl is null after ButterKnife.reset in onDestroyView, so a response that arrives once
        // the view is gone is dropped.
        if (srl == null) {
            return;
        }
        srl.setRefreshing(false);
        emptyLayout.showError();
    }

    @Override
    public void requestSuccess(GetAJlistResultBean listResultBeans) {
        // Same late-response guard as in showError.
        if (srl == null) {
            return;
        }
        srl.setRefreshing(false);
        // A null desc shows the empty message, as an empty list does.
        if (listResultBeans.getDesc() != null)
        {
            if (listResultBeans.getDesc().size() > 0)
            {
                emptyLayout.showSuccess();
                Log.e("LOG_TAG", "养生知识列表长度："+ listResultBeans.getDesc().size());
                // The adapter keeps the whole bean, and item clicks read it back with
                // getResultBean.
                adapter.setResultBean(listResultBeans);
            }else
            {
                emptyLayout.showEmpty(getResources().getString(R.string.Http_NetWork_Empty_Data));

            }
        } else {
            emptyLayout.showEmpty(getResources().getString(R.string.Http_NetWork_Empty_Data));
        }
    }

    @Override
    public void requestExcetpionEmpty() {
        if (srl == null) {
            return;
        }
        srl.setRefreshing(false);
        emptyLayout.showEmpty(getResources().getString(R.string.Http_NetWork_Empty_Data));

    }

    @Override
    public void requestNetException() {
        srl.setRefreshing(false);
        emptyLayout.showErrorNet();
    }

    /**
     * The unsynchronized check keeps later calls lock-free. The second check, inside the lock,
     * stops two threads that both saw null from creating two instances.
     */
    public static FragemtMainHomeFragment getInstance() {
        if (homefragment == null) {
            synchronized (FragemtMainHomeFragment.class) {
                if (homefragment == null) {
                    homefragment = new FragemtMainHomeFragment();
                }
            }
        }
        return homefragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.e("LOG_TAG_LOG_TAG","FragemtMainHomeFragment  2--->onCreateView");
        // No parent is passed, so the root's layout_* attributes from the XML are not applied.
        View view = inflater.inflate(R.layout.activity_condition_search_list, null);
        ButterKnife.inject(this, view);
        // initData must come first: InitViewStatus calls RefreshData, which needs basePresenter.
        initData();
        InitViewStatus();
        return view;
    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        Log.e("LOG_TAG_LOG_TAG","FragemtMainHomeFragment  2--->onDestroyView");

    }
    /**
     * 刷新数据
     *
     */
    public void RefreshData() {
        basePresenter.GetAJlist(this);
    }
    public void InitViewStatus(){
        emptyLayout.bindView(rcView);
        emptyLayout.showLoading();
        RefreshData();
        // The error and empty retry buttons both show loading again and refetch. Pull-to-refresh
        // refetches without the loading view and relies on the spinner instead.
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
        emptyLayout.setOnNetWorkClick(getActivity());
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                RefreshData();
            }
        });
    }

    private void initData() {
        ivBack.setVisibility(View.GONE);
        basePresenter = new BasePresenter(getActivity(), this);
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcView.setLayoutManager(layoutManager);

        adapter = new RecyleSearchAdapter(getActivity());
        rcView.setAdapter(adapter);
        adapter.setOnItemClickListener(new RecyleSearchAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), ActivityConditionSearchHoleDynamicsActivity.class);
                // Positions include the adapter's header rows, so the header count is subtracted
                // to index the data. With one header, tapping position 3 sends index 2.
                intent.putExtra("Knowage_position", position-adapter.getmHeaderCount());
                intent.putExtra("start_knowlage_search", adapter.getResultBean());
                intent.putExtra("Plan_type",-1);
                startActivity(intent);
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // start < s.length() holds when characters were inserted at start, but not for a
                // deletion at the end or for the setText("") below. Typing 'a' into an empty box
                // gives start 0 and length 1 and opens search. The clearing call then fires with
                // start 0 and length 0 and does nothing, so it cannot loop.
                if (start < s.length()) {
                    etSearch.setText("");
                    Intent intent = new Intent(getActivity(), ActivityConditionSearchGetSearchlistActivity.class);
                    intent.putExtra("Search_list", s.toString());
                    intent.putExtra("Search_type", 3);
                    startActivity(intent);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Dropping focus at once means each later tap gains focus again and reopens the
                // search screen with an empty query.
                if (hasFocus) {
                    etSearch.clearFocus();
                    Intent intent = new Intent(getActivity(), ActivityConditionSearchGetSearchlistActivity.class);
                    intent.putExtra("Search_list", "");
                    intent.putExtra("Search_type", 3);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Creates and shows a new device selection dialog on each call, with an empty tag, through the
     * host activity's support fragment manager.
     */
    public void showBlueDeviceFragment() {
        FragmentDeviceSelectionFragment fragmentDeviceSelectionFragment = new FragmentDeviceSelectionFragment();
        fragmentDeviceSelectionFragment.show(getActivity().getSupportFragmentManager(), "");
    }


    @OnClick({R.id.iv_back, R.id.im_search, R.id.im_delete})
    public void onClick(View view) {
        // Back and search taps also reach here but match no case. Clearing the box leaves start
        // equal to the length, so no search is opened.
        switch (view.getId()) {
            case R.id.im_delete:
                etSearch.setText("");
                break;
        }
    }
}
