/*
 * Configures a video view for playback and resumes it from a stored position. initPlaySetting
 * switches the global player backend to ExoPlayer and wires the back, fullscreen and
 * back-from-fullscreen buttons, sharing one OrientationUtils between the two fullscreen handlers.
 * A state listener saves the current position to the record store, keyed by user id and play-log
 * id. Before playback starts, the same store is queried and the first saved position becomes the
 * start seek.
 */
package com.rentarex.www.gre.tencentlive.vod;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.bean.RecordVideoData;
import com.rentarex.www.gre.util.dao.RecordVideoUtil;

import java.util.Arrays;
import java.util.List;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

/**
 * @ClassName:VideoPlayHelper
 * @Description: 视频播放器工具类
 */
public class VideoPlayHelper {
    /**
     * Returns a new helper on every call rather than a shared instance; the class holds no fields,
     * so separate instances behave the same.
     */
    public static VideoPlayHelper getInstance(){
        return new VideoPlayHelper();
    }

    /**
     * 初始化播放器
     *
     * @param activity
     * @param ijkVideoView
     * @param url
     * @param playLogId
     * @param title
     */
    public void initPlaySetting(final Activity activity, LGWVideoPlayer ijkVideoView, final String url, final String playLogId, final String title) {
        // PlayerFactory is set statically, so this backend applies to players created afterwards
        // in the process, not only to this view.
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);//EXO模式
        ijkVideoView.setPlayLogId(playLogId);
        ijkVideoView.setShowFullAnimation(true);
        ijkVideoView.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        // The fullscreen and back-from-fullscreen listeners use this one instance, so entering and
        // leaving fullscreen work on the same rotation state.
        final OrientationUtils orientationUtils = new OrientationUtils(activity, ijkVideoView);
        //是否旋转
        orientationUtils.setEnable(false);
        ijkVideoView.setGSYStateUiListener(new GSYStateUiListener() {
            @Override
            public void onStateChanged(int state) {
                //暂停时记录播放进度
                if(state == 5){
                    RecordVideoData recordVideoData = new RecordVideoData();
                    // The uid and position are appended to an empty string to store them as text,
                    // which the restore step later parses back with Long.parseLong.
                    recordVideoData.setUid(Account.getUid() + "");
                    recordVideoData.setVideoId(ijkVideoView.getPlayLogId());
                    recordVideoData.setLastPosition(ijkVideoView.getCurrentPositionWhenPlaying() + "");
                    LogUtils.d("测试",ijkVideoView.getCurrentPositionWhenPlaying() + "");
                    RecordVideoUtil.Companion.getManager().insertRecordVideoPlayProgress(recordVideoData);
                }
            }
        });
        ijkVideoView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();
                //第一个参数是否需要隐藏actionbar，第二个参数是否需要隐藏statusbar
                ijkVideoView.startWindowFullscreen(activity, false, true);
            }
        });

        ijkVideoView.setBackFromFullScreenListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.backToProtVideo();
                ijkVideoView.onBackFullscreen();
            }
        });
        ijkVideoView.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPlayError(String url, Object... objects) {
                super.onPlayError(url, objects);
                Log.e("播放出错", "地址" + url + "\n出错原因" + Arrays.toString(objects));
            }

            @Override
            public void onClickStartError(String url, Object... objects) {
                super.onClickStartError(url, objects);
            }
        });
        // The lookup uses the same uid string and play-log id that the state listener writes, so a
        // saved pause point is found the next time this video opens.
        List<RecordVideoData> datas = RecordVideoUtil.Companion.getManager().getRecordVideoPlayProgress(Account.getUid() + "", playLogId);
        // With no record, the video starts from the beginning; with several records, only the
        // first is used. A non-numeric stored position makes Long.parseLong throw
        // NumberFormatException.
        if(datas.size() > 0){
            LogUtils.d("测试",datas.toString());
            ijkVideoView.setSeekOnStart(Long.parseLong(datas.get(0).getLastPosition()));
        }
        ijkVideoView.setUp(url, true, title);

        // Playback starts only after the seek and all listeners are set, so the saved position and
        // the callbacks apply to this first start.
        ijkVideoView.startPlayLogic();

    }
}
