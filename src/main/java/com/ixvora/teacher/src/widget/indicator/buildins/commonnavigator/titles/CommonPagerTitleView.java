/*
 * Wraps any content view as a pager title and hands every selection and swipe callback to an
 * optional OnPagerTitleChangeListener. The content view fills the frame, and all behaviour on
 * selection, deselection, leave and enter lives in the listener. With no listener set, every
 * callback does nothing.
 */
package com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A title made of any content view; what it does on selection and swipes is left to its
 * OnPagerTitleChangeListener.
 */
public class CommonPagerTitleView extends FrameLayout implements IPagerTitleView {

    /**
     * May stay null. Each forwarding method checks it before calling, so a title without a
     * listener still works as a plain container.
     */
    private OnPagerTitleChangeListener mOnPagerTitleChangeListener;

    public CommonPagerTitleView(Context context) {
        super(context);
    }

    /**
     * Replaces whatever content was shown before; passing null just leaves the title empty.
     */
    public void setContentView(View contentView) {
        removeAllViews();
        if (contentView != null) {
            // A view can have only one parent and addView rejects one that is still attached, so
            // the view is first detached from any earlier parent.
            if (contentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            // The content is stretched to the full title area, so its own layout decides where
            // things sit inside.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            addView(contentView, lp);
        }
    }

    public void setOnPagerTitleChangeListener(OnPagerTitleChangeListener onPagerTitleChangeListener) {
        mOnPagerTitleChangeListener = onPagerTitleChangeListener;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (mOnPagerTitleChangeListener != null) {
            mOnPagerTitleChangeListener.onSelected(index, totalCount);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (mOnPagerTitleChangeListener != null) {
            mOnPagerTitleChangeListener.onDeselected(index, totalCount);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (mOnPagerTitleChangeListener != null) {
            mOnPagerTitleChangeListener.onLeave(index, totalCount, leavePercent, leftToRight);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (mOnPagerTitleChangeListener != null) {
            mOnPagerTitleChangeListener.onEnter(index, totalCount, enterPercent, leftToRight);
        }
    }

    /**
     * Receives the same arguments the title gets from the navigator. leavePercent and enterPercent
     * describe how far the swipe has moved away from or toward this title.
     */
    public interface OnPagerTitleChangeListener {
        void onSelected(int index, int totalCount);

        void onDeselected(int index, int totalCount);

        void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

        void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
    }
}
