/*
 * Lists family members from a SeeFamilyResultBean's desc.ds list in a RecyclerView, followed by
 * one footer row for adding a member while FooterCount is 1. Each member row shows nickname,
 * cumulative time, a Glide-loaded avatar and a permission label, and shows or hides the manage
 * area and delete icon according to Is_Visiable and Delete_Tag. Clicks and long clicks land in
 * this adapter, which reads the row position from the view tag and, in onClick, dispatches by view
 * id to one of the listener's three callbacks. In delete mode, set by setDelete_Tag, row clicks
 * are suppressed and delete-icon clicks are delivered instead.
 */
package com.ixvivan.yssa.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.SeeFamilyResultBean;
import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.widget.CircleImageView;

public class RecyleFramilyConditionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, View.OnLongClickListener {
    private Context context;
    private LayoutInflater mLayoutInflater;
    /**
     * Number of trailing footer rows. It starts at 1, and setIs_VisiableAdd drops it to 0; nothing
     * here sets it back.
     */
    private int FooterCount = 1;
    private int SelectedPostion = 2;
    public static final int ITEM_TYPE_CONTENT = 0;
    public static final int ITEM_TYPE_FOOTER = 1;
    private OnRecyclerViewItemClickListener listener = null;
    /**
     * Delete mode. It gates which onClick cases reach the listener and whether each row's delete
     * icon is visible.
     */
    private boolean Delete_Tag = false;
    private OnRecyclerViewItemLongClickListener longlistener = null;
    private SeeFamilyResultBean resultBean = new SeeFamilyResultBean();
    /**
     * When true, every bound member row hides its manage area.
     */
    public boolean Is_Visiable = false;
    public boolean Is_VisiableAdd = false;

    public RecyleFramilyConditionAdapter(Context context) {
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public SeeFamilyResultBean getResultBean() {
        return resultBean;
    }

    public void setResultBean(SeeFamilyResultBean resultBean) {
        this.resultBean = resultBean;
        notifyDataSetChanged();
    }

    /**
     * Only stores the flag without notifying, so rows already on screen keep their manage area
     * until something rebinds them, such as setResultBean or setDelete_Tag.
     */
    public void setIs_Visiable(boolean is_Visiable) {
        Is_Visiable = is_Visiable;
    }

    /**
     * FooterCount becomes 0 for either argument value, so after this the add footer is gone and
     * getItemCount equals the member count.
     */
    public void setIs_VisiableAdd(boolean is_VisiableAdd) {
        Is_VisiableAdd = is_VisiableAdd;
        FooterCount = 0;
        notifyDataSetChanged();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null if the view type matches neither constant.
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TYPE_FOOTER) {
            holder = new FooterViewHolder(mLayoutInflater.inflate(R.layout.condition_framily_list_adapter_footer, null));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            holder = new ContentViewHolder(mLayoutInflater.inflate(R.layout.condition_framily_list_adapter, null));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The footer's clickable layout has the same id as the member row's, so onClick handles it
        // in the same case. The listener can tell them apart only by position, which for the
        // footer equals the member count, for example 3 with three members.
        if (holder instanceof FooterViewHolder) {

            ((FooterViewHolder) holder).ll_add_family_condition.setTag(position);
            ((FooterViewHolder) holder).ll_add_family_condition.setOnClickListener(this);


        } else if (holder instanceof ContentViewHolder) {

            ((ContentViewHolder) holder).ll_add_family_condition.setTag(position);
            ((ContentViewHolder) holder).ll_add_family_condition.setOnClickListener(this);

            ((ContentViewHolder) holder).iv_family_delete.setTag(position);
            ((ContentViewHolder) holder).iv_family_delete.setOnClickListener(this);


            ((ContentViewHolder) holder).ll_add_family_condition.setOnLongClickListener(this);


            ((ContentViewHolder) holder).ll_manage.setTag(position);
            ((ContentViewHolder) holder).ll_manage.setOnClickListener(this);

            ((ContentViewHolder) holder).tv_familey_name.setText(resultBean.getDesc().getDs().get(position).getNickName());
            ((ContentViewHolder) holder).tv_family_condition_tiem.setText("" + resultBean.getDesc().getDs().get(position).getCumulativeTime());
            if (Is_Visiable) {

                ((ContentViewHolder) holder).ll_manage.setVisibility(View.GONE);
            } else {
                ((ContentViewHolder) holder).ll_manage.setVisibility(View.VISIBLE);
            }
            if (Is_VisiableAdd) {

            }

            // The avatar address is a fixed base with the member's image path appended. If loading
            // fails, Glide shows app_load_fail instead.
            Glide.with(context).load("http://file.example" + resultBean.getDesc().getDs().get(position).getImagePathBase64()).error(R.drawable.app_load_fail).into(((ContentViewHolder) holder).iv_family_head);

            // Jurisdiction 2 shows the manager label and 1 shows the suggest label (the scale of
            // AddFamily and family_jurdation). Any other value leaves the recycled holder's text.
            if (resultBean.getDesc().getDs().get(position).getJurisdiction() == 2) {
                ((ContentViewHolder) holder).tv_manage_choice.setText(context.getResources().getString(R.string.Condition_framily_list_manager));
            } else if (resultBean.getDesc().getDs().get(position).getJurisdiction() == 1) {
                ((ContentViewHolder) holder).tv_manage_choice.setText(context.getResources().getString(R.string.Condition_framily_list_suggest));
            }

            // The delete icon is visible only in delete mode. Both branches run so recycled
            // holders do not keep a stale icon.
            if (Delete_Tag) {
                ((ContentViewHolder) holder).iv_family_delete.setVisibility(View.VISIBLE);

            } else {
                ((ContentViewHolder) holder).iv_family_delete.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is the last position. With three members and FooterCount 1, the count is 4
        // and position 3 is the footer. With FooterCount 0, getItemCount() minus 0 is never a
        // valid position, so every row is content.
        return position == getItemCount() - FooterCount ? ITEM_TYPE_FOOTER : ITEM_TYPE_CONTENT;
    }

    @Override
    public int getItemCount() {
        // If desc or its ds list is null, only the footer rows are counted, so the list shows just
        // the add footer, or nothing once FooterCount is 0.
        return resultBean.getDesc() != null && resultBean.getDesc().getDs() != null ? resultBean.getDesc().getDs().size() + FooterCount : FooterCount;
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_add_family_condition;

        public FooterViewHolder(View itemView) {
            super(itemView);
            ll_add_family_condition = (LinearLayout) itemView.findViewById(R.id.ll_add_family_condition);
        }
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_add_family_condition;
        CircleImageView iv_family_head;
        TextView tv_family_condition_tiem;
        TextView tv_familey_name;
        LinearLayout ll_manage;
        TextView tv_manage_choice;
        ImageView iv_family_delete;

        public ContentViewHolder(View itemView) {
            super(itemView);
            ll_add_family_condition = (LinearLayout) itemView.findViewById(R.id.ll_add_family_condition);
            iv_family_head = (CircleImageView) itemView.findViewById(R.id.iv_family_head);
            tv_family_condition_tiem = (TextView) itemView.findViewById(R.id.tv_family_condition_tiem);
            tv_familey_name = (TextView) itemView.findViewById(R.id.tv_familey_name);
            ll_manage = (LinearLayout) itemView.findViewById(R.id.ll_manage);
            tv_manage_choice = (TextView) itemView.findViewById(R.id.tv_manage_choice);
            iv_family_delete = (ImageView) itemView.findViewById(R.id.iv_family_delete);
        }
    }

    public void SetSelectedItem(int SelectedPostion) {
        this.SelectedPostion = SelectedPostion;
        notifyDataSetChanged();
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);

        void onItemDeleteClick(View view, int position);

        void onItemPermissClick(View view, int position);

    }

    public interface OnRecyclerViewItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_add_family_condition:
                // Row and footer clicks reach the listener only outside delete mode.
                if (listener != null && !isDelete_Tag()) {
                    int position = (int) v.getTag();
                    listener.onItemClick(v, position);
                }
                break;
            case R.id.iv_family_head:
                if (listener != null && !isDelete_Tag()) {
                    int position = (int) v.getTag();
                    listener.onItemClick(v, position);
                }
                break;
            case R.id.iv_family_delete:
                // Delete clicks reach the listener only in delete mode, matching when the icon is
                // visible.
                if (listener != null && isDelete_Tag()) {
                    listener.onItemDeleteClick(v, (int) v.getTag());
                }
                break;
            case R.id.ll_manage:
                // Manage clicks are delivered whether or not delete mode is on.
                if (listener != null) {
                    int position = (int) v.getTag();
                    listener.onItemPermissClick(v, position);
                }
                break;
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Only the member row layout gets this long-click listener, so the tag is always a member
        // position.
        if (longlistener != null) {
            longlistener.onItemLongClick(v, (int) v.getTag());
        }
        // Consumed, so no regular click follows on release.
        return true;
    }


    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    public boolean isDelete_Tag() {
        return Delete_Tag;
    }

    /**
     * Redraws immediately so every row shows or hides its delete icon, and onClick switches which
     * cases it delivers.
     */
    public void setDelete_Tag(boolean delete_Tag) {
        Delete_Tag = delete_Tag;
        notifyDataSetChanged();
    }

    public void setOnItemLongClickListener(OnRecyclerViewItemLongClickListener longlistener) {
        this.longlistener = longlistener;
    }

    /**
     * One fifth of the screen width in pixels, using integer division: 1080 pixels gives 216.
     */
    public int getItemStdWidth() {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.widthPixels/5;

    }


}
