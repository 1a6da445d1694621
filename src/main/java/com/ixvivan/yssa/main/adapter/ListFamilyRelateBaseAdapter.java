/*
 * Adapts a list of strings to a list widget. setList swaps in the data and triggers a redraw,
 * while getCount and getItem read from it. getView inflates a row only when there is no recycled
 * one, and keeps the row's text view in a holder stored in the row's tag.
 */
package com.ixvivan.yssa.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixvivan.yssa.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One text row per string, for the family permission popup. getItem gives the row's string.
 */
public class ListFamilyRelateBaseAdapter extends BaseAdapter {

    private Context context;
    /**
     * Starts empty, so getCount returns 0 until setList is called.
     */
    private List<String> list = new ArrayList<>();

    public ListFamilyRelateBaseAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list and redraws.
     */
    public void setList(List<String> list) {
        // The list must not be null, because getCount calls size on it. Later changes to the
        // caller's list show only after another notifyDataSetChanged.
        this.list = list;
        notifyDataSetChanged();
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
        // A null convertView means there is no row to reuse, so a new one is inflated and its
        // holder is put in its tag. A reused row gives back that same holder.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_item_family_relate, null);
            holder.tv_family_relate = (TextView) convertView.findViewById(R.id.tv_family_relate);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_family_relate.setText(list.get(position));
        return convertView;
    }

    class ViewHolder {
        TextView tv_family_relate;
    }
}
