package com.ixvivan.yssa.main.Person.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixvivan.yssa.main.Application.MyApplication;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.GetBluetoothDeviceResultBean;
import com.ixvivan.yssa.main.Blue.Bean.BlueConditionParamBean;
import com.ixvivan.yssa.main.Blue.Bean.BlueDeviceExtrenBean;
import com.ixvivan.yssa.main.Blue.activity.ActivityBlueConnectingActivity;
import com.ixvivan.yssa.main.InterfaceView.BaseViewInterface;
import com.ixvivan.yssa.main.Parsenter.BasePresenter;
import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.Utils.MyToast;
import com.ixvivan.yssa.main.adapter.RecyleBlueConditionListAdapter;

import java.util.List;

/**
 * 我的设备：the Bluetooth devices bound to the account (API.GetBluetoothDevice), two to a row, with
 * a last cell that opens the connecting screen to add one.
 */
public class ActivityAccountMyBlueDeviceActivity extends Activity implements BaseViewInterface, BaseViewInterface.GetBluetoothDeviceInterface {

    private TextView tvBack;
    private RecyclerView rcView;

    private BasePresenter basePresenter;
    private RecyleBlueConditionListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_my_blue_device);
        tvBack = (TextView) findViewById(R.id.tv_back);
        rcView = (RecyclerView) findViewById(R.id.rc_view);
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also the first load; a device added on the connecting screen shows on return.
        RefreshData();
    }

    private void initData() {
        basePresenter = new BasePresenter(this, this);
        rcView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new RecyleBlueConditionListAdapter(this);
        rcView.setAdapter(adapter);
        adapter.setOnItemClickListener(new RecyleBlueConditionListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int postition) {
                // The cells only list the devices; connecting is done from the home tab.
            }

            @Override
            public void onItemFootClic(View view) {
                Intent intent = new Intent(ActivityAccountMyBlueDeviceActivity.this, ActivityBlueConnectingActivity.class);
                BlueConditionParamBean paramBean = new BlueConditionParamBean();
                paramBean.setUserId(MyApplication.getInstance().getUserEntity().getUser_Id());
                paramBean.setConditionType(0);
                intent.putExtra("BlueConditionParamBean", paramBean);
                startActivity(intent);
            }
        });
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void RefreshData() {
        basePresenter.GetBluetoothDevice(MyApplication.getInstance().getUserEntity().getUser_Id(), this);
    }

    @Override
    public void requestSuccess() {

    }

    @Override
    public void showError(String msg) {
        MyToast.getInstance().toast(this, msg);
    }

    @Override
    public void requestSuccess(GetBluetoothDeviceResultBean listResultBeans) {
        if (listResultBeans.getDesc() != null) {
            // A bound device that is connected now is marked so, as on the home tab.
            List<BlueDeviceExtrenBean> list = MyApplication.getInstance().getBlueConnectListBean().getListvalues();
            for (int i = 0; i < listResultBeans.getDesc().size(); i++) {
                for (int j = 0; j < list.size(); j++) {
                    if (listResultBeans.getDesc().get(i).getMac().equals(list.get(j).getMac())) {
                        listResultBeans.getDesc().get(i).setConnectTag(list.get(j).isConnectTag());
                    }
                }
            }
        }
        // The devices found by the scans so far give each cell its status text; the connecting
        // screen replaces that list, so it is read again on each answer.
        adapter.setListdevices(MyApplication.getInstance().getBlueConnectListBean().getListvalues());
        adapter.setListResult(listResultBeans);
    }
}
