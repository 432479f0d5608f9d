/*
 * Plays recorded course videos from a list. The first source token arrives as an intent extra and
 * starts at once. Tapping a row in the list below switches the player to that row's token, shows
 * the row's name as the title and highlights the row. init runs in a set order: keep the screen
 * on, read the extras, create the views and the LGVideoPlayHelper, fill the list, then start
 * playback. Pause and destroy pass on to the helper and rely on initView having created it.
 */
package com.rentarex.www.gre.ui.activity.mycourse;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.video.R;
import com.privetix.video.vod.LGVideoPlayHelper;
import com.privetix.video.vod.LGVideoView;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.bean.responsebean.MyCourseOrderBean;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.adapter.RecordedVideoAdapter;

import java.io.Serializable;
import java.util.List;

public class LgwVodPlayActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private RecordedVideoAdapter mAdapter;
    private LGVideoView ijkVideoView;
    private LGVideoPlayHelper lgVideoPlayHelper;
    private String sdk;
    /**
     * Entries shown in the list; each one carries an sdk token, a name and a check flag.
     */
    private List<MyCourseOrderBean.VideoBean.DataBean> videoBean;

    public static void show(Context context, String sdkToken, List<MyCourseOrderBean.VideoBean.DataBean> data) {
        Intent intent = new Intent(context, LgwVodPlayActivity.class);
        intent.putExtra("USER_ROOM", sdkToken);
        // The list is cast to Serializable, so it must be a serializable List such as ArrayList,
        // or the cast throws ClassCastException.
        intent.putExtra("USER_VIDEO", (Serializable) data);
        context.startActivity(intent);
    }

    @Override
    protected boolean showToolBar() {
        return false;
    }

    @Override
    public int setLayout() {
        return com.rentarex.www.gre.R.layout.activity_vod_play;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {


    }

    @Override
    public void init() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);  //  保持屏幕的打开
        sdk = getIntent().getStringExtra("USER_ROOM");
        videoBean = (List<MyCourseOrderBean.VideoBean.DataBean>) getIntent().getSerializableExtra("USER_VIDEO");
        initView();
        initChat();
        // This runs after initView, which creates the helper that startPlay uses.
        startPlay(sdk);

    }


    //初始化视频列表
    private void initChat() {
        mAdapter = new RecordedVideoAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(videoBean);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyCourseOrderBean.VideoBean.DataBean item = (MyCourseOrderBean.VideoBean.DataBean) adapter.getData().get(position);
                startPlay(item.getSdk());
                tv_title.setText(item.getName());
                // Each row's flag is then rewritten so that only the tapped row stays checked;
                // with three rows and position 1, the flags become false, true, false.
                mAdapter.getData().get(position).setIscheck(true); //  改变模型中已经选中的选项
                //  取消其他选中的变色
                for (int i = 0; i < adapter.getData().size(); i++) {
                    MyCourseOrderBean.VideoBean.DataBean dataBean = mAdapter.getItem(i);

                    if (i == position) {
                        dataBean.setIscheck(true);
                    } else {
                        dataBean.setIscheck(false);
                    }

                }
                // Redraws every row, so the old highlight goes away at the same time as the new
                // one appears.
                adapter.notifyDataSetChanged();

            }
        });
    }


    private void initView() {
        // This id comes from the video library's R class, while the player view and the layout use
        // the app's own R.
        recyclerView = findViewById(R.id.recyclerView);
        ijkVideoView = findViewById(com.rentarex.www.gre.R.id.ijkVideoView);


        // The helper is null on the first call, so one helper is created per activity instance.
        if (lgVideoPlayHelper == null) {
            lgVideoPlayHelper = new LGVideoPlayHelper(ijkVideoView, this);
        }


    }

    private void startPlay(String sdk) {

        lgVideoPlayHelper.setDataSource(sdk, Account.getUid());
    }


    @Override
    protected void onPause() {
        super.onPause();
        lgVideoPlayHelper.onPlayPause();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        lgVideoPlayHelper.onPlayRelease();
    }


}
