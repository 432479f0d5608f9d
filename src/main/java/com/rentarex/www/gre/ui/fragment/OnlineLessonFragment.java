/*
 * Shows the courses for one key in a refreshable list and opens a course's detail screen on tap.
 * newInstance stores the key in the arguments, and init reads it back and wires the list and
 * adapter. Both the lazy first load and a refresh ask the injected presenter for courses by that
 * key. The answer arrives in showCourse, which replaces the adapter's items.
 * setupAcitivtyComponent supplies the presenter, so it must run before any load.
 */
package com.rentarex.www.gre.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.CourseBean;
import com.rentarex.www.gre.bean.responsebean.SinglePraticeBean;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.dragger.component.DaggerSinglePraticeComponent;
import com.rentarex.www.gre.dragger.module.SinglePraticeModule;
import com.rentarex.www.gre.mvp.presenter.SinglePraticePresenter;
import com.rentarex.www.gre.mvp.presenter.contact.SinglePraticeContact;
import com.rentarex.www.gre.ui.BaseFragment;
import com.rentarex.www.gre.ui.activity.CourseDetailActivity;
import com.rentarex.www.gre.ui.adapter.CourseAdapter;

import java.util.List;

public class OnlineLessonFragment extends BaseFragment<SinglePraticePresenter> implements SinglePraticeContact.SinglePraticeview {
    @BindView(R.id.recycle_single)
    RecyclerView recycleSingle;
    /**
     * Course key taken from the STRINGTYPE argument in init; it stays null until then.
     */
    String id;
    CourseAdapter courseAdapter;


    public static OnlineLessonFragment newInstance(String key) {
        OnlineLessonFragment fragment = new OnlineLessonFragment();
        Bundle bundle = new Bundle();
        bundle.putString("STRINGTYPE", key);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_single_pratice;
    }

    @Override
    public void init() {
        // getArguments is null when the fragment was not created through newInstance, and this
        // line would then throw.
        id = getArguments().getString("STRINGTYPE");
        recycleSingle.setLayoutManager(new LinearLayoutManager(getActivity()));
        courseAdapter = new CourseAdapter(getActivity());
        recycleSingle.setAdapter(courseAdapter);
        courseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast assumes every item is a CourseContentBean, which holds because only
                // showCourse fills this adapter.
                CourseBean.CourseContentBean bean= (CourseBean.CourseContentBean) adapter.getData().get(position);
                CourseDetailActivity.start(getActivity(),bean.getId());
            }
        });
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // Relies on init having set id already; refreshFunction sends the same request.
        mPresenter.getCourse(id);
    }

    @Override
    public boolean useRefresh() {
        return true;
    }

    @Override
    public void refreshFunction() {
        mPresenter.getCourse(id);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Builds a component around this view and injects the fragment, which is what sets
        // mPresenter.
        DaggerSinglePraticeComponent.builder().appComponent(appComponent)
                .singlePraticeModule(new SinglePraticeModule(this))
                .build().inject(this);
    }

    @Override
    public void showData(List<SinglePraticeBean> singlePraticeBeans) {

    }

    @Override
    public void showCourse(List<CourseBean.CourseContentBean> beans) {
        // Replaces the items instead of appending, so after a refresh only the latest result is
        // listed.
        courseAdapter.setNewData(beans);

    }
}
