/*
 * Shows the instructional video for one acupoint of a plan and opens that acupoint's detail screen
 * on request. The creation arguments carry the plan bean and the acupoint's index, and the data is
 * read once per created view, when the view is inflated and the fragment has been marked visible.
 * The video is played from the local cache directory when present, or else streamed from an
 * encoded server URL, after its container is resized to a 720:405 ratio. Hiding the fragment
 * pauses and hides the player and brings back the play icon, and destroying the view clears the
 * injected views.
 */
package com.ixvivan.yssa.main.Blue.fragment;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.universalvideoview.UniversalMediaController;
import com.universalvideoview.UniversalVideoView;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.ElectionPlanResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.UserPlanListResultBean;
import com.ixvivan.yssa.main.Blue.Bean.BlueConditionParamBean;
import com.ixvivan.yssa.main.Condition.ActivityConditionHoleDetailActivity;
import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.Utils.PublicMethodUtils;
import com.ixvivan.yssa.main.Utils.SDBFile;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class SelectedHoleFragment extends Fragment implements MediaPlayer.OnCompletionListener,UniversalVideoView.VideoViewCallback{

    private String LOG_TAG="LOG_SelectedHoleFragment";

    @InjectView(R.id.video_view)
    VideoView videoView;
    @InjectView(R.id.section_label)
    TextView sectionLabel;
    @InjectView(R.id.iv_video_play)
    ImageView ivVideoPlay;
    @InjectView(R.id.tv_blue_control_close)
    TextView tvBlueControlClose;
    @InjectView(R.id.tv_blue_control_detail)
    TextView tvBlueControlDetail;
    @InjectView(R.id.unvideo_View)
    UniversalVideoView unvideoView;
    @InjectView(R.id.media_controller)
    UniversalMediaController mediaController;
    @InjectView(R.id.video_layout)
    FrameLayout videoLayout;

    /**
     * Reset to true in each onCreateView, so a recreated view loads again. lazyLoad clears it
     * after the first load.
     */
    private boolean isFirstLoad = true;

    private static final String ARG_SECTION_NUMBER = "section_number";

    private static final String ARG_SECTION_PARMAS = "section_parmas";

    /**
     * Relative video path from the plan bean. It is appended to SDBFile.DB_DIR for the cached file
     * and to the server base for streaming, and it stays empty when the plan type is neither 0 nor
     * 1.
     */
    public String VideoUrl = "";

    /**
     * Index into the acupoint list of the selected plan entry, read from the creation arguments.
     */
    public int CurrentPosition = 0;  //当前position

    private int SettingPosition =0;  //点击设置穴位

    public int getSettingPosition() {
        return this.SettingPosition;
    }

    public void setSettingPosition(int settingPosition) {
    }

    private int cachedHeight;

    /**
     * Filled from the arguments in initData. It is null when the fragment was built with the
     * int-only newInstance.
     */
    public BlueConditionParamBean blueConditionParamBean;

    public static SelectedHoleFragment newInstance(int sectionNumber) {
        SelectedHoleFragment fragment = new SelectedHoleFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    public static SelectedHoleFragment newInstance(BlueConditionParamBean blueConditionParamBean, int sectionNumber){
        SelectedHoleFragment fragment = new SelectedHoleFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        // Stored as a Serializable so that initData can read it back from the arguments, which
        // also survive the fragment being recreated.
        args.putSerializable(ARG_SECTION_PARMAS,blueConditionParamBean);
        fragment.setArguments(args);
        return fragment;
    }

    //懒加载步骤1-判断fragment是否显示的回调方法
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only sets the flag and delegates. lazyLoad still waits until the view is prepared, so a
        // hint that arrives before onCreateView just records visibility.
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    //懒加载步骤2-判断fragment是否显示的回调方法
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    //懒加载步骤3-标志位
    private boolean isVisible;

    //懒加载步骤4-标志位
    private boolean isPrepared;

    //视图是否已加载
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Resetting isFirstLoad and then setting isPrepared lets lazyLoad run right away if the
        // fragment is already marked visible. Otherwise the load waits for the next visibility
        // callback.
        isFirstLoad = true;
        View rootView = inflater.inflate(R.layout.fragment_hole_video_item, container, false);
        ButterKnife.inject(this, rootView);
        isPrepared = true;
        lazyLoad();
        return rootView;
    }

    //fragment显示
    protected void onVisible() {
        Log.e(LOG_TAG + LOG_TAG,"fragment显示=" + CurrentPosition);
        lazyLoad();
    }
    //fragment隐藏
    protected void onInvisible() {
        // Hiding does not reset isFirstLoad, so showing the fragment again does not reload the
        // video; the play icon has to be tapped.
        CleanUnVideo();
        Log.e(LOG_TAG+LOG_TAG,"fragment隐藏=" + CurrentPosition);
    }
    //加载数据
    protected void lazyLoad() {
        // All three must hold: the view is inflated, the fragment is visible, and nothing has
        // loaded yet for this view. For example, a visibility callback before inflation returns
        // here, and the later call from onCreateView passes.
        if (!isPrepared || !isVisible || !isFirstLoad) {
            return;
        }
        isFirstLoad = false;
        initData();
    }

    //五、真正的数据加载
    private void initData() {
        // getArguments() is used without a null check, so the fragment must be created through a
        // newInstance factory.
        blueConditionParamBean = (BlueConditionParamBean) getArguments().getSerializable(ARG_SECTION_PARMAS);
        CurrentPosition = getArguments().getInt(ARG_SECTION_NUMBER);
        Log.e(LOG_TAG,"LOG_onCreateView.position=" + CurrentPosition);
        InitData();
    }

    public void InitData() {
        // Plan type 0 reads from the user plan list and type 1 from the election plan. In both
        // cases getAcupointPosition picks the plan entry and CurrentPosition picks the acupoint
        // within it. Any other type leaves VideoUrl unchanged.
        if(blueConditionParamBean.getPlan_type()==0){
            VideoUrl=blueConditionParamBean.getUserPlanListResultBean().getDesc().get(blueConditionParamBean.getAcupointPosition()).getPlanAcupointlist().get(CurrentPosition).getVideo();
        }else if(blueConditionParamBean.getPlan_type()==1){
            VideoUrl=blueConditionParamBean.getElectionPlanResultBean().getDesc().get(blueConditionParamBean.getAcupointPosition()).getPlanAcupoint().get(CurrentPosition).getVideo();
        }
        // The player and its controller are connected before setVideoAreaSize starts playback.
        unvideoView.setMediaController(mediaController);
        unvideoView.setVideoViewCallback(this);

        // On a playback error the cached copy is deleted and the same video is streamed from the
        // server. A failed stream has no cached copy and is not replayed.
        mediaController.setVideoErrorCallback(new UniversalMediaController.VideoErrorCallback() {
            @Override
            public void onVideoError() {
                //视频错误，手动删除掉缓存，重新下载
                File file = new File(SDBFile.DB_DIR + VideoUrl);
                if (!file.exists()) {
                    return;
                }
                file.delete();
                try {
                    // Built with the same encoding as the streaming branch below.
                    String videourl= URLEncoder.encode("http://file.example" + VideoUrl,"utf-8")
                            .replaceAll("\\+", "%20")
                            .replaceAll("%3A",":")
                            .replaceAll("%2F","/");
                    setVideoAreaSize(videourl);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });

        // An empty path, as with an unknown plan type, skips playback entirely.
        if(!TextUtils.isEmpty(VideoUrl)){
            // IsExitVideo decides between the cached file under SDBFile.DB_DIR and the server
            // stream.
            if (PublicMethodUtils.IsExitVideo(VideoUrl)) {
                setVideoAreaSize(SDBFile.DB_DIR+VideoUrl);
            } else {
                String videourl = "";
                // URLEncoder encodes the whole URL as form data, so spaces become '+' and ':' and
                // '/' become %3A and %2F. The replacements turn '+' into %20 and restore the
                // separators, so '/a b.mp4' becomes '%2Fa+b.mp4' and then '/a%20b.mp4'. If
                // encoding throws, the empty string is passed on.
                try {
                    //视频路径转码
                    videourl=URLEncoder.encode("http://file.example" + VideoUrl, "utf-8")
                            .replaceAll("\\+", "%20")
                            .replaceAll("%3A",":")
                            .replaceAll("%2F","/");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                //设置视频url链接
                setVideoAreaSize(videourl);
            }
        }
    }

    @OnClick({R.id.tv_blue_control_detail, R.id.iv_video_play, R.id.tv_blue_control_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_blue_control_detail:
                Log.e(LOG_TAG, "当前穴位位置=" + CurrentPosition);
                // Stays 0 when the plan type is neither 0 nor 1. It is looked up the same way as
                // the video path and passed as the AcupointID extra.
                int AccupointID = 0;
                if(blueConditionParamBean.getPlan_type()==0){
                    AccupointID=blueConditionParamBean.getUserPlanListResultBean().getDesc().get(blueConditionParamBean.getAcupointPosition()).getPlanAcupointlist().get(CurrentPosition).getAcupointId();
                }else if(blueConditionParamBean.getPlan_type()==1){
                    AccupointID=blueConditionParamBean.getElectionPlanResultBean().getDesc().get(blueConditionParamBean.getAcupointPosition()).getPlanAcupoint().get(CurrentPosition).getAcupointId();
                }
                Intent intent = new Intent(getActivity(), ActivityConditionHoleDetailActivity.class);
                intent.putExtra("AcupointID", AccupointID);
                startActivity(intent);
                break;
            case R.id.iv_video_play:
                // Start_Tag blocks a second start while the player is already started.
                if(!Start_Tag){
                    //启动视频
                    StartUnVideo();
                }
                break;
            case R.id.tv_blue_control_close:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Plays through the platform VideoView with a new platform MediaController instead of the
     * universal player. The completion listener makes onCompletion call StopVideo, which shows the
     * play icon again.
     */
    public void initVideo(String VideoUrl) {
        Log.e("LOG_TAG", "播放视频地址：" + VideoUrl);
        Uri uri = Uri.parse(VideoUrl);
        //设置MediaController控制器
        MediaController mediaController = new MediaController(getActivity());
        videoView.setMediaController(mediaController);
        if (uri != null) {
            videoView.setVideoURI(uri);
            //initialize video source
            //开始播放视频
            StartVideo();
        }
        videoView.setOnCompletionListener(this);
    }

    private void setVideoAreaSize(final String VideoUrl) {
        //初始化视频区域大小
        videoLayout.post(new Runnable() {
            @Override
            public void run() {
                // Posting defers this until layout has run, so getWidth returns the measured width
                // and not 0. The height keeps a 720:405 ratio: a width of 1080 gives 1080 * 405 /
                // 720 = 607.5, which is truncated to 607.
                int width = videoLayout.getWidth();
                cachedHeight = (int) (width * 405f / 720f);
                ViewGroup.LayoutParams videoLayoutParams = videoLayout.getLayoutParams();
                videoLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                videoLayoutParams.height = cachedHeight;
                videoLayout.setLayoutParams(videoLayoutParams);
                //设置视频链接
                unvideoView.setVideoPath(VideoUrl);
                StartUnVideo();
                Log.e("LOG_TAG", "播放视频地址：" + VideoUrl);
            }
        });
    }

    /**
     * True after a start call and false after a stop or clean. onClick uses it to ignore the play
     * icon while the player is started.
     */
    private boolean Start_Tag = false;

    public void StartUnVideo() {
        unvideoView.start();
        Start_Tag = true;
        ivVideoPlay.setVisibility(View.GONE);
        unvideoView.setVisibility(View.VISIBLE);
    }
    public void StopUnVideo() {
        unvideoView.pause();
        Start_Tag = false;
        ivVideoPlay.setVisibility(View.VISIBLE);
    }
    public void CleanUnVideo() {
        // The null check covers calls that arrive before inject or after ButterKnife.reset, such
        // as a visibility change with no view.
        if(unvideoView!=null) {
            Start_Tag = true;
            unvideoView.pause();
            unvideoView.setVisibility(View.GONE);
            Start_Tag = false;
            ivVideoPlay.setVisibility(View.VISIBLE);
        }
    }
    public void StartVideo() {
        videoView.start();
        Start_Tag = true;
        videoView.setVisibility(View.VISIBLE);
        ivVideoPlay.setVisibility(View.GONE);
    }
    public void StopVideo() {
        videoView.pause();
        Start_Tag = false;
        ivVideoPlay.setVisibility(View.VISIBLE);
    }
    /**
     * Works like CleanUnVideo, but on the platform VideoView.
     */
    public void CleanVideo() {
        if(videoView!=null) {
            Start_Tag = true;
            videoView.pause();
            videoView.setVisibility(View.GONE);
            Start_Tag = false;
            ivVideoPlay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only the platform VideoView reports here, since initVideo registers this listener there.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        StopVideo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //在fragment视图销毁的时候,reset butterknife
        Log.e(LOG_TAG, "onDestroyView--->" + CurrentPosition);
        // Runs SelectedHoleFragment$$ViewInjector.reset, which nulls every injected view, so any
        // later callback that touches views must null-check them as CleanUnVideo does.
        ButterKnife.reset(this);
    }

    /**
     * These callbacks are required by VideoViewCallback but left empty, so fullscreen changes,
     * pauses, starts and buffering do not update Start_Tag or the play icon.
     */
    @Override
    public void onScaleChange(boolean isFullscreen) {

    }

    @Override
    public void onPause(MediaPlayer mediaPlayer) {

    }

    @Override
    public void onStart(MediaPlayer mediaPlayer) {

    }

    @Override
    public void onBufferingStart(MediaPlayer mediaPlayer) {

    }

    @Override
    public void onBufferingEnd(MediaPlayer mediaPlayer) {
    }

    /**
     * Callback that receives a page position; this class does not implement it.
     */
    public interface onpageChangerListener {
        void OnPageListener(int position);
    }
}
