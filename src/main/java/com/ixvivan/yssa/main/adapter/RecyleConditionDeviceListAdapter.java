/*
 * Shows at most the first two entries of one plan's getPlanAD() list as side-by-side cards, each
 * sized to half the usable screen width. setListResultBeans supplies an ElectionPlanResultBean and
 * plan index and redraws. getItemViewType picks between a content row and a footer row.
 * onCreateViewHolder builds the matching holder, and onBindViewHolder sizes the card, shows the
 * entry's title and tags it with its position. Clicking a card reaches the adapter's onClick,
 * which passes the tagged position to the registered OnRecyclerViewItemClickListener.
 */
package com.ixvivan.yssa.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvivan.yssa.main.Bean.Json.ResultBean.ElectionPlanResultBean;
import com.ixvivan.yssa.main.R;

/**
 * The generic holder type is the common base because footer and content rows use different holder
 * classes.
 */
public class RecyleConditionDeviceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener {
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_hole;
        TextView tv_device_type1;

        /**
         * Views are looked up once in the constructor, so binding only sets values.
         */
        public ContentViewHolder(View itemView) {
            super(itemView);
            ll_hole = (LinearLayout) itemView.findViewById(R.id.ll_hole);
            tv_device_type1 = (TextView) itemView.findViewById(R.id.tv_device_type1);

        }
    }

    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    public static final int ITEM_TYPE_CONTENT = 0;
    public static final int ITEM_TYPE_FOOTER  = 1;
    private LayoutInflater mLayoutInflater;
    private Context context;
    /**
     * Number of trailing footer rows that getItemViewType subtracts from the count to find the
     * footer index.
     */
    private int FooterCount = 0;
    private int SelectedPostion = 3 ;

    /**
     * Public and null until setListResultBeans is called; getItemCount reports 0 rows until then.
     */
    public ElectionPlanResultBean listResultBeans;

    /**
     * Index into getDesc() choosing the plan whose entries are shown; defaults to 0.
     */
    public int PlanPosition ;

    public ElectionPlanResultBean getListResultBeans() {
        return listResultBeans;
    }

    public void setListResultBeans(ElectionPlanResultBean listResultBeans , int planposition) {
        this.listResultBeans = listResultBeans;
        PlanPosition = planposition;
        notifyDataSetChanged();
    }

    public RecyleConditionDeviceListAdapter(Context context) {
        super();
        this.context = context;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if ( viewType == ITEM_TYPE_FOOTER ) {
            holder = new FooterViewHolder( mLayoutInflater.inflate(R.layout.condition_framily_list_adapter_footer,null) );
        }
        else if(viewType == ITEM_TYPE_CONTENT){
            holder = new ContentViewHolder( mLayoutInflater.inflate(R.layout.conditon_device_list_item,null) );
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer rows have no data, so nothing is bound for them.
        if (holder instanceof FooterViewHolder) {
        } else if (holder instanceof ContentViewHolder) {
            ((ContentViewHolder) holder).ll_hole.setTag(position);
            ((ContentViewHolder) holder).ll_hole.setOnClickListener(this);
            // The width is written into ll_hole's existing LayoutParams so that two cards share
            // the screen width and take effect when the row is laid out.
            ViewGroup.LayoutParams layoutParams1 = ((ContentViewHolder)holder).ll_hole.getLayoutParams();
            layoutParams1.width = getItemStdWidth();
            ((ContentViewHolder)holder).tv_device_type1.setText(listResultBeans.getDesc().get(PlanPosition).getPlanAD().get(position).getTitle());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The row at index getItemCount() - FooterCount is the footer; with FooterCount 0 that
        // index equals the count, one past the last bound row, so every bound row is content.
        return position == ( getItemCount() - FooterCount ) ? ITEM_TYPE_FOOTER : ITEM_TYPE_CONTENT;
    }

    @Override
    public int getItemCount() {
        int size = 0;
        // Each link of the chain is checked before use, and size() > PlanPosition keeps
        // get(PlanPosition) inside the list.
        if(listResultBeans != null && listResultBeans.getDesc()!= null && listResultBeans.getDesc().size() > PlanPosition && listResultBeans.getDesc().get(PlanPosition) !=null && listResultBeans.getDesc().get(PlanPosition).getPlanAD() != null){
            size =  listResultBeans.getDesc().get(PlanPosition).getPlanAD().size();
            // At most two cards are shown: five entries in getPlanAD() still give a count of 2.
            if ( size > 2 ){
                size = 2;
            }
        }
        else{
            size = 0;
        }
        return size;
    }

    public void SetSelectedItem(int position){
        SelectedPostion = position;
        this.notifyDataSetChanged();
    }

    //hole事件
    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onItemClick(v, (Integer) v.getTag());
        }
    }

    private OnRecyclerViewItemClickListener listener = null;
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * item点击后覆盖(监听)事件
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int postion);
    }

    /**
     * Half of the screen width left after 50dp of margins: at 1080 pixels and density 3.0, (1080 -
     * 150) / 2 = 465 pixels per card.
     */
    public int getItemStdWidth(){
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        float density = dm.density;
        return  (int)((dm.widthPixels - (50 * density)) / 2 );
    }
}
