/*
 * Draws a 240-degree gauge: a background arc, a value arc in proportion to mRealTimeValue on a 0
 * to 100 scale, and a short radial tick at mValveValue. Both values pass through clamp, so onDraw
 * can count on them lying in 0..100. setRealTimeValue either jumps to the target or runs a
 * ValueAnimator from the current value, and each frame writes mRealTimeValue, redraws and notifies
 * the listener. A new call, or detaching from the window, cancels any running animator.
 */
package com.ixvora.teacher.widget.progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Percentage gauge: a 240 degree arc filled up to the real-time value (0 to 100), with a tick at
 * the target ("valve") value.
 */
public class DashboardView extends View {

    /**
     * Canvas angles run clockwise from three o'clock, so the gauge starts at lower left and ends
     * at 150 + 240 = 390, i.e. 30 degrees at lower right, which leaves the gap at the bottom.
     */
    private static final float START_ANGLE = 150f;
    private static final float SWEEP_ANGLE = 240f;
    private static final float MAX_VALUE = 100f;

    private float mValveValue;
    private float mRealTimeValue;
    /**
     * False by default, so setRealTimeValue jumps without animating until setAnimEnable(true) is
     * called.
     */
    private boolean mAnimEnable;
    /**
     * Kept so that a later setRealTimeValue or onDetachedFromWindow can cancel it.
     */
    private ValueAnimator mAnimator;

    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mValvePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private final float mStrokeWidth;

    public DashboardView(Context context) {
        this(context, null);
    }

    public DashboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // 10 dp; the radius in onDraw and the tick's length depend on this width.
        mStrokeWidth = 10 * density;
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(mStrokeWidth);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        mArcPaint.setColor(Color.parseColor("#E8ECF5"));
        mValuePaint.setStyle(Paint.Style.STROKE);
        mValuePaint.setStrokeWidth(mStrokeWidth);
        mValuePaint.setStrokeCap(Paint.Cap.ROUND);
        mValuePaint.setColor(Color.parseColor("#3A5EFF"));
        mValvePaint.setStyle(Paint.Style.STROKE);
        // The tick uses a thinner 2 dp line so it stands out across the thick arc.
        mValvePaint.setStrokeWidth(2 * density);
        mValvePaint.setColor(Color.parseColor("#FE824C"));
    }

    /**
     * The target value, marked with a tick on the arc.
     */
    public void setValveValue(float valveValue) {
        mValveValue = clamp(valveValue);
        invalidate();
    }

    public void setAnimEnable(boolean animEnable) {
        mAnimEnable = animEnable;
    }

    /**
     * Moves the gauge to value; when animations are enabled and animate is true it sweeps there
     * over duration ms, telling the listener every step.
     */
    public void setRealTimeValue(float value, boolean animate, long duration, final OnAnimationListener listener) {
        // NaN becomes 0 and out-of-range input is pinned: 130 becomes 100 and -5 becomes 0.
        final float target = clamp(value);
        // Cancelling first stops an older animation from writing mRealTimeValue after this call.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        if (mAnimEnable && animate) {
            // Starting from the current value, which may be partway through a cancelled sweep,
            // keeps the motion continuous.
            mAnimator = ValueAnimator.ofFloat(mRealTimeValue, target);
            // A negative duration is treated as 0.
            mAnimator.setDuration(Math.max(0, duration));
            mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    mRealTimeValue = (Float) animation.getAnimatedValue();
                    invalidate();
                    if (listener != null) {
                        listener.onAnimUpdate(mRealTimeValue);
                    }
                }
            });
            mAnimator.start();
        } else {
            // Without animation the listener is told once, with the target.
            mRealTimeValue = target;
            invalidate();
            if (listener != null) {
                listener.onAnimUpdate(target);
            }
        }
    }

    private static float clamp(float value) {
        // Math.max and Math.min would pass NaN straight through, so it is mapped to 0 here.
        if (Float.isNaN(value)) {
            return 0;
        }
        return Math.max(0, Math.min(MAX_VALUE, value));
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops animation frames from writing to and redrawing a view that has left the window.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(width, height);
        if (size <= mStrokeWidth) {
            return;
        }
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        float radius = (size - mStrokeWidth) / 2f;
        mOval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(mOval, START_ANGLE, SWEEP_ANGLE, false, mArcPaint);
        // The value arc shares the background arc's start; e.g. 50 sweeps 120 degrees, half the
        // gauge.
        if (mRealTimeValue > 0) {
            canvas.drawArc(mOval, START_ANGLE, SWEEP_ANGLE * mRealTimeValue / MAX_VALUE, false, mValuePaint);
        }
        // The target is mapped onto the same arc: 75 gives 150 + 180 = 330 degrees, turned into
        // radians for cos and sin.
        double angle = Math.toRadians(START_ANGLE + SWEEP_ANGLE * mValveValue / MAX_VALUE);
        // The tick runs from one stroke width inside the arc's centre line to its outer edge, so
        // it crosses the whole band and reaches half a stroke past its inner edge.
        float inner = radius - mStrokeWidth;
        float outer = radius + mStrokeWidth / 2f;
        // Polar to screen coordinates; screen y grows downward, which matches Canvas's clockwise
        // angles.
        canvas.drawLine(cx + (float) (inner * Math.cos(angle)), cy + (float) (inner * Math.sin(angle)),
                cx + (float) (outer * Math.cos(angle)), cy + (float) (outer * Math.sin(angle)), mValvePaint);
    }

    /**
     * Receives every animated value, or the clamped target once when there is no animation.
     */
    public interface OnAnimationListener {
        void onAnimUpdate(float value);
    }
}
