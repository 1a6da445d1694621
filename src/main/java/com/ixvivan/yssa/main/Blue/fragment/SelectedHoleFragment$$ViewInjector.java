/*
 * Binds the fragment's layout views to its fields and wires three of them to its click handler,
 * and later clears those fields. inject must run after the layout is inflated, and reset drops the
 * view references again when the view goes away.
 */
package com.ixvivan.yssa.main.Blue.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.ButterKnife;

import com.universalvideoview.UniversalMediaController;
import com.universalvideoview.UniversalVideoView;
import com.ixvivan.yssa.main.R;

public class SelectedHoleFragment$$ViewInjector {
  /**
   * Each view is looked up by id in source and cast to its field's type. findRequiredView also
   * gets text naming the field, so a missing view can be reported, and a view of another type
   * fails the cast.
   */
  public static void inject(ButterKnife.Finder finder, final com.ixvivan.yssa.main.Blue.fragment.SelectedHoleFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.video_view, "field 'videoView'");
    target.videoView = (VideoView) view;
    view = finder.findRequiredView(source, R.id.section_label, "field 'sectionLabel'");
    target.sectionLabel = (TextView) view;
    // The play icon and the close and detail labels all forward to the single target.onClick,
    // which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.iv_video_play, "field 'ivVideoPlay' and method 'onClick'");
    target.ivVideoPlay = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_blue_control_close, "field 'tvBlueControlClose' and method 'onClick'");
    target.tvBlueControlClose = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_blue_control_detail, "field 'tvBlueControlDetail' and method 'onClick'");
    target.tvBlueControlDetail = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.unvideo_View, "field 'unvideoView'");
    target.unvideoView = (UniversalVideoView) view;
    view = finder.findRequiredView(source, R.id.media_controller, "field 'mediaController'");
    target.mediaController = (UniversalMediaController) view;
    view = finder.findRequiredView(source, R.id.video_layout, "field 'videoLayout'");
    target.videoLayout = (FrameLayout) view;
  }
  /**
   * Nulls every field that inject set, so the fragment keeps no views once its view is destroyed.
   * The click listeners set on the views are left in place.
   */
  public static void reset(com.ixvivan.yssa.main.Blue.fragment.SelectedHoleFragment target) {
    target.videoView = null;
    target.sectionLabel = null;
    target.ivVideoPlay = null;
    target.tvBlueControlClose = null;
    target.tvBlueControlDetail = null;
    target.unvideoView = null;
    target.mediaController = null;
    target.videoLayout = null;
  }
}
