/*
 * Lists the acupoint entries of one plan from an ElectionPlanResultBean, one row per entry of
 * getDesc().get(PlanPosition).getPlanAcupoint(), showing type, name and treatment time.
 * setResultBean supplies the bean and plan index and triggers a full redraw. getItemCount and
 * onBindViewHolder run the same checks, returning 0 rows when the bean, its getDesc() list or the
 * plan index is missing. Row clicks go through the adapter's onClick, which reads the position
 * stored in the row's tag and passes it to the registered OnRecyclerViewItemClickListener.
 */
package com.ixvivan.yssa.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvivan.yssa.main.Bean.Json.ResultBean.ElectionPlanResultBean;
import com.ixvivan.yssa.main.R;

public class RecyleConditionDetailHoleAdapter extends RecyclerView.Adapter<RecyleConditionDetailHoleAdapter.ViewHolder>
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
    /**
     * Starts as an empty bean rather than null; setResultBean may still pass null, which
     * getItemCount turns into zero rows.
     */
    private ElectionPlanResultBean resultBean = new ElectionPlanResultBean();
    /**
     * Index into getDesc() choosing the plan whose acupoints are listed; it only takes effect
     * through setResultBean.
     */
    private int PlanPosition = 0 ;
    private int SelectedPostion = 0;

    public RecyleConditionDetailHoleAdapter(Context context) {
        this.context = context;
    }

    public ElectionPlanResultBean getResultBean() {
        return resultBean;
    }

    /**
     * Bean and plan index are set together before notifyDataSetChanged, so the refreshed count and
     * bindings read the same plan.
     */
    public void setResultBean(ElectionPlanResultBean resultBean, int planPosition) {
        this.resultBean = resultBean;
        PlanPosition = planPosition;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Views are found once per holder below and kept there, so binding a recycled row does no
        // lookup.
        View view = LayoutInflater.from(context).inflate(R.layout.condition_detail_hole_adapter_item, null);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.ll_condition_detail = (RelativeLayout) view.findViewById(R.id.ll_condition_detail);
        viewHolder.tv_hole_type = (TextView) view.findViewById(R.id.tv_hole_type);
        viewHolder.tv_hole_name = (TextView) view.findViewById(R.id.tv_hole_name);
        viewHolder.tv_plan_time = (TextView) view.findViewById(R.id.tv_plan_time);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // These checks mirror getItemCount, so a row is only filled when the plan entry that
        // produced the count exists.
        if(resultBean != null && resultBean.getDesc() != null){
            // size-1 >= PlanPosition is the same as PlanPosition < size: with three plans, indexes
            // 0 to 2 pass and 3 does not.
            if((resultBean.getDesc().size()-1) >= PlanPosition){
              holder.tv_hole_type.setText(resultBean.getDesc().get(PlanPosition).getPlanAcupoint().get(position).getType().trim() +  ":");
              holder.tv_hole_name.setText(resultBean.getDesc().get(PlanPosition).getPlanAcupoint().get(position).getAcupointName() );
              // The treatment time is converted to text with a fixed suffix appended, which also
              // keeps a numeric value from being taken as a resource id.
              holder.tv_plan_time.setText(resultBean.getDesc().get(PlanPosition).getPlanAcupoint().get(position).getTreatmentTime() + "分钟");

              // The position tag is read back in onClick to tell the listener which row was
              // pressed.
              holder.ll_condition_detail.setTag(position);
              holder.ll_condition_detail.setOnClickListener(this);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Zero rows whenever the data is incomplete: with two plans and PlanPosition 2, the else
        // branch returns 0.
        if(resultBean != null && resultBean.getDesc() != null) {
            if((resultBean.getDesc().size()-1) >= PlanPosition){
                return resultBean.getDesc().get(PlanPosition).getPlanAcupoint().size();
            }
            else{
                return 0;
            }
        }
        else{
            return 0;
        }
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
        // Clicks are dropped while no listener is registered; the Integer cast matches the
        // positions set as tags during binding.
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
