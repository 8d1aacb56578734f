/*
 * Feeds a ViewPager with fragments and optional tab titles, which are held in two separate
 * collections. Either collection can be set after construction, and each setter replaces its
 * collection and calls notifyDataSetChanged so the pager re-reads the count and titles. A position
 * past the end of either collection yields null rather than an exception.
 */
package com.ixvora.teacher.mvp.ui.adapter.renewrate;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class CommonFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    private String[] titleArray;

    public CommonFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    /**
     * Leaves fragments null, so getCount reports 0 until setFragments is called.
     */
    public CommonFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public Fragment getItem(int position) {
        if (null == fragments) {
            return null;
        }
        if (position < fragments.size()) {
            return fragments.get(position);
        }
        return null;
    }

    @Override
    public int getCount() {
        if (fragments != null && fragments.size() > 0) {
            return fragments.size();
        }
        return 0;
    }

    @Override
    @Nullable
    public CharSequence getPageTitle(int position) {
        if (titleArray == null || titleArray.length <= 0) {
            return null;
        }
        if (position < titleArray.length) {
            return titleArray[position];
        }
        return null;
    }

    public void setTitles(@NonNull List<String> titles) {
        // toArray copies the titles at this moment, so later edits to the caller's list are not
        // seen. A title list shorter than the fragment list gives null titles for the extra pages.
        this.titleArray = titles.toArray(new String[0]);
        notifyDataSetChanged();
    }

    public void setFragments(@NonNull List<Fragment> fragments) {
        // Keeps the caller's list itself rather than a copy, so later changes to it show after the
        // next notify.
        this.fragments = fragments;
        notifyDataSetChanged();
    }
}
