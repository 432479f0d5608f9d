/*
 * Shows a first-lessons screen with an image banner, a list filled by IndexMultipleAdapter, and
 * buttons that open trial course videos. onLazyLoad asks the FirstlearnPresenter for data, and the
 * FirstLearnview methods showBaseData, setBanner and setFirstLessonBean take in the results.
 * Banner clicks and the trial buttons later read the stored FirstLessonBean. A trial button needs
 * a logged-in Account and shows a LoginDialog otherwise. Pull to refresh reruns the same load and
 * is enabled only while the app bar is fully expanded.
 */
package com.rentarex.www.gre.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.FirstLessonBean;
import com.rentarex.www.gre.bean.responsebean.IndexBean;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.mvp.presenter.FirstlearnPresenter;
import com.rentarex.www.gre.mvp.presenter.contact.FirstLearnContact;
import com.rentarex.www.gre.tencentlive.ui.CourseLgwVodPlayActivity;
import com.rentarex.www.gre.ui.BaseFragment;
import com.rentarex.www.gre.ui.activity.BannerActivity;
import com.rentarex.www.gre.ui.activity.LoginRewardActivity;
import com.rentarex.www.gre.ui.adapter.IndexMultipleAdapter;
import com.rentarex.www.gre.ui.dialog.LoginDialog;
import com.rentarex.www.gre.util.GlideUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

public class FirstLearnLessonsFragment extends BaseFragment<FirstlearnPresenter> implements FirstLearnContact.FirstLearnview {

    IndexMultipleAdapter indexMultipleAdapter;
    @BindView(R.id.recycle_first_learn)
    RecyclerView recycleFirstLearn;
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Null until setFirstLessonBean runs; onViewClicked puts an empty bean in its place when it is
     * still null.
     */
    FirstLessonBean firstLessonBean;
    @BindView(R.id.tv_bar)
    TextView tvBar;
    @BindView(R.id.appBarlayout)
    AppBarLayout appBarlayout;


    public static FirstLearnLessonsFragment newInstance() {
        return new FirstLearnLessonsFragment();
    }

    @Override
    public void init() {
        indexMultipleAdapter = new IndexMultipleAdapter(getActivity());
        recycleFirstLearn.setLayoutManager(new LinearLayoutManager(getContext()));
        recycleFirstLearn.setAdapter(indexMultipleAdapter);
        initBanner();
        // Reuses tv_bar's existing layout params and sets only their height, to the status bar
        // height.
        ViewGroup.LayoutParams layoutParams = tvBar.getLayoutParams();
        layoutParams.height = BarUtils.getStatusBarHeight();
        tvBar.setLayoutParams(layoutParams);
        appBarlayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // AppBarLayout reports an offset of 0 when fully expanded and negative values as
                // it collapses. For example, 0 enables swipe refresh and -120 disables it, so a
                // pull only refreshes when the bar is fully open.
                if (i >= 0) {
                    swipeRefreshLayout.setEnabled(true);
                } else {
                    swipeRefreshLayout.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        mPresenter.getBasedata(1);
    }

    @Override
    public void refreshFunction() {
        // Refresh goes through the lazy-load path, so it sends the same getBasedata(1) request
        // again.
        onLazyLoad();
    }

    private void initBanner() {
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Banner entries arrive as paths; each one is prefixed with a fixed base URL
                // before GlideUtils loads it into the slot.
                GlideUtils.loadImage(getActivity(), "https://app.example/" + path, imageView, R.mipmap.zhanweitu);
            }
        });
        // Auto-advance delay in milliseconds: 2000 is two seconds per image.
        banner.setDelayTime(2000);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                List<FirstLessonBean.BannerBean> bannerBeans = firstLessonBean.getBanner();

                // Opens BannerActivity only when the entry at the clicked position exists and has
                // a non-empty url. Position indexes firstLessonBean's banner list, so that list
                // must follow the order of the images passed to setBanner.
                if (bannerBeans != null && bannerBeans.get(position) != null && !TextUtils.isEmpty(bannerBeans.get(position).getUrl()))
                    BannerActivity.start(getActivity(), bannerBeans.get(position).getTitle(), bannerBeans.get(position).getUrl());
            }
        });
    }

    @Override
    public void showBaseData(List<IndexBean> data) {
        indexMultipleAdapter.setData(data);
    }

    @Override
    public void setBanner(List<String> banner) {
        // setImages replaces the image list, and start() must follow it so the carousel shows the
        // new images.
        this.banner.setImages(banner);
        this.banner.start();
    }

    @Override
    public void setFirstLessonBean(FirstLessonBean firstLessonBean) {
        this.firstLessonBean = firstLessonBean;
    }

    @Override
    public void setupAcitivtyComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int setLayout() {
        return R.layout.fragment_frist_learn;
    }

    @OnClick({R.id.tv_try_blank, R.id.tv_try_read, R.id.tv_try_math, R.id.tv_try_composition, R.id.tv_course_requirements, R.id.tv_class_way})
    public void onViewClicked(View view) {
        // Replacing a null bean with an empty one lets the switch call getters before any data has
        // arrived.
        firstLessonBean = firstLessonBean == null ? new FirstLessonBean() : firstLessonBean;
        switch (view.getId()) {
            case R.id.tv_try_blank:
                // Each trial button checks login first; a logged-out user gets the login dialog
                // instead of the player.
                if (!Account.isLogin()) {
                    toLogin();
                } else
                    goLgwPlayActivity(firstLessonBean.getAuditionCourse().getBlank());
                break;
            case R.id.tv_try_read:
                if (!Account.isLogin()) {
                    toLogin();
                } else
                    goLgwPlayActivity(firstLessonBean.getAuditionCourse().getRead());
                break;
            case R.id.tv_try_math:
                if (!Account.isLogin()) {
                    toLogin();
                } else
                    goLgwPlayActivity(firstLessonBean.getAuditionCourse().getQuant());
                break;
            case R.id.tv_try_composition:
                if (!Account.isLogin()) {
                    toLogin();
                } else
                    goLgwPlayActivity(firstLessonBean.getAuditionCourse().getComposition());
                break;
            case R.id.tv_course_requirements:
                // These two buttons only show the stay_tuned toast and never open a screen.
                ToastUtils.showShort(R.string.stay_tuned);
                break;
            case R.id.tv_class_way:
                ToastUtils.showShort(R.string.stay_tuned);
                break;
        }
    }

    /**
     * All four trial buttons route through here, so each audition getter must return a BlankBean.
     */
    private void goLgwPlayActivity(FirstLessonBean.AuditionCourseBean.BlankBean courseBean) {
        CourseLgwVodPlayActivity.show(getContext(), courseBean);
    }

    private void toLogin() {
        // Both setConfirmListener overloads return the dialog, which lets the calls chain. Confirm
        // opens LoginRewardActivity; the cancel callback is empty, so cancelling starts nothing
        // here.
        new LoginDialog()
                .setConfirmListener(new LoginDialog.ConfirmListener() {
                    @Override
                    public void confirm() {
                        ActivityUtils.startActivity(new Intent(
                                getContext(), LoginRewardActivity.class)
                        );
                    }
                })
                .setConfirmListener(new LoginDialog.CancleListener() {
                    @Override
                    public void cancle() {

                    }
                })
                .showDialog(getActivity().getSupportFragmentManager());
    }
}
