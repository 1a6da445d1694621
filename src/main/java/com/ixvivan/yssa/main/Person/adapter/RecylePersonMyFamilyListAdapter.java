/*
 * Shows the family members whose Jurisdiction equals the value given at construction, one row each
 * with an avatar, a nickname, a family name and a cumulative time label. setListResultBeans stores
 * the SeeFamilyResultBean, runs TranListBean to build mlist from the desc's ds entries, and
 * rebinds. Every later count, bind and click uses mlist, not the raw bean. Clicks on a row or its
 * delete button reach onClick through position tags set in onBindViewHolder and are forwarded
 * together with the adapter's Jurisdiction.
 */
package com.ixvivan.yssa.main.Person.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tubb.smrv.SwipeHorizontalMenuLayout;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.SeeFamilyResultBean;
import com.ixvivan.yssa.main.Condition.Family.FamilyListBean;
import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class RecylePersonMyFamilyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{

    public static final int ITEM_TYPE_FOOTER = 1;
    public static final int ITEM_TYPE_CONTENT = 0;
    /**
     * Trailing footer rows that getItemViewType allows for; at 0 no bound row is ever a footer.
     */
    private int FooterCount = 0;
    private int SelectedPostion = -1;
    private boolean MenuTag = false;
    private LayoutInflater mLayoutInflater;
    private OnRecyclerViewItemClickListener listener = null;
    /**
     * Raw bean as last passed to setListResultBeans; TranListBean reads this field.
     */
    private SeeFamilyResultBean listResultBeans = new SeeFamilyResultBean();
    /**
     * Filtered rows that are actually shown; empty until data arrives, so the list starts with
     * zero rows.
     */
    private List<FamilyListBean> mlist = new ArrayList<>();
    /**
     * Used both as the filter value and as a callback argument; stays 0 when the one-argument
     * constructor is used.
     */
    private int Jurisdiction;
    private Context context;
    public SeeFamilyResultBean getListResultBeans() {
        return listResultBeans;
    }

    /**
     * The field must be assigned before TranListBean runs, because that method reads the field and
     * not its argument; swapping the two lines would filter the previous bean. The bean's desc and
     * its ds list must not be null here.
     */
    public void setListResultBeans(SeeFamilyResultBean listResultBeans) {
        this.listResultBeans = listResultBeans;
        mlist = TranListBean(listResultBeans,Jurisdiction);
        this.notifyDataSetChanged();
    }

    public List<FamilyListBean> getListBeans() {return mlist;}

    /**
     * Replaces the shown rows without notifying the adapter, so the caller must call a notify
     * method afterwards; listResultBeans is left unchanged.
     */
    public void setListBeans(List<FamilyListBean> mlist) {   this.mlist = mlist;}

    public boolean isMenuTag() {
        return MenuTag;
    }

    /**
     * Sets the flag and the position together before one full rebind.
     */
    public void setMenuTag(boolean menuTag,int SelectedPostion) {
        MenuTag = menuTag;
        this.SelectedPostion = SelectedPostion;
        this.notifyDataSetChanged();
    }

    public void SetSelectedItem(int SelectedPostion) {
        this.SelectedPostion = SelectedPostion;
        this.notifyDataSetChanged();
    }

    public RecylePersonMyFamilyListAdapter(Context context) {
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * The given value both selects which ds entries become rows and is reported with every click.
     */
    public RecylePersonMyFamilyListAdapter(Context context,int Jurisdiction) {
        this.context = context;
        this.Jurisdiction = Jurisdiction;
        mLayoutInflater = LayoutInflater.from(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_FOOTER) {
            return new FooterViewHolder(mLayoutInflater.inflate(R.layout.condition_framily_list_adapter_footer, null));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ContentViewHolder(mLayoutInflater.inflate(
                    R.layout.item_family_simple, null));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Each clickable view is tagged with its position so onClick can report it; positions
        // index mlist, not the bean's ds list. The add button is hidden but keeps its space.
        if (holder instanceof FooterViewHolder) {
        } else if (holder instanceof ContentViewHolder) {
            ((ContentViewHolder) holder).ll_family_item.setTag(position);
            ((ContentViewHolder) holder).ll_family_item.setOnClickListener(this);
            ((ContentViewHolder) holder).btDelete.setTag(position);
            ((ContentViewHolder) holder).btDelete.setOnClickListener(this);
            ((ContentViewHolder) holder).bt_add_family_phone.setVisibility(View.INVISIBLE);
            // Closes the swipe menu only for the row at SelectedPostion, and only while MenuTag is
            // true.
            if (MenuTag){
                if (position == SelectedPostion){
                    ((ContentViewHolder) holder).sml.smoothCloseMenu();
                }

            }
            // Row content comes from mlist. The time label is the cumulative time followed by a
            // fixed unit suffix.
            Glide.with(context).load("http://file.example"+mlist.get(position).getImagePathBase64()).placeholder(R.drawable.app_load_fail).into(((ContentViewHolder) holder).iv_person_head);
            ((ContentViewHolder) holder).my_famly_relatename.setText(mlist.get(position).getNickName());
            ((ContentViewHolder) holder).my_famly_relateship.setText(mlist.get(position).getFamilyName());
            ((ContentViewHolder) holder).conditon_time.setText(mlist.get(position).getCumulativeTime()+"分钟/周");
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With FooterCount at 0 the footer index equals the item count, past the last position, so
        // every bound row is a content row.
        if (position == getItemCount() - FooterCount)
            return ITEM_TYPE_FOOTER;
        return ITEM_TYPE_CONTENT;
    }


    @Override
    public int getItemCount() {
        // Counts filtered rows only; a bean with five ds entries of which two match shows two
        // rows.
        return mlist.size();
    }

    @Override
    public void onClick(View v) {
        // Forwards the tagged position plus Jurisdiction: the row goes to onItemClick, btDelete to
        // onItemDeleteClick, and any other id is ignored.
        switch (v.getId()){
            case R.id.ll_family_item:
                if (listener != null) {
                    listener.onItemClick(v, (int) v.getTag(),Jurisdiction);
                }
                break;

            case R.id.btDelete:
                if (listener != null) {
                    listener.onItemDeleteClick(v, (int) v.getTag(),Jurisdiction);
                }
                break;
            default:break;
        }
    }

    /**
     * Only one listener is kept; null turns off click callbacks.
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int postion,int Jurisdiction);
        void onItemDeleteClick(View view, int postion,int Jurisdiction);
    }
    // keeps only the family members whose jurisdiction matches
     public List<FamilyListBean> TranListBean(SeeFamilyResultBean seeFamilyResultBean,int Jurisdiction){
        // Builds a fresh list in ds order, copying six fields of each matching entry into a new
        // FamilyListBean. E.g. ds jurisdictions [1, 0, 1] with Jurisdiction 1 give two rows, from
        // ds indices 0 and 2, at positions 0 and 1.
        List<FamilyListBean> listBeans = new ArrayList<>();
         // The loop reads the listResultBeans field, so that field must already hold the bean to
         // filter.
         for (int i =0; i < listResultBeans.getDesc().getDs().size();i++){
            // Plain int equality, so when nothing matches the result is an empty list and no error
            // is raised.
            if (listResultBeans.getDesc().getDs().get(i).getJurisdiction()==Jurisdiction){
                FamilyListBean familyListBean = new FamilyListBean();
                familyListBean.setImagePathBase64(listResultBeans.getDesc().getDs().get(i).getImagePathBase64());
                familyListBean.setNickName(listResultBeans.getDesc().getDs().get(i).getNickName());
                familyListBean.setCumulativeTime(listResultBeans.getDesc().getDs().get(i).getCumulativeTime());
                familyListBean.setFamilyName(listResultBeans.getDesc().getDs().get(i).getFamilyName());
                familyListBean.setJurisdiction(listResultBeans.getDesc().getDs().get(i).getJurisdiction());
                familyListBean.setUserid(listResultBeans.getDesc().getDs().get(i).getUserid());
                listBeans.add(familyListBean);
            }
         }
         return listBeans;
    }

    /**
     * Looks up the row's child views once per inflated layout.
     */
    public class ContentViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout ll_family_item;
        private CircleImageView iv_person_head;
        private TextView my_famly_relatename;
        private TextView my_famly_relateship;
        private TextView conditon_time;
        private TextView bt_add_family_phone;
        private SwipeHorizontalMenuLayout sml;
        private TextView btDelete;
        public ContentViewHolder(View itemView) {
            super(itemView);
            ll_family_item = (LinearLayout) itemView.findViewById(R.id.ll_family_item);
            iv_person_head = (CircleImageView) itemView.findViewById(R.id.iv_person_head);
            my_famly_relatename = (TextView) itemView.findViewById(R.id.my_famly_relatename);
            my_famly_relateship = (TextView) itemView.findViewById(R.id.my_famly_relateship);
            conditon_time = (TextView) itemView.findViewById(R.id.conditon_time);
            bt_add_family_phone = (TextView) itemView.findViewById(R.id.bt_add_family_phone);
            sml = (SwipeHorizontalMenuLayout)itemView.findViewById(R.id.sml);
            btDelete = (TextView) itemView.findViewById(R.id.btDelete);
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
