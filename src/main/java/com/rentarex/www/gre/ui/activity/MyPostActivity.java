/*
 * Shows two MyPostFragment pages in a ViewPager under a TabLayout, one built from R.string.my_post
 * and one from R.string.collection, and keeps the selected tab and page in step in both
 * directions. init wires the adapter and listeners. setTvReplyNum shows or hides a count label.
 * onDestroy posts a refresh message on the default EventBus so subscribers can reload personal
 * data after the screen closes.
 */
package com.rentarex.www.gre.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.messagebean.MessageString;
import com.rentarex.www.gre.common.Constant;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.adapter.MyViewPagerAdapter;
import com.rentarex.www.gre.ui.fragment.MyPostFragment;
import com.rentarex.www.gre.util.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyPostActivity extends BaseActivity {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private MyViewPagerAdapter myViewPagerAdapter;

    @Override
    public void init() {
        setTopLeftButton();
        setTv_title(R.string.my_post);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(MyPostFragment.newInstance(R.string.my_post));
        fragments.add(MyPostFragment.newInstance(R.string.collection));
        // The two titles are given in the same order as the fragments list, so title i goes with
        // fragment i.
        myViewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager(), Arrays.asList("我的帖子", "收藏"), fragments);
        viewPager.setAdapter(myViewPagerAdapter);
        // The limit equals the page count (2), so swiping never destroys the other page and both
        // fragments keep their state.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe moves the tab indicator to the new page, and passing true also updates
                // which tab looks selected.
                tabLayout.setScrollPosition(position, 0, true);//tab正常滑动
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });
        // This fills the TabLayout from the adapter's page titles. It runs after both listeners
        // are added.
        tabLayout.setupWithViewPager(viewPager);

    }
    TextView tvReplyNum;
    /**
     * The method does nothing while the label is null. It hides the label for an empty string or
     * one that parses to 0, so "0" and "" both end up GONE, while "3" is shown as is.
     */
    public void setTvReplyNum( String tvReplyNum) {
        if (this.tvReplyNum == null) {
            return;
        }
        if (TextUtils.isEmpty(tvReplyNum) || StringUtil.string2int(tvReplyNum) == 0) {
            this.tvReplyNum.setVisibility(View.GONE);
        } else {
            this.tvReplyNum.setVisibility(View.VISIBLE);
            this.tvReplyNum.setText(tvReplyNum);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The event is posted after super.onDestroy, each time this screen is destroyed.
        MessageString messageString=new MessageString(Constant.REFRESH_PerSonData);
        EventBus.getDefault().post(messageString);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_my_post;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }
}
