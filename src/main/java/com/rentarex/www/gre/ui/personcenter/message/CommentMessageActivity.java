/*
 * Shows comment messages in two tabs, "回复我的" and "我的评论", backed by MessageCommentFragment pages
 * created with arguments 1 and 2. The titles and fragments are passed to the pager adapter as two
 * lists, so their orders must match. No dependency component is set up for this screen.
 */
package com.rentarex.www.gre.ui.personcenter.message;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.adapter.MyViewPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommentMessageActivity extends BaseActivity {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Tab titles in the same order as the fragments added in init.
     */
    private List<String> titles = Arrays.asList("回复我的", "我的评论");
    private List<Fragment> fragments;

    @Override
    public int setLayout() {
        return R.layout.activity_message_comment;
    }

    @Override
    public void init() {
        setTopLeftButton();
        setTv_title("评论");
        fragments = new ArrayList<>();
        fragments.add(MessageCommentFragment.newInstance(1));
        fragments.add(MessageCommentFragment.newInstance(2));
        // The offscreen limit equals the page count, so switching tabs keeps both pages alive.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager(), titles, fragments));
        // Runs after the adapter is set so the tabs follow the pager's pages.
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

}
