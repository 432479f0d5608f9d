package com.rentarex.www.gre.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.responsebean.MyCourseOrderBean;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.tencentlive.data.VideoPathData;
import com.rentarex.www.gre.tencentlive.vod.LgwVodPlayActivity;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.adapter.RecordedVideoAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 录播回放: 已购课程的视频列表, 点一节取到播放地址后开始播放
 */
public class RecordedVideoActivity extends BaseActivity {
    private static final String KEY_VIDEO = "USER_VIDEO";

    public static void start(Context context, List<MyCourseOrderBean.VideoBean> video) {
        Intent intent = new Intent(context, RecordedVideoActivity.class);
        intent.putExtra(KEY_VIDEO, (Serializable) video);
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
        setTv_title("录播回放");
        List<MyCourseOrderBean.VideoBean> video = (List<MyCourseOrderBean.VideoBean>) getIntent().getSerializableExtra(KEY_VIDEO);
        final List<MyCourseOrderBean.VideoBean.DataBean> lessons = new ArrayList<>();
        if (video != null) {
            for (MyCourseOrderBean.VideoBean bean : video) {
                if (bean.getData() != null) lessons.addAll(bean.getData());
            }
        }
        RecyclerView recycler = findViewById(R.id.recycler);
        RecordedVideoAdapter adapter = new RecordedVideoAdapter(this);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        adapter.setNewData(lessons);
        adapter.setOnItemClickListener((a, view, position) -> {
            for (int i = 0; i < lessons.size(); i++) {
                lessons.get(i).setIscheck(i == position);
            }
            play(lessons.get(position).getSdk(), lessons);
        });
    }

    private void play(String sdk, final List<MyCourseOrderBean.VideoBean.DataBean> lessons) {
        HttpUtils.getRestApi().getLiveRecordPath(sdk, Account.getUid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressDialogSubcriber<BaseBean<VideoPathData>>(this) {
                    @Override
                    public void onNext(BaseBean<VideoPathData> result) {
                        if (result.getData() == null) return;
                        LgwVodPlayActivity.show(RecordedVideoActivity.this, result.getData().getVideo(), result.getData().getPlayLogId(), lessons);
                    }
                });
    }
}
