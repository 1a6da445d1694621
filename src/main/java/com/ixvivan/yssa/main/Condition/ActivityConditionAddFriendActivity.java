/*
 * Shows an add-friend screen with two entry rows and two lists: a two-column grid built on one
 * adapter and a vertical list built on another. onCreate sets the layout, injects the views and
 * then fills both lists in initData, which needs the injected fields. Both layout managers refuse
 * vertical scrolling, so neither list scrolls by itself. Clicks arrive through the one onClick
 * method.
 */
package com.ixvivan.yssa.main.Condition;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.adapter.RecyleFramilyConditionDynamicAdapter;
import com.ixvivan.yssa.main.adapter.RecyleFramilyConditionTopicAdapter;

public class ActivityConditionAddFriendActivity extends Activity {

    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.ll_add_friend_from_phone)
    LinearLayout llAddFriendFromPhone;
    @InjectView(R.id.ll_add_friend_from_weixin)
    LinearLayout llAddFriendFromWeixin;
    @InjectView(R.id.rc_view)
    RecyclerView rcView;
    @InjectView(R.id.rc_view1)
    RecyclerView rcView1;
    /**
     * The grid manager and its adapter belong to rcView, and the vertical manager and its adapter
     * to rcView1.
     */
    private GridLayoutManager gridLayoutManager;
    private RecyleFramilyConditionDynamicAdapter dynamicAdapter;

    private LinearLayoutManager verticallayoutManager;
    private RecyleFramilyConditionTopicAdapter topicAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_condition_add_friend);
        ButterKnife.inject(this);
        initData();
    }

    private void initData() {
        // Two columns; returning false from canScrollVertically stops the grid from scrolling
        // vertically.
        gridLayoutManager = new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // Both adapters are built from the context alone, and no data is passed to them on this
        // screen.
        dynamicAdapter = new RecyleFramilyConditionDynamicAdapter(this);
        rcView.setLayoutManager(gridLayoutManager);
        rcView.setAdapter(dynamicAdapter);

        // The same no-scroll rule is applied to the vertical list.
        verticallayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        verticallayoutManager.setOrientation(OrientationHelper.VERTICAL);
        rcView1.setLayoutManager(verticallayoutManager);
        topicAdapter = new RecyleFramilyConditionTopicAdapter(this);
        rcView1.setAdapter(topicAdapter);
    }

    /**
     * The back image closes the screen; the ids are told apart with a switch on the view id.
     */
    @OnClick({R.id.iv_back, R.id.ll_add_friend_from_phone, R.id.ll_add_friend_from_weixin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

}
