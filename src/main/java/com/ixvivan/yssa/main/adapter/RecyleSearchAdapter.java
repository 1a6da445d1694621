/*
 * Lists GetAJlistResultBean desc entries below one fixed header row, each with a title, an
 * abstract and a remote image. mHeaderCount is 1, so getItemCount adds one to the entry count, and
 * content position p reads desc index p - 1. Taps on a content row reach the listener through
 * onClick with the adapter position, not the desc index. Mapping that position back to an entry
 * means subtracting getmHeaderCount().
 */
package com.ixvivan.yssa.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.GetAJlistResultBean;
import com.ixvivan.yssa.main.R;

public class RecyleSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private LayoutInflater mLayoutInflater;
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    /**
     * One header row precedes the content and shifts every content index by one.
     */
    private int mHeaderCount = 1;//头部View个数
    private GetAJlistResultBean resultBean = new GetAJlistResultBean();
    private OnRecyclerViewItemClickListener listener = null;

    /**
     * Replaces the data and redraws; the header row stays.
     */
    public void setResultBean(GetAJlistResultBean resultBean) {
        this.resultBean = resultBean;
        notifyDataSetChanged();
    }

    public GetAJlistResultBean getResultBean() {
        return resultBean;
    }

    public RecyleSearchAdapter(Context context) {
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            // The header reuses the same layout as the condition list's header.
            return new HeaderViewHolder(mLayoutInflater.inflate(R.layout.activity_condition_search_list_header, null));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.search_adapter_item, null));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HeaderViewHolder) {
        } else if (holder instanceof ContentViewHolder) {
            // Repeats the header check from getItemViewType before any desc index is computed.
            int itemViewType = getItemViewType(position);
            if (itemViewType != ITEM_TYPE_CONTENT) return;
            // Logs the desc size at error level on each content bind.
            Log.e("LOG_TAG", "size=" + resultBean.getDesc().size());
            // Position 3 maps to desc index 2. Views and the click tag are set only for a non-null
            // entry, so a null entry leaves the recycled holder's old content and tag.
            if (resultBean.getDesc() != null && resultBean.getDesc().get(position - mHeaderCount) != null) {
                ((ContentViewHolder) holder).tv_title.setText(resultBean.getDesc().get(position - mHeaderCount).getTitle());
                ((ContentViewHolder) holder).tv_title_note.setText(resultBean.getDesc().get(position - mHeaderCount).getAbstract());
                // The image URL is a fixed host prefix plus the entry's relative image path. The
                // same drawable is placeholder and error image, and the image fades in over 1000
                // ms.
                Glide.with(context).load("http://file.example" + resultBean.getDesc().get(position - mHeaderCount).getImagePath()).
                        error(R.drawable.app_load_fail)
                        .placeholder(R.drawable.app_load_fail)
                        .crossFade(1000).into(((ContentViewHolder) holder).iv_shopping_logo);
                ((ContentViewHolder) holder).ll_shopping_item.setTag(position);
                ((ContentViewHolder) holder).ll_shopping_item.setOnClickListener(this);
            }
        }

    }

    //获得普通内容个数
    public int getContentItemCount() {
        // A null desc counts as 0 entries.
        return resultBean.getDesc() == null ? 0 : resultBean.getDesc().size();
    }

    //获得头布局个数
    public int getmHeaderCount() {
        return mHeaderCount;
    }

    @Override
    public int getItemCount() {
        // The header row is counted even with no entries, so the list never has fewer than one
        // row.
        return getContentItemCount() + mHeaderCount;
    }

    @Override
    public int getItemViewType(int position) {
        // While mHeaderCount is 1, only position 0 is a header.
        if (mHeaderCount != 0 && position < mHeaderCount) {
            //头部View
            return ITEM_TYPE_HEADER;
        } else {
            //内容View
            return ITEM_TYPE_CONTENT;
        }
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // Passes the adapter position from the tag, which includes the header offset.
            listener.onItemClick(v, (Integer) v.getTag());
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_shopping_item;
        ImageView iv_shopping_logo;
        TextView tv_title;
        TextView tv_title_note;

        /**
         * Views are resolved once per holder.
         */
        public ContentViewHolder(View itemView) {
            super(itemView);
            ll_shopping_item = (LinearLayout) itemView.findViewById(R.id.ll_shopping_item);
            iv_shopping_logo = (ImageView) itemView.findViewById(R.id.iv_shopping_logo);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_title_note = (TextView) itemView.findViewById(R.id.tv_title_note);
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int postion);
    }
}
