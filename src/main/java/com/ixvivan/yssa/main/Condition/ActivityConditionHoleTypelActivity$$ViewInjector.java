/*
 * Binds each view the hole-type detail activity uses to its field and hooks up its click handlers.
 * inject looks up every id in source through the finder, casts the view to the field's declared
 * type and stores it on target. Four of the views (back, second detail image, favorite icon and
 * the more menu) also get a listener that forwards the clicked view to target.onClick. reset nulls
 * the same fields. inject must run after the layout is set, or the lookups fail.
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

public class ActivityConditionHoleTypelActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ActivityConditionHoleTypelActivity target, Object source) {
    View view;
    // findRequiredView fails with the quoted description in its message when the id is absent from
    // the layout, so a renamed or removed id shows up at inject time rather than as a later null
    // field.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = (ImageView) view;
    // The anonymous listener captures target, which is why the parameter is final, and passes the
    // clicked view on unchanged. The activity's single onClick then tells the clickable views
    // apart by their ids.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_hole_title, "field 'tvHoleTitle'");
    target.tvHoleTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_hole_title1, "field 'tvHoleTitle1'");
    target.tvHoleTitle1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_hole_title_detail1, "field 'tvHoleTitleDetail1'");
    target.tvHoleTitleDetail1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_condition_title1, "field 'llConditionTitle1'");
    target.llConditionTitle1 = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_hole_title2, "field 'tvHoleTitle2'");
    target.tvHoleTitle2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_hole_title_detail2, "field 'tvHoleTitleDetail2'");
    target.tvHoleTitleDetail2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_condition_title2, "field 'llConditionTitle2'");
    target.llConditionTitle2 = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.iv_hole_detail1, "field 'ivHoleDetail1'");
    target.ivHoleDetail1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_hole_title3, "field 'tvHoleTitle3'");
    target.tvHoleTitle3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_hole_title_detail3, "field 'tvHoleTitleDetail3'");
    target.tvHoleTitleDetail3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_condition_title3, "field 'llConditionTitle3'");
    target.llConditionTitle3 = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_hole_title4, "field 'tvHoleTitle4'");
    target.tvHoleTitle4 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_hole_title_detail4, "field 'tvHoleTitleDetail4'");
    target.tvHoleTitleDetail4 = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_condition_title4, "field 'llConditionTitle4'");
    target.llConditionTitle4 = (LinearLayout) view;
    // This image is both bound and made clickable, and its clicks reach the same shared onClick as
    // the other views.
    view = finder.findRequiredView(source, R.id.iv_hole_detail2, "field 'ivHoleDetail2' and method 'onClick'");
    target.ivHoleDetail2 = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
    target.ivMore = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_hole_detail0, "field 'ivHoleDetail0'");
    target.ivHoleDetail0 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.rl_join_title, "field 'rlJoinTitle'");
    target.rlJoinTitle = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.slview_join, "field 'slviewJoin'");
    target.slviewJoin = (MyScrollView) view;
    // Despite the tv prefix the field is an ImageView; the cast must match the view type declared
    // in the layout or it throws ClassCastException here.
    view = finder.findRequiredView(source, R.id.tv_xin_more, "field 'tvXinMore' and method 'onClick'");
    target.tvXinMore = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The WebView is bound like any other view, and loading its page is left to the activity.
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = (WebView) view;
    view = finder.findRequiredView(source, R.id.ll_condition_hole_type, "field 'llConditionHoleType'");
    target.llConditionHoleType = (LinearLayout) view;
  }

  /**
   * Clears every field that inject set, one for one; the click listeners attached in inject are
   * not removed here.
   */
  public static void reset(ActivityConditionHoleTypelActivity target) {
    target.ivBack = null;
    target.tvHoleTitle = null;
    target.tvHoleTitle1 = null;
    target.tvHoleTitleDetail1 = null;
    target.llConditionTitle1 = null;
    target.tvHoleTitle2 = null;
    target.tvHoleTitleDetail2 = null;
    target.llConditionTitle2 = null;
    target.ivHoleDetail1 = null;
    target.tvHoleTitle3 = null;
    target.tvHoleTitleDetail3 = null;
    target.llConditionTitle3 = null;
    target.tvHoleTitle4 = null;
    target.tvHoleTitleDetail4 = null;
    target.llConditionTitle4 = null;
    target.ivHoleDetail2 = null;
    target.ivMore = null;
    target.ivHoleDetail0 = null;
    target.rlJoinTitle = null;
    target.slviewJoin = null;
    target.tvXinMore = null;
    target.webview = null;
    target.llConditionHoleType = null;
  }
}
