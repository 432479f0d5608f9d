/*
 * Builds a page with a banner on top and a tab bar over a ViewPager that holds six
 * BrushActTypeFragment lists. initBefore finds the three views, then initView sets up the pager
 * and requests the banner data. When the response arrives, the banner beans are kept in a field
 * and their image paths are turned into full URLs for the banner. A banner click looks up the bean
 * at the clicked position in that field and passes its type and content to BannerClickHelp. There
 * is no presenter, and the network call is made directly here.
 */
package com.rentarex.www.gre.ui.activity.course.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.FirstLessonBean;
import com.rentarex.www.gre.common.adapter.ViewPagerAdapter;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.BaseObserver;
import com.rentarex.www.gre.mvp.BaseContract;
import com.rentarex.www.gre.mvp.helper.BannerClickHelp;
import com.rentarex.www.gre.ui.BaseFragmentV2;
import com.rentarex.www.gre.ui.helper.BannerHelper;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BrushActFragment extends BaseFragmentV2<BaseContract.Presenter> {


    private Banner greBanner;
    private TabLayout greLayout;
    private ViewPager greViewPager;
    /**
     * Holds the last banner list received, and is null until the first response. The click handler
     * indexes into it by position, so it must stay in the same order as the URL list built from
     * it.
     */
    private List<FirstLessonBean.BannerBean> bannerBeans;

    @Override
    protected void initBefore(View v) {
        super.initBefore(v);
        greBanner = v.findViewById(R.id.banner);
        greLayout = v.findViewById(R.id.gre_tab_layout);
        greViewPager = v.findViewById(R.id.gre_pager);
    }

    @Override
    protected void initView() {
        initRecycle();
        getBannerData();
    }


    private void initRecycle() {
        // ViewPagerAdapter pairs each title with the fragment at the same index. Adding a category
        // means inserting into both lists at the same place.
        List<String> titles = Arrays.asList("全部","填空","阅读","数学","写作","单词团");

        List<Fragment> fragments =new ArrayList<>();

        // Each page is a list filtered by the type string passed here. The first page passes an
        // empty string, and each of the others passes its own fixed string.
        fragments.add(BrushActTypeFragment.getInstance("",getActivity()));
        fragments.add(BrushActTypeFragment.getInstance("填空",getActivity()));
        fragments.add(BrushActTypeFragment.getInstance("阅读",getActivity()));
        fragments.add(BrushActTypeFragment.getInstance("数学",getActivity()));
        fragments.add(BrushActTypeFragment.getInstance("作文",getActivity()));
        fragments.add(BrushActTypeFragment.getInstance("单词",getActivity()));


        initViewPager(fragments, titles);

    }

    protected void initViewPager(List<Fragment> fragments, List<String> titles) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager(), fragments, titles);
        greViewPager.setAdapter(adapter);
        // The limit equals the page count (six here), so every page stays attached and switching
        // tabs does not recreate a page and reload its list.
        greViewPager.setOffscreenPageLimit(fragments.size());
        // setupWithViewPager takes the tab labels from the adapter's page titles, so it must run
        // after the adapter is set.
        greLayout.setupWithViewPager(greViewPager);
        greLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }


    private void dealBanner(List<FirstLessonBean.BannerBean> banner) {
        bannerBeans = banner;

        List<String> urls = new ArrayList<>();

        for (FirstLessonBean.BannerBean bannerBean : banner) {
            // Builds one URL per bean by prefixing the image host, in the same order as the beans,
            // so banner position N maps to bannerBeans.get(N).
            urls.add("https://gre.example/" + bannerBean.getImage());
        }
        initBanner(urls);
    }


    private void initBanner(List<String> urls) {
        new BannerHelper(greBanner, urls,
                position -> {
                    // The click does nothing before any data arrives. It also does nothing for an
                    // entry that is null or has empty content, so such a banner is not clickable.
                    if (bannerBeans == null) return;
                    if (bannerBeans.get(position) != null && !TextUtils.isEmpty(bannerBeans.get(position).getContent())) {
                        BannerClickHelp.jump(getActivity(), bannerBeans.get(position).getType(), bannerBeans.get(position).getContent());
                    }
                });
    }

    private void getBannerData() {
        // Loading is dismissed in both onSuccess and onError, so the indicator does not stay up
        // when the request fails.
        HttpUtils.getNewRestApi().getBrushAct(1, 1)
                .compose(RxHttpReponseCompat.compatOldResult())
                .subscribe(new BaseObserver<FirstLessonBean>() {
                    @Override
                    protected void onSuccess(FirstLessonBean bean) {
                        dealBanner(bean.getBanner());
                        dismissLoading();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        dismissLoading();
                    }
                });
    }



    @Override
    protected BaseContract.Presenter initPresenter() {
        // Returns null because this fragment fetches its data directly instead of through a
        // presenter.
        return null;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_brush_act;
    }
}
