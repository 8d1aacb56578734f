package com.ixvora.teacher.mvp.ui.activity.home.index;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.drasato.dfub.common.lib.base.fragment.BaseFragment;

import java.util.ArrayList;

/**
 * Pages of the home screen (and other tabbed screens): one fragment per page, in list order.
 * The fragments stay in the fragment manager once created.
 */
public class HomeViewPagerAdapter extends FragmentPagerAdapter {

    private final ArrayList<BaseFragment> mFragments;

    public HomeViewPagerAdapter(FragmentManager fm, ArrayList<BaseFragment> fragments) {
        super(fm);
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }
}
