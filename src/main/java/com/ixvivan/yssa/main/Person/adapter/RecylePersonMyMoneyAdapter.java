/*
 * Shows a list of money records from a PayUserWaterInfoResultBean, one row per entry of desc's
 * models, each with a note, a time and a signed amount. setListResultBeans swaps the bean and
 * rebinds. getItemCount and onBindViewHolder both guard against a null desc or a null models list,
 * so missing data shows an empty list. Clicks on any view wired to this adapter go to one listener
 * along with that view's Integer position tag.
 */
package com.ixvivan.yssa.main.Person.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvivan.yssa.main.Bean.Json.RequestBean.PayUserWaterInfoResultBean;
import com.ixvivan.yssa.main.R;

public class RecylePersonMyMoneyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{

    public static final int ITEM_TYPE_FOOTER = 1;
    public static final int ITEM_TYPE_CONTENT = 0;

    private int FooterCount = 0;
    private int SelectedPostion = 2;

    private LayoutInflater mLayoutInflater;
    private OnRecyclerViewItemClickListener listener = null;

    /**
     * Starts as an empty bean, so the null checks on getDesc() give zero rows before data arrives.
     */
    private PayUserWaterInfoResultBean listResultBeans = new PayUserWaterInfoResultBean();
    private Context context;

    public PayUserWaterInfoResultBean getListResultBeans() {
        return listResultBeans;
    }

    /**
     * Replaces the bean by reference and rebinds all rows.
     */
    public void setListResultBeans(PayUserWaterInfoResultBean listResultBeans) {
        this.listResultBeans = listResultBeans;
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_FOOTER) {
            return new FooterViewHolder(mLayoutInflater.inflate(R.layout.condition_framily_list_adapter_footer, null));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ContentViewHolder(mLayoutInflater.inflate(
                    R.layout.adapter_person_my_money_item, null));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof FooterViewHolder) {
        } else if (holder instanceof ContentViewHolder) {

            // Uses the same null guard as getItemCount, so binding only indexes models within the
            // counted range. Note and time are joined to an empty string to turn them into text,
            // so a null value shows as the word null.
            if (listResultBeans.getDesc()!=null && listResultBeans.getDesc().getModels()!=null) {
                ((ContentViewHolder) holder).tv_note1.setText("" + listResultBeans.getDesc().getModels().get(position).getMark());
                ((ContentViewHolder) holder).tv_time_year_month.setText("" + listResultBeans.getDesc().getModels().get(position).getAddTime());

                // Source must be non-null. "1" shows red text with a plus sign, e.g. 12.50 becomes
                // "+12.50". Any other value shows "-12.50" in the row's dark text color.
                if (listResultBeans.getDesc().getModels().get(position).getSource().equals("1")) {
                    ((ContentViewHolder) holder).tv_order_number.setTextColor(Color.parseColor("#d0483a"));
                    ((ContentViewHolder) holder).tv_order_number.setText("+" + listResultBeans.getDesc().getModels().get(position).getActualPaymentAmount());
                }else {
                    ((ContentViewHolder) holder).tv_order_number.setTextColor(Color.parseColor("#333333"));
                    ((ContentViewHolder) holder).tv_order_number.setText("-" + listResultBeans.getDesc().getModels().get(position).getActualPaymentAmount());
                }
            }


        }
    }

    @Override
    public int getItemViewType(int position) {
        // With FooterCount at 0 the footer index is one past the last row, so every bound row is a
        // content row.
        if (position == getItemCount() - FooterCount)
            return ITEM_TYPE_FOOTER;
        return ITEM_TYPE_CONTENT;
    }


    @Override
    public int getItemCount() {
        // A null desc or a null models list counts as zero rows.
        return ((listResultBeans.getDesc()!=null && listResultBeans.getDesc().getModels()!=null) ? listResultBeans.getDesc().getModels().size() : 0);
    }

    /**
     * Stores the position and rebinds every visible row.
     */
    public void SetSelectedItem(int SelectedPostion) {
        this.SelectedPostion = SelectedPostion;
        this.notifyDataSetChanged();
    }

    public RecylePersonMyMoneyAdapter(Context context) {
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public void onClick(View v) {
        // The clicked view must carry an Integer tag; a null tag throws when the cast unboxes it.
        if (listener != null)listener.onItemClick(v, (int) v.getTag());
    }

    /**
     * Only one listener is held; a later call replaces it.
     */
    public void setOnItemClickListener(RecylePersonMyMoneyAdapter.OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int postion);
    }



    /**
     * Holds the three text views that each row fills.
     */
    public class ContentViewHolder extends RecyclerView.ViewHolder {


        TextView tv_note1,tv_order_number,tv_time_year_month;
        public ContentViewHolder(View itemView) {
            super(itemView);
            tv_note1 = (TextView) itemView.findViewById(R.id.tv_note1);
            tv_order_number = (TextView) itemView.findViewById(R.id.tv_order_number);
            tv_time_year_month = (TextView) itemView.findViewById(R.id.tv_time_year_month);
        }
    }

    /**
     * Footer holder with nothing to bind.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }
}
