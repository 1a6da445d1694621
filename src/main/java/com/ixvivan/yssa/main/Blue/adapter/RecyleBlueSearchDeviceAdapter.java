/*
 * Shows a list of BlueDeviceExtrenBean items in a RecyclerView. Each device gets one swipeable row
 * with its name, a connected or unconnected status, and delete and disconnect buttons. Callers
 * replace or extend the backing list through AddAllItemDevice, AddItemDevice and
 * CleanAllItemDevice, and each of these redraws the whole list. onBindViewHolder stores each row's
 * position as the tag of its clickable views and registers the adapter itself as their click
 * listener. onClick reads that tag back and forwards the position to the registered
 * OnRecyclerViewItemClickListener. setMenuTag with a position asks the next bind of that row to
 * close its swipe menu.
 */
package com.ixvivan.yssa.main.Blue.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tubb.smrv.SwipeHorizontalMenuLayout;
import com.ixvivan.yssa.main.Blue.Bean.BlueDeviceExtrenBean;
import com.ixvivan.yssa.main.R;

import java.util.ArrayList;
import java.util.List;

public class RecyleBlueSearchDeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    public static final int ITEM_TYPE_CONTENT = 0;
    public static final int ITEM_TYPE_FOOTER = 1;
    /**
     * Number of footer rows assumed after the device rows. With 0, getItemViewType picks the
     * footer type only for a position equal to getItemCount(), which is one past the last device.
     */
    private int FooterCount=0;
    private Context context;
    private int SelectedPostion=-1;

    private LayoutInflater mLayoutInflater;
    private OnRecyclerViewItemClickListener listener=null;
    private List<BlueDeviceExtrenBean>listdevice=new ArrayList<BlueDeviceExtrenBean>();

    private boolean IsSwipEnable=true;

    /**
     * When true, the row at MenuPosition has its swipe menu closed during binding. The
     * two-argument setMenuTag sets this flag together with MenuPosition.
     */
    private boolean MenuTag=false;
    public boolean isSwipEnable() {
        return IsSwipEnable;
    }

    public void setIsSwipEnable(boolean isSwipEnable) {
        IsSwipEnable = isSwipEnable;
    }

    private int MenuPosition=-1;

    public boolean isMenuTag() {
        return MenuTag;
    }

    public void setMenuTag(boolean menuTag) {
        MenuTag = menuTag;
        notifyDataSetChanged();
    }
    /**
     * Records which row should close its swipe menu and then rebinds all rows. The close itself
     * happens in onBindViewHolder, not here.
     */
    public void setMenuTag(boolean menuTag,int MenuPosition) {
        this.MenuTag = menuTag;
        this.MenuPosition=MenuPosition;
        notifyDataSetChanged();
    }

    /**
     * True when any device in the list has its connect flag set, and false for an empty list.
     */
    public boolean IsConnected()
    {
        for(int i=0;i<listdevice.size();i++)
        {
            if(listdevice.get(i).isConnectTag())return true;
        }
        return false;
    }
    /**
     * Index of the first device with the connect flag set, or -1 when none is. For example, flags
     * [false, true, true] give 1.
     */
    public int ConnectedPosition()
    {
        for(int i=0;i<listdevice.size();i++)
        {
            if(listdevice.get(i).isConnectTag())return i;
        }
        return -1;
    }

    /**
     * Replaces the contents. The clear step notifies once, then the adapter keeps the caller's
     * list object itself rather than copying it, and notifies again.
     */
    public void AddAllItemDevice(List<BlueDeviceExtrenBean>listdevice)
    {
        CleanAllItemDevice();
        this.listdevice=listdevice;
        notifyDataSetChanged();
    }
    /**
     * Appends only when contains() finds no equal element. Duplicates, as judged by the bean's
     * equals, are skipped without a redraw.
     */
    public void AddItemDevice(BlueDeviceExtrenBean device)
    {
        if(!listdevice.contains(device)) {
            listdevice.add(device);
            notifyDataSetChanged();
        }
    }
    public void CleanAllItemDevice()
    {
        // Assigns a fresh empty list rather than clearing the old one, so a list handed in earlier
        // through AddAllItemDevice keeps its elements.
        listdevice=new ArrayList<BlueDeviceExtrenBean>();
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list. Changes made through it are not announced to the RecyclerView
     * until one of the notifying methods runs.
     */
    public List<BlueDeviceExtrenBean> getListdevice() {
        return listdevice;
    }

    public RecyleBlueSearchDeviceAdapter(Context context) {
        this.context = context;
        listdevice=new ArrayList<BlueDeviceExtrenBean>();
        // The inflater is created once here and reused by onCreateViewHolder for every row.
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Footer rows inflate the footer layout, content rows inflate the device row layout, and
        // any other view type returns null. Inflating with a null parent means the RecyclerView is
        // not used to resolve the root's layout params.
        if (viewType == ITEM_TYPE_FOOTER) {
            return new FooterViewHolder(mLayoutInflater.inflate(R.layout.condition_framily_list_adapter_footer, null));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.item_simple_blue, null));
        }
        return null;
    }

    /*bIND 绑定数据*/
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Footer rows need no data. For a content row, each clickable view is tagged with the
        // adapter position and routed to this adapter's onClick, which reads the tag to learn
        // which device was hit.
        if (holder instanceof FooterViewHolder) {
        } else if (holder instanceof ContentViewHolder) {
            ((ContentViewHolder) holder).rl_list_hole.setTag(position);
            ((ContentViewHolder) holder).rl_list_hole.setOnClickListener(this);
            ((ContentViewHolder) holder).rl_blue_search_item_background.setTag(position);
            ((ContentViewHolder) holder).rl_blue_search_item_background.setOnClickListener(this);
            ((ContentViewHolder) holder).sml.setTag(position);
            ((ContentViewHolder) holder).sml.setOnClickListener(this);
            ((ContentViewHolder) holder).ll_hole.setTag(position);
            ((ContentViewHolder) holder).ll_hole.setOnClickListener(this);
            ((ContentViewHolder) holder).btDelete.setTag(position);
            ((ContentViewHolder) holder).btDelete.setOnClickListener(this);
            ((ContentViewHolder) holder).btDisConnect.setTag(position);
            ((ContentViewHolder) holder).btDisConnect.setOnClickListener(this);

            // Closes the swipe menu of the requested row. MenuTag is not cleared here, so every
            // rebind of that position closes the menu again until setMenuTag changes the flags.
            if(MenuTag&&(position==MenuPosition))
            {
                 ((ContentViewHolder) holder).sml.smoothCloseMenu();
            }

            ((ContentViewHolder) holder).tv_hole_name.setText(listdevice.get(position).getDeviceName());
            // Connected devices show the disconnect button, white text and the connected
            // background. Others hide the button with GONE and use a grey status with a black
            // name. Both branches set the same five properties, so a recycled row does not keep
            // the previous device's look.
            if(listdevice.get(position).isConnectTag()){
                ((ContentViewHolder) holder).btDisConnect.setVisibility(View.VISIBLE);
                ((ContentViewHolder) holder).tv_blue_status.setTextColor(Color.WHITE);
                ((ContentViewHolder) holder).tv_hole_name.setTextColor(Color.WHITE);
                ((ContentViewHolder) holder).tv_blue_status.setText(context.getResources().getString(R.string.blue_device_connected));
                ((ContentViewHolder) holder).ll_hole.setBackgroundResource(R.drawable.item_blueunbond_other_connected_search_background_selector);
            }else{
                ((ContentViewHolder) holder).btDisConnect.setVisibility(View.GONE);
                ((ContentViewHolder) holder).ll_hole.setBackgroundResource(R.drawable.item_blueunbond_other_unconnected_search_background_selector);
                ((ContentViewHolder) holder).tv_blue_status.setTextColor(Color.parseColor("#b3b3b3"));
                ((ContentViewHolder) holder).tv_hole_name.setTextColor(Color.BLACK);
                ((ContentViewHolder) holder).tv_blue_status.setText(context.getResources().getString(R.string.blue_device_unconnected));
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 devices and FooterCount 0, positions 0 to 2 are compared against 3, so all of
        // them get ITEM_TYPE_CONTENT.
        if (position == (getItemCount() - FooterCount)) {
            return ITEM_TYPE_FOOTER;
        }
        return ITEM_TYPE_CONTENT;
    }

    @Override
    public int getItemCount() {
        // The row count is exactly the device count, with no footer row added.
        Log.e("LOG_TAG","LOG_listdevice.size="+listdevice.size());
        return listdevice.size();
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds the views of one device row. They are looked up by id once, when the holder is
     * created, so binding does not search the view tree again.
     */
    public class ContentViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_list_hole;
        LinearLayout ll_hole;
        TextView tv_hole_name;
        RelativeLayout rl_blue_search_item_background;
        ImageView iv_hole_logo;
        TextView tv_blue_status;
        ImageView iv_blue_connced;
        ImageView iv_blue_unconnced;

        SwipeHorizontalMenuLayout sml;
        TextView btDelete;
        TextView btDisConnect;

        public ContentViewHolder(View itemView) {
            super(itemView);
            rl_list_hole = (RelativeLayout) itemView.findViewById(R.id.rl_list_hole);
            ll_hole=(LinearLayout)itemView.findViewById(R.id.ll_hole);
            tv_hole_name = (TextView) itemView.findViewById(R.id.tv_hole_name);
            rl_blue_search_item_background = (RelativeLayout) itemView.findViewById(R.id.rl_blue_search_item_background);
            iv_hole_logo = (ImageView) itemView.findViewById(R.id.iv_hole_logo);
            tv_blue_status = (TextView) itemView.findViewById(R.id.tv_blue_status);
            iv_blue_connced = (ImageView) itemView.findViewById(R.id.iv_blue_connced);
            iv_blue_unconnced = (ImageView) itemView.findViewById(R.id.iv_blue_unconnced);
            sml=(SwipeHorizontalMenuLayout)itemView. findViewById(R.id.sml);
            btDelete=(TextView)itemView.findViewById(R.id.btDelete);
            btDisConnect=(TextView)itemView.findViewById(R.id.btDisConnect);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. The four row-area ids report a plain item click, while the delete
        // and disconnect buttons report their own callbacks. The position comes from the Integer
        // tag set in onBindViewHolder, and with no listener registered the click is dropped.
        switch (v.getId()) {
            case R.id.rl_list_hole:
                if (listener != null)
                    listener.onItemClick(v, (int) v.getTag());
                break;
            case R.id.rl_blue_search_item_background:
                if (listener != null)
                    listener.onItemClick(v, (int) v.getTag());
                break;
            case R.id.sml:
                if (listener != null)
                    listener.onItemClick(v, (int) v.getTag());
                break;
            case R.id.ll_hole:
                if (listener != null)
                    listener.onItemClick(v, (int) v.getTag());
                break;
            case R.id.btDelete:
                if (listener != null)
                    listener.onItemDeleteClick(v, (int) v.getTag());
                break;
            case R.id.btDisConnect:
                if (listener != null)
                    listener.onItemDisconnectClick(v, (int) v.getTag());
                break;
            default:
                break;
        }
    }

    /**
     * Only one listener is kept: a later call replaces the earlier one, and null turns click
     * reporting off.
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback receives the clicked view and the row position as it was when the row was
     * bound.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
        void onItemDeleteClick(View view, int position);
        void onItemDisconnectClick(View view, int position);
    }

}
