/*
 * Keeps a list of strings, a selected index and a pixel offset, and draws the rows around the
 * selection shifted by that offset. Drag moves change the offset and step the index each time the
 * offset passes half a row, so the middle row follows the finger. A tap without movement jumps by
 * whole rows instead. On finger up or cancel, settle drops the offset back to zero and reports the
 * selection. setItems replaces the list and resets both index and offset without reporting.
 */
package com.ixvora.teacher.src.widget.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A drawn text wheel: the selected item in the middle between two lines, with its neighbours above
 * and below in a lighter colour. Dragging moves the selection one item per row height; the
 * listener hears the item the wheel settles on.
 */
public class WheelView extends View {

    /**
     * Rows the measured height allows for: five rows of 36dp give 180dp of content.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final List<String> mItems = new ArrayList<String>();
    private int mSelectedIndex;
    private OnItemSelectedListener mListener;

    private final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mNormalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Row pitch in pixels (36dp), used for drawing, tap rows and the drag thresholds.
     */
    private final float mItemHeight;

    private float mLastY;
    /**
     * Pixels the rows are drawn above their rest place, positive when the finger has moved up;
     * while a neighbour exists it stays within half a row either way.
     */
    private float mOffset;
    /**
     * Set by any move, so ACTION_UP can tell a tap from a drag.
     */
    private boolean mDragged;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSelectedPaint.setColor(Color.parseColor("#10192A"));
        mSelectedPaint.setTextAlign(Paint.Align.CENTER);
        mSelectedPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        mNormalPaint.setColor(Color.parseColor("#CCCCCC"));
        mNormalPaint.setTextAlign(Paint.Align.CENTER);
        mNormalPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        mLinePaint.setColor(Color.parseColor("#E5E5E5"));
        mLinePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        mItemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, getResources().getDisplayMetrics());
    }

    /**
     * Shows the items (the list is copied) with selectIndex selected. The listener is not told.
     */
    public void setItems(List<String> items, int selectIndex) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        // Clamped into the list: with three items, 7 becomes 2 and -1 becomes 0; an empty list
        // gives 0.
        mSelectedIndex = mItems.isEmpty() ? 0 : Math.max(0, Math.min(mItems.size() - 1, selectIndex));
        mOffset = 0;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (mItemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int width = resolveSize((int) (mItemHeight * 2), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - mItemHeight / 2, getWidth(), centerY - mItemHeight / 2, mLinePaint);
        canvas.drawLine(0, centerY + mItemHeight / 2, getWidth(), centerY + mItemHeight / 2, mLinePaint);
        // half is 3, so rows -3 to 3 are drawn, one more on each side than the five visible, so a
        // row sliding in during a drag is already painted.
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = mSelectedIndex + i;
            if (index < 0 || index >= mItems.size()) {
                continue;
            }
            Paint paint = i == 0 ? mSelectedPaint : mNormalPaint;
            float y = centerY + i * mItemHeight - mOffset;
            Paint.FontMetrics fm = paint.getFontMetrics();
            // ascent is negative and descent positive, so subtracting their mean puts the text's
            // visual centre on y.
            canvas.drawText(mItems.get(index), centerX, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || mItems.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                mDragged = false;
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                mOffset += mLastY - event.getY();
                mLastY = event.getY();
                mDragged = true;
                // With 36px rows, a 50px upward drag makes the offset 50: the index steps once and
                // the offset becomes 14. At the last item the loop stops and the offset keeps
                // growing until settle.
                while (mOffset >= mItemHeight / 2 && mSelectedIndex < mItems.size() - 1) {
                    mSelectedIndex++;
                    mOffset -= mItemHeight;
                }
                while (mOffset <= -mItemHeight / 2 && mSelectedIndex > 0) {
                    mSelectedIndex--;
                    mOffset += mItemHeight;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (!mDragged) {
                    // A tap above or below the middle row moves to that item.
                    int rows = Math.round((event.getY() - getHeight() / 2f) / mItemHeight);
                    mSelectedIndex = Math.max(0, Math.min(mItems.size() - 1, mSelectedIndex + rows));
                }
                settle();
                return true;
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void settle() {
        mOffset = 0;
        invalidate();
        // Runs on every up and cancel, so the listener hears the selection even when it did not
        // change.
        if (mListener != null && mSelectedIndex < mItems.size()) {
            mListener.onItemSelected(mSelectedIndex, mItems.get(mSelectedIndex));
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int selectpos, String item);
    }
}
