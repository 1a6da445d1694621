/*
 * Binds the eight views of the exit-member form to the activity's fields by resource id. Five of
 * them, the back, more, relate icon, relate row and confirm views, send clicks to the activity's
 * onClick(View). The three EditTexts, for relation, name and phone, are bound as fields only,
 * which is why their description strings name no method. reset nulls all eight fields.
 */
package com.ixvivan.yssa.main.Condition.Family;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvivan.yssa.main.R;

public class ActivityAddFamilyExitConditionActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final ActivityAddFamilyExitConditionActivity target, Object source) {
        View view;
        // Each findRequiredView must find its id in source; if one is absent, binding stops there
        // and the description string names the field in the failure message.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_add_more, "field 'ivAddMore' and method 'onClick'");
        target.ivAddMore = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        // No click listener here; the activity itself attaches a focus listener, and only to the
        // phone field.
        view = finder.findRequiredView(source, R.id.ed_tv_relate, "field 'edTvRelate'");
        target.edTvRelate = (EditText) view;
        view = finder.findRequiredView(source, R.id.iv_relate_more, "field 'ivRelateMore' and method 'onClick'");
        target.ivRelateMore = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_relate, "field 'llRelate' and method 'onClick'");
        target.llRelate = (LinearLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        // The name and phone fields are plain bindings; the activity reads their text when the
        // phone check succeeds.
        view = finder.findRequiredView(source, R.id.ed_name, "field 'edName'");
        target.edName = (EditText) view;
        view = finder.findRequiredView(source, R.id.ed_phone, "field 'edPhone'");
        target.edPhone = (EditText) view;
        view = finder.findRequiredView(source, R.id.tv_firm, "field 'tvFirm' and method 'onClick'");
        target.tvFirm = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clears the field references only; the click listeners set in inject stay on their views.
     */
    public static void reset(ActivityAddFamilyExitConditionActivity target) {
        target.ivBack = null;
        target.ivAddMore = null;
        target.edTvRelate = null;
        target.ivRelateMore = null;
        target.llRelate = null;
        target.edName = null;
        target.edPhone = null;
        target.tvFirm = null;
    }
}
