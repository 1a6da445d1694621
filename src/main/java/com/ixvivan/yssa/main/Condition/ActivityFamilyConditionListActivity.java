/*
 * Shows a family overview built from a SeeFamilyResultBean passed in the starting intent under
 * "SeeFamily". initData sets up three RecyclerViews: a horizontal row fed with that bean, a
 * two-column grid and a vertical list. The grid and the list get adapters but no data here. A tap
 * on a row item opens the add-friend screen, the back icon closes this screen, and the add icon
 * passes the same bean on to the add-family screen.
 */
package com.ixvivan.yssa.main.Condition;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.ixvivan.yssa.main.Bean.Json.ResultBean.SeeFamilyResultBean;
import com.ixvivan.yssa.main.Condition.Family.ActivityConditionAddFamilyActivity;
import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.adapter.RecyleFramilyConditionAdapter;
import com.ixvivan.yssa.main.adapter.RecyleFramilyConditionDynamicAdapter;
import com.ixvivan.yssa.main.adapter.RecyleFramilyConditionTopicAdapter;

public class ActivityFamilyConditionListActivity extends Activity {


    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.iv_add_more)
    ImageView ivAddMore;
    @InjectView(R.id.rc_view)
    RecyclerView rcView;
    @InjectView(R.id.tv_message)
    TextView tvMessage;
    @InjectView(R.id.rc_view1)
    RecyclerView rcView1;
    @InjectView(R.id.rc_view2)
    RecyclerView rcView2;
    private LinearLayoutManager horizontallayoutManager;
    private LinearLayoutManager verticallayoutManager;
    private GridLayoutManager gridLayoutManager;
    private RecyleFramilyConditionAdapter adapter;
    private RecyleFramilyConditionDynamicAdapter dynamicAdapter;
    private  RecyleFramilyConditionTopicAdapter topicAdapter;
    private SeeFamilyResultBean resultBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_condition_list);
        ButterKnife.inject(this);
        initData();
    }

    private void initData() {
        // getSerializableExtra returns null when the starting intent has no "SeeFamily" extra, so
        // in that case the adapter and the add-family screen both receive null.
        resultBean= (SeeFamilyResultBean) getIntent().getSerializableExtra("SeeFamily");

        // All three layout managers turn off vertical scrolling. This horizontal row still scrolls
        // sideways, but none of the three lists scrolls up or down by itself.
        horizontallayoutManager = new LinearLayoutManager(ActivityFamilyConditionListActivity.this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        horizontallayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcView.setLayoutManager(horizontallayoutManager);
        adapter = new RecyleFramilyConditionAdapter(ActivityFamilyConditionListActivity.this);
        rcView.setAdapter(adapter);
        // This is the only one of the three lists that receives data in this class.
        adapter.setResultBean(resultBean);
        // The 2 is the span count, so items are placed two per row.
        gridLayoutManager=new GridLayoutManager(ActivityFamilyConditionListActivity.this,2){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        dynamicAdapter=new RecyleFramilyConditionDynamicAdapter(this);
        rcView1.setLayoutManager(gridLayoutManager);
        rcView1.setAdapter(dynamicAdapter);

        verticallayoutManager = new LinearLayoutManager(ActivityFamilyConditionListActivity.this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        verticallayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcView2.setLayoutManager(verticallayoutManager);
        topicAdapter=new RecyleFramilyConditionTopicAdapter(this);
        rcView2.setAdapter(topicAdapter);
        adapter.setOnItemClickListener(new RecyleFramilyConditionAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Every row opens the add-friend screen the same way: position is not used and no
                // extras are passed.
                startActivity(new Intent(ActivityFamilyConditionListActivity.this,ActivityConditionAddFriendActivity.class));
            }

            @Override
            public void onItemPermissClick(View view, int position) {

            }

            @Override
            public void onItemDeleteClick(View view, int position) {

            }
        });

    }

    @OnClick({R.id.iv_back, R.id.iv_add_more, R.id.tv_message})
    public void onClick(View view) {
        // Only the back and add cases act; any other id that reaches this switch, such as
        // tv_message, falls through with no action.
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.iv_add_more://添加
                // The add screen reads the family list under "SeeFamily", as from the home screen.
                startActivity(new Intent(ActivityFamilyConditionListActivity.this,ActivityConditionAddFamilyActivity.class).putExtra("SeeFamily", resultBean));
                break;
        }
    }


}
