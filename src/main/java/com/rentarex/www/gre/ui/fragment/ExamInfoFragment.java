/*
 * Shows an exam information screen: a banner carousel on top and three tabbed child fragments
 * below in a ViewPager. initBefore looks up the three views, and init uses those fields, so
 * initBefore must run first. init wires the pager to the tabs and then requests banner data. The
 * request's success callback builds full image URLs, gives the banner a Glide-based loader and
 * starts it.
 */
package com.rentarex.www.gre.ui.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.BaseCaseBean;
import com.rentarex.www.gre.bean.responsebean.NoteStoryBean;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.BaseObserver;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseFragment;
import com.rentarex.www.gre.ui.adapter.MyViewPagerAdapter;
import com.rentarex.www.gre.ui.fragment.study.ActivityInfoFragment;
import com.rentarex.www.gre.util.GlideUtils;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ExamInfoFragment extends BaseFragment {
    private Banner greImage;
    private ViewPager greViewPager;
    private TabLayout greLayout;

    @Override
    protected void initBefore(View view) {
        super.initBefore(view);
        greImage = (Banner) view.findViewById(R.id.exam_image);
        greLayout = (TabLayout) view.findViewById(R.id.exam_tab_layout);
        greViewPager = (ViewPager) view.findViewById(R.id.exam_pager);

    }

    @Override
    public int setLayout() {
        return R.layout.fragment_exam_info;
    }


    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public void init() {

        // Tab titles pair by index with the fragments on the next line, so both lists must keep
        // the same order and length.
        List<String> strings = Arrays.asList("活动资讯", "备考故事", "GRE百科");
        List<Fragment> fragments = Arrays.asList(ActivityInfoFragment.newInstance(), NoteStoryFragment.newInstance(), GREEncyclopediaFragment.newInstance());
        greViewPager.setAdapter(new MyViewPagerAdapter(getChildFragmentManager(), strings, fragments));
        // setupWithViewPager builds the tabs from the adapter's page titles, so it has to come
        // after setAdapter.
        greLayout.setupWithViewPager(greViewPager);
        getBanner();
    }

    private void getBanner() {
        // Only the banner list of this response is used here; the rest of the case data is
        // ignored.
        HttpUtils.getRestApi().student_case(1, 15)
                .compose(RxHttpReponseCompat.compatNoCodeResult())
                .subscribe(new BaseObserver<BaseCaseBean>() {
                    @Override
                    protected void onSuccess(BaseCaseBean baseCaseBean) {
                        List<String> list = new ArrayList<>();
                        for (NoteStoryBean noteStory : baseCaseBean.getBanner()) {
                            list.add("https://gre.studyhub.example" + noteStory.getImage());
                        }
                        greImage.setImages(list);
                        // The banner passes each entry of the list above as path, so the cast to
                        // String holds because only strings were added.
                        greImage.setImageLoader(new ImageLoader() {
                            @Override
                            public void displayImage(Context context, Object path, ImageView imageView) {
                                GlideUtils.loadImage((String) path, imageView);
                            }
                        });
                        // start comes last so the banner runs with the images and loader set just
                        // above.
                        greImage.start();
                    }

                });
    }

}
