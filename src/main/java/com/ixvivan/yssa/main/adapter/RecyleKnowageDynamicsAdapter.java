/*
 * Shows dynamic entries from a GetLPlistResultBean, each with nickname, intro and time, plus a
 * reply line when the entry answers another user. getItemCount caps the list at three rows until
 * setIsAddMore(true) expands it, and both setters redraw. FooterCount is 0, so getItemViewType
 * compares the position with getItemCount(), which no bound position equals; every row is
 * therefore content. Clicking an entry passes the position stored in its tag to the registered
 * listener.
 */
package com.ixvivan.yssa.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvivan.yssa.main.Bean.Json.ResultBean.GetLPlistResultBean;
import com.ixvivan.yssa.main.R;

public class RecyleKnowageDynamicsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {


    private Context context;
    private LayoutInflater mLayoutInflater;

    /**
     * With 0 footer rows, the footer type is never chosen and the footer holder is never created.
     */
    private int FooterCount = 0;
    private int SelectedPostion = 2;

    public static final int ITEM_TYPE_CONTENT = 0;
    public static final int ITEM_TYPE_FOOTER = 1;
    /**
     * While false, at most three entries are shown; setIsAddMore(true) shows them all.
     */
    public boolean IsAddMore=false;

    private OnRecyclerViewItemClickListener listener = null;
    /**
     * Starts as a new bean; getItemCount and onBindViewHolder both treat a null desc as no
     * entries.
     */
    private GetLPlistResultBean resultBean=new GetLPlistResultBean();


    public RecyleKnowageDynamicsAdapter(Context context) {
        this.context = context;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    public boolean isAddMore() {
        return IsAddMore;
    }

    public void setIsAddMore(boolean isAddMore) {
        IsAddMore = isAddMore;
        notifyDataSetChanged();
    }

    public GetLPlistResultBean getResultBean() {
        return resultBean;
    }

    public void setResultBean(GetLPlistResultBean resultBean) {
        this.resultBean = resultBean;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_FOOTER) {
            return new FooterViewHolder(mLayoutInflater.inflate(R.layout.condition_framily_list_adapter_footer, null));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.adapter_knowage_dynamics_item, null));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {

        } else if (holder instanceof ContentViewHolder) {
            // A null desc skips binding. getItemCount already returns 0 in that case, so this is
            // not reached in practice.
            if (resultBean.getDesc()!=null)
            {
                ((ContentViewHolder) holder).ll_knowlage_item.setTag(position);
                ((ContentViewHolder) holder).ll_knowlage_item.setOnClickListener(this);

                ((ContentViewHolder) holder).tv_dynamics_name.setText(resultBean.getDesc().get(position).getNickName());
                ((ContentViewHolder) holder).tv_dynamics_content.setText(resultBean.getDesc().get(position).getIntro());
                ((ContentViewHolder) holder).tv_dynamics_time.setText(resultBean.getDesc().get(position).getAddTime());

                // TextUtils.isEmpty is true for both null and "", so the reply line shows only
                // when a reply nickname is present. The text runs nickname, reply string, reply
                // nickname, note string, original intro; for example "A", "B" and "hi" give A +
                // reply + B + note + hi.
                if (!TextUtils.isEmpty(resultBean.getDesc().get(position).getReplyNickName()))
                {
                    ((ContentViewHolder) holder).ll_dynamics_content.setVisibility(View.VISIBLE);
                    StringBuffer   buffer=new StringBuffer();
                    buffer.append(resultBean.getDesc().get(position).getNickName());
                    buffer.append(context.getResources().getString(R.string.Condition_dynamics_reply));
                    buffer.append(resultBean.getDesc().get(position).getReplyNickName());
                    buffer.append(context.getResources().getString(R.string.Condition_dynamics_reply_note));
                    buffer.append(resultBean.getDesc().get(position).getOriginalIntro());
                    ((ContentViewHolder) holder).tv_reply_name.setText(buffer.toString());

                }else
                {
                    ((ContentViewHolder) holder).ll_dynamics_content.setVisibility(View.GONE);
                }
            }
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_knowlage_item,ll_dynamics_content;
        TextView tv_dynamics_name,tv_dynamics_content, tv_dynamics_time;
        TextView tv_reply_name,tv_reply_bei_name,tv_reply_content;

        public ContentViewHolder(View itemView) {
            super(itemView);
            ll_knowlage_item = (LinearLayout) itemView.findViewById(R.id.ll_knowlage_item);
            ll_dynamics_content = (LinearLayout) itemView.findViewById(R.id.ll_dynamics_content);
            tv_dynamics_name = (TextView) itemView.findViewById(R.id.tv_dynamics_name);
            tv_dynamics_content = (TextView) itemView.findViewById(R.id.tv_dynamics_content);
            tv_dynamics_time = (TextView) itemView.findViewById(R.id.tv_dynamics_time);
            tv_reply_name = (TextView) itemView.findViewById(R.id.tv_reply_name);

            tv_reply_bei_name = (TextView) itemView.findViewById(R.id.tv_reply_bei_name);
            tv_reply_content = (TextView) itemView.findViewById(R.id.tv_reply_content);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With three rows the count is 3, and positions 0 to 2 never equal 3, so every row is
        // content.
        return position == getItemCount() - FooterCount ? ITEM_TYPE_FOOTER : ITEM_TYPE_CONTENT;
    }

    @Override
    public int getItemCount() {
        int ItemCount=0;
        if (resultBean.getDesc() != null )
        {
            // only the first three entries are shown until the list is expanded
            if(resultBean.getDesc().size()>3)
            {

                // For example, five entries give 3 rows collapsed and 5 expanded, while two
                // entries give 2 rows either way.
                if(isAddMore())
                {
                    ItemCount = resultBean.getDesc().size();
                }else
                {
                    ItemCount= 3;
                }

            }else
            {
                ItemCount=resultBean.getDesc().size();
            }

        }

        return ItemCount;
    }

    public void SetSelectedItem(int SelectedPostion) {
        this.SelectedPostion = SelectedPostion;
        notifyDataSetChanged();
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }


    @Override
    public void onClick(View v) {
        if (listener != null) {
            // The tag is the Integer position set in onBindViewHolder, and the cast unboxes it.
            listener.onItemClick(v, (int) v.getTag());
        }
    }


    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

}
