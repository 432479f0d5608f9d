/*
 * Hosts four content tabs in a ViewPager under a FixedIndicatorView. init needs tvBar, tabLayout
 * and viewPager to be bound already. It sizes a spacer to the status bar, builds the child
 * fragments and passes them with their titles to initViewPager, which links the tab strip to the
 * pager.
 */
package com.rentarex.www.gre.ui.fragment;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.LayoutBar;
import com.shizhefei.view.indicator.slidebar.ScrollBar;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseFragment;
import com.rentarex.www.gre.ui.activity.course.BaseOnTransitionTextListener;
import com.rentarex.www.gre.ui.activity.course.TabIndicatorViewPagerAdapter;
import com.rentarex.www.gre.ui.adapter.MyViewPagerAdapter;
import com.rentarex.www.gre.ui.community.fragment.LectureHallFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ConsultFragment extends BaseFragment {


    @BindView(R.id.tv_bar)
    TextView tvBar;
    @BindView(R.id.tab_layout)
    FixedIndicatorView tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private List<Fragment> fragments;
    private MyViewPagerAdapter myViewPagerAdapter;

    public static ConsultFragment newInstance() {
        Bundle args = new Bundle();
        ConsultFragment fragment = new ConsultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The empty public constructor lets the framework recreate the fragment. newInstance only
     * attaches an empty arguments Bundle.
     */
    public ConsultFragment() {
    }

    @Override
    public boolean useRefresh() {
        return false;
    }


    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
    }


    @Override
    public void init() {
        // The spacer tvBar is given exactly the status bar height in pixels.
        ViewGroup.LayoutParams layoutParams = tvBar.getLayoutParams();
        layoutParams.height = BarUtils.getStatusBarHeight();
        tvBar.setLayoutParams(layoutParams);

        fragments = new ArrayList<>();
        fragments.add(TopicDiscussFragment.newInstance());
        fragments.add(new GREResourceFragment());
        fragments.add(new LectureHallFragment());
        fragments.add(new ExamInfoFragment());
        // Titles pair with fragments by position, so both lists must keep the same order and
        // length.
        initViewPager(fragments, Arrays.asList("社区吐槽", "真题机经", "知识讲堂", "备考资讯"));
    }

    private void initViewPager(List<Fragment> fragmentList, List<String> titleList) {
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(tabLayout, viewPager);
        // The slide bar is inflated from tab_indicator_course and drawn behind the centre of the
        // current tab.
        LayoutBar layoutBar = new LayoutBar(requireActivity(), R.layout.tab_indicator_course, ScrollBar.Gravity.CENTENT_BACKGROUND);
        tabLayout.setScrollBar(layoutBar);
        // Each setter takes a pair of values, which the listener applies to the tab text as the
        // selection moves.
        indicatorViewPager.setIndicatorOnTransitionListener(new BaseOnTransitionTextListener()
                .setBold(true, false)
                .setColorId(requireActivity(), R.color.colorAccent, R.color.black_font_color)
                .setSize(16f, 15f)
        );
        TabIndicatorViewPagerAdapter viewPagerAdapter = new TabIndicatorViewPagerAdapter(requireActivity(),
                getChildFragmentManager(), fragmentList, titleList);
        indicatorViewPager.setAdapter(viewPagerAdapter);
        // A limit of 4 for the 4 titles is more than the 3 neighbours any page can have. All four
        // pages therefore stay alive, and switching tabs does not rebuild them.
        indicatorViewPager.setPageOffscreenLimit(titleList.size());
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_consult;
    }
}
