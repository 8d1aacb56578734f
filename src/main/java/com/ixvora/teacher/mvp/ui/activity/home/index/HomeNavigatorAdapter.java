/*
 * Feeds the home indicator one slot per fragment in the shared list. Each slot gets an empty title
 * view, and the bar beneath is a line indicator one dp high drawn in the transparent color. The
 * visible tab row is therefore the activity's own layouts, not these titles.
 */
package com.ixvora.teacher.mvp.ui.activity.home.index;

import android.content.Context;

import com.ixvora.teacher.R;
import com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.titles.DummyPagerTitleView;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.ArrayList;

public class HomeNavigatorAdapter extends CommonNavigatorAdapter {

    /**
     * This is the same list instance the activity gives the pager adapter, so the slot count
     * follows page count.
     */
    private ArrayList<BaseFragment> mFragments;

    public HomeNavigatorAdapter(ArrayList<BaseFragment> fragments) {
        mFragments = fragments;
    }

    @Override
    public int getCount() {
        // A null list yields zero slots rather than throwing.
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        // Creates a new title view per index and uses nothing from the fragment at that index.
        return new DummyPagerTitleView(context);
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // Both sizes are read from resources, so the line is 1 dp on any screen density.
        indicator.setLineHeight(CommonUtil.getDimens(R.dimen.dp_1));
        indicator.setColors(CommonUtil.getColor(R.color.transparent));
        return indicator;
    }
}
