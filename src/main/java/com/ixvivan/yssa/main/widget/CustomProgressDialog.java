/*
 * Builds its whole content in code in the constructor: a white horizontal row holding a spinner
 * and a text. The row is padded by 16 dp on every side, and the text is set off a further 16 dp
 * from the spinner.
 */
package com.ixvivan.yssa.main.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixvivan.yssa.main.widget.ScaleRuler.utils.DrawUtil;

/**
 * 加载中对话框：转圈加一行提示文字，点击外部不消失。
 */
public class CustomProgressDialog extends Dialog {

    public CustomProgressDialog(Context context, String msg) {
        super(context);
        // The title feature has to be requested before setContentView, which is called below;
        // requesting it afterwards throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = DrawUtil.dip2px(16);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(Color.WHITE);
        layout.addView(new ProgressBar(context));
        TextView message = new TextView(context);
        message.setText(msg);
        message.setTextColor(Color.DKGRAY);
        message.setPadding(padding, 0, 0, 0);
        layout.addView(message);
        setContentView(layout);
        // Only outside touches are turned off, so the back key can still cancel the dialog.
        setCanceledOnTouchOutside(false);
    }
}
