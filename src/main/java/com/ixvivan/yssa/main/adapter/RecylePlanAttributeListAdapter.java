/*
 * Shows an AttributeListResultBean's desc entries as rows with a title and a remotely loaded
 * image, and reports taps through OnRecyclerViewItemClickListener. onBindViewHolder tags each
 * row's container with its position and registers the adapter as its click listener, and onClick
 * passes that tag on. A footer view type exists, but with FooterCount at 0 every bound position is
 * content.
 */
package com.ixvivan.yssa.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.AttributeListResultBean;
import com.ixvivan.yssa.main.R;

public class RecylePlanAttributeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private LayoutInflater mLayoutInflater;
    public static final int ITEM_TYPE_CONTENT = 0;
    public static final int ITEM_TYPE_FOOTER = 1;
    /**
     * Number of footer rows counted back from the end in getItemViewType.
     */
    private int FooterCount = 0;
    private int SelectedPostion = 2;
    private OnRecyclerViewItemClickListener listener = null;
    private AttributeListResultBean listResultBean = new AttributeListResultBean();

    public AttributeListResultBean getListResultBean() {
        return listResultBean;
    }

    /**
     * Replaces the data set and redraws every row.
     */
    public void setListResultBean(AttributeListResultBean listResultBean) {
        this.listResultBean = listResultBean;
        notifyDataSetChanged();
    }

    public RecylePlanAttributeListAdapter(Context context) {
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_FOOTER) {
            return new FooterViewHolder(mLayoutInflater.inflate(R.layout.condition_framily_list_adapter_footer, null));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.attribute_list_adapter_item, null));
        }
        // Any view type other than the two constants yields null.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Footer rows carry nothing to bind.
        if (holder instanceof FooterViewHolder) {
        } else if (holder instanceof ContentViewHolder) {
            ((ContentViewHolder) holder).ll_paln_attribute.setTag(position);
            ((ContentViewHolder) holder).ll_paln_attribute.setOnClickListener(this);
            ((ContentViewHolder) holder).tv_attribute_name.setText(listResultBean.getDesc().get(position).getTitle());
            // The image URL is a fixed host prefix plus the entry's relative imgUrl. The same
            // drawable serves as placeholder and error image, and the image fades in over 1000 ms.
            Glide.with(context).load("http://file.example" + listResultBean.getDesc().get(position).getImgUrl()).
                    error(R.drawable.app_load_fail)
                    .placeholder(R.drawable.app_load_fail)
                    .crossFade(1000).into(((ContentViewHolder) holder).iv_head_img);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // The last bound index is getItemCount() - 1, so with FooterCount 0 this equality never
        // holds and every row is content; a FooterCount of 1 would match the last position
        // instead.
        if (position == getItemCount() - FooterCount) {
            //尾部View
            return ITEM_TYPE_FOOTER;
        } else {
            //内容View
            return ITEM_TYPE_CONTENT;
        }
    }

    @Override
    public int getItemCount() {
        // A null bean or null desc gives 0 rows; no footer is added to the count.
        return listResultBean != null && listResultBean.getDesc() != null ? listResultBean.getDesc().size() : 0;
    }

    /**
     * Stores the index and rebinds all rows.
     */
    public void SetSelectedItem(int SelectedPostion) {
        this.SelectedPostion = SelectedPostion;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // The position comes from the tag set in onBindViewHolder; with no listener the tap is
        // ignored.
        if (listener != null) {
            listener.onItemClick(v, (Integer) v.getTag());
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }


    public class ContentViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_paln_attribute;
        TextView tv_attribute_name;
        ImageView iv_head_img;
        ImageView iv_back_right;

        /**
         * Views are looked up once per holder and reused across binds.
         */
        public ContentViewHolder(View itemView) {
            super(itemView);
            ll_paln_attribute = (LinearLayout) itemView.findViewById(R.id.ll_paln_attribute);
            iv_head_img = (ImageView) itemView.findViewById(R.id.iv_head_img);
            iv_back_right = (ImageView) itemView.findViewById(R.id.iv_back_right);
            tv_attribute_name = (TextView) itemView.findViewById(R.id.tv_attribute_name);
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int postion);
    }
}
