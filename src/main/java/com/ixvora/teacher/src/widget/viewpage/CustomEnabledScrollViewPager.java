/*
 * Lets swipe paging be switched on or off, and makes the one-argument setCurrentItem jump without
 * animation. While the flag is false, both touch methods return false without calling ViewPager.
 */
package com.ixvora.teacher.src.widget.viewpage;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CustomEnabledScrollViewPager extends ViewPager {

    private boolean isScroll = true;//true:滚动，false:不滚动

    public CustomEnabledScrollViewPager(Context context) {
        super(context);
    }

    public CustomEnabledScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置是否支持左右滚动
     */
    public void setScroll(boolean isScroll) {
        this.isScroll = isScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The short-circuit keeps super from starting a drag while paging is disabled.
        return isScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        return isScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public void setCurrentItem(int item) {
        // Passing false turns off smooth scrolling; the two-argument overload is unchanged.
        setCurrentItem(item, false);
    }
}
