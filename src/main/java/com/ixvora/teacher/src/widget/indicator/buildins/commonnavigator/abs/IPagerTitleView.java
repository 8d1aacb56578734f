package com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.abs;

/**
 * A tab title of a CommonNavigator. Views implementing this are told about selection and about
 * the swipe progress into (enter) and out of (leave) their page.
 */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /**
     * @param leavePercent 0 while the page is fully shown, towards 1 as it is swiped away
     */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /**
     * @param enterPercent 0 while the page is off screen, towards 1 as it is swiped in
     */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
