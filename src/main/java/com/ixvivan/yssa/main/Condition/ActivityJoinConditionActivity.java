/*
 * Shows one home treatment plan and leads the user from it to the Bluetooth treatment screens.
 * initData reads the plan choice from the launching intent and sets up three lists. Each resume
 * sends a request through BasePresenter, and the plan-detail callback fills in the counts,
 * progress ring, day text and sign-in state. Tapping the join panel asks for storage permission,
 * then collects the plan's acupoint video URLs that are not yet stored locally. These are
 * downloaded on a background thread, either directly on wifi or after a dialog on other networks,
 * and progress reaches the UI through a Handler. When nothing is left to download, or the download
 * ends or is declined, StartNextActivity signs in if needed and opens the connecting or loading
 * screen.
 */
package com.ixvivan.yssa.main.Condition;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;
import com.ixvivan.yssa.main.Application.MyApplication;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.AddUserPlanResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.ElectionPlanResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.GETUserPlanResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.UserPlanListResultBean;
import com.ixvivan.yssa.main.Blue.Bean.BlueConditionParamBean;
import com.ixvivan.yssa.main.Blue.activity.ActivityBlueConnectingActivity;
import com.ixvivan.yssa.main.Blue.activity.ActivityBlueLoadingActivity;
import com.ixvivan.yssa.main.Blue.utils.VideoDownloadRunable;
import com.ixvivan.yssa.main.InterfaceView.BaseViewInterface;
import com.ixvivan.yssa.main.Parsenter.BasePresenter;
import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.Utils.MyToast;
import com.ixvivan.yssa.main.Utils.PublicMethodUtils;
import com.ixvivan.yssa.main.adapter.RecyleConditionHoleTestAdapter;
import com.ixvivan.yssa.main.adapter.RecyleFramilyConditionDynamicAdapter;
import com.ixvivan.yssa.main.adapter.RecyleFramilyConditionTopicAdapter;
import com.ixvivan.yssa.main.fragment.FragmentFileDownNoteDialog;
import com.ixvivan.yssa.main.widget.CircleRotaProgressBar;
import com.ixvivan.yssa.main.widget.CustomProgressDialog;
import com.ixvivan.yssa.main.widget.MyScrollView;
import com.ixvivan.yssa.main.widget.MySeekBar;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 家庭调理治疗
 *
 * 步骤
 *
 * 1.点击加入方案，如果存在本地没有的穴位视频则下载到SD卡中，下载完毕进入蓝牙连接页面
 * 2.如果穴位列表中不存在则直接进入蓝牙连接页面，开始治疗
 *
 */
public class ActivityJoinConditionActivity extends FragmentActivity implements BaseViewInterface, BaseViewInterface.GETUserPlanInterface, BaseViewInterface.AddUserPlanInterface, VideoDownloadRunable.OnDownloadVideoCallback, FragmentFileDownNoteDialog.OnCancleFirmClick {


    @InjectView(R.id.ll_condition_title)
    LinearLayout llConditionTitle;
    @InjectView(R.id.rc_view)
    RecyclerView rcView;
    @InjectView(R.id.circlerotaprogressbar)
    CircleRotaProgressBar circlerotaprogressbar;
    @InjectView(R.id.tv_tiem)
    TextView tvTiem;
    @InjectView(R.id.tv_base_hole_count)
    TextView tvBaseHoleCount;
    @InjectView(R.id.tv_hole_count)
    TextView tvHoleCount;
    @InjectView(R.id.tv_test_tiem)
    TextView tvTestTiem;
    @InjectView(R.id.tv_condition_clock)
    TextView tvConditionClock;
    @InjectView(R.id.rc_view1)
    RecyclerView rcView1;
    @InjectView(R.id.rc_view2)
    RecyclerView rcView2;
    @InjectView(R.id.tv_join_condition)
    TextView tvJoinCondition;
    @InjectView(R.id.tv_condition_plan)
    TextView tvConditionPlan;
    @InjectView(R.id.tv_condition_plan_detail)
    TextView tvConditionPlanDetail;
    @InjectView(R.id.rl_conditiong_process)
    RelativeLayout rlConditiongProcess;
    @InjectView(R.id.tv_join_go)
    TextView tvJoinGo;
    @InjectView(R.id.ll_join_condition)
    LinearLayout llJoinCondition;
    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.tv_save)
    TextView tvSave;
    @InjectView(R.id.rl_join_title)
    RelativeLayout rlJoinTitle;
    @InjectView(R.id.slview_join)
    MyScrollView slviewJoin;
    @InjectView(R.id.tv_device_list)
    TextView tvDeviceList;
    private int progress = 0;
    private RecyleConditionHoleTestAdapter recyleHumanOrganAdapter;
    private LinearLayoutManager verticallayoutManager;
    private LinearLayoutManager horizontallayoutManager;
    private RecyleFramilyConditionDynamicAdapter dynamicAdapter;
    private RecyleFramilyConditionTopicAdapter topicAdapter;
    private GridLayoutManager gridLayoutManager;
    private BasePresenter basePresenter;
    /**
     * Empty placeholders until initData replaces one of them from the intent. The other stays
     * empty and is still put into the bean passed to the Bluetooth screen.
     */
    private UserPlanListResultBean userPlanListResultBean = new UserPlanListResultBean();
    private ElectionPlanResultBean electionPlanResultBean = new ElectionPlanResultBean();
    private CustomProgressDialog customProgressDialog;
    private MyApplication myApplication;
    /**
     * Latest plan detail with a non-null Desc; it stays null until the first such response. Once
     * it is non-null, initParams fetches details instead of adding the plan again.
     */
    public GETUserPlanResultBean listResultBeans;
    private int UserId = 0;
    /**
     * Starts from the intent and is replaced by the id returned from AddUserPlan when the plan is
     * added here.
     */
    private int UPlanId = 0;
    private int PlanId = 0;
    private int plan_type = -1;
    /**
     * Index into the Desc list of the plan bean from the intent, not an acupoint id.
     */
    private int AcupointPosition = -1;
    /**
     * Both flags are set before a sign-in request. requestSuccess() treats a success as a sign-in
     * only when both are true, and the detail callback clears Showdialog_tag.
     */
    public boolean Showdialog_tag = false;
    public boolean IsCard_Tag = false;
    private String LOG_TAG = "LOG_VideoDownloadRunable";
    private VideoDownloadRunable videoDownloadRunable;
    private Thread downthread;

    /**
     * True from the start of the download thread until FINISH_TAG is handled. onDestroy uses it to
     * stop the runnable.
     */
    public boolean IsDownloading = false;
    /**
     * Message codes posted from the download callbacks to the handler: progress inside one file,
     * one file finished, and all files finished.
     */
    public static final int UPDATE_TAG = 1;
    public static final int SINGLE_UPDATE_TAG = 2;
    public static final int FINISH_TAG = 3;
    /**
     * Byte counters behind the progress bar. TotalSize comes from onAllVideoDownloadSize, and
     * HaveDownSize sums the sizes of the files already finished.
     */
    public long TotalSize = 0;
    public long HaveDownSize = 0;
    public long SingleDownSize = 0;
    public int DownloadPosition = 0;
    @InjectView(R.id.tv_join_title)
    TextView tvJoinTitle;
    @InjectView(R.id.tv_download_note)
    TextView tvDownloadNote;
    @InjectView(R.id.ll_video_download)
    LinearLayout llVideoDownload;
    @InjectView(R.id.tv_download_progress)
    TextView tvDownloadProgress;
    @InjectView(R.id.sb_condition_bar)
    MySeekBar sbConditionBar;

    /**
     * URLs still to download, filled by GetHoleList in StartDownFile before the thread is created.
     */
    private List<String> Downlist = new ArrayList<>();
    private FragmentFileDownNoteDialog fragmentDeleteItemFirmDialog;

    /**
     * Created on the main thread together with the activity, so messages posted to it are handled
     * on that thread and may touch views. dispatchMessage is overridden here; the base call runs
     * first and the switch runs after it.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case SINGLE_UPDATE_TAG:
                    Bundle bundle = (Bundle) msg.obj;
                    long SingleDownSize = bundle.getLong("size");
                    int position = bundle.getInt("position");
                    // A finished file's size moves into the running total, so later in-file
                    // updates start from it. For example, with TotalSize 200 and a first file of
                    // 80 finished, HaveDownSize becomes 80 and the bar shows 40.
                    HaveDownSize = HaveDownSize + SingleDownSize;
                    UpdateDownloadProgress(TotalSize, HaveDownSize);
                    break;
                case UPDATE_TAG:
                    //获取Msg
                    Bundle bunds = (Bundle) msg.obj;
                    long DownSize = bunds.getLong("size");
                    int pos = bunds.getInt("position");
                    // Shows finished bytes plus the bytes of the file in progress without storing
                    // the sum, so the file's finish message still adds its full size only once.
                    UpdateDownloadProgress(TotalSize, HaveDownSize, DownSize);
                    break;
                case FINISH_TAG:
                    // Swaps the download panel back for the join panel and clears both stop flags
                    // before going on to the next screen.
                    llVideoDownload.setVisibility(View.GONE);
                    llJoinCondition.setVisibility(View.VISIBLE);
                    videoDownloadRunable.Run_Tag = false;
                    IsDownloading = false;
                    StartNextActivity();
                    break;
            }
        }
    };
    /**
     * Counts of acupoints whose type text contains the basic or the other hole-type string. They
     * are recounted on each detail response.
     */
    private int BaseCount = 0;
    private int BanCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set and the views injected before initData and settypeface use them.
        setContentView(R.layout.activity_join_condition_conntentlow_21);
        ButterKnife.inject(this);
        initData();
        settypeface();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the plan detail is fetched again each time the screen comes
        // back to the front.
        initParams();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The title bar starts transparent in settypeface and is made opaque again when the screen
        // leaves the front.
        rlJoinTitle.getBackground().setAlpha(255);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A download still running ends after its current file, without opening the next screen.
        if (IsDownloading) {
            videoDownloadRunable.Run_Tag = false;
        }
    }

    private void settypeface() {
        rlJoinTitle.getBackground().setAlpha(0);
        myApplication = MyApplication.getInstance();
        tvTiem.setTypeface(myApplication.getTypeface());
        tvBaseHoleCount.setTypeface(myApplication.getTypeface());
        tvHoleCount.setTypeface(myApplication.getTypeface());
        tvJoinGo.setTypeface(myApplication.getTypeface());
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Missing extras leave UserId and UPlanId at 0 and plan_type and AcupointPosition at -1.
        // With plan_type -1, neither plan bean is read from the intent.
        UserId = getIntent().getIntExtra("User_Id", 0);
        UPlanId = getIntent().getIntExtra("UPland_Detail", 0);
        plan_type = getIntent().getIntExtra("Plan_type", -1);
        AcupointPosition = getIntent().getIntExtra("Plan_positioon", -1);
        Log.e("LOG_TAG", "UserId:" + UserId + "plan_type=" + plan_type + "AcupointPosition=" + AcupointPosition);
        // Only for user type 1 does the title name the user, as the user's name followed by a
        // fixed suffix.
        if (MyApplication.getInstance().getUserParams().getUserType() == 1) {
            tvJoinTitle.setText(MyApplication.getInstance().getUserParams().getUserName() + "的调理");
        }
        if (plan_type != -1) {
            if (plan_type == 0) {
                // The plan bean arrives as a serializable extra. The entry at AcupointPosition
                // supplies the plan name shown on screen and the id kept in PlanId.
                userPlanListResultBean = (UserPlanListResultBean) getIntent().getSerializableExtra("Join_user_plan");
                tvConditionPlan.setText(userPlanListResultBean.getDesc().get(AcupointPosition).getPlan().getName());
                PlanId = userPlanListResultBean.getDesc().get(AcupointPosition).getPlan().getId();
            } else if (plan_type == 1) {
                electionPlanResultBean = (ElectionPlanResultBean) getIntent().getSerializableExtra("Elem_user_plan");
                tvConditionPlan.setText(electionPlanResultBean.getDesc().get(AcupointPosition).getPlan().getName());
                PlanId = electionPlanResultBean.getDesc().get(AcupointPosition).getPlan().getId();
            } else if (plan_type == 2) {

            }
        }
        // The activity serves as both the view and the callback target for the presenter.
        basePresenter = new BasePresenter(this, this);
        circlerotaprogressbar.setDirection(false);
        circlerotaprogressbar.setInitposition(-90);
        // The ring starts at -90 with progress 0 until the detail response sets its value.
        circlerotaprogressbar.setProgress(0);

        //穴位列表
        horizontallayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        horizontallayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcView.setLayoutManager(horizontallayoutManager);
        recyleHumanOrganAdapter = new RecyleConditionHoleTestAdapter(this);
        rcView.setAdapter(recyleHumanOrganAdapter);

        //动态列表
        gridLayoutManager = new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        dynamicAdapter = new RecyleFramilyConditionDynamicAdapter(this);
        rcView1.setLayoutManager(gridLayoutManager);
        rcView1.setAdapter(dynamicAdapter);

        //话题列表
        verticallayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        verticallayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcView2.setLayoutManager(verticallayoutManager);
        topicAdapter = new RecyleFramilyConditionTopicAdapter(this);
        rcView2.setAdapter(topicAdapter);

        recyleHumanOrganAdapter.setOnItemClickListener(new RecyleConditionHoleTestAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads from the detail data the adapter received in requestSuccess, so the
                // position indexes that response's acupoint list.
                int AcupointID = recyleHumanOrganAdapter.getListResultBeans().getDesc().getPlanAcupoint().get(position).getAcupointId();
                Log.e("LOG_TAG", "Position=" + position + ":AcupointID=" + AcupointID);
                Intent intent = new Intent(ActivityJoinConditionActivity.this, ActivityConditionHoleDetailActivity.class);
                intent.putExtra("AcupointID", AcupointID);
                intent.putExtra("Acupoint_URL", recyleHumanOrganAdapter.getListResultBeans().getDesc().getPlanAcupoint().get(position).getVideo());
                startActivity(intent);
            }
        });

        // Scrolling changes nothing here. The title alpha is set only in settypeface and onPause.
        slviewJoin.setScrollViewListener(new MyScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(View scrollView, int x, int y, int oldx, int oldy) {
            }
        });
    }

    /**
     * 初始化数据，启动请求
     */
    private void initParams() {
        BaseCount = 0;
        BanCount = 0;
        // plan_type 0 already has a user plan id and only fetches details. plan_type 1 first adds
        // the recommended plan once, and its callback fetches details with the new id; later
        // resumes only fetch details. Other types send no request.
        if (plan_type == 0 || listResultBeans != null) {
            basePresenter.GETUserPlan(UPlanId, this);
        } else if (plan_type == 1) {
            basePresenter.AddUserPlan(UserId, electionPlanResultBean.getDesc().get(AcupointPosition).getPlan().getId(), this);
        }
    }

    @OnClick({R.id.ll_condition_title, R.id.circlerotaprogressbar, R.id.tv_tiem, R.id.tv_base_hole_count, R.id.tv_hole_count, R.id.ll_join_condition, R.id.iv_back, R.id.ll_video_download, R.id.tv_condition_clock})
    public void onClick(View view) {
        // Only four ids have cases here. The other bound views reach no case, and clicks on them
        // do nothing.
        switch (view.getId()) {
            case R.id.ll_join_condition:
                // Joining first needs storage permission. The download check and the next screen
                // start only from the granted callback.
                requestCameraPermission();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_condition_title:
                Intent intent = new Intent(this, ActivityConditionDiseaseDetailActivity.class);
                // Sends the plan id and the trimmed plan name shown on screen to the plan detail
                // screen.
                intent.putExtra("Plan_positioon", PlanId);
                intent.putExtra("title",tvConditionPlan.getText().toString().trim());
                startActivity(intent);
                break;
            case R.id.tv_condition_clock:
                //未打卡则签到
                if (listResultBeans != null && listResultBeans.getDesc().getIsSign() == 0) {
                    showProgress(R.string.Http_loading);
                    Showdialog_tag = true;
                    IsCard_Tag = true;
                    basePresenter.Sign(UPlanId);
                }
                break;
        }
    }

    /**
     * 获取视频相关代码
     */


    public void StartDownFile() {
        // An empty list means every video is already stored, so the Bluetooth screen opens at
        // once. Otherwise the network check in showFragmentConditionFinishDialog decides whether
        // to download, with type -1.
        Downlist = GetHoleList();
        if (Downlist.size() > 0) {
            showFragmentConditionFinishDialog(-1);
        } else {
            StartNextActivity();
        }
    }

    /**
     * 开启下载线程
     */
    public void StartDowndFileThread() {
        // The counters are reset so progress from an earlier download does not carry over.
        TotalSize = 0;
        HaveDownSize = 0;
        llJoinCondition.setVisibility(View.GONE);
        llVideoDownload.setVisibility(View.VISIBLE);
        // The runnable gets the list built by StartDownFile.
        videoDownloadRunable = new VideoDownloadRunable(Downlist);
        videoDownloadRunable.Run_Tag = true;
        videoDownloadRunable.Download_Tag = true;
        downthread = new Thread(videoDownloadRunable);
        // The callback is set before start, so no callback from the new thread can be missed.
        videoDownloadRunable.SetOnDownloadCallback(this);
        downthread.start();
        IsDownloading = true;
    }

    @Override
    public void onAllVideoDownloadSize(long TotalSize) {
        Log.e(LOG_TAG, "要下载视频部长度Totalsize=" + TotalSize);
        // Unlike the other callbacks, this one writes the field directly instead of posting to the
        // handler. The progress messages read it later.
        this.TotalSize = TotalSize;

    }

    @Override
    public void onSingleDownloadAllFinish() {
        Log.e(LOG_TAG, " 下载视频全部完成");
        // Handled through the handler on the main thread, because finishing changes views and
        // starts an activity.
        handler.sendEmptyMessage(FINISH_TAG);
    }

    @Override
    public void onSingleDownloading(int position, long DownSize) {
        // Each in-file update becomes an UPDATE_TAG message that carries the file index and its
        // bytes so far in a Bundle.
        Message message = new Message();
        message.what = UPDATE_TAG;
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putLong("size", DownSize);
        message.obj = bundle;
        handler.sendMessage(message);
    }

    @Override
    public void onSingleDownloadFinish(int position, long SingleDownSize) {
        // The size passed here is the whole finished file. The handler adds it to HaveDownSize.
        Message message = new Message();
        message.what = SINGLE_UPDATE_TAG;
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putLong("size", SingleDownSize);
        message.obj = bundle;
        handler.sendMessage(message);
        Log.e(LOG_TAG, "单个视频下载完成");
    }

    public void UpdateDownloadStatus(boolean Status) {
        if (Status) {
            tvDownloadProgress.setText("正在下载");
        } else {
            tvDownloadProgress.setText("已暂停");
        }
    }

    /**
     * The percent is DownloadSize / TotalSize * 100, rounded to a whole number by NumberFormat;
     * for example, 80 of 200 bytes gives 40. When TotalSize is 0, the bar is set to 0 and the
     * formatted text is never parsed.
     */
    public void UpdateDownloadProgress(long TotalSize, long DownloadSize) {
        NumberFormat numberFormat = NumberFormat.getInstance();
        // 设置精确到小数点后0位
        numberFormat.setMaximumFractionDigits(0);
        String result = numberFormat.format((float) DownloadSize / (float) TotalSize * 100);
        tvDownloadNote.setText("正在下载 " + PublicMethodUtils.GetSize(DownloadSize) + "/" + PublicMethodUtils.GetSize(TotalSize));
        sbConditionBar.setProgress(TotalSize > 0 ? Integer.parseInt(result) : 0);
    }

    public void UpdateDownloadProgress(long TotalSize, long HaveDownSize, long SingleDownloadSize) {

        // Adds the current file's bytes to the finished total before computing. For example, 50
        // finished plus 30 in progress out of 200 shows 80/200 and sets the bar to 40.
        long sum = HaveDownSize + SingleDownloadSize;
        NumberFormat numberFormat = NumberFormat.getInstance();
        // 设置精确到小数点后0位
        numberFormat.setMaximumFractionDigits(0);
        String result = numberFormat.format((float) sum / (float) TotalSize * 100);
        tvDownloadNote.setText("正在下载 " + PublicMethodUtils.GetSize(sum) + "/" + PublicMethodUtils.GetSize(TotalSize));
        sbConditionBar.setProgress(TotalSize > 0 ? Integer.parseInt(result) : 0);
    }

 /*****************************************显示关闭Dialog******************************************************/

    /**
     * 销毁Dialog
     */
    public void dissmissFragment() {
        // Does nothing before the first dialog has been created.
        if (fragmentDeleteItemFirmDialog != null) {
            fragmentDeleteItemFirmDialog.dismiss();
        }
    }

    /**
     * 显示Dialog
     */
    public void showFragmentConditionFinishDialog(int Type) {
        // Any dialog already open is dismissed first, so only one is shown.
        dissmissFragment();
        String NetStatus = PublicMethodUtils.getNetWorkState(this);
        String NoteTitle = "";
        // The network name decides the path. No network skips the download and goes on. Wifi
        // downloads without asking. Any other state shows a confirm dialog, whose note text is set
        // only for gprs and stays empty otherwise.
        if (NetStatus.equals("无网络服务")) {
            StartNextActivity();
        } else if (NetStatus.equals("wifi")) {
            StartDowndFileThread();
        } else {
            if (NetStatus.equals("gprs")) {
                NoteTitle = getResources().getString(R.string.condition_hole_video_download_note);
            }
            fragmentDeleteItemFirmDialog = FragmentFileDownNoteDialog.getInstance();
            fragmentDeleteItemFirmDialog.setDialogNote(NoteTitle);
            fragmentDeleteItemFirmDialog.setType(Type);
            // The dialog gets a freshly built URL list from another GetHoleList call, and the
            // activity listens for its onCancle and onFirm.
            fragmentDeleteItemFirmDialog.setListUrl(GetHoleList());
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentDeleteItemFirmDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyTryUseDialogFragment);
            fragmentDeleteItemFirmDialog.show(fragmentTransaction, "");
            fragmentDeleteItemFirmDialog.setListener(this);
        }

    }

    @Override
    public void onCancle(View v) {
        // Declining still goes on to the Bluetooth screen while the videos stay missing.
        dissmissFragment();
        StartNextActivity();
    }

    @Override
    public void onFirm(View v, int Type, int UPlanId) {
        dissmissFragment();
        // Confirming starts the download with the Downlist built by StartDownFile.
        StartDowndFileThread();
    }


    /**
     * 启动连接蓝牙页面并传值
     */
    public void StartNextActivity() {
        // A sign-in starts when the plan is not yet signed, but the next screen opens right away
        // without waiting for the response.
        if (listResultBeans != null && listResultBeans.getDesc().getIsSign() == 0) {
            showProgress(R.string.Http_loading);
            Showdialog_tag = true;
            IsCard_Tag = true;
            basePresenter.Sign(UPlanId);
        }
        // Every plan choice travels to the Bluetooth screens in one bean, with condition type 2.
        BlueConditionParamBean blueConditionParamBean = new BlueConditionParamBean();
        blueConditionParamBean.setUserId(UserId);
        blueConditionParamBean.setAcupointPosition(AcupointPosition);
        blueConditionParamBean.setPlan_type(plan_type);
        blueConditionParamBean.setUPlanId(UPlanId);
        blueConditionParamBean.setPlanId(PlanId);
        blueConditionParamBean.setElectionPlanResultBean(electionPlanResultBean);
        blueConditionParamBean.setUserPlanListResultBean(userPlanListResultBean);
        blueConditionParamBean.setConditionType(2);
        Intent intent;
        // Without a connected device the connecting screen opens; with one, the loading screen
        // opens directly.
        if (!MyApplication.getInstance().IsBlueConnected() || MyApplication.getInstance().GetConnectBlueDevice() == null) {
            intent = new Intent(ActivityJoinConditionActivity.this, ActivityBlueConnectingActivity.class);
        } else {
            intent = new Intent(ActivityJoinConditionActivity.this, ActivityBlueLoadingActivity.class);
        }
        intent.putExtra("BlueConditionParamBean", blueConditionParamBean);
        startActivity(intent);
    }

    /**
     * 建立时需要去掉本地已经存在的视频项
     *
     * @return
     */
    public List<String> GetHoleList() {
        // The source list depends on plan_type and the entry at AcupointPosition; plan_type 2 or
        // -1 gives an empty list. Duplicates are removed, then any URL whose video already exists
        // locally is dropped. For example, [a, b, a] with b stored returns [a].
        List<String> list = new ArrayList<>();
        if (plan_type != -1) {
            if (plan_type == 0 && userPlanListResultBean.getDesc() != null && userPlanListResultBean.getDesc().get(AcupointPosition).getPlanAcupointlist() != null) {
                //从个人计划清单中截取穴位列表
                for (int i = 0; i < userPlanListResultBean.getDesc().get(AcupointPosition).getPlanAcupointlist().size(); i++) {
                    list.add(userPlanListResultBean.getDesc().get(AcupointPosition).getPlanAcupointlist().get(i).getVideo());
                }
            } else if (plan_type == 1 && electionPlanResultBean.getDesc() != null && electionPlanResultBean.getDesc().get(AcupointPosition).getPlanAcupoint() != null) {
                //2.从推荐清单中获取穴位列表
                for (int i = 0; i < electionPlanResultBean.getDesc().get(AcupointPosition).getPlanAcupoint().size(); i++) {
                    list.add(electionPlanResultBean.getDesc().get(AcupointPosition).getPlanAcupoint().get(i).getVideo());
                }
            } else if (plan_type == 2) {

            }
        }
        list = PublicMethodUtils.removeDuplicate(list);
        Log.e(LOG_TAG, "去掉重复项后长度=" + list.size());
        List<String> newlist = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // The existence check runs once for the log and again for the filter.
            boolean Tag = PublicMethodUtils.IsExitVideo(list.get(i));
            Log.e(LOG_TAG, "判断该视频是否在SD卡中存在=" + list.get(i) + ":Tag=" + Tag);
            if (!PublicMethodUtils.IsExitVideo(list.get(i))) {
                newlist.add(list.get(i));
            }
        }
        Log.e(LOG_TAG, "去掉本地Sd卡中存在后长度=" + newlist.size());
        for (int i = 0; i < newlist.size(); i++) {
            Log.e(LOG_TAG, "需要下载视频地址：" + newlist.get(i));
        }
        return newlist;
    }

    /**
     * 获取当前需要下载的穴位视频列表
     * * @return
     */
    public List<String> GetHoleDownList() {
        // Builds the same list as GetHoleList, and also logs the count before duplicates are
        // removed.
        List<String> list = new ArrayList<>();
        if (plan_type != -1) {
            if (plan_type == 0 && userPlanListResultBean.getDesc() != null && userPlanListResultBean.getDesc().get(AcupointPosition).getPlanAcupointlist() != null) {
                //从个人计划清单中截取穴位列表
                for (int i = 0; i < userPlanListResultBean.getDesc().get(AcupointPosition).getPlanAcupointlist().size(); i++) {
                    list.add(userPlanListResultBean.getDesc().get(AcupointPosition).getPlanAcupointlist().get(i).getVideo());
                }
            } else if (plan_type == 1 && electionPlanResultBean.getDesc() != null && electionPlanResultBean.getDesc().get(AcupointPosition).getPlanAcupoint() != null) {
                //2.从推荐清单中获取穴位列表
                for (int i = 0; i < electionPlanResultBean.getDesc().get(AcupointPosition).getPlanAcupoint().size(); i++) {
                    list.add(electionPlanResultBean.getDesc().get(AcupointPosition).getPlanAcupoint().get(i).getVideo());
                }
            } else if (plan_type == 2) {

            }
        }
        Log.e(LOG_TAG, "没有去掉重复项前长度=" + list.size());
        list = PublicMethodUtils.removeDuplicate(list);
        Log.e(LOG_TAG, "去掉重复项后长度=" + list.size());
        List<String> newlist = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            boolean Tag = PublicMethodUtils.IsExitVideo(list.get(i));
            Log.e(LOG_TAG, "判断该视频是否在SD卡中存在=" + list.get(i) + ":Tag=" + Tag);
            if (!PublicMethodUtils.IsExitVideo(list.get(i))) {
                newlist.add(list.get(i));
            }
        }
        Log.e(LOG_TAG, "去掉本地Sd卡中存在后长度=" + newlist.size());
        for (int i = 0; i < newlist.size(); i++) {
            Log.e(LOG_TAG, "需要下载视频地址：" + newlist.get(i));
        }
        return newlist;
    }

    /******************************************关于dialog******************************************************/
    public void showProgress(int resID) {
        // A previous dialog is cancelled first, so repeated calls leave only one progress dialog
        // open.
        if (customProgressDialog != null) {
            customProgressDialog.cancel();
        }
        customProgressDialog = new CustomProgressDialog(this, getResources().getString(resID));
        customProgressDialog.show();
    }

    public void dissmissProgress() {

        // Cancels only a dialog that is still showing; the reference is kept.
        if (customProgressDialog != null && customProgressDialog.isShowing()) {
            customProgressDialog.cancel();
        }
    }

    /**
     * 请求成功回调，打卡后更新打卡状态
     */
    @Override
    public void requestSuccess() {
        // Only a sign-in marks the plan as signed. Other plain successes just close the progress
        // dialog. The view update runs through runOnUiThread, whichever thread the presenter calls
        // from.
        if (Showdialog_tag && IsCard_Tag) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tvConditionClock.setText(getResources().getString(R.string.Health_alearyclock));
                    // The local bean is marked signed, so a second tap or StartNextActivity does
                    // not send another sign-in.
                    listResultBeans.getDesc().setIsSign(1);
                }
            });

        }
        dissmissProgress();
    }

    @Override
    public void showError(String msg) {
        // Any failed request closes the progress dialog and shows the message as a toast.
        dissmissProgress();
        MyToast.getInstance().toast(this, msg);
    }

    /**
     * 调理方案详情请求回调
     *
     * @param listResultBeans
     */
    @Override
    public void requestSuccess(GETUserPlanResultBean listResultBeans) {
        // A response without Desc is ignored and the previous listResultBeans is kept. The
        // presenter's plain requestSuccess() that follows must not count as a sign-in.
        Showdialog_tag = false;
        if (listResultBeans.getDesc() != null) {
            this.listResultBeans = listResultBeans;
            if (listResultBeans.getDesc().getIsSign() == 0) {
                tvConditionClock.setText(getResources().getString(R.string.Health_unclock));
            } else {
                tvConditionClock.setText(getResources().getString(R.string.Health_alearyclock));
            }

            if (listResultBeans.getDesc().getPlanAcupoint() != null) {
                BaseCount = 0;
                BanCount = 0;
                recyleHumanOrganAdapter.setListResultBeans(listResultBeans);
                for (int i = 0; i < listResultBeans.getDesc().getPlanAcupoint().size(); i++) {
                    // One acupoint can count toward both totals if its type text contains both
                    // strings.
                    if (listResultBeans.getDesc().getPlanAcupoint().get(i).getType().contains(getResources().getString(R.string.base_hole_type))) {
                        BaseCount++;
                    }
                    if (listResultBeans.getDesc().getPlanAcupoint().get(i).getType().contains(getResources().getString(R.string.banjan_hole_type))) {
                        BanCount++;
                    }
                }
                tvBaseHoleCount.setText("" + BaseCount);
                tvHoleCount.setText("" + BanCount);
            }

            if (listResultBeans.getDesc().getUserPlan() != null) {
                tvTiem.setText("" + listResultBeans.getDesc().getUserPlan().getMinuteOfDay());
            }

            if (listResultBeans.getDesc().getPlan() != null && listResultBeans.getDesc().getUserPlan() != null) {
                int userTime = listResultBeans.getDesc().getUserPlan().getTreatmentTime();
                int TreatmentTime = listResultBeans.getDesc().getPlan().getTreatmentTime();
                // Ring progress is days done over plan days; for example, 7 of 21 days gives 33.
                // The double cast keeps the integer division from truncating to 0.
                circlerotaprogressbar.setProgress((int) ((userTime / (double) TreatmentTime) * 100));
                tvTestTiem.setText("共" + TreatmentTime + "天，" + "坚持" + userTime + "天");
                tvConditionPlan.setText(listResultBeans.getDesc().getPlan().getName());
                tvConditionPlanDetail.setText(listResultBeans.getDesc().getPlan().getAbs());
                // Shows the next day number, for example 8 after 7 days.
                tvJoinCondition.setText((userTime+1) + "");
            }


            if (listResultBeans.getDesc().getPlanADList() != null) {
                int Adsize = listResultBeans.getDesc().getPlanADList().size();
                StringBuffer buffer = new StringBuffer();
                // Up to two titles are joined with one space between them; with more, each title
                // is followed by a space.
                if (Adsize <= 2) {
                    if (Adsize > 0) {
                        buffer.append(listResultBeans.getDesc().getPlanADList().get(0).getTitle() + " ");
                    }
                    if (Adsize > 1) {
                        buffer.append(listResultBeans.getDesc().getPlanADList().get(1).getTitle());
                    }
                } else {
                    for (int i = 0; i < Adsize; i++) {
                        buffer.append(listResultBeans.getDesc().getPlanADList().get(i).getTitle() + " ");
                    }
                }
                tvDeviceList.setText(buffer.toString());
            }
        }
    }

    /**
     * 添加我的计划相关请求回调
     *
     * @param listResultBeans
     */
    @Override
    public void requestSuccess(AddUserPlanResultBean listResultBeans) {
        // Desc of the add response is the new user plan id. Storing it lets later detail requests,
        // and the bean for the next screen, use it.
        UPlanId = listResultBeans.getDesc();
        basePresenter.GETUserPlan(UPlanId, this);
    }


    /***************************动态申请SD卡读写权限********************************/
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        //框架要求代码
        AndPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    private void requestCameraPermission() {
        // Request code 100 ties this request to getCalendarYes and getCalendarNo below.
        AndPermission.with(this)
                .requestCode(100)
                        //申请SD读写权限
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .send();
    }

    /**
     * 获得SD卡权限
     */
    @PermissionYes(100)
    private void getCalendarYes() {
        // Permission granted: the check for missing videos starts.
        StartDownFile();

    }

    /**
     * 获取SD卡权限失败
     */
    @PermissionNo(100)
    private void getCalendarNo() {
        // Permission denied: only a toast is shown, nothing is downloaded and the next screen is
        // not opened.
        MyToast.getInstance().toast(this, "获取SD卡权限失败!");
    }

}
