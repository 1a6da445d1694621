/*
 * Binds the family screen's views onto an ActivityFamilyConditionListActivity. inject finds each
 * id in the source, casts it and stores it in the matching field. For the back icon, the add icon
 * and the message text it also sets a listener that forwards the click to the target's onClick,
 * and reset nulls the six fields again.
 */
package com.ixvivan.yssa.main.Condition;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvivan.yssa.main.R;

public class ActivityFamilyConditionListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ActivityFamilyConditionListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_add_more, "field 'ivAddMore' and method 'onClick'");
    target.ivAddMore = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.rcView = (RecyclerView) finder.findRequiredView(source, R.id.rc_view, "field 'rcView'");
    // The message text also gets a forwarding listener, so its clicks reach onClick along with
    // those of iv_back and iv_add_more.
    view = finder.findRequiredView(source, R.id.tv_message, "field 'tvMessage' and method 'onClick'");
    target.tvMessage = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.rcView1 = (RecyclerView) finder.findRequiredView(source, R.id.rc_view1, "field 'rcView1'");
    view = finder.findRequiredView(source, R.id.rc_view2, "field 'rcView2'");
    target.rcView2 = (RecyclerView) view;
  }

  /**
   * Clears only the field references; the listeners set in inject stay attached to their views.
   */
  public static void reset(ActivityFamilyConditionListActivity target) {
    target.ivBack = null;
    target.ivAddMore = null;
    target.rcView = null;
    target.tvMessage = null;
    target.rcView1 = null;
    target.rcView2 = null;
  }
}
