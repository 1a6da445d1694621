/*
 * Shows family entries with a review state, one row per item of the bean's desc list, each with an
 * avatar, a nickname, a relation text and a swipe menu. A caller passes an
 * AuditFamilyListResultBean to setListResultBeans, which rebinds every row. onBindViewHolder tags
 * the row, the agree button and the delete button with their position and routes their clicks to
 * onClick, which maps the view id to one of three listener callbacks. setMenuTag and
 * SetSelectedItem share SelectedPostion so that, while MenuTag is on, the row at that position
 * closes its swipe menu when it is next bound.
 */
package com.ixvivan.yssa.main.Person.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tubb.smrv.SwipeHorizontalMenuLayout;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.AuditFamilyListResultBean;
import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.widget.CircleImageView;

public class RecylePersonMyFamilyCheckListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{

    public static final int ITEM_TYPE_FOOTER = 1;
    public static final int ITEM_TYPE_CONTENT = 0;
    /**
     * Number of trailing footer rows that getItemViewType allows for. At 0 the footer index equals
     * getItemCount, one past the last position, so every bound row is a content row.
     */
    private int FooterCount = 0;
    /**
     * Position whose swipe menu is closed on rebind while MenuTag is true; -1 matches no row.
     */
    private int SelectedPostion = -1;
    /**
     * Turns on the menu closing in onBindViewHolder; setMenuTag sets it together with
     * SelectedPostion.
     */
    private boolean MenuTag = false;
    private LayoutInflater mLayoutInflater;
    /**
     * Receives row and button clicks; while it is null, onClick does nothing.
     */
    private OnRecyclerViewItemClickCheckListener listener = null;
    /**
     * Starts as an empty bean so getItemCount can call getDesc() before any data arrives; a null
     * desc list gives zero rows.
     */
    private AuditFamilyListResultBean listResultBeans = new AuditFamilyListResultBean();
    private Context context;
    public AuditFamilyListResultBean getListResultBeans() {
        return listResultBeans;
    }

    /**
     * Replaces the whole data set by reference, since the assignment does not copy it, and rebinds
     * every visible row.
     */
    public void setListResultBeans(AuditFamilyListResultBean listResultBeans) {
        this.listResultBeans = listResultBeans;
        this.notifyDataSetChanged();
    }

    public boolean isMenuTag() {
        return MenuTag;
    }

    /**
     * Both fields are set before the single notifyDataSetChanged so the rebind sees the new pair;
     * e.g. (true, 3) closes the menu of row 3 when it binds.
     */
    public void setMenuTag(boolean menuTag,int SelectedPostion) {
        MenuTag = menuTag;
        this.SelectedPostion = SelectedPostion;
        this.notifyDataSetChanged();
    }

    /**
     * Changes only the position; unless MenuTag is already true, the rebind closes no menu.
     */
    public void SetSelectedItem(int SelectedPostion) {
        this.SelectedPostion = SelectedPostion;
        this.notifyDataSetChanged();
    }

    public RecylePersonMyFamilyCheckListAdapter(Context context) {
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Footer rows inflate their own layout; any view type other than the two constants yields
        // null.
        if (viewType == ITEM_TYPE_FOOTER) {
            return new FooterViewHolder(mLayoutInflater.inflate(R.layout.condition_framily_list_adapter_footer, null));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ContentViewHolder(mLayoutInflater.inflate(
                    R.layout.item_check_family_simple, null));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Footer holders need no binding. Each clickable view of a content row gets its position
        // as a tag, because onClick reads the tag back to tell the listener which row was hit. The
        // tag is reset on every bind, so a reused holder reports its new position. The disagree
        // button is tagged and wired but set to GONE, so it takes no space and cannot be tapped.
        if (holder instanceof FooterViewHolder) {
        } else if (holder instanceof ContentViewHolder) {
            ((ContentViewHolder) holder).ll_family_item.setTag(position);
            ((ContentViewHolder) holder).ll_family_item.setOnClickListener(this);
            ((ContentViewHolder) holder).btDelete.setTag(position);
            ((ContentViewHolder) holder).btDelete.setOnClickListener(this);
            ((ContentViewHolder) holder).btdisagree.setTag(position);
            ((ContentViewHolder) holder).btdisagree.setOnClickListener(this);
            ((ContentViewHolder) holder).btdisagree.setVisibility(View.GONE);
            // Only the row at SelectedPostion, and only while MenuTag is set, has its swipe menu
            // closed with an animation.
            if (MenuTag){
                if (position == SelectedPostion){
                    ((ContentViewHolder) holder).sml.smoothCloseMenu();
                }

            }
            // The avatar address is a fixed host prefix joined to the entry's image path, and the
            // placeholder drawable shows while it loads. The nickname and relation texts below are
            // trimmed of surrounding whitespace, and the time label is made invisible but keeps
            // its space.
            Glide.with(context).load("http://file.example"+listResultBeans.getDesc().get(position).getImagePath()).placeholder(R.drawable.app_load_fail).into(((ContentViewHolder) holder).iv_person_head);

            ((ContentViewHolder) holder).my_famly_relatename.setText(listResultBeans.getDesc().get(position).getNickName().trim());
            ((ContentViewHolder) holder).my_famly_relateship.setText(listResultBeans.getDesc().get(position).getMeto().trim());

            //0 待审核 1 同意
            ((ContentViewHolder) holder).bt_add_family_phone.setVisibility(View.VISIBLE);
            ((ContentViewHolder) holder).conditon_time.setVisibility(View.INVISIBLE);
            ((ContentViewHolder) holder).bt_add_family_phone.setTag(position);
            ((ContentViewHolder) holder).bt_add_family_phone.setOnClickListener(this);
            // IsPass 0 (pending) makes the button active with the note7 text. IsPass 1 (agreed)
            // disables it and shows grey text on a white background.
            if (listResultBeans.getDesc().get(position).getIsPass() ==0 ) {
                ((ContentViewHolder) holder).bt_add_family_phone.setEnabled(true);
                ((ContentViewHolder) holder).bt_add_family_phone.setBackgroundColor(Color.parseColor("#42cc8c"));
                ((ContentViewHolder) holder).bt_add_family_phone.setTextColor(Color.parseColor("#ffffff"));
                ((ContentViewHolder) holder).bt_add_family_phone.setText(context.getResources().getString(R.string.Condition_framily_add_note7));
            } else if (listResultBeans.getDesc().get(position).getIsPass() == 1){
                ((ContentViewHolder) holder).bt_add_family_phone.setEnabled(false);
                ((ContentViewHolder) holder).bt_add_family_phone.setBackgroundColor(Color.parseColor("#ffffff"));
                ((ContentViewHolder) holder).bt_add_family_phone.setText(context.getResources().getString(R.string.Condition_framily_add_note8));
                ((ContentViewHolder) holder).bt_add_family_phone.setTextColor(Color.parseColor("#aaaaaa"));
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With FooterCount at 0 this compares against getItemCount itself, a position RecyclerView
        // never binds, so real rows always get the content type.
        if (position == getItemCount() - FooterCount)
            return ITEM_TYPE_FOOTER;
        return ITEM_TYPE_CONTENT;
    }


    @Override
    public int getItemCount() {
        // A null desc list counts as empty, which also keeps onBindViewHolder from indexing it.
        return (listResultBeans.getDesc() != null) ?
                listResultBeans.getDesc().size(): 0;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id and passes along its Integer position tag.
        // ll_family_item goes to onItemClick, the agree button to onItemAgreeClick and btDelete to
        // onItemDisAgreeClick. Any other id, btdisagree included, falls to default and is ignored.
        switch (v.getId()){
                case R.id.ll_family_item:
                    if (listener != null) {
                        listener.onItemClick(v, (int) v.getTag());
                    }
                break;

            case R.id.bt_add_family_phone:
                if (listener != null) {
                    listener.onItemAgreeClick(v, (int) v.getTag());
                }
                break;
            case R.id.btDelete:
                if (listener != null) {
                    listener.onItemDisAgreeClick(v, (int) v.getTag());
                }
                break;
            default:break;
        }
    }

    /**
     * Only one listener is held: a later call replaces it, and null silences all clicks.
     */
    public void setOnItemCheckClickListener(OnRecyclerViewItemClickCheckListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback receives the clicked view and the adapter position read from its tag.
     */
    public interface OnRecyclerViewItemClickCheckListener {
        void onItemClick(View view, int postion);
        void onItemAgreeClick(View view, int postion);
        void onItemDisAgreeClick(View view, int postion);
    }



    /**
     * Looks up the row's child views once per inflated layout, so binding reuses them.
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
        private TextView btdisagree;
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
            btdisagree = (TextView) itemView.findViewById(R.id.btdisagree);
        }
    }

    /**
     * Holds the footer layout; no data is bound to it.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }
}
