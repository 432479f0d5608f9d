package com.rentarex.www.gre.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.course.CourseActBean;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.adapter.CourseActAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 更多课程: 专业课程页的课程列表, 打开时滚到 position
 */
public class OnlineLessonActivity extends BaseActivity {
    private static final String KEY_DATA = "data";
    private static final String KEY_POSITION = "position";

    public static void start(Context context, List<CourseActBean> data, int position) {
        Intent intent = new Intent(context, OnlineLessonActivity.class);
        intent.putExtra(KEY_DATA, (Serializable) new ArrayList<>(data));
        intent.putExtra(KEY_POSITION, position);
        context.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_online_lesson;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    @SuppressWarnings("unchecked")
    public void init() {
        setTopLeftButton();
        setTv_title("专业课程");
        RecyclerView recycler = findViewById(R.id.recycler);
        CourseActAdapter adapter = new CourseActAdapter(this);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) ->
                CourseDetailActivity.start(this, adapter.getItem(position).getId()));
        List<CourseActBean> data = (List<CourseActBean>) getIntent().getSerializableExtra(KEY_DATA);
        adapter.replaceData(data == null ? new ArrayList<>() : data);
        recycler.scrollToPosition(getIntent().getIntExtra(KEY_POSITION, 0));
    }
}
