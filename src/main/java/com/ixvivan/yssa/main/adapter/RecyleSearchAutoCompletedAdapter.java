/*
 * Shows auto-completion words from an AutomaticCompletionResultBean as swipeable rows, limited to
 * three unless IsAddMore is true. A tap on a row body goes through onClick. A tap on its delete
 * button goes through an inline listener that also closes the swipe menu. Both hand the bound
 * position to OnRecyclerViewItemClickListener. CleanSearch() drops the whole bean, and
 * CleanSearch(int) removes entries of one type from the held list in place; each of these mutators
 * ends with notifyDataSetChanged. A footer type exists but is never chosen while FooterCount is 0.
 */
package com.ixvivan.yssa.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tubb.smrv.SwipeHorizontalMenuLayout;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.AutomaticCompletionResultBean;
import com.ixvivan.yssa.main.R;

public class RecyleSearchAutoCompletedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private LayoutInflater mLayoutInflater;
    public static final int ITEM_TYPE_CONTENT = 0;
    public static final int ITEM_TYPE_FOOTER = 1;
    private int FooterCount = 0;
    private int SelectedPostion = 2;
    private OnRecyclerViewItemClickListener listener = null;
    /**
     * Starts null, so getItemCount is 0 until setListResultBeans is called; CleanSearch() sets it
     * back to null.
     */
    private AutomaticCompletionResultBean listResultBeans;
    /**
     * When false and there are more than three entries, only the first three are shown.
     */
    public boolean IsAddMore = true;

    public boolean isAddMore() {
        return IsAddMore;
    }

    /**
     * Rebinds at once, so the row count switches between three and all entries.
     */
    public void setIsAddMore(boolean isAddMore) {
        IsAddMore = isAddMore;
        notifyDataSetChanged();
    }

    public AutomaticCompletionResultBean getListResultBeans() {
        return listResultBeans;
    }

    public void setListResultBeans(AutomaticCompletionResultBean listResultBeans) {
        this.listResultBeans = listResultBeans;
        notifyDataSetChanged();
    }

    /**
     * Empties the list by dropping the bean.
     */
    public void CleanSearch() {
        listResultBeans = null;
        notifyDataSetChanged();
    }

    /**
     * Changes the list inside the held bean, which getListResultBeans also hands to callers. It
     * needs a non-null bean with a non-null desc, since size is read without checks. Example:
     * types [1, 2, 1] with type 1 leave a single entry.
     */
    public void CleanSearch(int type) {
        int size = listResultBeans.getDesc().size();
        // walk backwards so removals don't shift the indexes still to visit
        for (int i = size - 1; i >= 0; i--) {
            if (listResultBeans.getDesc().get(i).getType() == type) {
                listResultBeans.getDesc().remove(i);
            }
        }
        notifyDataSetChanged();
    }

    public RecyleSearchAutoCompletedAdapter(Context context) {
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_FOOTER) {
            return new FooterViewHolder(mLayoutInflater.inflate(R.layout.condition_framily_list_adapter_footer, null));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            // Other view types get null.
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.condition_hole_search_history_adapter_item, null));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof FooterViewHolder) {
        } else if (holder instanceof ContentViewHolder) {
            // The row is left unbound when desc is null.
            if (listResultBeans.getDesc() != null) {
                ((ContentViewHolder) holder).ll_condition_detail.setTag(position);
                ((ContentViewHolder) holder).ll_condition_detail.setOnClickListener(this);
                // The item root is cast to the swipe layout so the delete handler can close its
                // menu.
                final SwipeHorizontalMenuLayout itemView = (SwipeHorizontalMenuLayout) holder.itemView;
                ((ContentViewHolder) holder).btDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the swipe menu before reporting the delete. The position is the
                        // one captured at this bind and is refreshed when rows are rebound after
                        // notifyDataSetChanged.
                        itemView.smoothCloseMenu();
                        if (listener != null) {
                            listener.onItemDeleteClick(v, position);
                        }
                    }
                });

                ((ContentViewHolder) holder).tv_hole_type.setText(listResultBeans.getDesc().get(position).getWord());
            }
        }

    }

    @Override
    public void onClick(View v) {
        // Only the row body's id is handled here; the delete button has its own listener, set in
        // onBindViewHolder.
        switch (v.getId()) {
            case R.id.ll_condition_detail:
                if (listener != null) {
                    listener.onItemClick(v, (Integer) v.getTag());
                }
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With FooterCount 0 the compared value equals the item count, which is never a bound
        // position, so every row is content.
        if (position == getItemCount() - FooterCount) {
            //尾部View
            return ITEM_TYPE_FOOTER;
        } else {
            //内容View
            return ITEM_TYPE_CONTENT;
        }
    }

    @Override
    public int getItemCount() {
        // Example: 5 entries give 5 rows when isAddMore() is true and 3 when it is false. 2
        // entries give 2 rows either way, and a null bean or desc gives 0.
        return listResultBeans != null && listResultBeans.getDesc() != null ? listResultBeans.getDesc().size() > 3 ? isAddMore() ? listResultBeans.getDesc().size() : 3 : listResultBeans.getDesc().size() : 0;
    }

    /**
     * Stores the index and rebinds all rows.
     */
    public void SetSelectedItem(int SelectedPostion) {
        this.SelectedPostion = SelectedPostion;
        notifyDataSetChanged();
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }


    public class ContentViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_condition_detail;
        TextView tv_hole_type;
        SwipeHorizontalMenuLayout sml;
        TextView btDelete;

        /**
         * Views are resolved once per holder.
         */
        public ContentViewHolder(View itemView) {
            super(itemView);
            tv_hole_type = (TextView) itemView.findViewById(R.id.tv_hole_type);
            ll_condition_detail = (LinearLayout) itemView.findViewById(R.id.ll_condition_detail);
            sml = (SwipeHorizontalMenuLayout) itemView.findViewById(R.id.sml);
            btDelete = (TextView) itemView.findViewById(R.id.btDelete);
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * onItemDeleteClick receives the position captured at bind time, and onItemClick the tag
     * position.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int postion);

        void onItemDeleteClick(View view, int postion);
    }
}
