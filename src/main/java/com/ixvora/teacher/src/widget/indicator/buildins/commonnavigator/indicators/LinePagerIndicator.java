/*
 * Draws a filled, optionally rounded line whose rectangle is recomputed on every onPageScrolled.
 * The line's left and right edges each move from the current title's bounds to the next title's
 * bounds, driven by their own interpolator. Title bounds arrive through onPositionDataProvide.
 * Nothing is drawn until the first scroll event sets the line's rectangle.
 */
package com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A (rounded) line at the bottom of the navigator that slides between the titles while paging.
 * Modes 0 and 1 span the whole title, mode 2 a fixed lineWidth centred under the title.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    /**
     * Only MODE_EXACTLY changes how lineBounds places the line.
     */
    private int mMode = MODE_MATCH_EDGE;
    private Interpolator mStartInterpolator = new LinearInterpolator();
    private Interpolator mEndInterpolator = new LinearInterpolator();
    private float mYOffset;
    /**
     * The height defaults to 3 dp and the width to 10 dp; the width is used only in MODE_EXACTLY.
     */
    private float mLineHeight;
    private float mLineWidth;
    private float mRoundRadius;
    private List<Integer> mColors = new ArrayList<Integer>();
    /**
     * Holds the list passed in by the navigator, not a copy.
     */
    private List<Rect> mPositionDataList = new ArrayList<Rect>();

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();

    public LinePagerIndicator(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.BLACK);
        float density = context.getResources().getDisplayMetrics().density;
        mLineHeight = 3 * density;
        mLineWidth = 10 * density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Skips drawing when the line has no height or no width yet, for example before any scroll
        // event.
        if (mLineHeight <= 0 || mLineRect.width() <= 0) {
            return;
        }
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPositionDataList.isEmpty()) {
            return;
        }
        int last = mPositionDataList.size() - 1;
        // Both indices are clamped, so on the last page position + 1 becomes the last index and
        // the line stays put.
        int currentIndex = Math.max(0, Math.min(last, position));
        int nextIndex = Math.max(0, Math.min(last, position + 1));
        if (!mColors.isEmpty()) {
            // Colours cycle by page: with 3 colours, page 4 uses colour 1.
            mPaint.setColor(mColors.get(currentIndex % mColors.size()));
        }
        float[] current = lineBounds(currentIndex);
        float[] next = lineBounds(nextIndex);
        // Separate interpolators let the left and right edges move at different rates during the
        // same swipe.
        float left = current[0] + (next[0] - current[0]) * mStartInterpolator.getInterpolation(positionOffset);
        float right = current[1] + (next[1] - current[1]) * mEndInterpolator.getInterpolation(positionOffset);
        // The line sits mYOffset above the bottom edge, growing upwards by mLineHeight.
        float bottom = getHeight() - mYOffset;
        mLineRect.set(left, bottom - mLineHeight, right, bottom);
        invalidate();
    }

    /**
     * Left and right of the line under one title.
     */
    private float[] lineBounds(int index) {
        Rect rect = mPositionDataList.get(index);
        float left = rect.left;
        float right = rect.right;
        if (mMode == MODE_EXACTLY) {
            // Centres a fixed width under the title: a title from 50 to 150 with a line width of
            // 20 gives 90 to 110.
            left = rect.left + (rect.width() - mLineWidth) / 2;
            right = left + mLineWidth;
        }
        return new float[]{left, right};
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<Rect> dataList) {
        mPositionDataList = dataList;
    }

    public void setMode(int mode) {
        // Any value other than the three constants is rejected with an exception.
        if (mode == MODE_EXACTLY || mode == MODE_MATCH_EDGE || mode == MODE_WRAP_CONTENT) {
            mMode = mode;
        } else {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
    }

    public void setLineHeight(float lineHeight) {
        // This setter and the ones below only store the value; line height, width and offset take
        // effect at the next onPageScrolled, and the radius at the next draw.
        mLineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
    }

    public void setColors(Integer... colors) {
        // Copies the varargs into a new list, and the first colour is used until a page is
        // scrolled.
        mColors = new ArrayList<Integer>(Arrays.asList(colors));
        if (!mColors.isEmpty()) {
            mPaint.setColor(mColors.get(0));
        }
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        // A null interpolator falls back to linear, so getInterpolation is never called on null.
        mStartInterpolator = startInterpolator == null ? new LinearInterpolator() : startInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        mEndInterpolator = endInterpolator == null ? new LinearInterpolator() : endInterpolator;
    }
}
