/*
 * Feeds a RecyclerView with red packet rows taken from one hongbaoResultBean. setListResultBeans
 * swaps the bean and redraws. getItemCount and onBindViewHolder both read getDesc().getModels()
 * and treat a null desc or a null model list as zero rows. getItemViewType chooses between a
 * content row and a footer row, and onCreateViewHolder inflates the matching layout into a
 * ContentViewHolder or a FooterViewHolder. Row clicks reach the registered
 * OnRecyclerViewItemClickListener through onClick.
 */
package com.ixvivan.yssa.main.Person.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvivan.yssa.main.Application.MyApplication;
import com.ixvivan.yssa.main.Bean.Json.RequestBean.hongbaoResultBean;
import com.ixvivan.yssa.main.R;

/**
 * RecycleView Adapter通用类
 */
public class RecylePersonRedPacketsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * 适配器的布局加载器
     */
    private LayoutInflater mLayoutInflater;


    /**
     * Number of footer rows at the end of the list; getItemViewType subtracts it from getItemCount
     * to find the footer position.
     */
    private int FooterCount = 0;//FooterView的数量

    public RecylePersonRedPacketsAdapter(Context context) {
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);

    }

    public static final int ITEM_TYPE_CONTENT = 0;
    public static final int ITEM_TYPE_FOOTER = 1;
    private int SelectedPostion=2;



    /**
     * Starts as an empty bean rather than null, so the getDesc() checks can run before any data
     * has been set.
     */
    private  hongbaoResultBean listResultBeans=new hongbaoResultBean();

    public hongbaoResultBean getListResultBeans() {
        return listResultBeans;
    }

    public void setListResultBeans(hongbaoResultBean listResultBeans) {
        this.listResultBeans = listResultBeans;
        // Full refresh: every visible row is rebound against the new bean.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //进行判断显示类型，来创建返回不同的View
        if (viewType == ITEM_TYPE_FOOTER) {
            // Footer holders carry no bound data, and onBindViewHolder leaves them untouched.
            View view = mLayoutInflater.inflate(R.layout.condition_framily_list_adapter_footer, null);
            FooterViewHolder footerViewHolder = new FooterViewHolder(view);
            return footerViewHolder;
        } else if (viewType == ITEM_TYPE_CONTENT) {
            View view = mLayoutInflater.inflate(R.layout.adapter_person_red_packets_item, null);
            ContentViewHolder contentViewHolder = new ContentViewHolder(view);
            return contentViewHolder;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
        } else if (holder instanceof  ContentViewHolder) {
            ((ContentViewHolder) holder).tv_money.setTypeface(MyApplication.getInstance().getTypeface());
            // Each text below reads the model at the same adapter position, so position must stay
            // below the list size that getItemCount reports. Appending "" to the red money value
            // turns it into text, so setText shows the value itself rather than treating a number
            // as a resource id.
            if (listResultBeans.getDesc() != null && listResultBeans.getDesc().getModels() != null) {
                ((ContentViewHolder) holder).tv_money.setText(listResultBeans.getDesc().getModels().get(position).getRedMoney() + "");
                ((ContentViewHolder) holder).tv_title.setText(listResultBeans.getDesc().getModels().get(position).getType());
                ((ContentViewHolder) holder).tv_title_note.setText(listResultBeans.getDesc().getModels().get(position).getIntroduce());
                ((ContentViewHolder) holder).tv_title_time.setText(listResultBeans.getDesc().getModels().get(position).getEndTime());
            }
        }
    }


    /**
     * With FooterCount at 0, the compared position equals getItemCount(), one past the last bound
     * index. For a list of 3 rows, positions 0 to 2 all yield ITEM_TYPE_CONTENT.
     */
    @Override
    public int getItemViewType(int position) {
        //判断当前的item是普通类型还是底部footerView
        if (position == getItemCount() - FooterCount) {
            return ITEM_TYPE_FOOTER;
        } else {
            return ITEM_TYPE_CONTENT;
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the model list size; a missing desc or list gives 0, so no rows are
        // bound.
        if (listResultBeans.getDesc() != null && listResultBeans.getDesc().getModels() != null) {
            return listResultBeans.getDesc().getModels().size();
        } else {
            return 0;
        }

    }

    /**
     * Stores the chosen position and rebinds every row.
     */
    public void SetSelectedItem(int SelectedPostion) {
        this.SelectedPostion = SelectedPostion;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // The position comes from the clicked view's tag cast to int; nothing happens while no
        // listener is registered.
        if (listener != null) {
            listener.onItemClick(v, (int) v.getTag());
        }
    }

    //自定义Content相关类
    public class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView tv_money;
        TextView tv_title;
        TextView tv_title_note;
        TextView tv_title_time;

        /**
         * Looks up the four text views once per holder, so binding only has to set text.
         */
        public ContentViewHolder(View itemView) {
            super(itemView);
            tv_money = (TextView) itemView.findViewById(R.id.tv_money);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_title_note = (TextView) itemView.findViewById(R.id.tv_title_note);
            tv_title_time = (TextView) itemView.findViewById(R.id.tv_title_time);
        }
    }

    //自定义Footer相关类
    public class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    ;
    private OnRecyclerViewItemClickListener listener = null;

    /**
     * Replaces any earlier listener; passing null turns click forwarding off.
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

}
