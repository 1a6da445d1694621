/*
 * Supplies the order list with a constant six rows of the order item layout, each row holding a
 * clickable container and a money text set in the app-wide typeface. getItemViewType decides
 * content or footer, and onCreateViewHolder inflates the matching layout. onBindViewHolder stores
 * each row's position on its container and attaches the adapter as click listener. onClick reports
 * that stored position to whatever listener setOnItemClickListener installed.
 */
package com.ixvivan.yssa.main.Shopping.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvivan.yssa.main.Application.MyApplication;
import com.ixvivan.yssa.main.R;

public class RecyleShoppingOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private LayoutInflater mLayoutInflater;

    private Context context;

    //尾部数据
    private int FooterCount = 0;

    private int SelectedPostion = 2;

    /**
     * View type 0 marks content rows and 1 the footer, which sits at index getItemCount() minus
     * FooterCount.
     */
    public static final int ITEM_TYPE_CONTENT = 0;
    public static final int ITEM_TYPE_FOOTER = 1;

    public RecyleShoppingOrderAdapter(Context context) {
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Returns null for any view type besides the two constants.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_FOOTER) {
            return new FooterViewHolder(mLayoutInflater.inflate(R.layout.condition_framily_list_adapter_footer, null));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.shopping_order_adapter_item, null));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer holders are left as inflated. Each content holder's container is tagged with the
        // current position, and since holders are recycled, a rebind overwrites the tag with the
        // new position before onClick can read it.
        if (holder instanceof FooterViewHolder) {

        } else if (holder instanceof ContentViewHolder) {
            ((ContentViewHolder) holder).ll_shopping_item.setTag(position);
            ((ContentViewHolder) holder).ll_shopping_item.setOnClickListener(this);
            ((ContentViewHolder) holder).tv_shopping_money.setTypeface(MyApplication.getInstance().getTypeface());
        }
    }


    /**
     * FooterCount is 0, so position is compared with 6; no valid position from 0 to 5 matches, and
     * all six rows bind as content.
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
        // Always six rows, regardless of any order data.
        return 6;
    }

    //底部布局
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }


    //内容布局
    public class ContentViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout ll_shopping_item;
        TextView tv_shopping_money;

        public ContentViewHolder(View itemView) {
            super(itemView);
            ll_shopping_item = (RelativeLayout) itemView.findViewById(R.id.ll_shopping_item);
            tv_shopping_money = (TextView) itemView.findViewById(R.id.tv_shopping_money);
        }
    }

    /**
     * Keeps the given position and rebinds all rows through notifyDataSetChanged.
     */
    public void SetSelectedItem(int SelectedPostion) {
        this.SelectedPostion = SelectedPostion;
        this.notifyDataSetChanged();
    }

    //RecyclerView的item的监听事件
    @Override
    public void onClick(View v) {
        // A click goes nowhere until a listener is set. The cast unboxes the tag written in
        // onBindViewHolder, so it depends on that Integer tag being present on the clicked view.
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
        // A later call replaces the earlier listener, and null disables forwarding.
        this.listener = listener;
    }

    //声明接口对象
    private OnRecyclerViewItemClickListener listener = null;

}
