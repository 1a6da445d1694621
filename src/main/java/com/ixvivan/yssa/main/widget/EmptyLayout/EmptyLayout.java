/*
 * Builds one shared set of child views in code and reuses them for every state. show records the
 * state code, chooses which children are visible, fills in the texts, hides the bound content view
 * and shows this layout. The single button has one click handler that dispatches on the current
 * state. If a state has no listener or Activity set, tapping its button does nothing.
 */
package com.ixvivan.yssa.main.widget.EmptyLayout;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixvivan.yssa.main.widget.ScaleRuler.utils.DrawUtil;

/**
 * 列表的状态界面：加载中 / 空数据 / 加载失败 / 网络异常。
 * bindView 绑定内容控件：showSuccess 显示内容并隐藏本界面，其它状态隐藏内容并显示本界面。
 * 空数据按钮回调 setOnButtonEmptyClick，失败按钮回调 setOnButtonClick（重新加载），
 * 网络异常按钮由 setOnNetWorkClick 给的 Activity 打开系统网络设置。
 */
public class EmptyLayout extends LinearLayout {

    /**
     * State codes used by show and onButtonClick. The loading state has no button, so the dispatch
     * has no branch for it.
     */
    private static final int STATE_LOADING = 0;
    private static final int STATE_EMPTY = 1;
    private static final int STATE_ERROR = 2;
    private static final int STATE_NET = 3;

    private View mBindView;
    /**
     * Read only by onButtonClick, to pick the action for the button currently shown.
     */
    private int mState = STATE_LOADING;
    private OnClickListener mButtonClick;
    private OnClickListener mButtonEmptyClick;
    private Activity mNetWorkActivity;

    private final ProgressBar mProgressBar;
    private final ImageView mImage;
    private final TextView mTitle;
    private final TextView mSubTitle;
    private final Button mButton;

    public EmptyLayout(Context context) {
        this(context, null);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.WHITE);
        int margin = DrawUtil.dip2px(10);
        mProgressBar = new ProgressBar(context);
        mImage = new ImageView(context);
        mTitle = new TextView(context);
        mTitle.setTextColor(Color.DKGRAY);
        mTitle.setGravity(Gravity.CENTER);
        mTitle.setPadding(0, margin, 0, 0);
        mSubTitle = new TextView(context);
        mSubTitle.setTextColor(Color.GRAY);
        mSubTitle.setGravity(Gravity.CENTER);
        mButton = new Button(context);
        mButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClick(v);
            }
        });
        addView(mProgressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mSubTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        LayoutParams buttonParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        buttonParams.topMargin = margin;
        addView(mButton, buttonParams);
        // Starts hidden until one of the show methods runs.
        setVisibility(GONE);
    }

    /**
     * Without a bound view, the show methods only change this layout's own visibility.
     */
    public void bindView(View view) {
        mBindView = view;
    }

    public void setOnButtonClick(OnClickListener listener) {
        mButtonClick = listener;
    }

    public void setOnButtonEmptyClick(OnClickListener listener) {
        mButtonEmptyClick = listener;
    }

    public void setOnNetWorkClick(Activity activity) {
        mNetWorkActivity = activity;
    }

    public void showSuccess() {
        setVisibility(GONE);
        // The content view is shown only if bindView was called; otherwise this layout just hides.
        if (mBindView != null) {
            mBindView.setVisibility(VISIBLE);
        }
    }

    public void showLoading() {
        show(STATE_LOADING, "加载中…", null, 0, null);
    }

    public void showEmpty(String title) {
        show(STATE_EMPTY, title, null, 0, "刷新");
    }

    public void showEmpty(String title, String subTitle, int drawableRes) {
        // The button reads 刷新 when there is no subtitle and 去看看 otherwise. In both cases a tap
        // still goes to the empty listener.
        show(STATE_EMPTY, title, subTitle, drawableRes, subTitle == null ? "刷新" : "去看看");
    }

    public void showError() {
        showError("加载失败");
    }

    public void showError(String msg) {
        show(STATE_ERROR, msg, null, 0, "重新加载");
    }

    public void showErrorNet() {
        show(STATE_NET, "网络不可用，请检查网络设置", null, 0, "设置网络");
    }

    private void show(int state, String title, String subTitle, int drawableRes, String button) {
        mState = state;
        mProgressBar.setVisibility(state == STATE_LOADING ? VISIBLE : GONE);
        // Zero means no image: the previous image stays set but is hidden.
        if (drawableRes != 0) {
            mImage.setImageResource(drawableRes);
        }
        mImage.setVisibility(drawableRes != 0 ? VISIBLE : GONE);
        mTitle.setText(title);
        mSubTitle.setText(subTitle);
        // A null subtitle clears the text and hides the view.
        mSubTitle.setVisibility(subTitle != null ? VISIBLE : GONE);
        mButton.setText(button);
        // Loading passes a null button text, which hides the button so it cannot be tapped while
        // loading.
        mButton.setVisibility(button != null ? VISIBLE : GONE);
        if (mBindView != null) {
            mBindView.setVisibility(GONE);
        }
        setVisibility(VISIBLE);
    }

    private void onButtonClick(View v) {
        // Each branch needs both the matching state and its handler. A missing handler, or the
        // loading state, makes the tap do nothing.
        if (mState == STATE_EMPTY && mButtonEmptyClick != null) {
            mButtonEmptyClick.onClick(v);
        } else if (mState == STATE_ERROR && mButtonClick != null) {
            mButtonClick.onClick(v);
        } else if (mState == STATE_NET && mNetWorkActivity != null) {
            // The settings page is started from the given Activity, so no new-task flag is added.
            mNetWorkActivity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
        }
    }
}
