/*
 * Draws a circular progress arc clockwise from 12 o'clock, mapping a percentage from 0 to 100 onto
 * 360 degrees. setProgress jumps straight to a clamped value. startAnimation clamps its target,
 * then drives mPercent from 0 to it, redrawing and notifying the optional callback on each frame.
 * The paint is set up once in initView, and onDraw recomputes the geometry from the current size
 * on each pass.
 */
package com.ixvora.teacher.widget.progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.ixvora.teacher.R;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

/**
 * @Describe 简单的圆形进度条
 */
public class SimpleCircleProgressView extends View {
    private Paint paint;
    private int width, height, radius;
    private float mPercent = 0;
    private int mMaxAngle = 360;
    private int SweepWith = 4;
    private int duration = 1000;

    public SimpleCircleProgressView(Context context) {
        super(context);
        initView(context);
    }

    public SimpleCircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SimpleCircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        //初始化画笔
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);
        paint.setColor(CommonUtil.getColor(R.color.color_3A5EFF));
        // SweepWith is converted from dp for the stroke width, but the oval inset in onDraw uses
        // it as raw pixels.
        paint.setStrokeWidth(CommonUtil.dip2pix(SweepWith));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long startTime = System.currentTimeMillis();
        //宽
        width = getWidth();
        //高
        height = getHeight();
        //获取圆的半径，取两者中的最小值
        radius = Math.min(width, height) / 2;
        // The oval sits inside a square whose side is the view's shorter side, inset SweepWith +
        // 30 px at the top-left and 30 px at the bottom-right. A 200x300 view gives radius 100 and
        // an oval from 34 to 170.
        RectF oval_two = new RectF(SweepWith + 30, SweepWith + 30, radius * 2 - 30, radius * 2 - 30);
        float percentAngle = mPercent / 100.0f;
        // -90 is 12 o'clock, so 25 percent sweeps 0.25 * 360 = 90 degrees clockwise from there.
        canvas.drawArc(oval_two, -90, mMaxAngle * percentAngle, false, paint);
        long endTime = System.currentTimeMillis();
    }

    /**
     * @describe: 设置当前进度值
     */
    public void setProgress(float percent){
        if(percent < 0) {
            percent = 0;
        }else if(percent > 100){
            percent = 100;
        }
        mPercent = percent;
        invalidate();
    }

    public void startAnimation(float toProgerss){
        if(toProgerss < 0) {
            toProgerss = 0;
        }else if(toProgerss > 100){
            toProgerss = 100;
        }
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, toProgerss).setDuration(duration);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (float) valueAnimator.getAnimatedValue();
                // Written straight to the field because the target was clamped above.
                // postInvalidate requests the redraw before the callback runs.
                mPercent = value;
                postInvalidate();
                if(callback != null){
                    callback.onUpdate(value);
                }
            }
        });
        valueAnimator.start();
    }

    private OnAmimUpdateListener callback;

    public OnAmimUpdateListener getCallback() {
        return callback;
    }

    public void setCallback(OnAmimUpdateListener callback) {
        this.callback = callback;
    }

    public interface OnAmimUpdateListener {
        void onUpdate(float progress);
    }
}
