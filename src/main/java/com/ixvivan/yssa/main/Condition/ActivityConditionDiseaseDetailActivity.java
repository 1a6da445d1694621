/*
 * Shows one disease plan: it reads the plan id and title from the launching Intent, asks
 * BasePresenter for the plan's page URL and for the user's favorite status, and loads the URL into
 * the WebView. Presenter results arrive through the requestSuccess overloads, which set the shared
 * IsFavorites and FavoriteId fields and refresh the ivMore icon. A tap on ivMore then deletes or
 * adds the favorite depending on IsFavorites, so the icon and the next action both follow the last
 * response received. onCreate must set the layout and inject views before initData, because
 * initData touches the injected views at once.
 */
package com.ixvivan.yssa.main.Condition;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.ixvivan.yssa.main.Application.MyApplication;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.GETPlanMsgResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.IsFavoritesResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.checkResultSuccessBean;
import com.ixvivan.yssa.main.Blue.utils.FavoritesPopuwindow;
import com.ixvivan.yssa.main.InterfaceView.BaseViewInterface;
import com.ixvivan.yssa.main.Parsenter.BasePresenter;
import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.Utils.MyToast;
import com.ixvivan.yssa.main.fragment.FragmentCancleFirmDialog;
import com.ixvivan.yssa.main.widget.MyScrollView;

import java.util.Arrays;

public class ActivityConditionDiseaseDetailActivity extends FragmentActivity implements BaseViewInterface, BaseViewInterface.GETPlanMsgInterface, BaseViewInterface.checkUserTelInfoInterface, FragmentCancleFirmDialog.OnCancleFirmClick, BaseViewInterface.IsFavoritesInterface {

    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.iv_more)
    ImageView ivMore;
    @InjectView(R.id.tv_hole_title)
    TextView tvHoleTitle;
    @InjectView(R.id.webview)
    WebView webview;
    @InjectView(R.id.ll_condition_title1)
    LinearLayout llConditionTitle1;
    @InjectView(R.id.ll_disease_title)
    LinearLayout llDiseaseTitle;
    @InjectView(R.id.slview_join)
    MyScrollView slviewJoin;

    @InjectView(R.id.rl_join_title)
    RelativeLayout rlJoinTitle;
    @InjectView(R.id.tv_xin_more)
    ImageView tvXinMore;
    private BasePresenter basePresenter;
    private FragmentCancleFirmDialog fragmentDialog;
    //PlanId疾病id
    private int PlanId = 0;
    private String DiseaseTitle = "";
    /**
     * Built once in initData. The tv_xin_more click reuses it, setting a fresh title list each
     * time before showing it.
     */
    private FavoritesPopuwindow favoritesPopuwindow;
    /**
     * Starts false, so until the status reply arrives a tap on ivMore sends an add request.
     */
    private boolean IsFavorites = false;
    /**
     * Id passed to DelFavorites. It stays 0 until an IsFavoritesResultBean reply supplies one; the
     * checkResultSuccessBean path never updates it.
     */
    private int FavoriteId = 0;

    /**
     * Tag separates user actions from status checks. With Tag true the icon changes and a toast
     * shows; with Tag false only the icon changes. The toast text follows the new state, not the
     * request's success: after a successful delete IsFavorites is false, so the
     * condition_collection_fail string is shown.
     */
    public void SetFavorBackground(boolean IsFavorites, boolean Tag) {
        if (Tag) {
            if (IsFavorites) {
                ivMore.setImageResource(R.drawable.xinxin_point_press);
                MyToast.getInstance().toast(ActivityConditionDiseaseDetailActivity.this, getResources().getString(R.string.condition_collection_success));
            } else {
                ivMore.setImageResource(R.drawable.xinxin_point);
                MyToast.getInstance().toast(ActivityConditionDiseaseDetailActivity.this, getResources().getString(R.string.condition_collection_fail));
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_condition_disease_detail_low21);
        ButterKnife.inject(this);
        initData();
    }

    private void initData() {
        // Sets the title bar's background to fully opaque; the alpha range is 0 to 255.
        rlJoinTitle.getBackground().setAlpha(255);
        // The extra key is read exactly as spelled. If it is missing, PlanId is 0 and onFirm will
        // not send an add request.
        PlanId = getIntent().getIntExtra("Plan_positioon", 0);
        DiseaseTitle = getIntent().getStringExtra("title");
        tvHoleTitle.setText(DiseaseTitle);
        basePresenter = new BasePresenter(ActivityConditionDiseaseDetailActivity.this, ActivityConditionDiseaseDetailActivity.this);
        // The two requests are issued back to back. Their replies come back through the
        // requestSuccess overloads, so the icon is only correct once the status reply has arrived.
        basePresenter.GETPlanMsg(PlanId, (BaseViewInterface.GETPlanMsgInterface) ActivityConditionDiseaseDetailActivity.this);
        basePresenter.IsFavorites(MyApplication.getInstance().getUserEntity().getUser_Id(), 1, PlanId, ActivityConditionDiseaseDetailActivity.this);
        favoritesPopuwindow = new FavoritesPopuwindow(ActivityConditionDiseaseDetailActivity.this);
        // The scroll listener is installed but its body is empty, so scrolling has no effect here.
        slviewJoin.setScrollViewListener(new MyScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(View scrollView, int x, int y, int oldx, int oldy) {

            }
        });


    }


    @Override
    public void requestSuccess() {

    }

    @Override
    public void showError(String msg) {
        MyToast.getInstance().toast(ActivityConditionDiseaseDetailActivity.this, msg);
    }

    /**
     * The page is loaded only when the reply has a desc and its plan has a non-null description.
     * The URL comes from desc, not from the description text.
     */
    @Override
    public void requestSuccess(GETPlanMsgResultBean listResultBeans) {
        if (listResultBeans.getDesc() != null) {
            if (listResultBeans.getDesc().getPlan().getDescription() != null) {
                webview.loadUrl(listResultBeans.getDesc().getUrl());
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_more, R.id.tv_xin_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Toggles based on the current IsFavorites. The delete uses the stored FavoriteId, and
            // the add reply goes to the IsFavoritesResultBean overload, which also records the new
            // FavoriteId.
            case R.id.iv_more:
                if (IsFavorites) {
                    basePresenter.DelFavorites(MyApplication.getInstance().getUserEntity().getUser_Id(), FavoriteId, ActivityConditionDiseaseDetailActivity.this);
                } else {
                    basePresenter.ADDFavoriteslist(MyApplication.getInstance().getUserEntity().getUser_Id(), 1, PlanId, (BaseViewInterface.IsFavoritesInterface) ActivityConditionDiseaseDetailActivity.this);

                }
                break;
            // The popup is anchored to tvXinMore, and its titles are reloaded from the
            // favorite_titles array on every tap.
            case R.id.tv_xin_more:
                favoritesPopuwindow.setTitle(Arrays.asList(getResources().getStringArray(R.array.favorite_titles)));
                favoritesPopuwindow.showPopupMenu(tvXinMore);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCancle(View v) {
        dissmissFragment();
    }

    /**
     * Called by FragmentCancleFirmDialog on confirm. The PlanId > 0 check skips the add when no
     * plan id came with the Intent.
     */
    @Override
    public void onFirm(View v) {
        if (PlanId > 0) {
            basePresenter.ADDFavoriteslist(MyApplication.getInstance().getUserEntity().getUser_Id(), 1, PlanId, (BaseViewInterface.IsFavoritesInterface) ActivityConditionDiseaseDetailActivity.this);
        }
    }

    /**
     * getInstance is called each time, and the listener is set only after show has been requested,
     * so callbacks reach this activity only once setListener has run.
     */
    public void showFragmentDialog() {
        fragmentDialog = FragmentCancleFirmDialog.getInstance();
        fragmentDialog.setDialogNote(getResources().getString(R.string.collection_condition_note));
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyTryUseDialogFragment);
        fragmentDialog.show(fragmentTransaction, "");
        fragmentDialog.setListener(this);
    }

    /**
     * The null check covers onCancle arriving before any dialog has been shown.
     */
    public void dissmissFragment() {
        if (fragmentDialog != null) {
            fragmentDialog.dismiss();
        }
    }

    /**
     * Renders a raw HTML string instead of a URL. It sets a transparent background, JavaScript and
     * DOM storage, and a single-column layout, then loads the markup with a null base URL as UTF-8
     * text/html.
     */
    @SuppressLint("JavascriptInterface")
    private void intWebview(String Html) {
        webview.setBackgroundColor(0); // 设置背景色
        webview.setScrollContainer(false);
        webview.setScrollbarFadingEnabled(true);
        webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webview.getBackground().setAlpha(0);
        webview.getSettings().setDomStorageEnabled(true);

        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        Log.e("编码：", webview.getSettings().getDefaultTextEncodingName());
        webview.loadDataWithBaseURL(null, Html, "text/html", "UTF-8", null);
    }

    /**
     * Dispatches on the API method name. For add and delete, only code 10000 changes IsFavorites,
     * and any other code leaves the previous state in place but still refreshes the icon with a
     * toast. For the status check, code 10010 means favorited and every other code means not
     * favorited, with no toast.
     */
    @Override
    public void requestSuccess(checkResultSuccessBean listResultBeans) {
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
            if (listResultBeans.getCode() == 10010) {
                IsFavorites = true;
            } else {
                IsFavorites = false;
            }
            SetFavorBackground(IsFavorites, false);
        }
    }

    /**
     * FavoriteId is taken from getDesc in both branches of each case, so a reply whose code does
     * not match still overwrites the stored id. Delete replies are not handled in this overload.
     */
    @Override
    public void requestSuccess(IsFavoritesResultBean listResultBeans) {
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
     * Back closes the screen through finish so the exit animation runs, and returns true to
     * consume the key. All other keys go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                Log.e("LOG_TAG", "onKeyDown-->finish");
                finish();
                result = true;
                break;
            default:
                result = super.onKeyDown(keyCode, event);
                break;
        }
        return result;
    }


    /**
     * overridePendingTransition runs right after super.finish. Passing 0 as the enter animation
     * means only the activity_bottom_out exit animation plays.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.activity_bottom_out);
    }
}
