/*
 * Binds each view of the article detail activity to the matching field on the target, looking it
 * up by resource id through the ButterKnife finder. Each lookup carries a description naming the
 * field and, for clickable views, the method, which the finder reports when a required view is
 * missing from the layout. Seven views get a listener that forwards every click to the target's
 * single onClick, and that method then switches on the view id. reset nulls the same seventeen
 * fields so the target no longer refers to the views.
 */
package com.ixvivan.yssa.main.Condition;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.widget.CircleImageView;

public class ActivityConditionSearchHoleDynamicsActivity$$ViewInjector {
  /**
   * source is the object the finder searches for views, while target receives them. Each found
   * view is cast to the type of its field, so if the layout gives an id to a different widget
   * type, the cast fails with a ClassCastException at that step.
   */
  public static void inject(ButterKnife.Finder finder, final ActivityConditionSearchHoleDynamicsActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = (ImageView) view;
    // The anonymous listener captures target, which is why the parameter is final. Every wired
    // view passes itself as p0, so onClick can tell them apart by id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_dynamics_time, "field 'tvDynamicsTime'");
    target.tvDynamicsTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_zan_counts, "field 'tvZanCounts'");
    target.tvZanCounts = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_zan_names, "field 'tvZanNames'");
    target.tvZanNames = (TextView) view;
    view = finder.findRequiredView(source, R.id.rc_view, "field 'rcView'");
    target.rcView = (RecyclerView) view;
    // The description names both the field and onClick because this view is stored and also gets a
    // click listener.
    view = finder.findRequiredView(source, R.id.ll_read_moredynamics, "field 'llReadMoredynamics' and method 'onClick'");
    target.llReadMoredynamics = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_dynamics_title, "field 'tvDynamicsTitle'");
    target.tvDynamicsTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.ed_submit_content, "field 'edSubmitContent'");
    target.edSubmitContent = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The cast is to the CircleImageView widget, so the layout must declare that custom view under
    // iv_head.
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = (CircleImageView) view;
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = (WebView) view;
    view = finder.findRequiredView(source, R.id.iv_zan_logo, "field 'ivZanLogo' and method 'onClick'");
    target.ivZanLogo = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_collection, "field 'llCollection' and method 'onClick'");
    target.llCollection = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.sv_scrollview, "field 'svScrollview'");
    target.svScrollview = (ScrollView) view;
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
    target.ivMore = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The cast is to ImageView, matching the declared type of tvXinMore.
    view = finder.findRequiredView(source, R.id.tv_xin_more, "field 'tvXinMore' and method 'onClick'");
    target.tvXinMore = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears all the fields set by inject. The click listeners stay attached to the views
   * themselves, since only the references held by the target are dropped.
   */
  public static void reset(ActivityConditionSearchHoleDynamicsActivity target) {
    target.ivBack = null;
    target.tvUserName = null;
    target.tvDynamicsTime = null;
    target.tvZanCounts = null;
    target.tvZanNames = null;
    target.rcView = null;
    target.llReadMoredynamics = null;
    target.tvDynamicsTitle = null;
    target.edSubmitContent = null;
    target.tvSubmit = null;
    target.ivHead = null;
    target.webview = null;
    target.ivZanLogo = null;
    target.llCollection = null;
    target.svScrollview = null;
    target.ivMore = null;
    target.tvXinMore = null;
  }
}
