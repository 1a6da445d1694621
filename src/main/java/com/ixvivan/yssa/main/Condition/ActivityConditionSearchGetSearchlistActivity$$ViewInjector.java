/*
 * Binds the search screen's views into the activity's fields and sends clicks on the back, search
 * and clear icons to its single onClick handler. reset clears those fields again. findRequiredView
 * fails with the given description when an id is not in the inflated layout, so the layout must
 * contain all six ids before inject runs.
 */
package com.ixvivan.yssa.main.Condition;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.ixvivan.yssa.main.R;

public class ActivityConditionSearchGetSearchlistActivity$$ViewInjector {
  /**
   * Each clickable view is looked up into view, stored in its field, and then given a listener
   * that forwards the clicked view, so onClick tells the three apart by id.
   */
  public static void inject(ButterKnife.Finder finder, final ActivityConditionSearchGetSearchlistActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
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
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.im_delete, "field 'imDelete' and method 'onClick'");
    target.imDelete = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.rcView = (RecyclerView) finder.findRequiredView(source, R.id.rc_view, "field 'rcView'");
    view = finder.findRequiredView(source, R.id.rc_view_search, "field 'rcViewSearch'");
    target.rcViewSearch = (RecyclerView) view;
  }

  /**
   * Nulls every injected reference so the activity stops holding its views after teardown.
   */
  public static void reset(ActivityConditionSearchGetSearchlistActivity target) {
    target.ivBack = null;
    target.etSearch = null;
    target.imSearch = null;
    target.imDelete = null;
    target.rcView = null;
    target.rcViewSearch = null;
  }
}
