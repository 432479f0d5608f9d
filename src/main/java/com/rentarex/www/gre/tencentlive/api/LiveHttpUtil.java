/*
 * Wraps LiveApi for callers, building a new LiveApi proxy from RetrofitProvider.getInstance1() on
 * every call and returning an Observable. Most public methods subscribe on the io scheduler and
 * observe on the Android main thread, so requests run off the UI thread and results arrive on it.
 * getLiveUserSig and getLiveEvaluate instead pass through
 * RxHttpReponseCompat.compatNoCodeResult(). commitLiveComment chains two requests: it posts an
 * evaluation as JSON and, only if the server answers with code 1, fetches and emits the student's
 * report.
 */
package com.rentarex.www.gre.tencentlive.api;

import com.ixtevia.practice.bean.BaseResult;
import com.rentarex.www.gre.common.http.RetrofitProvider;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.tencentlive.data.CommIdData;
import com.rentarex.www.gre.tencentlive.data.LiveEvaluateBean;
import com.rentarex.www.gre.tencentlive.data.LiveEvaluateParam;
import com.rentarex.www.gre.tencentlive.data.LiveReportData;
import com.rentarex.www.gre.tencentlive.data.LiveUserSig;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveHttpUtil {
    /**
     * create is called on every request, so no LiveApi instance is cached in this class.
     */
    private static LiveApi getApi(){
        return RetrofitProvider.getInstance1().create(LiveApi.class);
    }
    public static Observable<BaseResult<LiveUserSig>> getLiveUserSig(String uid, String username, String roomId){
        return getApi().getLiveUserSig(uid, username, roomId).compose(RxHttpReponseCompat.compatNoCodeResult());
    }

    /**
     * data becomes roomId, user becomes uid and studentName becomes nickname, and belong is fixed
     * to "Android".
     */
    public static Observable<BaseResult> liveSign(int data, String user, String studentName) {
        return getApi().liveSign(data,user,studentName, "Android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * uid is the first parameter here but the last argument passed to LiveApi.
     */
    public static Observable<ResponseBody> closeAudioOrVideo(String uid, int roomId, String action, int status) {
        return getApi().closeAudioOrVideo(roomId,action,status,uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Parameters come in the order roomId, uid, nickname, userId and are forwarded as roomId,
     * nickname, userId, uid.
     */
    public static Observable<CommIdData> addRoom(int roomId, String uid, String nickname, String userId) {
        return getApi().joinClass(roomId,nickname,userId,uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<ResponseBody> deleteClass(int roomId, String uid, String username) {
        return getApi().deleteClass(roomId, uid,username)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * The chat type is fixed at 2 for every message sent through this method.
     */
    public static Observable<ResponseBody> addClassChat(int roomId, String nickname, String content,String uid) {
        return getApi().addClassChat(content,roomId, nickname,uid,2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public static Observable<BaseResult> commitLiveAnswer(String uid, String questionId, String answer, String type) {
        return getApi().commitLiveAnswer(questionId,answer,type,uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<LiveReportData> commitLiveComment(final LiveEvaluateParam evaluateParam) {
        // If any put throws JSONException, the trace is printed and whatever was added so far is
        // still sent.
        JSONObject json=new JSONObject();
        try {
            json.put("commId",evaluateParam.getCommId());
            json.put("content",evaluateParam.getContent());
            json.put("contentTeacher",evaluateParam.getContentTeacher());
            json.put("score",evaluateParam.getScore());
            json.put("uid",evaluateParam.getUid());
            JSONArray array=new JSONArray();
            // each score goes in its own object, keyed "score1", "score2", ...
            for (int i=0;i<evaluateParam.getScoreArr().size();i++){
                JSONObject jsonObject=new JSONObject();
                // accumulate on a new object acts like put; for a getScoreArr() of [5, 4],
                // scoreArr becomes [{"score1":5},{"score2":4}].
                jsonObject.accumulate("score"+(i+1),evaluateParam.getScoreArr().get(i));
                array.put(jsonObject);
            }
            json.put("scoreArr",array);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String route = json.toString();

        // The JSON media type matches the body, because the evaluate endpoint is not form-encoded.
        RequestBody bodyRequest = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), route);
        // after a successful evaluation, fetch the student's report
        return getApi().commitLiveComment(bodyRequest).flatMap(new Function<BaseResult, ObservableSource<LiveReportData>>() {
            @Override
            public ObservableSource<LiveReportData> apply(BaseResult baseResult) throws Exception {
                // Any code other than 1 ends the chain with onError carrying the server message,
                // and no report request is made. For example, code 0 leads to an error.
                if (baseResult.getCode()!=1){
                    throw  new Exception(baseResult.getMessage(),new Throwable());
                }
                    // The report request reuses roomId, commId, duration and uid from the same
                    // parameter object. The result reaches subscribers on the main thread through
                    // the observeOn that follows.
                    return getLiveReport(evaluateParam.getRoomId(), evaluateParam.getCommId(), evaluateParam.getDuration(), evaluateParam.getUid());

            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * No schedulers are set here, because the only caller runs this inside the flatMap of
     * commitLiveComment, whose chain sets them.
     */
    private static Observable<LiveReportData> getLiveReport(int data, String commId, long duration, int user) {
        return getApi().getLiveReport(data, commId, duration ,user);
    }

    public static Observable<BaseResult<LiveEvaluateBean>> getLiveEvaluate() {
        return getApi().getLiveEvaluate().compose(RxHttpReponseCompat.compatNoCodeResult());
    }

    /**
     * uuid is sent to the server as the recordId field.
     */
    public static Observable<CommIdData> joinLiveLog(String uid, String uuid) {
        return getApi().joinLiveLog(uid,uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
}
