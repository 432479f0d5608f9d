/*
 * Supplies a fixed list of fragments to a ViewPager, with tab titles from either a String array or
 * a List of strings, depending on which constructor was used. The page count and the titles both
 * come from the list when one was given, and from the array otherwise. The fragment list must
 * therefore hold at least as many entries as the active title source.
 */
package com.rentarex.www.gre.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyViewPagerAdapter extends FragmentPagerAdapter {
    List<Fragment> fragments = new ArrayList<>();
    private String[] title;
    Context context;

    private List<String> title2;

    public MyViewPagerAdapter(FragmentManager fm, Context context, String[] title, List<Fragment> fragments) {
        super(fm);
        this.context = context;
        this.title = title;
        this.fragments=fragments;
    }

    public MyViewPagerAdapter(FragmentManager supportFragmentManager, List<String> mTitles, List<Fragment> fragments) {
        super(supportFragmentManager);
        this.title2=mTitles;
        this.fragments=fragments;
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {

        // The page count follows the title source, not the fragment list.
        return title2==null?title.length:title2.size();
    }

    public CharSequence getPageTitle(int position) {
        return title2==null?title[position]:title2.get(position);
    }

}
