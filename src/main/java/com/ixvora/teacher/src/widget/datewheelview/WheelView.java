/*
 * Shows a column of row views around the current item and moves that item as the user drags. Rows
 * come from the AbstractWheelTextAdapter: updateRows asks it for the item at each row's index,
 * passing that row's previous view for reuse, and keeps the results in mRowViews by row. The
 * adapter must be set before setCurrentItem does anything, since without one the item count counts
 * as zero. Touch moves add up in mScrollDistance, and each full row height moves the current item
 * by one and fires the changed listeners; drag start and end go to the scroll listeners.
 */
package com.ixvora.teacher.src.widget.datewheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.ixvora.teacher.src.widget.datewheelview.adapters.AbstractWheelTextAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel showing visibleItems rows around the current item. Dragging up or down by one
 * row height moves the current item by one.
 */
public class WheelView extends LinearLayout {

    private static final int DEFAULT_VISIBLE_ITEMS = 5;

    private AbstractWheelTextAdapter mViewAdapter;
    /**
     * Changing the row count or adapter rebuilds every row through rebuild.
     */
    private int mVisibleItems = DEFAULT_VISIBLE_ITEMS;
    private int mCurrentItem = 0;
    private final List<View> mRowViews = new ArrayList<View>();
    private final List<OnWheelChangedListener> mChangingListeners = new ArrayList<OnWheelChangedListener>();
    private final List<OnWheelScrollListener> mScrollingListeners = new ArrayList<OnWheelScrollListener>();

    private float mLastY;
    private float mScrollDistance;
    private boolean mScrolling;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
    }

    public void setVisibleItems(int count) {
        // At least one row, so a count of 0 or less shows a single row.
        mVisibleItems = Math.max(1, count);
        rebuild();
    }

    public void setViewAdapter(AbstractWheelTextAdapter viewAdapter) {
        mViewAdapter = viewAdapter;
        rebuild();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setCurrentItem(int index) {
        int count = mViewAdapter == null ? 0 : mViewAdapter.getItemsCount();
        if (count == 0) {
            return;
        }
        // Clamped into range, e.g. with 10 items index 12 becomes 9 and -3 becomes 0.
        index = Math.max(0, Math.min(count - 1, index));
        if (index == mCurrentItem) {
            // The same index still refreshes the rows but fires no listener.
            updateRows();
            return;
        }
        int old = mCurrentItem;
        mCurrentItem = index;
        updateRows();
        // Iterates over a copy, so a listener may add listeners during the callback without a
        // ConcurrentModificationException.
        for (OnWheelChangedListener listener : new ArrayList<OnWheelChangedListener>(mChangingListeners)) {
            listener.onChanged(this, old, mCurrentItem);
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        mChangingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        mScrollingListeners.add(listener);
    }

    private void rebuild() {
        removeAllViews();
        mRowViews.clear();
        for (int i = 0; i < mVisibleItems; i++) {
            // One null slot per row, so updateRows can call get(i) for every row and the adapter
            // inflates fresh views.
            mRowViews.add(null);
        }
        updateRows();
    }

    /**
     * Puts the items around the current one into the rows, reusing each row's view.
     */
    private void updateRows() {
        if (mViewAdapter == null) {
            return;
        }
        // With 5 rows and current item 0, first is -2, so the top two rows ask for indices -2 and
        // -1 and get no view.
        int first = mCurrentItem - mVisibleItems / 2;
        for (int i = 0; i < mVisibleItems; i++) {
            View old = mRowViews.get(i);
            View view = mViewAdapter.getItem(first + i, old, this);
            if (view == null) {
                if (old != null) {
                    // A row with no item keeps its old view but hidden, so it still holds its
                    // space. A slot that never had a view adds nothing.
                    old.setVisibility(INVISIBLE);
                }
                continue;
            }
            view.setVisibility(VISIBLE);
            if (view != old) {
                if (old != null) {
                    // The adapter returned a different view, so the old one leaves the layout and
                    // the slot takes the new one.
                    removeView(old);
                }
                mRowViews.set(i, view);
            }
            if (view.getParent() == null) {
                // The child index counts only the earlier rows already attached, so rows stay in
                // order even when some slots are empty.
                addView(view, indexForRow(i), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
        }
    }

    private int indexForRow(int row) {
        int index = 0;
        for (int i = 0; i < row; i++) {
            View v = mRowViews.get(i);
            if (v != null && v.getParent() == this) {
                index++;
            }
        }
        return index;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || mViewAdapter == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                mScrollDistance = 0;
                if (getParent() != null) {
                    // Stops enclosing scroll containers from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // Returning true on down is what makes the following move events arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                // dy is positive when the finger moves up, which steps to the next item.
                float dy = mLastY - event.getY();
                mLastY = event.getY();
                if (!mScrolling && dy != 0) {
                    mScrolling = true;
                    for (OnWheelScrollListener listener : new ArrayList<OnWheelScrollListener>(mScrollingListeners)) {
                        listener.onScrollingStarted(this);
                    }
                }
                mScrollDistance += dy;
                // Row height is at least 1 px, so the loop below always ends; e.g. height 500 with
                // 5 rows gives 100, and an upward drag of 250 moves two items and keeps 50.
                float itemHeight = Math.max(1f, getHeight() / (float) mVisibleItems);
                while (Math.abs(mScrollDistance) >= itemHeight) {
                    int step = mScrollDistance > 0 ? 1 : -1;
                    mScrollDistance -= step * itemHeight;
                    // setCurrentItem clamps, so at either end the step changes nothing, yet the
                    // distance is still used up.
                    setCurrentItem(mCurrentItem + step);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mScrolling) {
                    mScrolling = false;
                    for (OnWheelScrollListener listener : new ArrayList<OnWheelScrollListener>(mScrollingListeners)) {
                        listener.onScrollingFinished(this);
                    }
                }
                // A partial row of drag left at release is dropped; the wheel does not snap or
                // fling.
                mScrollDistance = 0;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
