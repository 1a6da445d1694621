/*
 * Binds the views of ActivityAccountInfoActivity for ButterKnife. inject looks up each view by id
 * in source through the Finder and casts it into the matching target field. For the clickable ids
 * it also attaches a listener that forwards the click to target.onClick, which then picks an
 * action by view id. reset nulls all sixteen bound fields, and inject needs the layout to be in
 * place already, since each id is looked up with findRequiredView.
 */
package com.ixvivan.yssa.main.Person.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.widget.CircleImageView;

public class ActivityAccountInfoActivity$$ViewInjector {
  /**
   * source is the object the Finder searches; the text after each id names the field and method
   * and is what findRequiredView reports when that view is absent.
   */
  public static void inject(ButterKnife.Finder finder, final ActivityAccountInfoActivity target, Object source) {
    // One local is reused for every lookup; each field is assigned from it before the next lookup
    // replaces it.
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    // The cast relies on the layout: the view under iv_back must be an ImageView, or a
    // ClassCastException is thrown here.
    target.ivBack = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.app_exit, "field 'appExit' and method 'onClick'");
    target.appExit = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.app_exit1, "field 'appExit1' and method 'onClick'");
    target.appExit1 = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // Display-only views: the five text and image fields bound without a listener are filled later
    // by the activity.
    view = finder.findRequiredView(source, R.id.tv_person_name, "field 'tvPersonName'");
    target.tvPersonName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_person_sex, "field 'tvPersonSex'");
    target.tvPersonSex = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_person_phone, "field 'tvPersonPhone'");
    target.tvPersonPhone = (TextView) view;
    view = finder.findRequiredView(source, R.id.cv_person_head, "field 'cvPersonHead'");
    // cvPersonHead is the CircleImageView the activity loads the user's picture into.
    target.cvPersonHead = (CircleImageView) view;
    view = finder.findRequiredView(source, R.id.ll_person_head, "field 'llPersonHead' and method 'onClick'");
    target.llPersonHead = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_person_name, "field 'llPersonName' and method 'onClick'");
    target.llPersonName = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_person_sex, "field 'llPersonSex' and method 'onClick'");
    target.llPersonSex = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_person_phone, "field 'llPersonPhone' and method 'onClick'");
    target.llPersonPhone = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_person_weixin, "field 'llPersonWeixin' and method 'onClick'");
    target.llPersonWeixin = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_person_passwad, "field 'llPersonPasswad' and method 'onClick'");
    target.llPersonPasswad = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // Field name, id and description all keep the spelling ll_pseron_gcc; the field assignment
    // must match the activity's declared name.
    view = finder.findRequiredView(source, R.id.ll_pseron_gcc, "field 'llPseronGcc' and method 'onClick'");
    target.llPseronGcc = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_weixin, "field 'tvWeixin'");
    target.tvWeixin = (TextView) view;
    // ll_app_exit, app_exit and app_exit1 are three separate views whose clicks the activity sends
    // to the same exit dialog.
    view = finder.findRequiredView(source, R.id.ll_app_exit, "field 'llAppExit' and method 'onClick'");
    target.llAppExit = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the fields are cleared; listeners set in inject stay attached to their views and still
   * refer to target.
   */
  public static void reset(ActivityAccountInfoActivity target) {
    target.ivBack = null;
    target.appExit = null;
    target.appExit1 = null;
    target.tvPersonName = null;
    target.tvPersonSex = null;
    target.tvPersonPhone = null;
    target.cvPersonHead = null;
    target.llPersonHead = null;
    target.llPersonName = null;
    target.llPersonSex = null;
    target.llPersonPhone = null;
    target.llPersonWeixin = null;
    target.llPersonPasswad = null;
    target.llPseronGcc = null;
    target.tvWeixin = null;
    target.llAppExit = null;
  }
}
