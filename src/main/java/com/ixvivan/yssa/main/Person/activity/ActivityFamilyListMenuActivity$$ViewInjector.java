/*
 * Binds the views of the family list layout into the activity's fields and wires up their click
 * handling. ButterKnife.inject(this) in the activity reaches inject, with the activity itself as
 * the source. inject looks up each view by id, casts it to the field's type and stores it. Three
 * of the views also get click listeners that all forward to the activity's single onClick. reset
 * clears the same fields again, so it is the counterpart of inject.
 */
package com.ixvivan.yssa.main.Person.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tubb.smrv.SwipeMenuRecyclerView;
import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.widget.EmptyLayout.EmptyLayout;

public class ActivityFamilyListMenuActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ActivityFamilyListMenuActivity target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field and method, if the id is missing from the
    // layout. A layout that drops any of these ids therefore fails during onCreate rather than
    // later.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = (ImageView) view;
    // All three listeners call the same target.onClick, which tells the views apart by id. A new
    // clickable view needs both a listener here and a case in that switch.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_add_more, "field 'ivAddMore' and method 'onClick'");
    target.ivAddMore = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_add_care_family, "field 'llAddCareFamily' and method 'onClick'");
    target.llAddCareFamily = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The remaining views are bound as plain fields. Each cast must match the widget type declared
    // in the layout, or inject throws a ClassCastException.
    view = finder.findRequiredView(source, R.id.rc_view1, "field 'rcView1'");
    target.rcView1 = (SwipeMenuRecyclerView) view;
    view = finder.findRequiredView(source, R.id.rc_view2, "field 'rcView2'");
    target.rcView2 = (SwipeMenuRecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_family_title1, "field 'tvFamilyTitle1'");
    target.tvFamilyTitle1 = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_family_title2, "field 'tvFamilyTitle2'");
    target.tvFamilyTitle2 = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_family_title4, "field 'tvFamilyTitle4'");
    target.tvFamilyTitle4 = (TextView) view;
    view = finder.findRequiredView(source, R.id.rc_view3, "field 'rcView3'");
    target.rcView3 = (SwipeMenuRecyclerView) view;
    view = finder.findRequiredView(source, R.id.ll_family_title3, "field 'llFamilyTitle3'");
    target.llFamilyTitle3 = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.emptyLayout, "field 'emptyLayout'");
    target.emptyLayout = (EmptyLayout) view;
    view = finder.findRequiredView(source, R.id.srl, "field 'srl'");
    target.srl = (SwipeRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.scllview, "field 'scllview'");
    target.scllview = (NestedScrollView) view;
    view = finder.findRequiredView(source, R.id.iv_person_msg, "field 'ivPersonMsg'");
    target.ivPersonMsg = (TextView) view;
  }

  /**
   * Sets each field assigned by inject back to null so the activity drops its view references. The
   * click listeners stay attached to the views, because nothing here removes them.
   */
  public static void reset(ActivityFamilyListMenuActivity target) {
    target.ivBack = null;
    target.ivAddMore = null;
    target.llAddCareFamily = null;
    target.rcView1 = null;
    target.rcView2 = null;
    target.tvFamilyTitle1 = null;
    target.tvFamilyTitle2 = null;
    target.tvFamilyTitle4 = null;
    target.rcView3 = null;
    target.llFamilyTitle3 = null;
    target.emptyLayout = null;
    target.srl = null;
    target.scllview = null;
    target.ivPersonMsg = null;
  }
}
