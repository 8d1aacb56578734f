/*
 * Draws a gauge-style progress view: a fixed 116-degree track across the top of a circle, a
 * gradient arc covering the share of that track given by progress over max, and a short, wider
 * marker at the arc's end. Radius, ring width, max, starting progress and touch handling come from
 * XML attributes, read once in the constructor. Setters and resetView change the fields later and
 * request a redraw. Direct calls, the touch listener and each startAnimation frame all go through
 * setProgress, which clamps and invalidates. onDraw reads the stored fields on each pass.
 */
package com.ixvora.teacher.widget.progress;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.ixvora.teacher.R;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

/**
 * Describe:扇形的进度条
 */
public class SectorProgressView extends View {
    private Context context;
    private Paint paint;

    /**
     * Sizes are in pixels. The initial values here are used as raw pixels when an attribute is
     * absent, because initAttr only visits attributes that were set; the *_DEFAULT constants are
     * only passed as dp-converted fallbacks.
     */
    private int PANEL_RADIUS = 150;
    private final int PANEL_RADIUS_DEFALUT = 150;
    private int PANEL_WIDTH = 90;
    private final int PANEL_WIDTH_DEFAULT = 90;
    private int PANEL_DENSITY = 10;
    private final int PANEL_DENSITY_DEFAULT = 10;
    private int PANEL_POINT_RADIUS = 3;
    private final int PANEL_POINT_RADIUS_DEFAULT = 3;
    private float PANEL_PROGRESS = 50;
    private final int PANEL_PROGRESS_DEFAULT = 50;
    private float PANEL_MAX = 100;
    private final int PANEL_MAX_DEFAULT = 100;
    /**
     * Extra stroke width of the end marker over the ring width; no attribute or setter changes it.
     */
    private int PANEL_INDICATOR_WIDTH = 8;
    private int INDICATOR_RADIUS = 4;
    private final int INDICATOR_RADIUS_DEFAULT = 4;
    /**
     * Only read in the constructor, to decide whether the touch listener is installed.
     */
    private boolean TOUCHABLE = true;
    private final boolean TOUCHABLE_DEDAULT = true;

    /**
     * Length in milliseconds of each startAnimation run.
     */
    private int duration = 1000;

    public SectorProgressView(Context context) {
        this(context, null);
    }

    public SectorProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors delegate here. initAttr must run before the TOUCHABLE check so that
     * an XML value of false keeps the listener off.
     */
    public SectorProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        paint = new Paint();
        initAttr(attrs, defStyleAttr);
        if (TOUCHABLE) {
            initEvent();
        }
    }

    private void initEvent() {
        this.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // The touch height is mapped to progress. The distance above a baseline at R +
                // 0.75W - pointRadius is divided by R + W, treated as a sine and turned back into
                // an angle. With defaults 150, 90 and 3, the baseline is 214.5 and the divisor
                // 240. A touch 120 px above the baseline gives 0.5, and asin(0.5) = pi/6; doubled
                // and divided by pi that is 1/3, or 33.3 of 100.
                float deflectionbouldary = PANEL_RADIUS + PANEL_WIDTH * 0.75f;
                float targy = PANEL_RADIUS + PANEL_WIDTH * 0.75f - PANEL_POINT_RADIUS;
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                float variablelen = targy - y;
                float progress = variablelen / (PANEL_RADIUS + PANEL_WIDTH);
                float finalprogress = 0;
                // Left of x = R + 0.75W, progress grows with height. On the right the same height
                // is mirrored as PANEL_MAX minus that value, so 33.3 becomes 66.7. A touch below
                // the baseline gives a negative ratio, which setProgress clamps to 0 on the left
                // and to PANEL_MAX on the right.
                if (x < deflectionbouldary) {
                    float perpercent = (float) Math.asin(progress) * 2;
                    finalprogress = (float) (perpercent / Math.PI * PANEL_MAX);
                } else {
                    finalprogress = (float) (PANEL_MAX - (((float) Math.asin(progress) * 2) / Math.PI * PANEL_MAX));
                }
                //  修改进度
                setProgress(finalprogress);
                // Consuming the down event keeps the move events coming, so the arc follows a
                // drag.
                return true;
            }
        });

    }

    private void initAttr(AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = this.context.getTheme().obtainStyledAttributes(attrs, R.styleable.SectorProgressView, defStyleAttr, 0);
        // getIndexCount counts only attributes given a value in XML or a style, so unset ones keep
        // the field's initial value.
        int count = typedArray.getIndexCount();
        for (int i = 0; i < count; i++) {
            int attrIndex = typedArray.getIndex(i);
            if (attrIndex == R.styleable.SectorProgressView_panelRadius) {
                //  控件半径
                PANEL_RADIUS = typedArray.getDimensionPixelSize(attrIndex, CommonUtil.dip2pix(PANEL_RADIUS_DEFALUT));
            } else if (attrIndex == R.styleable.SectorProgressView_panelWidth) {
                //  圆环宽度
                PANEL_WIDTH = typedArray.getDimensionPixelSize(attrIndex, CommonUtil.dip2pix(PANEL_WIDTH_DEFAULT));
            } else if (attrIndex == R.styleable.SectorProgressView_panelDensity) {
                //  刻度密度
                PANEL_DENSITY = typedArray.getInt(attrIndex, PANEL_DENSITY_DEFAULT);
            } else if (attrIndex == R.styleable.SectorProgressView_panelPointRadius) {
                //  刻度大小
                PANEL_POINT_RADIUS = typedArray.getDimensionPixelSize(attrIndex, CommonUtil.dip2pix(PANEL_POINT_RADIUS_DEFAULT));
            } else if (attrIndex == R.styleable.SectorProgressView_panelProgress) {
                //  进度
                PANEL_PROGRESS = typedArray.getInt(attrIndex, PANEL_PROGRESS_DEFAULT);
            } else if (attrIndex == R.styleable.SectorProgressView_panelMax) {
                //  最大值
                PANEL_MAX = typedArray.getInt(attrIndex, PANEL_MAX_DEFAULT);
            } else if (attrIndex == R.styleable.SectorProgressView_panelIndicatorRadius) {
                //  指示红点大小
                INDICATOR_RADIUS = typedArray.getDimensionPixelOffset(attrIndex, CommonUtil.dip2pix(INDICATOR_RADIUS_DEFAULT));
            }else if (attrIndex == R.styleable.SectorProgressView_panelTouchable) {
                //  是否可触摸
                TOUCHABLE = typedArray.getBoolean(attrIndex, TOUCHABLE_DEDAULT);
            }
        }
        // TypedArray instances are pooled, so this one must not be used after recycle.
        typedArray.recycle();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int realWidth, realHeight;
        // Without an exact width, the view asks for the ring diameter plus 1.5 ring widths and
        // padding: 2*150 + 1.5*90 = 435 px with defaults. Only the top of the circle is drawn, so
        // the wrap height is radius plus ring width, 240 px with defaults.
        if (widthMode != MeasureSpec.EXACTLY) {
            realWidth = (int) (getPaddingLeft() + PANEL_RADIUS * 2 + PANEL_WIDTH * 1.5f + getPaddingRight());
        } else {
            realWidth = widthSize;
        }
        if (heightMode != MeasureSpec.EXACTLY) {
            realHeight = getPaddingTop() + PANEL_RADIUS + PANEL_WIDTH + getPaddingBottom();
        } else {
            realHeight = heightSize;
        }
        setMeasuredDimension(realWidth, realHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Shifts all drawing 10 px down. The ring ovals use fixed offsets from the top-left, and
        // only the gradient uses the view centre.
        canvas.translate(0, 10);
        int centerx = getWidth() / 2;
        int centery = getHeight() / 2;
        int strokeradius = 0;
        // Integer division happens before the float assignment, so an odd width loses half a
        // pixel: 91 gives 45.
        float startx = PANEL_WIDTH / 2;
        float starty = PANEL_WIDTH / 2;
        //  绘制底图圆环
        paint.setColor(ContextCompat.getColor(context, R.color.panel_backgroundcolor));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);

        // The oval spans W/2 to W + 2R on both axes, 45 to 390 with defaults, and the W-wide
        // stroke is centred on that outline.
        RectF background = new RectF(startx + strokeradius, starty + strokeradius, PANEL_WIDTH + PANEL_RADIUS * 2 + strokeradius, PANEL_WIDTH + PANEL_RADIUS * 2 + strokeradius);
        paint.setStrokeWidth(PANEL_WIDTH);
        // Android angles start at 3 o'clock and run clockwise, so 212 to 328 degrees is a
        // 116-degree band centred on 270, the top of the circle.
        canvas.drawArc(background, 212, 116, false, paint);

        // 绘制进度圆环
        int sweepagle = (int) (PANEL_PROGRESS / PANEL_MAX * 116);
        int[] colos = {getResources().getColor(R.color.panel_azury), getResources().getColor(R.color.panel_mazarine)};
        float[] position = new float[colos.length];
        position[0] = 0.15f;
        position[1] = 0.7f;
        // The gradient is centred on the view and blends the two colours between 15% and 70% of a
        // turn. It is rotated 90 degrees about that centre, so its start moves from 3 o'clock to 6
        // o'clock.
        SweepGradient gradient = new SweepGradient(centerx, centery, colos, position);
        Matrix matrix = new Matrix();
        matrix.setRotate(90, centerx, centery);
        gradient.setLocalMatrix(matrix);
        paint.setShader(gradient);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(PANEL_WIDTH);
        RectF rectF = new RectF(PANEL_WIDTH / 2 + strokeradius, PANEL_WIDTH / 2 + strokeradius, PANEL_WIDTH + PANEL_RADIUS * 2 + strokeradius, PANEL_WIDTH + PANEL_RADIUS * 2 + strokeradius);
        canvas.drawArc(rectF, 212, sweepagle, false, paint);

        //  绘制指示点圆环
        RectF pointRectF = new RectF(startx + strokeradius, starty + strokeradius, PANEL_WIDTH + PANEL_RADIUS * 2 + strokeradius, PANEL_WIDTH + PANEL_RADIUS * 2 + strokeradius);
        // The shader must be cleared for the solid colour to apply. This also leaves the paint
        // shader-free when the next onDraw draws the background track.
        paint.setShader(null);
        paint.setColor(ContextCompat.getColor(context, R.color.panel_mazarine));
        // The marker is 8 px wider than the ring, so it sticks out 4 px on each side.
        paint.setStrokeWidth(PANEL_WIDTH + PANEL_INDICATOR_WIDTH);
        // A 1.3-degree sliver starting one degree before the progress end; with a 58-degree sweep
        // it covers 269 to 270.3 degrees.
        canvas.drawArc(pointRectF, 212 + sweepagle - 1, 1.3f, false, paint);
        super.onDraw(canvas);
    }

    /**
     * @param progress 当前进度
     */
    public void setProgress(float progress) {
        // Clamped to 0..PANEL_MAX.
        PANEL_PROGRESS = progress;
        if (PANEL_PROGRESS < 0) {
            PANEL_PROGRESS = 0;
        }
        if (PANEL_PROGRESS > PANEL_MAX) {
            PANEL_PROGRESS = PANEL_MAX;
        }
        invalidate();
    }

    /**
     * @param width 圆环宽度
     */
    public void setPanelWidth(int width) {
        // Only triggers a redraw. The size from onMeasure is not recomputed here, while the touch
        // mapping uses the new value at once.
        this.PANEL_WIDTH = width;
        invalidate();
    }

    /**
     * 控件大小
     *
     * @param radius
     */
    public void setPanelRadius(int radius) {
        // Like setPanelWidth, this changes the drawing and touch mapping but not the measured
        // size.
        this.PANEL_RADIUS = radius;
        invalidate();
    }

    /**
     * 小红点大小
     *
     * @param radius
     */
    public void setIndicatorRadius(int radius) {
        this.INDICATOR_RADIUS = radius;
        invalidate();
    }

    /**
     * 刻度密度
     *
     * @param density
     */
    public void setPanelDensity(int density) {
        // Non-positive values are ignored and the previous density is kept.
        if (density > 0) {
            this.PANEL_DENSITY = density;
            invalidate();
        }
    }

    /**
     * Restores the initial field values as raw pixels. PANEL_MAX, PANEL_POINT_RADIUS and the touch
     * listener are left as they are.
     */
    public void resetView() {
        PANEL_PROGRESS = 50;
        PANEL_WIDTH = 90;
        INDICATOR_RADIUS = 4;
        PANEL_DENSITY = 10;
        PANEL_RADIUS = 150;
        invalidate();
    }


    /**
     * 开启扇形模块的动画
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void startAnimation(int toProgerss) {
        // Each call builds a new animator that runs from 0 to toProgerss over duration ms at
        // constant speed, whatever the current progress is.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, toProgerss).setDuration(duration);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float objectcurrent = (float) animation.getAnimatedValue();
                // The callback gets the raw animated value before setProgress clamps it. Animating
                // to 150 with a max of 100 reports up to 150 while the arc stops at full.
                if (callback != null) {
                    callback.onUpdate(objectcurrent);
                }
                SectorProgressView.this.setProgress(objectcurrent);
            }
        });
        valueAnimator.setInterpolator(new LinearInterpolator());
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
