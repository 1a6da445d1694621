/*
 * Binds the views of ActivityConditionAddFamilyActivity and unbinds them again. inject looks up
 * each view by its resource id in source, casts it to the declared field type and stores it on the
 * target. For thirteen of the views it also sets a click listener that passes the click to
 * target.onClick(View), which then decides what to do by view id. reset sets the same fields back
 * to null and leaves the listeners on the views. The field names and view types here must match
 * the fields declared on the activity, or the assignments and casts no longer line up.
 */
package com.ixvivan.yssa.main.Condition.Family;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.widget.CircleImageView;
import com.ixvivan.yssa.main.widget.SlideSwitch;

public class ActivityConditionAddFamilyActivity$$ViewInjector {
  /**
   * Does one required lookup for each of the 34 annotated fields, in declaration order, and sets
   * each field before the next lookup. target is final so the anonymous listeners can capture it.
   * source is what the finder searches, so the activity itself when called from onCreate after
   * setContentView.
   */
  public static void inject(ButterKnife.Finder finder, final ActivityConditionAddFamilyActivity target, Object source) {
    View view;
    // The third argument names the field, and the method if there is one, so the failure raised
    // when a required view is missing from the layout says which binding broke.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = (ImageView) view;
    // Every listener in this method just forwards the clicked view to one shared target.onClick.
    // Wiring a new clickable view therefore needs a matching case in that switch, or the click
    // does nothing.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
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
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Fields that get no listener are cast and assigned in one step; a layout view of another type
    // makes the cast throw a ClassCastException.
    target.rcView = (RecyclerView) finder.findRequiredView(source, R.id.rc_view, "field 'rcView'");
    view = finder.findRequiredView(source, R.id.rc_view1, "field 'rcView1'");
    target.rcView1 = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.ed_phone, "field 'edPhone'");
    target.edPhone = (EditText) view;
    view = finder.findRequiredView(source, R.id.ed_msg_code, "field 'edMsgCode'");
    target.edMsgCode = (EditText) view;
    // The access-code button is bound as a TextView, so the layout may use any TextView subclass
    // for it.
    view = finder.findRequiredView(source, R.id.bt_access_code, "field 'btAccessCode' and method 'onClick'");
    target.btAccessCode = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.edName = (EditText) finder.findRequiredView(source, R.id.ed_name, "field 'edName'");
    view = finder.findRequiredView(source, R.id.ed_passwad, "field 'edPasswad'");
    target.edPasswad = (EditText) view;
    view = finder.findRequiredView(source, R.id.ed_passwad_again, "field 'edPasswadAgain'");
    target.edPasswadAgain = (EditText) view;
    view = finder.findRequiredView(source, R.id.iv_more_choice, "field 'ivMoreChoice' and method 'onClick'");
    target.ivMoreChoice = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.edTvRelate = (EditText) finder.findRequiredView(source, R.id.ed_tv_relate, "field 'edTvRelate'");
    view = finder.findRequiredView(source, R.id.iv_relate_more, "field 'ivRelateMore' and method 'onClick'");
    target.ivRelateMore = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.llRelate = (LinearLayout) finder.findRequiredView(source, R.id.ll_relate, "field 'llRelate'");
    view = finder.findRequiredView(source, R.id.tv_firm, "field 'tvFirm' and method 'onClick'");
    target.tvFirm = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.llPermissManage = (LinearLayout) finder.findRequiredView(source, R.id.ll_permiss_manage, "field 'llPermissManage'");
    view = finder.findRequiredView(source, R.id.et_family_permison, "field 'etFamilyPermison'");
    target.etFamilyPermison = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_relative_titile, "field 'tvRelativeTitile'");
    target.tvRelativeTitile = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_camera_up_head, "field 'llCameraUpHead' and method 'onClick'");
    target.llCameraUpHead = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.cvFamilyHead = (CircleImageView) finder.findRequiredView(source, R.id.cv_family_head, "field 'cvFamilyHead'");
    // The birthday field is bound as a clickable TextView, not an EditText, so the date is only
    // set through the picker that the click opens.
    view = finder.findRequiredView(source, R.id.et_framily_brithday, "field 'etFramilyBrithday' and method 'onClick'");
    target.etFramilyBrithday = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_framily_brithday, "field 'ivFramilyBrithday' and method 'onClick'");
    target.ivFramilyBrithday = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_add_exit_family, "field 'llAddExitFamily' and method 'onClick'");
    target.llAddExitFamily = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_add_unexit_family, "field 'llAddUnexitFamily' and method 'onClick'");
    target.llAddUnexitFamily = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_add_exit_account, "field 'tvAddExitAccount' and method 'onClick'");
    target.tvAddExitAccount = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_add_unexit_account, "field 'tvAddUnexitAccount' and method 'onClick'");
    target.tvAddUnexitAccount = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.tabs = (TabLayout) finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.ll_add_phone, "field 'llAddPhone'");
    target.llAddPhone = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ll_add_msg_code, "field 'llAddMsgCode'");
    target.llAddMsgCode = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ll_add_passwad, "field 'llAddPasswad'");
    target.llAddPasswad = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ll_add_passwad_firm, "field 'llAddPasswadFirm'");
    target.llAddPasswadFirm = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ll_add_FamilyRights, "field 'llAddFamilyRights'");
    target.llAddFamilyRights = (LinearLayout) view;
    // SlideSwitch is a project widget; the activity adds its change listener itself, later, in
    // initData.
    view = finder.findRequiredView(source, R.id.sl_switch, "field 'slSwitch'");
    target.slSwitch = (SlideSwitch) view;
    view = finder.findRequiredView(source, R.id.ll_add_family_name, "field 'llAddFamilyName'");
    target.llAddFamilyName = (LinearLayout) view;
  }

  /**
   * Clears all 34 fields so the activity stops referring to its views. It does not remove the
   * click listeners, so the views still point back at target until they are dropped.
   */
  public static void reset(ActivityConditionAddFamilyActivity target) {
    target.ivBack = null;
    target.ivAddMore = null;
    target.rcView = null;
    target.rcView1 = null;
    target.edPhone = null;
    target.edMsgCode = null;
    target.btAccessCode = null;
    target.edName = null;
    target.edPasswad = null;
    target.edPasswadAgain = null;
    target.ivMoreChoice = null;
    target.edTvRelate = null;
    target.ivRelateMore = null;
    target.llRelate = null;
    target.tvFirm = null;
    target.llPermissManage = null;
    target.etFamilyPermison = null;
    target.tvRelativeTitile = null;
    target.llCameraUpHead = null;
    target.cvFamilyHead = null;
    target.etFramilyBrithday = null;
    target.ivFramilyBrithday = null;
    target.llAddExitFamily = null;
    target.llAddUnexitFamily = null;
    target.tvAddExitAccount = null;
    target.tvAddUnexitAccount = null;
    target.tabs = null;
    target.llAddPhone = null;
    target.llAddMsgCode = null;
    target.llAddPasswad = null;
    target.llAddPasswadFirm = null;
    target.llAddFamilyRights = null;
    target.slSwitch = null;
    target.llAddFamilyName = null;
  }
}
