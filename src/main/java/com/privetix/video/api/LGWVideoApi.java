/*
 * Declares three form-encoded POST endpoints, resolved against the base URL of the Retrofit
 * instance; Retrofit turns each call through a proxy into an observable request.
 */
package com.privetix.video.api;

import com.privetix.video.bean.VideoFrameData;
import com.privetix.video.bean.VideoPathData;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LGWVideoApi {

    /**
     * Each map entry becomes one form field, so the caller chooses the parameter names.
     */
    @FormUrlEncoded
    @POST("cn/api/get-video-image-arr")
    Observable<VideoFrameData> getVideoPreviewImageArr(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/play/video")
    Observable<VideoBaseResult<VideoPathData>> getLiveRecordPath(@Field("word") String word, @Field("uid") int uid);

    @FormUrlEncoded
    @POST("api/play/play-log")
    Observable<Void> uploadVideoPlayLog(@Field("playLogId") String playLogId);
}
