/*
 * Backs a ListView with one row per entry in the bean's desc list. Each row shows the entry's
 * title and an image that Glide loads from a fixed host prefix followed by the entry's imgUrl;
 * SetAttributeList swaps the data and refreshes the list.
 */
package com.ixvivan.yssa.main.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.AttributeListResultBean;
import com.ixvivan.yssa.main.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AttributeListAdapter extends BaseAdapter {

    private List<String> title = new ArrayList<>();
    private Context context;
    /**
     * Row counts come from this default bean until SetAttributeList replaces it.
     */
    private AttributeListResultBean listResultBean = new AttributeListResultBean();

    public AttributeListAdapter(Context context) {
        this.context = context;
        title = Arrays.asList(context.getResources().getStringArray(R.array.Health_humman_branch));
    }

    public void SetAttributeList(AttributeListResultBean listResultBean) {
        // The log line dereferences the argument, so a null bean throws here before it is stored.
        Log.e("LOG_TAG", "AttributeListAdapter---->notify:" + listResultBean.getDesc().size());
        this.listResultBean = listResultBean;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The row count is the size of desc, and getItem and getView index that same list.
        return listResultBean.getDesc().size();
    }

    @Override
    public Object getItem(int position) {
        return listResultBean.getDesc().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A layout is inflated only when the list offers no recycled row; otherwise the holder
        // stored in the row's tag is reused.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.attribute_list_adapter_item, null);
            holder.iv_head_img = (ImageView) convertView.findViewById(R.id.iv_head_img);
            holder.iv_back_right = (ImageView) convertView.findViewById(R.id.iv_back_right);
            holder.tv_attribute_name = (TextView) convertView.findViewById(R.id.tv_attribute_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_attribute_name.setText(listResultBean.getDesc().get(position).getTitle());
        // The image URL is the host prefix joined directly to imgUrl, so imgUrl must begin with
        // its own path separator. The same drawable serves as placeholder and error image, and the
        // image fades in over 1000 ms.
        Glide.with(context)
                .load("http://file.example" + listResultBean.getDesc().get(position).getImgUrl())
                .error(R.drawable.app_load_fail)
                .placeholder(R.drawable.app_load_fail)
                .crossFade(1000)
                .into(holder.iv_head_img);
        return convertView;
    }

    /**
     * Caches the row's child views so rebinding does not repeat findViewById.
     */
    class ViewHolder {

        ImageView iv_head_img, iv_back_right;
        TextView tv_attribute_name;
    }
}
