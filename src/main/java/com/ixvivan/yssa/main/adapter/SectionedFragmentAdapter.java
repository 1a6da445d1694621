package com.ixvivan.yssa.main.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager over the given fragments; the page title at each position is the title at the same index,
 * so both lists must have the same order and length.
 */
public class SectionedFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> listFragments;
    private List<String> titles;

    public SectionedFragmentAdapter(FragmentManager fm, List<Fragment> listFragments, List<String> titles) {
        super(fm);
        this.listFragments = listFragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return listFragments.get(position);
    }

    @Override
    public int getCount() {
        return listFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
