/*
 * Configures a video view once on construction and then forwards playback commands to it. The
 * constructor stores the view and activity and runs init, which sets the button images, selects
 * the Exo player engine and wires the back, fullscreen and return-from-fullscreen handlers.
 * Callers then set a listener and a data source and drive pause, seek and release.
 */
package com.privetix.video.vod;

import android.app.Activity;
import android.view.View;

import com.privetix.video.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.Arrays;
import java.util.List;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public class LGVideoPlayHelper {
    private final String TAG = "VideoPlayHelper";
    private LGVideoView ijkVideoView;
    public Activity activity;

    public LGVideoPlayHelper(LGVideoView view, Activity activity){
        ijkVideoView = view;
        this.activity = activity;
        init();
    }

    public void setLgwPlayListener(LGPlayListener lgwPlayListener){
        if(ijkVideoView != null) ijkVideoView.setmLgwPlayChatListener(lgwPlayListener);
    }

    /**
     * Returns early on a null view, leaving no handlers set; the activity must already be assigned
     * because the click handlers read it.
     */
    private void init(){
        LGVideoView videoPlayer = null;
        if(ijkVideoView == null) return;
        videoPlayer = ijkVideoView;
        videoPlayer.setEnlargeImageRes(R.drawable.ic_icon_video_full_screen);
        videoPlayer.setShrinkImageRes(R.drawable.ic_icon_video_small_screen);
        // The player factory setting is static, so it applies to every player created afterwards
        // in the process, not only this view.
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);//exo模式
        videoPlayer.setShowFullAnimation(true);//设置全屏动画
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
            }
        });
        final OrientationUtils orientationUtils = new OrientationUtils(activity, videoPlayer);
        // Orientation handling starts disabled; only the fullscreen and return handlers below
        // change it, through resolveByClick and backToProtVideo.
        orientationUtils.setEnable(false);
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
                ijkVideoView.startWindowFullscreen(activity, false, true);
            }
        });
        videoPlayer.setBackFromFullScreenListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.backToProtVideo();
                GSYVideoManager.backFromWindowFull(activity);
            }
        });
    }

    public void setDataSource(List<String> videoPlayUrl, int index, int position){
        ijkVideoView.setInitData(videoPlayUrl, index, position);
    }

    public void setDataSource(String videoPlayUrl, int position){
        // Wraps the single address in a one-element list and plays it as index 0.
        ijkVideoView.setInitData(Arrays.asList(videoPlayUrl), 0, position);
    }

    public void showVideoTitle(boolean showVideoTitle){
        ijkVideoView.showVideoTitle(showVideoTitle);
    }

    public void onPlayPause(){
        if(ijkVideoView == null) return;
        ijkVideoView.onVideoPause();
    }

    public void onPlayRelease(){
        if(ijkVideoView == null) return;
        ijkVideoView.release();
    }

    public void seekTo(long start){
        if(ijkVideoView == null) return;
        ijkVideoView.seekTo(start);
    }

    /**
     * Does the same as onPlayPause.
     */
    public void onPlayVideoPause(){
        if(ijkVideoView == null) return;
        ijkVideoView.onVideoPause();
    }
}
