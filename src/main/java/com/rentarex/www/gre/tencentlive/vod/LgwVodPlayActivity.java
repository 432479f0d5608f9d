/*
 * Plays recorded course videos, with the course's video list shown beside the player. show packs a
 * play path, a play log id and the video list into the intent. init reads them back, binds the
 * views, fills the list and hands the path to VideoPlayHelper. Tapping a list item fetches that
 * video's play address from the server, sets it up on the player and marks only that item as
 * selected. The player is paused in onPause and stopped and released in onDestroy.
 */
package com.rentarex.www.gre.tencentlive.vod;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.responsebean.MyCourseOrderBean;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.tencentlive.data.VideoPathData;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.adapter.RecordedVideoAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.List;

public class LgwVodPlayActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private RecordedVideoAdapter mAdapter;

    /**
     * The list is cast to Serializable, so the caller must pass a serializable List such as
     * ArrayList or the cast throws ClassCastException.
     */
    public static void show(Context context, String path, String playLogId, List<MyCourseOrderBean.VideoBean.DataBean> videoBean) {
        Intent intent = new Intent(context, LgwVodPlayActivity.class);
        intent.putExtra("USER_ROOM", path);
        intent.putExtra("playLogId", playLogId);
        intent.putExtra("USER_VIDEO", (Serializable) videoBean);
        context.startActivity(intent);
    }

    @Override
    protected boolean showToolBar() {
        return false;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public int setLayout() {
        return R.layout.activity_vod_play;
    }

    private LGWVideoPlayer ijkVideoView;

    private String path;
    private List<MyCourseOrderBean.VideoBean.DataBean> videoBean;
    private String playLogId;

    @Override
    public void init() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//防止锁屏
        path = getIntent().getStringExtra("USER_ROOM");
        // These keys must match the ones written in show; a missing extra yields null.
        videoBean = (List<MyCourseOrderBean.VideoBean.DataBean>) getIntent().getSerializableExtra("USER_VIDEO");
        playLogId = getIntent().getStringExtra("playLogId");
        // initView runs first because initChat and initPlaySetting both use the views it binds.
        initView();
        initChat();
        initPlaySetting();
    }

    private void initChat() {
        mAdapter = new RecordedVideoAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(videoBean);
        // 点击列表项播放对应视频并标记为选中
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item's sdk value is the key for the address request. Its name becomes
                // the title at once, before the request returns.
                MyCourseOrderBean.VideoBean.DataBean bean = ((MyCourseOrderBean.VideoBean.DataBean) adapter.getData().get(position));
                toTencentVodPlay(bean.getSdk());
                tv_title.setText(bean.getName());
                ((MyCourseOrderBean.VideoBean.DataBean) mAdapter.getData().get(position)).setIscheck(true);
                // Clears every other item's flag: tapping position 2 of 4 items leaves only index
                // 2 checked. notifyDataSetChanged then redraws all rows.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    MyCourseOrderBean.VideoBean.DataBean item = mAdapter.getItem(i);
                    if (i == position) {
                        item.setIscheck(true);
                    } else {
                        item.setIscheck(false);
                    }
                }
                adapter.notifyDataSetChanged();


            }
        });
    }

    /**
     * 腾讯云点播
     */
    private void toTencentVodPlay(String key) {
        // The request runs on an io thread and the result is handled on the main thread, where the
        // player view can be changed.
        HttpUtils.getRestApi().getLiveRecordPath(key, Account.getUid())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressDialogSubcriber<BaseBean<VideoPathData>>(this) {
                    @Override
                    public void onNext(BaseBean<VideoPathData> videoPathDataBaseBean) {
                        // The play log id from the response is set before setUp, so the player
                        // carries the id of the newly chosen video.
                        ijkVideoView.setPlayLogId(videoPathDataBaseBean.getData().getPlayLogId());
                        ijkVideoView.setUp(videoPathDataBaseBean.getData().getVideo(), false, videoPathDataBaseBean.getData().getName());

                    }
                });

    }


    private void initView() {
        recyclerView = findViewById(R.id.recyclerView);
        ijkVideoView = (LGWVideoPlayer) findViewById(R.id.ijkVideoView);
    }

    private VideoPlayHelper videoPlayHelper;

    private void initPlaySetting() {
        if (videoPlayHelper == null) {
            videoPlayHelper = VideoPlayHelper.getInstance();
        }

        // Playback starts with the path and play log id from the intent; later list taps replace
        // the source through toTencentVodPlay.
        videoPlayHelper.initPlaySetting(this, ijkVideoView, path, playLogId, "gre录播");
    }

    @Override
    protected void onPause() {
        super.onPause();
        ijkVideoView.onVideoPause();
        ijkVideoView.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is stopped and then released when the activity is destroyed.
        ijkVideoView.stop();
        ijkVideoView.release();
    }
}
