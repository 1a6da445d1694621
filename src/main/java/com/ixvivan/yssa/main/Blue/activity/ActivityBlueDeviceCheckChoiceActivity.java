/*
 * Activity for the check-choice screen, which shows selectable entries in a two-column grid that
 * does not scroll vertically. onCreate inflates the layout, binds the views, and then calls
 * initData. initData creates the adapter and layout manager, attaches both to rcCondition, and
 * makes item clicks pass their position to the adapter. onClick only acts on the back button,
 * which closes the screen.
 */
package com.ixvivan.yssa.main.Blue.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.ixvivan.yssa.main.Blue.adapter.RecyleBlueCheckYearsAdapter;
import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.widget.CircleRotaProgressBar;

public class ActivityBlueDeviceCheckChoiceActivity extends Activity {

    /**
     * Kept as a field so the item click listener can call back into the same adapter instance.
     */
    private RecyleBlueCheckYearsAdapter adapter;
    private GridLayoutManager gridLayoutManager;

    @InjectView(R.id.rc_condition)
    RecyclerView rcCondition;
    @InjectView(R.id.ll_blue_check_note)
    LinearLayout llBlueCheckNote;
    @InjectView(R.id.circlerotaprogressbar)
    CircleRotaProgressBar circlerotaprogressbar;
    @InjectView(R.id.iv_back)
    ImageView ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blue_device_check_choice);
        ButterKnife.inject(this);
        initData();
    }

    private void initData() {

        adapter = new RecyleBlueCheckYearsAdapter(this);
        // Overriding canScrollVertically to return false turns off vertical scrolling for this
        // grid.
        gridLayoutManager = new GridLayoutManager(ActivityBlueDeviceCheckChoiceActivity.this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // Items fill two per row, top to bottom; for example, five items make three rows with one
        // item in the last row.
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcCondition.setLayoutManager(gridLayoutManager);
        rcCondition.setAdapter(adapter);
        adapter.setOnItemClickListener(new RecyleBlueCheckYearsAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // The selection is handed to the adapter by position; this activity keeps no
                // selection state of its own.
                adapter.setSelectedPostion(position);
            }
        });

    }

    /**
     * circlerotaprogressbar and ll_blue_check_note clicks reach this method but match no case;
     * only iv_back calls finish.
     */
    @OnClick({R.id.iv_back, R.id.circlerotaprogressbar, R.id.ll_blue_check_note})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

        }
    }
}
