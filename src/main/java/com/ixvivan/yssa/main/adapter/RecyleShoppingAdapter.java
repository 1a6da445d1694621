/*
 * Backs a RecyclerView list of exactly four shopping rows, each inflated from one item layout; the
 * rows get no data, only a click route. On each bind, the row container gets its position as a tag
 * and the adapter itself as its click listener. onClick reads that tag back and passes the view
 * and position to the listener set through setOnItemClickListener. SetSelectedItem stores a
 * position and makes every visible row rebind.
 */
package com.ixvivan.yssa.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvivan.yssa.main.R;

public class RecyleShoppingAdapter extends RecyclerView.Adapter<RecyleShoppingAdapter.ViewHolder> implements View.OnClickListener {

    private int SelectedPostion = 2;
    /**
     * The view fields are filled in onCreateViewHolder, not in this constructor, so a holder built
     * any other way has null views.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_shopping_item;
        ImageView iv_shopping_logo;
        TextView tv_title;
        TextView tv_title_note;
        TextView tv_shopping_money;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    private Context context;

    public RecyleShoppingAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // With a null parent, the inflater ignores the layout_* attributes of the item's root
        // element, and the RecyclerView supplies default layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.shopping_order_adapter_item, null);

        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.ll_shopping_item = (LinearLayout) view.findViewById(R.id.ll_shopping_item);
        viewHolder.iv_shopping_logo = (ImageView) view.findViewById(R.id.iv_shopping_logo);
        viewHolder.tv_title = (TextView) view.findViewById(R.id.tv_title);
        viewHolder.tv_title_note = (TextView) view.findViewById(R.id.tv_title_note);
        viewHolder.tv_shopping_money = (TextView) view.findViewById(R.id.tv_shopping_money);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // 为Item 加入监听时间，因为点击事件是Item 的点击，不用到具体的点击事件
        holder.ll_shopping_item.setTag(position);
        // Every row shares this one listener, and the position comes only from the tag set just
        // above, so both must be set on every bind for a reused holder to report its new position.
        holder.ll_shopping_item.setOnClickListener(this);

    }

    public int getItemCount() {
        // The count is fixed, so positions run 0 to 3 whatever the data.
        return 4;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }


    private OnRecyclerViewItemClickListener listener = null;

    public void SetSelectedItem(int SelectedPostion) {
        this.SelectedPostion = SelectedPostion;
        // Rebinds all rows, which sets their tags and listeners again.
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // Only row containers get this listener, each with an Integer tag, so the unboxing
            // cast holds; a click on the third row gives position 2. Clicks are dropped while no
            // listener is set.
            listener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }
}
