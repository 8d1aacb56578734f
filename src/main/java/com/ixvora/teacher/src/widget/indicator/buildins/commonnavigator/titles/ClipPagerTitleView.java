/*
 * Text title that measures itself from the text, draws it centred in textColor, and then redraws a
 * clipped slice in clipColor. mClipPercent and mLeftToRight decide that slice. The navigator's
 * callbacks set them: selection fills or clears the slice, and entering or leaving grows or
 * shrinks it from one side.
 */
package com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;

import com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A text title drawn in textColor, with the part covered by the indicator redrawn in clipColor.
 * The covered part grows from one side while its page is swiped in and shrinks while it is swiped
 * away.
 */
public class ClipPagerTitleView extends View implements IPagerTitleView {

    private String mText = "";
    private int mTextColor = Color.BLACK;
    private int mClipColor = Color.WHITE;
    private boolean mLeftToRight;
    private float mClipPercent;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Extra horizontal space of 10 dp on each side of the text, added on top of the view's own
     * padding.
     */
    private final int mPadding;

    public ClipPagerTitleView(Context context) {
        super(context);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics()));
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPadding = (int) (10 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // For example, text 50 px wide at density 2 gives 50 + 2 × 20 = 90 px, plus the view's
        // left and right padding.
        int width = (int) Math.ceil(mPaint.measureText(mText)) + 2 * mPadding + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float x = getWidth() / 2f;
        // Centres the text vertically: ascent is negative, so with a height of 40, ascent -15 and
        // descent 5, the baseline is at 20 + 5 = 25.
        float y = getHeight() / 2f - (fm.ascent + fm.descent) / 2;
        // One paint is shared by both passes, so its colour is set before each pass.
        mPaint.setColor(mTextColor);
        canvas.drawText(mText, x, y, mPaint);
        if (mClipPercent <= 0) {
            return;
        }
        // For example, a width of 100 and a percent of 0.3 give a slice 30 px wide, from the left
        // or from the right.
        float clipWidth = getWidth() * mClipPercent;
        int save = canvas.save();
        if (mLeftToRight) {
            canvas.clipRect(0, 0, clipWidth, getHeight());
        } else {
            canvas.clipRect(getWidth() - clipWidth, 0, getWidth(), getHeight());
        }
        mPaint.setColor(mClipColor);
        canvas.drawText(mText, x, y, mPaint);
        canvas.restoreToCount(save);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        mClipPercent = 1;
        invalidate();
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        mClipPercent = 0;
        invalidate();
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // Moving to the next page the indicator leaves from the left, so the right part stays
        // covered.
        mLeftToRight = !leftToRight;
        // A leave of 0.3 leaves 0.7 of the title covered.
        mClipPercent = 1.0f - leavePercent;
        invalidate();
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // Entering grows the covered slice from the side named by leftToRight.
        mLeftToRight = leftToRight;
        mClipPercent = enterPercent;
        invalidate();
    }

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text == null ? "" : text;
        // The measured width depends on the text, so a new layout is needed as well as a redraw.
        requestLayout();
        invalidate();
    }

    public void setTextColor(int textColor) {
        mTextColor = textColor;
        invalidate();
    }

    public void setClipColor(int clipColor) {
        mClipColor = clipColor;
        invalidate();
    }
}
