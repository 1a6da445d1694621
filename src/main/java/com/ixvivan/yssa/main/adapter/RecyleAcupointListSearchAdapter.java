/*
 * A two-level RecyclerView adapter. The outer list has one row per desc entry, showing the entry's
 * channel title above a 4-column grid of that entry's acupoints. Each outer bind creates a fresh
 * inner GridAdapter tied to the outer position, and each grid cell binds the acupoint at its inner
 * position. Clicks on a title reach onChannelsItemClick, and clicks on a cell reach onItemClick.
 * Both carry a position and an ID read back from the clicked view's tags.
 */
package com.ixvivan.yssa.main.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvivan.yssa.main.Bean.Json.ResultBean.AcupointListResultBean;
import com.ixvivan.yssa.main.R;

public class RecyleAcupointListSearchAdapter extends RecyclerView.Adapter<BaseHolder> implements View.OnClickListener {
    private LayoutInflater mLayoutInflater;
    private AcupointListResultBean resultBean = new AcupointListResultBean();
    private Context context;
    private int screenWidth;
    /**
     * RecyclerView 的头部item数量
     */
    private int mHeaderCount = 0;
    /**
     * 自定义一个接口来实现setOnItemClickListener和相应的Listener;
     */
    private OnRecyclerViewItemClickListener listener = null;
    /**
     * Receives both channel-title clicks and grid-cell clicks.
     */
    private OnItemClickListener itemlistener = null;

    public RecyleAcupointListSearchAdapter(Context context) {
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public AcupointListResultBean getResultBean() {
        return resultBean;
    }

    /**
     * Replaces the data and rebinds every outer row, which also rebuilds every inner grid.
     */
    public void setResultBean(AcupointListResultBean resultBean) {
        this.resultBean = resultBean;
        this.notifyDataSetChanged();
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    /**
     * Converts dp to pixels rounded to the nearest integer. For example, 10 dp at density 1.5
     * gives 15.0, and adding 0.5 then truncating gives 15.
     */
    private int dip2px(float dip) {
        float v = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, context.getResources().getDisplayMetrics());
        return (int) (v + 0.5f);
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row uses the same layout whatever viewType is.
        GridViewHolder gridholder = new GridViewHolder(R.layout.condition_acupointlist_title_adapter_item, parent, viewType);
        return gridholder;
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        // The whole bean is passed, and GridViewHolder picks its entry by the outer position.
        holder.refreshData(resultBean, position);
    }

    public int getContentItemCount() {
        return resultBean.getDesc().size();
    }

    @Override
    public int getItemCount() {
        return getContentItemCount() + mHeaderCount;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            /**
             * 注意这里使用getTag方法获取数据
             */
            listener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemlistener = listener;
    }

    /**
     * A quarter of the screen width in pixels, matching the four grid columns. For example, a
     * 1080-pixel width gives 270 per cell.
     */
    public int getItemStdWidth() {
        DisplayMetrics displayMetrics = context.getResources()
                .getDisplayMetrics();
        int itemStdWidth = displayMetrics.widthPixels/4;
        return itemStdWidth;
    }

    public class ItemViewHolder extends BaseHolder<AcupointListResultBean.DescBean> implements View.OnClickListener {
        /**
         * Resource IDs serve as tag keys because View.setTag(int, Object) requires an application
         * resource ID as its key.
         */
        private final int POSITION = R.id.action_settings;
        private final int ACUPOINTID = R.id.app_exit;
        private TextView tv_acupointlist_contet;

        public ItemViewHolder(int viewId, ViewGroup parent, int viewType) {
            super(viewId, parent, viewType);
            tv_acupointlist_contet = (TextView) itemView.findViewById(R.id.tv_acupointlist_contet);
            ViewGroup.LayoutParams layoutParams = tv_acupointlist_contet.getLayoutParams();
            // Changing the inflated layout params directly sets each cell's width to a quarter of
            // the screen.
            layoutParams.width = getItemStdWidth();
        }
        @Override
        public void refreshData(AcupointListResultBean.DescBean resultBean, int position) {
            super.refreshData(resultBean, position);
            // Here position is the inner grid index, so it selects an acupoint within one entry,
            // not an entry.
            tv_acupointlist_contet.setText(resultBean.getAcupoint().get(position).getAcupointName());
            tv_acupointlist_contet.setTag(POSITION, position);
            tv_acupointlist_contet.setTag(ACUPOINTID, resultBean.getAcupoint().get(position).getAcupointID());
            tv_acupointlist_contet.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (itemlistener != null) {
                // Both tags are cast back to int, so they must hold Integer values set by
                // refreshData.
                itemlistener.onItemClick(v, (int) v.getTag(POSITION), (int) v.getTag(ACUPOINTID));
            }
        }
    }

    private class GridViewHolder extends BaseHolder<AcupointListResultBean> implements View.OnClickListener {
        // 一排 item 显示的数量
        private final int ONE_LINE_SHOW_NUMBER = 4;
        private RecyclerView rc_view_content;
        private TextView tv_acupointlist_title;
        private final int POSITION = R.id.action_settings;
        private final int ACUPOINTID = R.id.app_exit;
        private final int ACUPOINTNAME = 1;

        public GridViewHolder(int viewId, ViewGroup parent, int viewType) {
            super(viewId, parent, viewType);
            rc_view_content = (RecyclerView) itemView.findViewById(R.id.rc_view_content);
            tv_acupointlist_title = (TextView) itemView.findViewById(R.id.tv_acupointlist_title);
        }

        @Override
        public void refreshData(AcupointListResultBean resultBean, int position) {
            super.refreshData(resultBean, position);
            // The title and channel ID come from the entry at the outer position.
            tv_acupointlist_title.setText(resultBean.getDesc().get(position).getCollateralChannels());
            tv_acupointlist_title.setTag(POSITION, position);
            tv_acupointlist_title.setTag(ACUPOINTID, resultBean.getDesc().get(position).getCollateralChannelsID());
            tv_acupointlist_title.setOnClickListener(this);
            /**
             * 每行4列的网格
             */
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, ONE_LINE_SHOW_NUMBER);
            rc_view_content.setLayoutManager(gridLayoutManager);
            GridAdapter gridAdapter = new GridAdapter(position);
            rc_view_content.setAdapter(gridAdapter);

        }

        @Override
        public void onClick(View v) {
            if (itemlistener != null) {
                itemlistener.onChannelsItemClick(v, (int) v.getTag(POSITION), (int) v.getTag(ACUPOINTID));
            }
        }

        private class GridAdapter extends RecyclerView.Adapter<BaseHolder> {
            /**
             * The outer entry index, fixed when the adapter is created; every cell in this grid
             * reads from that one entry.
             */
            private int  holeposition;

            public GridAdapter(int position) {
                holeposition = position;
            }

            @Override
            public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ItemViewHolder viewHolder = new ItemViewHolder(R.layout.condition_acupointlist_content_adapter_item, parent, viewType);
                return viewHolder;
            }

            @Override
            public void onBindViewHolder(BaseHolder holder, int position) {
                // The outer entry is selected by holeposition, and the inner position selects the
                // acupoint inside ItemViewHolder.
                holder.refreshData(resultBean.getDesc().get(holeposition), position);
            }

            @Override
            public int getItemCount() {
                // An entry with a null acupoint list produces an empty grid instead of failing.
                return resultBean.getDesc().get(holeposition).getAcupoint() != null ? resultBean.getDesc().get(holeposition).getAcupoint().size() : 0;
            }
        }
    }

    /**
     * item点击事件
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int data);
    }

    /**
     * 自定义interface
     * item点击事件
     */
    public interface OnItemClickListener {

        /**
         * The position is the cell's index within its channel's grid, not its index in the outer
         * list.
         */
        void onItemClick(View v, int position, int acupointID);

        /**
         * The position is the outer row index, and the ID is that entry's collateral channel ID.
         */
        void onChannelsItemClick(View v, int position, int CollateralChannelsID);
    }

}
