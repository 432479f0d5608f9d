/*
 * Shows the user's courses as four pages behind a vertical tab list: three MyCourseFragment pages
 * built from string resources, and a fourth LiveFragment. Tabs and pages are matched by index. A
 * tap on tab i highlights it through the tab adapter and moves the CustomViewPager to page i.
 */
package com.rentarex.www.gre.ui.activity.mycourse;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.common.adapter.ViewPagerAdapter;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.fragment.MyCourseFragment;
import com.rentarex.www.gre.ui.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyCourseActivity extends BaseActivity {

    @BindView(R.id.rvTab)
    RecyclerView rvTab;
    @BindView(R.id.viewPager)
    CustomViewPager viewPager;
    /**
     * Labels for the tab list and the pager titles; their order must match the order of the
     * fragments added in initViewPager.
     */
    private List<String> tabString = Arrays.asList("直播课", "视频课", "面授课","一对一");
    private MyCourseTabAdapter tabAdapter;
    private List<Fragment> listFragments;
    protected ViewPagerAdapter adapter;

    @Override
    public int setLayout() {
        return R.layout.activity_my_course;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
    }

    @Override
    public void init() {
        setTopLeftButton();
        setTv_title(R.string.my_course);
        tabAdapter = new MyCourseTabAdapter();
        rvTab.setLayoutManager(new LinearLayoutManager(this));
        rvTab.setHasFixedSize(true);
        rvTab.setAdapter(tabAdapter);
        tabAdapter.setNewData(tabString);
        // Called before the listener is attached; it selects page 0, which matches the tab
        // adapter's default select index of 0.
        initViewPager();
        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                tabAdapter.setSelectIndex(position);
                viewPager.setCurrentItem(position);
            }
        });
    }

    protected void initViewPager() {
        listFragments = new ArrayList<>();
        listFragments.add(MyCourseFragment.newInstance(R.string.live_lesson));
        listFragments.add(MyCourseFragment.newInstance(R.string.video_class));
        listFragments.add(MyCourseFragment.newInstance(R.string.face_teach));
        listFragments.add(new LiveFragment());
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), listFragments, tabString);
        viewPager.setAdapter(adapter);
        // A limit equal to the page count keeps all four fragments alive, so they are not
        // recreated when the user switches tabs.
        viewPager.setOffscreenPageLimit(listFragments.size());
        viewPager.setCurrentItem(0);
    }
}
