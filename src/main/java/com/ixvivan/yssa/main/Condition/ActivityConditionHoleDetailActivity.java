/*
 * Shows one acupoint in detail: its name, related fields, three images and an optional video, plus
 * a favourite toggle. onCreate reads the acupoint id and video path from the Intent, binds views,
 * then runs initData. initData picks local playback, a network-state dialog or no video, and sends
 * detail and favourite requests through BasePresenter. Results come back through the
 * requestSuccess overloads. The detail result overwrites VideoUrl and runs the playback choice
 * again. The favourite results update the shared IsFavorites/FavoriteId state that onClick reads
 * to decide between adding and removing. Dialog callbacks (onFirm, onCancle) and the video error
 * callback all end up in setVideoAreaSize, which sizes the player and starts playback.
 */
package com.ixvivan.yssa.main.Condition;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.universalvideoview.UniversalMediaController;
import com.universalvideoview.UniversalVideoView;
import com.ixvivan.yssa.main.Application.MyApplication;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.GetXueWeiMsgResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.IsFavoritesResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.checkResultSuccessBean;
import com.ixvivan.yssa.main.Blue.utils.FavoritesPopuwindow;
import com.ixvivan.yssa.main.Blue.utils.VideoDownloadRunable;
import com.ixvivan.yssa.main.InterfaceView.BaseViewInterface;
import com.ixvivan.yssa.main.Parsenter.BasePresenter;
import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.Utils.MyToast;
import com.ixvivan.yssa.main.Utils.PublicMethodUtils;
import com.ixvivan.yssa.main.Utils.SDBFile;
import com.ixvivan.yssa.main.fragment.FragmentCancleFirmDialog;
import com.ixvivan.yssa.main.fragment.FragmentDeleteItemFirmDialog;
import com.ixvivan.yssa.main.widget.MyScrollView;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;

/**
 * @desc：H-病症穴位详情
 */
public class ActivityConditionHoleDetailActivity extends FragmentActivity implements BaseViewInterface,
        BaseViewInterface.GetXueWeiMsgInterface,
        BaseViewInterface.checkUserTelInfoInterface, FragmentCancleFirmDialog.OnCancleFirmClick, BaseViewInterface.IsFavoritesInterface, FragmentDeleteItemFirmDialog.OnCancleFirmClick, UniversalVideoView.VideoViewCallback {
    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.tv_hole_title)
    TextView tvHoleTitle;
    @InjectView(R.id.tv_hole_title1)
    TextView tvHoleTitle1;
    @InjectView(R.id.tv_hole_title_detail1)
    TextView tvHoleTitleDetail1;
    @InjectView(R.id.ll_condition_title1)
    LinearLayout llConditionTitle1;
    @InjectView(R.id.tv_hole_title2)
    TextView tvHoleTitle2;
    @InjectView(R.id.tv_hole_title_detail2)
    TextView tvHoleTitleDetail2;
    @InjectView(R.id.ll_condition_title2)
    LinearLayout llConditionTitle2;
    @InjectView(R.id.iv_hole_detail1)
    ImageView ivHoleDetail1;
    @InjectView(R.id.tv_hole_title3)
    TextView tvHoleTitle3;
    @InjectView(R.id.tv_hole_title_detail3)
    TextView tvHoleTitleDetail3;
    @InjectView(R.id.ll_condition_title3)
    LinearLayout llConditionTitle3;
    @InjectView(R.id.tv_hole_title4)
    TextView tvHoleTitle4;
    @InjectView(R.id.tv_hole_title_detail4)
    TextView tvHoleTitleDetail4;
    @InjectView(R.id.ll_condition_title4)
    LinearLayout llConditionTitle4;
    @InjectView(R.id.iv_hole_detail2)
    ImageView ivHoleDetail2;
    @InjectView(R.id.iv_more)
    ImageView ivMore;
    @InjectView(R.id.iv_hole_detail0)
    ImageView ivHoleDetail0;
    @InjectView(R.id.rl_join_title)
    RelativeLayout rlJoinTitle;
    @InjectView(R.id.slview_join)
    MyScrollView slviewJoin;
    @InjectView(R.id.tv_xin_more)
    ImageView tvXinMore;
    @InjectView(R.id.video_view)
    VideoView videoView;
    @InjectView(R.id.iv_video_play)
    ImageView ivVideoPlay;
    @InjectView(R.id.media_controller)
    UniversalMediaController mediaController;
    @InjectView(R.id.video_layout)
    FrameLayout videoLayout;
    @InjectView(R.id.unvideo_View)
    UniversalVideoView unvideoView;

    /**
     * Identifies the acupoint in every presenter request. It stays 0 when the Intent has no
     * AcupointID extra, and onFirm(View) will not add a favourite while it is 0.
     */
    private int AcupointID = 0;
    /**
     * Holds a path relative to SDBFile.DB_DIR for local playback, or to the media host prefix for
     * streaming. It may be null if the Intent extra is missing, which TextUtils.isEmpty treats as
     * empty.
     */
    private String VideoUrl = "";//视频的播放地址。

    public boolean Start_Tag = false; //视频是否已开始播放

    private FragmentCancleFirmDialog fragmentDialog;
    private FragmentDeleteItemFirmDialog fragmentDeleteItemFirmDialog;
    private BasePresenter basePresenter;

    /**
     * Set only from favourite request results, never toggled locally. So a click on iv_more
     * decides add versus remove from the last server answer.
     */
    private boolean IsFavorites = false; //判断该条数据是否被收藏
    /**
     * The server's favourite record id, taken from IsFavoritesResultBean.getDesc(). DelFavorites
     * sends it, so removal depends on an earlier IsFavorites or add result.
     */
    private int FavoriteId = 0;

    private FavoritesPopuwindow favoritesPopuwindow;

    private Thread downthread;
    private VideoDownloadRunable videoDownloadRunable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject, because inject looks views up in it
        // and throws when an id is missing.
        setContentView(R.layout.activity_condition_hole_detail);
        ButterKnife.inject(this);
        //穴位ID
        AcupointID = getIntent().getIntExtra("AcupointID", 0);
        // Both extras are read before initData, since initData uses AcupointID and VideoUrl right
        // away.
        VideoUrl = getIntent().getStringExtra("Acupoint_URL");
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 初始化数据信息
     */
    private void initData() {
        //本地视频播放出错时，删除本地缓存并改为播放网络视频
        unvideoView.setMediaController(mediaController);
        // The activity registers itself as the video callback; its callback methods are empty, so
        // playback events cause no action here.
        unvideoView.setVideoViewCallback(this);
        mediaController.setVideoErrorCallback(new UniversalMediaController.VideoErrorCallback() {
            @Override
            public void onVideoError() {
                //本地错误播放后需要删除本地缓存视频信息
                File file = new File(SDBFile.DB_DIR + VideoUrl);
                // Only a local cache that still exists is deleted and replaced by the network
                // path. If no local file exists, the error causes no action.
                if (file.exists()) {
                    file.delete();
                    showFragmentConditionFinishDialog(1);
                }
            }
        });

        Log.e("LOG_TAG", "LOG_AcupointID=" + AcupointID + ":VideoUrl=" + VideoUrl + "：该视频是否存在=" + PublicMethodUtils.IsExitVideo(VideoUrl));

        if (!TextUtils.isEmpty(VideoUrl)) {
            if (PublicMethodUtils.IsExitVideo(VideoUrl)) {
                // The local path is the cache directory joined with the relative VideoUrl.
                setVideoAreaSize(SDBFile.DB_DIR + VideoUrl);
            } else {
                if (PublicMethodUtils.isNetworkAvailable(this)) {
                    // With a network available, showFragmentConditionFinishDialog either streams
                    // at once on wifi or asks the user first on other connections.
                    showFragmentConditionFinishDialog(1);
                }
            }
        } else {
            videoView.setVisibility(View.GONE);
        }
        basePresenter = new BasePresenter(this, this);
        // The acupoint detail arrives in requestSuccess(GetXueWeiMsgResultBean), which fills the
        // texts and images and runs the video choice again with the server's video path.
        basePresenter.GetXueWeiMsg(AcupointID, this);
        favoritesPopuwindow = new FavoritesPopuwindow(this);
        //请求该穴位是否被收藏
        basePresenter.IsFavorites(MyApplication.getInstance().getUserEntity().getUser_Id(), 2, AcupointID, this);

        // Fades the title bar in as the page scrolls, using a threshold 50 px shorter than the
        // title bar.
        slviewJoin.setScrollViewListener(new MyScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(View scrollView, int x, int y, int oldx, int oldy) {
                float viewheiht = rlJoinTitle.getHeight();
                Log.e("LOG_TAG", "viewheight=" + viewheiht + ":y=" + y);

                viewheiht = viewheiht - 50;
                if (y < viewheiht) {
                    // For y below the threshold h, |y - h| equals h - y, so scale reduces to y /
                    // h. Example: title height 250 gives h = 200. At y = 100, scale = 0.5 and
                    // alpha = (int)(255 * 0.25) = 63. At y = 0 the background is fully
                    // transparent.
                    float scale = 1 - Math.abs(((float) y - viewheiht)) / (float) viewheiht;

                    // Squaring the scale makes the fade start slowly and speed up near the
                    // threshold.
                    int alpha   = (int) (255 * scale * scale);
                    rlJoinTitle.getBackground().setAlpha(alpha);
                } else {
                    rlJoinTitle.getBackground().setAlpha(255);
                }
            }
        });

        Log.e("LOG_TAG", PublicMethodUtils.getNetWorkState(this));
    }

    /**
     * The video area height from the last sizing, kept as a field because it is computed inside a
     * posted Runnable.
     */
    private int cachedHeight;

    @OnClick({R.id.iv_back, R.id.tv_xin_more, R.id.iv_video_play, R.id.iv_hole_detail2, R.id.iv_more})
    public void onClick(View view) {
        // The ids here match those the injector wires to onClick; a view id without a case is
        // ignored.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_more:
                if (IsFavorites) {
                    // The removal uses the stored FavoriteId, not AcupointID.
                    basePresenter.DelFavorites(MyApplication.getInstance().getUserEntity().getUser_Id(), FavoriteId, this);
                } else {
                    // The cast chooses which ADDFavoriteslist overload is called. This one
                    // receives an IsFavoritesInterface listener, and its result can update
                    // FavoriteId.
                    basePresenter.ADDFavoriteslist(MyApplication.getInstance().getUserEntity().getUser_Id(), 2, AcupointID, (BaseViewInterface.IsFavoritesInterface) this);
                }
                break;
            case R.id.tv_xin_more:
                // The popup's titles are reloaded from resources on each click, just before it is
                // shown anchored to tvXinMore.
                favoritesPopuwindow.setTitle(Arrays.asList(getResources().getStringArray(R.array.favorite_titles)));
                favoritesPopuwindow.showPopupMenu(tvXinMore);
                break;
            case R.id.iv_video_play:
                // The same local-or-network choice as in initData, so a click can restart playback
                // or bring up the network dialog.
                if (!TextUtils.isEmpty(VideoUrl)) {
                    if (PublicMethodUtils.IsExitVideo(VideoUrl)) {
                        setVideoAreaSize(SDBFile.DB_DIR + VideoUrl);
                    } else {
                        if (PublicMethodUtils.isNetworkAvailable(this)) {
                            showFragmentConditionFinishDialog(1);
                        }
                    }
                } else {
                    videoView.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * 设置视频播放的区域
     *
     * @param VideoUrl
     */
    private void setVideoAreaSize(final String VideoUrl) {
        // The parameter shadows the VideoUrl field, so the Runnable plays the full path or encoded
        // URL it was given, not the relative field value. post waits until layout has run, so
        // getWidth returns the measured width instead of 0.
        videoLayout.post(new Runnable() {
            @Override
            public void run() {
                int width = videoLayout.getWidth();
                // Keeps a 720:405 (16:9) frame. A 720 px width gives 405, and a 1080 px width
                // gives 607 after int truncation of 607.5.
                cachedHeight = (int) (width * 405f / 720f);
                ViewGroup.LayoutParams videoLayoutParams = videoLayout.getLayoutParams();
                videoLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                videoLayoutParams.height = cachedHeight;
                videoLayout.setLayoutParams(videoLayoutParams);
                unvideoView.setVideoPath(VideoUrl);
                unvideoView.requestFocus();
                unvideoView.start();
                Start_Tag = true;
                ivVideoPlay.setVisibility(View.GONE);
                unvideoView.setVisibility(View.VISIBLE);
                Log.e("LOG_TAG", "播放视频地址：" + VideoUrl);
            }
        });
    }

    /**
     * Plays on the plain VideoView with a platform MediaController, unlike setVideoAreaSize, which
     * uses the UniversalVideoView. On completion it restores the play button and hides the player.
     */
    public void initVideo(String VideoUrl) {
        Log.e("LOG_TAG", "播放视频地址：" + VideoUrl);
        Uri uri = Uri.parse(VideoUrl);

        videoView.setMediaController(new MediaController(this));

        if (uri != null) {
            videoView.setVideoURI(uri);
            videoView.start();
            videoView.requestFocus();
            Start_Tag = true;
            ivVideoPlay.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
        }

        //播放完成回调
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                ivVideoPlay.setVisibility(View.VISIBLE);
                videoView.setVisibility(View.GONE);

            }
        });
    }

    @Override
    public void requestSuccess() {

    }

    @Override
    public void showError(String msg) {
    }

    /**
     * Dialog cancel only closes any open dialog; no playback starts.
     */
    @Override
    public void onCancle(View v) {
        dissmissFragment();
    }

    @Override
    public void onFirm(View v, int Type, int UPlanId) {
        // Type 1 is the value showFragmentConditionFinishDialog passes to the dialog, so
        // confirming that dialog streams the video from the network.
        if (Type == 1) {
            //继续播放
            dissmissFragment();
            try {
                // URLEncoder writes spaces as + and escapes : and /. The chain turns + into %20
                // and restores : and /, so only the path parts stay escaped. Example: prefix +
                // "/v/a b.mp4" ends with "/v/a%20b.mp4". A literal + in the path was already
                // encoded as %2B, so it is not touched.
                String videourl = URLEncoder.encode("http://media.example" + VideoUrl, "utf-8")
                        .replaceAll("\\+", "%20").replaceAll("%3A", ":").replaceAll("%2F", "/");
                setVideoAreaSize(videourl);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFirm(View v) {
        // Adds this acupoint as a favourite with type 2, the same type used by the IsFavorites
        // query. The cast picks the checkUserTelInfoInterface overload of ADDFavoriteslist.
        if (AcupointID > 0) {
            basePresenter.ADDFavoriteslist(MyApplication.getInstance().getUserEntity().getUser_Id(), 2, AcupointID, (BaseViewInterface.checkUserTelInfoInterface) this);
        }
    }

    /**
     * 展示收藏提示弹框
     */
    public void showFragmentDialog() {
        // Shows the favourite prompt dialog; its confirm arrives in onFirm(View) and its cancel in
        // onCancle.
        fragmentDialog = FragmentCancleFirmDialog.getInstance();
        fragmentDialog.setDialogNote(getResources().getString(R.string.collection_hole_note));
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyTryUseDialogFragment);
        fragmentDialog.show(fragmentTransaction, "");
        fragmentDialog.setListener(this);
    }

    /**
     * 根据网络状态直接播放网络视频，或展示流量提示弹框
     */
    public void showFragmentConditionFinishDialog(int Type) {
        // Any open dialog is closed first, so repeated calls do not stack dialogs.
        dissmissFragment();
        String NetStatus = PublicMethodUtils.getNetWorkState(this);
        String NoteTitle = "";
        // The network state is compared as text. With no network it returns without playing; on
        // wifi it streams at once; on gprs the prompt shows the 3G note; any other state shows the
        // prompt with an empty note.
        if (NetStatus.equals("无网络服务")) {
            return;
        } else if (NetStatus.equals("wifi")) {
            //当前无3G网络无提示
            //直接请求网络
            try {
                String videourl = URLEncoder.encode("http://media.example" + VideoUrl, "utf-8")
                        .replaceAll("\\+", "%20").replaceAll("%3A", ":").replaceAll("%2F", "/");
                setVideoAreaSize(videourl);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            return;
        } else if (NetStatus.equals("gprs")) {
            NoteTitle = getResources().getString(R.string.condition_hole_video_netstatus_3g);
        }
        fragmentDeleteItemFirmDialog = FragmentDeleteItemFirmDialog.getInstance();
        fragmentDeleteItemFirmDialog.setDialogNote(NoteTitle);
        // The Type stored on the dialog comes back as onFirm's Type argument, which decides
        // whether confirming starts streaming.
        fragmentDeleteItemFirmDialog.setType(Type);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentDeleteItemFirmDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyTryUseDialogFragment);
        fragmentDeleteItemFirmDialog.show(fragmentTransaction, "");
        fragmentDeleteItemFirmDialog.setListener(this);
    }

    public void dissmissFragment() {
        // Both dialogs are null until first shown, so each is checked before dismiss.
        if (fragmentDialog != null) {
            fragmentDialog.dismiss();
        }
        if (fragmentDeleteItemFirmDialog != null) {
            fragmentDeleteItemFirmDialog.dismiss();
        }
    }

    @Override
    public void requestSuccess(GetXueWeiMsgResultBean listResultBeans) {
        // A null desc leaves the screen as it is and keeps the Intent's VideoUrl.
        if (listResultBeans.getDesc() != null) {
            tvHoleTitle.setText(listResultBeans.getDesc().getName());
            tvHoleTitleDetail1.setText(listResultBeans.getDesc().getCollateralChannels().getName());
            tvHoleTitleDetail3.setText(listResultBeans.getDesc().getAttending());
            tvHoleTitleDetail4.setText(listResultBeans.getDesc().getAcupoints());

            // All three images use the media host prefix plus the server's relative path, with a
            // 1000 ms cross-fade.
            Glide.with(this)
                    .load("http://media.example" + listResultBeans.getDesc().getAcupointPic())
                    .crossFade(1000).into(ivHoleDetail0);

            Glide.with(this)
                    .load("http://media.example" + listResultBeans.getDesc().getMainPic())
                    .crossFade(1000).into(ivHoleDetail1);

            Glide.with(this)
                    .load("http://media.example" + listResultBeans.getDesc().getDeputyPic())
                    .crossFade(1000).into(ivHoleDetail2);

            // The server's video path replaces the one from the Intent, and the playback choice
            // runs again with it.
            VideoUrl = listResultBeans.getDesc().getVideo();

            if (!TextUtils.isEmpty(VideoUrl)) {
                if (PublicMethodUtils.IsExitVideo(VideoUrl)) {
                    setVideoAreaSize(SDBFile.DB_DIR + VideoUrl);
                } else {
                    if (PublicMethodUtils.isNetworkAvailable(this)) {
                        showFragmentConditionFinishDialog(1);
                    }
                }
            } else {
                videoView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void requestSuccess(checkResultSuccessBean listResultBeans) {
        // Results are routed by the API method name. For add and delete, a code other than 10000
        // leaves IsFavorites as it was, and the toast reports that state. This overload never
        // changes FavoriteId.
        if (listResultBeans.getApiMethod().equals("API.ADDFavoriteslist")) {
            //添加收藏列表请求
            if (listResultBeans.getCode() == 10000) {
                IsFavorites = true;
            }
            SetFavorBackground(IsFavorites, true);
        } else if (listResultBeans.getApiMethod().equals("API.DelFavorites")) {
            //删除收藏列表请求
            if (listResultBeans.getCode() == 10000) {
                IsFavorites = false;
            }
            SetFavorBackground(IsFavorites, true);
        } else if (listResultBeans.getApiMethod().equals("API.IsFavorites")) {
            //查询是否收藏该穴位
            if (listResultBeans.getCode() == 10010) {
                IsFavorites = true;
            } else {
                IsFavorites = false;
            }
            SetFavorBackground(IsFavorites, false);
        }
    }

    @Override
    public void requestSuccess(IsFavoritesResultBean listResultBeans) {
        // Unlike the other overload, both branches store getDesc() as FavoriteId, so a later
        // DelFavorites sends the id from the most recent result.
        if (listResultBeans.getApi().equals("API.IsFavorites")) {
            //查询是否收藏该穴位
            if (listResultBeans.getCode() == 10010) {
                FavoriteId = listResultBeans.getDesc();
                IsFavorites = true;
            } else {
                FavoriteId = listResultBeans.getDesc();
                IsFavorites = false;
            }
            SetFavorBackground(IsFavorites, false);
        } else if (listResultBeans.getApi().equals("API.ADDFavoriteslist")) {
            //添加收藏列表请求
            if (listResultBeans.getCode() == 10000) {
                FavoriteId = listResultBeans.getDesc();
                IsFavorites = true;
            } else {
                FavoriteId = listResultBeans.getDesc();
                IsFavorites = false;
            }
            SetFavorBackground(IsFavorites, true);
        }
    }

    /**
     * 收藏背景图片改变
     *
     * @param IsFavorites
     */
    public void SetFavorBackground(boolean IsFavorites, boolean Tag) {
        // The IsFavorites parameter shadows the field. Tag true adds a toast saying whether the
        // favourite was saved, and is used for user-triggered add and delete. Tag false only
        // updates the heart icon.
        if (Tag) {
            //向用户展示是否收藏成功
            if (IsFavorites) {
                ivMore.setImageResource(R.drawable.xinxin_point_press);
                MyToast.getInstance().toast(this, getResources().getString(R.string.condition_collection_success));
            } else {
                ivMore.setImageResource(R.drawable.xinxin_point);
                MyToast.getInstance().toast(this, getResources().getString(R.string.condition_collection_fail));
            }
        } else {
            if (IsFavorites) {
                ivMore.setImageResource(R.drawable.xinxin_point_press);
            } else {
                ivMore.setImageResource(R.drawable.xinxin_point);
            }
        }

    }

    /**
     * 拦截返回操作
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through the overridden finish so the exit animation plays, and returns
        // true so the default handling does not run as well.
        if (keyCode == event.KEYCODE_BACK) {
            Log.e("LOG_TAG", "onKeyDown-->finish");
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish: 0 means no enter animation for the screen being revealed, and
        // this screen slides out with activity_bottom_out.
        overridePendingTransition(0, R.anim.activity_bottom_out);
    }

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
}
