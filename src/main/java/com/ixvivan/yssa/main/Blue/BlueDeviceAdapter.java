/*
 * Holds Bluetooth devices in a list and feeds them to an Android list view, one row per device
 * showing its name. Devices arrive one at a time with duplicates dropped, or as a whole list that
 * replaces the current one. Every change calls notifyDataSetChanged so the view redraws. Rows are
 * recycled through a ViewHolder stored in each row's tag.
 */
package com.ixvivan.yssa.main.Blue;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixvivan.yssa.main.R;

import java.util.ArrayList;
import java.util.List;

public class BlueDeviceAdapter extends BaseAdapter {
    private Context context;
    /**
     * Backs every count, item and row; after AddAllItemDevice this is the caller's own list
     * object, not a copy.
     */
    private List<BluetoothDevice> listdevice;

    public BlueDeviceAdapter(Context context) {
        this.context = context;
        this.listdevice = new ArrayList<>();
    }

    /**
     * Adopts the given list itself rather than copying it. The old list is emptied first unless it
     * is the same object, so passing the current list back just refreshes the view.
     */
    public void AddAllItemDevice(List<BluetoothDevice> listdevice) {
        if (this.listdevice != listdevice) {
            this.listdevice.clear();
        }
        this.listdevice = listdevice;
        notifyDataSetChanged();
    }
    /**
     * Adds a device only if equals() finds no match already present, so repeated scan results for
     * one device give a single row and trigger no refresh.
     */
    public void AddItemDevice(BluetoothDevice device) {
        if (listdevice.contains(device)) {
        } else {
            this.listdevice.add(device);
            notifyDataSetChanged();
        }
    }
    public void clearDevices() {
        listdevice.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return listdevice.size();
    }

    @Override
    public Object getItem(int position) {
        return listdevice.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are plain positions, so an id moves to another device when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means no row is available for reuse, so one is inflated and its
        // TextView is cached in the tag for later calls.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_item_blue_device, null);
            holder.tv_blue_device_name= (TextView) convertView.findViewById(R.id.tv_blue_device_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Concatenating with "" turns a device with no name into the text null.
        holder.tv_blue_device_name.setText(""+listdevice.get(position).getName());

        return convertView;
    }

    class ViewHolder {
        TextView tv_blue_device_name;
    }
}
