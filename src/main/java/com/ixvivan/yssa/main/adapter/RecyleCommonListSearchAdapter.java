/*
 * Groups the search results in resultBean.getDesc() into one section row for each type 1, 2 or 3
 * found. Each section has a title, a nested vertical list of entry titles, a "read more" control
 * and a "no more" marker. Per-type expansion flags decide whether a section shows all its titles
 * or only the first three; setIsAddMore and setAllAddMore change them and rebind. Taps on "read
 * more" report the section type, and taps on an entry report its position within the section plus
 * the type, both through OnItemClickListener. Most helpers rescan the whole desc list each time
 * they are called.
 */
package com.ixvivan.yssa.main.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvivan.yssa.main.Bean.Json.ResultBean.GetSearchLisResultBean;
import com.ixvivan.yssa.main.R;

import java.util.ArrayList;
import java.util.List;

public class RecyleCommonListSearchAdapter extends RecyclerView.Adapter<BaseHolder> implements View.OnClickListener {
    /**
     * Added to getItemCount, but no header view type exists, so it stays 0.
     */
    private int mHeaderCount = 0;//头部View个数
    private Context context;
    private LayoutInflater mLayoutInflater;
    private GetSearchLisResultBean resultBean = new GetSearchLisResultBean();

    public GetSearchLisResultBean getResultBean() {
        return resultBean;
    }

    public void setResultBean(GetSearchLisResultBean resultBean) {
        this.resultBean = resultBean;
        notifyDataSetChanged();
    }

    /**
     * With a null bean, getItemCount returns 0, so no row is bound afterwards.
     */
    public void DeleteAllItem(){
        this.resultBean = null;
        notifyDataSetChanged();
    }

    public RecyleCommonListSearchAdapter(Context context) {
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    private int screenWidth;

    public int getScreenWidth() {
        return screenWidth;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    /**
     * Adds 0.5 before truncating so the value rounds to nearest. Example: 10dp at density 2.75
     * gives 27.5, then 28.0, so 28.
     */
    private int dip2px(float dip) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, context.getResources().getDisplayMetrics());
        return (int) (0.5f + px);
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every section uses the same layout; viewType is passed through but is always the
        // default.
        GridViewHolder gridViewHolder = new GridViewHolder(R.layout.condition_getsearchlist_title_adapter_item, parent, viewType);
        return gridViewHolder;
    }


    @Override
    public void onBindViewHolder(BaseHolder viewHolder, final int position) {
        viewHolder.refreshData(this.resultBean, position);
    }

    /**
     * Counts every distinct type value, including values other than 1 to 3, so it can differ from
     * getContentItemType().size(), which getItemCount uses.
     */
    public int getContentItemCount() {
        List<Integer> type = new ArrayList<>();
        for (int i = 0; i < resultBean.getDesc().size(); i++) {
            if (!type.contains(resultBean.getDesc().get(i).getType())) {
                type.add(resultBean.getDesc().get(i).getType());
            }
        }
        Log.e("LOG_TAG", "内容类型长度：" + type.size());
        return type.size();
    }
    /**
     * Keeps only types 1, 2 and 3 in order of first appearance, and this order fixes the section
     * order. Example: desc types [3, 1, 3, 2] give [3, 1, 2], so row 0 is the type-3 section.
     */
    public List<Integer> getContentItemType() {
        List<Integer> type = new ArrayList<>();
        for (int i = 0; i < resultBean.getDesc().size(); i++) {
            if (resultBean.getDesc().get(i).getType() == 1 && !type.contains(resultBean.getDesc().get(i).getType())) {
                type.add(resultBean.getDesc().get(i).getType());
            }
            if (resultBean.getDesc().get(i).getType() == 2 && !type.contains(resultBean.getDesc().get(i).getType())) {
                type.add(resultBean.getDesc().get(i).getType());
            }
            if (resultBean.getDesc().get(i).getType() == 3 && !type.contains(resultBean.getDesc().get(i).getType())) {
                type.add(resultBean.getDesc().get(i).getType());
            }
        }
        Log.e("LOG_TAG_TYPE", "内容类型长度：" + type.size());
        return type;
    }

    /**
     * Decides whether a section shows the "no more" marker; it takes a type, not a row position.
     * With one section, the marker shows when that type is expanded and has more than 10 entries.
     * With two or three sections, only the last section can qualify. The loop adds the size of
     * each expanded section that has more than 3 entries, but any other section resets the total
     * to its own size. Example with two sections: first collapsed with 5 entries, last expanded
     * with 8 entries gives 5 then 13, which is over 10, so the marker shows.
     */
    public boolean IsLastAddMoreItem(int Type){
        boolean Tag = false;
        if(getContentItemType().size() == 1){
            if(isAddMore(Type) && getContentItemId(Type).size() > 10){
                Tag = true;
            }
        }else if(getContentItemType().size() == 2){
            if(Type == getContentItemType().get(1)){
                int size = 0;
                for(int i = 0 ; i < getContentItemType().size() ; i ++){
                    if( isAddMore(getContentItemType().get(i)) && getContentItemId(getContentItemType().get(i)).size() > 3){
                        size += getContentItemId(getContentItemType().get(i)).size();
                    }else {
                        size = getContentItemId(getContentItemType().get(i)).size();
                    }
                }
                if(size > 10 && isAddMore(Type)){
                    Tag =true;
                }
            }
        }else if(getContentItemType().size() == 3){
            if(Type == getContentItemType().get(2)){
                int size = 0;
                for(int i = 0 ; i < getContentItemType().size() ; i ++){
                    if( isAddMore(getContentItemType().get(i)) && getContentItemId(getContentItemType().get(i)).size() > 3){
                        size += getContentItemId(getContentItemType().get(i)).size();
                    }else {
                        size = getContentItemId(getContentItemType().get(i)).size();
                    }
                }
                if(size > 10 && isAddMore(Type)){
                    Tag =true;
                }
            }
        }
        return Tag;
    }

    /**
     * Ids of entries of the given type in desc order, which is the same order as
     * getContentItemName, so an index in one matches the other.
     */
    public List<Integer> getContentItemId(int type) {
        List<Integer> titles = new ArrayList<>();
        for (int i = 0; i < resultBean.getDesc().size(); i++) {
            if (resultBean.getDesc().get(i).getType() == type) {
                titles.add(resultBean.getDesc().get(i).getId());
            }
        }
        return titles;
    }
    public List<String> getContentItemName(int type) {
        List<String> name = new ArrayList<>();
        for (int i = 0; i < resultBean.getDesc().size(); i++) {
            if (resultBean.getDesc().get(i).getType() == type) {
                name.add(resultBean.getDesc().get(i).getTitle());
            }
        }
        return name;
    }

    //getItemCount()方法返回RecyclerView的Item的个数，要把添加的HeaderView算上
    @Override
    public int getItemCount() {
        // A null bean or null desc list yields no rows instead of failing in getContentItemType.
        return resultBean != null && resultBean.getDesc() != null ? getContentItemType().size() + mHeaderCount : 0;
    }

    /**
     * The type values that isAddMore and setIsAddMore map to the three expansion flags; any other
     * value counts as never expanded.
     */
    public final int TYPE_DISEASE = 1;
    public final int TYPE_HOLE = 2;
    public final int TYPE_KNOWAGE = 3;

    @Override
    public int getItemViewType(int position) {
        // Always the default type, matching the single holder kind built in onCreateViewHolder.
        return super.getItemViewType(position);
    }

    private OnRecyclerViewItemClickListener listener = null;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int postition);
    }


    /**
     * Every view id takes the default branch and reports the view's tag, which must be an Integer.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                if (listener != null) {
                    listener.onItemClick(view, (int) (view.getTag()));
                }
                break;
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;

    }

    /**
     * One section row: it binds the title, the controls and a fresh nested adapter for the
     * section's type.
     */
    private class GridViewHolder extends BaseHolder<GetSearchLisResultBean> {

        private final int ONE_LINE_SHOW_NUMBER = 4;
        private RecyclerView rc_view_content;
        private TextView tv_acupointlist_title;
        private LinearLayout ll_search_read_more, ll_search_no_more;
        private TextView tv_item_line;

        public GridViewHolder(int viewId, ViewGroup parent, int viewType) {
            super(viewId, parent, viewType);
            rc_view_content = (RecyclerView) itemView.findViewById(R.id.rc_view_content);
            tv_acupointlist_title = (TextView) itemView.findViewById(R.id.tv_acupointlist_title);
            ll_search_read_more = (LinearLayout) itemView.findViewById(R.id.ll_search_read_more);
            ll_search_no_more = (LinearLayout) itemView.findViewById(R.id.ll_search_no_more);
            tv_item_line = (TextView) itemView.findViewById(R.id.tv_item_line);
        }


        @Override
        public void refreshData(GetSearchLisResultBean resultBean, int position) {
            super.refreshData(resultBean, position);
            Log.e("LOG_TAG", "refreshData1=" + position);
            // The row position indexes the ordered type list, which gives the section type and
            // from it the title resource.
            if (getContentItemType().get(position) == 1) {
                tv_acupointlist_title.setText(context.getResources().getString(R.string.Search_type_disease));
            } else if (getContentItemType().get(position) == 2) {
                tv_acupointlist_title.setText(context.getResources().getString(R.string.Search_type_hole));
            } else if (getContentItemType().get(position) == 3) {
                tv_acupointlist_title.setText(context.getResources().getString(R.string.Search_type_knowlage));
            }


            // The tag stores the section type, which the click listener below sends to
            // onItemAddMoreClick.
            ll_search_read_more.setTag(getContentItemType().get(position));
            // "Read more" appears only when titles are hidden: 4 or more titles and the section
            // not expanded. Example: 5 titles collapsed shows it and lists 3 titles; after
            // expanding, it hides and lists all 5.
            if (getContentItemName(getContentItemType().get(position)).size() < 4) {
                ll_search_read_more.setVisibility(View.GONE);
            } else {
                if(isAddMore(getContentItemType().get(position))){
                    ll_search_read_more.setVisibility(View.GONE);
                }else{
                    ll_search_read_more.setVisibility(View.VISIBLE);
                }
            }
            Log.e("LOG_TAG_LOG_TAG","IsLastAddMoreItem="+IsLastAddMoreItem(position));

            if(IsLastAddMoreItem(getContentItemType().get(position))){
                ll_search_no_more.setVisibility(View.VISIBLE);
            }else{
                ll_search_no_more.setVisibility(View.GONE);
            }



            // A new listener on each bind replaces the one from the holder's previous binding.
            ll_search_read_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemlistener != null) {
                        itemlistener.onItemAddMoreClick(v, (int) v.getTag());
                    }
                }
            });

            // Builds a new layout manager and inner adapter on every bind, so the nested list
            // always reflects the current titles and expansion state.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rc_view_content.setLayoutManager(layoutManager);
            final GridAdapter gridAdapter = new GridAdapter(getContentItemName(getContentItemType().get(position)), getContentItemType().get(position));
            rc_view_content.setAdapter(gridAdapter);
        }


        private class GridAdapter extends RecyclerView.Adapter<BaseHolder> {

            private List<String> title = new ArrayList<>();
            private int type;

            /**
             * Collects the same titles that getContentItemName(type) would return, by scanning
             * desc directly.
             */
            public GridAdapter(int type) {
                this.type = type;
                for (int i = 0; i < RecyleCommonListSearchAdapter.this.resultBean.getDesc().size(); i++) {
                    if (RecyleCommonListSearchAdapter.this.resultBean.getDesc().get(i).getType() == type) {
                        title.add(RecyleCommonListSearchAdapter.this.resultBean.getDesc().get(i).getTitle());
                    }
                }
            }

            public GridAdapter(List<String> title, int type) {
                this.title = title;
                this.type = type;
            }


            @Override
            public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // The section type goes to each item holder so its click can report the type along
                // with the position.
                ItemViewHolder viewHolder = new ItemViewHolder(R.layout.condition_hole_collection_adapter_item_content, parent, viewType);
                viewHolder.setType(type);
                return viewHolder;

            }

            @Override
            public void onBindViewHolder(BaseHolder viewHolder, final int position) {
                Log.e("LOG_TAG", "GridViewHolder--->position:" + position);
                viewHolder.refreshData(title, position);
            }

            /**
             * Item count examples: 7 titles collapsed give 3 and expanded give 7, while 2 titles
             * give 2 in either state.
             */
            @Override
            public int getItemCount() {
                Log.e("LOG_TAG", "LOG_ItemCount=" + title.size());
                // 超过3项时，未展开只显示3项
                return title != null ? (title.size() > 3 ? (isAddMore(type) ? title.size() : 3) : title.size()) : 0;
            }


        }


    }

    /**
     * onItemClick gets the position within the section's title list and the section type;
     * onItemAddMoreClick gets only the type of the section to expand.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int postition, int type);

        void onItemAddMoreClick(View view, int type);

    }

    private OnItemClickListener itemlistener = null;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemlistener = listener;

    }

    private class ItemViewHolder extends BaseHolder<List<String>> implements View.OnClickListener {

        TextView tv_hole_type;
        RelativeLayout ll_collection_item;
        private int type;
        /**
         * Resource ids used as keys for View.setTag(int, Object), which requires keys that are app
         * resource ids. The keys are only used for the tags set in refreshData.
         */
        private final int POSITION = R.id.action_settings;
        private final int ACUPOINTID = R.id.app_exit;

        public ItemViewHolder(int viewId, ViewGroup parent, int viewType) {
            super(viewId, parent, viewType);
            tv_hole_type = (TextView) itemView.findViewById(R.id.tv_hole_type);
            ll_collection_item = (RelativeLayout) itemView.findViewById(R.id.ll_collection_item);

            if (IsLastAddMoreItem(type)) {
            }
        }

        public int getType() {
            return type;
        }

        /**
         * Called from GridAdapter.onCreateViewHolder right after construction, so the value is
         * already set in refreshData and onClick.
         */
        public void setType(int type) {
            this.type = type;
        }

        @Override
        public void refreshData(List<String> resultBean, int position) {
            super.refreshData(resultBean, position);
            tv_hole_type.setText(resultBean.get(position));

            // The position is relative to this section's titles, not to desc, and it lines up with
            // getContentItemId(type) and getContentItemName(type).
            ll_collection_item.setTag(POSITION, position);
            ll_collection_item.setTag(ACUPOINTID, type);
            ll_collection_item.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (itemlistener != null) {
                itemlistener.onItemClick(v, (int) v.getTag(POSITION), (int) v.getTag(ACUPOINTID));
            }
        }
    }

    /**
     * Expands or collapses all three sections at once and rebinds, which also updates the
     * read-more and no-more controls.
     */
    public void setAllAddMore(boolean isAddMore1){
        this.IsAddMore1 = isAddMore1;
        this.IsAddMore2 = isAddMore1;
        this.IsAddMore3 = isAddMore1;
        notifyDataSetChanged();
    }
    public boolean IsAddMore1 = false,IsAddMore2 = false,IsAddMore3 = false;
    /**
     * Maps a type value to its flag. Unknown types return false, so their sections show at most
     * three titles.
     */
    public boolean isAddMore(int type) {
        if(type == TYPE_DISEASE){
            return IsAddMore1;
        }else if(type == TYPE_HOLE){
            return IsAddMore2;
        }else if(type == TYPE_KNOWAGE){
            return IsAddMore3;
        }
        return false;
    }

    /**
     * An unknown type changes no flag, but the adapter still rebinds.
     */
    public void setIsAddMore(boolean isAddMore,int type) {
        if(type == TYPE_DISEASE){
            IsAddMore1 = isAddMore;
        }else if(type == TYPE_HOLE){
            IsAddMore2 = isAddMore;
        }else if(type == TYPE_KNOWAGE){
            IsAddMore3 = isAddMore;
        }
        notifyDataSetChanged();
    }


}
