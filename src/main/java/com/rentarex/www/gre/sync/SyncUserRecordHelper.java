/*
 * Two-way sync of the logged-in user's practice records. It gathers the local rows not yet
 * uploaded from five tables, writes them as one JSON file and uploads that file. It then downloads
 * the server's copy of the records from the path the upload returns, and swaps the uploaded local
 * rows for the downloaded ones in one database transaction. The steps run in a fixed order as
 * RxJava stages on an IO thread and share one UpdateSyncData object. The caller hears the outcome
 * through SyncUserRecordListener on the main thread.
 */
package com.rentarex.www.gre.sync;

import android.util.Log;

import com.blankj.utilcode.util.FileIOUtils;
import com.google.gson.Gson;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.bean.bean.UpdateSyncData;
import com.rentarex.www.gre.common.Constant;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.db.GreDatabase;
import com.rentarex.www.gre.db.table.X2_question_collection;
import com.rentarex.www.gre.db.table.X2_question_collection_Table;
import com.rentarex.www.gre.db.table.X2_questions_statistics;
import com.rentarex.www.gre.db.table.X2_questions_statistics_Table;
import com.rentarex.www.gre.db.table.X2_user_analysis;
import com.rentarex.www.gre.db.table.X2_user_answer;
import com.rentarex.www.gre.db.table.X2_user_answer_Table;
import com.rentarex.www.gre.db.table.X2_user_bank_mark;
import com.rentarex.www.gre.db.table.X2_user_bank_mark_Table;
import com.rentarex.www.gre.db.table.X2_user_note;
import com.rentarex.www.gre.db.table.X2_user_note_Table;
import com.rentarex.www.gre.util.ListUtils;
import com.ixtevia.practice.network.LogUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class SyncUserRecordHelper {

    /**
     * Starts the sync and returns at once, since all the work runs asynchronously. For a logged-in
     * user the listener must not be null, because it is called from the success or error consumer
     * at the end of the chain.
     */
    public void syncLocalUserData(SyncUserRecordListener listener) {
        // 只有登陆的时候才会需要同步做题记录
        if (!Account.isLogin()) {
            // With no logged-in user nothing runs and the listener is never called, so callers get
            // no callback in that case.
            return;
        }
        // Created once per call and captured by the stages. The first stage fills it with the rows
        // being uploaded, and the transaction stage later deletes exactly those rows through it.
        UpdateSyncData postUpdateSyncData = new UpdateSyncData();
        // The single item only starts the chain, and each flatMap stage passes one value on. Only
        // the first subscribeOn in a chain sets the subscription thread, so the database reads,
        // file writes and network calls leave the caller's thread. An exception in any stage skips
        // the remaining stages and goes straight to the error consumer.
        Observable.just(1)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<Object, ObservableSource<MultipartBody.Part>>() {
                    // Collects pending rows: isup == 0 marks a row not yet uploaded. Each query is
                    // limited to the current uid, so records of other accounts stored on the
                    // device are not sent.
                    @Override
                    public ObservableSource<MultipartBody.Part> apply(Object o) throws Exception {
                        // 得到需要上传的数据
                        List<X2_question_collection> questionCollections = SQLite.select()
                                .from(X2_question_collection.class)
                                .where(X2_question_collection_Table.uid.eq(Integer.valueOf(Account.getUid())))
                                .and(X2_question_collection_Table.isup.eq(0))
                                .queryList();
                        List<X2_questions_statistics> questionStatistics = SQLite.select()
                                .from(X2_questions_statistics.class)
                                .where(X2_questions_statistics_Table.uid.eq(Integer.valueOf(Account.getUid())))
                                .and(X2_questions_statistics_Table.isup.eq(0))
                                .queryList();
                        List<X2_user_answer> userAnswers = SQLite.select()
                                .from(X2_user_answer.class)
                                .where(X2_user_answer_Table.uid.eq(Integer.valueOf(Account.getUid())))
                                .and(X2_user_answer_Table.isup.eq(0))
                                .queryList();
                        List<X2_user_bank_mark> userBankMarks = SQLite.select()
                                .from(X2_user_bank_mark.class)
                                .where(X2_user_bank_mark_Table.uid.eq(Integer.valueOf(Account.getUid())))
                                .and(X2_user_bank_mark_Table.isup.eq(0))
                                .queryList();
                        List<X2_user_note> userNotes = SQLite.select()
                                .from(X2_user_note.class)
                                .where(X2_user_note_Table.uid.eq(Integer.valueOf(Account.getUid())))
                                .and(X2_user_note_Table.isup.eq(0))
                                .queryList();
                        // Each list holds whatever the query found and may be empty; an empty list
                        // is still serialized and uploaded as part of the same JSON object.
                        postUpdateSyncData.setUserAnswer(userAnswers);
                        postUpdateSyncData.setUserCollection(questionCollections);
                        postUpdateSyncData.setUserMark(userBankMarks);
                        postUpdateSyncData.setUserNote(userNotes);
                        postUpdateSyncData.setUserState(questionStatistics);
                        //保存到本地
                        FileIOUtils.writeFileFromString(Constant.update_text, new Gson().toJson(postUpdateSyncData));
                        //上传到服务器
                        File file = new File(Constant.update_text);
                        // The JSON is first written to the file at Constant.update_text, replacing
                        // the previous contents. That same file is then sent as the multipart part
                        // named "upload", under its own file name.
                        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        MultipartBody.Part body = MultipartBody.Part.createFormData("upload", file.getName(), requestBody);
                        return Observable.just(body).subscribeOn(Schedulers.io());
                    }
                })
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<MultipartBody.Part, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(MultipartBody.Part part) throws Exception {
                        // The composed upload response yields a String, which the next stage uses
                        // as the path of the file holding the server's copy of the records.
                        return HttpUtils.getRestApi().uploadUpdateText(part)
                                .compose(RxHttpReponseCompat.compatResult());
                    }
                })
                .flatMap(new Function<String, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(String s) throws Exception {
                        // The returned string is logged, then appended to a fixed base address to
                        // download the server's record file.
                        Log.e("测试同步", s);
                        // 下载文件到本地
                        return HttpUtils.getRestApi().downloadFileWithDynamicUrlSync("https://records.example/" + s).subscribeOn(Schedulers.io());
                    }
                })
                .flatMap(new Function<ResponseBody, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(ResponseBody responseBody) throws Exception {
                        // The downloaded bytes are written to Constant.down_text and read back as
                        // text before parsing, so the last download stays on disk.
                        // responseBody.bytes() reads the whole body into memory at once.
                        FileIOUtils.writeFileFromBytesByStream(Constant.down_text, responseBody.bytes());
                        // 将获取到的数据更新到本地
                        String text = FileIOUtils.readFile2String(Constant.down_text);
                        // Gson builds new entity objects from the downloaded JSON, separate from
                        // the objects queried in the first stage. That is why the deletes below go
                        // through postUpdateSyncData and the saves through updateSyncData.
                        UpdateSyncData updateSyncData = new Gson().fromJson(text, UpdateSyncData.class);
                        // Every delete and save below runs inside one transaction on GreDatabase,
                        // so the removal of the uploaded rows and the storing of the server rows
                        // are committed together.
                        FlowManager.getDatabase(GreDatabase.class).executeTransaction(new ITransaction() {
                            @Override
                            public void execute(DatabaseWrapper databaseWrapper) {
                                //先删除已经上传过的数据
                                if (ListUtils.isNotEmpty(postUpdateSyncData.getUserState())) {
                                    for (X2_questions_statistics x2_questions_statistics : postUpdateSyncData.getUserState()) {
                                        x2_questions_statistics.delete();
                                    }

                                }
                                if (ListUtils.isNotEmpty(postUpdateSyncData.getUserNote())) {

                                    for (X2_user_note x2_user_note : postUpdateSyncData.getUserNote()) {
                                        x2_user_note.delete();
                                    }
                                }
                                if (ListUtils.isNotEmpty(postUpdateSyncData.getUserMark())) {

                                    for (X2_user_bank_mark x2_user_bank_mark : postUpdateSyncData.getUserMark()) {
                                        x2_user_bank_mark.delete();
                                    }
                                }
                                if (ListUtils.isNotEmpty(postUpdateSyncData.getUserCollection())) {

                                    for (X2_question_collection x2_question_collection : postUpdateSyncData.getUserCollection()) {
                                        x2_question_collection.delete();
                                    }
                                }


                                if (ListUtils.isNotEmpty(postUpdateSyncData.getUserAnswer())) {

                                    for (X2_user_answer x2_user_answer : postUpdateSyncData.getUserAnswer()) {
                                        x2_user_answer.delete();
                                    }
                                }

                                // 重新保存一次数据
                                if (ListUtils.isNotEmpty(updateSyncData.getUserAnswer())) {

                                    // Server rows are stored with isup = 1 so the next sync's isup
                                    // == 0 queries do not upload them again. save() inserts or
                                    // updates by primary key.
                                    for (X2_user_answer x2_user_answer : updateSyncData.getUserAnswer()) {
                                        x2_user_answer.setIsup(1);
                                        x2_user_answer.save();
                                    }
                                }
                                if (ListUtils.isNotEmpty(updateSyncData.getUserCollection())) {

                                    for (X2_question_collection x2_question_collection : updateSyncData.getUserCollection()) {
                                        x2_question_collection.setIsup(1);
                                        // Downloaded collection rows are forced to iscollect = 1,
                                        // and mark rows below to ismark = 1, whatever the JSON
                                        // held for those fields.
                                        x2_question_collection.setIscollect(1);
                                        x2_question_collection.save();
                                    }
                                }
                                if (ListUtils.isNotEmpty(updateSyncData.getUserMark())) {

                                    for (X2_user_bank_mark x2_user_bank_mark : updateSyncData.getUserMark()) {
                                        x2_user_bank_mark.setIsup(1);
                                        x2_user_bank_mark.setIsmark(1);
                                        x2_user_bank_mark.save();
                                    }
                                }
                                if (ListUtils.isNotEmpty(updateSyncData.getUserNote())) {


                                    for (X2_user_note x2_user_note : updateSyncData.getUserNote()) {
                                        x2_user_note.setIsup(1);
                                        x2_user_note.save();
                                    }
                                }
                                if (ListUtils.isNotEmpty(updateSyncData.getUserState())) {

                                    for (X2_questions_statistics x2_questions_statistics : updateSyncData.getUserState()) {
                                        x2_questions_statistics.setIsup(1);
                                        x2_questions_statistics.save();
                                    }
                                }
                                if (ListUtils.isNotEmpty(updateSyncData.getUserAnalysis())) {

                                    for (X2_user_analysis x2_user_analysis : updateSyncData.getUserAnalysis()) {
                                        // Analysis rows come only from the server and are saved as
                                        // they are, without setting isup. This method never
                                        // queries them for upload or deletes them.
                                        x2_user_analysis.save();
                                    }
                                }
                            }
                        });

                        // The emitted value is ignored by the success consumer; it only signals
                        // that the transaction stage finished.
                        return Observable.just("1");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // Runs on the main thread because of observeOn above, after every stage,
                        // including the transaction, has completed.
                        listener.onSuccess();
                        LogUtil.logI("HomeIndexViewModelJ", "同步用户做题记录成功");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Reached when any stage fails, whether a query, file write, upload,
                        // download, JSON parse or the transaction. A failure before the
                        // transaction stage leaves the local isup == 0 rows untouched, so they are
                        // sent again on the next sync.
                        listener.onFail();
                        LogUtil.logI("HomeIndexViewModelJ", "同步用户做题记录失败");
                    }
                });
    }
}
