/*
 * Binds the four views of the nickname screen to the activity's fields and sends clicks on the
 * back, save and delete controls to the activity's onClick. Each lookup through the finder
 * requires its view to exist, and the message names the field to report if it is missing. reset
 * sets all four fields back to null.
 */
package com.ixvivan.yssa.main.Person.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvivan.yssa.main.R;

public class ActivityAccountInfoNameResvoeActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ActivityAccountInfoNameResvoeActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The text field is stored so the nickname can be read and written, but it receives no click
    // listener.
    view = finder.findRequiredView(source, R.id.ed_regist_phone, "field 'edRegistPhone'");
    target.edRegistPhone = (EditText) view;
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }
  /**
   * Clears only the field references. The listeners set in inject remain on the views.
   */
  public static void reset(ActivityAccountInfoNameResvoeActivity target) {
    target.ivBack = null;
    target.tvSave = null;
    target.edRegistPhone = null;
    target.ivDelete = null;
  }
}
