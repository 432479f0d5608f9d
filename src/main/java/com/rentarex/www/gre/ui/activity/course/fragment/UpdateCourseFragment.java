/*
 * Shows a course page made of a banner, four trial-listening shortcuts and a course list that can
 * be pulled to refresh or scrolled to load more. The first lazy load and each pull-to-refresh set
 * page back to 1 and ask the presenter for data; the presenter answers through setBanner and
 * setFirstLessonBean. setFirstLessonBean reads the shared page field to decide whether a response
 * replaces the list or extends it, so it relies on page still holding the number of the request
 * that produced that response. The trial shortcuts open the audition list only for a logged-in
 * account and otherwise show a login dialog.
 */
package com.rentarex.www.gre.ui.activity.course.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.FirstLessonBean;
import com.rentarex.www.gre.bean.responsebean.IndexBean;
import com.rentarex.www.gre.bean.responsebean.course.CourseActBean;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.dragger.component.DaggerFirstLearnComponent;
import com.rentarex.www.gre.dragger.module.FirstLearnModule;
import com.rentarex.www.gre.mvp.helper.BannerClickHelp;
import com.rentarex.www.gre.mvp.presenter.FirstlearnPresenter;
import com.rentarex.www.gre.mvp.presenter.contact.FirstLearnContact;
import com.rentarex.www.gre.ui.BaseFragment;
import com.rentarex.www.gre.ui.activity.CourseDetailActivity;
import com.rentarex.www.gre.ui.activity.LoginRewardActivity;
import com.rentarex.www.gre.ui.activity.OnlineLessonActivity;
import com.rentarex.www.gre.ui.activity.course.AuditionListActivity;
import com.rentarex.www.gre.ui.adapter.CourseActAdapter;
import com.rentarex.www.gre.ui.dialog.LoginDialog;
import com.rentarex.www.gre.ui.helper.BannerHelper;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view side of the first-learn contract, and its presenter comes from the Dagger
 * component built in setupAcitivtyComponent.
 */
public class UpdateCourseFragment extends BaseFragment<FirstlearnPresenter> implements FirstLearnContact.FirstLearnview {


    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;

    private CourseActAdapter courseAdapter;
    private List<FirstLessonBean.BannerBean> banners;
    /**
     * Holds the latest response, including load-more pages, and banner clicks read their target
     * from it.
     */
    FirstLessonBean firstLessonBean;
    /**
     * Holds the 1-based page of the last request: refreshData resets it and loadMoreData
     * increments it.
     */
    private int page = 1;

    /////////////////////////////////////////////////////////////////////////////
//          banner
    /////////////////////////////////////////////////////////////////////////////
    private void initBanner(List<String> data) {
        // The click position indexes the banner entries of the latest response, not the image
        // strings passed in, and the lookup runs at click time so it reflects whatever response
        // arrived last.
        new BannerHelper(banner, data, position -> {
            if (firstLessonBean == null) {
                return;
            }
            List<FirstLessonBean.BannerBean> banners = firstLessonBean.getBanner();
            if (banners == null || banners.get(position) == null || TextUtils.isEmpty(banners.get(position).getContent())) {
                return;
            }
            BannerClickHelp.jump(getActivity(),banners.get(position).getType(),banners.get(position).getContent());
        });
    }


    @OnClick({R.id.tv_try_read,
            R.id.tv_try_math,
            R.id.tv_try_composition,
            R.id.tv_try_blank,
            R.id.tvMore})
    public void onViewClicked(View view) {
        // Before any response arrives, this leaves an empty bean in place, so a later banner click
        // reaches the null banner-list check instead of the null-bean check.
        if (firstLessonBean == null) {
            firstLessonBean = new FirstLessonBean();
        }
        // Each trial shortcut maps to an audition list type: blank 1, read 2, math 3 and
        // composition 4, and a logged-out user gets the login dialog instead.
        switch (view.getId()) {
            case R.id.tv_try_blank:
                if (!Account.isLogin()) {
                    //登录
                    toLogin();
                } else {
                    //填词模拟试听
                    AuditionListActivity.show(1,getContext());
                }
                break;
            case R.id.tv_try_composition:

                if (!Account.isLogin()) {
                    //登录
                    toLogin();
                } else {
                    //作文模拟试听
                    AuditionListActivity.show(4,getContext());
                }
                break;
            case R.id.tv_try_math:
                if (!Account.isLogin()) {
                    //登录
                    toLogin();
                } else {
                    //数学模拟试听
                    AuditionListActivity.show(3,getContext());
                }
                break;
            case R.id.tv_try_read:
                if (!Account.isLogin()) {
                    //登录
                    toLogin();
                } else {
                    //阅读模拟试听
                    AuditionListActivity.show(2,getContext());
                }
                break;
            case R.id.tvMore:
                // The button does nothing until at least one course is loaded; otherwise it passes
                // every loaded course with a start index of 0.
                if (courseAdapter == null || courseAdapter.getData().size()==0) {
                    return;
                }

                List<CourseActBean> data = courseAdapter.getData();
                OnlineLessonActivity.start(getActivity(),data,0);
        }
    }

    private void refreshData() {
        // Starting over at page 1 makes the response replace the list in setFirstLessonBean.
        page = 1;
        mPresenter.getBasedata(page);
    }

    private void loadMoreData() {
        // For example, a refresh sends page 1, two load-mores then send 2 and 3, and the next
        // refresh goes back to 1.
        page++;
        mPresenter.getBasedata(page);
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_course_act_update;
    }
    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // The first time the fragment loads lazily, it fetches page 1 the same way a
        // pull-to-refresh does.
        refreshData();
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // The module receives this fragment as the view, and injection supplies the presenter that
        // refreshData and loadMoreData call.
        DaggerFirstLearnComponent
                .builder()

                .appComponent(appComponent)

                .firstLearnModule(new FirstLearnModule(this))

                .build()

                .inject(this);
    }

    @OnClick(R.id.tvMore)
    void onClick() {
    }

    @OnClick(R.id.tvMore)
    public void onViewClicked() {
    }


    @Override
    public void init() {
        // The header drives refreshData and the footer drives loadMoreData through the listeners
        // set below.
        swipeLayout.setRefreshHeader(new MaterialHeader(getContext()));
        swipeLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        courseAdapter = new CourseActAdapter(getActivity());
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(courseAdapter);
        courseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CourseActBean item = courseAdapter.getItem(position);
                // The tapped course's id is all the detail screen receives.
                CourseDetailActivity.start(getActivity(), item.getId());
            }
        });
        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshData();
            }
        });
        swipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadMoreData();
            }
        });



    }

    ///////////////////////////////////////////////////////////////////////
//      数据加载完成
///////////////////////////////////////////////////////////////////////
    @Override
    public void showBaseData(List<IndexBean> data) {

    }

    @Override
    public void setBanner(List<String> data) {
        // Each call builds a new banner helper over the given image list, with the click handler
        // defined in initBanner.
        initBanner(data);
    }

    @Override
    public void setFirstLessonBean(FirstLessonBean data) {
        this.firstLessonBean = data;
        // On page 1 the refresh spinner stops and the list is replaced, with null courses becoming
        // an empty list, so an empty first page clears old items.
        if (page == 1) {
            swipeLayout.finishRefresh();
            courseAdapter.replaceData(data.getCourses() != null ? data.getCourses() : new ArrayList<CourseActBean>());
        } else {
            // On later pages the load-more footer stops first; an empty or null page marks no more
            // data and leaves the list unchanged, while a non-empty page is appended.
            swipeLayout.finishLoadMore();
            if (data.getCourses() == null || data.getCourses().size() == 0) {
                swipeLayout.setNoMoreData(true);
            } else {
                courseAdapter.addData(data.getCourses());
            }
        }
    }

    /**
     * 弹出登录提示框
     */
    private void toLogin() {
        // Confirming opens the login reward screen, and the dialog is shown through the host
        // activity's fragment manager.
        new LoginDialog()
                .setConfirmListener(new LoginDialog.ConfirmListener() {
                    @Override
                    public void confirm() {
                        ActivityUtils.startActivity(new Intent(getContext(), LoginRewardActivity.class));
                    }
                })
                .setConfirmListener(new LoginDialog.CancleListener() {
                    @Override
                    public void cancle() {
                    }
                }).showDialog(getActivity().getSupportFragmentManager());
    }

}
