/*
 * Shows a drop-down popup menu of strings through BlueChoiceMenuAdapter. setTitle stores the list.
 * Each showPopupMenu call builds a new ListView and a 350-pixel-wide PopupWindow, hands the stored
 * list to the adapter if one is set, and shows the window 50 pixels right of the anchor's lower
 * left corner. Call setTitle first, since a later call only affects the next show. A touch outside
 * closes the window, and item clicks do nothing.
 */
package com.ixvivan.yssa.main.Blue.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.ixvivan.yssa.main.Blue.adapter.BlueChoiceMenuAdapter;
import com.ixvivan.yssa.main.R;

import java.util.List;

/**
 * 弹出菜单
 */
public class FavoritesPopuwindow {
    private ListView menuListView;
    private PopupWindow mPopupWindow;
    private BlueChoiceMenuAdapter blueChoiceMenuAdapter;
    private List<String> title = null;
    private Context context;

    public FavoritesPopuwindow(Context context) {
        this.context = context;
    }

    public List<String> getTitle() {
        return title;


    }

    public void setTitle(List<String> title) {
        this.title = title;

    }

    public void showPopupMenu(View parent) {
        // Each call replaces the list, adapter and window fields, so they refer to the newest
        // popup.
        menuListView = new ListView(this.context);
        // 设置popuipWindow的背景
        menuListView.setBackgroundResource(R.drawable.title_menu_bg);

        // 设置菜单分割线
        menuListView.setDivider(new ColorDrawable(0xff414141));
        menuListView.setDividerHeight(1);
        // 设置透明的条目选择背景
        menuListView.setSelector(new ColorDrawable(Color.TRANSPARENT));

        // 设置内边距padding
        menuListView.setPadding(0, 10, 10, 0);

        // 创建PopupWindow对象,指定宽度和高度
        mPopupWindow = new PopupWindow(menuListView, 350, WindowManager.LayoutParams.WRAP_CONTENT);

        // 设置popupWindow的属性
        mPopupWindow.setTouchable(true);
        // With outside touches delivered and focus set, a touch beyond the window reaches the
        // interceptor below as ACTION_OUTSIDE.
        mPopupWindow.setOutsideTouchable(true);
        // 设置可以获取焦点
        mPopupWindow.setFocusable(true);

        // 设置popupWindow的背景
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // popupWindow的外部touch事件设置
        mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 外部窗体监听的MotionEvent.ACTION_OUTSIDE
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    // 外部销毁popupWindow
                    mPopupWindow.dismiss();
                    // The outside touch is consumed after dismissing; other events return false so
                    // the list still receives them.
                    return true;
                }
                return false;
            }
        });
        blueChoiceMenuAdapter = new BlueChoiceMenuAdapter(this.context);
        menuListView.setAdapter(blueChoiceMenuAdapter);
        // With no list set, the adapter keeps its starting contents.
        if (title != null) {
            blueChoiceMenuAdapter.setTitle(title);
        }
        menuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

        //通过mPopupWindow弹出样式
        mPopupWindow.showAsDropDown(parent, 50, 0);

    }
}
