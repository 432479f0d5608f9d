// Stand-in for the TRTC SDK room listener (com.tencent.trtc.TRTCCloudListener).
package com.tencent.trtc;

public abstract class TRTCCloudListener {
    /** result > 0: milliseconds it took to enter; < 0: error code. */
    public void onEnterRoom(long result) {
    }

    public void onExitRoom(int reason) {
    }

    public void onUserVideoAvailable(String userId, boolean available) {
    }

    public void onUserAudioAvailable(String userId, boolean available) {
    }
}
