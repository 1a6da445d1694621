/*
 * Shows one knowledge article with its author, title, time, HTML body, likes and comments, and
 * lets the user like it, favourite it, and post or reply to comments. onCreate reads a position
 * and a start type from the intent and resolves the article id into AttributeId. It takes the id
 * from a serialized search or favourites list, or uses the position itself as the id, and that id
 * goes with each request to the presenter. The presenter answers through the overloaded
 * requestSuccess callbacks, which are told apart by result type and, for favourite and generic
 * results, by the API name inside the result. ReplyId links a posted comment to the comment being
 * answered and drops back to zero when the input loses focus.
 */
package com.ixvivan.yssa.main.Condition;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixvivan.yssa.main.Application.MyApplication;
import com.ixvivan.yssa.main.Bean.Json.RequestBean.FavoriteslistResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.FabulousResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.GetAJlistResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.GetLPlistResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.GetMtMsgResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.IsFavoritesResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.checkResultSuccessBean;
import com.ixvivan.yssa.main.Blue.utils.FavoritesPopuwindow;
import com.ixvivan.yssa.main.InterfaceView.BaseViewInterface;
import com.ixvivan.yssa.main.Parsenter.BasePresenter;
import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.Utils.MyToast;
import com.ixvivan.yssa.main.Utils.PublicMethodUtils;
import com.ixvivan.yssa.main.adapter.RecyleKnowageDynamicsAdapter;
import com.ixvivan.yssa.main.fragment.FragmentCancleFirmDialog;
import com.ixvivan.yssa.main.widget.CircleImageView;
import com.ixvivan.yssa.main.widget.CustomProgressDialog;

import java.util.Arrays;

/**
 * Implements one callback interface per kind of presenter answer so results come back to this
 * activity. It also receives focus changes of the comment input and the buttons of the confirm
 * dialog.
 */
public class ActivityConditionSearchHoleDynamicsActivity extends FragmentActivity implements
        BaseViewInterface, BaseViewInterface.checkUserTelInfoInterface, FragmentCancleFirmDialog.OnCancleFirmClick,
        BaseViewInterface.GetLPlistInterface, BaseViewInterface.GetMtMsgInterface, View.OnFocusChangeListener,
        BaseViewInterface.FabulousInterface, BaseViewInterface.IsFavoritesInterface {
    /**
     * The view fields stay null until ButterKnife.inject runs in onCreate.
     */
    @InjectView(R.id.iv_back)//关闭按钮
            ImageView ivBack;
    @InjectView(R.id.tv_user_name) //用户名称
            TextView tvUserName;
    @InjectView(R.id.tv_dynamics_time) //发布时间
            TextView tvDynamicsTime;
    @InjectView(R.id.tv_zan_counts) //点赞人数
            TextView tvZanCounts;
    @InjectView(R.id.tv_zan_names) //点赞用户昵称，以顿号分隔
            TextView tvZanNames;
    @InjectView(R.id.rc_view)
    RecyclerView rcView;
    @InjectView(R.id.ll_read_moredynamics)
    LinearLayout llReadMoredynamics;
    @InjectView(R.id.tv_dynamics_title) //标题
            TextView tvDynamicsTitle;
    @InjectView(R.id.ed_submit_content)
    EditText edSubmitContent;
    @InjectView(R.id.tv_submit)
    TextView tvSubmit;
    @InjectView(R.id.iv_head)
    CircleImageView ivHead;

    @InjectView(R.id.webview)
    WebView webview; //加载信息Html

    @InjectView(R.id.iv_zan_logo)
    ImageView ivZanLogo; //点赞按钮
    @InjectView(R.id.ll_collection)
    LinearLayout llCollection; //收藏按钮

    @InjectView(R.id.sv_scrollview)
    ScrollView svScrollview;
    /**
     * Its image shows the favourite state and is switched by SetFavorBackground. A tap adds or
     * removes the favourite.
     */
    @InjectView(R.id.iv_more)
    ImageView ivMore; //收藏按钮
    /**
     * A tap opens the favourites popup menu anchored to this view.
     */
    @InjectView(R.id.tv_xin_more) //收藏菜单按钮
            ImageView tvXinMore;
    private FavoritesPopuwindow favoritesPopuwindow;//收藏多功能按钮框
    /**
     * For start types -1 and 0 this is an index into the passed list. For type 1 it is the article
     * id itself. It defaults to 0 when the extra is absent.
     */
    private int Position = 0; //位置
    /**
     * Only -1, 0 and 1 are handled in onCreate and initView. Any other value leaves AttributeId at
     * -1 and loads no header fields.
     */
    private int starttype = -1; //跳转类型
    private GetAJlistResultBean resultBean; //跳转1
    private FavoriteslistResultBean listResultBeans; //跳转2
    private BasePresenter basePresenter;
    private CustomProgressDialog customProgressDialog;
    private FragmentCancleFirmDialog fragmentDialog;
    /**
     * Set on comment submit so the no-data success callback knows to confirm the post and clear
     * the input.
     */
    private boolean Showdialog_tag; //判断是否显示提交成功提示
    /**
     * A value of -1 means no article was resolved. onFirm and the submit branch send nothing while
     * it holds that value.
     */
    private int AttributeId = -1;
    /**
     * Starts as the abstract from the passed list, then is replaced by the full HTML content when
     * the detail arrives.
     */
    private String StrContent = "";
    private boolean IsFavorites = false;
    /**
     * The id of the user's favourite record, which DelFavorites needs. It is filled from the desc
     * of the IsFavorites and ADDFavoriteslist answers.
     */
    private int FavoriteId = 0; //收藏数据ID
    /**
     * Whether the current user has liked the article. It comes from the like-list answer and
     * chooses the mode argument sent with Fabulous.
     */
    private boolean Ispass = false; //是否已点赞
    private RecyleKnowageDynamicsAdapter dynamicsAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * A value of 0 means a plain comment. Otherwise it holds the id of the comment being replied
     * to, which is sent as a string with ADAJPL.
     */
    private int ReplyId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_condition_search_hole_dynamics);
        // Must follow setContentView so the injected fields exist before initData and initView
        // touch them.
        ButterKnife.inject(this);
        Position = getIntent().getIntExtra("Knowage_position", 0);
        starttype = getIntent().getIntExtra("Plan_type", -1);
        Log.e("LOG_TAG", "Position=" + Position + ":starttype=" + starttype);
        // From search: Position picks an entry of the serialized list, for example Position 2
        // gives AttributeId = desc[2].id. A position outside the list throws here.
        if (starttype == -1) { //调取搜索跳转过来的
            resultBean = (GetAJlistResultBean) getIntent().getSerializableExtra("start_knowlage_search");
            AttributeId = resultBean.getDesc().get(Position).getId();
            Log.e("LOG_TAG", "size=" + resultBean.getDesc().size() + ":content=" + resultBean.getDesc().get(Position).getAbstract());

        } else if (starttype == 0) { //调取收藏跳转过来的
            listResultBeans = (FavoriteslistResultBean) getIntent().getSerializableExtra("start_knowlage_collection");
            AttributeId = listResultBeans.getDesc().getMoxibustionLore().get(Position).getId();
            Log.e("LOG_TAG", "size=" + listResultBeans.getDesc().getMoxibustionLore().size());

        } else if (starttype == 1) { //位置即为信息ID
            // For example, an intent with Knowage_position 57 and Plan_type 1 loads article 57
            // directly.
            AttributeId = Position;
        }
        basePresenter = new BasePresenter(this, this);
        // The detail answer arrives in requestSuccess(GetMtMsgResultBean), and the like list in
        // requestSuccess(FabulousResultBean). The numeric arguments are passed as the presenter
        // expects them.
        basePresenter.GetMtMsg(AttributeId, this);
        basePresenter.FabulousList(MyApplication.getInstance().getUserEntity().getUser_Id(), AttributeId, 1, 3, this); //点赞
        // initData creates the adapter that the comment-list answer fills, and initView then sends
        // that comment-list request.
        initData();
        initView();
    }

    private void initData() {
        // Made focusable in touch mode so the reply popup can move focus here and open the
        // keyboard.
        edSubmitContent.setFocusable(true);
        edSubmitContent.setFocusableInTouchMode(true);
        basePresenter = new BasePresenter(this, this);
        // Answered through requestSuccess(IsFavoritesResultBean) under the API name
        // API.IsFavorites, which sets the initial icon without a toast.
        basePresenter.IsFavorites(MyApplication.getInstance().getUserEntity().getUser_Id(), 3, AttributeId, this); //是否已收藏
        favoritesPopuwindow = new FavoritesPopuwindow(this);
        dynamicsAdapter = new RecyleKnowageDynamicsAdapter(this);
        // Vertical drags go to the enclosing ScrollView, so the comment list scrolls as part of
        // the page instead of inside its own box.
        layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        }; //禁止列表自身竖直滚动
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        rcView.setLayoutManager(layoutManager);
        rcView.setAdapter(dynamicsAdapter);
        // Tapping a comment opens the reply popup for that adapter position.
        dynamicsAdapter.setOnItemClickListener(new RecyleKnowageDynamicsAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                showPopuwindow(view, position);
            }
        });
        // Losing focus clears the reply hint and ReplyId in onFocusChange.
        edSubmitContent.setOnFocusChangeListener(this);
    }

    private void initView() {
        // Type 1 fills no header fields here; they come only from the detail response, and its
        // comments are fetched by the id itself. For types -1 and 0, author and title are shown at
        // once and then overwritten when the detail arrives.
        if (starttype == -1) { //调取搜索跳转过来的
            basePresenter.GetLPlist(resultBean.getDesc().get(Position).getId(), 10, 1, this);
            // Shows a default avatar, with app_load_fail as the fallback image if loading fails.
            Glide.with(ActivityConditionSearchHoleDynamicsActivity.this).load("http://file.app.example/upload/default_headimg.jpg").error(R.drawable.app_load_fail).into(ivHead);
            tvUserName.setText(resultBean.getDesc().get(Position).getAuthor());
            tvDynamicsTitle.setText(resultBean.getDesc().get(Position).getTitle());
            StrContent = resultBean.getDesc().get(Position).getAbstract();

        } else if (starttype == 0) { //调取收藏跳转过来的
            // Unlike the search case, this branch also shows the add time from the favourites
            // entry at once.
            basePresenter.GetLPlist(listResultBeans.getDesc().getMoxibustionLore().get(Position).getId(), 10, 1, this);
            Glide.with(ActivityConditionSearchHoleDynamicsActivity.this).load("http://file.app.example/upload/default_headimg.jpg").error(R.drawable.app_load_fail).into(ivHead);
            tvUserName.setText(listResultBeans.getDesc().getMoxibustionLore().get(Position).getAuthor());
            tvDynamicsTitle.setText(listResultBeans.getDesc().getMoxibustionLore().get(Position).getTitle());
            tvDynamicsTime.setText(listResultBeans.getDesc().getMoxibustionLore().get(Position).getAddtime());
            StrContent = listResultBeans.getDesc().getMoxibustionLore().get(Position).getAbstract();

        } else if (starttype == 1) { //位置即为信息ID
            basePresenter.GetLPlist(AttributeId, 10, 1, this);
        }
        // setOnScrollChangeListener exists only from Android 6.0 (API 23), so below that,
        // scrolling leaves the keyboard and reply state alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 监听用户滚动动作
            svScrollview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Acts only while the window's soft input mode is unspecified. In that case
                    // any scroll hides the keyboard, drops the reply target, and clears the typed
                    // text and the hint.
                    if (getWindow().getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(edSubmitContent.getWindowToken(), 0);
                        ReplyId=0;
                        edSubmitContent.setText("");
                        edSubmitContent.setHint("");
                    }
                }
            });
        }

    }

    /**
     * Callback for an answer that carries no data. After a comment submit it confirms the post and
     * empties the input. The progress dialog is hidden in every case.
     */
    @Override
    public void requestSuccess() {
        if (Showdialog_tag) {
            MyToast.getInstance().toast(this, getResources().getString(R.string.condition_comment_success));
            edSubmitContent.setText("");
        }
        dissmissProgress();
    }

    @Override
    public void showError(String msg) {
        // Hides the loading dialog before showing the message, so the toast is not left behind a
        // spinner.
        dissmissProgress();
        MyToast.getInstance().toast(this, msg);
    }

    /**
     * An empty or missing list returns early and leaves the previous list and the more button
     * unchanged. For example, 5 comments show the read-more row, while exactly 3 hide it.
     */
    @Override
    public void requestSuccess(GetLPlistResultBean listResultBeans) {
        if (listResultBeans.getDesc() == null || listResultBeans.getDesc().size() == 0) {
            return;
        }
        if (listResultBeans.getDesc().size() > 3) {
            llReadMoredynamics.setVisibility(View.VISIBLE);
        } else {
            llReadMoredynamics.setVisibility(View.GONE);
        }
        dynamicsAdapter.setResultBean(listResultBeans);
    }

    /**
     * 显示加载Dialog
     */
    public void showProgress(int resID) {
        // Cancels any earlier dialog first so only one loading dialog is held at a time.
        if (customProgressDialog != null)
            customProgressDialog.cancel();
        customProgressDialog = new CustomProgressDialog(this, getResources().getString(resID));
        customProgressDialog.show();
    }

    /**
     * 消失加载Dialog
     */
    public void dissmissProgress() {
        // Does nothing when no dialog was created or it is already hidden.
        if (customProgressDialog != null && customProgressDialog.isShowing()) {
            customProgressDialog.cancel();
        }
    }

    /**
     * Asks the user to confirm adding the article to favourites. onCancle and onFirm receive the
     * buttons once the listener is set after show.
     */
    public void showFragmentDialog() {
        fragmentDialog = FragmentCancleFirmDialog.getInstance();
        fragmentDialog.setDialogNote(getResources().getString(R.string.collection_knowlage_note));
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyTryUseDialogFragment);
        fragmentDialog.show(fragmentTransaction, "");
        fragmentDialog.setListener(this);
    }

    @Override
    public void onCancle(View v) {
        dissmissFragment();
    }

    @Override
    public void onFirm(View v) {
        // Nothing is sent while the start type left the article unresolved.
        if (AttributeId != -1) {
            basePresenter.ADDFavoriteslist(MyApplication.getInstance().getUserEntity().getUser_Id(), 3, AttributeId, (BaseViewInterface.IsFavoritesInterface) this);
        }
    }

    /**
     * 隐藏Fragment
     */
    public void dissmissFragment() {
        if (fragmentDialog != null)
            fragmentDialog.dismiss();
    }

    /**
     * Lists the same ids the injector wires, and the switch dispatches on the clicked view's id.
     */
    @OnClick({R.id.iv_back, R.id.iv_more, R.id.tv_xin_more, R.id.ll_read_moredynamics, R.id.tv_submit, R.id.iv_zan_logo, R.id.ll_collection})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back: //关闭按钮
                finish();
                break;
            case R.id.iv_more: //收藏加号
                // Removing a favourite needs FavoriteId from an earlier IsFavorites or add answer.
                // Otherwise the article is added as type 3.
                if (IsFavorites) { //表示    已收藏
                    basePresenter.DelFavorites(MyApplication.getInstance().getUserEntity().getUser_Id(), FavoriteId, this);//取消收藏
                } else { //未收藏
                    basePresenter.ADDFavoriteslist(MyApplication.getInstance().getUserEntity().getUser_Id(), 3, AttributeId, (BaseViewInterface.IsFavoritesInterface) this);
                }

                break;
            case R.id.tv_xin_more: //收藏菜单
                // The popup titles are reloaded from resources on every tap before the menu is
                // shown under the button.
                favoritesPopuwindow.setTitle(Arrays.asList(getResources().getStringArray(R.array.favorite_titles)));
                favoritesPopuwindow.showPopupMenu(tvXinMore);
                break;
            case R.id.iv_zan_logo: //点赞
                // The last argument is 1 when the article is already liked and 2 otherwise. A
                // success code then triggers a fresh FabulousList in
                // requestSuccess(checkResultSuccessBean), which redraws the count, names and icon.
                if (Ispass) {
                    basePresenter.Fabulous(MyApplication.getInstance().getUserEntity().getUser_Id(), AttributeId, 1, 1, this);
                } else {
                    basePresenter.Fabulous(MyApplication.getInstance().getUserEntity().getUser_Id(), AttributeId, 1, 2, this);
                }
                break;
            case R.id.ll_read_moredynamics: //获取更多评论信息
                // No new request is made. The adapter is told to show more of the list it already
                // holds, and the row hides itself.
                dynamicsAdapter.setIsAddMore(true);
                llReadMoredynamics.setVisibility(View.GONE);
                break;
            case R.id.tv_submit: //提交回复信息
                // Text is trimmed first, so input of only spaces counts as empty and shows a toast
                // instead of posting.
                if (!TextUtils.isEmpty(edSubmitContent.getText().toString().trim())) {
                    Showdialog_tag = true;
                    showProgress(R.string.Http_loading);
                    if (AttributeId != -1) {
                        // Sends the trimmed text, the current time from PublicMethodUtils, and
                        // ReplyId as a string. That string is "0" for a plain comment.
                        basePresenter.ADAJPL(AttributeId, MyApplication.getInstance().getUserEntity().getUser_Id(), PublicMethodUtils.refFormatNowDate1(), edSubmitContent.getText().toString().trim(), String.valueOf(ReplyId));
                    }
                } else {
                    MyToast.getInstance().toast(this, getResources().getString(R.string.app_toast_note12));
                }
                break;
        }
    }

    /**
     * Holds the latest reply popup so its option listeners can dismiss it.
     */
    PopupWindow popupWindow;

    /***
     * 回复评论Popuwindow
     *
     * @param view
     * @param position 评论位置
     */
    public void showPopuwindow(View view, final int position) {
        // A fresh popup is built on each comment tap from the reply layout, with two options:
        // reply and close.
        View contentview = LayoutInflater.from(this).inflate(R.layout.popuwindow_knowlage_reply_background, null);
        LinearLayout ll_takephoto_from_browse = (LinearLayout) contentview.findViewById(R.id.ll_takephoto_from_browse);
        LinearLayout ll_takephoto_from_camera = (LinearLayout) contentview.findViewById(R.id.ll_takephoto_from_camera);
        // The last argument makes the popup focusable, so it takes touch and key input while
        // shown.
        popupWindow = new PopupWindow(contentview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        contentview.measure(0, 0);
        contentview.getMeasuredWidth();
        contentview.getMeasuredHeight();
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.Popupwindow_Animation);
        // On older platform versions a PopupWindow closes on outside touches only when it has a
        // background drawable.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); //底部居中显示
        ll_takephoto_from_browse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //回复该评论
                popupWindow.dismiss();
                // Reads the adapter's current list, so position must still index it. The hint
                // shows the nickname of the comment being answered.
                edSubmitContent.setHint("回复" + dynamicsAdapter.getResultBean().getDesc().get(position).getNickName() + ":");
                edSubmitContent.requestFocus();          //输入控件获得焦点
                edSubmitContent.hasFocus();            //判断获得焦点情况
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // SHOW_FORCED opens the keyboard even though focus came from code rather than a
                // tap on the field.
                inputManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED); //显示软键盘
                // Set after the popup closes. It is cleared again on blur, on a qualifying scroll,
                // or never if the comment is posted while focus stays.
                ReplyId = dynamicsAdapter.getResultBean().getDesc().get(position).getId();
            }
        });
        ll_takephoto_from_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second option only closes the popup and leaves the reply state unchanged.
                popupWindow.dismiss();
            }
        });
    }

    @Override
    public void requestSuccess(IsFavoritesResultBean listResultBeans) { //判断是否收藏
        // One callback serves two APIs, so the API name picks the success code to test.
        // IsFavorites reports 10010 when the article is favourited, and ADDFavoriteslist reports
        // 10000 on success. For example, an IsFavorites answer with code 10010 and desc 12 sets
        // FavoriteId to 12 and the filled icon without a toast.
        if (listResultBeans.getApi().equals("API.IsFavorites")) { //判断是否收藏
            if (listResultBeans.getCode() == 10010) { //表示已收藏
                FavoriteId = listResultBeans.getDesc(); //表示收藏数据ID
                IsFavorites = true;
            } else {
                // desc is stored even when the article is not favourited.
                FavoriteId = listResultBeans.getDesc();
                IsFavorites = false;
            }
            SetFavorBackground(IsFavorites, false);
        } else if (listResultBeans.getApi().equals("API.ADDFavoriteslist")) { //添加收藏
            if (listResultBeans.getCode() == 10000) { //收藏成功
                FavoriteId = listResultBeans.getDesc(); //表示收藏数据ID
                IsFavorites = true;
            } else {
                FavoriteId = listResultBeans.getDesc();
                IsFavorites = false;
            }
            // Tag true adds a toast, since this answer follows a user action.
            SetFavorBackground(IsFavorites, true);
        }
    }

    /**
     * 设置是否已收藏
     * Tag true 表示操作完成设置  false为网络请求设置
     */
    public void SetFavorBackground(boolean IsFavorites, boolean Tag) {
        // The parameter IsFavorites shadows the field of the same name, so the icon follows the
        // argument.
        if (Tag) {
            if (IsFavorites) {
                ivMore.setImageResource(R.drawable.xinxin_point_press);
                MyToast.getInstance().toast(this, getResources().getString(R.string.condition_collection_success));
            } else {
                ivMore.setImageResource(R.drawable.xinxin_point_normal);
                MyToast.getInstance().toast(this, getResources().getString(R.string.condition_collection_fail));
            }
        } else {
            if (IsFavorites) {
                ivMore.setImageResource(R.drawable.xinxin_point_press);
            } else {
                ivMore.setImageResource(R.drawable.xinxin_point_normal);
            }
        }

    }

    @Override
    public void requestSuccess(checkResultSuccessBean listResultBeans) { //一般结果放回码
        // Dispatches on the API name in the answer. Each branch reads its own success code, and
        // answers for names not listed are ignored.
        if (listResultBeans.getApiMethod().equals("API.ADDFavoriteslist")) { //添加收藏
            if (listResultBeans.getCode() == 10000) {
                // The confirm dialog is closed whether adding succeeded or failed.
                dissmissFragment();
                MyToast.getInstance().toast(this, getResources().getString(R.string.condition_collection_success));
            } else {
                dissmissFragment();
                MyToast.getInstance().toast(this, listResultBeans.getMessage());
            }
        } else if (listResultBeans.getApiMethod().equals("API.Fabulous")) { //点赞接口
            // Only a successful like or unlike reloads the like list. A failure leaves the count
            // and icon as they were.
            if (listResultBeans.getCode() == 10000) { //点赞成功
                basePresenter.FabulousList(MyApplication.getInstance().getUserEntity().getUser_Id(), AttributeId, 1, 3, this); //点赞
            }
        } else if (listResultBeans.getApiMethod().equals("API.ADDFavoriteslist")) { //添加收藏
            if (listResultBeans.getCode() == 10000) {
                IsFavorites = true;
            }
            SetFavorBackground(IsFavorites, true);
        } else if (listResultBeans.getApiMethod().equals("API.DelFavorites")) { //取消收藏
            // On success the flag clears. On any other code it stays unchanged, and
            // SetFavorBackground shows the icon and toast for whatever state remains.
            if (listResultBeans.getCode() == 10000) {
                IsFavorites = false;
            }
            SetFavorBackground(IsFavorites, true);
        } else if (listResultBeans.getApiMethod().equals("API.IsFavorites")) { //是否已收藏
            // Code 10010 means favourited. The icon updates without a toast because this is a
            // status check.
            if (listResultBeans.getCode() == 10010) {
                IsFavorites = true;
            } else {
                IsFavorites = false;
            }
            SetFavorBackground(IsFavorites, false);
        }
    }

    @SuppressLint("JavascriptInterface")
    private void intWebview(String Html) {
        webview.setClickable(true);
        webview.setEnabled(true);
        webview.setFocusable(true);
        // 背景颜色
        webview.setBackgroundColor(0);
        webview.setLongClickable(true);
        // Together with the outer ScrollView, this keeps the page from resizing the window as a
        // scroll container.
        webview.setScrollContainer(false);
        webview.setScrollbarFadingEnabled(true);
        webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        WebSettings webSettings = webview.getSettings();

        webSettings.setJavaScriptEnabled(true);
        // 设置utf8编码
        webSettings.setDefaultTextEncodingName("utf-8");
        // 设置webview最适排板，适应手机屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        Log.e("编码：", webview.getSettings().getDefaultTextEncodingName());
        // A null base URL leaves relative links in the HTML with no base to resolve against. The
        // encoding argument matches the utf-8 default set above.
        webview.loadDataWithBaseURL(null, Html, "text/html", "UTF-8", null);
    }

    /**
     * The detail answer overwrites the author, title and text set from the passed list, and for
     * start type 1 it is the only source of these fields.
     */
    @Override
    public void requestSuccess(GetMtMsgResultBean listResultBeans) { //获取详情信息
        if (listResultBeans.getDesc() != null) {
            tvUserName.setText(listResultBeans.getDesc().getAuthor());
            tvDynamicsTitle.setText(listResultBeans.getDesc().getTitle());
            StrContent = listResultBeans.getDesc().getContent();
            intWebview(StrContent);
            StringBuffer buffer = new StringBuffer();
            // Expects Addtime shaped yyyy-MM-dd followed by the time. Characters 0–3, 5–6 and 8–9
            // become year, month and day with 年, 月 and 日, and a shorter string throws
            // StringIndexOutOfBoundsException.
            buffer.append(listResultBeans.getDesc().getAddtime().substring(0, 4) + "年" + listResultBeans.getDesc().getAddtime().substring(5, 7) + "月" + listResultBeans.getDesc().getAddtime().substring(8, 10) + "日");
            // 上午 is added when PublicMethodUtils.IsTranTime returns true, and 下午 otherwise.
            if (PublicMethodUtils.IsTranTime(listResultBeans.getDesc().getAddtime())) {
                buffer.append("    上午");
            } else {
                buffer.append("    下午");
            }
            // Appends everything from index 10 onward, which is the time part including the space
            // before it.
            buffer.append(listResultBeans.getDesc().getAddtime().substring(10, listResultBeans.getDesc().getAddtime().length()));
            tvDynamicsTime.setText(buffer.toString());

        }
    }

    @Override
    public void requestSuccess(FabulousResultBean listResultBeans) { //点赞接口解析
        // A missing desc leaves the like count, names and icon as they were.
        if (listResultBeans.getDesc() != null) {
            // For example, a count of 3 shows as "(3)".
            tvZanCounts.setText("(" + listResultBeans.getDesc().getCount() + ")");
            // Stored for the next like tap, which sends mode 1 or 2 depending on it.
            Ispass = listResultBeans.getDesc().isIspass();
            SetViewBackground(Ispass, ivZanLogo);
            StringBuffer buffer = new StringBuffer();
            // A count of 0 empties the names even if the users list is not empty. Otherwise the
            // names come from the users list, not from the count.
            if (listResultBeans.getDesc().getCount() != 0) {
                int size = listResultBeans.getDesc().getUsers().size();
                for (int i = 0; i < size; i++) {
                    // Adds 、 after every name except the last, so users A, B and C become "A、B、C".
                    if (i == size - 1) {
                        buffer.append(listResultBeans.getDesc().getUsers().get(i).getNickName());
                    } else {
                        buffer.append(listResultBeans.getDesc().getUsers().get(i).getNickName() + "、");
                    }
                }
                tvZanNames.setText(buffer.toString());
            } else {
                tvZanNames.setText("");
            }
        }
    }

    /**
     * 设置点赞信息背景
     */
    public void SetViewBackground(boolean Ispass, ImageView imageView) {
        // Shows the selected like icon for a liked article and the plain one otherwise.
        if (Ispass) {
            imageView.setImageResource(R.drawable.zan_select);
        } else {
            imageView.setImageResource(R.drawable.zan);
        }
    }


    /**
     * Only the comment input registers this listener. On losing focus it drops the reply target
     * and its hint but keeps any typed text.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.ed_submit_content:
                if (hasFocus == false) {
                    edSubmitContent.setHint("");
                    ReplyId = 0;
                }
                break;
        }
    }

    /**
     * Html示例显示
     */

    private String HtmlContent() {
        // Builds a fixed UTF-8 HTML page with centred headings, seven numbered paragraphs
        // separated by line breaks, and a right-aligned signature. Its text is constant, so every
        // call returns an equal string.
        StringBuffer str = new StringBuffer();
        str.append("<html>")
                .append("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" />").append("<body>")
                .append("<p style=\"word-break:break-all; padding:5px;\">")
                .append("<h3> <p align=center>示例企业</p></h3>")
                .append("<h4> <p align=center>智能家居系统软件免责申明</p></h4>")
                .append("<P style=text-indent:1em;>")
                .append("为了有效的保护您的个人隐私不受侵犯，您所使用的示例企业（以下简 “我公司” ）网站 ")
                .append("(<a href=\"http://www.company.example\">www.company.example</a>)" + "下载的智能家居系统软件（以下简称“本软件”），对涉及到您个人资料的所有数据在互联网传输过程中都采用了先进的安全加固技术处理措施，以保证数据的安全传输。与此同时，在您使用本软件的同时，您已充分认知并承诺，您已完全接受我公司对于下列事项的名责：")
                .append("<br>")
                .append("<br>1.用户不得对本软件产品进行反向工程（reverse engineer）、反向编译（decompile）或反汇编（disassenble），违者以属于侵权行为，并自行承担由此产生的不得后果。")
                .append("<br>")
                .append("<br>2.本软件保证不含任何病毒，木马，等破坏用户数据的恶意代码，但是由于本软件产品可以通过网络等途径下载、传播，对于从非我公司指定站点下载的本软件产品软件我公司无法保证该软件是否感染计算机病毒、是否隐藏有伪装的特洛伊木马程序或黑客软件，不承担由此引起的直接和间接损害责任。")
                .append("<br>")
                .append("<br>3.本软件会不断更新，以便及时为用户提供新功能和修正软件中的BUG。同时我公司保证本软件的升级模块中也不包含有任何旨在破坏用户数据恶意代码。")
                .append("<br>")
                .append("<br>4.因不可抗力、不可预见等因素导致您不能正常使用本软件，我公司不承担任何责任。")
                .append("<br>")
                .append("<br>5.如果用户自行安装本软件、即表明用户信任软件作者，自愿选择安装本软件，并接受本协议所有条款。如果用户不接受本协议，请选择退出使用并卸载本软件。")
                .append("<br>")
                .append("<br>6.在未经我公司书面同意的情况下，不得把我公司下载所提供的任何信以任何方式有偿或无偿地提供给任何无关的第三方，否则我公司将追究其法律责任。")
                .append("<br>")
                .append("<br>7.本服务条款的解释权与修改权属于我公司。")
                .append("<br>").append("<br>")
                .append("<h4><p align=right>示例企业</p></h4>")
                .append("<h4><p align=right>2015年8月26日</p></h4>").append("</p></span>").append("</body>")
                .append("</html>");
        return str.toString();
    }


}
