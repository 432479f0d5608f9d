/*
 * Wraps the three video-service calls as static methods that return RxJava observables. Each
 * method gets an interface proxy built on the shared Retrofit instance, runs the request on the io
 * scheduler and delivers results on the Android main thread, so subscribers can update views
 * directly.
 */
package com.privetix.video.api;

import com.privetix.video.bean.VideoFrameData;
import com.privetix.video.bean.VideoPathData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class LGWHttp {
    private LGWHttp() {
    }

    /**
     * Builds a new proxy on every call, while the Retrofit instance behind it is shared.
     */
    private static LGWVideoApi getRestApi() {
        return VideoRetrofitProvider.getInstance().create(LGWVideoApi.class);
    }

    public static Observable<VideoBaseResult<VideoPathData>> getLiveRecordPath(String word, int uid) {
        return getRestApi().getLiveRecordPath(word, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<VideoFrameData> getVideoFrameImageArr(String word) {
        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("word", word);
        // The preview size is fixed at 960 by 720 and sent as form fields beside the word.
        mapParams.put("width", 960);
        mapParams.put("height", 720);
        return getRestApi().getVideoPreviewImageArr(mapParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<Void> uploadVideoPlayLog(String playId) {
        return getRestApi().uploadVideoPlayLog(playId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
