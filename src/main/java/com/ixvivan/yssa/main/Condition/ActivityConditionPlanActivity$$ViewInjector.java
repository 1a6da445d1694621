/*
 * Binds the layout's views into the fields of ActivityConditionPlanActivity and sends taps on some
 * of them to its one onClick handler; reset clears the same fields again. inject looks up each id
 * through the ButterKnife Finder against the given source and casts the result to the field's
 * declared type. For the ids that also carry a click binding, it installs a listener that passes
 * the tapped view on to target.onClick, which then tells the views apart by id. reset nulls all 24
 * fields that inject fills, so the activity must not touch those views after it runs.
 */
package com.ixvivan.yssa.main.Condition;

import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.widget.EmptyLayout.EmptyLayout;
import com.ixvivan.yssa.main.widget.MyGridView;

public class ActivityConditionPlanActivity$$ViewInjector {

    /**
     * Fills every field in one pass, in the order the ids are listed. A missing id makes
     * findRequiredView fail at this point, and the description string names the field in that
     * error. The steps after the failing one do not run, so a layout without, say, R.id.srl leaves
     * the earlier fields set and the later ones null.
     */
    public static void inject(ButterKnife.Finder finder, final ActivityConditionPlanActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.etSearch, "field 'etSearch'");
        // The cast relies on the layout declaring an EditText under R.id.etSearch; any other
        // widget type fails here with a ClassCastException before the rest of the bindings are
        // made.
        target.etSearch = (EditText) view;
        view = finder.findRequiredView(source, R.id.im_search, "field 'imSearch'");
        target.imSearch = (ImageView) view;
        // The description mentions both the field and the method, because this id is used twice:
        // it is stored in imDelete and also gets a click listener.
        view = finder.findRequiredView(source, R.id.im_delete, "field 'imDelete' and method 'onClick'");
        target.imDelete = (ImageView) view;
        // The anonymous listener captures target, which is why the parameter is final; it hands
        // the tapped view straight to the activity, and only the activity's switch on the view id
        // decides what happens.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        target.onClick(view);
                    }
                });
        // MyGridView is bound like any other view; only its cast type differs from a plain grid.
        view = finder.findRequiredView(source, R.id.gv_class_branch, "field 'gvClassBranch'");
        target.gvClassBranch = (MyGridView) view;
        // ivBack follows the same pattern of field plus listener; the activity's switch maps this
        // id to finishing the screen.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        target.onClick(view);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_symptom_acupoints, "field 'tvSymptomAcupoints' and method 'onClick'");
        target.tvSymptomAcupoints = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        target.onClick(view);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_history_read, "field 'tvHistoryRead' and method 'onClick'");
        target.tvHistoryRead = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        target.onClick(view);
                    }
                });
        // The horizontal organ strip; the activity later gives it a LinearLayoutManager and an
        // adapter, so it stays empty until then.
        view = finder.findRequiredView(source, R.id.rc_view, "field 'rcView'");
        target.rcView = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.iv_humman_organ_icon, "field 'ivHummanOrganIcon'");
        target.ivHummanOrganIcon = (ImageView) view;
        view = finder.findRequiredView(source, R.id.tv_organ_positive, "field 'tvOrganPositive' and method 'onClick'");
        target.tvOrganPositive = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        target.onClick(view);
                    }
                });
        view = finder.findRequiredView(source, R.id.sv_scrollview, "field 'svScrollview'");
        target.svScrollview = (NestedScrollView) view;
        // Two views drive the same toggle: this id and R.id.tv_organ_positive share one case in
        // the activity's switch.
        view = finder.findRequiredView(source, R.id.iv_organ_positive, "field 'ivOrganPositive' and method 'onClick'");
        target.ivOrganPositive = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        target.onClick(view);
                    }
                });
        // Bound here with no click listener; taps on its rows are handled by the adapter's own
        // item listener, which the activity sets.
        view = finder.findRequiredView(source, R.id.lv_attribute, "field 'lvAttribute'");
        target.lvAttribute = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.emptyLayout, "field 'emptyLayout'");
        target.emptyLayout = (EmptyLayout) view;
        // From here to tv_click_shou_right, each body-area label is bound both as a field and as a
        // click source. The activity maps each id to a fixed position in its organ list.
        view = finder.findRequiredView(source, R.id.tv_click_head, "field 'tvClickHead' and method 'onClick'");
        target.tvClickHead = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        target.onClick(view);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_click_jb, "field 'tvClickJb' and method 'onClick'");
        target.tvClickJb = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        target.onClick(view);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_click_chest, "field 'tvClickChest' and method 'onClick'");
        target.tvClickChest = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        target.onClick(view);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_click_fubu, "field 'tvClickFubu' and method 'onClick'");
        target.tvClickFubu = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        target.onClick(view);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_click_ey, "field 'tvClickEy' and method 'onClick'");
        target.tvClickEy = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        target.onClick(view);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_click_tui, "field 'tvClickTui' and method 'onClick'");
        target.tvClickTui = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        target.onClick(view);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_click_shou_left, "field 'tvClickShouLeft' and method 'onClick'");
        target.tvClickShouLeft = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        target.onClick(view);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_click_shou_right, "field 'tvClickShouRight' and method 'onClick'");
        target.tvClickShouRight = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        target.onClick(view);
                    }
                });
        // toolbar and srl are bound last. A missing toolbar id therefore stops the binding before
        // srl is set, and the refresh callbacks then fail on a null srl.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) view;
        view = finder.findRequiredView(source, R.id.srl, "field 'srl'");
        target.srl = (SwipeRefreshLayout) view;
    }

    /**
     * Clears only the field references in the same set inject fills. The click listeners stay
     * attached to the views, which keep calling target.onClick for as long as those views exist.
     */
    public static void reset(ActivityConditionPlanActivity target) {
        target.etSearch = null;
        target.imSearch = null;
        target.imDelete = null;
        target.gvClassBranch = null;
        target.ivBack = null;
        target.tvSymptomAcupoints = null;
        target.tvHistoryRead = null;
        target.rcView = null;
        target.ivHummanOrganIcon = null;
        target.tvOrganPositive = null;
        target.svScrollview = null;
        target.ivOrganPositive = null;
        target.lvAttribute = null;
        target.emptyLayout = null;
        target.tvClickHead = null;
        target.tvClickJb = null;
        target.tvClickChest = null;
        target.tvClickFubu = null;
        target.tvClickEy = null;
        target.tvClickTui = null;
        target.tvClickShouLeft = null;
        target.tvClickShouRight = null;
        target.toolbar = null;
        target.srl = null;
    }
}
