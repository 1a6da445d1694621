/*
 * Shows one plan's acupoint entries as a RecyclerView list, each row showing the type, name and
 * treatment time of the entry at its position in getDesc().get(PlanPosition).getPlanAcupoint().
 * setResultBean swaps in a bean and plan index and redraws. onBindViewHolder tags the clickable
 * row container with its position, and onClick reads that tag back to report the position to the
 * registered listener. getItemCount reads the same nested list with no checks, so the bean must
 * have a getDesc() entry at PlanPosition before the list is laid out.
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

public class RecyleConditionCommonListDetailHoleAdapter extends RecyclerView.Adapter<RecyleConditionCommonListDetailHoleAdapter.ViewHolder>
        implements View.OnClickListener {
    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout ll_condition_detail;
        TextView tv_hole_type;
        TextView tv_hole_name;
        TextView tv_plan_time;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    private Context context;
    private CommonDisorderResultBean resultBean = new CommonDisorderResultBean();
    /**
     * Index into getDesc() that selects which plan's acupoint list the rows come from.
     */
    private int PlanPosition = 0 ;
    private int SelectedPostion = 0;

    public RecyleConditionCommonListDetailHoleAdapter(Context context) {
        this.context = context;
    }

    public CommonDisorderResultBean getResultBean() {
        return resultBean;
    }

    /**
     * The bean and plan index are replaced together before the full refresh, so counting and
     * binding always read the same plan.
     */
    public void setResultBean(CommonDisorderResultBean resultBean, int planPosition) {
        this.resultBean = resultBean;
        PlanPosition = planPosition;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.condition_detail_hole_adapter_item, null);
        ViewHolder viewHolder = new ViewHolder(view);
        // Views are looked up once per holder here, so binding a recycled row does no view search.
        viewHolder.ll_condition_detail = (RelativeLayout) view.findViewById(R.id.ll_condition_detail);
        viewHolder.tv_hole_type = (TextView) view.findViewById(R.id.tv_hole_type);
        viewHolder.tv_hole_name = (TextView) view.findViewById(R.id.tv_hole_name);
        viewHolder.tv_plan_time = (TextView) view.findViewById(R.id.tv_plan_time);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The type is trimmed before the colon is appended, so " Main " becomes "Main:".
        holder.tv_hole_type.setText(resultBean.getDesc().get(PlanPosition).getPlanAcupoint().get(position).getType().trim() +  ":");
        holder.tv_hole_name.setText(resultBean.getDesc().get(PlanPosition).getPlanAcupoint().get(position).getAcupointName() );
        // Concatenating with an empty string turns the time into text; a plain number passed to
        // setText would select TextView's resource-id overload.
        holder.tv_plan_time.setText(resultBean.getDesc().get(PlanPosition).getPlanAcupoint().get(position).getTreatmentTime() + "");

        // The tag carries this row's position to onClick, since the adapter is the one listener
        // shared by every row.
        holder.ll_condition_detail.setTag(position);
        holder.ll_condition_detail.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return  resultBean.getDesc().get(PlanPosition).getPlanAcupoint().size();
    }

    public void SetSelectedItem(int position){
        SelectedPostion = position;
        this.notifyDataSetChanged();
    }

    /**
     * item点击时的响应事件
     */
    @Override
    public void onClick(View v) {
        // With no listener set, clicks are ignored; the Integer cast holds because only positions
        // are stored as tags.
        if (listener != null) {
            listener.onItemClick(v, (Integer) v.getTag());
        }
    }

    private OnRecyclerViewItemClickListener listener = null;

    /**
     * item点击后覆盖(监听)事件
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * item点击后覆盖(监听)事件
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int postion);
    }
}
