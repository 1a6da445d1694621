/*
 * Connects a FragmentMainHomeLiveFragment to its inflated layout. inject looks up each view by id
 * through ButterKnife's finder and casts it into the matching field of the fragment. For clickable
 * views it also installs a listener that forwards the click to the fragment's single onClick,
 * whose switch on view id decides what happens. reset sets the same thirty fields back to null,
 * and the fragment calls it from onDestroyView, so inject and reset bracket the lifetime of the
 * view.
 */
package com.ixvivan.yssa.main.main;

import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tubb.smrv.SwipeMenuRecyclerView;
import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.widget.CircleImageView;

public class FragmentMainHomeLiveFragment$$ViewInjector {
  /**
   * Every lookup is required: a missing id makes findRequiredView fail with the description
   * string, which names the field and, for clickable views, the onClick method as well.
   */
  public static void inject(ButterKnife.Finder finder, final FragmentMainHomeLiveFragment target, Object source) {
    View view;
    // etSearch gets a click listener too, but the fragment's switch has no case for it, so the
    // search screen is actually opened by the focus listener the fragment installs.
    view = finder.findRequiredView(source, R.id.etSearch, "field 'etSearch' and method 'onClick'");
    target.etSearch = (EditText) view;
    // The anonymous listener captures the final target, so a click on this view calls the
    // fragment's onClick with the clicked view, and the fragment tells views apart by id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.im_search, "field 'imSearch' and method 'onClick'");
    target.imSearch = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.im_delete, "field 'imDelete' and method 'onClick'");
    target.imDelete = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // ll_add_condition_plan is one of five ids that the fragment's onClick sends to the same plan
    // screen with the current user id.
    view = finder.findRequiredView(source, R.id.ll_add_condition_plan, "field 'llAddConditionPlan' and method 'onClick'");
    target.llAddConditionPlan = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_add_family_condition_plan, "field 'llAddFamilyConditionPlan' and method 'onClick'");
    target.llAddFamilyConditionPlan = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // Views without a click handler are found and cast in one statement; a view of the wrong type
    // fails the cast with ClassCastException while the layout is being bound.
    target.rcView = (SwipeMenuRecyclerView) finder.findRequiredView(source, R.id.rc_view, "field 'rcView'");
    view = finder.findRequiredView(source, R.id.rl_mycondition_list, "field 'rlMyconditionList'");
    target.rlMyconditionList = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.ll_condition_mylist, "field 'llConditionMylist'");
    target.llConditionMylist = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ll_add_condition_plan1, "field 'llAddConditionPlan1' and method 'onClick'");
    target.llAddConditionPlan1 = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // rcViewFamily is a plain RecyclerView, while rcView is a SwipeMenuRecyclerView, which the
    // fragment's plan adapter uses for its delete menu.
    target.rcViewFamily = (RecyclerView) finder.findRequiredView(source, R.id.rc_view_family, "field 'rcViewFamily'");
    view = finder.findRequiredView(source, R.id.ll_condition_family_list, "field 'llConditionFamilyList'");
    target.llConditionFamilyList = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.rl_familycondition_list, "field 'rlFamilyconditionList'");
    target.rlFamilyconditionList = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rc_view_blue, "field 'rcViewBlue'");
    target.rcViewBlue = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.ll_condition_blue_list, "field 'llConditionBlueList'");
    target.llConditionBlueList = (LinearLayout) view;
    // ll_bluecondition_list is kept as a field and is also clickable; the fragment's switch opens
    // either the loading or the connecting Bluetooth screen for it.
    view = finder.findRequiredView(source, R.id.ll_bluecondition_list, "field 'llBlueconditionList' and method 'onClick'");
    target.llBlueconditionList = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_intelligent, "field 'llIntelligent' and method 'onClick'");
    target.llIntelligent = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_knowledge, "field 'llKnowledge' and method 'onClick'");
    target.llKnowledge = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_dissease_plan, "field 'llDisseasePlan' and method 'onClick'");
    target.llDisseasePlan = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_know_acupoint, "field 'llKnowAcupoint' and method 'onClick'");
    target.llKnowAcupoint = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.tvName = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_condition_count, "field 'tvConditionCount'");
    target.tvConditionCount = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_condition_time, "field 'tvConditionTime'");
    target.tvConditionTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_note_gone, "field 'tvNoteGone'");
    target.tvNoteGone = (TextView) view;
    // The avatar is a CircleImageView, and its click reaches the same onClick as the other views;
    // the fragment opens the account screen for it.
    view = finder.findRequiredView(source, R.id.iv_name_head, "field 'ivNameHead' and method 'onClick'");
    target.ivNameHead = (CircleImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_add_mycondition_plan, "field 'ivAddMyconditionPlan' and method 'onClick'");
    target.ivAddMyconditionPlan = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.toolbar = (Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // srl and svScrollview are bound without listeners here; the fragment links them itself so
    // that pull-to-refresh is enabled only at the top of the scroll.
    view = finder.findRequiredView(source, R.id.srl, "field 'srl'");
    target.srl = (SwipeRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.sv_scrollview, "field 'svScrollview'");
    target.svScrollview = (NestedScrollView) view;
    view = finder.findRequiredView(source, R.id.tv_add_mycondition, "field 'tvAddMycondition' and method 'onClick'");
    target.tvAddMycondition = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_add_mycondition, "field 'llAddMycondition' and method 'onClick'");
    target.llAddMycondition = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the fragment's fields are cleared; the click listeners set by inject are not removed
   * here. After this runs, fragment code that uses these fields must test them for null first.
   */
  public static void reset(FragmentMainHomeLiveFragment target) {
    target.etSearch = null;
    target.imSearch = null;
    target.imDelete = null;
    target.llAddConditionPlan = null;
    target.llAddFamilyConditionPlan = null;
    target.rcView = null;
    target.rlMyconditionList = null;
    target.llConditionMylist = null;
    target.llAddConditionPlan1 = null;
    target.rcViewFamily = null;
    target.llConditionFamilyList = null;
    target.rlFamilyconditionList = null;
    target.rcViewBlue = null;
    target.llConditionBlueList = null;
    target.llBlueconditionList = null;
    target.llIntelligent = null;
    target.llKnowledge = null;
    target.llDisseasePlan = null;
    target.llKnowAcupoint = null;
    target.tvName = null;
    target.tvConditionCount = null;
    target.tvConditionTime = null;
    target.tvNoteGone = null;
    target.ivNameHead = null;
    target.ivAddMyconditionPlan = null;
    target.toolbar = null;
    target.srl = null;
    target.svScrollview = null;
    target.tvAddMycondition = null;
    target.llAddMycondition = null;
  }
}
