/*
 * Binds the detail screen's views into the activity by resource id and routes clicks on three of
 * them to the activity's onClick. inject looks up each view through the ButterKnife Finder in
 * source, casts it to the field's type and stores it on target, so the layout must already be in
 * place when it runs. reset clears the same nine fields, after which the activity holds no view
 * references.
 */
package com.ixvivan.yssa.main.Condition;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.widget.MyScrollView;

public class ActivityConditionDiseaseDetailActivity$$ViewInjector {
    /**
     * Each findRequiredView call carries a description naming the field (and method, if any),
     * which ButterKnife uses in its error when the id is not found in source. That makes every one
     * of these views mandatory in the layout.
     */
    public static void inject(final ButterKnife.Finder finder, final com.ixvivan.yssa.main.Condition.ActivityConditionDiseaseDetailActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = (ImageView) view;
        // The listener holds target as a final capture and forwards the clicked view, so the
        // activity's single onClick tells the buttons apart by view id.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
        target.ivMore = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_hole_title, "field 'tvHoleTitle'");
        target.tvHoleTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
        target.webview = (WebView) view;
        view = finder.findRequiredView(source, R.id.ll_condition_title1, "field 'llConditionTitle1'");
        target.llConditionTitle1 = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.ll_disease_title, "field 'llDiseaseTitle'");
        target.llDiseaseTitle = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.slview_join, "field 'slviewJoin'");
        target.slviewJoin = (MyScrollView) view;
        view = finder.findRequiredView(source, R.id.rl_join_title, "field 'rlJoinTitle'");
        target.rlJoinTitle = (RelativeLayout) view;
        // The tv_xin_more view is cast to ImageView, not TextView, so the layout must declare it
        // as an ImageView or a subclass, or this cast fails.
        view = finder.findRequiredView(source, R.id.tv_xin_more, "field 'tvXinMore' and method 'onClick'");
        target.tvXinMore = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
    }

    /**
     * Only the field references are nulled; the click listeners set in inject stay attached to
     * their views.
     */
    public static void reset(com.ixvivan.yssa.main.Condition.ActivityConditionDiseaseDetailActivity target) {
        target.ivBack = null;
        target.ivMore = null;
        target.tvHoleTitle = null;
        target.webview = null;
        target.llConditionTitle1 = null;
        target.llDiseaseTitle = null;
        target.slviewJoin = null;
        target.rlJoinTitle = null;
        target.tvXinMore = null;
    }
}
