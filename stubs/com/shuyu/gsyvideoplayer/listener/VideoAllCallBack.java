// Stand-in for GSYVideoPlayer's playback callback (com.shuyu.gsyvideoplayer.listener.VideoAllCallBack).
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onStartPrepared(String url, Object... objects);

    void onPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    void onPlayError(String url, Object... objects);

    void onClickStartError(String url, Object... objects);
}
