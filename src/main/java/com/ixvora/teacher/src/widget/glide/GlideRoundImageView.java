/*
 * Displays images loaded by Glide, centre-cropped and optionally clipped to rounded corners, with
 * a border stroked over the image. The five setters only store a value and redraw. onDraw reads
 * those values together with the pressed state, so the border can change on press without loading
 * the image again.
 */
package com.ixvora.teacher.src.widget.glide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * ImageView with rounded corners and an optional border (another width and colour while pressed)
 * that loads images through Glide.
 */
public class GlideRoundImageView extends ImageView {

    private float mCornerRadius;
    private float mBorderWidth;
    /**
     * Both border colours start fully transparent, so no border is drawn until a visible colour
     * and a positive width are set for that state.
     */
    private int mBorderColor = Color.TRANSPARENT;
    private float mPressedBorderWidth;
    private int mPressedBorderColor = Color.TRANSPARENT;

    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GlideRoundImageView(Context context) {
        this(context, null);
    }

    public GlideRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBorderPaint.setStyle(Paint.Style.STROKE);
    }

    public void loadImage(String url, int placeholder) {
        Glide.with(this).load(url).apply(options(placeholder)).into(this);
    }

    public void loadLocalImage(String path, int placeholder) {
        // A null path becomes a null Glide model, so the fallback drawable from options is shown
        // instead of a failed load.
        Glide.with(this).load(path == null ? null : new File(path)).apply(options(placeholder)).into(this);
    }

    /**
     * With placeholder 0, no placeholder, error or fallback drawable is set, and only the centre
     * crop applies.
     */
    private RequestOptions options(int placeholder) {
        RequestOptions options = new RequestOptions().centerCrop();
        if (placeholder != 0) {
            options = options.placeholder(placeholder).error(placeholder).fallback(placeholder);
        }
        return options;
    }

    public void setCornerRadius(float cornerRadius) {
        mCornerRadius = cornerRadius;
        invalidate();
    }

    public void setBorderWidth(float borderWidth) {
        mBorderWidth = borderWidth;
        invalidate();
    }

    public void setBorderColor(int borderColor) {
        mBorderColor = borderColor;
        invalidate();
    }

    public void setPressedBorderWidth(float pressedBorderWidth) {
        mPressedBorderWidth = pressedBorderWidth;
        invalidate();
    }

    public void setPressedBorderColor(int pressedBorderColor) {
        mPressedBorderColor = pressedBorderColor;
        invalidate();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // mRect is reset here on every draw because the border step below insets it in place.
        mRect.set(0, 0, getWidth(), getHeight());
        if (mCornerRadius > 0) {
            mClipPath.reset();
            mClipPath.addRoundRect(mRect, mCornerRadius, mCornerRadius, Path.Direction.CW);
            // The clip is saved and restored around the image alone, so the border drawn
            // afterwards is not cut by it.
            int save = canvas.save();
            canvas.clipPath(mClipPath);
            super.onDraw(canvas);
            canvas.restoreToCount(save);
        } else {
            super.onDraw(canvas);
        }
        boolean pressed = isPressed();
        float width = pressed ? mPressedBorderWidth : mBorderWidth;
        int color = pressed ? mPressedBorderColor : mBorderColor;
        // A border is stroked only when the current state's width is positive and its colour is
        // not fully transparent.
        if (width > 0 && Color.alpha(color) != 0) {
            mBorderPaint.setStrokeWidth(width);
            mBorderPaint.setColor(color);
            // Inset by half the stroke so the whole stroke falls inside the view. For example,
            // width 4 and radius 10 give a rectangle inset by 2 with a corner radius of 8, which
            // follows the clipped edge.
            mRect.inset(width / 2, width / 2);
            float r = Math.max(0, mCornerRadius - width / 2);
            canvas.drawRoundRect(mRect, r, r, mBorderPaint);
        }
    }
}
