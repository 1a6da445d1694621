/*
 * Shows a pull-to-refresh list of acupoints with a search box. onCreateView inflates and binds the
 * layout, then initData builds the presenter, layout manager and adapter before InitViewStatus
 * shows loading and sends the first request. The presenter reports back through the interface
 * callbacks, which stop the swipe spinner and switch EmptyLayout between list, empty and error
 * states. Taps on list rows open detail or channel activities, and typing in or focusing the
 * search box redirects to a separate search activity. onDestroyView nulls the bound views, which
 * is why several callbacks return early when srl is null.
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
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.ixvivan.yssa.main.Bean.Json.ResultBean.AcupointListResultBean;
import com.ixvivan.yssa.main.Condition.ActivityConditionHoleDetailActivity;
import com.ixvivan.yssa.main.Condition.ActivityConditionHoleTypelActivity;
import com.ixvivan.yssa.main.Condition.ActivityConditionSearchGetSearchlistActivity;
import com.ixvivan.yssa.main.InterfaceView.BaseViewInterface;
import com.ixvivan.yssa.main.Parsenter.BasePresenter;
import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.adapter.RecyleAcupointListSearchAdapter;
import com.ixvivan.yssa.main.widget.EmptyLayout.EmptyLayout;

public class FragmentMainHoleFragment extends Fragment  implements
        BaseViewInterface,
        BaseViewInterface.AcupointListInterface
{
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.etSearch)
    EditText etSearch;
    @InjectView(R.id.im_search)
    ImageView imSearch;
    @InjectView(R.id.im_delete)
    ImageView imDelete;
    @InjectView(R.id.rc_view)
    RecyclerView rcView;
    @InjectView(R.id.emptyLayout)
    EmptyLayout emptyLayout;
    @InjectView(R.id.srl)
    SwipeRefreshLayout srl;

    private LinearLayoutManager Verticallayoutmanager;
    private BasePresenter basePresenter;
    private RecyleAcupointListSearchAdapter acupointListSearchAdapter;
    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * reference before construction has finished.
     */
    public static volatile FragmentMainHoleFragment deviceListFragment;

    public static FragmentMainHoleFragment getInstance()
    {
        // The first null test skips locking once the instance exists; the second, under the class
        // lock, stops two racing callers from each creating a fragment.
        if (deviceListFragment == null) {
            synchronized (FragmentMainHoleFragment.class) {
                if (deviceListFragment == null) {
                    deviceListFragment = new FragmentMainHoleFragment();
                }
            }
        }
        return deviceListFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        Log.e("LOG_TAG_LOG_TAG", "FragmentMainHoleFragment 3--->onCreateView");
        View view = inflater.inflate(R.layout.fragment_main_acupointlist_search_list, null);
        // Binding has to come before initData and InitViewStatus, because both dereference
        // injected fields such as rcView, srl and etSearch.
        ButterKnife.inject(this, view);
        initData();
        InitViewStatus();
        return view;
    }

   public void  RefreshData()
   {
       // Passes this fragment as the view, so the outcome arrives through one of the callbacks
       // below rather than as a return value.
       basePresenter.AcupointList(this);
   }

    public  void  InitViewStatus()
    {
        // EmptyLayout is attached to rcView and set to loading before the first request goes out,
        // so a reply replaces the loading state instead of being hidden by it.
        emptyLayout.bindView(rcView);
        emptyLayout.showLoading();
        RefreshData();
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
        // A swipe refresh skips showLoading, since the SwipeRefreshLayout spinner already marks
        // the request; the callbacks turn that spinner off.
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                RefreshData();
            }
        });
    }

    private void initData() {
        // The presenter must exist here, before InitViewStatus calls RefreshData.
        basePresenter = new BasePresenter(getActivity(), this);
        Verticallayoutmanager = new LinearLayoutManager(getActivity());
        Verticallayoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
        rcView.setLayoutManager(Verticallayoutmanager);
        acupointListSearchAdapter = new RecyleAcupointListSearchAdapter(getActivity());
        // The adapter gets the display width in pixels, for example 1080 on a screen 1080 pixels
        // wide.
        acupointListSearchAdapter.setScreenWidth(basicParamInit());
        rcView.setAdapter(acupointListSearchAdapter);
        rcView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                /**
                 * 1:判断第一个子View的顶部是否不小于0,以决定是否允许下拉刷新.
                 */
                int topRowVerticalPosition =
                        (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                // For example, a first row scrolled to top -20 disables swipe refresh, while a top
                // of 0 or an empty list enables it, so the gesture only refreshes from the list
                // top.
                srl.setEnabled(topRowVerticalPosition >= 0);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        acupointListSearchAdapter.setOnItemClickListener(new RecyleAcupointListSearchAdapter.OnItemClickListener()
        {
            @Override
            public void onChannelsItemClick(View view, int position, int ChannelsID) {
                // Reads the name by position from the adapter's current result bean, so the
                // position must index the list last passed to setResultBean.
                String CollateralChannelName=acupointListSearchAdapter.getResultBean().getDesc().get(position).getCollateralChannels();
                Log.e("LOG_TAG", "Position=" + position + ":ChannelsID=" + ChannelsID+"CollateralChannelName="+CollateralChannelName);

                Intent intent = new Intent( getActivity(), ActivityConditionHoleTypelActivity.class);
                intent.putExtra("FamilyName", CollateralChannelName);
                intent.putExtra("AcupointID", ChannelsID);
                startActivity(intent);
            }
            @Override
            public void onItemClick(View view, int position, int AccupointID)
            {
                Log.e("LOG_TAG", "Position=" + position+":AcupointID="+AccupointID);
                Intent intent = new Intent(getActivity(), ActivityConditionHoleDetailActivity.class);
                intent.putExtra("AcupointID", AccupointID);
                startActivity(intent);
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Launches only when start lies inside the new text, e.g. typing 'a' into an empty
                // box gives start 0 and length 1. The setText("") below re-enters this method with
                // start 0 and length 0, which fails the test and stops the recursion.
                if (start < s.length()) {
                    etSearch.setText("");
                    Intent intent = new Intent(getActivity(), ActivityConditionSearchGetSearchlistActivity.class);
                    intent.putExtra("Search_list", s.toString());
                    intent.putExtra("Search_type", 2);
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
                // Focus is dropped at once and the search activity opens with an empty query, so
                // the box here only acts as an entry point.
                if (hasFocus==true)
                {
                    etSearch.clearFocus();
                    Intent intent = new Intent(getActivity(), ActivityConditionSearchGetSearchlistActivity.class);
                    intent.putExtra("Search_list", "");
                    intent.putExtra("Search_type", 2);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void requestSuccess()
    {

    }
    @Override
    public void requestSuccess(AcupointListResultBean listResultBeans)
    {
        // srl is null after onDestroyView has run reset, so a reply arriving for a destroyed view
        // is dropped.
        if (srl == null) {
            return;
        }
        srl.setRefreshing(false);
        // When getDesc() is null, the empty state is shown as for an empty list.
        if (listResultBeans .getDesc() != null)
        {
            // A non-empty list shows the content and hands the bean to the adapter. An empty list
            // gets the same empty message as a null one.
            if (listResultBeans .getDesc().size() > 0)
            {
                emptyLayout.showSuccess();
                acupointListSearchAdapter.setResultBean(listResultBeans );
            } else {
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
        // An empty-result exception reuses the empty-data message rather than an error state.
        emptyLayout.showEmpty(getResources().getString(R.string.Http_NetWork_Empty_Data));
    }

    @Override
    public void showError(String msg)
    {
        if (srl == null) {
            return;
        }
        srl.setRefreshing(false);
        emptyLayout.showError();
    }

    @Override
    public void requestNetException() {
        // Stops the spinner and switches EmptyLayout to its network-error view.
        srl.setRefreshing(false);
        emptyLayout.showErrorNet();
    }

    /**
     * Needs the fragment attached, since getActivity supplies the window manager whose default
     * display fills the metrics.
     */
    private int basicParamInit() {
        DisplayMetrics metric = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
        return metric.widthPixels;
    }

    /**
     * im_search has no action. im_delete clears the box, which re-enters onTextChanged with start
     * 0 on empty text, so no search activity opens.
     */
    @OnClick({R.id.im_search, R.id.im_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.im_search:

                break;
            case R.id.im_delete:
                etSearch.setText("");
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls all seven bound fields, leaving the null checks in the callbacks as the only guard
        // for replies that arrive after this.
        ButterKnife.reset(this);
        Log.e("LOG_TAG_LOG_TAG", "FragmentMainHoleFragment 3--->onDestroyView");
    }
}
