/*
 * Binds the search list screen's views onto an ActivityConditionSearchListActivity. inject looks
 * up each view by resource id in the source, casts it to the field's type and stores it. For the
 * back, search and delete icons it also installs a listener that forwards the click to the
 * target's onClick, and reset clears the same ten fields. inject needs the layout already set on
 * the source, which is why the activity calls ButterKnife.inject after setContentView.
 */
package com.ixvivan.yssa.main.Condition;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.widget.EmptyLayout.EmptyLayout;

public class ActivityConditionSearchListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ActivityConditionSearchListActivity target, Object source) {
    View view;
    // findRequiredView fails with an error that names the described field when the id is absent,
    // so a layout that drops one of these ids breaks the screen at startup instead of leaving a
    // null field.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = (ImageView) view;
    // All three clickable icons share the target's single onClick, which tells them apart by view
    // id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.etSearch = (EditText) finder.findRequiredView(source, R.id.etSearch, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.im_search, "field 'imSearch' and method 'onClick'");
    target.imSearch = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.im_delete, "field 'imDelete' and method 'onClick'");
    target.imDelete = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.rcView = (RecyclerView) finder.findRequiredView(source, R.id.rc_view, "field 'rcView'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.iv_humman_organ_icon, "field 'ivHummanOrganIcon'");
    target.ivHummanOrganIcon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_search_function, "field 'tvSearchFunction'");
    target.tvSearchFunction = (TextView) view;
    view = finder.findRequiredView(source, R.id.emptyLayout, "field 'emptyLayout'");
    target.emptyLayout = (EmptyLayout) view;
    view = finder.findRequiredView(source, R.id.srl, "field 'srl'");
    target.srl = (SwipeRefreshLayout) view;
  }

  /**
   * Nulls every view reference that inject set, so the target keeps no pointers to a discarded
   * view tree; the click listeners set in inject are not removed here.
   */
  public static void reset(ActivityConditionSearchListActivity target) {
    target.ivBack = null;
    target.etSearch = null;
    target.imSearch = null;
    target.imDelete = null;
    target.rcView = null;
    target.toolbar = null;
    target.ivHummanOrganIcon = null;
    target.tvSearchFunction = null;
    target.emptyLayout = null;
    target.srl = null;
  }
}
