/*
 * Draws a horizontally scrolling row of tabs driven by a ViewPager, with a short underline under
 * the current tab and an optional dot on each tab. setViewPager builds one tab per title entry and
 * registers mPageChangeListener. From then on, page scrolls update mCurrentTab and
 * mCurrentPositionOffset, which scrollToCurrentTab and onDraw read to centre the row and slide the
 * underline between tabs. Page selection recolours the titles, and tab clicks move the pager and
 * notify the OnTabSelectListener. Each tab is a FrameLayout whose child 0 is the title TextView
 * and child 1 the dot, and getDot and updateTabSelection index into it on that basis.
 */
package com.ixvora.teacher.src.widget.slidetablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvora.teacher.src.widget.slidetablayout.model.TaskLessonTitleModel;

import java.util.List;

/**
 * A scrolling row of lesson tabs tied to a ViewPager, with a line under the current tab and an
 * optional dot on each tab. A tab's text is the pager's page title (the lesson's live number when
 * the pager gives none).
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private static final int SELECTED_COLOR = Color.parseColor("#3A5EFF");
    private static final int NORMAL_COLOR = Color.parseColor("#7E8DA6");
    private static final int DOT_COLOR = Color.parseColor("#FF3A3A");

    /**
     * The only child of the scroll view. Its child at index i is the tab for page i.
     */
    private final LinearLayout mTabsContainer;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;

    private ViewPager mViewPager;
    private OnTabSelectListener mListener;
    /**
     * Together with mCurrentPositionOffset, holds the pager's scroll position: a page index plus
     * the fraction of the way toward the next page, from 0 to just under 1.
     */
    private int mCurrentTab;
    private float mCurrentPositionOffset;

    /**
     * onPageScrolled fires continuously during a swipe. For example, halfway from page 2 to page 3
     * it gives position 2 and offset 0.5, which moves both the scroll and the underline halfway.
     */
    private final ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            mCurrentTab = position;
            mCurrentPositionOffset = positionOffset;
            scrollToCurrentTab();
            invalidate();
        }

        // Only the title colours change here. The underline follows the scroll callbacks instead.
        @Override
        public void onPageSelected(int position) {
            updateTabSelection(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        // Fill-viewport makes a short tab row stretch to at least the scroll view's width.
        setFillViewport(true);
        // A ViewGroup skips onDraw by default, and without this call the underline would never be
        // drawn.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        mIndicatorPaint.setColor(SELECTED_COLOR);
    }

    public void setViewPager(ViewPager viewPager, List<TaskLessonTitleModel> titles, int taskType) {
        if (viewPager == null) {
            throw new IllegalStateException("ViewPager can not be NULL !");
        }
        // Detaches from a previously bound pager so an old pager can no longer move this row.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(mPageChangeListener);
        mTabsContainer.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // The tab count comes from titles, not from the adapter. The adapter's page title is used
        // only for indexes the adapter has, and otherwise the lesson's live number is shown.
        int count = titles == null ? 0 : titles.size();
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter != null && i < adapter.getCount() ? adapter.getPageTitle(i) : null;
            if (title == null) {
                title = String.valueOf(titles.get(i).getLiveNo());
            }
            addTab(i, title);
        }
        // Clamps the pager's current item into the tab range. With no titles, count - 1 is -1 and
        // the result is 0; scrollToCurrentTab and onDraw check the range before using it.
        mCurrentTab = Math.max(0, Math.min(viewPager.getCurrentItem(), count - 1));
        mCurrentPositionOffset = 0;
        updateTabSelection(mCurrentTab);
    }

    private void addTab(final int position, CharSequence title) {
        FrameLayout tab = new FrameLayout(getContext());
        // Gives 16dp of side padding; the dot is drawn inside this padding.
        int padding = (int) (16 * mDensity);
        tab.setPadding(padding, 0, padding, 0);

        TextView titleView = new TextView(getContext());
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine();
        tab.addView(titleView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));

        View dot = new View(getContext());
        GradientDrawable dotDrawable = new GradientDrawable();
        dotDrawable.setShape(GradientDrawable.OVAL);
        dotDrawable.setColor(DOT_COLOR);
        dot.setBackground(dotDrawable);
        dot.setVisibility(GONE);
        int dotSize = (int) (6 * mDensity);
        // The dot sits at the top-end corner of the title area. The negative right margin shifts
        // it 8dp further right into the tab's padding, and clipping is turned off below so it
        // still shows there.
        FrameLayout.LayoutParams dotParams = new FrameLayout.LayoutParams(dotSize, dotSize, Gravity.TOP | Gravity.END);
        dotParams.topMargin = (int) (8 * mDensity);
        dotParams.rightMargin = -(int) (8 * mDensity);
        tab.addView(dot, dotParams);
        tab.setClipChildren(false);
        tab.setClipToPadding(false);

        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on a tab that is not the pager's current item moves the pager and reports
                // onTabSelect. A tap on the current tab, or any tap while no pager is bound,
                // reports onTabReselect instead.
                if (mViewPager != null && mViewPager.getCurrentItem() != position) {
                    mViewPager.setCurrentItem(position);
                    if (mListener != null) {
                        mListener.onTabSelect(position);
                    }
                } else if (mListener != null) {
                    mListener.onTabReselect(position);
                }
            }
        });
        mTabsContainer.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    /**
     * Moves the pager to the tab; out of range positions are clamped.
     */
    public void setCurrentTab(int currentTab) {
        // With no tabs the call does nothing. Otherwise the position is clamped; for example, with
        // 5 tabs, 7 becomes 4 and -2 becomes 0.
        int count = mTabsContainer.getChildCount();
        if (count == 0) {
            return;
        }
        currentTab = Math.max(0, Math.min(count - 1, currentTab));
        mCurrentTab = currentTab;
        mCurrentPositionOffset = 0;
        if (mViewPager != null) {
            // setCurrentItem also fires the page listener, which updates the same state.
            mViewPager.setCurrentItem(currentTab);
        }
        updateTabSelection(currentTab);
    }

    /**
     * Shows the small dot on a tab.
     */
    public void showDot(int position) {
        // Positions outside the tab range are ignored.
        View dot = getDot(position);
        if (dot != null) {
            dot.setVisibility(VISIBLE);
        }
    }

    /**
     * Hides the dot of a tab.
     */
    public void hideMsg(int position) {
        View dot = getDot(position);
        if (dot != null) {
            dot.setVisibility(GONE);
        }
    }

    private View getDot(int position) {
        if (position < 0 || position >= mTabsContainer.getChildCount()) {
            return null;
        }
        // Index 1 is the dot because addTab adds the title first and the dot second.
        return ((ViewGroup) mTabsContainer.getChildAt(position)).getChildAt(1);
    }

    private void updateTabSelection(int position) {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            // Index 0 is the title. Each tab is recoloured, so exactly one title shows the
            // selected colour when position is in range.
            TextView titleView = (TextView) ((ViewGroup) mTabsContainer.getChildAt(i)).getChildAt(0);
            titleView.setTextColor(i == position ? SELECTED_COLOR : NORMAL_COLOR);
        }
        invalidate();
    }

    private void scrollToCurrentTab() {
        if (mCurrentTab < 0 || mCurrentTab >= mTabsContainer.getChildCount()) {
            return;
        }
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        // Scrolls so the point between the current tab and the next lies in the middle of the
        // view. For example, with a tab at left 300 and width 100, offset 0.5 and view width 400:
        // x = 300 + 50 + 50 - 200 = 200. Negative results are raised to 0.
        int offset = (int) (mCurrentPositionOffset * tab.getWidth());
        int x = tab.getLeft() + offset + tab.getWidth() / 2 - getWidth() / 2;
        scrollTo(Math.max(0, x), 0);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Tab positions and widths are only known after layout, so the row is re-centred here too,
        // not just on page scrolls.
        scrollToCurrentTab();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = mTabsContainer.getChildCount();
        if (count == 0 || mCurrentTab < 0 || mCurrentTab >= count) {
            return;
        }
        View current = mTabsContainer.getChildAt(mCurrentTab);
        float left = current.getLeft();
        float right = current.getRight();
        // Slides both edges toward the next tab by the offset. For example, with the current tab
        // at 0..100, the next at 100..220 and offset 0.5, the edges are 50..160 and the centre is
        // 105. On the last tab there is no next tab, so the line stays put.
        if (mCurrentPositionOffset > 0 && mCurrentTab + 1 < count) {
            View next = mTabsContainer.getChildAt(mCurrentTab + 1);
            left += (next.getLeft() - left) * mCurrentPositionOffset;
            right += (next.getRight() - right) * mCurrentPositionOffset;
        }
        // The line has a fixed width of 20dp and a height of 2dp, centred under the tab and
        // sitting on the bottom padding edge.
        float lineWidth = 20 * mDensity;
        float lineHeight = 2 * mDensity;
        float center = (left + right) / 2;
        float bottom = getHeight() - getPaddingBottom();
        canvas.drawRect(center - lineWidth / 2, bottom - lineHeight, center + lineWidth / 2, bottom, mIndicatorPaint);
    }
}
