package com.rentarex.www.gre.ui.activity.search;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.bean.SearchData;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ErrorHandlerSubscriber;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.activity.CourseDetailActivity;
import com.rentarex.www.gre.ui.activity.TeacherDetailActivity;
import com.rentarex.www.gre.ui.adapter.CourseActAdapter;
import com.rentarex.www.gre.ui.adapter.TeacherAdapter;

import java.util.ArrayList;

/**
 * 课程搜索: 按关键词搜课程和讲师
 */
public class SearchCourseActivity extends BaseActivity {
    private static final String KEY_WORD = "keyword";

    private EditText etSearch;
    private TextView tvEmpty;
    private CourseActAdapter courseAdapter;
    private TeacherAdapter teacherAdapter;

    public static void show(Context context, String keyword) {
        Intent intent = new Intent(context, SearchCourseActivity.class);
        intent.putExtra(KEY_WORD, keyword);
        context.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_search_course;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public void init() {
        setTopLeftButton();
        setTv_title("搜索");
        etSearch = findViewById(R.id.et_search);
        tvEmpty = findViewById(R.id.tv_empty);
        RecyclerView recyclerCourse = findViewById(R.id.recycler_course);
        RecyclerView recyclerTeacher = findViewById(R.id.recycler_teacher);

        courseAdapter = new CourseActAdapter(this);
        recyclerCourse.setLayoutManager(new LinearLayoutManager(this));
        recyclerCourse.setAdapter(courseAdapter);
        courseAdapter.setOnItemClickListener((adapter, view, position) ->
                CourseDetailActivity.start(this, courseAdapter.getItem(position).getId()));

        teacherAdapter = new TeacherAdapter(this);
        recyclerTeacher.setLayoutManager(new LinearLayoutManager(this));
        recyclerTeacher.setAdapter(teacherAdapter);
        teacherAdapter.setOnItemClickListener((adapter, view, position) ->
                TeacherDetailActivity.start(this, teacherAdapter.getItem(position).getId()));

        findViewById(R.id.tvSearch).setOnClickListener(v -> search(etSearch.getText().toString()));
        String keyword = getIntent().getStringExtra(KEY_WORD);
        etSearch.setText(keyword);
        search(keyword);
    }

    private void search(String keyword) {
        if (TextUtils.isEmpty(keyword) || TextUtils.isEmpty(keyword.trim())) {
            return;
        }
        HttpUtils.getRestApi().searchCourse(keyword.trim())
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ErrorHandlerSubscriber<SearchData>(this) {
                    @Override
                    public void onNext(SearchData data) {
                        courseAdapter.replaceData(data.getSixCourse() == null ? new ArrayList<>() : data.getSixCourse());
                        teacherAdapter.replaceData(data.getTeacher() == null ? new ArrayList<>() : data.getTeacher());
                        tvEmpty.setVisibility(courseAdapter.getData().isEmpty() && teacherAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }
}
