/*
 * Connects the hole detail screen's fields to the views in its layout and routes clicks on five of
 * those views into the activity's onClick. The activity calls inject once, after setting its
 * content view. That call fills every view field and registers the click listeners. Reset later
 * sets the same fields back to null so the activity no longer holds the views.
 */
package com.ixvivan.yssa.main.Condition;

import android.view.View;

import butterknife.ButterKnife;

import com.ixvivan.yssa.main.R;

public class ActivityConditionHoleDetailActivity$$ViewInjector {
  /**
   * Each view is looked up in source by its id and then cast to the declared field type. If the
   * layout has a different widget type under that id, the cast throws ClassCastException. Target
   * is final because the anonymous click listeners below capture it and call back into it.
   */
  public static void inject(ButterKnife.Finder finder, final com.ixvivan.yssa.main.Condition.ActivityConditionHoleDetailActivity target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the id is missing. The quoted text
    // names the field and method that needed the view, so the failure says what depends on it.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = (android.widget.ImageView) view;
    // Every view clicked here goes to the same target.onClick. The activity then tells them apart
    // by switching on view.getId().
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Plain field bindings like this one register no listener; only the ids listed in the
    // activity's @OnClick get one.
    view = finder.findRequiredView(source, R.id.tv_hole_title, "field 'tvHoleTitle'");
    target.tvHoleTitle = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_hole_title1, "field 'tvHoleTitle1'");
    target.tvHoleTitle1 = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_hole_title_detail1, "field 'tvHoleTitleDetail1'");
    target.tvHoleTitleDetail1 = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.ll_condition_title1, "field 'llConditionTitle1'");
    target.llConditionTitle1 = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_hole_title2, "field 'tvHoleTitle2'");
    target.tvHoleTitle2 = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_hole_title_detail2, "field 'tvHoleTitleDetail2'");
    target.tvHoleTitleDetail2 = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.ll_condition_title2, "field 'llConditionTitle2'");
    target.llConditionTitle2 = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.iv_hole_detail1, "field 'ivHoleDetail1'");
    target.ivHoleDetail1 = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_hole_title3, "field 'tvHoleTitle3'");
    target.tvHoleTitle3 = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_hole_title_detail3, "field 'tvHoleTitleDetail3'");
    target.tvHoleTitleDetail3 = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.ll_condition_title3, "field 'llConditionTitle3'");
    target.llConditionTitle3 = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_hole_title4, "field 'tvHoleTitle4'");
    target.tvHoleTitle4 = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_hole_title_detail4, "field 'tvHoleTitleDetail4'");
    target.tvHoleTitleDetail4 = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.ll_condition_title4, "field 'llConditionTitle4'");
    target.llConditionTitle4 = (android.widget.LinearLayout) view;
    // Second of the five clickable views; its click reaches the same onClick switch, which has a
    // matching case for this id.
    view = finder.findRequiredView(source, R.id.iv_hole_detail2, "field 'ivHoleDetail2' and method 'onClick'");
    target.ivHoleDetail2 = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The favourite toggle; its click sends an add-favourite or remove-favourite request,
    // depending on the current state.
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
    target.ivMore = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_hole_detail0, "field 'ivHoleDetail0'");
    target.ivHoleDetail0 = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.rl_join_title, "field 'rlJoinTitle'");
    target.rlJoinTitle = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.slview_join, "field 'slviewJoin'");
    target.slviewJoin = (com.ixvivan.yssa.main.widget.MyScrollView) view;
    // The field name starts with tv but the field holds an ImageView, so the cast here is to
    // ImageView to match the declared field type.
    view = finder.findRequiredView(source, R.id.tv_xin_more, "field 'tvXinMore' and method 'onClick'");
    target.tvXinMore = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.video_view, "field 'videoView'");
    target.videoView = (android.widget.VideoView) view;
    // The play button; clicking it runs the same choice between local and streamed playback that
    // the activity makes on start-up.
    view = finder.findRequiredView(source, R.id.iv_video_play, "field 'ivVideoPlay' and method 'onClick'");
    target.ivVideoPlay = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.media_controller, "field 'mediaController'");
    target.mediaController = (com.universalvideoview.UniversalMediaController) view;
    view = finder.findRequiredView(source, R.id.video_layout, "field 'videoLayout'");
    target.videoLayout = (android.widget.FrameLayout) view;
    // Note the mixed-case id unvideo_View; the R.id constant must match the layout exactly or
    // findRequiredView throws.
    view = finder.findRequiredView(source, R.id.unvideo_View, "field 'unvideoView'");
    target.unvideoView = (com.universalvideoview.UniversalVideoView) view;
  }

  /**
   * Sets each injected field back to null. The click listeners stay attached to the views; only
   * the activity's references are dropped.
   */
  public static void reset(com.ixvivan.yssa.main.Condition.ActivityConditionHoleDetailActivity target) {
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
    target.videoView = null;
    target.ivVideoPlay = null;
    target.mediaController = null;
    target.videoLayout = null;
    target.unvideoView = null;
  }
}
