/*
 * Static helper with no instances that registers a page-change listener on a ViewPager and
 * forwards each of its three callbacks to the MagicIndicator.
 */
package com.ixvora.teacher.src.widget.indicator;

import android.support.v4.view.ViewPager;

/**
 * Connects a MagicIndicator to a ViewPager so that the indicator follows the pages.
 */
public class ViewPagerHelper {

    private ViewPagerHelper() {
    }

    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        // The listener is added rather than replacing any other, so binding the same pair twice
        // forwards every event twice. The pager keeps a reference to the indicator for as long as
        // it holds the listener.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }
}
