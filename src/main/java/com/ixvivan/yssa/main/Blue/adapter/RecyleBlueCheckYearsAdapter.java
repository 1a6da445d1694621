/*
 * Shows the entries of the check_person_years string array as selectable buttons, one per
 * position. The selected position, set through setSelectedPostion or SetSelectedItem, is drawn
 * with white text on a filled background, and every other entry with colored text on an outlined
 * one, alternating blue and purple by position. Clicks report the bound position to the registered
 * listener; the highlight only moves when one of the setters is called.
 */
package com.ixvivan.yssa.main.Blue.adapter;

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

public class RecyleBlueCheckYearsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{
    public static final int ITEM_TYPE_CONTENT = 0;
    public static final int ITEM_TYPE_FOOTER = 1;
    /**
     * Number of footer rows assumed to follow the entries; with 0, getItemViewType would need a
     * position equal to the item count, which is never bound, so every row is content.
     */
    private int FooterCount = 0;
    /**
     * Starts at 0, so the first entry is highlighted until a setter changes it.
     */
    private int SelectedPostion = 0;
    private OnRecyclerViewItemClickListener listener = null;
    private Context context;
    private LayoutInflater mLayoutInflater;
    private List<String> list;
    public RecyleBlueCheckYearsAdapter(Context context){
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
        // Arrays.asList gives a fixed-size list backed by the resource array, so entries cannot be
        // added or removed afterwards.
        list = Arrays.asList(context.getResources().getStringArray(R.array.check_person_years));
    }

    public int getSelectedPostion() {
        return SelectedPostion;
    }

    public void setSelectedPostion(int selectedPostion) {
        SelectedPostion = selectedPostion;
        // Rebinds every row so both the previously selected and the newly selected entries are
        // restyled.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_FOOTER) {
            return new FooterViewHolder(mLayoutInflater.inflate(R.layout.condition_framily_list_adapter_footer, null));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.adapter_item_blue_check, null));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
        } else if (holder instanceof ContentViewHolder) {
            ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
            // The tag stores the position that onClick later reads back for the listener.
            contentViewHolder.tv_check_years.setTag(position);
            contentViewHolder.tv_check_years.setOnClickListener(this);
            contentViewHolder.tv_check_years.setText(list.get(position));
            // odd positions use the blue style, even positions the purple style
            if (position % 2 != 0){
                if(SelectedPostion == position){
                    contentViewHolder.tv_check_years.setTextColor(Color.WHITE);
                    contentViewHolder.tv_check_years.setBackgroundResource(R.drawable.buttom_blue_stake_background);
                }else{
                    contentViewHolder.tv_check_years.setTextColor(Color.parseColor("#84b1ca"));
                    contentViewHolder.tv_check_years.setBackgroundResource(R.drawable.buttom_blue_stroke_background);
                }
            }else{
                if(SelectedPostion == position){
                    contentViewHolder.tv_check_years.setTextColor(Color.WHITE);
                    contentViewHolder.tv_check_years.setBackgroundResource(R.drawable.buttom_purple_stake_background);
                }else{
                    contentViewHolder.tv_check_years.setTextColor(Color.parseColor("#be84ca"));
                    contentViewHolder.tv_check_years.setBackgroundResource(R.drawable.buttom_purple_stroke_background);
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position == getItemCount() - FooterCount ? ITEM_TYPE_FOOTER : ITEM_TYPE_CONTENT;
    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Same effect as setSelectedPostion: stores the position and rebinds all rows.
     */
    public void SetSelectedItem(int SelectedPostion) {
        this.SelectedPostion = SelectedPostion;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onItemClick(v, (int)v.getTag());
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView tv_check_years;
        public ContentViewHolder(View itemView) {
            super(itemView);
            tv_check_years=(TextView) itemView.findViewById(R.id.tv_check_years);
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener){
        this.listener = listener;
    }
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }
}
