/*
 * Course tab screen: a search bar above a pager of three child fragments with a fixed tab
 * indicator. init builds the pager, pads the toolbar for the status bar and arms the search box.
 * Touching the search box reveals a hot-search panel. Picking a term there, or tapping the search
 * icon, opens the course search screen with a keyword. The pager's fragments and titles are
 * matched by index.
 */
package com.rentarex.www.gre.ui.activity.course;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.LayoutBar;
import com.shizhefei.view.indicator.slidebar.ScrollBar;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.common.adapter.ViewPagerAdapter;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseFragment;
import com.rentarex.www.gre.ui.activity.course.fragment.BrushActFragment;
import com.rentarex.www.gre.ui.activity.course.fragment.TeacherFragment;
import com.rentarex.www.gre.ui.activity.course.fragment.UpdateCourseFragment;
import com.rentarex.www.gre.ui.activity.search.SearchCourseActivity;
import com.rentarex.www.gre.ui.activity.search.SearchHotView;
import com.rentarex.www.gre.util.MyStatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class CourseActFragment extends BaseFragment {

    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    FixedIndicatorView tabLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.layout_search)
    RelativeLayout layoutSearch;
    @BindView(R.id.layout_content)
    LinearLayout layoutContent;
    @BindView(R.id.layout_hot)
    LinearLayout layoutHotSearch;
    @BindView(R.id.hot_search_view)
    SearchHotView hot_search_view;

    private ViewPagerAdapter adapter;


    /**
     * Takes no arguments; each call returns a fresh fragment with no argument bundle.
     */
    public static CourseActFragment newInstance() {
        CourseActFragment courseActFragment = new CourseActFragment();
        return courseActFragment;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_course_act;
    }

    /**
     * Left empty because this fragment takes nothing from the app component.
     */
    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    /**
     * The fragment list and the title list must keep the same length and order, since tab i labels
     * page i.
     */
    private void initViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new UpdateCourseFragment());
        fragments.add(new BrushActFragment());
        fragments.add(new TeacherFragment());
        final List<String> titles = new ArrayList<>();
        titles.add("专业课程");
        titles.add("刷题活动");
        titles.add("专业讲师");
        initViewPager(fragments,titles);
    }

    /**
     * Wires the indicator to the pager and draws a layout bar behind the selected tab. Tab text is
     * styled through the transition listener with bold, color and size pairs. Pages come from the
     * child fragment manager, so they belong to this fragment.
     */
    private void initViewPager(final List<Fragment> fragments, final List<String> titles) {
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(tabLayout, viewPager);
        final LayoutBar layoutBar = new LayoutBar(requireActivity(), R.layout.tab_indicator_course, ScrollBar.Gravity.CENTENT_BACKGROUND);
        tabLayout.setScrollBar(layoutBar);
        indicatorViewPager.setIndicatorOnTransitionListener(new BaseOnTransitionTextListener().setBold(true, false).setColorId(requireActivity(), R.color.colorAccent, R.color.black_font_color).setSize(16, 15));
        indicatorViewPager.setAdapter(new TabIndicatorViewPagerAdapter(requireActivity(), getChildFragmentManager(), fragments, titles));
        // The limit equals the page count, 3 here, so every page stays alive when the user
        // switches tabs instead of being rebuilt.
        indicatorViewPager.setPageOffscreenLimit(titles.size());
    }

    @Override
    public void init() {
        initViewPager();
        MyStatusBarUtil.setPaddingSmart(getActivity(), toolbar);
        MyStatusBarUtil.darkMode(getActivity(), true);

        // Opens the hot-search panel on every press of the search box.
        mEtSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    showRecommendSearchPop();
                }
                // Returning false lets the EditText still handle the touch, so it gains focus and
                // the user can type.
                return false;
            }
        });
    }

    @OnClick(R.id.ivSearch)
    public void onViewClicked() {
        SearchCourseActivity.show(getActivity(), mEtSearch.getText().toString());
    }

    /**
     * Runs on every touch of the search box. The panel's click listener is replaced each time
     * rather than stacked.
     */
    private void showRecommendSearchPop() {
        layoutHotSearch.setVisibility(View.VISIBLE);
        hot_search_view.setOnChooseListener(new SearchHotView.OnChooseListener() {
            @Override
            public void onChoose(String name) {
                SearchCourseActivity.show(requireActivity(), name);
                layoutHotSearch.setVisibility(View.GONE);
            }
        });
        // Tapping the panel itself hides it without searching.
        layoutHotSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutHotSearch.setVisibility(View.GONE);
            }
        });
    }
}
