/*
 * Builds a recommendation screen: a five-column icon grid of entries fetched from the server,
 * above a three-tab ViewPager of study fragments. init sets up the grid adapter with a fixed icon
 * array and builds the tabs. onLazyLoad fetches the entries, swaps the first and last, appends one
 * local entry and hands the list to the adapter. Tapping the appended entry opens a web page;
 * other entries open an article detail page by id.
 */
package com.rentarex.www.gre.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.RecommendFunBean;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.http.NetworkUrl;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.BaseObserver;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseFragment;
import com.rentarex.www.gre.ui.activity.ArticleDetailActivity;
import com.rentarex.www.gre.ui.activity.CommonWebActivity;
import com.rentarex.www.gre.ui.adapter.RecommendFunAdapter;
import com.rentarex.www.gre.ui.fragment.study.ActivityInfoFragment;
import com.rentarex.www.gre.ui.fragment.study.MachineDownFragment;
import com.rentarex.www.gre.ui.fragment.study.RealTestDownFragment;

import java.util.ArrayList;
import java.util.List;

public class RecommendFragment extends BaseFragment {
    @BindView(R.id.test_type_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.fixed_community_tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.fixed_community_viewpager)
    ViewPager mViewPager;
    /**
     * Created in init and filled in onLazyLoad, so init must run before onLazyLoad.
     */
    private RecommendFunAdapter recommendFunAdapter;

    public static RecommendFragment newInstance() {
        Bundle args = new Bundle();
        RecommendFragment fragment = new RecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean useRefresh() {
        return false;
    }

    @Override
    public void init() {
        initIcom();
        initTablayout();
    }


    private void initIcom() {
        // Ten icon resources in a fixed order, passed in before any entry data is loaded.
        recommendFunAdapter = new RecommendFunAdapter(new int[]{
                R.mipmap.ic_9,
                R.mipmap.ic_2,
                R.mipmap.ic_3,
                R.mipmap.ic_4,
                R.mipmap.ic_5,
                R.mipmap.ic_6,
                R.mipmap.ic_7,
                R.mipmap.ic_8,
                R.mipmap.ic_1,
                R.mipmap.community_abroad});
        // Five columns, so ten items fill two rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        mRecyclerView.setAdapter(recommendFunAdapter);
        recommendFunAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The match is by name substring, so the appended local entry opens the fixed
                // GO_LIU_XUE page, and so does any server entry whose name contains the same text.
                RecommendFunBean recommendFunBean = (RecommendFunBean) adapter.getData().get(position);
                if (recommendFunBean.getName().contains("去留学")) {
                    CommonWebActivity.show(getContext(), recommendFunBean.getName(), NetworkUrl.GO_LIU_XUE, null);
                } else {
                    ArticleDetailActivity.show(getContext(), recommendFunBean.getId());
                }
            }
        });
    }

    private void initTablayout() {
        initTabAdapter(getPagerAdapter(), mViewPager, mTabLayout);
        // Tabs 0 to 2 exist only because setupWithViewPager has just created one tab per page of
        // the three-page adapter; each tab gets its own custom layout.
        mTabLayout.getTabAt(0).setCustomView(R.layout.comm_one_tab_layout);
        mTabLayout.getTabAt(1).setCustomView(R.layout.comm_two_tab_layout);
        mTabLayout.getTabAt(2).setCustomView(R.layout.comm_thr_tab_layout);
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // The response passes through RxHttpReponseCompat.compatResult before BaseObserver; only
        // onSuccess is handled here.
        HttpUtils.getNewRestApi().getRecommendFunInfo()
                .compose(RxHttpReponseCompat.<List<RecommendFunBean>>compatResult())
                .subscribe(new BaseObserver<List<RecommendFunBean>>() {
                    @Override
                    protected void onSuccess(List<RecommendFunBean> funBeans) {
                        // swap the first and last entries, keep the rest in order
                        List<RecommendFunBean> lastList = new ArrayList<>();
                        // Worked example: [A,B,C,D] becomes [D,B,C,A], [A,B] becomes [B,A], and
                        // [A] stays [A]. An empty list stays empty before the extra entry is
                        // added.
                        for (int i = 0; i < funBeans.size(); i++) {
                            if (i == 0)
                                lastList.add(funBeans.get(funBeans.size() - 1));
                            else if (i == funBeans.size() - 1)
                                lastList.add(funBeans.get(0));
                            else lastList.add(funBeans.get(i));
                        }
                        // This entry has only a name, which is the text the click handler checks.
                        // It always ends the list, so it always opens the web page.
                        RecommendFunBean recommendFunBean1 = new RecommendFunBean();
                        recommendFunBean1.setName("去留学");
                        lastList.add(recommendFunBean1);
                        // replaceData swaps the adapter's whole list, so each reload shows only
                        // the new entries.
                        recommendFunAdapter.replaceData(lastList);
                    }
                });
    }

    private void initTabAdapter(PagerAdapter adapter, ViewPager viewPager, TabLayout tabLayout) {
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        setLayoutModeAndGravity(tabLayout);
    }

    public void setLayoutModeAndGravity(TabLayout mTabLayout) {
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
    }

    private List<Fragment> list;

    /**
     * Creates the three page fragments anew on each call and stores them in list, which the
     * adapter reads. The offscreen limit equals the page count, 3, so all pages stay alive once
     * created.
     */
    public PagerAdapter getPagerAdapter() {
        list = new ArrayList<>();
        list.add(ActivityInfoFragment.newInstance());
        list.add(RealTestDownFragment.newInstance());
        list.add(MachineDownFragment.newInstance());
        mViewPager.setOffscreenPageLimit(list.size());
        // Uses the child fragment manager, so the pages are nested under this fragment.
        return new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return list.get(position);
            }

            @Override
            public int getCount() {
                return list.size();
            }
        };
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_recommend;
    }

    @Override
    public void setupAcitivtyComponent(@NonNull AppComponent appComponent) {
    }
}
