package com.rentarex.www.gre.util.audio;

import com.blankj.utilcode.util.Utils;
import com.danikula.videocache.HttpProxyCacheServer;

/**
 * 音频边播边缓存，缓存在 lgw/audio 目录
 */
public class HttpProxyCacheUtil {

    private static HttpProxyCacheServer audioProxy;

    public static synchronized HttpProxyCacheServer getAudioProxy() {
        if (audioProxy == null) {
            audioProxy = new HttpProxyCacheServer.Builder(Utils.getApp())
                    .cacheDirectory(CachesUtil.getMediaCacheFile(CachesUtil.AUDIO))
                    .fileNameGenerator(new Md5FileNameGenerator())
                    .build();
        }
        return audioProxy;
    }
}
