/*
 * Binds the views of ActivityAddFamilyConditionActivity to its fields and sets up their click
 * handling. inject looks up each view by its resource id in source through the ButterKnife finder,
 * casts it to the field's declared type and stores it on the target. Seven of the views also get a
 * listener that hands the clicked view to target.onClick, where a switch on the view id picks the
 * action. reset clears the same twenty fields so the target stops holding the views. inject has to
 * run after the layout is set, because every lookup is required.
 */
package com.ixvivan.yssa.main.Condition.Family;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.widget.CircleImageView;

public class ActivityAddFamilyConditionActivity$$ViewInjector {
    /**
     * Every lookup goes through findRequiredView, which throws when the id is not found in source.
     * The description string names the field, and the method where one is bound, so a layout
     * missing any of these ids fails the whole injection at the first absent view.
     */
    public static void inject(ButterKnife.Finder finder, final ActivityAddFamilyConditionActivity target, Object source) {
        View view;
        // The shared local keeps the found view so a listener can be attached after the cast and
        // store. A view of a different class in the layout would fail the cast with
        // ClassCastException.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = (ImageView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        // All seven listeners forward to the same target.onClick, which picks the
                        // action by view id.
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.iv_add_more, "field 'ivAddMore' and method 'onClick'");
        target.ivAddMore = (ImageView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // Views that need no click handler are cast and stored in one step, without the shared
        // local.
        target.rcView = (RecyclerView) finder.findRequiredView(source, R.id.rc_view, "field 'rcView'");
        view = finder.findRequiredView(source, R.id.rc_view1, "field 'rcView1'");
        target.rcView1 = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.ed_phone, "field 'edPhone'");
        target.edPhone = (EditText) view;
        view = finder.findRequiredView(source, R.id.ed_msg_code, "field 'edMsgCode'");
        target.edMsgCode = (EditText) view;
        view = finder.findRequiredView(source, R.id.bt_access_code, "field 'btAccessCode' and method 'onClick'");
        target.btAccessCode = (TextView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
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
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        target.edTvRelate = (EditText) finder.findRequiredView(source, R.id.ed_tv_relate, "field 'edTvRelate'");
        // The activity's onClick switch has no case for iv_relate_more, so a tap here reaches
        // onClick and matches no branch.
        view = finder.findRequiredView(source, R.id.iv_relate_more, "field 'ivRelateMore' and method 'onClick'");
        target.ivRelateMore = (ImageView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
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
                new android.view.View.OnClickListener() {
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
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        target.cvFamilyHead = (CircleImageView) finder.findRequiredView(source, R.id.cv_family_head, "field 'cvFamilyHead'");
    }

    /**
     * Nulls every field that inject set, in the same order. The click listeners attached in inject
     * stay on the views.
     */
    public static void reset(ActivityAddFamilyConditionActivity target) {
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
    }
}
