/*
 * Shows condition plans from a CommonDisorderResultBean in a RecyclerView, with room for header
 * rows counted by mHeaderCount, which starts at 0 and is never changed here, so every row is a
 * content row. setResultBean replaces the data and redraws the list. onBindViewHolder fills each
 * row from the desc entry at the same position: plan name, acupoint names, days, minutes per day,
 * participant count and the joined marker. Row clicks come back through onClick, which reads the
 * position stored in the view tag and passes it to the registered listener.
 */
package com.ixvivan.yssa.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvivan.yssa.main.Bean.Json.ResultBean.CommonDisorderResultBean;
import com.ixvivan.yssa.main.R;

public class RecyleConditionPlanCommonListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener
{

    private Context context;
    private LayoutInflater mLayoutInflater;
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    /**
     * Number of header rows at the top. Because it stays 0, getItemViewType never returns the
     * header type and adapter positions index desc directly, with no offset.
     */
    private int mHeaderCount = 0;
    /**
     * Starts as a new bean until setResultBean supplies data. getContentItemCount reads its desc
     * list directly, so that list must be non-null whenever the RecyclerView asks for a count.
     */
    private CommonDisorderResultBean resultBean=new CommonDisorderResultBean();
    public RecyleConditionPlanCommonListAdapter(Context context)
    {
        this.context = context;
        this.mLayoutInflater = LayoutInflater.from(context);
    }
    public CommonDisorderResultBean getResultBean() {
        return resultBean;
    }

    public void setResultBean(CommonDisorderResultBean resultBean) {
        this.resultBean = resultBean;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        if (viewType == ITEM_TYPE_HEADER)
        {
            // A null root means the layout's own layout_* attributes are not applied against the
            // parent when it is inflated.
            return new HeaderViewHolder(mLayoutInflater.inflate(R.layout.activity_condition_search_list_header, null));
        } else if (viewType == ITEM_TYPE_CONTENT)
        {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.condition_plan_adapter_item, null));
        }
        // Any other view type gets null; getItemViewType only ever returns the two constants
        // above.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {

        // Header rows need no binding.
        if (holder instanceof HeaderViewHolder)
        {

        } else if (holder instanceof ContentViewHolder)
        {

            ((ContentViewHolder) holder).rl_condition_plan.setTag(position);
            ((ContentViewHolder) holder).rl_condition_plan.setOnClickListener(this);

            ((ContentViewHolder) holder).news_title.setText(resultBean.getDesc().get(position).getPlan().getName());
            // Joins the acupoint names, each followed by a space, so "A" and "B" give "A B ". A
            // null acupoint list leaves the text empty.
            StringBuffer ConditionHole=new StringBuffer();
            if (resultBean.getDesc().get(position).getPlanAcupoint()!=null)
            {
                for (int i=0;i<resultBean.getDesc().get(position).getPlanAcupoint().size();i++)
                {
                    ConditionHole.append(resultBean.getDesc().get(position).getPlanAcupoint().get(i).getAcupointName()+" ");
                }

            }

            ((ContentViewHolder) holder).tv_hole.setText(ConditionHole.toString());
            ((ContentViewHolder) holder).tv_join_condition_day.setVisibility(View.VISIBLE);
            ((ContentViewHolder) holder).tv_join_condition_day.setText("共"+resultBean.getDesc().get(position).getPlan().getTreatmentTime()+"天");
            ((ContentViewHolder) holder).tv_join_condition_totalday.setText(" "+resultBean.getDesc().get(position).getPlan().getMinuteOfDay()+"分钟/天");

            ((ContentViewHolder) holder).tv_minofday.setText(resultBean.getDesc().get(position).getPlan().getPassengers()+"人已参加");
            // Both branches set visibility because a recycled holder may still show the marker
            // from an earlier row.
            if (resultBean.getDesc().get(position).getIsJoin()>0)
            {
                ((ContentViewHolder) holder).tv_join.setVisibility(View.VISIBLE);
            }else
            {
                ((ContentViewHolder) holder).tv_join.setVisibility(View.GONE);
            }



        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_condition_plan;
        TextView news_title;
        TextView tv_hole;
        TextView tv_join;
        TextView tv_join_condition_day;
        TextView tv_join_condition_totalday;
        TextView tv_minofday;

        public ContentViewHolder(View itemView) {
            super(itemView);
            rl_condition_plan=(RelativeLayout)itemView.findViewById(R.id.rl_condition_plan);
            news_title=(TextView)itemView.findViewById(R.id.news_title);
            tv_hole=(TextView)itemView.findViewById(R.id.tv_hole);
            tv_join=(TextView)itemView.findViewById(R.id.tv_join);
            tv_join_condition_day=(TextView)itemView.findViewById(R.id.tv_join_condition_day);
            tv_join_condition_totalday=(TextView)itemView.findViewById(R.id.tv_join_condition_totalday);
            tv_minofday=(TextView)itemView.findViewById(R.id.tv_minofday);

        }
    }

    /**
     * Content rows map one to one onto desc entries, so this is the list size.
     */
    public int getContentItemCount() {
        return resultBean.getDesc().size();
    }

    @Override
    public int getItemCount() {
        return getContentItemCount() + mHeaderCount;
    }

    @Override
    public int getItemViewType(int position) {
        // With one header, position 0 is the header and positions 1 and up are content. With zero
        // headers, the first condition short-circuits and everything is content.
        if (mHeaderCount != 0 && position < mHeaderCount) {
            //头部View
            return ITEM_TYPE_HEADER;
        } else {
            //内容View
            return ITEM_TYPE_CONTENT;
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Stays null until setOnItemClickListener is called; until then clicks are ignored.
     */
    private OnRecyclerViewItemClickListener listener = null;

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // The tag is the Integer position set in onBindViewHolder, and the cast unboxes it.
            listener.onItemClick(v, (int) v.getTag());
        }
    }


    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }
}
