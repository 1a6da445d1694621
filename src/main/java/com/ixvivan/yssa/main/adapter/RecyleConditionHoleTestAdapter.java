/*
 * Adapter for the acupoint tiles of a single user plan held in one GETUserPlanResultBean, whose
 * desc is a single object carrying the acupoint list. setListResultBeans swaps the bean and
 * rebinds. getItemCount reads the list size behind null checks, and onBindViewHolder fills each
 * tile with type-name, minutes and a Glide-loaded picture. Taps on a tile are passed to the
 * registered listener with the tile's position, taken from its view tag.
 */
package com.ixvivan.yssa.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.GETUserPlanResultBean;
import com.ixvivan.yssa.main.R;

/**
 * 选择方案的xue位列表
 */
public class RecyleConditionHoleTestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{

    private LayoutInflater mLayoutInflater;
    private Context context;
    private int SelectedPostion=2;
    private RecyleConditionHoleTestAdapter.OnRecyclerViewItemClickListener listener=null;
    private int plan_type=-1;
    //个人方案内容子项 xue位集合
    private GETUserPlanResultBean listResultBeans;//个人方案xue位信息列表
    private int AcupointPosition=0;

    public RecyleConditionHoleTestAdapter(Context context) {
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public RecyleConditionHoleTestAdapter(Context context,int plan_type) {
        this.context = context;
        this.plan_type=plan_type;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public GETUserPlanResultBean getListResultBeans() {
        return listResultBeans;
    }

    /**
     * Accepts null, in which case getItemCount returns 0 and no rows are bound.
     */
    public void setListResultBeans(GETUserPlanResultBean listResultBeas) {
        this.listResultBeans = listResultBeas;
        notifyDataSetChanged();
    }

    public int getSelectedPostion() {
        return SelectedPostion;
    }

    public void setSelectedPostion(int selectedPostion) {
        SelectedPostion = selectedPostion;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder=null;
        // Every row uses the same layout, inflated without a parent.
        holder=new RecyleConditionHoleTestAdapter.ContentViewHolder(mLayoutInflater.inflate(R.layout.condition_hole_adapter_item,null));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if(holder instanceof RecyleConditionHoleTestAdapter.HeaderViewHolder){

        }else if(holder instanceof RecyleConditionHoleTestAdapter.ContentViewHolder){
            ((RecyleConditionHoleTestAdapter.ContentViewHolder)holder).ll_hole.setTag(position);
            ((RecyleConditionHoleTestAdapter.ContentViewHolder)holder).ll_hole.setOnClickListener(this);

            //重置宽度
            ViewGroup.LayoutParams layoutParams=((RecyleConditionHoleTestAdapter.ContentViewHolder)holder).ll_hole.getLayoutParams();
            // Width is recomputed on each bind to fit three tiles across the screen. The tag and
            // listener set above let onClick map a tap back to this position.
            layoutParams.width=getItemStdWidth();

            // No null checks are needed here, because binding happens only for positions below
            // getItemCount, which is nonzero only when the bean, desc and acupoint list all exist.
            String HoleType=listResultBeans.getDesc().getPlanAcupoint().get(position).getType();
            String HoleName=listResultBeans.getDesc().getPlanAcupoint().get(position).getAcupointName();
            ((RecyleConditionHoleTestAdapter.ContentViewHolder) holder).tv_hole_name.setText(HoleType+"-"+HoleName);//xue位名字
            ((RecyleConditionHoleTestAdapter.ContentViewHolder) holder).tv_hole_time.setText(listResultBeans.getDesc().getPlanAcupoint().get(position).getTreatmentTime()+"分钟");//用时
            // The picture path from the bean is appended to a fixed address prefix, logged, then
            // loaded by Glide with app_load_fail as the error image.
            Log.e("LOG_TAG","图片地址：http://file.example"+listResultBeans.getDesc().getPlanAcupoint().get(position).getAcupointPic());
            Glide.with(context).load("http://file.example"+listResultBeans.getDesc().getPlanAcupoint().get(position).getAcupointPic()).error(R.drawable.app_load_fail).into(((RecyleConditionHoleTestAdapter.ContentViewHolder) holder).iv_hole_logo);
        }
    }

    @Override
    public int getItemCount() {
        int itemcount=0;
        // Each link is checked, so a bean without desc or without an acupoint list yields an empty
        // list instead of an exception.
        if(listResultBeans!=null&&listResultBeans.getDesc()!=null&&listResultBeans.getDesc().getPlanAcupoint()!=null){
            itemcount=listResultBeans.getDesc().getPlanAcupoint().size();
        }
        return itemcount;
    }

    @Override
    public void onClick(View v) {
        // With no listener the tap is dropped. The int cast unboxes the position stored as the tag
        // during binding.
        if(listener!=null){
            //注意这里使用getTag方法获取数据
            listener.onItemClick(v,(int)v.getTag());
        }
    }

    public void setOnItemClickListener(RecyleConditionHoleTestAdapter.OnRecyclerViewItemClickListener listener){
        this.listener=listener;
    }

    public interface OnRecyclerViewItemClickListener{
        void onItemClick(View view, int tag);
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder{

        LinearLayout ll_hole;
        ImageView iv_hole_logo;
        TextView tv_hole_name;
        TextView tv_hole_time;

        public ContentViewHolder(View itemView) {
            super(itemView);

            ll_hole=(LinearLayout)itemView.findViewById(R.id.ll_hole);
            iv_hole_logo=(ImageView)itemView.findViewById(R.id.iv_hole_logo) ;
            tv_hole_name=(TextView)itemView.findViewById(R.id.tv_hole_name);
            tv_hole_time=(TextView)itemView.findViewById(R.id.tv_hole_time);
        }
    }


    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);

        }
    }

    /**
     * Computes (screen width - 20) / 3 with integer division, so 720 px gives 233.
     */
    public int getItemStdWidth(){
        int width=0;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int screenwidth=displayMetrics.widthPixels;
        width=(screenwidth-20)/3;
        return width;
    }

    /**
     * Stores the value and rebinds all rows, the same as setSelectedPostion.
     */
    public void SetSelectedItem(int SelectedPostion){
        this.SelectedPostion=SelectedPostion;
        notifyDataSetChanged();
    }
}
