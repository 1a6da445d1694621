package com.ixvivan.yssa.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixvivan.yssa.main.R;

import java.util.Arrays;
import java.util.List;

/**
 * 科室列表：Grid of department names, read from R.array.Health_humman_branch. getItem gives the
 * department name, and a tap on a cell reports its position through OnItemClickListener.
 */
public class ClassBranchAdapter extends BaseAdapter implements View.OnClickListener {

    private Context context;
    private List<String> list;
    private OnItemClickListener listener = null;

    public ClassBranchAdapter(Context context) {
        this.context = context;
        list = Arrays.asList(context.getResources().getStringArray(R.array.Health_humman_branch));
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_item_class_branch, null);
            holder.tv_class_branch = (TextView) convertView.findViewById(R.id.tv_class_branch);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_class_branch.setText(list.get(position));
        // The holder rides in the root's tag, so the position goes on the text cell, which is also
        // the click target.
        holder.tv_class_branch.setTag(position);
        holder.tv_class_branch.setOnClickListener(this);
        return convertView;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    class ViewHolder {
        TextView tv_class_branch;
    }
}
