/*
 * Declares the Retrofit interface for the live-classroom backend, where each method is one POST to
 * an absolute URL, so the host does not come from the Retrofit base URL. Most endpoints are
 * form-encoded, with each argument sent under its @Field name. commitLiveComment instead posts a
 * caller-built RequestBody as the whole body. Every method returns an RxJava Observable, so no
 * request is sent until something subscribes. Results are parsed into BaseResult or data beans, or
 * returned as raw ResponseBody.
 */
package com.rentarex.www.gre.tencentlive.api;

import com.ixtevia.practice.bean.BaseResult;
import com.rentarex.www.gre.tencentlive.data.CommIdData;
import com.rentarex.www.gre.tencentlive.data.LiveEvaluateBean;
import com.rentarex.www.gre.tencentlive.data.LiveReportData;
import com.rentarex.www.gre.tencentlive.data.LiveUserSig;
import com.rentarex.www.gre.tencentlive.data.VideoPathData;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

interface LiveApi {
    /**
     * The belong field carries the client platform, and LiveHttpUtil.liveSign always fills it with
     * "Android".
     */
    @FormUrlEncoded
    @POST("https://live.service.example/api/live/add-room-user-sign-in")
    Observable<BaseResult> liveSign(
            @Field("roomId") int roomId,
            @Field("uid") String userId,
            @Field("nickname") String username,
            @Field("belong") String belong
    );

    /**
     * The response is handed back as a raw ResponseBody rather than a parsed bean, so callers read
     * it themselves.
     */
    @FormUrlEncoded
    @POST("https://live.service.example/api/live/control-video-audio")
    Observable<ResponseBody> closeAudioOrVideo(
            @Field("roomId") int roomId,
            @Field("action") String action,
            @Field("status") int status,
            @Field("uid") String uid
    );


    /**
     * Both userid and uid are sent, and LiveHttpUtil.addRoom reorders its own arguments into this
     * order.
     */
    @FormUrlEncoded
    @POST("https://live.service.example/api/live/add-room-user")
    Observable<CommIdData> joinClass(
            @Field("roomId") int roomId,
            @Field("nickname") String nickname,
            @Field("userid") String userId,
            @Field("uid") String uid
    );

    @FormUrlEncoded
    @POST("https://live.service.example/api/live/delete-room-user")
    Observable<ResponseBody> deleteClass(
            @Field("roomId") int roomId,
            @Field("uid") String uid,
            @Field("username") String username
    );


    /**
     * LiveHttpUtil.addClassChat always passes 2 as type, so callers cannot choose it.
     */
    @FormUrlEncoded
    @POST("https://live.service.example/api/live/add-room-chat")
    Observable<ResponseBody> addClassChat(
            @Field("content") String content,
            @Field("roomId") int roomId,
            @Field("nickname") String nickName,
            @Field("uid") String uid,
            @Field("type") int type
    );

    @FormUrlEncoded
    @POST("https://live.service.example/api/live/add-answer")
    Observable<BaseResult> commitLiveAnswer(
            @Field("questionId") String questionId,
            @Field("answer") String answer,
            @Field("type") String type,
            @Field("uid") String uid
    );

    @POST("https://live.service.example/api/live/evaluate")
    Observable<BaseResult> commitLiveComment(
            @Body RequestBody bodyRequest);

    /**
     * Sends no fields, so the response does not depend on the user or the room.
     */
    @POST("https://live.service.example/api/live/get-evaluate")
    Observable<BaseResult<LiveEvaluateBean>> getLiveEvaluate();

    /**
     * Unlike most endpoints here, uid is an int. LiveHttpUtil calls this only after an evaluation
     * has been accepted.
     */
    @FormUrlEncoded
    @POST("https://live.service.example/api/live/student-statistics")
    Observable<LiveReportData> getLiveReport(
            @Field("roomId") int roomId,
            @Field("commId") String commId,
            @Field("duration") long duration,
            @Field("uid") int uid
    );


    /**
     * roomId is a String here, while the other room endpoints take an int.
     */
    @FormUrlEncoded
    @POST("https://live.service.example/api/live/join-class")
    Observable<BaseResult<LiveUserSig>> getLiveUserSig(@Field("uid") String uid, @Field("username") String username, @Field("roomId") String roomId);



    /**
     * The second argument is sent under the field name recordId.
     */
    @FormUrlEncoded
    @POST("https://live.service.example/api/live/live-log ")
    Observable<CommIdData> joinLiveLog(@Field("uid") String uid, @Field("recordId") String recordId);

    /**
     * The record id goes out under the field name word, not under a name of its own.
     */
    @FormUrlEncoded
    @POST("https://live.service.example/api/play/video")
    Observable<BaseResult<VideoPathData>> getLiveRecordPath
            (@Field("word") String live_record_id,@Field("uid") int uid);

    /**
     * Only the play-log id is sent, and the declared result type carries no data.
     */
    @FormUrlEncoded
    @POST("https://live.service.example/api/play/play-log")
    Observable<Void> uploadVideoPlayLog(
            @Field("playLogId") String playLogId
    );
}
