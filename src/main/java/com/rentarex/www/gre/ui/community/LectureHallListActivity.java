/*
 * Shows the sub-categories of one lecture-hall entry as swipeable tabs. A caller uses start, which
 * stores the entry as JSON in the intent, and init reads it back, titles the screen with its name
 * and requests page 1 of that entry's knowledge list by its id. When the response arrives, each
 * returned category becomes one tab title plus one LectureHallChildFragment holding that
 * category's children. The tab strip is wired to the pager only after the pager's adapter has been
 * set.
 */
package com.rentarex.www.gre.ui.community;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.KnowledgeListData;
import com.rentarex.www.gre.bean.responsebean.KonwledgeHallBean;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.adapter.MyViewPagerAdapter;
import com.rentarex.www.gre.ui.community.fragment.LectureHallChildFragment;
import com.rentarex.www.gre.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class LectureHallListActivity extends BaseActivity {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private List<Fragment> fragments;
    private List<String> titles;

    private KonwledgeHallBean data;

    /**
     * The extra key "PINT" must match the one init reads, and the bean travels as a JSON string
     * built by JsonUtil.
     */
    public static void start(Context activity, KonwledgeHallBean t) {
        Intent intent = new Intent(activity, LectureHallListActivity.class);
        intent.putExtra("PINT", JsonUtil.toJson(t));
        activity.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_community_lecture_hall_list;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public void init() {
        String dataStr = getIntent().getStringExtra("PINT");
        // The id of this parsed bean drives the request below, and its name becomes the screen
        // title.
        data = JsonUtil.fromJson(dataStr, KonwledgeHallBean.class);
        tv_title.setText(data.getName());
        setTopLeftButton();

        HttpUtils.getRestApi().getKnowledgeList(data.getId(), 1)
                .compose(RxHttpReponseCompat.compatOldResult())
                .subscribe(new ProgressDialogSubcriber<KnowledgeListData>(this, getSwipeRefreshLayout()) {
                    @Override
                    public void onNext(KnowledgeListData listData) {
                        LectureHallListActivity.this.setData(listData.getCategory());
                    }
                });
    }

    private void setData(List<KonwledgeHallBean> dataList) {
        // A null category list returns early, so the pager gets no adapter and no tabs are built.
        if (dataList == null) {
            return;
        }
        addFragment(dataList);
    }

    private void addFragment(List<KonwledgeHallBean> dataList) {
        // Both lists are rebuilt together in the same loop, so the tab title at index i always
        // labels fragment i.
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        for (KonwledgeHallBean dataBean : dataList) {
            titles.add(dataBean.getName());
            fragments.add(LectureHallChildFragment.newInstance(dataBean.getChildren()));
        }
        initViewPager(fragments, titles);
        // Must run after initViewPager, because setupWithViewPager takes its tabs and titles from
        // the adapter already attached to the pager.
        tabLayout.setupWithViewPager(viewPager);

    }

    private void initViewPager(List<Fragment> fragments, List<String> titles) {
        // Setting the offscreen limit to the tab count keeps every fragment alive once created;
        // for example, 4 categories keep all 4 pages loaded.
        viewPager.setOffscreenPageLimit(titles.size());
        viewPager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager(), titles, fragments));
    }
}
