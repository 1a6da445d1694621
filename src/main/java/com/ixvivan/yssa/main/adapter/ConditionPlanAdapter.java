/*
 * Backs a ListView with one row per entry in the bean's desc list, showing the plan's name and its
 * parts.
 */
package com.ixvivan.yssa.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixvivan.yssa.main.Bean.Json.ResultBean.ElectionPlanResultBean;
import com.ixvivan.yssa.main.R;

public class ConditionPlanAdapter extends BaseAdapter {
    private Context context;
    /**
     * The list is sized from this default bean until SetAttribute supplies real data.
     */
    private ElectionPlanResultBean resultBean = new ElectionPlanResultBean();

    public ConditionPlanAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the whole data set and asks the list to redraw every row.
     */
    public void SetAttribute(ElectionPlanResultBean resultBean) {
        this.resultBean = resultBean;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return resultBean.getDesc().size();
    }

    @Override
    public Object getItem(int position) {
        return resultBean.getDesc().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Inflates only when no recycled row is given, and keeps the holder in the row's tag for
        // reuse.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.condition_plan_adapter_item, null);
            holder.news_title = (TextView) convertView.findViewById(R.id.news_title);
            holder.tv_hole = (TextView) convertView.findViewById(R.id.tv_hole);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both texts come from the same entry's plan, so a plan must be present for each position.
        holder.news_title.setText(resultBean.getDesc().get(position).getPlan().getName());
        holder.tv_hole.setText(resultBean.getDesc().get(position).getPlan().getParts());
        return convertView;
    }

    class ViewHolder {
        TextView news_title, tv_hole;

    }
}
