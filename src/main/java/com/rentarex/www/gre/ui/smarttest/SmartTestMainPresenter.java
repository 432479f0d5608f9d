/*
 * Backs the smart-test main screen with the local evaluation and question tables and a remote sync
 * service. getTestRecord checks on an io thread whether the current user has any evaluation rows
 * for an id and whether any test questions exist at that level, then reports both flags to the
 * view on the main thread. resetRecord and syscData run the same chain: read evaluation rows,
 * write them as JSON to Constant.update_text, upload that file, download the file the server
 * points to, then replace the uploaded rows with the returned ones. Both show loading first and
 * dismiss it on success or failure.
 */
package com.rentarex.www.gre.ui.smarttest;

import com.blankj.utilcode.util.FileIOUtils;
import com.google.gson.Gson;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.bean.SmartTextIndexBean;
import com.rentarex.www.gre.bean.bean.UpdateSyncData;
import com.rentarex.www.gre.common.Constant;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.db.table.X2_question_test;
import com.rentarex.www.gre.db.table.X2_question_test_Table;
import com.rentarex.www.gre.db.table.X2_user_evaluation;
import com.rentarex.www.gre.db.table.X2_user_evaluation_Table;
import com.rentarex.www.gre.mvp.BasePresenterV2;
import com.rentarex.www.gre.util.ListUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DefaultSubscriber;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class SmartTestMainPresenter extends BasePresenterV2<SmartTestMainConstruct.View> implements SmartTestMainConstruct.Presenter {
    public SmartTestMainPresenter(SmartTestMainConstruct.View view) {
        super(view);
    }

    @Override
    public void getTestRecord(int liveId) {
        // Created outside the emitter and filled inside it; only one instance is emitted per call.
        SmartTextIndexBean smartTextIndexBean = new SmartTextIndexBean();
        Flowable.create(new FlowableOnSubscribe<SmartTextIndexBean>() {
            @Override
            public void subscribe(FlowableEmitter<SmartTextIndexBean> e) throws Exception {
                try {
                    // The same id filters evaluations by their type column but questions by their
                    // levelId column.
                    List<X2_user_evaluation> evaluationList = SQLite.select().from(X2_user_evaluation.class)
                            .where(X2_user_evaluation_Table.uid.eq(Account.getUid())
                                    , X2_user_evaluation_Table.type.eq(liveId)).queryList();
                    List<X2_question_test> testList = SQLite.select().from(X2_question_test.class)
                            .where(X2_question_test_Table.levelId.eq(liveId)).queryList();
                    // noData is true only when no question rows exist for the level, and done is
                    // true once at least one evaluation row exists. For example, 0 questions and 2
                    // evaluations give noData true and done true.
                    smartTextIndexBean.setNoData(testList.size() == 0);
                    smartTextIndexBean.setDone(evaluationList.size() > 0);
                    smartTextIndexBean.setLiveId(liveId);
                    e.onNext(smartTextIndexBean);
                } catch (Exception e1) {
                    e.onError(e1);
                }
            }
        }, BackpressureStrategy.ERROR)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<SmartTextIndexBean>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onNext(SmartTextIndexBean smartTextIndexBean) {
                        // Runs on the main thread because of observeOn, so the view can be touched
                        // directly.
                        getView().showTestRecord(smartTextIndexBean.getLiveId(), smartTextIndexBean.isNoData(), smartTextIndexBean.isDone());
                    }
                });
    }

    @Override
    public void syscnRecord() {
        syscData();
    }

    @Override
    public void resetRecord(final int liveId) {
        getView().showLoading();
        // Captured by the first and last stages: the first stores the rows it uploads, and the
        // last deletes exactly those rows, so both must see this same object.
        final UpdateSyncData postUpdateSyncData = new UpdateSyncData();

        // The value 1 is only a trigger that starts the chain on the io thread; it is never read.
        Observable.just(1)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<Object, ObservableSource<MultipartBody.Part>>() {
                    @Override
                    public ObservableSource<MultipartBody.Part> apply(Object o) throws Exception {

                    // Only rows of this user whose type equals liveId are sent, so a reset touches
                    // no other type.
                    List<X2_user_evaluation> evaluationList = SQLite.select().from(X2_user_evaluation.class).
                            where(X2_user_evaluation_Table.uid.eq(Account.getUid())
                                    , X2_user_evaluation_Table.type.eq(liveId)).queryList();

                    postUpdateSyncData.setEvaluation(evaluationList);
                    // The JSON always goes to the same fixed path, overwriting the previous upload
                    // file before it is wrapped as the multipart body.
                    FileIOUtils.writeFileFromString(Constant.update_text, new Gson().toJson(postUpdateSyncData));
                    File file = new File(Constant.update_text);
                    // 创建 RequestBody，用于封装构建RequestBody
                    RequestBody requestFile =
                            RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    // MultipartBody.Part  和后端约定好Key，这里的partName是upload
                    return Observable.just(MultipartBody.Part.createFormData("upload", file.getName(), requestFile))
                            .subscribeOn(Schedulers.io());
                    }
                })
                .subscribeOn(Schedulers.io())
                // 上传
                .flatMap(new Function<MultipartBody.Part, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(MultipartBody.Part part) throws Exception {
                        // After compatResult the upload yields a String, which the next stage
                        // treats as a path on the sync host.
                        return HttpUtils.getRestApi().uploadUpdateText(part).compose(RxHttpReponseCompat.<String>compatResult());
                    }
                })
                // 下载文件
                .flatMap(new Function<String, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(String url) throws Exception {
                        // The returned path is appended to a fixed sync base address to form the
                        // download address.
                        String fileUrl = "https://sync.example/" + url;
                        return HttpUtils.getRestApi().downloadFileWithDynamicUrlSync(fileUrl).subscribeOn(Schedulers.io());
                    }
                })
                .flatMap(new Function<ResponseBody, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(ResponseBody responseBody) throws Exception {
                        // 保存
                        FileIOUtils.writeFileFromBytesByStream(Constant.down_text, responseBody.bytes());
                        // 更新数据库
                        String json = FileIOUtils.readFile2String(Constant.down_text);
                        UpdateSyncData updateSyncData = new Gson().fromJson(json, UpdateSyncData.class);
                        // Local rows are deleted before the returned rows are saved, so a returned
                        // row that shares a key with an uploaded one is kept. If the server
                        // returns no rows, the uploaded ones are simply gone. For example, 3 local
                        // rows of type 5 and an empty reply leave 0 rows of type 5.
                        if (ListUtils.isNotEmpty(postUpdateSyncData.getEvaluation())) {
                            for (X2_user_evaluation x : postUpdateSyncData.getEvaluation()) {
                                x.delete();
                            }
                        }
                        if (ListUtils.isNotEmpty(updateSyncData.getEvaluation())) {
                            for (X2_user_evaluation x : updateSyncData.getEvaluation()) {
                                x.save();
                            }
                        }
                        // The "1" is only a success signal; the subscriber ignores its value.
                        return Observable.just("1");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // An error in any stage (query, file write, upload, download, parse or
                        // database) skips this consumer and reaches the error consumer, which
                        // reports false for the same liveId.
                        getView().showResetResult(true, liveId);
                        getView().dismissLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showResetResult(false, liveId);
                        getView().dismissLoading();
                    }
                });

    }



    /**
     * Same chain as resetRecord, but the whole evaluation set of the user is uploaded and
     * replaced, and the view gets a different callback.
     */
    public void syscData() {
        getView().showLoading();
        final UpdateSyncData postUpdateSyncData = new UpdateSyncData();

        Observable.just(1)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<Object, ObservableSource<MultipartBody.Part>>() {
                    @Override
                    public ObservableSource<MultipartBody.Part> apply(Object o) throws Exception {

                    // No type filter here, so every evaluation row of the user is deleted and
                    // replaced by the server's copy.
                    List<X2_user_evaluation> evaluationList = SQLite.select().from(X2_user_evaluation.class).
                            where(X2_user_evaluation_Table.uid.eq(Account.getUid())).queryList();

                    postUpdateSyncData.setEvaluation(evaluationList);
                    FileIOUtils.writeFileFromString(Constant.update_text, new Gson().toJson(postUpdateSyncData));
                    File file = new File(Constant.update_text);
                    // 创建 RequestBody，用于封装构建RequestBody
                    RequestBody requestFile =
                            RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    // MultipartBody.Part  和后端约定好Key，这里的partName是upload
                    return Observable.just(MultipartBody.Part.createFormData("upload", file.getName(), requestFile))
                            .subscribeOn(Schedulers.io());
                    }
                })
                .subscribeOn(Schedulers.io())
                // 上传
                .flatMap(new Function<MultipartBody.Part, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(MultipartBody.Part part) throws Exception {
                        return HttpUtils.getRestApi().uploadUpdateText(part).compose(RxHttpReponseCompat.<String>compatResult());
                    }
                })
                // 下载文件
                .flatMap(new Function<String, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(String url) throws Exception {
                        String fileUrl = "https://sync.example/" + url;
                        return HttpUtils.getRestApi().downloadFileWithDynamicUrlSync(fileUrl).subscribeOn(Schedulers.io());
                    }
                })
                .flatMap(new Function<ResponseBody, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(ResponseBody responseBody) throws Exception {
                        // 保存
                        FileIOUtils.writeFileFromBytesByStream(Constant.down_text, responseBody.bytes());
                        // 更新数据库
                        String json = FileIOUtils.readFile2String(Constant.down_text);
                        UpdateSyncData updateSyncData = new Gson().fromJson(json, UpdateSyncData.class);
                        if (ListUtils.isNotEmpty(postUpdateSyncData.getEvaluation())) {
                            for (X2_user_evaluation x : postUpdateSyncData.getEvaluation()) {
                                x.delete();
                            }
                        }
                        if (ListUtils.isNotEmpty(updateSyncData.getEvaluation())) {
                            for (X2_user_evaluation x : updateSyncData.getEvaluation()) {
                                x.save();
                            }
                        }
                        return Observable.just("1");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        getView().showSyscnReocrd();
                        getView().dismissLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure only the loading indicator is hidden; no result callback is
                        // made.
                        getView().dismissLoading();
                    }
                });

    }
}
