/*
 * Shows the order-status titles from a string-array resource as tappable cells, one per entry, and
 * highlights the one at the selected position. onBindViewHolder sets each title's text, tags it
 * with its position and colors it by comparing that position with SelectedPostion. onClick hands
 * the tag to the registered listener, and SetSelectedItem changes the selection and rebinds every
 * row.
 */
package com.ixvivan.yssa.main.Shopping.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvivan.yssa.main.R;

import java.util.Arrays;
import java.util.List;

public class RecyleShoppingOrderTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private LayoutInflater mLayoutInflater;

    private Context context;

    //尾部数据
    private int FooterCount = 0;

    /**
     * Index of the highlighted title. It starts at 2, so the third title is selected before any
     * tap. It is not checked against the list size, so a value past the end highlights nothing.
     */
    private int SelectedPostion = 2;

    public static final int ITEM_TYPE_CONTENT = 0;
    public static final int ITEM_TYPE_FOOTER = 1;
    private List<String> list;

    public RecyleShoppingOrderTitleAdapter(Context context) {
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
        // The titles are read once here. Arrays.asList wraps the array as a fixed-size list, and
        // its size becomes the item count.
        String[] shopping_order_title = context.getResources().getStringArray(R.array.shopping_order_title);
        list = Arrays.asList(shopping_order_title);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_FOOTER) {
            return new FooterViewHolder(mLayoutInflater.inflate(R.layout.condition_framily_list_adapter_footer, null));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.shopping_order_title_adapter_item, null));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The title view carries the position as its tag for onClick, and the adapter itself is
        // the click listener for every title.
        if (holder instanceof FooterViewHolder) {

        } else if (holder instanceof ContentViewHolder) {
            ((ContentViewHolder) holder).tv_title.setTag(position);
            ((ContentViewHolder) holder).tv_title.setOnClickListener(this);
            ((ContentViewHolder) holder).tv_title.setText(list.get(position));

            // Both branches set the text color and the background, because a recycled holder may
            // still carry the other state from its previous position. For example, with selection
            // 2, row 2 gets the highlight color and blue background, while rows 0, 1 and 3 get
            // black text and the plain background.
            if (SelectedPostion == position) {
                ((ContentViewHolder) holder).tv_title.setTextColor(Color.parseColor("#42CC8C"));
                ((ContentViewHolder) holder).tv_title.setBackgroundResource(R.drawable.buttom_blue_tranp_background);
            } else {
                ((ContentViewHolder) holder).tv_title.setBackgroundResource(R.drawable.buttom_no_tranp_background);
                ((ContentViewHolder) holder).tv_title.setTextColor(Color.parseColor("#000000"));
            }
        }
    }


    /**
     * FooterCount is 0, so the footer test compares position with list.size(), which a valid
     * position never equals, and every title binds as content.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == (getItemCount() - FooterCount)) {
            return ITEM_TYPE_FOOTER;
        }
        return ITEM_TYPE_CONTENT;
    }

    /**
     * item总数
     */
    @Override
    public int getItemCount() {
        // One cell per entry of the resource array; an empty array shows no titles.
        return list.size();
    }

    //底部布局
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }


    //内容布局
    public class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;

        public ContentViewHolder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
        }
    }

    /**
     * Calling this with the tapped position, as the order screen's listener does, moves the
     * highlight. notifyDataSetChanged rebinds all titles, and the bind step recolors the old and
     * the new selection alike.
     */
    public void SetSelectedItem(int SelectedPostion) {
        this.SelectedPostion = SelectedPostion;
        this.notifyDataSetChanged();
    }

    //RecyclerView的item的监听事件
    @Override
    public void onClick(View v) {
        // Forwards the position stored in the tag; without a listener nothing happens.
        if (listener != null) {
            listener.onItemClick(v, (int) v.getTag());
        }
    }

    //定义RecyclerView的item的监听事件接口
    public interface OnRecyclerViewItemClickListener {
        public void onItemClick(View view, int postion);
    }

    //需要外部访问
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        // Replaces any earlier listener, and null stops forwarding.
        this.listener = listener;
    }

    //声明接口对象
    private OnRecyclerViewItemClickListener listener = null;

}
