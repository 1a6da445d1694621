/*
 * Builds the "person" tab of the main screen: it shows the current user's name, phone text and
 * avatar, and opens account screens when rows are tapped. Each time the fragment resumes, initData
 * rebuilds the BasePresenter, asks it for AuditFamilyNotviewed for the last user id, and refreshes
 * the profile views from MyApplication's user entity. Results come back through the
 * IsFavoritesInterface callback, which turns the returned count into a badge on ivPersonMsg. The
 * ButterKnife bindings link the lifecycle methods: views are bound in onCreateView and reset in
 * onDestroyView, so callbacks must cope with views that are already null.
 */
package com.ixvivan.yssa.main.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixvivan.yssa.main.Application.MyApplication;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.IsFavoritesResultBean;
import com.ixvivan.yssa.main.DbUtils.xml.SystemParmasBean;
import com.ixvivan.yssa.main.InterfaceView.BaseViewInterface;
import com.ixvivan.yssa.main.Parsenter.BasePresenter;
import com.ixvivan.yssa.main.Person.activity.ActivityAccountInfoActivity;
import com.ixvivan.yssa.main.Person.activity.ActivityAccountMyBlueDeviceActivity;
import com.ixvivan.yssa.main.Person.activity.ActivityAccountMyCheckResultActivity;
import com.ixvivan.yssa.main.Person.activity.ActivityAccountMyCollectionActivity;
import com.ixvivan.yssa.main.Person.activity.ActivityAccountMyConditionHistoryActivity;
import com.ixvivan.yssa.main.Person.activity.ActivityAccountMyIdeaBackActivity;
import com.ixvivan.yssa.main.Person.activity.ActivityAccountMyMoneyActivity;
import com.ixvivan.yssa.main.Person.activity.ActivityAccountRedPacketsActivity;
import com.ixvivan.yssa.main.Person.activity.ActivityFamilyListMenuActivity;
import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.Shopping.activity.ActivityShoppingMyOrderActivity;
import com.ixvivan.yssa.main.Utils.OkHttpUtils.OkHttpDataUtils;
import com.ixvivan.yssa.main.widget.CircleImageView;

public class FragmentMainPersonFragment extends Fragment implements BaseViewInterface, BaseViewInterface.IsFavoritesInterface {
    /**
     * Lazily created shared instance used by getInstance; volatile so the double-checked locking
     * there publishes a fully built fragment to other threads.
     */
    public static volatile FragmentMainPersonFragment deviceListFragment = null;
    @InjectView(R.id.im_search)
    ImageView imSearch;
    @InjectView(R.id.ll_person_info)
    LinearLayout llPersonInfo;
    @InjectView(R.id.ll_person_dingd)
    LinearLayout llPersonDingd;
    @InjectView(R.id.tv_user_name)
    TextView tvUserName;
    @InjectView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @InjectView(R.id.ll_my_blue_device)
    LinearLayout llMyBlueDevice;
    @InjectView(R.id.ll_my_collection)
    LinearLayout llMyCollection;
    @InjectView(R.id.ll_my_condition_history)
    LinearLayout llMyConditionHistory;
    @InjectView(R.id.ll_my_health_type)
    LinearLayout llMyHealthType;
    @InjectView(R.id.ll_my_recomand)
    LinearLayout llMyRecomand;
    @InjectView(R.id.ll_my_red_packets)
    LinearLayout llMyRedPackets;
    @InjectView(R.id.ll_my_idea_reply)
    LinearLayout llMyIdeaReply;
    @InjectView(R.id.ll_my_good_idea)
    LinearLayout llMyGoodIdea;
    @InjectView(R.id.iv_my_shopping)
    ImageView ivMyShopping;
    @InjectView(R.id.tv_shopping_count)
    TextView tvShoppingCount;
    @InjectView(R.id.ll_shopping)
    LinearLayout llShopping;
    @InjectView(R.id.iv_packets)
    ImageView ivPackets;
    @InjectView(R.id.ll_packets)
    LinearLayout llPackets;
    @InjectView(R.id.iv_person_head)
    CircleImageView ivPersonHead;
    @InjectView(R.id.ll_my_family)
    LinearLayout llMyFamily;
    @InjectView(R.id.iv_person_msg)
    TextView ivPersonMsg;

    private MyApplication myApplication;
    private BasePresenter basePresenter;

    /**
     * Returns the same fragment object every time after the first call, so the main screen reuses
     * one instance and its fields for the life of the process; the second null check inside the
     * lock stops two threads from each creating one.
     */
    public static FragmentMainPersonFragment getInstance() {
        if (deviceListFragment == null) {
            synchronized (FragmentMainPersonFragment.class) {
                if (deviceListFragment == null) {
                    deviceListFragment = new FragmentMainPersonFragment();
                }
            }
        }
        return deviceListFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.e("LOG_TAG_LOG_TAG", "FragmentMainPersonFragment  4--->onCreateView");
        // The layout is inflated with no parent, so the root's layout params are not resolved
        // against the container here.
        View view = inflater.inflate(R.layout.fragment_main_person, null);
        // Binds every @InjectView field to the new view; initData and the click handler depend on
        // these fields being set first.
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume rather than once, so changes made in the opened account screens
        // show when the user comes back to this tab.
        initData();
    }

    private void initData() {
        myApplication = MyApplication.getInstance();
        // A new presenter is created on each resume, with this fragment as both the base view and
        // the favorites callback.
        basePresenter = new BasePresenter(getActivity(), this);
        SystemParmasBean parmasBean = new SystemParmasBean(getActivity());
        // The answer arrives later through requestSuccess(IsFavoritesResultBean), possibly after
        // the view has been torn down.
        basePresenter.AuditFamilyNotviewed(parmasBean.getLast_UserId(), this);
        tvUserName.setText(myApplication.getUserEntity().getUser_Name());
        // The phone number is passed through OkHttpDataUtils.getSecurtPasswad1 before it is
        // displayed, so the text shown is that method's output, not the raw phone value.
        tvUserPhone.setText(OkHttpDataUtils.getInstance().getSecurtPasswad1(myApplication.getUserEntity().getUser_Phone()));
        // If the avatar URL cannot be loaded, Glide shows the app_load_fail drawable instead.
        Glide.with(getActivity()).load(MyApplication.getInstance().getUserEntity().getUser_Img()).error(R.drawable.app_load_fail).into(ivPersonHead);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the injected view fields back to null, which is why the badge callback checks
        // ivPersonMsg before using it.
        ButterKnife.reset(this);
        Log.e("LOG_TAG_LOG_TAG", "FragmentMainPersonFragment  4--->onDestroyView");
    }

    /**
     * Ids that are bound here but have no matching case (im_search, ll_my_recomand,
     * ll_my_good_idea, ll_shopping) receive the click and do nothing.
     */
    @OnClick({R.id.im_search, R.id.ll_person_info, R.id.ll_my_red_packets, R.id.ll_my_blue_device, R.id.ll_my_collection, R.id.ll_my_condition_history, R.id.ll_my_health_type, R.id.ll_my_recomand, R.id.ll_my_idea_reply, R.id.ll_my_good_idea, R.id.ll_person_dingd, R.id.ll_shopping, R.id.ll_packets, R.id.ll_my_family})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_my_blue_device:
                startActivity(new Intent(getActivity(), ActivityAccountMyBlueDeviceActivity.class));
                break;
            case R.id.ll_my_collection:
                startActivity(new Intent(getActivity(), ActivityAccountMyCollectionActivity.class));
                break;
            case R.id.ll_my_condition_history:
                startActivity(new Intent(getActivity(), ActivityAccountMyConditionHistoryActivity.class));
                break;
            case R.id.ll_my_health_type:
                startActivity(new Intent(getActivity(), ActivityAccountMyCheckResultActivity.class));
                break;
            case R.id.ll_my_red_packets:
                startActivity(new Intent(getActivity(), ActivityAccountRedPacketsActivity.class));
                break;
            case R.id.ll_person_info:
                startActivity(new Intent(getActivity(), ActivityAccountInfoActivity.class));
                break;
            case R.id.ll_packets:
                startActivity(new Intent(getActivity(), ActivityAccountMyMoneyActivity.class));
                break;
            case R.id.ll_my_idea_reply:
                startActivity(new Intent(getActivity(), ActivityAccountMyIdeaBackActivity.class));
                break;
            case R.id.ll_person_dingd:
                // The order and family screens are both started with request code 10, so a result
                // handler cannot tell them apart by that code.
                Intent intent = new Intent(getActivity(), ActivityShoppingMyOrderActivity.class);
                startActivityForResult(intent, 10);
                break;
            case R.id.ll_my_family:
                Intent intent1 = new Intent(getActivity(), ActivityFamilyListMenuActivity.class);
                startActivityForResult(intent1, 10);
                break;
        }
    }

    @Override
    public void requestSuccess() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void requestSuccess(IsFavoritesResultBean listResultBeans) {
        // Returns early when the view has been destroyed (ButterKnife reset the field) before the
        // asynchronous reply arrived.
        if (ivPersonMsg == null) {
            return;
        }
        // Only replies tagged with the AuditFamilyNotviewed api update the badge; replies for any
        // other api are ignored.
        if (listResultBeans.getApi().equals("API.AuditFamilyNotviewed")) {
            if (listResultBeans.getDesc() > 0) {
                ivPersonMsg.setVisibility(View.VISIBLE);
                // The badge is capped at two digits: a desc of 150 shows "99", a desc of 7 shows
                // "7", and 0 or less hides the badge entirely.
                if (listResultBeans.getDesc() > 99) {
                    ivPersonMsg.setText("99");
                } else {
                    ivPersonMsg.setText(listResultBeans.getDesc() + "");
                }
            } else {
                ivPersonMsg.setVisibility(View.GONE);
            }
        }
    }


}
