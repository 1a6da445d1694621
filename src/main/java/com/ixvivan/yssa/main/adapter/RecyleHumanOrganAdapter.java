/*
 * Shows organ names as rows that are each one fifth of the screen wide, highlighting the row at
 * SelectedPostion with a blue background and giving the others a white one. AddAllItem supplies
 * the list and SetSelectedItem moves the highlight; both redraw all rows. Tapping a title reports
 * its position to the registered listener.
 */
package com.ixvivan.yssa.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvivan.yssa.main.Bean.Entity.HummanOrganEntity;
import com.ixvivan.yssa.main.R;

import java.util.List;

public class RecyleHumanOrganAdapter extends RecyclerView.Adapter<RecyleHumanOrganAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * Null until AddAllItem runs. getItemCount calls size() on it, so the list must be supplied
     * before the RecyclerView first counts.
     */
    private  List<HummanOrganEntity> list;
    /**
     * Position 0 is highlighted until SetSelectedItem changes it.
     */
    private int SelectedPostion=0;
    public RecyleHumanOrganAdapter(Context context){
        this.context=context;
    }

    @Override
    public RecyleHumanOrganAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the view layout params, which the
        // next lines need in order to override the width.
        View view = LayoutInflater.from(context).inflate(R.layout.condition_human_organ_adapter_item,parent,false);
        ViewGroup.LayoutParams lp =  view.getLayoutParams();
        lp.width =getItemStdWidth() ;
        ViewHolder viewHolder=new ViewHolder(view);
        viewHolder.organ_title=(TextView)view.findViewById(R.id.organ_title);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyleHumanOrganAdapter.ViewHolder holder, int position) {
        holder.organ_title.setText(list.get(position).getOrganName());

        // Both branches set a background so a recycled holder drops the previous row's highlight.
        if(position==SelectedPostion){
            holder.organ_title.setBackgroundResource(R.drawable.edittextview_blue_background);
        }else{
            holder.organ_title.setBackgroundResource(R.drawable.edittextview_whrite_background);
        }

        holder.organ_title.setTag(position);
        holder.organ_title.setOnClickListener(this);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    public void AddAllItem(List<HummanOrganEntity> list){
        this.list=list;
        notifyDataSetChanged();
    }
    public void SetSelectedItem(int SelectedPostion){
        this.SelectedPostion=SelectedPostion;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView organ_title;

        public ViewHolder(View itemView) {
            super(itemView);

        }
    }
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnRecyclerViewItemClickListener listener = null;

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onItemClick(v, (int) v.getTag());
        }
    }


    public void setOnItemClickListener(RecyleHumanOrganAdapter.OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }
    /**
     * Integer division of the screen width: 1080 pixels gives 216 per row.
     */
    public int getItemStdWidth() {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.widthPixels/5;

    }
}
