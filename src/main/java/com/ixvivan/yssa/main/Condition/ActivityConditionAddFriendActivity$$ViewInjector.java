/*
 * Binds the add-friend screen's back image, its two add-friend rows and its two lists to the
 * activity's fields by resource id through the supplied finder. The back image and both rows send
 * their clicks to the activity's one onClick, which tells them apart by view id. inject must
 * follow setting the layout; reset nulls the same five fields.
 */
package com.ixvivan.yssa.main.Condition;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.ixvivan.yssa.main.R;

public class ActivityConditionAddFriendActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.ixvivan.yssa.main.Condition.ActivityConditionAddFriendActivity target, Object source) {
        View view;
        // The description string names the field and method that the finder reports if this id is
        // absent from the layout.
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
        // Each row listener passes the clicked view on unchanged.
        view = finder.findRequiredView(source, R.id.ll_add_friend_from_phone, "field 'llAddFriendFromPhone' and method 'onClick'");
        target.llAddFriendFromPhone = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.ll_add_friend_from_weixin, "field 'llAddFriendFromWeixin' and method 'onClick'");
        target.llAddFriendFromWeixin = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // The two lists get no listener; the activity sets their layout managers and adapters.
        target.rcView = (RecyclerView) finder.findRequiredView(source, R.id.rc_view, "field 'rcView'");
        view = finder.findRequiredView(source, R.id.rc_view1, "field 'rcView1'");
        target.rcView1 = (RecyclerView) view;
    }

    /**
     * Clears every field that inject set, so the activity no longer holds the views.
     */
    public static void reset(com.ixvivan.yssa.main.Condition.ActivityConditionAddFriendActivity target) {
        target.ivBack = null;
        target.llAddFriendFromPhone = null;
        target.llAddFriendFromWeixin = null;
        target.rcView = null;
        target.rcView1 = null;
    }
}
