/*
 * Fades a pager title's text colour between mNormalColor and mSelectedColor as the page swipe
 * progresses. The leaving title goes from selected toward normal and the entering title from
 * normal toward selected, both through blend.
 */
package com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Color;

/**
 * A text title whose colour blends between normal and selected while the pages are swiped.
 */
public class ColorTransitionPagerTitleView extends SimplePagerTitleView {

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor(blend(mSelectedColor, mNormalColor, leavePercent));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor(blend(mNormalColor, mSelectedColor, enterPercent));
    }

    /**
     * Interpolates each ARGB channel on its own and truncates to int. For example, a red channel
     * going from 0 to 255 at fraction 0.5 gives 127. Fractions outside 0..1 are clamped first, so
     * a swipe overshoot cannot push a channel out of range.
     */
    private static int blend(int from, int to, float fraction) {
        fraction = Math.max(0f, Math.min(1f, fraction));
        int a = (int) (Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * fraction);
        int r = (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * fraction);
        int g = (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * fraction);
        int b = (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * fraction);
        return Color.argb(a, r, g, b);
    }
}
