/*
 * Hosts a four-page ViewPager tied to a TabLayout whose tabs use custom views built from a titles
 * array and icon drawables. onCreate finds the views, then InitData creates the presenter, sends
 * the AuditFamilyNotviewed request, builds the fragment list and adapter, and attaches the tabs
 * before setupTabIcons replaces each tab's view. Only after that does initEvent listen for tab
 * selection. Tab styling finds a tab by matching its visible text against titles, so titles,
 * tabIcons and the fragment order must stay aligned. The count badge on the fourth tab is updated
 * both by the presenter callback and by result codes from launched activities, and touch events go
 * to registered listeners before normal dispatch.
 */
package com.ixvivan.yssa.main.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvivan.yssa.main.Application.MyApplication;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.IsFavoritesResultBean;
import com.ixvivan.yssa.main.DbUtils.xml.SystemParmasBean;
import com.ixvivan.yssa.main.InterfaceView.BaseViewInterface;
import com.ixvivan.yssa.main.Parsenter.BasePresenter;
import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.Utils.LogUtils.LogUtils;
import com.ixvivan.yssa.main.Utils.MyToast;
import com.ixvivan.yssa.main.adapter.SectionedFragmentAdapter;
import com.ixvivan.yssa.main.widget.MyViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 主页
 */
public class MainActivity extends AppCompatActivity implements BaseViewInterface,BaseViewInterface.IsFavoritesInterface {

    public String LOG_TAG = "LOG_MainActivity";

    private SectionedFragmentAdapter mSectionsPagerAdapter;

    private MyViewPager mViewPager;


    private int Selected_Pag = 0;

    private List<Fragment> fragmentList;
    private List<String> titles;
    private TabLayout tabs;

    /**
     * Normal-state icons indexed by tab position; getTabView reads indexes 0 to 3, so there must
     * be one entry for each tab set up in setupTabIcons.
     */
    private int[] tabIcons = new int[]{
            R.drawable.iv_tab1_normal,
            R.drawable.iv_tab2_normal,
            R.drawable.iv_tab3_normal,
            R.drawable.iv_tab4_normal,
    };
    private BasePresenter basePresenter;
    private TextView tv_tab_bar_title;
    private ImageView iv_person_more_info;


    /**
     * Callback a Fragment implements to see every touch reaching this Activity, whichever view
     * ends up consuming it.
     */
    public interface MyTouchListener {
        public void onTouchEvent(MotionEvent event);
    }

    // 保存MyTouchListener接口的列表
    private ArrayList<MyTouchListener> myTouchListeners = new ArrayList<MyTouchListener>();

    /**
     * 提供给Fragment通过getActivity()方法来注册自己的触摸事件的方法
     *
     * @param listener
     */
    public void registerMyTouchListener(MyTouchListener listener) {
        myTouchListeners.add(listener);
    }

    /**
     * 提供给Fragment通过getActivity()方法来取消注册自己的触摸事件的方法
     *
     * @param listener
     */
    public void unRegisterMyTouchListener(MyTouchListener listener) {
        // ArrayList.remove drops only the first matching entry, so a listener registered twice
        // still gets each event once after a single unregister.
        myTouchListeners.remove(listener);
    }

    /**
     * 分发触摸事件给所有注册了MyTouchListener的接口
     *
     * @param ev
     * @return
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Listeners see the event first but cannot consume it: their method returns void, and the
        // event always goes on to the normal view hierarchy.
        for (MyTouchListener listener : myTouchListeners) {
            listener.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Registered with MyApplication, whose exit() is called from onKeyDown on the second back
        // press.
        MyApplication.getInstance().addActivity(this);


        // The order matters: InitData needs the views found by InitView, and initEvent attaches
        // the selection listener only after setupTabIcons has given every tab a custom view, which
        // the listener's handlers read through getCustomView().
        InitView();
        InitData();
        initEvent();

    }

    /**
     * 初始化控件
     */
    private void InitView() {
        mViewPager = (MyViewPager) findViewById(R.id.container);
        tabs = (TabLayout) findViewById(R.id.tabs);
        tv_tab_bar_title = (TextView) findViewById(R.id.tv_tab_bar_title);
        iv_person_more_info = (ImageView) findViewById(R.id.iv_person_more_info);

    }

    /**
     * 初始化数据
     */
    private void InitData() {
        // The Activity is passed twice; it implements the view interfaces whose callbacks,
        // requestSuccess and showError, are defined below.
        basePresenter = new BasePresenter(this, this);
        SystemParmasBean parmasBean = new SystemParmasBean(this);
        Log.e(LOG_TAG, "最近登录用户UserId=" + parmasBean.getLast_UserId());
        // The badge request uses the last logged-in user id from stored system parameters; its
        // answer arrives in requestSuccess(IsFavoritesResultBean), which updates the fourth tab.
        basePresenter.AuditFamilyNotviewed(parmasBean.getLast_UserId(), this);
        MyApplication.getInstance().getUserEntity().setUser_Id(parmasBean.getLast_UserId());

        fragmentList = new ArrayList<>();
        fragmentList.add(FragmentMainHomeLiveFragment.getInstance());
        fragmentList.add(FragemtMainHomeFragment.getInstance());
        fragmentList.add(FragmentMainHoleFragment.getInstance());
        fragmentList.add(FragmentMainPersonFragment.getInstance());

        // Titles must have at least four entries in fragment order, because getTabView and the
        // changeTab methods index them 0 to 3.
        titles = Arrays.asList(getResources().getStringArray(R.array.app_tab_name));

        // Create the adapter that will return a fragment for each of the four
        // primary sections of the activity.
        mSectionsPagerAdapter = new SectionedFragmentAdapter(getSupportFragmentManager(), fragmentList, titles);

        // Set up the ViewPager with the sections adapter.
        mViewPager.setAdapter(mSectionsPagerAdapter);
        // With only four pages, a limit of 4 keeps every fragment alive, so switching tabs never
        // recreates one.
        mViewPager.setOffscreenPageLimit(4);
        tabs.setTabMode(TabLayout.MODE_FIXED);
        // setupWithViewPager creates the tabs from the adapter, so they exist only after this
        // call, and setupTabIcons must come after it.
        tabs.setupWithViewPager(mViewPager);
        setupTabIcons();


    }

    /**
     * 初始化所有添加的事件
     */
    public void initEvent() {
        // Selection drives both styling and paging: changeTabSelect also calls setCurrentItem, so
        // tapping a tab switches pages through this listener.
        tabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                changeTabSelect(tab);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                changeTabNormal(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }


    /**
     * Styles tab 0 as selected and the rest as normal by hand, because the selection listener is
     * attached later in initEvent and sees no event for the first tab.
     */
    private void setupTabIcons() {

        tabs.getTabAt(0).setCustomView(getTabView(0));
        tabs.getTabAt(1).setCustomView(getTabView(1));
        tabs.getTabAt(2).setCustomView(getTabView(2));
        tabs.getTabAt(3).setCustomView(getTabView(3));
        changeTabSelect(tabs.getTabAt(0));
        changeTabNormal(tabs.getTabAt(1));
        changeTabNormal(tabs.getTabAt(2));
        changeTabNormal(tabs.getTabAt(3));


    }

    /**
     * Builds one tab view from the custom_tab layout, with its title and icon taken from titles
     * and tabIcons at the same position.
     */
    public View getTabView(int position) {
        View v = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        TextView tv = (TextView) v.findViewById(R.id.news_title);
        tv.setText(titles.get(position));
        ImageView img = (ImageView) v.findViewById(R.id.imageView_title);
        img.setImageResource(tabIcons[position]);
        TextView view = (TextView) v.findViewById(R.id.iv_person_msg);
        return v;
    }

    /**
     * 切换选中的tabCus界面
     *
     * @param tab
     */
    private void changeTabSelect(TabLayout.Tab tab) {
        // The tab is found by comparing its text with titles, not by position, so two equal titles
        // would always match the earlier branch. Each branch also moves the pager and sets the
        // toolbar title; the fourth branch hides the title and leaves iv_person_more_info as it
        // was.
        View view = tab.getCustomView();
        ImageView img_title = (ImageView) view.findViewById(R.id.imageView_title);
        TextView txt_title = (TextView) view.findViewById(R.id.news_title);
        txt_title.setTextColor(Color.parseColor("#42CC8C"));
        if (txt_title.getText().toString().equals(titles.get(0))) {
            img_title.setImageResource(R.drawable.iv_tab1_press);
            mViewPager.setCurrentItem(0);
            tv_tab_bar_title.setVisibility(View.VISIBLE);
            tv_tab_bar_title.setText(getResources().getString(R.string.app_toorbar_home));
            iv_person_more_info.setVisibility(View.GONE);
        } else if (txt_title.getText().toString().equals(titles.get(1))) {
            img_title.setImageResource(R.drawable.iv_tab2_press);
            mViewPager.setCurrentItem(1);
            tv_tab_bar_title.setVisibility(View.VISIBLE);
            tv_tab_bar_title.setText(getResources().getString(R.string.app_toorbar_knowlage));
            iv_person_more_info.setVisibility(View.GONE);
        } else if (txt_title.getText().toString().equals(titles.get(2))) {
            img_title.setImageResource(R.drawable.iv_tab3_press);
            mViewPager.setCurrentItem(2);
            tv_tab_bar_title.setVisibility(View.VISIBLE);
            tv_tab_bar_title.setText(getResources().getString(R.string.app_toorbar_hole));
            iv_person_more_info.setVisibility(View.GONE);
        } else if (txt_title.getText().toString().equals(titles.get(3))) {
            img_title.setImageResource(R.drawable.iv_tab4_press);
            mViewPager.setCurrentItem(3);
            // INVISIBLE keeps the toolbar title's space in the layout, unlike GONE.
            tv_tab_bar_title.setVisibility(View.INVISIBLE);

        }
    }

    /**
     * 恢复默认的tabCus界面
     *
     * @param tab
     */
    private void changeTabNormal(TabLayout.Tab tab) {
        // Mirrors changeTabSelect but only resets the colour and icon; it never touches the pager
        // or the toolbar.
        View view = tab.getCustomView();
        ImageView img_title = (ImageView) view.findViewById(R.id.imageView_title);
        TextView txt_title = (TextView) view.findViewById(R.id.news_title);
        txt_title.setTextColor(Color.parseColor("#a3a3a3"));
        if (txt_title.getText().toString().equals(titles.get(0))) {
            img_title.setImageResource(R.drawable.iv_tab1_normal);
        } else if (txt_title.getText().toString().equals(titles.get(1))) {
            img_title.setImageResource(R.drawable.iv_tab2_normal);
        } else if (txt_title.getText().toString().equals(titles.get(2))) {
            img_title.setImageResource(R.drawable.iv_tab3_normal);
        } else if (txt_title.getText().toString().equals(titles.get(3))) {
            img_title.setImageResource(R.drawable.iv_tab4_normal);
        }
    }

    /**
     * 设置消息提醒
     *
     * @param tab
     */
    private void UpdateTabNotifation(TabLayout.Tab tab, int listResultBeans) {
        // The badge shows the count capped at 99: 150 shows "99", 5 shows "5", and 0 or a negative
        // count hides the badge.
        TextView iv_person_msg = (TextView) tab.getCustomView().findViewById(R.id.iv_person_msg);
        if (listResultBeans > 0) {
            iv_person_msg.setVisibility(View.VISIBLE);
            if (listResultBeans > 99) {
                iv_person_msg.setText("99");
            } else {
                iv_person_msg.setText(listResultBeans + "");
            }
        } else {
            iv_person_msg.setVisibility(View.GONE);
        }

    }


    /**
     * Listens to page changes only to log which page was selected.
     */
    private void setViewPagerCurrent() {
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LogUtils.LOGUtils_E(MainActivity.this, "ViewPag--->Selected:" + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void resetTablayout() {
        for (int i = 0; i < mSectionsPagerAdapter.getCount(); i++) {

        }
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);


        }
    }

    // 再点一次退出程序时间设置
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        final boolean Handle=  true;
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 距上次按返回键超过2秒时先提示，否则退出
            if (System.currentTimeMillis() - exitTime > 2000) {
                MyToast.getInstance().toast(this, "再按一次退出程序");
                // The window restarts from each prompt, and exitTime starts at 0, so the first
                // press always prompts. Presses 1.5 s apart exit, while presses 2.5 s apart show
                // the prompt again.
                exitTime = System.currentTimeMillis();
            } else {
                MyApplication.getInstance().exit();
            }
            // Returning true consumes the back press so the default handling does not run; other
            // keys fall through to the superclass.
            return Handle;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Result codes sent back by launched activities; onActivityResult acts on 100, 101 and 102
     * only.
     */
    public static final int Result_Code1 = 100;
    public static final int Result_Code2 = 101;
    public static final int Result_Code3 = 102;
    public static final int Result_Code4 = 103;
    public static final int Result_Code5 = 104;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(LOG_TAG, "LOG_onActivityResult.requestCode=" + requestCode + ":resultcode=" + resultCode);

        // Dispatch uses resultCode only and ignores requestCode: 100 shows page 2, 101 shows page
        // 1, and 102 uses the "FamilyName" int extra (default 0, which hides the badge) as the
        // fourth tab's count.
        if (resultCode == Result_Code1) {
            mViewPager.setCurrentItem(2);
        }else if (resultCode ==Result_Code2){
         mViewPager.setCurrentItem(1);
        }else if (resultCode ==Result_Code3){
            int CheckNumber=data.getIntExtra("FamilyName",0);
            UpdateTabNotifation(tabs.getTabAt(3),CheckNumber);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void requestSuccess() {

    }

    @Override
    public void showError(String msg) {
        MyToast.getInstance().toast(this, msg);
    }

    /**
     * 通知一下有没有新成员需要管理一下
     * @param listResultBeans
     */
    @Override
    public void requestSuccess(IsFavoritesResultBean listResultBeans) {
       // The result bean is shared across APIs, so the API name is checked first; only
       // AuditFamilyNotviewed updates the badge, with getDesc() as the count.
       if (listResultBeans.getApi().equals("API.AuditFamilyNotviewed")){
           UpdateTabNotifation(tabs.getTabAt(3), listResultBeans.getDesc());
       }
    }
}
