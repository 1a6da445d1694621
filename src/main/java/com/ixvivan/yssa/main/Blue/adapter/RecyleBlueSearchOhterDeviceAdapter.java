/*
 * Shows a list of BlueOtherDeviceBean items as swipeable rows with a logo, a title, a connection
 * status and a swipe menu holding delete and disconnect buttons. The list is set whole through
 * setList. Connection flags are changed in place by setConnected, setDisConnected and
 * SetAddDeviceDisConnected, each followed by a full redraw. onBindViewHolder decides per row
 * whether swiping is allowed and which menu buttons appear, based on the sign of the bean's id and
 * its connect flag. Menu-button clicks go through per-row listeners that first close the swipe
 * menu and then call OnRecyclerViewOhterItemClickListener. setMenuTag with a position closes that
 * row's menu once, on its next bind.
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
import com.ixvivan.yssa.main.Blue.Bean.BlueOtherDeviceBean;
import com.ixvivan.yssa.main.R;

import java.util.ArrayList;
import java.util.List;

public class RecyleBlueSearchOhterDeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    public static final int ITEM_TYPE_CONTENT = 0;
    public static final int ITEM_TYPE_FOOTER = 1;
    /**
     * Number of footer rows assumed after the device rows. With 0, the footer type only matches a
     * position equal to getItemCount().
     */
    private int FooterCount=0;
    private Context context;
    private int SelectedPostion=-1;

    private LayoutInflater mLayoutInflater;
    private List<BlueOtherDeviceBean> list=new ArrayList<BlueOtherDeviceBean>();
    private OnRecyclerViewOhterItemClickListener listener=null;

    private boolean IsSwipEnable=true;

    /**
     * One-shot request to close the menu of row MenuPosition. onBindViewHolder clears both fields
     * once it has closed that menu.
     */
    private boolean MenuTag=false;

    private int MenuPosition=-1;

    public List<BlueOtherDeviceBean> getList() {
        return list;
    }

    public void setList(List<BlueOtherDeviceBean> list) {
        // The size is read for the log before the assignment, so a null list throws here and the
        // old list stays in place.
        Log.e("LOG_RecyleBlueSearchOhterDeviceAdapter","更新適配器，重新适配数据"+list.size());
        // The caller's list object becomes the backing list. setConnected and the disconnect
        // methods then change its beans in place.
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Sets the connect flag on the row at position and clears it on every other row. For example,
     * 3 rows and position 1 give [false, true, false], while a position outside 0 to size-1 clears
     * all rows.
     */
    public void setConnected(int position){
        for(int i=0;i<list.size();i++){
            if(i==position)list.get(position).setConnectTag(true);
            else list.get(i).setConnectTag(false) ;
        }
        notifyDataSetChanged();
    }
    /**
     * Clears the connect flag on every row and then redraws.
     */
    public void setDisConnected(){
        for(int i=0;i<list.size();i++){
              list.get(i).setConnectTag(false) ;
        }
        notifyDataSetChanged();
    }

    public boolean isSwipEnable() {
        return IsSwipEnable;
    }

    public void setIsSwipEnable(boolean isSwipEnable) {
        IsSwipEnable = isSwipEnable;
    }

    public boolean isMenuTag() {
        return MenuTag;
    }

    public void setMenuTag(boolean menuTag) {
        MenuTag = menuTag;
        notifyDataSetChanged();
    }

    /**
     * Stores which row's menu should close and rebinds. Closing the menu and resetting both fields
     * happen in onBindViewHolder for that row.
     */
    public void setMenuTag(boolean menuTag,int MenuPosition) {
        this.MenuTag = menuTag;
        this.MenuPosition = MenuPosition;
        Log.e("LOG_RecyleBlueSearchOhterDeviceAdapter","MenuPosition="+MenuPosition);
        notifyDataSetChanged();
    }

    public RecyleBlueSearchOhterDeviceAdapter(Context context) {
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Footer rows inflate the footer layout, content rows inflate the other-device row layout,
        // and an unknown view type returns null.
        if (viewType == ITEM_TYPE_FOOTER) {
            return new FooterViewHolder(mLayoutInflater.inflate(R.layout.condition_framily_list_adapter_footer, null));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.item_simple_ohter_blue, null));
        }
        return null;
    }

   /**
    * Maps a bean id to its current row index by linear search. It returns the first match, or -1
    * when no row has that id; for example, ids [5, -1, 7] and id 7 give 2.
    */
   public int GetMenuPosition(int id)
   {
        for(int i=0;i<getItemCount();i++)
        {
            if(list.get(i).getId()==id)return i;
        }
        return -1;
   }
    /*bIND 绑定数据*/
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof FooterViewHolder) {
        } else if (holder instanceof ContentViewHolder) {
            // Rows with a negative id can be swiped only while connected, and then show only the
            // disconnect button. Rows with id 0 or more can always be swiped, showing delete when
            // unconnected and both buttons when connected.
            if(list.get(position).getId()<0)
            {
                if(!(list.get(position).isConnectTag())) ((ContentViewHolder) holder).sml.setSwipeEnable(false);
                else{
                    ((ContentViewHolder) holder).sml.setSwipeEnable(true);
                    ((ContentViewHolder) holder).btDisConnect.setVisibility(View.VISIBLE);
                    ((ContentViewHolder) holder).btDelete.setVisibility(View.GONE);
                }
            }
            else
            {
                ((ContentViewHolder) holder).sml.setSwipeEnable(true);
                // A connected row with a non-negative id shows both disconnect and delete.
                if(!(list.get(position).isConnectTag())) {
                    ((ContentViewHolder) holder).btDelete.setVisibility(View.VISIBLE);
                    ((ContentViewHolder) holder).btDisConnect.setVisibility(View.GONE);
                }
                 else {
                    ((ContentViewHolder) holder).btDisConnect.setVisibility(View.VISIBLE);
                    ((ContentViewHolder) holder).btDelete.setVisibility(View.VISIBLE);
                }
            }

            ((ContentViewHolder) holder).sml.setTag(position);
            ((ContentViewHolder) holder).sml.setOnClickListener(this);
            // The row's root view is used as the swipe layout, so this cast throws
            // ClassCastException if the row layout's root is some other view type.
            final SwipeHorizontalMenuLayout itemView=(SwipeHorizontalMenuLayout)(holder.itemView);
            ((ContentViewHolder) holder).btDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The menu is closed before the listener runs. The reported position is the
                    // one captured when the row was bound, not re-read at click time.
                    itemView.smoothCloseMenu();
                    if (listener != null)
                        listener.onItemOhterDeleteClick(v, position);
                }
            });
            ((ContentViewHolder) holder).btDisConnect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Follows the same order as delete: close the menu, then report the disconnect
                    // for the bound position.
                    itemView.smoothCloseMenu();
                    if (listener != null)
                        listener.onItemOhterDisconnectClick(v, position);
                }
            });

            // Closes the requested row's menu and resets MenuTag and MenuPosition. Later binds of
            // the same row leave its menu alone until setMenuTag is called again.
            if(MenuTag&&(position==MenuPosition))
            {
                Log.e("LOG_RecyleBlueSearchOhterDeviceAdapter","断开或者删除第position="+position);
                if(itemView!=null)itemView.smoothCloseMenu();
                MenuTag=false;
                MenuPosition=-1;
            }

            Log.e("LOG_RecyleBlueSearchOhterDeviceAdapter","LOG_position.Connected="+list.get(position).isConnectTag()+"position="+position+":MenuPosition="+MenuPosition+":MenuTag:"+MenuTag);
            ((ContentViewHolder) holder).tv_hole_name.setText(list.get(position).getTitle());
            ((ContentViewHolder) holder).iv_hole_logo.setImageResource(list.get(position).getBluelogo());
            // Connected rows get white text and the connected background, while others get a grey
            // status, a black name and the unconnected background. Both branches set the same four
            // properties, so a recycled row does not keep the old state.
            if(list.get(position).isConnectTag()){
                ((ContentViewHolder) holder).tv_blue_status.setTextColor(Color.WHITE);
                ((ContentViewHolder) holder).tv_hole_name.setTextColor(Color.WHITE);
                ((ContentViewHolder) holder).tv_blue_status.setText(context.getResources().getString(R.string.blue_device_connected));
                ((ContentViewHolder) holder).ll_hole.setBackgroundResource(R.drawable.item_blue_other_connected_search_background_selector);
            }else{
                ((ContentViewHolder) holder).ll_hole.setBackgroundResource(R.drawable.item_blue_other_unconnected_search_background_selector);
                ((ContentViewHolder) holder).tv_blue_status.setTextColor(Color.parseColor("#b3b3b3"));
                ((ContentViewHolder) holder).tv_hole_name.setTextColor(Color.BLACK);
                ((ContentViewHolder) holder).tv_blue_status.setText(context.getResources().getString(R.string.blue_device_unconnected));
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With 4 rows and FooterCount 0, positions 0 to 3 are compared against 4, so all of them
        // are content rows.
        if (position == (getItemCount() - FooterCount)) {
            return ITEM_TYPE_FOOTER;
        }
        return ITEM_TYPE_CONTENT;
    }

    @Override
    public int getItemCount() {
        // The row count equals the list size, with no footer counted.
        return list.size();
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds the views of one other-device row, looked up by id once when the holder is created.
     */
    public class ContentViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rl_list_hole;
        LinearLayout ll_hole;
        TextView tv_hole_name;
        ImageView iv_hole_logo;
        TextView tv_blue_status;
        SwipeHorizontalMenuLayout sml;
        TextView btDelete;
        TextView btDisConnect;

        public ContentViewHolder(View itemView) {
            super(itemView);
            rl_list_hole = (RelativeLayout) itemView.findViewById(R.id.rl_list_hole);
            ll_hole=(LinearLayout)itemView.findViewById(R.id.ll_hole);
            tv_hole_name = (TextView) itemView.findViewById(R.id.tv_hole_name);
            iv_hole_logo = (ImageView) itemView.findViewById(R.id.iv_hole_logo);
            tv_blue_status = (TextView) itemView.findViewById(R.id.tv_blue_status);
            sml=(SwipeHorizontalMenuLayout)itemView. findViewById(R.id.sml);
            btDelete=(TextView)itemView.findViewById(R.id.btDelete);
            btDisConnect=(TextView)itemView.findViewById(R.id.btDisConnect);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id to the listener, using the Integer tag set during binding as the
        // position. During binding, sml gets this adapter as its listener, while the menu buttons
        // get their own listeners instead. Clicks are dropped when no listener is set.
        switch (v.getId()) {
            case R.id.rl_list_hole:
                if (listener != null)
                    listener.onItemOtherClick(v, (int) v.getTag());
                break;
            case R.id.rl_blue_search_item_background:
                if (listener != null)
                    listener.onItemOtherClick(v, (int) v.getTag());
                break;
            case R.id.sml:
                if (listener != null)
                    listener.onItemOtherClick(v, (int) v.getTag());
                break;
            case R.id.ll_hole:
                if (listener != null)
                    listener.onItemOtherClick(v, (int) v.getTag());
                break;
            case R.id.btDelete:
                if (listener != null)
                    listener.onItemOhterDeleteClick(v, (int) v.getTag());
                break;
            case R.id.btDisConnect:
                if (listener != null)
                    listener.onItemOhterDisconnectClick(v, (int) v.getTag());
                break;
            default:
                break;
        }
    }

    /**
     * Only one listener is kept, and a later call replaces it.
     */
    public void setOnItemClickListener(OnRecyclerViewOhterItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Each position is the row index at the time the row was bound.
     */
    public interface OnRecyclerViewOhterItemClickListener {
        void onItemOtherClick(View view, int position);
        void onItemOhterDeleteClick(View view, int position);
        void onItemOhterDisconnectClick(View view, int position);
    }

    /**
     * True when any row has its connect flag set, and false for an empty list.
     */
    public boolean IsConnected()
    {
        for(int i=0;i<list.size();i++)
        {
            if(list.get(i).isConnectTag())return true;
        }
        return false;
    }
    /**
     * Index of the first connected row, or -1 when no row is connected.
     */
    public int ConnectedPosition()
    {
        for(int i=0;i<list.size();i++)
        {
            if(list.get(i).isConnectTag())return i;
        }
        return -1;
    }
    /**
     * Clears the connect flag on all rows and redraws, with the same effect as setDisConnected.
     */
    public void SetAddDeviceDisConnected()
    {
        for(int i=0;i<list.size();i++)
        {
            list.get(i).setConnectTag(false);
        }
        notifyDataSetChanged();
    }
}
