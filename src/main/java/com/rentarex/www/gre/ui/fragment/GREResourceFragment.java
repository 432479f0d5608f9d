/*
 * Shows an image banner above two tabs whose pager holds a machine-download page and a
 * real-test-download page. initBefore looks up the three views and initView relies on them: it
 * wires the pager to the tabs, then requests banner data. Each banner entry in the response
 * becomes an image URL, and a tap forwards that entry's type and content to BannerClickHelp. No
 * presenter is created, and the request goes straight through HttpUtils.
 */
package com.rentarex.www.gre.ui.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.ExericseHomeBean;
import com.rentarex.www.gre.bean.responsebean.TestDataDownData;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.mvp.BaseContract;
import com.rentarex.www.gre.mvp.helper.BannerClickHelp;
import com.rentarex.www.gre.ui.BaseFragmentV2;
import com.rentarex.www.gre.ui.adapter.MyViewPagerAdapter;
import com.rentarex.www.gre.ui.fragment.study.MachineDownFragment;
import com.rentarex.www.gre.ui.fragment.study.RealTestDownFragment;
import com.rentarex.www.gre.ui.helper.BannerHelper;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GREResourceFragment extends BaseFragmentV2<BaseContract.Presenter> {
    private Banner greBanner;
    private TabLayout greLayout;
    private ViewPager greViewPager;

    @Override
    public int setLayout() {
        return R.layout.fragment_gre_resource;
    }

    @Override
    protected void initBefore(View view) {
        super.initBefore(view);
        // Caches the views from the inflated layout; initView and the response callback
        // dereference these fields.
        greBanner = view.findViewById(R.id.banner);
        greLayout = view.findViewById(R.id.gre_tab_layout);
        greViewPager = view.findViewById(R.id.gre_pager);
    }

    @Override
    protected void initView() {
        // Titles pair with fragments by index, so the first title labels MachineDownFragment and
        // the second labels RealTestDownFragment; both lists must keep the same length and order.
        List<String> strings = Arrays.asList("机经下载", "真题下载");
        List<Fragment> fragments = Arrays.asList(MachineDownFragment.newInstance(), RealTestDownFragment.newInstance());
        // The child fragment manager is used because the pages live inside this fragment, not
        // directly in the activity.
        greViewPager.setAdapter(new MyViewPagerAdapter(getChildFragmentManager(), strings, fragments));
        // The tab layout builds its tabs from the pager's adapter, so tab count and order follow
        // the adapter.
        greLayout.setupWithViewPager(greViewPager);

        getBannerData();

    }

    /**
     * Asks for page 1 with one post under tag "43"; only the banner part of the response is used.
     */
    private void getBannerData() {
        String actUrl = "https://bbs.lessonsite.example/cn/api/post-list";
        String tagId = "43";
        int page = 1;
        int pageNum = 1;
        HttpUtils.getRestApi()
                .getDownloadData(actUrl, tagId, page, pageNum)
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressDialogSubcriber<TestDataDownData>(getContext()){
                    @Override
                    protected boolean isShowProgressDialog(){
                        // The banner loads quietly behind the screen, so no dialog blocks the
                        // tabs.
                        return false;
                    }
                    @Override
                    public void onNext(final TestDataDownData data) {
                        // With no banner list, the banner stays unset and no click handler is
                        // installed.
                        if (data.getBanner() == null) return;
                        List<String> urls = new ArrayList<>();
                        for (ExericseHomeBean.JumpBean jumpBean : data.getBanner()){
                            urls.add("https://gre.lessonsite.example" + jumpBean.getImage());
                        }

                        new BannerHelper(greBanner, urls, new BannerHelper.OnBannerClick() {
                            @Override
                            public void setBannerClick(int position) {
                                // The position indexes the same list the URLs were built from, so
                                // it points to the tapped entry; the type is turned into a string
                                // by appending "".
                                ExericseHomeBean.JumpBean jumpBean = data.getBanner().get(position);
                                BannerClickHelp.jump(requireActivity(), jumpBean.getType() + "", jumpBean.getContent());

                            }
                        });
                    }

                });
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }
}
