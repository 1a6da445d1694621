/*
 * Lists the names from a FamilyListResultBean's getDesc() as tiles one fifth of the screen wide,
 * with one tile highlighted. setResultBean replaces the data and setSelectPosition moves the
 * highlight, each redrawing every row. onBindViewHolder styles each tile as selected or not, sets
 * its name and tags it with its position. Tile clicks reach the adapter's onClick, which hands
 * that position to the registered OnRecyclerViewItemClickListener; the caller then decides whether
 * to call setSelectPosition.
 */
package com.ixvivan.yssa.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvivan.yssa.main.Bean.Json.ResultBean.FamilyListResultBean;
import com.ixvivan.yssa.main.R;

public class RecyleConditionFamilyRelativeAdapter extends RecyclerView.Adapter<RecyleConditionFamilyRelativeAdapter.ViewHolder>
         implements View.OnClickListener {
    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout ll_acupointlist;
        TextView tv_acupointlist_contet;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    // 声明常量
    public static final int ITEM_TYPE_HEADER  = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    /**
     * No header rows are in use, so every adapter position maps directly to a getDesc() index.
     */
    private int mHeaderCount = 0;
    /**
     * -1 matches no row, since positions start at 0, so nothing is highlighted until
     * setSelectPosition is called.
     */
    private int SelectPosition = -1;
    private LayoutInflater mLayoutInflater;
    private Context context;

    /**
     * Starts as an empty bean; getContentItemCount calls getDesc().size() on it directly, so that
     * list must not be null.
     */
    private FamilyListResultBean resultBean = new FamilyListResultBean();

    public RecyleConditionFamilyRelativeAdapter(Context context) {
        super();
        this.context = context;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    public FamilyListResultBean getResultBean() {
        return resultBean;
    }

    public void setResultBean(FamilyListResultBean resultBean) {
        this.resultBean = resultBean;
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return SelectPosition;
    }

    /**
     * A full redraw is needed so that the tile highlighted before also returns to the normal
     * style.
     */
    public void setSelectPosition(int selectPosition) {
        SelectPosition = selectPosition;
        notifyDataSetChanged();
    }

    // 创建新View，被LayoutManager所调用
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the view RecyclerView
        // LayoutParams, so getLayoutParams below is not null.
        View view = LayoutInflater.from(context).inflate(R.layout.condition_family_relative_adapter_item, parent,false);

        ViewGroup.LayoutParams layoutParams1 = view.getLayoutParams();
        // Each tile takes one fifth of the screen width from getItemStdWidth.
        layoutParams1.width = getItemStdWidth();
        ViewHolder viewHolder =  new ViewHolder(view);
        viewHolder.ll_acupointlist = (LinearLayout) view.findViewById(R.id.ll_acupointlist);
        viewHolder.tv_acupointlist_contet = (TextView) view.findViewById(R.id.tv_acupointlist_contet);
        return viewHolder;
    }

    // 将数据与界面进行绑定的操作
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Both branches set background and text color because holders are recycled and would
        // otherwise keep the previous row's style.
        if (position == SelectPosition) {
            holder.tv_acupointlist_contet.setBackgroundResource(R.drawable.buttom_transform_light_blue_background);
            holder.tv_acupointlist_contet.setTextColor(Color.parseColor("#42CC8C"));
        } else {
            holder.tv_acupointlist_contet.setBackgroundResource(R.drawable.buttom_transform_light_black_background);
            holder.tv_acupointlist_contet.setTextColor(Color.parseColor("#000000"));
        }
        // The position indexes getDesc() directly, which holds only while mHeaderCount is 0.
        holder.tv_acupointlist_contet.setText(resultBean.getDesc().get(position).getName());
        // The tag is read back in onClick to tell the listener which tile was pressed.
        holder.tv_acupointlist_contet.setTag(position);
        holder.tv_acupointlist_contet.setOnClickListener(this);
    }

    public int getContentItemCount(){
        return resultBean.getDesc().size();
    }

    @Override
    public int getItemCount() {
        return getContentItemCount() + mHeaderCount;
    }

    @Override
    public int getItemViewType(int position) {
        // With mHeaderCount 1, position 0 would be a header and the rest content; at 0, every
        // position is content.
        return  mHeaderCount == 0 ? ITEM_TYPE_CONTENT : (position<mHeaderCount) ? ITEM_TYPE_HEADER : ITEM_TYPE_CONTENT;
    }

    /**
     * item点击时的响应事件
     */
    @Override
    public void onClick(View v) {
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

    public int getItemStdWidth(){
      DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Integer division of the screen width into fifths: 1080 pixels gives 216 per tile, and
        // 1081 also gives 216.
        return (dm.widthPixels / 5);
    }

    /**
     * item点击后覆盖(监听)事件
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int postion);
    }

}
