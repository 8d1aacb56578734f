package com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.View;

import com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * An empty title: it only takes up its share of the row so the indicator has a place.
 */
public class DummyPagerTitleView extends View implements IPagerTitleView {

    public DummyPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
    }

    @Override
    public void onDeselected(int index, int totalCount) {
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }
}
