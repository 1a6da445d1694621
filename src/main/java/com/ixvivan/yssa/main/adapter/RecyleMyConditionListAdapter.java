/*
 * Adapts a UserPlanListResultBean's desc list into swipeable plan rows for a RecyclerView. A
 * header view type exists, but it stays unused while mHeaderCount is 0. Each bound row gets its
 * position as a tag and this adapter as its click listener, so onClick turns a tap on the row body
 * or on the delete button into onItemClick or onItemDeleteClick with that position. Callers
 * replace data through setListResultBean and toggle swiping with setIsSwipEnable. They ask for one
 * row's menu to be closed with setMenuTag(true, position); the next bind of that row closes it and
 * clears the request.
 */
package com.ixvivan.yssa.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tubb.smrv.SwipeHorizontalMenuLayout;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.UserPlanListResultBean;
import com.ixvivan.yssa.main.R;

import java.util.Random;

public class RecyleMyConditionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private LayoutInflater mLayoutInflater;
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    /**
     * With 0, getItemViewType never returns ITEM_TYPE_HEADER, and content positions double as desc
     * indexes.
     */
    private int mHeaderCount = 0;//头部View个数
    private UserPlanListResultBean listResultBean = new UserPlanListResultBean();
    private OnRecyclerViewItemClickListener listener = null;
    /**
     * Read on each bind; setIsSwipEnable does not rebind, so a change shows only on rows bound
     * afterwards.
     */
    private boolean IsSwipEnable = true;//是否允许侧滑
    //如果为true，表示强制还原,如果为FALSE，表示可以删除,
    private boolean MenuTag = false;
    /**
     * Row whose menu should close on its next bind. -1 matches no position, and onBindViewHolder
     * resets it to -1 once it has closed the menu.
     */
    private int MenuPosition = -1;

    public boolean isSwipEnable() {
        return IsSwipEnable;
    }

    public void setIsSwipEnable(boolean isSwipEnable) {
        IsSwipEnable = isSwipEnable;
    }

    public boolean isMenuTag() {
        return MenuTag;
    }

    /**
     * Rebinds all rows; a menu only closes for a row equal to the current MenuPosition.
     */
    public void setMenuTag(boolean menuTag) {
        MenuTag = menuTag;
        notifyDataSetChanged();
    }

    /**
     * Records the row to close and rebinds all rows, so that row's bind runs the close branch.
     */
    public void setMenuTag(boolean menuTag, int MenuPosition) {
        MenuTag = menuTag;
        this.MenuPosition = MenuPosition;
        notifyDataSetChanged();
    }

    public UserPlanListResultBean getListResultBean() {
        return listResultBean;
    }

    /**
     * Replaces the whole data set and redraws; getContentItemCount then reads getDesc() of the new
     * bean.
     */
    public void setListResultBean(UserPlanListResultBean listResultBean) {
        this.listResultBean = listResultBean;
        notifyDataSetChanged();
    }

    public RecyleMyConditionListAdapter(Context context) {
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(mLayoutInflater.inflate(R.layout.activity_condition_search_list_header, null));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.item_simple, null));
        }
        // Only the two view-type constants get a holder, and getItemViewType returns nothing else.
        return null;
    }

    /**
     * Row backgrounds, cycled by position in SetItemBackground.
     */
    private int[] typedArray = new int[]{
            R.drawable.bg1_selector,
            R.drawable.bg2_selector,
            R.drawable.bg3_selector,
            R.drawable.bg4_selector
    };

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Header rows have nothing to bind.
        if (holder instanceof HeaderViewHolder) {
        } else if (holder instanceof ContentViewHolder) {
            ((ContentViewHolder) holder).rl_condition_plan.setTag(position);
            ((ContentViewHolder) holder).rl_condition_plan.setOnClickListener(this);
            ((ContentViewHolder) holder).btDelete.setTag(position);
            ((ContentViewHolder) holder).btDelete.setOnClickListener(this);
            // The swipe flag is applied on every bind because a recycled holder keeps the setting
            // from the row it showed before.
            if (!isSwipEnable()) {
                ((ContentViewHolder) holder).sml.setSwipeEnable(false);
            } else {
                ((ContentViewHolder) holder).sml.setSwipeEnable(true);
            }
            // Row height is fixed at 140 scaled pixels: scaledDensity times 140, so a
            // scaledDensity of 3.0 gives 420 px.
            ViewGroup.LayoutParams layoutParams = ((ContentViewHolder) holder).rl_condition_plan.getLayoutParams();
            float left = this.context.getResources().getDisplayMetrics().scaledDensity;
            int Height = (int) ((left * 140));
            layoutParams.height = Height;

            SetItemBackground(((ContentViewHolder) holder).rl_condition_plan, typedArray, position);
            // Texts are filled only when desc, the plan and its name are all present; otherwise
            // all four fields are blanked so a recycled row shows no stale text. Example: a
            // treatment time of 7 and 20 minutes give "7天 | " and "20分钟/天".
            if (listResultBean.getDesc() != null && listResultBean.getDesc().get(position).getPlan() != null && listResultBean.getDesc().get(position).getPlan().getName() != null) {
                ((ContentViewHolder) holder).tv_join_condition_day.setVisibility(View.VISIBLE);
                ((ContentViewHolder) holder).news_title.setText(listResultBean.getDesc().get(position).getPlan().getName());
                ((ContentViewHolder) holder).tv_join_condition_day.setText(listResultBean.getDesc().get(position).getPlan().getTreatmentTime() + "天" + " | ");
                ((ContentViewHolder) holder).tv_join_condition_totalday.setText(listResultBean.getDesc().get(position).getPlan().getMinuteOfDay() + "分钟/天");
                ((ContentViewHolder) holder).tv_minofday.setText("已参加人数" + listResultBean.getDesc().get(position).getPlan().getPassengers() + "人");
            } else {
                ((ContentViewHolder) holder).news_title.setText("");
                ((ContentViewHolder) holder).tv_join_condition_day.setText("");
                ((ContentViewHolder) holder).tv_join_condition_totalday.setText("");
                ((ContentViewHolder) holder).tv_minofday.setText("");
            }
            // Acupoint names are joined with a space after each, so two names give "A B ". An
            // absent list leaves the text empty.
            StringBuffer ConditionHole = new StringBuffer();
            if (listResultBean.getDesc().get(position).getPlanAcupointlist() != null) {
                for (int i = 0; i < listResultBean.getDesc().get(position).getPlanAcupointlist().size(); i++) {
                    ConditionHole.append(listResultBean.getDesc().get(position).getPlanAcupointlist().get(i).getAcupointName() + " ");
                }
            }

            ((ContentViewHolder) holder).tv_hole.setText(ConditionHole.toString());

            ((ContentViewHolder) holder).tv_join.setVisibility(View.GONE);

            // The item root is cast to the swipe layout, so item_simple's root must be a
            // SwipeHorizontalMenuLayout.
            final SwipeHorizontalMenuLayout itemView1 = (SwipeHorizontalMenuLayout) holder.itemView;

            // Consumes the close request: only the row at MenuPosition closes, and both fields are
            // reset so later binds leave menus alone.
            if (MenuTag == true && position == MenuPosition) {
                if (itemView1 != null) {
                    itemView1.smoothCloseMenu();
                    MenuTag = false;
                    MenuPosition = -1;
                }
            }
        }
    }

    //获得普通内容个数
    public int getContentItemCount() {
        // Counts desc entries; a null bean gives 0.
        return listResultBean != null ? listResultBean.getDesc().size() : 0;
    }

    @Override
    public int getItemCount() {
        // With mHeaderCount at 0 this equals the content count.
        return getContentItemCount() + mHeaderCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions below mHeaderCount are headers; every other position is content.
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
        // Dispatches on the clicked view's id, taking the position from the tag set in
        // onBindViewHolder; other ids are ignored.
        switch (v.getId()) {
            case R.id.rl_condition_plan:
                if (listener != null) {
                    listener.onItemClick(v, (Integer) v.getTag());
                }
                break;
            case R.id.btDelete:
                if (listener != null) {
                    listener.onItemDeleteClick(v, (Integer) v.getTag());
                }
                break;
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * Child views are looked up in field initializers, which run after super(itemView) has set
     * itemView.
     */
    public class ContentViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_condition_plan = (RelativeLayout) itemView.findViewById(R.id.rl_condition_plan);
        TextView news_title = (TextView) itemView.findViewById(R.id.news_title);//标题
        TextView tv_hole = (TextView) itemView.findViewById(R.id.tv_hole);//最重要精穴
        TextView tv_join = (TextView) itemView.findViewById(R.id.tv_join);//几人参与
        TextView tv_join_condition_day = (TextView) itemView.findViewById(R.id.tv_join_condition_day);//几天一个疗程
        TextView tv_join_condition_totalday = (TextView) itemView.findViewById(R.id.tv_join_condition_totalday);//第天分钟
        TextView tv_minofday = (TextView) itemView.findViewById(R.id.tv_minofday);//已参加人数
        SwipeHorizontalMenuLayout sml = (SwipeHorizontalMenuLayout) itemView.findViewById(R.id.sml);
        TextView btDelete = (TextView) itemView.findViewById(R.id.btDelete);

        public ContentViewHolder(View itemView) {
            super(itemView);
        }

    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The background comes from the index arithmetic alone: position 5 gives 5 % 4 = 1, the second
     * selector.
     */
    public void SetItemBackground(RelativeLayout view, int[] typedArray, int position) {
        Random random = new Random();
        for (int i = 0; i < 4; i++) {
            random.nextInt(4);
        }
        view.setBackgroundResource(typedArray[position % typedArray.length]);
    }

    /**
     * Callback that receives the tag position of the tapped row or delete button.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int postion);

        void onItemDeleteClick(View view, int postion);
    }
}
