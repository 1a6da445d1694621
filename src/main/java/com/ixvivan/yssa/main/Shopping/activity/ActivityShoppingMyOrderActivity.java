/*
 * Shows the my-order screen: a four-column grid of order-status titles above a vertical list of
 * order rows, with a back button and three other clickable texts. onCreate sets the layout,
 * injects the views and then builds both lists in initData. Tapping a title sends its position
 * back into the title adapter, which redraws with that title highlighted.
 */
package com.ixvivan.yssa.main.Shopping.activity;

import android.app.Activity;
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

import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.Shopping.adapter.RecyleShoppingOrderAdapter;
import com.ixvivan.yssa.main.Shopping.adapter.RecyleShoppingOrderTitleAdapter;

/**
 * 我的订单
 */
public class ActivityShoppingMyOrderActivity extends Activity {

    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.tv_save)
    TextView tvSave;
    @InjectView(R.id.rc_view)
    RecyclerView rcView;
    @InjectView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @InjectView(R.id.tv_order_firm_pay)
    TextView tvOrderFirmPay;
    @InjectView(R.id.rc_view1)
    RecyclerView rcView1;
    @InjectView(R.id.tv_shopping_count)
    TextView tvShoppingCount;
    @InjectView(R.id.tv_shopping_money)
    TextView tvShoppingMoney;
    @InjectView(R.id.tv_shopping_money_pay)
    TextView tvShoppingMoneyPay;
    private RecyleShoppingOrderTitleAdapter titileAdapter;
    private RecyleShoppingOrderAdapter orderAdapter;
    private LinearLayoutManager layoutManager;
    private GridLayoutManager gridlayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_my_order);
        // Injection has to follow setContentView, because the views are looked up in that layout.
        // It also has to come before initData, which uses rcView and rcView1 directly.
        ButterKnife.inject(this);

        initData();


    }

    private void initData() {
        titileAdapter = new RecyleShoppingOrderTitleAdapter(ActivityShoppingMyOrderActivity.this);
        // Titles wrap in rows of four; for example, six titles would fill one row of four and a
        // second row of two. Vertical scrolling of this list itself is switched off.
        gridlayoutManager = new GridLayoutManager(ActivityShoppingMyOrderActivity.this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        rcView.setLayoutManager(gridlayoutManager);
        rcView.setAdapter(titileAdapter);

        orderAdapter = new RecyleShoppingOrderAdapter(ActivityShoppingMyOrderActivity.this);
        // The order list lays its rows out top to bottom and, like the title grid, does not scroll
        // by itself.
        layoutManager = new LinearLayoutManager(ActivityShoppingMyOrderActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcView1.setLayoutManager(layoutManager);
        rcView1.setAdapter(orderAdapter);

        // Closes the selection loop. The adapter reports the tapped row's position taken from its
        // view tag, and SetSelectedItem stores it and rebinds all rows so that only that title
        // shows as selected.
        titileAdapter.setOnItemClickListener(new RecyleShoppingOrderTitleAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                titileAdapter.SetSelectedItem(postion);
            }
        });

    }

    @OnClick({R.id.iv_back, R.id.tv_save, R.id.tv_order_firm_pay, R.id.tv_shopping_money_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                break;
            case R.id.tv_order_firm_pay:
                break;
            case R.id.tv_shopping_money_pay:
                break;
            case R.id.tv_order_number:
                break;
        }
    }

}
