/*
 * Lists mock-exam records in three swipeable tabs, one MockRecordFragment each, for Chinese, maths
 * and all records. Fragments and tab titles go into MyViewPagerAdapter, and the TabLayout takes
 * its tabs from the pager.
 */
package com.rentarex.www.gre.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.adapter.MyViewPagerAdapter;
import com.rentarex.www.gre.ui.fragment.MockRecordFragment;

import java.util.ArrayList;
import java.util.List;

public class MockRecordActivity extends BaseActivity {


    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    MyViewPagerAdapter myViewPagerAdapter;

    @Override
    public void init() {
        setTopLeftButton();
        setTv_title(R.string.mold_test_record);

        List<Fragment> fragmentList = new ArrayList<>();
        // The order here must match the titles in R.array.mock, since the adapter pairs fragments
        // and titles by position.
        fragmentList.add(MockRecordFragment.newInstance(R.string.mock_chinese));
        fragmentList.add(MockRecordFragment.newInstance(R.string.mock_math));
        fragmentList.add(MockRecordFragment.newInstance(R.string.mock_all));
        myViewPagerAdapter = new MyViewPagerAdapter(
                getSupportFragmentManager(), this
                , getResources().getStringArray(R.array.mock)
                , fragmentList);
        viewPager.setAdapter(myViewPagerAdapter);
        // Setting the limit to the page count (3) keeps every tab's fragment alive rather than
        // destroying pages on swipe.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        // Called after setAdapter so the tabs can be built from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_single_practice;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }
}
