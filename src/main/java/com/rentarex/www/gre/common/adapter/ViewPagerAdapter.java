/*
 * Feeds a list of fragments, with optional tab titles, to a ViewPager through
 * FragmentPagerAdapter, which reads the page count, each fragment and its title by position.
 */
package com.rentarex.www.gre.common.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> list;
    private List<String> titles;

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.list = fragments;
    }

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.list = fragments;
        this.titles = titles;
    }

    /**
     * Leaves the fragment list null, so getCount reports 0 pages until the list exists.
     */
    public ViewPagerAdapter(FragmentManager childFragmentManager) {
        super(childFragmentManager);
    }

    @Override
    public Fragment getItem(int i) {
        return list.get(i);
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Returns null when no titles are set; when they are, the list needs an entry for every page
     * position.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return titles == null ? null : titles.get(position);
    }

    public List<Fragment> getFragments() {
        return list;
    }

    /**
     * notifyDataSetChanged makes the pager re-read its pages and titles.
     */
    public void setTitles(List<String> titles) {
        this.titles = titles;
        notifyDataSetChanged();
    }
}
