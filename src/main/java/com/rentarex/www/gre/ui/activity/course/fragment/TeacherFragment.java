/*
 * Shows a list of teachers under a banner carousel, both filled from one course-teacher request.
 * init sets up the adapter, the row and child click handlers and pull-to-refresh. onLazyLoad
 * starts the first request, and later requests come only from swipe refresh. Each response is kept
 * in firstLessonBean: its teacher list goes to the adapter and its banner entries become image
 * URLs. Banner clicks look up the stored bean by position.
 */
package com.rentarex.www.gre.ui.activity.course.fragment;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.FirstLessonBean;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ErrorHandlerSubscriber;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.mvp.helper.BannerClickHelp;
import com.rentarex.www.gre.ui.BaseFragment;
import com.rentarex.www.gre.ui.activity.OnlineActivity;
import com.rentarex.www.gre.ui.activity.TeacherDetailActivity;
import com.rentarex.www.gre.ui.adapter.TeacherAdapter;
import com.rentarex.www.gre.ui.helper.BannerHelper;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class TeacherFragment extends BaseFragment {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.banner)
    Banner banner;
    private TeacherAdapter teacherAdapter;

    FirstLessonBean firstLessonBean;

    @Override
    public int setLayout() {
        return R.layout.fragment_course_act_teacher;
    }

    /**
     * Guards onLazyLoad so that repeated lazy-load callbacks start only one request; after that,
     * data is reloaded only by pulling to refresh.
     */
    private boolean isFirst = true;

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        if (isFirst) {
            getData();
            isFirst = false;
        }
    }

    private void getData() {
        // The spinner is switched on before each request, and both onComplete and onError switch
        // it off so it never stays spinning.
        swipeLayout.setRefreshing(true);
        HttpUtils.getRestApi().getCourseTeacher()
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ErrorHandlerSubscriber<FirstLessonBean>(getContext()) {
                    @Override
                    public void onNext(FirstLessonBean firstLessonBean) {
                        init(firstLessonBean);
                    }

                    @Override
                    public void onComplete() {
                        swipeLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        swipeLayout.setRefreshing(false);
                        // The spinner is cleared first, then the error goes on to the base
                        // subscriber's own handling.
                        super.onError(e);
                    }
                });
    }

    private void init(FirstLessonBean firstLessonBean) {
        // Kept so the banner click listener can map a clicked position back to its BannerBean;
        // each refresh replaces it.
        this.firstLessonBean = firstLessonBean;
        dealTeacher(firstLessonBean.getTeacher());
        dealBanner(firstLessonBean.getBanner());
    }

    private void dealBanner(List<FirstLessonBean.BannerBean> banner) {
        List<String> urls = new ArrayList<>();

        for (FirstLessonBean.BannerBean bannerBean : banner) {
            // Each image path gets the fixed host as a prefix, one URL per entry in list order, so
            // carousel position i matches getBanner().get(i) in the click handler.
            urls.add("https://gre.example/" + bannerBean.getImage());
        }
        initBanner(urls);
    }


    private void initBanner(List<String> urls) {
        new BannerHelper(banner, urls,
                position -> {
                    // Nothing happens until a response has arrived; entries whose content is empty
                    // also ignore clicks, since there is nowhere to jump.
                    if (firstLessonBean == null) return;
                    List<FirstLessonBean.BannerBean> bannerBeans = firstLessonBean.getBanner();
                    if (bannerBeans != null && bannerBeans.get(position) != null && !TextUtils.isEmpty(bannerBeans.get(position).getContent())) {
                        BannerClickHelp.jump(getActivity(), bannerBeans.get(position).getType(), bannerBeans.get(position).getContent());
                    }
                });
    }

    private void dealTeacher(List<FirstLessonBean.TeacherBean> teacher) {
        // The adapter is given the response's teacher list in the same order, so the click
        // handlers' position indexes into it.
        teacherAdapter.replaceData(teacher);
    }

    @Override
    public void init() {

        teacherAdapter = new TeacherAdapter(getActivity());

        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(teacherAdapter);
        // A click on any child view of any row opens OnlineActivity, whatever the position; a
        // click on the row itself opens that teacher's detail page by id.
        teacherAdapter.setOnItemChildClickListener(((adapter, view, position) -> {
            OnlineActivity.start(getActivity());
        }));

        teacherAdapter.setOnItemClickListener(((adapter, view, position) -> {
            FirstLessonBean.TeacherBean teacherBean = teacherAdapter.getItem(position);
            TeacherDetailActivity.start(getActivity(), teacherBean.getId());
        }));

        swipeLayout.setOnRefreshListener(() -> {
            getData();
        });

    }

    @Override
    public void setupAcitivtyComponent(AppComponent component) {
    }

}
