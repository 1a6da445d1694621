/*
 * Binds the home fragment's ten views from its layout to their fields and routes taps on the back,
 * search and delete icons to the fragment's onClick. inject has to run before the fragment touches
 * any of these fields, and reset nulls them all once the view is gone.
 */
package com.ixvivan.yssa.main.main;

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

public class FragemtMainHomeFragment$$ViewInjector {
  /**
   * findRequiredView throws with the quoted description when an id is missing. The layout must
   * therefore contain all ten ids, including the toolbar, the empty layout and the swipe-refresh
   * container.
   */
  public static void inject(ButterKnife.Finder finder, final com.ixvivan.yssa.main.main.FragemtMainHomeFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = (ImageView) view;
    // The three clickable icons share one handler. FragemtMainHomeFragment.onClick switches on the
    // id and acts only for im_delete.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.etSearch, "field 'etSearch'");
    target.etSearch = (EditText) view;
    view = finder.findRequiredView(source, R.id.im_search, "field 'imSearch' and method 'onClick'");
    target.imSearch = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.im_delete, "field 'imDelete' and method 'onClick'");
    target.imDelete = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.iv_humman_organ_icon, "field 'ivHummanOrganIcon'");
    target.ivHummanOrganIcon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_search_function, "field 'tvSearchFunction'");
    target.tvSearchFunction = (TextView) view;
    view = finder.findRequiredView(source, R.id.rc_view, "field 'rcView'");
    target.rcView = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.emptyLayout, "field 'emptyLayout'");
    target.emptyLayout = (EmptyLayout) view;
    view = finder.findRequiredView(source, R.id.srl, "field 'srl'");
    target.srl = (SwipeRefreshLayout) view;
  }

  /**
   * Reached through ButterKnife.reset in the fragment's onDestroyView. Afterwards srl is null, and
   * the fragment's request callbacks test that to ignore results that arrive late.
   */
  public static void reset(com.ixvivan.yssa.main.main.FragemtMainHomeFragment target) {
    target.ivBack = null;
    target.etSearch = null;
    target.imSearch = null;
    target.imDelete = null;
    target.toolbar = null;
    target.ivHummanOrganIcon = null;
    target.tvSearchFunction = null;
    target.rcView = null;
    target.emptyLayout = null;
    target.srl = null;
  }
}
