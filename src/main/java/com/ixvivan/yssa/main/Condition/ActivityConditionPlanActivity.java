/*
 * Shows an organ picker with a yin/yang toggle, a department grid, and an attribute list that is
 * loaded through BasePresenter on every resume and on pull-to-refresh. The presenter's callbacks
 * stop the refresh spinner and switch EmptyLayout between its content, empty, error and
 * network-error states. The organ state lives in three fields that must stay in step:
 * OrganPositive picks the icon array, list is rebuilt from resources whenever that flag flips, and
 * SelectPosition indexes into list. Taps on departments, attributes, organs, body-area labels and
 * the two shortcut labels all open ActivityConditionPlanListActivity with the same four keys plus
 * User_Id. Organ jumps wait one second behind the IsSkip guard.
 */
package com.ixvivan.yssa.main.Condition;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.ixvivan.yssa.main.Application.MyApplication;
import com.ixvivan.yssa.main.Bean.Entity.HummanOrganEntity;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.AttributeListResultBean;
import com.ixvivan.yssa.main.InterfaceView.BaseViewInterface;
import com.ixvivan.yssa.main.Parsenter.BasePresenter;
import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.adapter.ClassBranchAdapter;
import com.ixvivan.yssa.main.adapter.RecyleHumanOrganAdapter;
import com.ixvivan.yssa.main.adapter.RecylePlanAttributeListAdapter;
import com.ixvivan.yssa.main.widget.EmptyLayout.EmptyLayout;
import com.ixvivan.yssa.main.widget.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class ActivityConditionPlanActivity extends Activity implements BaseViewInterface, BaseViewInterface.AttributeListInterface {
    @InjectView(R.id.etSearch)
    EditText etSearch;
    @InjectView(R.id.im_search)
    ImageView imSearch;
    @InjectView(R.id.im_delete)
    ImageView imDelete;
    @InjectView(R.id.gv_class_branch)
    MyGridView gvClassBranch;
    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.tv_symptom_acupoints)
    TextView tvSymptomAcupoints;
    @InjectView(R.id.tv_history_read)
    TextView tvHistoryRead;
    @InjectView(R.id.rc_view)
    RecyclerView rcView;
    @InjectView(R.id.iv_humman_organ_icon)
    ImageView ivHummanOrganIcon;
    @InjectView(R.id.tv_organ_positive)
    TextView tvOrganPositive;
    @InjectView(R.id.sv_scrollview)
    NestedScrollView svScrollview;
    @InjectView(R.id.iv_organ_positive)
    ImageView ivOrganPositive;
    @InjectView(R.id.lv_attribute)
    RecyclerView lvAttribute;
    @InjectView(R.id.emptyLayout)
    EmptyLayout emptyLayout;
    @InjectView(R.id.tv_click_head)
    TextView tvClickHead;
    @InjectView(R.id.tv_click_jb)
    TextView tvClickJb;
    @InjectView(R.id.tv_click_chest)
    TextView tvClickChest;
    @InjectView(R.id.tv_click_fubu)
    TextView tvClickFubu;
    @InjectView(R.id.tv_click_ey)
    TextView tvClickEy;
    @InjectView(R.id.tv_click_tui)
    TextView tvClickTui;
    @InjectView(R.id.tv_click_shou_left)
    TextView tvClickShouLeft;
    @InjectView(R.id.tv_click_shou_right)
    TextView tvClickShouRight;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.srl)
    SwipeRefreshLayout srl;

    private ClassBranchAdapter adapter;
    private RecylePlanAttributeListAdapter attributeListAdapter;
    private RecyleHumanOrganAdapter recyleHumanOrganAdapter;
    private LinearLayoutManager layoutManager;
    private LinearLayoutManager verticalayoutManager;
    /**
     * Read by initHummanOrganEntity to pick the icon array and by SetOrganImagBackground to pick
     * the logo. It is flipped only in onClick, where list is rebuilt right after.
     */
    private boolean OrganPositive = true;//表里器官标志:默认true为阳性，false为阴性
    /**
     * An index into list and into the organ adapter's selection. The body-area labels set it to
     * fixed values up to 8, so the organ-name array needs at least 9 entries, or list.get throws.
     */
    private int SelectPosition = 0;//默认是头
    private BasePresenter basePresenter;//presenter控制者
    private List<HummanOrganEntity> list;//器官部位列表
    /**
     * Created when the activity is instantiated on the main thread, so the delayed jumps it posts
     * run on the main thread too and can start activities directly.
     */
    private Handler mhandler = new Handler();
    /**
     * True from the moment a delayed jump is scheduled until its runnable has started the next
     * screen; while it is true, further organ taps only move the highlight.
     */
    private boolean IsSkip = false;//是否跳过
    /**
     * Replaced in onCreate by the User_Id extra, or -1 when the intent has none, and then
     * forwarded unchanged on every launch.
     */
    private int UserId = 0;

    //跳转参数键名
    public static final String DEPARTMENT_TAG = "Department";
    /**
     * Every launch of ActivityConditionPlanListActivity from this screen sets all four of these
     * keys, using "" or -1 for the ones the tap does not supply.
     */
    public static final String PARTS_TAG = "Parts";
    public static final String ATTRIBUTEID_TAG = "AttributeId";
    public static final String ATTRIBUTEID_TITLE = "AttributeId_Title";
    private String HumanParts = null;
    private boolean isGone = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_condition_plan);
        // Must come before initData, which uses the injected views at once, for example
        // ivOrganPositive in SetOrganImagBackground.
        ButterKnife.inject(this);
        MyApplication.getInstance().AddBackActivity(this);
        UserId = getIntent().getIntExtra("User_Id", -1);
        // initData creates basePresenter. onResume runs after onCreate, so RefreshData always
        // finds it set.
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the attribute list every time the screen comes back into view, including the
        // first time right after onCreate.
        RefreshData();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /*
    *功能描述:填充数据
    */
    public List<HummanOrganEntity> initHummanOrganEntity(boolean OrganPositive) {
        // Builds one entity per name in R.array.Health_humman_organ and takes the icon at the same
        // index from the positive or negative icon array. With 9 names, for example, icons 0 to 8
        // are read. An entry the icon array lacks becomes resource id 0.
        List<HummanOrganEntity> list = new ArrayList<HummanOrganEntity>();
        String[] OrganName = getResources().getStringArray(R.array.Health_humman_organ);
        TypedArray array;
        if (OrganPositive) {
            array = getResources().obtainTypedArray(R.array.Health_humman_organ_positive_icon);
        } else {
            array = getResources().obtainTypedArray(R.array.Health_humman_organ_negative_icon);
        }
        for (int i = 0; i < OrganName.length; i++) {
            HummanOrganEntity entity = new HummanOrganEntity();
            entity.setOrganName(OrganName[i]);
            entity.setOrganIcon(array.getResourceId(i, 0));
            entity.setOrganPositive(OrganPositive);
            list.add(entity);
        }
        // Releases the TypedArray once all icon ids have been copied into the entities; it is not
        // used after this.
        array.recycle();
        return list;
    }

    /*
    *功能描述：设置阴阳的背景图片，和默认选中的位置
    */
    public void SetOrganImagBackground(boolean OrganPositive, int SelectPostion) {
        //设置默认选中的阴阳图标
        if (OrganPositive) {
            // The organ icon below reads the field list, not the flag passed in, so callers
            // rebuild list before calling when the flag changes, as the toggle case in onClick
            // does.
            ivOrganPositive.setImageResource(R.drawable.positive_logo);
        } else {
            ivOrganPositive.setImageResource(R.drawable.negetive_logo);
        }
        //设置选中器官的图标
        ivHummanOrganIcon.setImageResource(list.get(SelectPostion).getOrganIcon());
    }

    /*
    *功能描述：重新加载数据信息
    */
    public void RefreshData() {
        // Hands this activity to the presenter; the attribute-list results come back through the
        // requestSuccess, showError and request exception callbacks at the end of this class.
        basePresenter.AttributeList(this);
    }

    /**
     * The order matters: list must exist before SetOrganImagBackground reads it, and the adapters
     * must be created before their listeners are attached further down.
     */
    private void initData() {
        list = initHummanOrganEntity(OrganPositive);
        SetOrganImagBackground(OrganPositive, SelectPosition);//设置默认选中的阴阳、器官图标
        basePresenter = new BasePresenter(this, this);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcView.setLayoutManager(layoutManager);
        adapter = new ClassBranchAdapter(this);
        attributeListAdapter = new RecylePlanAttributeListAdapter(this);
        recyleHumanOrganAdapter = new RecyleHumanOrganAdapter(this);
        // The strip adapter gets the same list instance the activity holds, and the starting
        // highlight matches SelectPosition 0.
        recyleHumanOrganAdapter.AddAllItem(list);
        recyleHumanOrganAdapter.SetSelectedItem(SelectPosition);

        /** 自定义的禁用垂直滚动的方法 */
        verticalayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        verticalayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lvAttribute.setLayoutManager(verticalayoutManager);
        gvClassBranch.setAdapter(adapter);
        rcView.setAdapter(recyleHumanOrganAdapter);
        lvAttribute.setAdapter(attributeListAdapter);
        //重新设置加载数据
        emptyLayout.bindView(rcView);
        // The retry button shows the loading state first; the same callbacks that a normal refresh
        // reaches then replace it.
        emptyLayout.setOnButtonClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("LOG_TAG", "重新加载数据!");
                emptyLayout.showLoading();
                RefreshData();
            }
        });
        //检测网络错误
        emptyLayout.setOnNetWorkClick(this);

        /*
      *功能描述：监听器
      */
        //科室详细信息
        adapter.setItemClickListener(new ClassBranchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only the department name is sent; the empty PARTS_TAG and ATTRIBUTEID_TITLE and
                // the -1 id fill the remaining keys.
                String Department = (String) adapter.getItem(position);
                Log.e("LOG_TAG", DEPARTMENT_TAG + "=" + Department);
                Intent intent = new Intent(ActivityConditionPlanActivity.this, ActivityConditionPlanListActivity.class);
                intent.putExtra(DEPARTMENT_TAG, Department);
                intent.putExtra(PARTS_TAG, "");
                intent.putExtra(ATTRIBUTEID_TAG, -1);
                intent.putExtra(ATTRIBUTEID_TITLE, "");
                intent.putExtra("User_Id", UserId);
                ActivityConditionPlanActivity.this.startActivity(intent);
            }
        });
        //属性列表明细
        attributeListAdapter.setOnItemClickListener(new RecylePlanAttributeListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the Desc list the adapter holds. The adapter only receives
                // beans whose Desc is non-empty (see requestSuccess), so a tapped row always has
                // an entry.
                int AttributeId = attributeListAdapter.getListResultBean().getDesc().get(position).getId();
                String AttributeIdTitle = attributeListAdapter.getListResultBean().getDesc().get(position).getTitle();
                Intent intent = new Intent(ActivityConditionPlanActivity.this, ActivityConditionPlanListActivity.class);
                intent.putExtra(DEPARTMENT_TAG, "");
                intent.putExtra(PARTS_TAG, "");
                intent.putExtra(ATTRIBUTEID_TAG, AttributeId);
                intent.putExtra(ATTRIBUTEID_TITLE, AttributeIdTitle);
                intent.putExtra("User_Id", UserId);
                ActivityConditionPlanActivity.this.startActivity(intent);
            }
        });
        //器官部位详细信息
        recyleHumanOrganAdapter.setOnItemClickListener(new RecyleHumanOrganAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The highlight and the big icon change at once, but the screen change waits. A
                // second tap within the second moves SelectPosition, and because the runnable
                // reads SelectPosition only when it runs, the later organ's name is sent.
                SelectPosition = position;
                ivHummanOrganIcon.setImageResource(list.get(position).getOrganIcon());
                recyleHumanOrganAdapter.SetSelectedItem(SelectPosition);
                // This guard lets only one jump be pending at a time. With taps at 0 ms and 400
                // ms, one screen opens at 1000 ms, for the organ tapped at 400 ms.
                if (!IsSkip) {
                    IsSkip = true;
                    mhandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(ActivityConditionPlanActivity.this, ActivityConditionPlanListActivity.class);
                            intent.putExtra(DEPARTMENT_TAG, "");
                            intent.putExtra(PARTS_TAG, list.get(SelectPosition).getOrganName());
                            intent.putExtra(ATTRIBUTEID_TAG, -1);
                            intent.putExtra(ATTRIBUTEID_TITLE, "");
                            intent.putExtra("User_Id", UserId);
                            ActivityConditionPlanActivity.this.startActivity(intent);
                            // Cleared only after startActivity, so the next tap can schedule a new
                            // jump.
                            IsSkip = false;
                        }
                    }, 1000);
                }
            }
        });

        //设置文本输入
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing "a" into the empty box gives start 0 and length 1, so it redirects. The
                // setText("") below fires this callback again with start 0 and length 0, which
                // fails the check, so no second screen opens.
                if (start < s.length()) {
                    // The box is emptied before the launch, but the typed text has already been
                    // captured in s and is sent on as Search_list.
                    etSearch.setText("");
                    Intent intent = new Intent(ActivityConditionPlanActivity.this, ActivityConditionSearchGetSearchlistActivity.class);
                    intent.putExtra("Search_list", s.toString());
                    intent.putExtra("Search_type", 1);
                    ActivityConditionPlanActivity.this.startActivity(intent);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //设置焦点监听
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Any focus gained redirects to the search screen with an empty query.
                    // Clearing focus first lets the next tap gain focus again and redirect once
                    // more.
                    etSearch.clearFocus();
                    Intent intent = new Intent(ActivityConditionPlanActivity.this, ActivityConditionSearchGetSearchlistActivity.class);
                    intent.putExtra("Search_list", "");
                    intent.putExtra("Search_type", 1);
                    ActivityConditionPlanActivity.this.startActivity(intent);
                }
            }
        });
        //设置下拉刷新
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner shown by this gesture is hidden by whichever presenter callback
                // arrives, since each one calls srl.setRefreshing(false).
                RefreshData();
            }
        });
    }

    /**
     * Works like the organ-strip tap but is used by the body-area labels. It also reads list and
     * SelectPosition only when the delayed runnable fires.
     */
    public void SkipActivity() {
        if (!IsSkip) {
            IsSkip = true;
            mhandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(ActivityConditionPlanActivity.this, ActivityConditionPlanListActivity.class);
                    intent.putExtra(DEPARTMENT_TAG, "");
                    intent.putExtra(PARTS_TAG, list.get(SelectPosition).getOrganName());
                    intent.putExtra(ATTRIBUTEID_TAG, -1);
                    intent.putExtra(ATTRIBUTEID_TITLE, "");
                    intent.putExtra("User_Id", UserId);
                    ActivityConditionPlanActivity.this.startActivity(intent);
                    IsSkip = false;
                }
            }, 1000);
        }
    }

    @OnClick({R.id.iv_back, R.id.im_delete, R.id.tv_symptom_acupoints, R.id.tv_history_read, R.id.iv_organ_positive, R.id.tv_organ_positive, R.id.tv_click_head, R.id.tv_click_jb, R.id.tv_click_chest, R.id.tv_click_fubu, R.id.tv_click_ey, R.id.tv_click_shou_left, R.id.tv_click_shou_right, R.id.tv_click_tui})
    public void onClick(View view) {
        // Only the ids listed in the annotation reach this switch. An id with no case here, such
        // as R.id.im_delete, passes through with no effect.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_symptom_acupoints:
                Intent intent = new Intent(this, ActivityConditionPlanListActivity.class);
                intent.putExtra(DEPARTMENT_TAG, "");
                intent.putExtra(PARTS_TAG, "");
                intent.putExtra(ATTRIBUTEID_TAG, -1);
                intent.putExtra(ATTRIBUTEID_TITLE, "");
                intent.putExtra("User_Id", UserId);
                // The two shortcut labels send identical extras except Plan_type: 0 here and 1 for
                // the history label.
                intent.putExtra("Plan_type", 0);
                startActivity(intent);
                break;
            case R.id.tv_history_read:
                Intent intent1 = new Intent(this, ActivityConditionPlanListActivity.class);
                intent1.putExtra(DEPARTMENT_TAG, "");
                intent1.putExtra(PARTS_TAG, "");
                intent1.putExtra(ATTRIBUTEID_TAG, -1);
                intent1.putExtra(ATTRIBUTEID_TITLE, "");
                intent1.putExtra("User_Id", UserId);
                intent1.putExtra("Plan_type", 1);
                startActivity(intent1);
                break;
            case R.id.iv_organ_positive:
            case R.id.tv_organ_positive:
                //表里切换
                OrganPositive = (OrganPositive) ? false : true;
                list = initHummanOrganEntity(OrganPositive);
                SetOrganImagBackground(OrganPositive, SelectPosition);
                // Passes the new list to the strip adapter so its icons match the flag.
                recyleHumanOrganAdapter.AddAllItem(list);
                break;
            case R.id.tv_click_head:
                // Each label sets a fixed index, then shows that icon, highlights it and schedules
                // the jump. tv_click_tui, for example, sets 8: it shows list.get(8)'s icon and
                // sends list.get(8)'s name after one second.
                SelectPosition = 0;
                SetOrganImagBackground(OrganPositive, SelectPosition);
                recyleHumanOrganAdapter.SetSelectedItem(SelectPosition);
                SkipActivity();
                break;
            case R.id.tv_click_jb:
                SelectPosition = 5;
                SetOrganImagBackground(OrganPositive, SelectPosition);
                recyleHumanOrganAdapter.SetSelectedItem(SelectPosition);
                SkipActivity();
                break;
            case R.id.tv_click_chest:
                SelectPosition = 3;
                SetOrganImagBackground(OrganPositive, SelectPosition);
                recyleHumanOrganAdapter.SetSelectedItem(SelectPosition);
                SkipActivity();
                break;
            case R.id.tv_click_fubu:
                SelectPosition = 2;
                SetOrganImagBackground(OrganPositive, SelectPosition);
                recyleHumanOrganAdapter.SetSelectedItem(SelectPosition);
                SkipActivity();
                break;
            case R.id.tv_click_ey:
                SelectPosition = 4;
                SetOrganImagBackground(OrganPositive, SelectPosition);
                recyleHumanOrganAdapter.SetSelectedItem(SelectPosition);
                SkipActivity();
                break;
            case R.id.tv_click_tui:
                SelectPosition = 8;
                SetOrganImagBackground(OrganPositive, SelectPosition);
                recyleHumanOrganAdapter.SetSelectedItem(SelectPosition);
                SkipActivity();
                break;
            case R.id.tv_click_shou_left:
                // Both hand labels map to index 1, so they lead to the same organ entry.
                SelectPosition = 1;
                SetOrganImagBackground(OrganPositive, SelectPosition);
                recyleHumanOrganAdapter.SetSelectedItem(SelectPosition);
                SkipActivity();
                break;
            case R.id.tv_click_shou_right:
                SelectPosition = 1;
                SetOrganImagBackground(OrganPositive, SelectPosition);
                recyleHumanOrganAdapter.SetSelectedItem(SelectPosition);
                SkipActivity();
                break;

        }
    }

    @Override
    public void requestSuccess() {
        // Each callback stops the pull-to-refresh spinner first, so it is hidden whatever the
        // result.
        srl.setRefreshing(false);
    }

    @Override
    public void showError(String msg) {
        srl.setRefreshing(false);
        // Switches EmptyLayout to its error state; the list keeps whatever data the adapter
        // already had.
        emptyLayout.showError();
    }

    @Override
    public void requestSuccess(AttributeListResultBean listResultBeans) {
        srl.setRefreshing(false);
        Log.e("lOG_TAG", "-------------->");
        // A null or empty Desc shows the empty message. Only a non-empty one reaches the adapter.
        if (listResultBeans.getDesc() != null) {
            if (listResultBeans.getDesc().size() == 0) {
                emptyLayout.showEmpty(getResources().getString(R.string.Http_NetWork_Empty_Data));
            } else if (listResultBeans.getDesc().size() > 0) {
                emptyLayout.showSuccess();
                // The adapter only gets new data when Desc is non-empty. An empty result keeps the
                // previous rows in the adapter behind the empty message.
                attributeListAdapter.setListResultBean(listResultBeans);
            }
        } else {
            emptyLayout.showEmpty(getResources().getString(R.string.Http_NetWork_Empty_Data));
        }
    }

    @Override
    public void requestExcetpionEmpty() {
        srl.setRefreshing(false);
        // Shows the same empty-data message as a response whose Desc is null or has no entries.
        emptyLayout.showEmpty(getResources().getString(R.string.Http_NetWork_Empty_Data));
    }

    @Override
    public void requestNetException() {
        srl.setRefreshing(false);
        // Uses the network-error state of EmptyLayout, which is separate from the general error
        // that showError shows.
        emptyLayout.showErrorNet();
    }
}
