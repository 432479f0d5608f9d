// Stand-in for GSYVideoPlayer's state listener (com.shuyu.gsyvideoplayer.listener.GSYStateUiListener).
package com.shuyu.gsyvideoplayer.listener;

public interface GSYStateUiListener {
    void onStateChanged(int state);
}
