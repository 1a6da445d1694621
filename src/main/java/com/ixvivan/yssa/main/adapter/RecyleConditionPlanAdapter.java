/*
 * Adapter that lists election plans as cards. Each card shows the plan name, treatment days,
 * minutes per day and the names of its acupoints, plus a joined marker whose visibility also sets
 * the card height. Rows come from the desc list of one ElectionPlanResultBean set through
 * setResultBean, which rebinds the list. A header row type exists, but mHeaderCount is 0 here, so
 * each position is a content row and indexes desc directly. Card backgrounds cycle through four
 * selectors by position, and card taps reach the listener with the position stored in the view
 * tag.
 */
package com.ixvivan.yssa.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tubb.smrv.SwipeHorizontalMenuLayout;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.ElectionPlanResultBean;
import com.ixvivan.yssa.main.R;

import java.util.Random;

/**
 * 选择方案
 */
public class RecyleConditionPlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{

    private LayoutInflater mLayoutInflater;
    private Context context;
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    /**
     * Number of header rows before the content; it stays 0 in this file, so getItemViewType always
     * returns ITEM_TYPE_CONTENT.
     */
    private int mHeaderCount=0;

    //预选方案内容
    private ElectionPlanResultBean resultBean=new ElectionPlanResultBean();

    private OnRecyclerViewItemClickListener listener=null;

    /**
     * Background selectors applied in turn by SetItemBackground. Its modulo uses this array's
     * length, so adding entries lengthens the cycle.
     */
    private int []typedArray={R.drawable.bg1_selector,R.drawable.bg2_selector,R.drawable.bg3_selector,R.drawable.bg4_selector};

    public RecyleConditionPlanAdapter(Context context) {
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public ElectionPlanResultBean getResultBean() {
        return resultBean;
    }

    /**
     * Replacing the bean rebinds every card; while desc is null the count is 0.
     */
    public void setResultBean(ElectionPlanResultBean resultBean) {
        this.resultBean = resultBean;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder=null;
        // Header rows inflate the search-list header layout and content rows the plan card layout;
        // getItemViewType only ever returns these two values.
        if(viewType == ITEM_TYPE_HEADER){
            holder=new HeaderViewHolder(mLayoutInflater.inflate(R.layout.activity_condition_search_list_header,null));
        }else if(viewType==ITEM_TYPE_CONTENT){
            holder=new ContentViewHolder(mLayoutInflater.inflate(R.layout.condition_userplan_adapter_item,null));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if(holder instanceof HeaderViewHolder){

        }else if(holder instanceof ContentViewHolder){
            ((ContentViewHolder)holder).rl_condition_plan.setTag(position);
            ((ContentViewHolder)holder).rl_condition_plan.setOnClickListener(this);

            //改变背景
            SetItemBackground(((ContentViewHolder) holder).rl_condition_plan,typedArray,position);
            //内容
            if(resultBean.getDesc()!=null&&resultBean.getDesc().get(position)!=null&&resultBean.getDesc().get(position).getPlan()!=null){
                // An empty name clears the title text.
                if(!TextUtils.isEmpty(resultBean.getDesc().get(position).getPlan().getName())){
                    ((ContentViewHolder) holder).news_title.setText(resultBean.getDesc().get(position).getPlan().getName());//名字
                }else{
                    ((ContentViewHolder) holder).news_title.setText("");
                }
                ((ContentViewHolder) holder).tv_join_condition_day.setText(resultBean.getDesc().get(position).getPlan().getTreatmentTime()+"天");
                ((ContentViewHolder) holder).tv_join_condition_totalday.setText("共"+resultBean.getDesc().get(position).getPlan().getTreatmentTime()+"天");//总天数
                ((ContentViewHolder) holder).tv_minofday.setText(resultBean.getDesc().get(position).getPlan().getMinuteOfDay()+"分钟/天");//每天规定工作分钟
            }

            // Acupoint names are joined with a space after each, so names A and B give "A B ". A
            // null acupoint list leaves the text empty.
            StringBuffer ConditionHole=new StringBuffer();
            if(resultBean.getDesc()!=null&&resultBean.getDesc().get(position).getPlanAcupoint()!=null){
                for(int i=0;i<resultBean.getDesc().get(position).getPlanAcupoint().size();i++){
                    ConditionHole.append(resultBean.getDesc().get(position).getPlanAcupoint().get(i).getAcupointName()+" ");
                }
            }
            ((ContentViewHolder) holder).tv_hole.setText(ConditionHole.toString());

            // desc is non-null here, because a content row exists only when getContentItemCount is
            // positive.
            ViewGroup.LayoutParams layoutParams=((ContentViewHolder)holder).rl_condition_plan.getLayoutParams();
            // Joined plans (isJoin 1) show the tv_join marker and get a 160-unit card; others hide
            // it and get 140. Both are scaled by scaledDensity, so at 3.0 the heights are 480 px
            // versus 420 px.
            if(resultBean.getDesc().get(position).getIsJoin()==1){
                ((ContentViewHolder)holder).tv_join.setVisibility(View.VISIBLE);
                int height= (int) (context.getResources().getDisplayMetrics().scaledDensity*160);
                layoutParams.height=height;
            }else{
                ((ContentViewHolder)holder).tv_join.setVisibility(View.GONE);
                int height= (int) (context.getResources().getDisplayMetrics().scaledDensity*140);
                layoutParams.height=height;
            }
        }
    }

    /**
     * A null desc counts as no plans.
     */
    public int getContentItemCount(){
        return resultBean.getDesc()==null?0:resultBean.getDesc().size();
    }

    @Override
    public int getItemCount() {
        // With mHeaderCount at 0 this equals the desc size.
        return getContentItemCount() + mHeaderCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions below mHeaderCount are headers and the rest are content.
        return (mHeaderCount != 0 && position < mHeaderCount) ? ITEM_TYPE_HEADER : ITEM_TYPE_CONTENT;
    }

    @Override
    public void onClick(View v) {
        // With no listener the tap is ignored. The cast reads back the position stored as the tag
        // in onBindViewHolder.
        if(listener!=null){
            //注意这里使用getTag方法获取数据
            listener.onItemClick(v,(int)v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener){
        this.listener=listener;
    }

    public interface OnRecyclerViewItemClickListener{
        void onItemClick(View view, int tag);
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder{

        RelativeLayout rl_condition_plan;
        TextView news_title;
        TextView tv_hole;//xue位组合
        TextView tv_join;//是否参与
        TextView tv_join_condition_day;
        TextView tv_join_condition_totalday;
        TextView tv_minofday;
        SwipeHorizontalMenuLayout sml;
        public ContentViewHolder(View itemView) {
            super(itemView);

            rl_condition_plan=(RelativeLayout) itemView.findViewById(R.id.rl_condition_plan);
            news_title=(TextView)itemView.findViewById(R.id.news_title);
            tv_hole=(TextView)itemView.findViewById(R.id.tv_hole);
            tv_join=(TextView)itemView.findViewById(R.id.tv_join);
            tv_join_condition_day=(TextView)itemView.findViewById(R.id.tv_join_condition_day);
            tv_join_condition_totalday=(TextView)itemView.findViewById(R.id.tv_join_condition_totalday);
            tv_minofday=(TextView)itemView.findViewById(R.id.tv_minofday);
            sml=(SwipeHorizontalMenuLayout)itemView.findViewById(R.id.sml);
        }
    }


    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);

        }
    }

    /**
     * 设置ItemBackground
     */
    public void SetItemBackground(RelativeLayout view, int[] typedArray,int position){

        Random rd = new Random();
        for(int i=0; i<4; i++) {
            rd.nextInt(4);    //范围[0,4) 随机数
        }
        Log.e("LOG_TAG","LOG_产生的随机数为："+(position % typedArray.length));

        // Picks the selector by position modulo the array length, so position 5 with four
        // selectors uses index 1, bg2_selector, and every fourth card repeats a background.
        view.setBackgroundResource(typedArray[position%typedArray.length]);
    }
}
