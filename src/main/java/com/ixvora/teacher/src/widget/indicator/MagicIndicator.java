/*
 * Frame that holds at most one CommonNavigator and forwards the pager's scroll, selection and
 * scroll-state events to it. ViewPagerHelper calls the three page methods. Until a navigator is
 * set, or after it is set to null, those events are dropped.
 */
package com.ixvora.teacher.src.widget.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.CommonNavigator;

/**
 * Holder of a page navigator (tab titles plus an indicator). Page events from the ViewPager
 * (see ViewPagerHelper) are passed on to the navigator.
 */
public class MagicIndicator extends FrameLayout {

    private CommonNavigator mNavigator;

    public MagicIndicator(Context context) {
        this(context, null);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigator(CommonNavigator navigator) {
        // Setting the same navigator again returns at once, so its views are not removed and
        // re-added.
        if (mNavigator == navigator) {
            return;
        }
        // Clears any previous navigator first, so only one navigator is ever a child.
        removeAllViews();
        mNavigator = navigator;
        if (navigator != null) {
            // A view can have only one parent, so the navigator is detached from any earlier
            // parent before addView.
            if (navigator.getParent() instanceof ViewGroup) {
                ((ViewGroup) navigator.getParent()).removeView(navigator);
            }
            addView(navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public CommonNavigator getNavigator() {
        return mNavigator;
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Page events are ignored while no navigator is set.
        if (mNavigator != null) {
            mNavigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageSelected(int position) {
        if (mNavigator != null) {
            mNavigator.onPageSelected(position);
        }
    }

    public void onPageScrollStateChanged(int state) {
        if (mNavigator != null) {
            mNavigator.onPageScrollStateChanged(state);
        }
    }
}
