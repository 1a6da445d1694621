/*
 * Binds the views of the family-member condition page. inject looks up each required view id in
 * source through the ButterKnife Finder, casts it to the field's type and stores it on the
 * activity. It also wires the back and add buttons to the activity's onClick. reset sets the same
 * eight fields back to null.
 */
package com.ixvivan.yssa.main.Condition.Family;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.widget.CircleImageView;

public class ActivityFamilyPersonConditionActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.ixvivan.yssa.main.Condition.Family.ActivityFamilyPersonConditionActivity target, Object source) {
    View view;
    // The description string names the field and method, and ButterKnife uses it in the error it
    // raises when this required view cannot be found.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = (ImageView) view;
    // Both buttons forward to the single target.onClick, which tells them apart by view id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_add_more, "field 'ivAddMore' and method 'onClick'");
    target.ivAddMore = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_person_name, "field 'tvPersonName'");
    target.tvPersonName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_condition_count, "field 'tvConditionCount'");
    target.tvConditionCount = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_condition_totalcount, "field 'tvConditionTotalcount'");
    target.tvConditionTotalcount = (TextView) view;
    view = finder.findRequiredView(source, R.id.rc_view, "field 'rcView'");
    target.rcView = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_family_condition_title, "field 'tvFamilyConditionTitle'");
    target.tvFamilyConditionTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_person_head, "field 'ivPersonHead'");
    target.ivPersonHead = (CircleImageView) view;
  }

  /**
   * Clears every field that inject set, so the activity stops holding references to views from its
   * old layout.
   */
  public static void reset(com.ixvivan.yssa.main.Condition.Family.ActivityFamilyPersonConditionActivity target) {
    target.ivBack = null;
    target.ivAddMore = null;
    target.tvPersonName = null;
    target.tvConditionCount = null;
    target.tvConditionTotalcount = null;
    target.rcView = null;
    target.tvFamilyConditionTitle = null;
    target.ivPersonHead = null;
  }
}
