/*
 * Default player callbacks that only log start, prepared-with-duration and failure-with-path, and
 * leave the other events empty.
 */
package com.rentarex.www.gre.util.audio.helper;

import com.ixtevia.practice.network.LogUtil;

public class DefaultPlayerListener implements OnMediaPlayerHelperListener {
    @Override
    public void onStart() {
        LogUtil.logI(getClass().getSimpleName(),"播放开始了");
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onComplete() {

    }

    /**
     * The duration is logged as passed in.
     */
    @Override
    public void onPrepared(int duration) {
        LogUtil.logI(getClass().getSimpleName(),"播放准备完毕"+duration);
    }

    @Override
    public void onError(String path) {
        LogUtil.logE(getClass().getSimpleName(),"播放失败了"+path);
    }
}
