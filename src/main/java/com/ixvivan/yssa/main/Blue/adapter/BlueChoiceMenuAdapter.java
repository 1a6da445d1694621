/*
 * List adapter for a one-column menu, where each row is a TextView showing one string from title.
 * Until setTitle is called, the list holds two default entries at positions 0 and 1. setTitle
 * replaces the whole list and redraws. A row's position also serves as its item ID.
 */
package com.ixvivan.yssa.main.Blue.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixvivan.yssa.main.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 弹出菜单的列表，每行一个标题。不设置标题时为调理界面的菜单：0 切换设备，1 悬浮窗口。
 */
public class BlueChoiceMenuAdapter extends BaseAdapter {
    private Context context;
    /**
     * Arrays.asList is wrapped in an ArrayList, so the default list can be resized.
     */
    private List<String> title = new ArrayList<>(Arrays.asList("切换设备", "悬浮窗口"));

    public BlueChoiceMenuAdapter(Context context) {
        this.context = context;
    }

    public void setTitle(List<String> title) {
        // notifyDataSetChanged makes the list view ask again for the count and every row.
        this.title = title;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return title.size();
    }

    @Override
    public Object getItem(int position) {
        return title.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Rows are recycled. The layout is inflated and its TextView cached in a ViewHolder tag
        // only once per row view. A reused row gets the holder back from the tag and only its text
        // changes.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_item_blue_choice_menu, null);
            holder.tv_choice_menu_title = (TextView) convertView.findViewById(R.id.tv_choice_menu_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_choice_menu_title.setText(title.get(position));
        return convertView;
    }

    class ViewHolder {
        TextView tv_choice_menu_title;
    }
}
