package com.rentarex.www.gre.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.mvp.BaseContract;

import java.util.ArrayList;
import java.util.List;

/**
 * 顶部 TabLayout + ViewPager 的页面基类，布局中需有 tabLayout、viewPager
 */
public abstract class BaseTabActivity<P extends BaseContract.Presenter> extends BaseActivityV2<P> {

    protected TabLayout tabLayout;
    protected ViewPager viewPager;

    @Override
    public void init() {
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        super.init();
    }

    public void initViewPager(List<? extends Fragment> fragments, List<String> titles) {
        final List<Fragment> pages = new ArrayList<>(fragments);
        final List<String> pageTitles = new ArrayList<>(titles);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return pageTitles.get(position);
            }
        });
        viewPager.setOffscreenPageLimit(pages.size());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onSelected(position);
            }
        });
        tabLayout.setupWithViewPager(viewPager);
    }

    public void setTabTextColor(int selectedColor, int normalColor) {
        tabLayout.setTabTextColors(normalColor, selectedColor);
    }

    /**
     * 切换到第 position 页
     */
    protected void onSelected(int position) {
    }
}
