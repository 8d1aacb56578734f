package com.ixvora.teacher.src.widget.slidetablayout;

/**
 * Told when a tab of a SlidingTabLayout is tapped: onTabSelect for another tab, onTabReselect for
 * the current one.
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
