/*
 * Draws a pill-shaped toggle entirely in onDraw from the single mState flag. The view registers
 * itself as its own click listener, so a click flips the flag, queues a redraw and then reports
 * the new value.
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
 * 艾灸设备开关按钮。状态与设备指令一致：true 为关，false 为开。
 * 点击切换状态并回调 onSwitchStateChange(新状态)；setSwitchState 只改显示，不回调
 * （设备状态每秒刷新都会调用它）。
 */
public class BlueSwitchButtom extends View implements View.OnClickListener {

    public interface OnSwitchStateChangeListener {
        void onSwitchStateChange(boolean state);
    }

    /**
     * Starts as true, which draws the off look until a state is set.
     */
    private boolean mState = true;
    private OnSwitchStateChangeListener mListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public BlueSwitchButtom(Context context) {
        this(context, null);
    }

    public BlueSwitchButtom(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public void setSwitchState(boolean state) {
        mState = state;
        invalidate();
    }

    public void setOnSwitchStateChangeListener(OnSwitchStateChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        // The flag flips and the redraw is queued before the listener runs, so the listener
        // receives the new state.
        mState = !mState;
        invalidate();
        if (mListener != null) {
            mListener.onSwitchStateChange(mState);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 64 by 32 dp. resolveSize keeps that size unless the parent's spec is exact, or
        // is an at-most limit that is smaller.
        setMeasuredDimension(resolveSize(DrawUtil.dip2px(64), widthMeasureSpec), resolveSize(DrawUtil.dip2px(32), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        float r = h / 2f;
        mRect.set(0, 0, w, h);
        mPaint.setColor(mState ? Color.LTGRAY : Color.parseColor("#42CC8C"));
        canvas.drawRoundRect(mRect, r, r, mPaint);
        mPaint.setColor(Color.WHITE);
        // The knob radius is 0.8 of half the height. True puts its centre at the left end (x = r)
        // and false at the right (x = w - r), and the label sits at the opposite end. At 64 by 32
        // dp the knob has a radius of 12.8 dp and is centred at 16 or 48 dp.
        canvas.drawCircle(mState ? r : w - r, r, r * 0.8f, mPaint);
        mPaint.setColor(Color.DKGRAY);
        mPaint.setTextSize(h * 0.4f);
        mPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(mState ? "关" : "开", mState ? w - r : r, r + h * 0.15f, mPaint);
    }
}
