/*
 * Builds the title row and indicator from its adapter, then keeps them in step with the pager.
 * init tears down and rebuilds the views whenever the adapter or the adjust mode changes, or the
 * adapter notifies. Each layout records every title's bounds in mPositionDataList, hands that same
 * list to the indicator and re-applies the last scroll state. Page events then move the indicator,
 * drive each title's enter, leave and selection state, and in scrolling mode keep the active title
 * centred. Events that arrive before an adapter is set are ignored.
 */
package com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of titles with an indicator drawn behind them. In adjust mode the titles share the width
 * equally; otherwise they keep their own widths and the row scrolls horizontally.
 */
public class CommonNavigator extends FrameLayout {

    /**
     * mAdapter is the only source of titles and the indicator; every change to it goes through
     * init.
     */
    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;

    /**
     * Null in adjust mode, which is how scrollToTitle knows not to scroll.
     */
    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private FrameLayout mIndicatorContainer;
    private IPagerIndicator mIndicator;

    /**
     * The list is filled only in onLayout and emptied in init. The indicator receives this same
     * list object, so it sees the refilled bounds.
     */
    private final List<Rect> mPositionDataList = new ArrayList<Rect>();
    /**
     * The selected page index is kept across rebuilds and clamped into the new range in init.
     */
    private int mCurrentIndex;
    private int mTotalCount;
    /**
     * The last scroll state from the pager, re-applied to the indicator after a layout.
     */
    private int mScrollPosition;
    private float mScrollOffset;

    /**
     * Registered on the current adapter only. Its notifyDataSetChanged rebuilds the whole
     * navigator through init.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            init();
        }

        @Override
        public void onInvalidated() {
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
        // Without an adapter the new mode is only stored and takes effect at the next setAdapter.
        if (mAdapter != null) {
            init();
        }
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (mAdapter == adapter) {
            return;
        }
        // Unregisters from the old adapter so its later notifications no longer rebuild this
        // navigator.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        init();
    }

    private void init() {
        // Everything from the previous build is dropped, and the indicator and scroll view are
        // recreated below.
        removeAllViews();
        mScrollView = null;
        mIndicator = null;
        mPositionDataList.clear();

        FrameLayout content = new FrameLayout(getContext());
        mIndicatorContainer = new FrameLayout(getContext());
        mTitleContainer = new LinearLayout(getContext());
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        // The indicator goes in first so that it is drawn behind the titles.
        content.addView(mIndicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // In adjust mode the title row fills the width so its weighted children can share it;
        // otherwise it wraps its titles and may be wider than the view.
        content.addView(mTitleContainer, new LayoutParams(mAdjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        if (mAdjustMode) {
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            mScrollView = new HorizontalScrollView(getContext());
            mScrollView.setHorizontalScrollBarEnabled(false);
            // fillViewport stretches the content when the titles are narrower than the navigator.
            mScrollView.setFillViewport(true);
            mScrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        mTotalCount = mAdapter == null ? 0 : mAdapter.getCount();
        // With a null adapter the empty containers are still built, so mTitleContainer is never
        // null after init and layout still works.
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mTotalCount; i++) {
            IPagerTitleView titleView = mAdapter.getTitleView(getContext(), i);
            // Title views that are not Views are skipped, so the row can hold fewer children than
            // mTotalCount.
            if (titleView instanceof View) {
                LinearLayout.LayoutParams lp;
                if (mAdjustMode) {
                    // A width of 0 with weight 1 gives every title an equal share of the row.
                    lp = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
                } else {
                    lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                }
                mTitleContainer.addView((View) titleView, lp);
            }
        }
        mIndicator = mAdapter.getIndicator(getContext());
        if (mIndicator instanceof View) {
            mIndicatorContainer.addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // Clamps a selection left over from a longer list: with 3 titles, index 5 becomes 2; with
        // none, it becomes 0.
        if (mCurrentIndex >= mTotalCount) {
            mCurrentIndex = Math.max(0, mTotalCount - 1);
        }
        // The stored scroll state is reset to the selected page so the next layout draws the
        // indicator there.
        mScrollPosition = mCurrentIndex;
        mScrollOffset = 0;
        dispatchSelected(mCurrentIndex);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mTitleContainer == null) {
            return;
        }
        // Bounds are taken relative to the shared content frame, the same origin as the indicator
        // container, so the indicator can use them directly.
        mPositionDataList.clear();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View v = mTitleContainer.getChildAt(i);
            mPositionDataList.add(new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom()));
        }
        if (mIndicator != null) {
            mIndicator.onPositionDataProvide(mPositionDataList);
            // Re-applies the last scroll state, because titles may be laid out after the pager has
            // already reported a position.
            mIndicator.onPageScrolled(mScrollPosition, mScrollOffset, 0);
        }
        scrollToTitle(mScrollPosition, mScrollOffset, false);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mAdapter == null || mTitleContainer == null) {
            return;
        }
        // Stored so that a later layout can restore this exact position.
        mScrollPosition = position;
        mScrollOffset = positionOffset;
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        IPagerTitleView current = getTitle(position);
        if (current != null) {
            // leftToRight is always passed as true from here. With an offset of 0.3, the current
            // title leaves by 0.3 and the next enters by 0.3.
            current.onLeave(position, mTotalCount, positionOffset, true);
        }
        IPagerTitleView next = getTitle(position + 1);
        if (next != null) {
            next.onEnter(position + 1, mTotalCount, positionOffset, true);
        }
        scrollToTitle(position, positionOffset, false);
    }

    public void onPageSelected(int position) {
        if (mAdapter == null || mTitleContainer == null) {
            return;
        }
        mCurrentIndex = position;
        dispatchSelected(position);
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
        // Selection scrolls smoothly, while scroll events jump directly to follow the finger.
        scrollToTitle(position, 0, true);
    }

    public void onPageScrollStateChanged(int state) {
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
    }

    private void dispatchSelected(int position) {
        // Every title except the one at position is deselected, so exactly one title is selected
        // when position is in range.
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            IPagerTitleView titleView = getTitle(i);
            if (titleView == null) {
                continue;
            }
            if (i == position) {
                titleView.onSelected(i, mTotalCount);
            } else {
                titleView.onDeselected(i, mTotalCount);
            }
        }
    }

    private IPagerTitleView getTitle(int index) {
        // Returns null for an index outside the row, or for a child that is not a title, so
        // callers can pass position + 1 at the last page.
        if (mTitleContainer == null || index < 0 || index >= mTitleContainer.getChildCount()) {
            return null;
        }
        View v = mTitleContainer.getChildAt(index);
        return v instanceof IPagerTitleView ? (IPagerTitleView) v : null;
    }

    /**
     * Scrolls a scrolling row so that the title being moved to sits in the middle.
     */
    private void scrollToTitle(int position, float offset, boolean smooth) {
        // Does nothing in adjust mode, or before the first layout when no bounds have been
        // recorded.
        if (mScrollView == null || position < 0 || position >= mPositionDataList.size()) {
            return;
        }
        Rect current = mPositionDataList.get(position);
        // On the last title there is no next one, so the target stays on the current title.
        Rect next = position + 1 < mPositionDataList.size() ? mPositionDataList.get(position + 1) : current;
        // Interpolates between the two title centres: centres 100 and 200 with offset 0.5 give
        // 150. With a scroll width of 300, x is 0.
        float center = current.centerX() + (next.centerX() - current.centerX()) * offset;
        int x = (int) (center - mScrollView.getWidth() / 2f);
        if (smooth) {
            mScrollView.smoothScrollTo(x, 0);
        } else {
            mScrollView.scrollTo(x, 0);
        }
    }
}
