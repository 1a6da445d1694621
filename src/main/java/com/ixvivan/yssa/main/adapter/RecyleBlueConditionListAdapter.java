/*
 * Shows a grid of stored entries from the listResult bean, each with a user name and a status
 * line, followed by a single footer cell. The status line comes from matching each entry's MAC
 * against the separately supplied listdevices list. Every cell is sized to half the screen width
 * minus 30dp. Clicks on a content cell or the footer all come through this adapter's onClick,
 * which hands them to the registered OnRecyclerViewItemClickListener. Setting either list makes
 * the adapter rebind every row.
 */
package com.ixvivan.yssa.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvivan.yssa.main.Bean.Json.ResultBean.GetBluetoothDeviceResultBean;
import com.ixvivan.yssa.main.Blue.Bean.BlueDeviceExtrenBean;
import com.ixvivan.yssa.main.R;

import java.util.ArrayList;
import java.util.List;

public class RecyleBlueConditionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{
    public static final int ITEM_TYPE_FOOTER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    /**
     * Number of footer cells appended after the content; getItemViewType and getItemCount both
     * read it, so setting it to 0 removes the footer entirely.
     */
    private int mFooterCount = 1;//尾部View个数
    private Context context;
    private LayoutInflater mLayoutInflater;
    /**
     * Starts as an empty bean so the adapter can be attached before data arrives;
     * getContentItemCount treats a null or empty desc list as zero entries.
     */
    private GetBluetoothDeviceResultBean listResult = new GetBluetoothDeviceResultBean();

    private List<BlueDeviceExtrenBean> listdevices = new ArrayList<>();

    public List<BlueDeviceExtrenBean> getListdevices() {
        return listdevices;
    }

    /**
     * Stores the list as given and rebinds all rows, because the status text of every entry
     * depends on this list.
     */
    public void setListdevices(List<BlueDeviceExtrenBean> listdevices) {
        this.listdevices = listdevices;
        notifyDataSetChanged();
    }

    public GetBluetoothDeviceResultBean getListResult() {
        return listResult;
    }

    /**
     * Replaces the whole entry list and rebinds, since positions, names and the footer position
     * all derive from it.
     */
    public void setListResult(GetBluetoothDeviceResultBean listResult) {
        this.listResult = listResult;
        notifyDataSetChanged();
    }

    public RecyleBlueConditionListAdapter(Context context) {
        this.context=context;
        mLayoutInflater = LayoutInflater.from(context);
    }


    //在onCreateViewHolder中根据viewType加载不同的View实例，
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //footerView只是作为Recyclerview的某一个条目，所以要判断什么时候该返回什么条目
        if (viewType == ITEM_TYPE_FOOTER) {
            return new FooterViewHolder(mLayoutInflater.inflate(R.layout.condition_blue_adapter_footer_item, null));
        } else if(viewType == ITEM_TYPE_CONTENT){
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.condition_blue_adapter_content_item, null));
        }
        // Only reached for a view type other than the two constants, which getItemViewType never
        // returns.
        return null;
    }


    //在onBindViewHolder中实现footerView和内容项要实现的功能。
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        if (viewHolder instanceof FooterViewHolder) {
            // Footer width and logo height follow the same rule as content cells. For example, at
            // 1080px width and density 3, the width is 495 and the logo height is 465 (30 raw
            // pixels less).
            ViewGroup.LayoutParams layoutParams = ((FooterViewHolder) viewHolder).ll_footer_hole.getLayoutParams();
            layoutParams.width = getItemStdWidth();
            ViewGroup.LayoutParams ivparmas = ((FooterViewHolder) viewHolder).iv_footer_hole_logo.getLayoutParams();
            ivparmas.height = getItemStdWidth() - 30;
            int ItemHeight = getItemStdWidth();
            ((FooterViewHolder) viewHolder).iv_footer_hole_logo.setMaxHeight(ItemHeight);
            ((FooterViewHolder) viewHolder).ll_footer_hole.setOnClickListener(this);
        } else if (viewHolder instanceof ContentViewHolder) {
            ViewGroup.LayoutParams layoutParams = ((ContentViewHolder) viewHolder).ll_hole.getLayoutParams();
            layoutParams.width = getItemStdWidth();
            ViewGroup.LayoutParams ivparmas = ((ContentViewHolder) viewHolder).iv_hole_logo.getLayoutParams();
            ivparmas.height = getItemStdWidth() - 30;
            int ItemHeight = getItemStdWidth();
            ((ContentViewHolder) viewHolder).iv_hole_logo.setMaxHeight(ItemHeight);
            ((ContentViewHolder) viewHolder).ll_hole.setTag(position);
            ((ContentViewHolder) viewHolder).ll_hole.setOnClickListener(this);
            ((ContentViewHolder) viewHolder).tv_hole_name.setText(listResult.getDesc().get(position).getUserName());
            // Each scanned device whose MAC equals this entry's MAC sets the status text. If the
            // entry is connected, the device's connect tag is set too. When no device matches,
            // the status text keeps the layout's initial text.
            ((ContentViewHolder) viewHolder).tv_blue_connect_status.setText(((ContentViewHolder) viewHolder).defaultStatus);
            for (int i = 0 ; i < listdevices.size() ; i ++){
                if(listdevices.get(i).getMac().equals(listResult.getDesc().get(position).getMac())){
                    if(listResult.getDesc().get(position).isConnectTag()){
                        // Changes the shared scanned-device object, so callers holding
                        // getListdevices() see the flag. It is only ever set to true here, never
                        // cleared.
                        listdevices.get(i).setConnectTag(true);
                        ((ContentViewHolder) viewHolder).tv_blue_connect_status.setText("已经扫描到，并且连接");
                    }else{
                        ((ContentViewHolder) viewHolder).tv_blue_connect_status.setText("已扫描到，未连接");
                    }
                }
            }
        }
    }
    /**
     * Returns at the first entry whose connect flag is set. An empty desc list gives false.
     */
    public boolean IsConnected(){
        boolean IsConnected = false;
        for(int i = 0 ; i < listResult.getDesc().size() ; i ++) {
            if(listResult.getDesc().get(i).isConnectTag()){
                IsConnected = true;
                return IsConnected;
            }
        }
        return IsConnected;
    }
    /**
     * Index in desc of the first connected entry, or -1 when none is connected; it matches the
     * adapter position of that entry.
     */
    public int ConnectedPosition(){
        int paostion = -1;
        for(int i = 0 ; i < listResult.getDesc().size() ; i ++){
            if(listResult.getDesc().get(i).isConnectTag()){
                paostion = i;
                return paostion;
            }
        }
        return paostion;
    }

    //为contentView子View数量
    public int getContentItemCount() {
        if (listResult.getDesc() != null && listResult.getDesc().size() > 0){
            return listResult.getDesc().size();
        }
        return 0;
    }
    //getItemCount()方法返回RecyclerView的Item的个数，要把添加的footerView算上
    @Override
    public int getItemCount() {
        // Example: 3 entries plus 1 footer gives 4 items, with the footer at position 3; no
        // entries gives 1 item, the footer alone.
        return getContentItemCount() + mFooterCount;
    }

    //在getItemViewType中根据position指定具体的item类型，最后一项显示footerView
    @Override
    public int getItemViewType(int position) {
        // The footer is exactly the position equal to the content count, that is, the last row.
        if (mFooterCount != 0 && position == getContentItemCount()) {
            return ITEM_TYPE_FOOTER;
        }
        return ITEM_TYPE_CONTENT;
    }

    private OnRecyclerViewItemClickListener listener = null;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int postition);
        void onItemFootClic(View view);
    }

    @Override
    public void onClick(View view) {
        // Routes clicks by view id. Content cells pass their position tag, and the footer passes
        // only its view. With no listener set, clicks are dropped.
        switch (view.getId()) {
            case R.id.ll_hole:
                if (listener != null) {
                    listener.onItemClick(view, (int) (view.getTag()));
                }
                break;
            case R.id.ll_footer_hole:
                if(listener != null){
                    listener.onItemFootClic(view);
                }
                break;
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;

    }

    /**
     * 内容项目的ViewHolder
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout ll_hole;
        private ImageView iv_hole_logo;
        private TextView tv_hole_name;
        private TextView tv_blue_connect_status;
        /**
         * Initial text from the inflated layout, kept so a recycled holder can be reset before the
         * MAC matching in onBindViewHolder.
         */
        private CharSequence defaultStatus;

        public ContentViewHolder(View itemView) {
            super(itemView);
            ll_hole = (LinearLayout) itemView.findViewById(R.id.ll_hole);
            iv_hole_logo = (ImageView) itemView.findViewById(R.id.iv_hole_logo);
            tv_hole_name = (TextView) itemView.findViewById(R.id.tv_hole_name);
            tv_blue_connect_status = (TextView) itemView.findViewById(R.id.tv_blue_connect_status);
            defaultStatus = tv_blue_connect_status.getText();
        }

    }
    /**
     * footerView的ViewHolder
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout ll_footer_hole;
        private ImageView iv_footer_hole_logo;

        public FooterViewHolder(View itemView) {
            super(itemView);
            ll_footer_hole = (LinearLayout) itemView.findViewById(R.id.ll_footer_hole);
            iv_footer_hole_logo = (ImageView) itemView.findViewById(R.id.iv_footer_hole_logo);
        }

    }

    // 每项宽度：屏幕宽度减去30dp后的一半
    public int getItemStdWidth() {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Example: widthPixels 1080 and density 3.0 give (1080 - 90) / 2 = 495 pixels.
        int ret = (int) ((dm.widthPixels - dm.density * 30.0F) / 2.0F);


        return ret;
    }


}
