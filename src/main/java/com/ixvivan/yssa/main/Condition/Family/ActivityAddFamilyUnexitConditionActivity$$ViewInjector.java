/*
 * Binds each widget of the add-family layout to its matching field on
 * ActivityAddFamilyUnexitConditionActivity and hooks up click forwarding. inject finds every view
 * by resource id through ButterKnife's Finder, casts it to the field's type and stores it. For
 * views listed as click targets it also installs a listener that hands the clicked view to the
 * activity's single onClick, which tells the views apart by id. reset nulls the same fields. The
 * activity runs inject through ButterKnife.inject(this) right after setContentView, so the layout
 * must already hold every id looked up here.
 */
package com.ixvivan.yssa.main.Condition.Family;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.widget.CircleImageView;

public class ActivityAddFamilyUnexitConditionActivity$$ViewInjector {
    /**
     * Every lookup uses findRequiredView, so one absent id stops the whole binding with an error,
     * and the quoted text (the field name and, where present, the method name) is what that error
     * reports. Each cast also relies on the layout declaring a matching widget class: for example,
     * cv_family_head must be a CircleImageView or its assignment fails.
     */
    public static void inject(ButterKnife.Finder finder, final com.ixvivan.yssa.main.Condition.Family.ActivityAddFamilyUnexitConditionActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = (ImageView) view;
        // The anonymous listener captures the final target, so a tap reaches the same activity
        // instance that was injected. Every click-bound view below repeats this pattern, and all
        // of them share one onClick.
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
        // Text inputs such as this one get only a field and no listener; the activity reads their
        // values later when it submits or checks the phone.
        view = finder.findRequiredView(source, R.id.ed_tv_relate, "field 'edTvRelate'");
        target.edTvRelate = (EditText) view;
        view = finder.findRequiredView(source, R.id.iv_relate_more, "field 'ivRelateMore' and method 'onClick'");
        target.ivRelateMore = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.ll_relate, "field 'llRelate' and method 'onClick'");
        target.llRelate = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.ed_name, "field 'edName'");
        target.edName = (EditText) view;
        view = finder.findRequiredView(source, R.id.cv_family_head, "field 'cvFamilyHead' and method 'onClick'");
        target.cvFamilyHead = (CircleImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.ll_camera_up_head, "field 'llCameraUpHead' and method 'onClick'");
        target.llCameraUpHead = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.ed_phone, "field 'edPhone'");
        target.edPhone = (EditText) view;
        view = finder.findRequiredView(source, R.id.tv_relative_titile, "field 'tvRelativeTitile'");
        target.tvRelativeTitile = (TextView) view;
        view = finder.findRequiredView(source, R.id.ed_msg_code, "field 'edMsgCode'");
        target.edMsgCode = (EditText) view;
        // bt_access_code is cast to TextView, and the activity rewrites its text and colour during
        // the SMS countdown, which only needs TextView methods.
        view = finder.findRequiredView(source, R.id.bt_access_code, "field 'btAccessCode' and method 'onClick'");
        target.btAccessCode = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.ed_passwad, "field 'edPasswad'");
        target.edPasswad = (EditText) view;
        view = finder.findRequiredView(source, R.id.ed_passwad_again, "field 'edPasswadAgain'");
        target.edPasswadAgain = (EditText) view;
        view = finder.findRequiredView(source, R.id.tv_firm, "field 'tvFirm' and method 'onClick'");
        target.tvFirm = (TextView) view;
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
     * Clears the fifteen fields set by inject so the activity no longer holds references to the
     * views; listeners already attached to the views are left in place.
     */
    public static void reset(com.ixvivan.yssa.main.Condition.Family.ActivityAddFamilyUnexitConditionActivity target) {
        target.ivBack = null;
        target.ivAddMore = null;
        target.edTvRelate = null;
        target.ivRelateMore = null;
        target.llRelate = null;
        target.edName = null;
        target.cvFamilyHead = null;
        target.llCameraUpHead = null;
        target.edPhone = null;
        target.tvRelativeTitile = null;
        target.edMsgCode = null;
        target.btAccessCode = null;
        target.edPasswad = null;
        target.edPasswadAgain = null;
        target.tvFirm = null;
    }
}
