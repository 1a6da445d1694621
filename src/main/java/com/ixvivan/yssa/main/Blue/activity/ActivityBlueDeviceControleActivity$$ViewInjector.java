/*
 * Binds the views of the device control layout into the fields of an
 * ActivityBlueDeviceControleActivity. It also gives the tappable image and text controls listeners
 * that all forward to the activity's single onClick method. inject needs the layout to be already
 * set on source so every lookup can find its view. reset later clears the same fields so the
 * activity no longer holds the views.
 */
package com.ixvivan.yssa.main.Blue.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.widget.BlueSwitchButtom;
import com.ixvivan.yssa.main.widget.DoubleSeekBar;
import com.ixvivan.yssa.main.widget.ScaleRuler.view.DecimalScaleRulerView;
import com.ixvivan.yssa.main.widget.ScaleRuler.view.DecimalScaleRulerViewTest;
import com.ixvivan.yssa.main.widget.SeekBarPressure;

public class ActivityBlueDeviceControleActivity$$ViewInjector {
  /**
   * Looks up each id in source through the finder, casts the view to the field's declared type and
   * stores it on target. The description string passed with each id is what the finder reports
   * when that id is missing. A view of another class makes the cast throw ClassCastException. The
   * shared view local is overwritten by each step before it is used.
   */
  public static void inject(ButterKnife.Finder finder, final com.ixvivan.yssa.main.Blue.activity.ActivityBlueDeviceControleActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = (ImageView) view;
    // The listener captures the final target and passes the tapped view on unchanged, so
    // target.onClick has to tell the controls apart by the view's id.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        )
        {
          target.onClick(p0);
        }
      });
    // The temperature text is stored and made clickable, while the time text bound at
    // R.id.tv_blue_time below is only stored.
    view = finder.findRequiredView(source, R.id.tv_blue_temp, "field 'tvBlueTemp' and method 'onClick'");
    target.tvBlueTemp = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        )
        {
          target.onClick(p0);
        }
      });
    // The rulers, list, switch and layout containers are bound as fields only and get no listener
    // from this method.
    view = finder.findRequiredView(source, R.id.ruler_temp, "field 'rulerTemp'");
    target.rulerTemp = (DecimalScaleRulerView) view;
    view = finder.findRequiredView(source, R.id.tv_blue_time, "field 'tvBlueTime'");
    target.tvBlueTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.ruler_time, "field 'rulerTime'");
    // rulerTime is typed as DecimalScaleRulerViewTest, unlike rulerTemp, so the layout's
    // ruler_time view must be of that class for the cast to succeed.
    target.rulerTime = (DecimalScaleRulerViewTest) view;
    view = finder.findRequiredView(source, R.id.cv_blue_hole, "field 'cvBlueHole'");
    target.cvBlueHole = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.switch_buttom, "field 'switchButtom'");
    target.switchButtom = (BlueSwitchButtom) view;
    // The infrared and LED image controls are both stored and routed to the same onClick as every
    // other clickable view here.
    view = finder.findRequiredView(source, R.id.iv_hongwai_controle, "field 'ivHongwaiControle' and method 'onClick'");
    target.ivHongwaiControle = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        )
        {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_led_controle, "field 'ivLedControle' and method 'onClick'");
    target.ivLedControle = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        )
        {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_blue_condition_video, "field 'rlBlueConditionVideo'");
    target.rlBlueConditionVideo = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.ll_blue_condition_temp, "field 'llBlueConditionTemp'");
    target.llBlueConditionTemp = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ll_blue_condition_time, "field 'llBlueConditionTime'");
    target.llBlueConditionTime = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ll_hong_led_controle, "field 'llHongLedControle'");
    target.llHongLedControle = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_blue_current_time, "field 'tvBlueCurrentTime'");
    target.tvBlueCurrentTime = (TextView) view;
    // The two seek bars use different widget classes, DoubleSeekBar and SeekBarPressure, each
    // checked by its own cast.
    view = finder.findRequiredView(source, R.id.dbseekbar, "field 'dbseekbar'");
    target.dbseekbar = (DoubleSeekBar) view;
    view = finder.findRequiredView(source, R.id.sbp_seekbar, "field 'sbpSeekbar'");
    target.sbpSeekbar = (SeekBarPressure) view;
    view = finder.findRequiredView(source, R.id.tv_blue_center_time, "field 'tvBlueCenterTime'");
    target.tvBlueCenterTime = (TextView) view;
    // The add and subtract buttons for temperature and time share the single onClick target, so
    // that method must switch on their ids.
    view = finder.findRequiredView(source, R.id.iv_temp_del, "field 'ivTempDel' and method 'onClick'");
    target.ivTempDel = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        )
        {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_temp_add, "field 'ivTempAdd' and method 'onClick'");
    target.ivTempAdd = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        )
        {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_time_del, "field 'ivTimeDel' and method 'onClick'");
    target.ivTimeDel = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        )
        {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_time_add, "field 'ivTimeAdd' and method 'onClick'");
    target.ivTimeAdd = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        )
        {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_more_choice, "field 'ivMoreChoice' and method 'onClick'");
    target.ivMoreChoice = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        )
        {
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
        )
        {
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
        )
        {
          target.onClick(p0);
        }
      });
    // The pager is bound last and gets no listener.
    view = finder.findRequiredView(source, R.id.vp_hole_video_pager, "field 'vpHoleVideoPager'");
    target.vpHoleVideoPager = (ViewPager) view;
  }

  /**
   * Nulls every field that inject assigned, in the same order, so the activity drops its
   * references to the views. The click listeners set on those views are not removed here and still
   * refer to target.
   */
  public static void reset(com.ixvivan.yssa.main.Blue.activity.ActivityBlueDeviceControleActivity target) {
    target.ivBack = null;
    target.tvBlueTemp = null;
    target.rulerTemp = null;
    target.tvBlueTime = null;
    target.rulerTime = null;
    target.cvBlueHole = null;
    target.switchButtom = null;
    target.ivHongwaiControle = null;
    target.ivLedControle = null;
    target.rlBlueConditionVideo = null;
    target.llBlueConditionTemp = null;
    target.llBlueConditionTime = null;
    target.llHongLedControle = null;
    target.tvBlueCurrentTime = null;
    target.dbseekbar = null;
    target.sbpSeekbar = null;
    target.tvBlueCenterTime = null;
    target.ivTempDel = null;
    target.ivTempAdd = null;
    target.ivTimeDel = null;
    target.ivTimeAdd = null;
    target.ivMoreChoice = null;
    target.tvBlueControlClose = null;
    target.tvBlueControlDetail = null;
    target.vpHoleVideoPager = null;
  }
}
