/*
 * Draws a grey full ring, then a coloured arc for the progress, then the centre text, all from
 * protected fields so subclasses can add to the drawing. Each setter stores or clamps its value
 * and posts a redraw, so it can be called from any thread.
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
 * 圆环进度条：进度 0-100，从 setInitposition 给出的角度（-90 为正上方）起画，
 * setDirection(false) 顺时针，true 逆时针；中间显示百分比。
 */
public class CircleRotaProgressBar extends View {

    protected int mProgress = 0;
    protected int mInitPosition = -90;
    protected boolean mDirection = false;
    protected final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final RectF mOval = new RectF();

    public CircleRotaProgressBar(Context context) {
        this(context, null);
    }

    public CircleRotaProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(DrawUtil.dip2px(6));
        mTextPaint.setColor(Color.DKGRAY);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setDirection(boolean direction) {
        mDirection = direction;
        postInvalidate();
    }

    public void setInitposition(int initPosition) {
        mInitPosition = initPosition;
        postInvalidate();
    }

    public void setProgress(int progress) {
        // Values outside 0-100 are clamped, so 150 shows as 100 and -5 shows as 0.
        mProgress = Math.max(0, Math.min(100, progress));
        postInvalidate();
    }

    /** 转成圆环上的扫过角度，逆时针为负 */
    protected float sweep(float degrees) {
        // For example, 90 sweeps 90 degrees clockwise, or -90 when mDirection is true. drawArc
        // draws a negative sweep counter-clockwise.
        return mDirection ? -degrees : degrees;
    }

    protected String centerText() {
        return mProgress + "%";
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = DrawUtil.dip2px(80);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = mRingPaint.getStrokeWidth() / 2f;
        float size = Math.min(getWidth(), getHeight());
        // The oval is inset by half the stroke so the whole stroke stays inside the view. It uses
        // the smaller side, so in a non-square view the ring sits at the top left.
        mOval.set(half, half, size - half, size - half);
        mRingPaint.setColor(Color.LTGRAY);
        canvas.drawArc(mOval, 0, 360, false, mRingPaint);
        mRingPaint.setColor(Color.parseColor("#42CC8C"));
        // Each percent is 3.6 degrees, so a progress of 25 draws a 90 degree arc starting at
        // mInitPosition.
        canvas.drawArc(mOval, mInitPosition, sweep(mProgress * 3.6f), false, mRingPaint);
        mTextPaint.setTextSize(size / 6f);
        // The text size is a sixth of the ring's side, and the baseline drops by a third of that
        // to bring the text near the vertical centre. In an 80 dp view the text size is about 13.3
        // dp.
        canvas.drawText(centerText(), size / 2f, size / 2f + size / 18f, mTextPaint);
    }
}
