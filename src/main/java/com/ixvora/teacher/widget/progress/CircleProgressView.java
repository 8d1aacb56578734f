/*
 * Draws a full background ring and, over it, a round-capped arc that starts at twelve o'clock and
 * runs clockwise in proportion to mProgress out of mTotalProgress. Both setters only store the
 * value and call invalidate, so onDraw works out the ring's position and size again from the
 * current size and padding on every draw.
 */
package com.ixvora.teacher.widget.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring filled clockwise from the top in proportion to progress / total.
 */
public class CircleProgressView extends View {

    /**
     * Denominator of the fill fraction; a value of 0 or less means onDraw draws no progress arc at
     * all.
     */
    private int mTotalProgress = 100;
    private int mProgress;

    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private final float mStrokeWidth;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 4 dp in pixels, e.g. 8 px at density 2; both paints use this width, and onDraw uses it
        // for the radius.
        mStrokeWidth = 4 * context.getResources().getDisplayMetrics().density;
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(mStrokeWidth);
        mRingPaint.setColor(Color.parseColor("#E8ECF5"));
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(mStrokeWidth);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(Color.parseColor("#3A5EFF"));
    }

    public void setmTotalProgress(int totalProgress) {
        mTotalProgress = totalProgress;
        invalidate();
    }

    public void setProgress(int progress) {
        mProgress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The ring fits the smaller side of the padded content box.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        // A box no larger than the stroke would give a zero or negative radius, so nothing is
        // drawn.
        if (size <= mStrokeWidth) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // Half a stroke is taken off each side so the stroke stays inside the box: a 100 px box
        // with an 8 px stroke gives radius 46.
        float radius = (size - mStrokeWidth) / 2f;
        mOval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(mOval, 0, 360, false, mRingPaint);
        // Also keeps the division below from dividing by zero.
        if (mTotalProgress > 0 && mProgress > 0) {
            // Progress above the total is capped at a full circle; e.g. 30 of 120 gives 90
            // degrees.
            float sweep = 360f * Math.min(mProgress, mTotalProgress) / mTotalProgress;
            // In Canvas angles, which grow clockwise from three o'clock, -90 is twelve o'clock.
            canvas.drawArc(mOval, -90, sweep, false, mProgressPaint);
        }
    }
}
