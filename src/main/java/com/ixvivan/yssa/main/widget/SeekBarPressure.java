/*
 * Maps progress to x with toX, and touches back to progress with toProgress, over the same track
 * inset by the thumb radius at both ends. A down stores the chosen thumb in mDragging, each move
 * updates that thumb, and up or cancel clears the choice. The setters clamp into [min, max] and
 * redraw.
 */
package com.ixvivan.yssa.main.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ixvivan.yssa.main.widget.ScaleRuler.utils.DrawUtil;

/**
 * 双滑块进度条：低、高两个滑块，进度范围由 setDefaultScreen(最小, 最大) 设定，拖动时低值不超过高值。
 * 拖动滑块时依次回调 onProgressBefore / onProgressChanged / onProgressAfter；
 * 代码设置进度只重绘，不回调。
 */
public class SeekBarPressure extends View {

    public interface OnSeekBarChangeListener {
        void onProgressBefore();

        void onProgressChanged(SeekBarPressure seekBar, double progressLow, double progressHigh);

        void onProgressAfter();
    }

    private double mMin = 0;
    private double mMax = 100;
    private double mProgressLow = 0;
    private double mProgressHigh = 100;
    /**
     * The thumb radius serves as the track inset at each end and sets the measured height to one
     * thumb diameter plus padding.
     */
    private int mThumbRadius = DrawUtil.dip2px(10);
    // 0 没有拖动，1 拖动低滑块，2 拖动高滑块
    private int mDragging = 0;
    /**
     * True when the down found both thumbs at the same progress, so the thumb actually moved is
     * chosen by the first move instead.
     */
    private boolean mTiedAtDown;
    private OnSeekBarChangeListener mListener;

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mRangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SeekBarPressure(Context context) {
        this(context, null);
    }

    public SeekBarPressure(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTrackPaint.setColor(Color.LTGRAY);
        mTrackPaint.setStrokeWidth(DrawUtil.dip2px(4));
        mRangePaint.setColor(Color.parseColor("#42CC8C"));
        mRangePaint.setStrokeWidth(DrawUtil.dip2px(4));
        mThumbPaint.setColor(Color.parseColor("#FF8C00"));
    }

    public void setDefaultScreen(int min, int max) {
        mMin = min;
        mMax = Math.max(min, max);
        // Current progress is pulled into the new range: with low 20 and high 80,
        // setDefaultScreen(30, 60) leaves 30 and 60.
        mProgressLow = clamp(mProgressLow);
        mProgressHigh = clamp(mProgressHigh);
        invalidate();
    }

    public void setProgressLow(double progressLow) {
        // Only the range is enforced here; low ≤ high is kept by the drag code in onTouchEvent.
        mProgressLow = clamp(progressLow);
        invalidate();
    }

    public void setProgressHigh(double progressHigh) {
        mProgressHigh = clamp(progressHigh);
        invalidate();
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        mListener = listener;
    }

    private double clamp(double progress) {
        return Math.max(mMin, Math.min(mMax, progress));
    }

    private float trackLeft() {
        return getPaddingLeft() + mThumbRadius;
    }

    private float trackWidth() {
        // At least 1 so that toProgress never divides by zero, for example before layout when the
        // width is 0.
        return Math.max(1, getWidth() - getPaddingRight() - mThumbRadius - trackLeft());
    }

    private float toX(double progress) {
        // With min 0, max 100, track left 30 and width 300, progress 25 lands at 30 + 0.25 * 300 =
        // 105; an empty range puts both thumbs at the left end.
        return (float) (trackLeft() + (mMax == mMin ? 0 : (progress - mMin) / (mMax - mMin)) * trackWidth());
    }

    private double toProgress(float x) {
        // Clamping pins a finger past either end of the track to min or max.
        return clamp(mMin + (x - trackLeft()) / trackWidth() * (mMax - mMin));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = getPaddingTop() + mThumbRadius * 2 + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float lowX = toX(mProgressLow);
        float highX = toX(mProgressHigh);
        canvas.drawLine(trackLeft(), cy, trackLeft() + trackWidth(), cy, mTrackPaint);
        canvas.drawLine(lowX, cy, highX, cy, mRangePaint);
        canvas.drawCircle(lowX, cy, mThumbRadius, mThumbPaint);
        canvas.drawCircle(highX, cy, mThumbRadius, mThumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // 取离按下位置较近的滑块
                mDragging = Math.abs(x - toX(mProgressLow)) <= Math.abs(x - toX(mProgressHigh)) ? 1 : 2;
                mTiedAtDown = mProgressLow == mProgressHigh;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mListener != null) {
                    mListener.onProgressBefore();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // 按下时两滑块重合，按第一次拖动方向选择滑块
                if (mTiedAtDown && toProgress(x) != mProgressHigh) {
                    // When both thumbs sit at 50, a first move reading 60 takes the high thumb and
                    // one reading 40 takes the low; a move reading exactly 50 leaves the choice
                    // open.
                    mDragging = toProgress(x) > mProgressHigh ? 2 : 1;
                    mTiedAtDown = false;
                }
                // 拖动时低滑块不越过高滑块，高滑块不越过低滑块
                if (mDragging == 1) {
                    setProgressLow(Math.min(toProgress(x), mProgressHigh));
                } else if (mDragging == 2) {
                    setProgressHigh(Math.max(toProgress(x), mProgressLow));
                }
                // Sent on every move while a thumb is held, even when the clamp left both values
                // unchanged.
                if (mDragging != 0 && mListener != null) {
                    mListener.onProgressChanged(this, mProgressLow, mProgressHigh);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging != 0 && mListener != null) {
                    mListener.onProgressAfter();
                }
                mDragging = 0;
                return true;
        }
        return super.onTouchEvent(event);
    }
}
