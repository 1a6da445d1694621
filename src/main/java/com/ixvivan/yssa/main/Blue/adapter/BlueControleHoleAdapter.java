/*
 * Lays out a strip of acupoint cells for one plan, read from a BlueConditionParamBean: plan_type 0
 * reads the user plan list, plan_type 1 reads the election plan, and getAcupointPosition picks
 * which plan entry's acupoint list is shown. A blank cell sits at each end of the list, so
 * getItemCount, onBindViewHolder and the constructor all walk the same bean path and must agree on
 * which plan is used. highlightItem stores the highlighted cell in mHighlight, and binding draws
 * that cell larger and white with its line visible. Each cell's width is set from getItemStdWidth,
 * and clicks pass the bound position to the registered listener.
 */
package com.ixvivan.yssa.main.Blue.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvivan.yssa.main.Bean.Json.ResultBean.ElectionPlanResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.UserPlanListResultBean;
import com.ixvivan.yssa.main.Blue.Bean.BlueConditionParamBean;
import com.ixvivan.yssa.main.R;

public class BlueControleHoleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{
    private int SelectedPostion = 2;
    private OnRecyclerViewItemClickListener listener = null;
    private int mFrom = 1;
    private int mTo = 10;
    private Context context;
    private LayoutInflater mLayoutInflater;
    /**
     * -1 means no cell is highlighted, because bound positions start at 0.
     */
    private int mHighlight = -1;
    /**
     * Number of cells meant to share the width from getItemStdWidth; it also sets the refresh
     * radius in highlightItem. Changing it only affects the width of holders created afterwards,
     * since the width is applied in onCreateViewHolder.
     */
    private int ITEM_NUM = 3;
    private BlueConditionParamBean blueConditionParamBean = new BlueConditionParamBean();
    public BlueControleHoleAdapter(Context context){
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
    }
    public BlueControleHoleAdapter(Context context,BlueConditionParamBean blueConditionParamBean) {
        this.context = context;
        mFrom = 1;
        if(blueConditionParamBean.getPlan_type() == 0){
            // mTo becomes the last index of the chosen acupoint list; with a plan_type other than
            // 0 or 1 it keeps its initial value of 10.
            mTo = blueConditionParamBean.getUserPlanListResultBean().getDesc().get(blueConditionParamBean.getAcupointPosition()).getPlanAcupointlist().size()-1;
        }else if(blueConditionParamBean.getPlan_type() == 1){
            mTo = blueConditionParamBean.getElectionPlanResultBean().getDesc().get(blueConditionParamBean.getAcupointPosition()).getPlanAcupoint().size()-1;
        }
        this.blueConditionParamBean = blueConditionParamBean;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public int getITEM_NUM() {
        return ITEM_NUM;
    }

    public void setITEM_NUM(int ITEM_NUM) {
        this.ITEM_NUM = ITEM_NUM;
    }

    public BlueConditionParamBean getBlueConditionParamBean() {
        return blueConditionParamBean;
    }

    public void setBlueConditionParamBean(BlueConditionParamBean blueConditionParamBean) {
        this.blueConditionParamBean = blueConditionParamBean;
        // Rebinds everything because the item count and every label are derived from the bean.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewitem =  mLayoutInflater.inflate(R.layout.adapter_item_blue_controle, parent, false);
        ViewGroup.LayoutParams lp = viewitem.getLayoutParams();
        // The width is computed once per holder, from the ITEM_NUM in force when the holder is
        // created.
        lp.width = getItemStdWidth();
        return new ContentViewHolder(viewitem);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContentViewHolder) {
            // getItemCount recomputes the count from the bean on each call, so a position at or
            // past it is left unbound.
            if(position >= getItemCount()){
                return;
            }
            ContentViewHolder contentViewHolder = (ContentViewHolder) holder;

            // The tag carries the adapter position that onClick hands to the listener.
            contentViewHolder.tv_blue_hole.setTag(position);
            contentViewHolder.tv_blue_hole.setOnClickListener(this);
            // first and last items are empty padding cells
            if(position == 0){
                contentViewHolder.tv_blue_hole.setText("");
            }else if(position == getItemCount()-1){
                contentViewHolder.tv_blue_hole.setText("");
            }else if(position > 0 && position < getItemCount()-1){
                // The two padding cells are left out of the total: with four acupoints the count
                // is 6, and position 1 shows "1/4" followed by the name at list index 0.
                String Rotate = ""+position+"/"+(getItemCount()-2);
                if(blueConditionParamBean.getPlan_type() == 0){
                    contentViewHolder.tv_blue_hole.setText(Rotate+blueConditionParamBean.getUserPlanListResultBean().getDesc().get(blueConditionParamBean.getAcupointPosition()).getPlanAcupointlist().get(position-1).getAcupointName());
                }else if(blueConditionParamBean.getPlan_type() == 1){
                    contentViewHolder.tv_blue_hole.setText(Rotate+blueConditionParamBean.getElectionPlanResultBean().getDesc().get(blueConditionParamBean.getAcupointPosition()).getPlanAcupoint().get(position-1).getAcupointName());
                }
            }
            // Text size, color and line alpha are set in both branches because a recycled holder
            // keeps whatever styling its previous binding left.
            if(isSelected(position)) {
                contentViewHolder.tv_blue_hole.setTextSize(16);
                contentViewHolder.tv_blue_hole.setTextColor(Color.WHITE);
                contentViewHolder.tv_hole_line.setAlpha(1);
            } else {
                contentViewHolder.tv_blue_hole.setTextSize(14);
                contentViewHolder.tv_blue_hole.setTextColor(Color.parseColor("#6eddca"));
                contentViewHolder.tv_hole_line.setAlpha(0);
            }
        }
    }

    @Override
    public int getItemCount() {
        int size=0;
        if(blueConditionParamBean.getPlan_type() == 0){
            size = blueConditionParamBean.getUserPlanListResultBean().getDesc().get(blueConditionParamBean.getAcupointPosition()).getPlanAcupointlist().size();
        }else if(blueConditionParamBean.getPlan_type() == 1){
            size = blueConditionParamBean.getElectionPlanResultBean().getDesc().get(blueConditionParamBean.getAcupointPosition()).getPlanAcupoint().size();
        }
        // An empty acupoint list, or a plan_type other than 0 or 1, yields no cells at all rather
        // than just the two padding cells; three acupoints give 5 cells.
        if(size == 0 ){
            return 0;
        }else{
            return size+2;
        }
    }

    public void SetSelectedItem(int SelectedPostion) {
        this.SelectedPostion = SelectedPostion;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // The tag is the Integer stored during binding, unboxed back to the position.
            listener.onItemClick(v, (int)v.getTag());
        }
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_blue_hole;
        private TextView tv_hole_line;
        public ContentViewHolder(View itemView) {
            super(itemView);
            tv_blue_hole=(TextView) itemView.findViewById(R.id.tv_blue_hole);
            tv_hole_line = (TextView) itemView.findViewById(R.id.tv_hole_line);
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener){
        this.listener = listener;
    }
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }
    /**
     * Highlights an item in the list and refreshes it together with its
     * neighbors within ITEM_NUM / 2 positions.
     */
    public void highlightItem(int pos) {
        mHighlight = pos;
        // With ITEM_NUM 3 the radius is 1, so highlighting 4 rebinds 3, 4 and 5; a previously
        // highlighted cell outside that range is not rebound by this call.
        int radius = ITEM_NUM / 2;
        for (int i = pos - radius; i <= pos + radius; i++) {
            notifyItemChanged(i);
        }
    }

    /**
     * Retrieve the current highlighted item index.
     */
    public int getHighlightItem() {
        return mHighlight;
    }
    /**
     *
     * @param pos
     * @return true if the position is the highlighted one, otherwise false */
    public boolean isSelected(int pos) {
        return mHighlight == pos;
    }
    /**
     * Two thirds of the display width divided by the item number
     * */
    public int getItemStdWidth(){
        final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Integer division runs left to right: a 1080-pixel-wide display gives 1080/3 = 360, times
        // 2 = 720, divided by ITEM_NUM 3 = 240 pixels per cell.
        return  displayMetrics.widthPixels/3*2/ITEM_NUM;
    }
}
