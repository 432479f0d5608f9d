// Stand-in for GSYVideoPlayer's manager (com.shuyu.gsyvideoplayer.GSYVideoManager): leaving full screen.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {
    /** true if a full-screen player was showing and has been closed. */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null) {
            return false;
        }
        View full = activity.findViewById(android.R.id.content).findViewWithTag(GSYBaseVideoPlayer.FULLSCREEN_TAG);
        if (!(full instanceof GSYBaseVideoPlayer)) {
            return false;
        }
        ((GSYBaseVideoPlayer) full).onBackFullscreen();
        return true;
    }
}
