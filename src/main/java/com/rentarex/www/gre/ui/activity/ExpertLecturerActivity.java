/*
 * Lists expert lecturers. setupAcitivtyComponent injects the presenter through Dagger with a
 * module built on this activity as its view. init asks the presenter for teachers and sets up the
 * list, and the presenter returns results through showData, which replaces the adapter's data.
 * Tapping an item's cl_teight or tv_name child opens the teacher detail for that item's id.
 */
package com.rentarex.www.gre.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.FirstLessonBean;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.dragger.component.DaggerExperLetureComponent;
import com.rentarex.www.gre.dragger.module.ExperLetureModule;
import com.rentarex.www.gre.mvp.presenter.ExperLeturePresenter;
import com.rentarex.www.gre.mvp.presenter.contact.ExperLetureContact;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.adapter.TeacherAdapter;

import java.util.List;

public class ExpertLecturerActivity extends BaseActivity<ExperLeturePresenter> implements ExperLetureContact.ExperLetureview {


    @BindView(R.id.recycle_single)
    RecyclerView recycleSingle;
    TeacherAdapter teacherAdapter;

    @Override
    public int setLayout() {
        return R.layout.fragment_single_pratice;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // init dereferences mPresenter, so this injection has to have happened before init runs.
        DaggerExperLetureComponent.builder().appComponent(appComponent)
                .experLetureModule(new ExperLetureModule(this)).build().inject(this);
    }

    @Override
    public void init() {
        setTv_title(R.string.expert_lecturer);
        setTopLeftButton();
        mPresenter.getTeacher();
        recycleSingle.setLayoutManager(new LinearLayoutManager(this));
        teacherAdapter = new TeacherAdapter(this);
        recycleSingle.setAdapter(teacherAdapter);
        teacherAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The teacher is read from the adapter's current data at the tapped position. Both
                // child ids lead to the same detail screen, and taps on any other child are
                // ignored.
                FirstLessonBean.TeacherBean teacherBean = (FirstLessonBean.TeacherBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.cl_teight:
                    case R.id.tv_name:
                        TeacherDetailActivity.start(ExpertLecturerActivity.this, teacherBean.getId());
                        break;
                }
            }
        });
    }

    @Override
    public void showData(List<FirstLessonBean.TeacherBean> e) {
        // setNewData replaces the whole list rather than appending to it.
        teacherAdapter.setNewData(e);
    }
}
