/*
 * Adapter that lists the acupoints of one plan as fixed-width tiles, each showing type and name,
 * treatment time and a picture loaded with Glide. It reads from one of two result beans chosen by
 * plan_type (0 for the user-plan bean, 1 for the election-plan bean). AcupointPosition picks which
 * entry of that bean's desc list supplies the acupoints. Callers set a bean together with
 * AcupointPosition and the matching plan_type, and each setter calls notifyDataSetChanged so the
 * list rebinds. Tile taps go to the registered listener with the tile's adapter position.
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
import com.ixvivan.yssa.main.Bean.Json.ResultBean.ElectionPlanResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.UserPlanListResultBean;
import com.ixvivan.yssa.main.R;

/**
 * 选择方案的xue位列表
 */
public class RecyleConditionHoleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{

    private LayoutInflater mLayoutInflater;
    private Context context;
    /**
     * Starts at 2; setSelectedPostion and SetSelectedItem both replace it and rebind every row.
     */
    private int SelectedPostion=2;
    private RecyleConditionHoleAdapter.OnRecyclerViewItemClickListener listener=null;
    /**
     * Selects the data source: 0 reads userPlanListResultBean and 1 reads electionPlanResultBean.
     * With the default -1, or any other value, getItemCount returns 0 and nothing is shown.
     */
    private int plan_type=-1;//0用户方案 1选举方案
    //个人方案内容子项 xue位集合
    private int AcupointPosition=0;//点击父子项后
    /**
     * Both beans start as empty instances rather than null, so the getDesc() null checks are
     * enough before any data arrives.
     */
    private UserPlanListResultBean userPlanListResultBean=new UserPlanListResultBean();
    private ElectionPlanResultBean electionPlanResultBean=new ElectionPlanResultBean();


    public RecyleConditionHoleAdapter(Context context) {
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public RecyleConditionHoleAdapter(Context context,int plan_type) {
        this.context = context;
        this.plan_type=plan_type;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public UserPlanListResultBean getUserPlanListResultBean() {
        return userPlanListResultBean;
    }

    /**
     * Replaces the user-plan data and the desc index in one step, then rebinds; plan_type must be
     * 0 for this data to show.
     */
    public void setUserPlanListResultBean(UserPlanListResultBean userPlanListResultBean,int AcupointPosition) {
        this.userPlanListResultBean = userPlanListResultBean;
        this.AcupointPosition=AcupointPosition;
        notifyDataSetChanged();
    }

    public ElectionPlanResultBean getElectionPlanResultBean() {
        return electionPlanResultBean;
    }

    /**
     * Replaces the election-plan data and the desc index together, then rebinds; plan_type must be
     * 1 for this data to show.
     */
    public void setElectionPlanResultBean(ElectionPlanResultBean electionPlanResultBean,int AcupointPosition) {
        this.electionPlanResultBean = electionPlanResultBean;
        this.AcupointPosition=AcupointPosition;
        notifyDataSetChanged();
    }

    public int getPlan_type() {
        return plan_type;
    }

    /**
     * Switching type rebinds at once, so rows are recounted from the other bean.
     */
    public void setPlan_type(int plan_type) {
        this.plan_type = plan_type;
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
        // Every row uses the same item layout, inflated without a parent; viewType is not
        // consulted.
        holder=new ContentViewHolder(mLayoutInflater.inflate(R.layout.condition_hole_adapter_item,null));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if(holder instanceof HeaderViewHolder){

        }else if(holder instanceof ContentViewHolder){
            ((ContentViewHolder)holder).ll_hole.setTag(position);
            ((ContentViewHolder)holder).ll_hole.setOnClickListener(this);

            //重置宽度
            ViewGroup.LayoutParams layoutParams=((ContentViewHolder)holder).ll_hole.getLayoutParams();
            // The tile width is recomputed on each bind so three tiles fit across the screen. The
            // position tag and click listener set just above let onClick report which tile was
            // tapped.
            layoutParams.width=getItemStdWidth();
            // Same guard as getItemCount, so a bind never indexes into a missing or out-of-range
            // desc entry. The position is below the acupoint list size because the count came from
            // that list.
            if(plan_type==0&&userPlanListResultBean.getDesc()!=null&&AcupointPosition<userPlanListResultBean.getDesc().size()&&userPlanListResultBean.getDesc().get(AcupointPosition).getPlanAcupointlist()!=null){
                // The title reads type, a dash, then name; for example, type X and name Y give
                // "X-Y".
                String HoleType=userPlanListResultBean.getDesc().get(AcupointPosition).getPlanAcupointlist().get(position).getType();
                String HoleName=userPlanListResultBean.getDesc().get(AcupointPosition).getPlanAcupointlist().get(position).getAcupointName();
                ((ContentViewHolder) holder).tv_hole_name.setText(HoleType+"-"+HoleName);//xue位名字
                ((ContentViewHolder) holder).tv_hole_time.setText(userPlanListResultBean.getDesc().get(AcupointPosition).getPlanAcupointlist().get(position).getTreatmentTime()+"分钟");//用时
                // Logs the full picture address, built by putting a fixed address prefix in front
                // of the path returned by getAcupointPic.
                Log.e("LOG_TAG","图片地址：http://file.example"+userPlanListResultBean.getDesc().get(AcupointPosition).getPlanAcupointlist().get(position).getAcupointPic());
                // Glide loads that address into the tile image and shows app_load_fail if loading
                // fails.
                Glide.with(context).load("http://file.example"+userPlanListResultBean.getDesc().get(AcupointPosition).getPlanAcupointlist().get(position).getAcupointPic()).error(R.drawable.app_load_fail).into(((ContentViewHolder) holder).iv_hole_logo);
            }else if(plan_type==1&&electionPlanResultBean.getDesc()!=null&&AcupointPosition<electionPlanResultBean.getDesc().size()&&electionPlanResultBean.getDesc().get(AcupointPosition).getPlanAcupoint()!=null){
                // Election-plan rows read getPlanAcupoint instead of getPlanAcupointlist. Their
                // time is shown as the bare number, without the minutes suffix used for user
                // plans.
                String HoleType=electionPlanResultBean.getDesc().get(AcupointPosition).getPlanAcupoint().get(position).getType();
                String HoleName=electionPlanResultBean.getDesc().get(AcupointPosition).getPlanAcupoint().get(position).getAcupointName();
                ((ContentViewHolder) holder).tv_hole_name.setText(HoleType+"-"+HoleName);//xue位名字
                ((ContentViewHolder) holder).tv_hole_time.setText(electionPlanResultBean.getDesc().get(AcupointPosition).getPlanAcupoint().get(position).getTreatmentTime()+"");//用时
                Log.e("LOG_TAG","图片地址：http://file.example"+electionPlanResultBean.getDesc().get(AcupointPosition).getPlanAcupoint().get(position).getAcupointPic());
                Glide.with(context).load("http://file.example"+electionPlanResultBean.getDesc().get(AcupointPosition).getPlanAcupoint().get(position).getAcupointPic()).error(R.drawable.app_load_fail).into(((ContentViewHolder) holder).iv_hole_logo);
            }else if(plan_type==1&&electionPlanResultBean.getDesc()!=null&&AcupointPosition<electionPlanResultBean.getDesc().size()&&electionPlanResultBean.getDesc().get(AcupointPosition).getPlanAcupoint()!=null){

            }
        }
    }

    @Override
    public int getItemCount() {
        int itemcount=0;

        // The count is the size of the acupoint list under desc[AcupointPosition] of the bean that
        // plan_type selects. A null list, an out-of-range index or another plan_type gives 0; for
        // example, a desc with 2 entries and AcupointPosition 2 gives 0.
        if(plan_type==0&&userPlanListResultBean.getDesc()!=null&&AcupointPosition<userPlanListResultBean.getDesc().size()&&userPlanListResultBean.getDesc().get(AcupointPosition).getPlanAcupointlist()!=null){
            itemcount=userPlanListResultBean.getDesc().get(AcupointPosition).getPlanAcupointlist().size();
        }else if(plan_type==1&&electionPlanResultBean.getDesc()!=null&&AcupointPosition<electionPlanResultBean.getDesc().size()&&electionPlanResultBean.getDesc().get(AcupointPosition).getPlanAcupoint()!=null){
            itemcount=electionPlanResultBean.getDesc().get(AcupointPosition).getPlanAcupoint().size();
        }else if(plan_type==1&&electionPlanResultBean.getDesc()!=null&&AcupointPosition<electionPlanResultBean.getDesc().size()&&electionPlanResultBean.getDesc().get(AcupointPosition).getPlanAcupoint()!=null){

        }

        return itemcount;
    }

    @Override
    public void onClick(View v) {
        // Taps before a listener is registered are ignored. The int cast relies on
        // onBindViewHolder having stored the position as the tag.
        if(listener!=null){
            //注意这里使用getTag方法获取数据
            listener.onItemClick(v,(int)v.getTag());
        }
    }

    public void setOnItemClickListener(RecyleConditionHoleAdapter.OnRecyclerViewItemClickListener listener){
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
     * Width of one tile: 20 px are taken off the screen width and the rest is split in three with
     * integer division, so 1080 px gives (1080-20)/3 = 353.
     */
    public int getItemStdWidth(){
        int width=0;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int screenwidth=displayMetrics.widthPixels;
        width=(screenwidth-20)/3;
        return width;
    }

    /**
     * Same effect as setSelectedPostion: stores the value and rebinds all rows.
     */
    public void SetSelectedItem(int SelectedPostion){
        this.SelectedPostion=SelectedPostion;
        notifyDataSetChanged();
    }
}
