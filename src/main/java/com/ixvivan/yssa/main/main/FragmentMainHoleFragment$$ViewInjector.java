/*
 * Binds the fragment's seven view fields to views found by id in the given source, and routes
 * clicks on the search and delete icons to the fragment's onClick. inject must run after the
 * layout exists, and reset nulls the same fields once that layout is gone. Each lookup's text
 * argument names the field, and the method if any, that needs the view; the library uses it when
 * reporting a missing view.
 */
package com.ixvivan.yssa.main.main;

import android.view.View;

import butterknife.ButterKnife;

import com.ixvivan.yssa.main.R;

public class FragmentMainHoleFragment$$ViewInjector {
  /**
   * Each found view is cast to the field's declared type, so a layout whose id points to a
   * different widget class fails with a ClassCastException here.
   */
  public static void inject(ButterKnife.Finder finder, final com.ixvivan.yssa.main.main.FragmentMainHoleFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etSearch, "field 'etSearch'");
    target.etSearch = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.im_search, "field 'imSearch' and method 'onClick'");
    target.imSearch = (android.widget.ImageView) view;
    // Both icons share one forwarding listener shape, so onClick must tell them apart by view id.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.im_delete, "field 'imDelete' and method 'onClick'");
    target.imDelete = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (android.support.v7.widget.Toolbar) view;
    view = finder.findRequiredView(source, R.id.rc_view, "field 'rcView'");
    target.rcView = (android.support.v7.widget.RecyclerView) view;
    view = finder.findRequiredView(source, R.id.emptyLayout, "field 'emptyLayout'");
    target.emptyLayout = (com.ixvivan.yssa.main.widget.EmptyLayout.EmptyLayout) view;
    view = finder.findRequiredView(source, R.id.srl, "field 'srl'");
    target.srl = (android.support.v4.widget.SwipeRefreshLayout) view;
  }

  /**
   * Clears every field set by inject, so the fragment holds no references to views of a destroyed
   * layout.
   */
  public static void reset(com.ixvivan.yssa.main.main.FragmentMainHoleFragment target) {
    target.etSearch = null;
    target.imSearch = null;
    target.imDelete = null;
    target.toolbar = null;
    target.rcView = null;
    target.emptyLayout = null;
    target.srl = null;
  }
}
