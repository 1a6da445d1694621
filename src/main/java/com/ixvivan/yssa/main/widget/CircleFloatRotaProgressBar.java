/*
 * Extends the base ring by overriding centerText and by drawing extra dots after the base onDraw.
 * The dots reuse the oval, start angle, sweep direction and ring stroke width that the parent sets
 * up.
 */
package com.ixvivan.yssa.main.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * 悬浮窗里的圆环进度条：在 CircleRotaProgressBar 之上，按 setPointlist 给出的角度（0-360，
 * 自起始位置按同一方向量）画出各穴位的分界点，中间显示 setText 的文字（穴位名）。
 */
public class CircleFloatRotaProgressBar extends CircleRotaProgressBar {

    private List<Float> mPointList = new ArrayList<>();
    private String mText;
    private final Paint mPointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleFloatRotaProgressBar(Context context) {
        this(context, null);
    }

    public CircleFloatRotaProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPointPaint.setColor(Color.parseColor("#FF8C00"));
    }

    public void setText(String text) {
        mText = text;
        postInvalidate();
    }

    public void setPointlist(List<Float> pointList) {
        // A null list becomes an empty one so onDraw can always loop. A non-null list is kept by
        // reference.
        mPointList = pointList == null ? new ArrayList<Float>() : pointList;
        postInvalidate();
    }

    @Override
    protected String centerText() {
        return mText == null ? super.centerText() : mText;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = mOval.centerX();
        float cy = mOval.centerY();
        float radius = mOval.width() / 2f;
        for (Float degree : mPointList) {
            // Each dot sits on the ring's centre line, at the start angle plus the signed sweep.
            // With start -90 and a clockwise 90, the angle is 0, which places the dot at the
            // ring's right edge. The dot radius equals the stroke width, so the dot is wider than
            // the ring.
            double angle = Math.toRadians(mInitPosition + sweep(degree));
            canvas.drawCircle(cx + (float) (radius * Math.cos(angle)), cy + (float) (radius * Math.sin(angle)), mRingPaint.getStrokeWidth(), mPointPaint);
        }
    }
}
