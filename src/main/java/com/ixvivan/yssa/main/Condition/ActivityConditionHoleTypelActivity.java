/*
 * Shows the detail page for one acupoint, chosen by the AcupointID intent extra, and lets the user
 * mark it as a favorite. On creation it binds views and then starts three loads: the point's
 * description through the presenter, its favorite status for the current user, and a web page
 * keyed by the id. Presenter replies arrive in the overloaded requestSuccess methods, which fill
 * text and images or update IsFavorites and FavoriteId, and SetFavorBackground then redraws the
 * favorite icon. The icon's click sends an add or a delete depending on IsFavorites, so that flag
 * must hold the last server answer before the next click.
 */
package com.ixvivan.yssa.main.Condition;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixvivan.yssa.main.Application.MyApplication;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.GetXueWeiMsgResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.IsFavoritesResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.checkResultSuccessBean;
import com.ixvivan.yssa.main.Blue.utils.FavoritesPopuwindow;
import com.ixvivan.yssa.main.InterfaceView.BaseViewInterface;
import com.ixvivan.yssa.main.Parsenter.BasePresenter;
import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.Utils.MyToast;
import com.ixvivan.yssa.main.Utils.OkHttpUtils.OkHttpConfigs;
import com.ixvivan.yssa.main.fragment.FragmentCancleFirmDialog;
import com.ixvivan.yssa.main.widget.MyScrollView;

import java.util.Arrays;

public class ActivityConditionHoleTypelActivity extends FragmentActivity implements BaseViewInterface, BaseViewInterface.GetXueWeiMsgInterface, BaseViewInterface.checkUserTelInfoInterface, FragmentCancleFirmDialog.OnCancleFirmClick, BaseViewInterface.IsFavoritesInterface {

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
    @InjectView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Id of the displayed point; it stays 0 when the extra is absent, and onFirm sends no add for
     * an id of 0 or below.
     */
    private int AcupointID = 0;
    private BasePresenter basePresenter;
    private FragmentCancleFirmDialog fragmentDialog;
    private String ChannelName = "";
    @InjectView(R.id.iv_hole_detail0)
    ImageView ivHoleDetail0;
    @InjectView(R.id.rl_join_title)
    RelativeLayout rlJoinTitle;
    @InjectView(R.id.slview_join)
    MyScrollView slviewJoin;
    @InjectView(R.id.tv_xin_more)
    ImageView tvXinMore;
    @InjectView(R.id.webview)
    WebView webview;
    @InjectView(R.id.ll_condition_hole_type)
    LinearLayout llConditionHoleType;
    /**
     * Favorite state and the server id of the favorite record, both set from status and add
     * replies; a delete is sent with FavoriteId, so it must come from an earlier reply.
     */
    private boolean IsFavorites = false;
    private int FavoriteId = 0;
    private FavoritesPopuwindow favoritesPopuwindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_condition_hole_type_detail);
        // Views must be bound before initData, which writes to tvHoleTitle and wires slviewJoin.
        ButterKnife.inject(this);
        initData();
    }

    private void initData() {
        this.AcupointID = getIntent().getIntExtra("AcupointID", 0);
        // The passed name fills the title at once and is replaced by the description's name once
        // GetXueWeiMsg answers.
        this.ChannelName = getIntent().getStringExtra("FamilyName");
        tvHoleTitle.setText(ChannelName);
        basePresenter = new BasePresenter(this, this);
        basePresenter.GetXueWeiMsg(AcupointID, this);
        // The type argument 2 is the same value passed when adding, so the status query and the
        // add refer to the same kind of favorite.
        basePresenter.IsFavorites(MyApplication.getInstance().getUserEntity().getUser_Id(), 2, AcupointID, this);
        // The URL is the configured prefix with the id appended as text; id 37 gives the prefix
        // followed by 37.
        webview.loadUrl(OkHttpConfigs.HoleUrl + AcupointID);
        favoritesPopuwindow = new FavoritesPopuwindow(this);
        slviewJoin.setScrollViewListener(new MyScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(View scrollView, int x, int y, int oldx, int oldy) {
                float viewheiht = rlJoinTitle.getHeight();
                Log.e("LOG_TAG", "viewheight=" + viewheiht + ":y=" + y);
                // The fade ends 50 pixels short of the bar's full height, so a 150-pixel bar gives
                // a limit of 100.
                viewheiht = viewheiht - 50;
                // Fade the title bar background in as the content scrolls under it
                if (y < viewheiht) {
                    // Because y is below the limit, |y - limit| equals limit - y and scale reduces
                    // to y / limit. At y = 50 with limit 100, scale is 0.5 and alpha is 255 * 0.25
                    // = 63, so the fade starts slowly and speeds up near the limit.
                    float scale = 1.0F - (Math.abs(y - viewheiht)) / viewheiht;
                    int alpha = (int) (255 * scale * scale);
                    rlJoinTitle.getBackground().setAlpha(alpha);
                } else {
                    // Past the limit the background is held fully opaque, so a fling that jumps
                    // over the fade range still ends opaque.
                    rlJoinTitle.getBackground().setAlpha(255);

                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_hole_detail2, R.id.iv_more, R.id.tv_xin_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_more:
                // The favorite icon toggles: an existing favorite is deleted by FavoriteId,
                // otherwise an add is sent. The cast selects the ADDFavoriteslist overload that
                // takes an IsFavoritesInterface.
                if (IsFavorites) {
                    basePresenter.DelFavorites(MyApplication.getInstance().getUserEntity().getUser_Id(), FavoriteId, this);
                } else {
                    basePresenter.ADDFavoriteslist(MyApplication.getInstance().getUserEntity().getUser_Id(), 2, AcupointID, (BaseViewInterface.IsFavoritesInterface) this);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_xin_more:
                // The menu titles are reloaded from the string array on every open, before the
                // popup is anchored to the more icon.
                favoritesPopuwindow.setTitle(Arrays.asList(getResources().getStringArray(R.array.favorite_titles)));
                favoritesPopuwindow.showPopupMenu(tvXinMore);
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
    public void onCancle(View v) {
        dissmissFragment();
    }

    @Override
    public void onFirm(View v) {
        if (AcupointID > 0) {
            // Unlike the icon click, this add goes through the overload that takes a
            // checkUserTelInfoInterface, and the checkResultSuccessBean handler below does not
            // touch FavoriteId.
            basePresenter.ADDFavoriteslist(MyApplication.getInstance().getUserEntity().getUser_Id(), 2, AcupointID, (BaseViewInterface.checkUserTelInfoInterface) this);
        }
    }

    public void showFragmentDialog() {
        fragmentDialog = FragmentCancleFirmDialog.getInstance();
        fragmentDialog.setDialogNote(getResources().getString(R.string.collection_hole_note));
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The style has to be set before show, because DialogFragment applies it when its dialog
        // is created.
        fragmentDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyTryUseDialogFragment);
        fragmentDialog.show(fragmentTransaction, "");
        fragmentDialog.setListener(this);
    }

    public void dissmissFragment() {
        // fragmentDialog is null until showFragmentDialog has run, so a cancel with no dialog
        // shown does nothing.
        if (fragmentDialog != null)
            fragmentDialog.dismiss();
    }

    @Override
    public void requestSuccess(GetXueWeiMsgResultBean listResultBeans) {
        // Everything here reads from getDesc; a null description leaves all views as they were,
        // including the title taken from the intent.
        if (listResultBeans.getDesc() != null) {
            tvHoleTitle.setText(listResultBeans.getDesc().getName());
            tvHoleTitleDetail1.setText(listResultBeans.getDesc().getCollateralChannels().getName());
            tvHoleTitleDetail3.setText(listResultBeans.getDesc().getAttending());
            tvHoleTitleDetail4.setText(listResultBeans.getDesc().getAcupoints());
            // Each image path from the bean is appended to a fixed host prefix and loaded into its
            // own ImageView with a 1000 ms cross-fade.
            Glide.with(this).load("http://files.example" + listResultBeans.getDesc().getAcupointPic()).crossFade(1000).into(ivHoleDetail0);
            Glide.with(this).load("http://files.example" + listResultBeans.getDesc().getMainPic()).crossFade(1000).into(ivHoleDetail1);
            Glide.with(this).load("http://files.example" + listResultBeans.getDesc().getDeputyPic()).crossFade(1000).into(ivHoleDetail2);

        }

    }

    @Override
    public void requestSuccess(checkResultSuccessBean listResultBeans) {
        // Dispatches on the API name echoed in the reply. For add and delete only code 10000
        // changes the flag and any other code keeps the previous state; Tag true makes
        // SetFavorBackground also show a toast.
        if (listResultBeans.getApiMethod().equals("API.ADDFavoriteslist")) {
            if (listResultBeans.getCode() == 10000) {
                IsFavorites = true;
            }
            SetFavorBackground(IsFavorites, true);
        } else if (listResultBeans.getApiMethod().equals("API.DelFavorites")) {
            if (listResultBeans.getCode() == 10000) {
                IsFavorites = false;
            }
            SetFavorBackground(IsFavorites, true);
        } else if (listResultBeans.getApiMethod().equals("API.IsFavorites")) {
            // For the status query, code 10010 sets the flag and any other code clears it, and the
            // icon is updated without a toast.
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
        // Same dispatch, keyed by getApi; here both branches also store getDesc as FavoriteId, so
        // a later delete uses the id from the latest status or add reply.
        if (listResultBeans.getApi().equals("API.IsFavorites")) {
            if (listResultBeans.getCode() == 10010) {
                FavoriteId = listResultBeans.getDesc();
                IsFavorites = true;

            } else {
                FavoriteId = listResultBeans.getDesc();
                IsFavorites = false;
            }
            SetFavorBackground(IsFavorites, false);
        } else if (listResultBeans.getApi().equals("API.ADDFavoriteslist")) {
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
     * The IsFavorites parameter shadows the field, so the icon follows the value passed in. Tag
     * true adds a success or failure toast for user actions, while false only refreshes the icon.
     */
    public void SetFavorBackground(boolean IsFavorites, boolean Tag) {
        if (Tag) {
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and routed through finish, so the custom exit animation also plays
        // for the hardware key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.e("LOG_TAG", "onKeyDown-->finish");
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        super.finish();
        // Called right after super.finish to replace the exit transition: no enter animation, and
        // this screen leaves with activity_bottom_out.
        overridePendingTransition(0, R.anim.activity_bottom_out);
    }
}
