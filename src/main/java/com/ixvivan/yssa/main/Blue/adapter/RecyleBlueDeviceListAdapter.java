/*
 * Supplies a constant five device-list rows from the adapter_blue_device_list_item layout, with no
 * per-row data bound. Each row's ll_hole container carries its position as a tag and forwards
 * clicks through onClick to the registered listener with that position. The footer type is only
 * chosen for a position equal to the item count minus FooterCount, which with FooterCount 0 no
 * bound position reaches, so every row is content.
 */
package com.ixvivan.yssa.main.Blue.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixvivan.yssa.main.R;

public class RecyleBlueDeviceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{
    public static final int ITEM_TYPE_CONTENT = 0;
    public static final int ITEM_TYPE_FOOTER = 1;
    private int FooterCount = 0;
    private int SelectedPostion = 2;
    private OnRecyclerViewItemClickListener listener = null;
    private Context context;
    private LayoutInflater mLayoutInflater;
    public RecyleBlueDeviceListAdapter(Context context){
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_FOOTER) {
            return new FooterViewHolder(mLayoutInflater.inflate(R.layout.condition_framily_list_adapter_footer, null));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.adapter_blue_device_list_item, null));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
        } else if (holder instanceof ContentViewHolder) {
            ContentViewHolder contentViewHolder = (ContentViewHolder) holder;

            contentViewHolder.ll_hole.getLayoutParams();
            // The tag holds the adapter position that onClick unboxes and passes to the listener.
            contentViewHolder.ll_hole.setTag(position);
            contentViewHolder.ll_hole.setOnClickListener(this);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position == getItemCount() - FooterCount ? ITEM_TYPE_FOOTER : ITEM_TYPE_CONTENT;
    }
    @Override
    public int getItemCount() {
        // The row count is constant and does not depend on any data.
        return 5;
    }

    public void SetSelectedItem(int SelectedPostion) {
        this.SelectedPostion = SelectedPostion;
        // Stores the position and rebinds all five rows.
        notifyDataSetChanged();
    }
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_hole;
        public ContentViewHolder(View itemView) {
            super(itemView);
            ll_hole=(LinearLayout) itemView.findViewById(R.id.ll_hole);
        }
    }
    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onItemClick(v, (int)v.getTag());
        }
    }
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener){
        this.listener = listener;
    }
    /**
     * Half of the display width minus 30 pixels
     * */
    public int getItemStdWidth(){
        final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Fifteen pixels come off each side before halving: a 1080-pixel-wide display gives (1080
        // - 30) / 2 = 525 pixels, with any odd remainder dropped by integer division.
        return  (displayMetrics.widthPixels-15-15)/2;
    }
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }
}
