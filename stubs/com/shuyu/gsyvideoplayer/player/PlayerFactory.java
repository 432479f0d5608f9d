// Stand-in for GSYVideoPlayer's engine choice (com.shuyu.gsyvideoplayer.player.PlayerFactory): nothing is decoded
// here, so the engine chosen makes no difference.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    public static void setPlayManager(Class<?> playManager) {
    }
}
