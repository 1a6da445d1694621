/*
 * Toggles between SWITCH_ON and SWITCH_OFF in onClick, redraws, then reports the new status; the
 * status changes only there. onDraw paints a rounded pill whose fill depends on the state, with a
 * white knob at the end that matches it.
 */
package com.ixvivan.yssa.main.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.ixvivan.yssa.main.widget.ScaleRuler.utils.DrawUtil;

/**
 * 滑动开关：点击在开(1)和关(0)之间切换，每次切换回调 onSwitchChanged(this, 状态)。初始为开，与家人权限默认的 "2"（开）一致。
 */
public class SlideSwitch extends View implements View.OnClickListener {

    public static final int SWITCH_OFF = 0;
    public static final int SWITCH_ON = 1;

    public interface OnSwitchChangedListener {
        void onSwitchChanged(SlideSwitch obj, int status);
    }

    private int mStatus = SWITCH_ON;
    private OnSwitchChangedListener mListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public SlideSwitch(Context context) {
        this(context, null);
    }

    public SlideSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registering itself as click listener means a later setOnClickListener from outside
        // replaces the toggle.
        setOnClickListener(this);
    }

    public void setOnSwitchChangedListener(OnSwitchChangedListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        mStatus = mStatus == SWITCH_ON ? SWITCH_OFF : SWITCH_ON;
        invalidate();
        if (mListener != null) {
            mListener.onSwitchChanged(this, mStatus);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 52 by 28 dp; resolveSize lets an exact or smaller limit from the parent win.
        setMeasuredDimension(resolveSize(DrawUtil.dip2px(52), widthMeasureSpec), resolveSize(DrawUtil.dip2px(28), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        // Half the height serves as both corner radius and knob centre offset, so the ends are
        // fully round and the knob is 80% of an end's size.
        float r = h / 2f;
        boolean on = mStatus == SWITCH_ON;
        mRect.set(0, 0, w, h);
        mPaint.setColor(on ? Color.parseColor("#42CC8C") : Color.LTGRAY);
        canvas.drawRoundRect(mRect, r, r, mPaint);
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(on ? w - r : r, r, r * 0.8f, mPaint);
    }
}
