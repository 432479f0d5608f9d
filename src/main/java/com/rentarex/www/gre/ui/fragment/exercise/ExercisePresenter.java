/*
 * Keeps the local question bank and the logged-in user's practice records in step with a server,
 * and feeds the exercise view its summary figures. One path asks for question-bank changes since a
 * stored timestamp, downloads the resulting JSON file, and saves every table's rows in one
 * database transaction. Another uploads the user's rows still flagged isup 0, downloads the
 * server's copy, deletes the uploaded local rows and saves the server rows flagged as uploaded.
 * Home data comes from the network, falling back to figures counted from local answers when that
 * request fails, and either way the per-library-type progress percentages are then computed on an
 * IO thread and pushed to the view.
 */
package com.rentarex.www.gre.ui.fragment.exercise;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.bean.bean.UpdateSubjectBean;
import com.rentarex.www.gre.bean.bean.UpdateSyncData;
import com.rentarex.www.gre.bean.responsebean.ExericseHomeBean;
import com.rentarex.www.gre.common.Constant;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.BaseObserver;
import com.rentarex.www.gre.db.GreDatabase;
import com.rentarex.www.gre.db.table.X2_library_question;
import com.rentarex.www.gre.db.table.X2_question_collection;
import com.rentarex.www.gre.db.table.X2_question_collection_Table;
import com.rentarex.www.gre.db.table.X2_question_library;
import com.rentarex.www.gre.db.table.X2_question_library_Table;
import com.rentarex.www.gre.db.table.X2_question_source;
import com.rentarex.www.gre.db.table.X2_question_test;
import com.rentarex.www.gre.db.table.X2_questions;
import com.rentarex.www.gre.db.table.X2_questions_statistics;
import com.rentarex.www.gre.db.table.X2_questions_statistics_Table;
import com.rentarex.www.gre.db.table.X2_source_cat;
import com.rentarex.www.gre.db.table.X2_user_analysis;
import com.rentarex.www.gre.db.table.X2_user_answer;
import com.rentarex.www.gre.db.table.X2_user_answer_Table;
import com.rentarex.www.gre.db.table.X2_user_bank_mark;
import com.rentarex.www.gre.db.table.X2_user_bank_mark_Table;
import com.rentarex.www.gre.db.table.X2_user_note;
import com.rentarex.www.gre.db.table.X2_user_note_Table;
import com.rentarex.www.gre.mvp.BasePresenterV2;
import com.rentarex.www.gre.util.ListUtils;
import com.ixtevia.practice.network.LogUtil;
import com.rentarex.www.gre.util.SharedPreferencesUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DefaultSubscriber;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Implements the exercise contract's presenter; every view call goes through getView() inherited
 * from BasePresenterV2.
 */
public class ExercisePresenter extends BasePresenterV2<ExerciseConstruct.View> implements ExerciseConstruct.Presenter {

    /**
     * Hands the view to the base presenter, which getView() returns in the callbacks below.
     */
    public ExercisePresenter(ExerciseConstruct.View view) {
        super(view);
    }

    /**
     * Pulls question-bank changes: the server is given the last stored update time, returns a file
     * path as a String, the file is downloaded and parsed, and its rows are written locally before
     * the timestamp is advanced in the completion action.
     */
    @Override
    public void syncTiKuData() {
        // The stored value is in seconds, because the completion action below writes
        // currentTimeMillis() / 1000; when nothing is stored yet, SUBJECT_UPDATE_DEFAULT_TIME is
        // sent instead.
        HttpUtils.getRestApi().update_subject(SPUtils.getInstance().getLong(Constant.SUBJECT_UPDATE, Constant.SUBJECT_UPDATE_DEFAULT_TIME))
                .compose(RxHttpReponseCompat.compatResult())
                .flatMap(new Function<String, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(String s) throws Exception {
                        // Only a non-empty path leads to a download; the path is appended to a
                        // fixed base URL and fetched on an IO thread.
                        if (TextUtils.isEmpty(s)) {
                            return Observable.just(null);
                        } else {
                            LogUtil.logI("测试同步", s.toString());
                            return HttpUtils.getRestApi().downloadFileWithDynamicUrlSync("https://app.example/" + s)
                                    .subscribeOn(Schedulers.io());
                        }
                    }
                }).observeOn(Schedulers.io())
                .subscribe(new Consumer<ResponseBody>() {
                               // Runs on an IO thread because of observeOn(Schedulers.io()), so
                               // the file writes, JSON parsing and database work here stay off the
                               // main thread.
                               @Override
                               public void accept(ResponseBody responseBody) throws Exception {
                                   // A null body skips all writes, so no table is touched for that
                                   // emission.
                                   if (responseBody != null) {
                                       // The body is first written to the UPDATE_SUBJECT file and
                                       // then read back as text, so that file holds the latest
                                       // downloaded payload after each successful sync.
                                       FileIOUtils.writeFileFromBytesByStream(Constant.UPDATE_SUBJECT, responseBody.bytes());
                                       String str_data = FileIOUtils.readFile2String(Constant.UPDATE_SUBJECT);
                                       final UpdateSubjectBean updateSubjectBean = new Gson().fromJson(str_data, UpdateSubjectBean.class);
                                       LogUtil.logI("同步", "" + updateSubjectBean.getLibraryQuestion().size());
                                       // All saves share one transaction, so the rows of every
                                       // table in the payload are written together; DBFlow's
                                       // save() updates a row that already exists and inserts it
                                       // otherwise, so question-bank rows already on the device
                                       // are overwritten by the server's copies.
                                       FlowManager.getDatabase(GreDatabase.class).executeTransaction(new ITransaction() {
                                           @Override
                                           public void execute(DatabaseWrapper databaseWrapper) {
                                               LogUtil.logE("同步", "" + updateSubjectBean.getQuestions().size());
                                               // Each list is checked with ListUtils.isNotEmpty
                                               // before its loop, so a table with an empty list in
                                               // the payload keeps its local rows unchanged.
                                               if (ListUtils.isNotEmpty(updateSubjectBean.getSourceCat())) {
                                                   for (X2_source_cat x2_source_cat : updateSubjectBean.getSourceCat()) {
                                                       x2_source_cat.save();
                                                   }
                                               }
                                               if (ListUtils.isNotEmpty(updateSubjectBean.getQuestions())) {
                                                   for (X2_questions x2_questions : updateSubjectBean.getQuestions()) {
                                                       x2_questions.save();
                                                   }
                                               }
                                               if (ListUtils.isNotEmpty(updateSubjectBean.getQuestionsTest())) {
                                                   for (X2_question_test x2_question_test : updateSubjectBean.getQuestionsTest()) {
                                                       x2_question_test.save();
                                                   }
                                               }
                                               if (ListUtils.isNotEmpty(updateSubjectBean.getLibrary())) {
                                                   for (X2_question_library x2_question_library : updateSubjectBean.getLibrary()) {
                                                       x2_question_library.save();
                                                   }
                                               }
                                               if (ListUtils.isNotEmpty(updateSubjectBean.getLibraryQuestion())) {
                                                   for (X2_library_question x2_library_question : updateSubjectBean.getLibraryQuestion()) {
                                                       x2_library_question.save();
                                                   }
                                               }
                                               // Analysis rows are saved like the question-bank
                                               // tables, with no flag changed before saving.
                                               if(ListUtils.isNotEmpty(updateSubjectBean.getUserAnalysis())){
                                                   LogUtil.logI(ExerciseFragment.class.getSimpleName(), "开始同步解析了");
                                                   for (X2_user_analysis x2_user_analysis : updateSubjectBean.getUserAnalysis()) {
                                                       x2_user_analysis.save();
                                                   }
                                               }
                                               if (ListUtils.isNotEmpty(updateSubjectBean.getSource())) {
                                                   LogUtil.logI(ExerciseFragment.class.getSimpleName(), "更新了" + updateSubjectBean.getSource().size() + "条");
                                                   for (X2_question_source x2_question_source : updateSubjectBean.getSource()) {
                                                       x2_question_source.save();
                                                   }
                                               }

                                           }
                                       });
                                   }


                               }
                           },
                        new Consumer<Throwable>() {
                            // Errors are only logged; since RxJava skips the completion action
                            // after an error, the stored timestamp is not advanced and the next
                            // call asks for the same range again.
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                LogUtil.logE(ExerciseFragment.class.getSimpleName(), "同步题库失败" + (throwable == null ? "" : throwable.toString()));
                            }
                        }, new Action() {
                            // Runs only when the whole chain completes without error; storing the
                            // current time in seconds, e.g. 1234567890123 ms stored as 1234567890,
                            // makes the next call ask only for changes after this point.
                            @Override
                            public void run() throws Exception {
                                ToastUtils.showShort(com.rentarex.www.gre.R.string.update_success);
                                SPUtils.getInstance().put(Constant.SUBJECT_UPDATE, System.currentTimeMillis() / 1000);
                            }
                        });
    }


    /**
     * Two-way sync of the user's own records: pending local rows are gathered and uploaded as a
     * JSON file, the server answers with a path, the downloaded file replaces the uploaded rows
     * locally, and the view is told the outcome.
     */
    @Override
    public void syncLocalData() {
        // Without a login there is no uid to query by, so the method returns at once and the view
        // receives no result callback.
        if (!Account.isLogin()) return;
        // Filled in the first step and read again in the final transaction, so the rows deleted
        // there are exactly the rows that were uploaded here.
        final UpdateSyncData postUpdateSyncData = new UpdateSyncData();
        // The emitted 1 only starts the chain, so the queries that follow run on an IO thread.
        Observable.just(1)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<Object, ObservableSource<MultipartBody.Part>>() {
                    @Override
                    public ObservableSource<MultipartBody.Part> apply(Object o) throws Exception {
                        // Each of the five queries selects the current user's rows whose isup is
                        // 0; rows saved from the server later get isup 1, so they are not sent
                        // again on the next sync.
                        List<X2_question_collection> userCollection = SQLite.select()
                                .from(X2_question_collection.class)
                                .where(X2_question_collection_Table.uid.eq(Account.getUid()),
                                        X2_question_collection_Table.isup.eq(0)).queryList();

                        List<X2_questions_statistics> userState = SQLite.select()
                                .from(X2_questions_statistics.class)
                                .where(X2_questions_statistics_Table.uid.eq(Account.getUid()), X2_questions_statistics_Table.isup.eq(0)).queryList();
                        List<X2_user_answer> userAnswer = SQLite.select()
                                .from(X2_user_answer.class)
                                .where(X2_user_answer_Table.uid.eq(Account.getUid()), X2_user_answer_Table.isup.eq(0)).queryList();

                        List<X2_user_bank_mark> userMark = SQLite.select().from(X2_user_bank_mark.class)
                                .where(X2_user_bank_mark_Table.uid.eq(Account.getUid()), X2_user_bank_mark_Table.isup.eq(0)).queryList();
                        List<X2_user_note> userNote = SQLite.select().from(X2_user_note.class)
                                .where(X2_user_note_Table.uid.eq(Account.getUid()), X2_user_note_Table.isup.eq(0)).queryList();
                        postUpdateSyncData.setUserAnswer(userAnswer);
                        postUpdateSyncData.setUserCollection(userCollection);
                        postUpdateSyncData.setUserMark(userMark);
                        postUpdateSyncData.setUserNote(userNote);
                        postUpdateSyncData.setUserState(userState);

                        // The whole payload is serialized by Gson and written to the update_text
                        // file, replacing any previous contents, and that file becomes the
                        // multipart part named upload.
                        FileIOUtils.writeFileFromString(Constant.update_text, new Gson().toJson(postUpdateSyncData));
                        File file = new File(Constant.update_text);
                        // 创建RequestBody
                        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        return Observable.just(MultipartBody.Part.createFormData("upload", file.getName(), requestFile))
                                .subscribeOn(Schedulers.io());
                    }
                })
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<MultipartBody.Part, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(MultipartBody.Part userCollectionBodyPart) throws Exception {
                        // The upload's result String is the path of the server's reply file, used
                        // by the next step.
                        return HttpUtils.getRestApi().uploadUpdateText(userCollectionBodyPart).compose(RxHttpReponseCompat.compatResult());
                    }
                })
                .flatMap(new Function<String, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(String s) throws Exception {
                        Log.e("测试同步", s);
                        // The reply file is fetched from the same fixed base URL as in
                        // syncTiKuData, with the returned path appended.
                        return HttpUtils.getRestApi().downloadFileWithDynamicUrlSync("https://app.example/" + s)
                                .subscribeOn(Schedulers.io());
                    }
                }).flatMap(new Function<ResponseBody, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(ResponseBody responseBody) throws Exception {
                // Written to down_text and read back before parsing, so that file keeps the last
                // downloaded sync reply.
                FileIOUtils.writeFileFromBytesByStream(Constant.down_text, responseBody.bytes());
                String str_data = FileIOUtils.readFile2String(Constant.down_text);
                final UpdateSyncData updateSyncData = new Gson().fromJson(str_data, UpdateSyncData.class);
                // 下载的同步信息更新到本地
                FlowManager.getDatabase(GreDatabase.class).executeTransaction(new ITransaction() {
                    @Override
                    public void execute(DatabaseWrapper databaseWrapper) {
                        // The uploaded local rows are deleted first and the server's rows saved
                        // after, inside one transaction; so once it finishes, a pending row
                        // survives only if the server sent it back, and then it is stored flagged
                        // as uploaded.
                        if (ListUtils.isNotEmpty(postUpdateSyncData.getUserState())) { //把原来的直接替换掉
                            for (X2_questions_statistics x2_questions_statistics : postUpdateSyncData.getUserState()) {
                                x2_questions_statistics.delete();
                            }
                        }
                        if (ListUtils.isNotEmpty(postUpdateSyncData.getUserNote())) { //把原来的直接替换掉
                            for (X2_user_note x2_user_note : postUpdateSyncData.getUserNote()) {
                                x2_user_note.delete();
                            }
                        }
                        if (ListUtils.isNotEmpty(postUpdateSyncData.getUserMark())) { //把原来的直接替换掉
                            for (X2_user_bank_mark x2_user_bank_mark : postUpdateSyncData.getUserMark()) {
                                x2_user_bank_mark.delete();
                            }
                        }
                        if (ListUtils.isNotEmpty(postUpdateSyncData.getUserCollection())) { //把原来的直接替换掉
                            for (X2_question_collection x2_question_collection : postUpdateSyncData.getUserCollection()) {
                                x2_question_collection.delete();
                            }
                        }
                        if (ListUtils.isNotEmpty(postUpdateSyncData.getUserAnswer())) { //把原来的直接替换掉
                            for (X2_user_answer x2_user_answer : postUpdateSyncData.getUserAnswer()) {
                                x2_user_answer.delete();
                            }
                        }


                        // Each server row gets isup 1 before saving so the isup 0 queries above
                        // skip it next time; collections and marks also get iscollect and ismark
                        // set to 1.
                        if (ListUtils.isNotEmpty(updateSyncData.getUserAnswer())) { //把原来的直接替换掉
                            for (X2_user_answer x2_user_answer : updateSyncData.getUserAnswer()) {
                                x2_user_answer.setIsup(1);
                                x2_user_answer.save();
                            }
                        }
                        if (ListUtils.isNotEmpty(updateSyncData.getUserCollection())) { //把原来的直接替换掉
                            for (X2_question_collection x2_question_collection : updateSyncData.getUserCollection()) {
                                x2_question_collection.setIsup(1);
                                x2_question_collection.setIscollect(1);
                                x2_question_collection.save();
                            }
                        }
                        if (ListUtils.isNotEmpty(updateSyncData.getUserMark())) { //把原来的直接替换掉
                            for (X2_user_bank_mark x2_user_bank_mark : updateSyncData.getUserMark()) {
                                x2_user_bank_mark.setIsup(1);
                                x2_user_bank_mark.setIsmark(1);
                                x2_user_bank_mark.save();
                            }
                        }
                        if (ListUtils.isNotEmpty(updateSyncData.getUserNote())) { //把原来的直接替换掉
                            for (X2_user_note x2_user_note : updateSyncData.getUserNote()) {
                                x2_user_note.setIsup(1);
                                x2_user_note.save();
                            }
                        }
                        if (ListUtils.isNotEmpty(updateSyncData.getUserState())) { //把原来的直接替换掉
                            for (X2_questions_statistics x2_questions_statistics : updateSyncData.getUserState()) {
                                x2_questions_statistics.setIsup(1);
                                x2_questions_statistics.save();
                            }
                        }
                        // Analyses from the server are saved as they arrive, with no isup flag
                        // set.
                        if(ListUtils.isNotEmpty(updateSyncData.getUserAnalysis())){
                            for (X2_user_analysis x2_user_analysis : updateSyncData.getUserAnalysis()) {
                                x2_user_analysis.save();
                            }
                        }
                    }
                });
                // The "1" only signals success downstream; the subscriber does not read it.
                return Observable.just("1");
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    // Reached after the transaction step, on the main thread, so the view can
                    // update its widgets directly.
                    @Override
                    public void accept(String s) throws Exception {
                        getView().showSyncLocalResult(true);
                    }
                }, new Consumer<Throwable>() {
                    // Any error that reaches the chain, from the queries, upload, download or
                    // parsing, ends here, and the view is told the sync failed.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showSyncLocalResult(false);
                        LogUtil.logI("测试同步", "本地同步失败");
                    }
                });
    }

    /**
     * Loads the home figures from the server and falls back to locally computed ones on failure;
     * in both cases the view is shown data first and then the progress calculation is started.
     */
    @Override
    public void initData(Context context) {
        HttpUtils.getRestApi().getExerciseHome()
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new BaseObserver<ExericseHomeBean>() {
                    @Override
                    protected void onSuccess(ExericseHomeBean data) {
                        // The word category info is stored, and the chat value is saved only when
                        // both means and its chat field are present.
                        SharedPreferencesUtils.setWordPackInfo(data.getWordsCategory());
                        if (data.getMeans() != null && data.getMeans().getChat() != null) {
                            Account.setWeChat(data.getMeans().getChat());
                        }
                        getView().showData(data);
                        getProgressData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the base observer's own error handling, a fresh bean is filled
                        // from local answers, so the view still gets totals and a correct rate
                        // when offline.
                        super.onError(e);
                        ExericseHomeBean data = getLocaldata(new ExericseHomeBean());
                        getView().showData(data);
                        getProgressData();
                    }
                });
    }


    /**
     * Uses the test REST client; only success is handled here, so a failure gets just the
     * BaseObserver default handling and the view is not called.
     */
    @Override
    public void getBrushHost() {
        HttpUtils.getTestRestApi().getBrushHost()
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new BaseObserver<ExericseHomeBean>() {
                    @Override
                    protected void onSuccess(ExericseHomeBean data) {
                        getView().showBrushData(data);
                    }
                });
    }

    /**
     * Fills the given bean from the user's local answers of answerType 1 with is_change other than
     * 2: the list size becomes the total, entries created today give the today count, and correct
     * rows over total give the rate, e.g. 6 correct of 8 gives (int)(6 / 8.0 * 100) = 75, stored
     * as "75%".
     */
    public ExericseHomeBean getLocaldata(ExericseHomeBean bean) {
        // Counts only the answers in the list whose createTime falls on the current day.
        int todayQuestionNum = 0;
        //总做题个数 不包含题集
        final List<X2_user_answer> todayCorrectQuestionNum = SQLite.select().from(X2_user_answer.class)
                .where(X2_user_answer_Table.uid.eq(Account.getUid()), X2_user_answer_Table.answerType.eq(1), X2_user_answer_Table.is_change.notEq(2))
                .queryList();

        //正确个数
        long todayQuestionTotalNum = SQLite.selectCountOf(X2_user_answer_Table.id).from(X2_user_answer.class).
                where(X2_user_answer_Table.uid.eq(Account.getUid()), X2_user_answer_Table.answerType.eq(1), X2_user_answer_Table.is_change.notEq(2),
                        X2_user_answer_Table.correct.eq(1))
                .count();

        // With no matching answers the bean is returned untouched, which also keeps the rate
        // division away from a zero total.
        if (ListUtils.isNotEmpty(todayCorrectQuestionNum)) {
            bean.setDoTotal(todayCorrectQuestionNum.size() + "");
            for (X2_user_answer x2_user_answer : todayCorrectQuestionNum) {
                // createTime is held in seconds; multiplying by 1000L makes the product a long in
                // milliseconds, as TimeUtils.isToday expects.
                if (TimeUtils.isToday(x2_user_answer.getCreateTime() * 1000L)) {
                    ++todayQuestionNum;
                }
            }
            bean.setTodayQuestionNum(todayQuestionNum + "");
            //正确率
            bean.setCorrectRate((int) (todayQuestionTotalNum / 1.0f / (todayCorrectQuestionNum.size() / 1.0f) * 100) + "%");
        }

        return bean;
    }

    /**
     * Computes two progress percentages, for library types 1 and 2, each the share of that type's
     * libraries the user has answered at least once, and passes them to the view on the main
     * thread.
     */
    private void getProgressData() {
        // Without a login the answer queries have no uid, so nothing is computed and the view
        // keeps its current progress.
        if (!Account.isLogin()) return;
        Flowable.create(new FlowableOnSubscribe<List<Integer>>() {
                            @Override
                            public void subscribe(FlowableEmitter<List<Integer>> e) throws Exception {
                                try {
                                    List<Integer> types = new ArrayList<>();
                                    // Held as a float so the division below is floating point
                                    // rather than integer division that would truncate to 0.
                                    float lib_b_count = SQLite.select(Method.count()).
                                            from(X2_question_library.class)
                                            .where(X2_question_library_Table.type.eq(1)).count();

                                    // Distinct libId values from the user's answers, joined to
                                    // libraries of type 1, so each library counts once however
                                    // many of its questions were answered.
                                    List<X2_user_answer> li = SQLite.select(X2_user_answer_Table.libId).distinct()
                                            .from(X2_user_answer.class)
                                            .innerJoin(X2_question_library.class)
                                            .on(X2_question_library_Table.type.withTable().eq(1),
                                                    X2_user_answer_Table.libId.withTable().eq(X2_question_library_Table.id.withTable()))
                                            .where(X2_user_answer_Table.uid.eq(Account.getUid())).queryList();

                                    // Example: 3 answered libraries out of 12 gives 3 / 12.0 * 100
                                    // = 25; with no type-1 libraries the join yields no rows, 0 /
                                    // 0.0 is NaN, and the int cast gives 0.
                                    types.add((int) (li.size() / lib_b_count * 100));

                                    // Same calculation for type 2, whose percentage becomes the
                                    // second list element.
                                    float lib_a_count = SQLite.select(Method.count()).
                                            from(X2_question_library.class)
                                            .where(X2_question_library_Table.type.eq(2)).count();

                                    List<X2_user_answer> li2 = SQLite.select(X2_user_answer_Table.libId).distinct()
                                            .from(X2_user_answer.class)
                                            .innerJoin(X2_question_library.class)
                                            .on(X2_question_library_Table.type.withTable().eq(2),
                                                    X2_user_answer_Table.libId.withTable().eq(X2_question_library_Table.id.withTable()))
                                            .where(X2_user_answer_Table.uid.eq(Account.getUid()))
                                            .queryList();
                                    types.add((int) (li2.size() / lib_a_count * 100));


                                    // Type 1 is always added first and type 2 second, matching the
                                    // get(0) and get(1) order in onNext below.
                                    e.onNext(types);
                                } catch (Exception ex) {
                                    // A failing query is routed to the subscriber's onError
                                    // instead of being thrown out of subscribe.
                                    e.onError(ex);
                                }
                            }
                        }
                , BackpressureStrategy.ERROR)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<List<Integer>>() {
                    @Override
                    public void onNext(List<Integer> integers) {
                        // Called on the main thread because of
                        // observeOn(AndroidSchedulers.mainThread()).
                        getView().showUserProgress(integers.get(0), integers.get(1));
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors are only logged, so the view keeps whatever progress it showed
                        // before.
                        Log.e("测试计算", String.valueOf(t.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
