/*
 * Callback for playback progress and for lists of chat messages delivered during playback.
 */
package com.privetix.video.vod;

import com.privetix.video.bean.VideoChatData;

import java.util.List;

public interface LGPlayListener {
    void onProgress(int progress);

    void onPlayChatMessage(List<VideoChatData> chatList);
}
