/*
 * Draws a horizontal ruler whose tick under the fixed centre pointer is the current value.
 * initViewParam sets the range, span and value, setParam sets pixel sizes and the label typeface,
 * and onDraw draws only the ticks that fit the width. Drags move the value through moveTo, which
 * clamps it and tells the listener when the rounded tick changes; a release snaps the value to the
 * nearest tick.
 */
package com.ixvivan.yssa.main.widget.ScaleRuler.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ixvivan.yssa.main.widget.ScaleRuler.utils.DrawUtil;

/**
 * 横向刻度尺：中间指针处为当前值，每格一个单位，每 span 格一条带数字的长刻度，半 span 一条中刻度。
 * 左右拖动改变数值，数值限定在 [min, max]，整格变化时回调 OnValueChangeListener；
 * initViewParam 只重设数值，不回调。
 */
public class DecimalScaleRulerView extends View {

    public interface OnValueChangeListener {
        void onValueChange(float value);
    }

    /**
     * These pixel sizes are converted when the view is built, using DrawUtil's density at that
     * moment; setParam takes values that are already in pixels.
     */
    private int mItemSpacing = DrawUtil.dip2px(6);
    private int mMaxLineHeight = DrawUtil.dip2px(32);
    private int mMiddleLineHeight = DrawUtil.dip2px(24);
    private int mMinLineHeight = DrawUtil.dip2px(14);
    private int mTextMarginTop = DrawUtil.dip2px(15);
    private int mTextSize = DrawUtil.dip2px(16);

    private float mValue = 0;
    private float mMinValue = 0;
    private float mMaxValue = 100;
    private int mSpan = 10;

    private float mLastX;
    private OnValueChangeListener mListener;

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DecimalScaleRulerView(Context context) {
        this(context, null);
    }

    public DecimalScaleRulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLinePaint.setColor(Color.GRAY);
        mLinePaint.setStrokeWidth(DrawUtil.dip2px(1));
        mTextPaint.setColor(Color.DKGRAY);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mPointerPaint.setColor(Color.parseColor("#42CC8C"));
        mPointerPaint.setStrokeWidth(DrawUtil.dip2px(3));
    }

    public void setParam(int itemSpacing, int maxLineHeight, int middleLineHeight, int minLineHeight, int textMarginTop, int textSize, Typeface typeface) {
        // Spacing is kept at 1 or more because onDraw and onTouchEvent divide by it.
        mItemSpacing = Math.max(1, itemSpacing);
        mMaxLineHeight = maxLineHeight;
        mMiddleLineHeight = middleLineHeight;
        mMinLineHeight = minLineHeight;
        mTextMarginTop = textMarginTop;
        mTextSize = textSize;
        mTextPaint.setTypeface(typeface);
        requestLayout();
        invalidate();
    }

    public void initViewParam(float defaultValue, float minValue, float maxValue, int span) {
        mMinValue = minValue;
        // A max below min is raised to min, so the range becomes one point and every value clamps
        // to it.
        mMaxValue = Math.max(minValue, maxValue);
        mSpan = Math.max(1, span);
        mValue = clamp(defaultValue);
        invalidate();
    }

    public void setValueChangeListener(OnValueChangeListener listener) {
        mListener = listener;
    }

    private float clamp(float value) {
        return Math.max(mMinValue, Math.min(mMaxValue, value));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = getPaddingTop() + mMaxLineHeight + mTextMarginTop + mTextSize + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float top = getPaddingTop();
        mTextPaint.setTextSize(mTextSize);
        // Counts the ticks visible on each side of the pointer, plus one for a partly shown edge
        // tick: width 360 and spacing 12 give 180 / 12 + 1 = 16.
        int half = (int) (centerX / mItemSpacing) + 1;
        int first = (int) Math.max(Math.ceil(mMinValue), Math.floor(mValue) - half);
        // Drawing runs only over whole numbers inside both the screen window and [min, max]: value
        // 3.4, min 0 and half 16 give first max(0, 3 - 16) = 0 and last min(100, 4 + 16) = 20.
        int last = (int) Math.min(Math.floor(mMaxValue), Math.ceil(mValue) + half);
        for (int v = first; v <= last; v++) {
            // A fractional value shifts every tick: at value 3.4 and spacing 12, tick 3 sits 4.8
            // px left of the pointer.
            float x = centerX + (v - mValue) * mItemSpacing;
            int lineHeight = mMinLineHeight;
            if (v % mSpan == 0) {
                lineHeight = mMaxLineHeight;
                canvas.drawText(String.valueOf(v), x, top + mMaxLineHeight + mTextMarginTop + mTextSize, mTextPaint);
            } else if (mSpan > 1 && v % (mSpan / 2) == 0) {
                lineHeight = mMiddleLineHeight;
            }
            canvas.drawLine(x, top, x, top + lineHeight, mLinePaint);
        }
        canvas.drawLine(centerX, top, centerX, top + mMaxLineHeight, mPointerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging right lowers the value: a 24 px move at spacing 12 subtracts 2, so the
                // ticks follow the finger.
                moveTo(mValue - (event.getX() - mLastX) / mItemSpacing);
                mLastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                //松手后停在最近的整格
                moveTo(Math.round(mValue));
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void moveTo(float value) {
        // Listeners hear rounded ticks only: dragging from 4.4 to 4.6 reports 5, and moving from
        // 4.6 to 5.3 reports nothing.
        int oldTick = Math.round(mValue);
        mValue = clamp(value);
        invalidate();
        int tick = Math.round(mValue);
        if (tick != oldTick && mListener != null) {
            mListener.onValueChange(tick);
        }
    }
}
