/*
 * Shows the shopping tab as a vertical RecyclerView filled by RecyleShoppingDeviceListAdapter. The
 * fragment is a lazily created shared instance, and the list is set up again each time the view is
 * created and bound.
 */
package com.ixvivan.yssa.main.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.Shopping.adapter.RecyleShoppingDeviceListAdapter;

public class FragmentMainShoppingFragment extends Fragment {
    /**
     * Shared instance behind getInstance; volatile for the double-checked lock, in the same
     * pattern as the person fragment.
     */
    public static volatile FragmentMainShoppingFragment deviceListFragment = null;
    @InjectView(R.id.rc_view)
    RecyclerView rcView;
    @InjectView(R.id.iv_shopping_note)
    ImageView ivShoppingNote;

    private RecyleShoppingDeviceListAdapter adapter;
    private LinearLayoutManager layoutManager;

    public static FragmentMainShoppingFragment getInstance() {
        if (deviceListFragment == null) {
            synchronized (FragmentMainShoppingFragment.class) {
                if (deviceListFragment == null) {
                    deviceListFragment = new FragmentMainShoppingFragment();
                }
            }
        }
        return deviceListFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_shopping, null);
        ButterKnife.inject(this, view);
        // Runs after injection because it uses rcView, and runs on every onCreateView since each
        // new view needs its own layout manager and adapter.
        initData();
        return view;
    }

    private void initData() {
        // The list reports that it cannot scroll vertically, so it never scrolls by itself and
        // touch scrolling is left to whatever contains it.
        layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcView.setLayoutManager(layoutManager);
        adapter = new RecyleShoppingDeviceListAdapter(getActivity());
        rcView.setAdapter(adapter);
        adapter.setOnItemClickListener(new RecyleShoppingDeviceListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views, so rcView and ivShoppingNote are null until the next
        // onCreateView.
        ButterKnife.reset(this);
    }
}
