/*
 * Runs a timed test session for one level: it loads the questions from the local DBFlow database,
 * prepares each one for display, saves the user's answers, ticks the elapsed time and at the end
 * syncs answers with a server. getAllData gives the ordered list to the view, and the view passes
 * that list and an index back into getNextData. getNextData enriches the question on an io thread
 * and then picks a display mode by typeId. commitAnswer upserts the answer, then either loads the
 * question at questionIndex or, once that index passes the list's end, calls syscnRecord.
 * syscnRecord uploads every evaluation of that type as a JSON file, downloads the server's copy
 * and swaps it in for the local rows.
 */
package com.rentarex.www.gre.ui.smarttest.mvp;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.FileIOUtils;
import com.google.gson.Gson;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.bean.bean.UpdateSyncData;
import com.rentarex.www.gre.common.Constant;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.db.GreDatabase;
import com.rentarex.www.gre.db.table.X2_question_test;
import com.rentarex.www.gre.db.table.X2_question_test_Table;
import com.rentarex.www.gre.db.table.X2_user_evaluation;
import com.rentarex.www.gre.db.table.X2_user_evaluation_Table;
import com.rentarex.www.gre.mvp.BasePresenterV2;
import com.rentarex.www.gre.util.HtmlUtil;
import com.rentarex.www.gre.util.ListUtils;
import com.rentarex.www.gre.util.TimeUtils;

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
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DefaultSubscriber;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Keeps no fields of its own. Every result reaches the screen through getView(), and the question
 * list travels as a parameter between calls.
 */
public class SmartTestPresenter extends BasePresenterV2<SmartTestConstruct.View> implements SmartTestConstruct.Presenter {


    public SmartTestPresenter(SmartTestConstruct.View smartTestConstructView) {
        super(smartTestConstructView);
    }

    @Override
    public void getAllData(int levelId) {
        // Sorting by catId and then id keeps questions of one category together, so a list index
        // is a stable position within the test. This query runs on the caller's thread.
        List<X2_question_test> list = SQLite.select().from(X2_question_test.class)
                .where(X2_question_test_Table.levelId.eq(levelId))
                .orderBy(X2_question_test_Table.catId,true)
                .orderBy(X2_question_test_Table.id,true)
                .queryList();
        getView().showAllData(list);
    }

    @Override
    public void getNextData(int index, List<X2_question_test> allData) {
        // An index past the last question returns without any view call.
        if(index > allData.size() - 1){
            return;
        }
        // Observable.just(1).flatMap puts the database reads and HTML work inside the stream, so
        // subscribeOn(io) moves them off the main thread. observeOn brings the result back to the
        // main thread for the view calls.
        Observable.just(1).flatMap(new Function<Integer, ObservableSource<X2_question_test>>() {
            @Override
            public ObservableSource<X2_question_test> apply(Integer integer) throws Exception {
                // The element is changed in place inside allData. Its prepared fields therefore
                // stay on the shared list, and the raw option HTML is parsed again on each visit.
                X2_question_test testData = allData.get(index);
                if (!TextUtils.isEmpty(testData.getOptionA())) {
                    testData.setOptionsA(getOptions(testData.getOptionA()));
                }
                if (!TextUtils.isEmpty(testData.getOptionB())) {
                    testData.setOptionsB(getOptions(testData.getOptionB()));
                }
                if (!TextUtils.isEmpty(testData.getOptionC())) {
                    testData.setOptionsC(getOptions(testData.getOptionC()));
                }

                OperatorGroup operatorGroup = OperatorGroup.clause();
                // Previous answer of this user, skipping records with is_change == 2
                operatorGroup.andAll(X2_user_evaluation_Table.questionId.eq(testData.getId()), X2_user_evaluation_Table.uid.eq(Account.getUid()),
                        X2_user_evaluation_Table.is_change.notEq(2));

                // querySingle yields null when no row matches. In that case userAnswer keeps
                // whatever value the object already held.
                X2_user_evaluation savedEvaluation = SQLite.select().from(X2_user_evaluation.class).where(operatorGroup)
                        .querySingle();

                if (savedEvaluation != null) {
                    testData.setUserAnswer(savedEvaluation.getAnswer());
                }
                if (testData.getTypeId() == 7) {
                    // Strips tags and splits on each literal period, because the regex is escaped.
                    // For example, "A. B." gives ["A", " B"], since String.split drops trailing
                    // empty strings.
                    List<String> cliclStringArr = Arrays.asList(HtmlUtil.delHtmlTag(testData.getReadArticle()).split("\\."));
                    testData.setReadArticles(cliclStringArr);
                }

                testData.setQuantityA(HtmlUtil.getHtmlWithOutTextSize(testData.getQuantityA()));
                testData.setQuantityB(HtmlUtil.getHtmlWithOutTextSize(testData.getQuantityB()));

                testData.setDetails(HtmlUtil.addImageUrl(testData.getDetails()));
                return Observable.just(testData);
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<X2_question_test>() {
                    @Override
                    public void accept(X2_question_test questionTest) throws Exception {
                        getView().showQuestion(questionTest);
                        // For example, index 0 in a 20-question list shows "1/20".
                        getView().showleft((index + 1) + "/" + allData.size());
                        // A typeId not listed here gets only showQuestion and the counter.
                        switch (questionTest.getTypeId()){
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                                getView().showWebview();
                                break;
                            case 5:
                            {
                                // Maps the saved letter to its position in
                                // Constant.getLetterAnswer(). List.indexOf returns -1 when no
                                // element matches, so no option is preselected.
                                getView().addRadioButton(questionTest.getOptionsA(), Constant.getLetterAnswer().indexOf(questionTest.getUserAnswer()));
                                getView().showReading(questionTest.getReadArticle(), questionTest.getDetails());
                                break;
                            }
                            case 6:
                            {
                                getView().showReading(questionTest.getReadArticle(), questionTest.getDetails());
                                List<Integer> userAnswer = new ArrayList<>();

                                if (!TextUtils.isEmpty(questionTest.getUserAnswer())) {
                                    String answer = questionTest.getUserAnswer();
                                    // A multi-answer is stored as one string of letters. For
                                    // example, "AC" becomes the list positions of "A" and "C".
                                    for (int i = 0; i < answer.length(); i++) {
                                        userAnswer.add(Constant.getLetterAnswer().indexOf(String.valueOf(answer.charAt(i))));
                                    }
                                }

                                getView().addCheckBox(questionTest.getOptionsA(), userAnswer);
                                break;
                            }
                            case 7:
                            {
                                // Zero for both start and end means no saved span to highlight.
                                int start = 0;
                                int end = 0;
                                String artice = questionTest.getReadArticle();
                                artice = HtmlUtil.replaceSpChar(artice);

                                if (!TextUtils.isEmpty(questionTest.getUserAnswer())) {
                                    // The offsets are found in the article after replaceSpChar, so
                                    // they refer to the same text passed to showClickSentence. For
                                    // example, an answer of length 25 found at 40 gives the span
                                    // 40 to 65.
                                    start = artice.indexOf(questionTest.getUserAnswer());
                                    end = start + questionTest.getUserAnswer().length();
                                }

                                getView().showClickSentence(questionTest.getDetails(), artice, start, end);
                                break;
                            }
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any exception thrown while preparing the question ends up here, and only
                        // its message is shown.
                        getView().showError(throwable.getMessage());
                    }
                });
    }

    @Override
    public void commitAnswer(X2_user_evaluation userAnswerData, int questionIndex, List<X2_question_test> allData) {
        // The source emits a single value, so BackpressureStrategy.ERROR never has more items than
        // requested.
        Flowable.create(new FlowableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(FlowableEmitter<Boolean> e)  {
                try {
                    // The uid is set first so that a newly saved row belongs to the current user.
                    userAnswerData.setUid(Account.getUid());
                    // This lookup matches on uid and questionId only, with no is_change filter. An
                    // earlier row is therefore updated whatever its is_change value, rather than
                    // duplicated.
                    X2_user_evaluation savedEvaluation = SQLite.select()
                            .from(X2_user_evaluation.class).where(X2_user_evaluation_Table.uid.eq(Account.getUid()),
                                    X2_user_evaluation_Table.questionId.eq(userAnswerData.getQuestionId())).querySingle();
                    if (savedEvaluation == null) {
                        userAnswerData.save();
                    } else {
                        savedEvaluation.setCorrect(userAnswerData.getCorrect());
                        savedEvaluation.setHasTime(userAnswerData.getHasTime());
                        // Time spent adds up over repeat answers, so 30 saved seconds plus 12 new
                        // ones store 42. The correctness flag, hasTime and the answer are replaced
                        // outright.
                        savedEvaluation.setUseTime(savedEvaluation.getUseTime()+userAnswerData.getUseTime());
                        savedEvaluation.setAnswer(userAnswerData.getAnswer());
                        savedEvaluation.setIsChange(1);
                        savedEvaluation.update();
                    }
                    e.onNext(true);
                }catch (Exception exception){
                    // On failure the subscriber first gets false, which shows a fixed message, and
                    // then onError shows the exception's message. The later onComplete is ignored
                    // because the emitter has already terminated.
                    e.onNext(false);
                    e.onError(exception);
                }
                e.onComplete();
            }
        },BackpressureStrategy.ERROR).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new DefaultSubscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            // questionIndex is treated as the next question to load. Once it
                            // passes the end, for example 20 in a 20-question list, all answers of
                            // this type are synced.
                            if(questionIndex <= allData.size() - 1){
                                getNextData(questionIndex,allData);
                            }else{
                                syscnRecord(userAnswerData.getType());
                            }
                        }else{
                            getView().showError("提交答案出错了");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("测试测评",String.valueOf(e.getMessage()));
                        getView().showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
        });
    }

    @Override
    public void startCountTime(int testTime) {
         // Emits 0 through testTime, starting at once and then once per second. A testTime of 60
         // gives 61 ticks spanning 60 seconds, after which the stream completes.
         Flowable.intervalRange(0,testTime+1,0,1, TimeUnit.SECONDS)
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .takeWhile(new Predicate<Long>() {
                     @Override
                     public boolean test(Long tick) throws Exception {
                         // When the view is gone, takeWhile stops the timer early. The stream then
                         // completes, but the null check below keeps timeOut from running.
                         return getView() != null;
                     }
                 })
                 .doOnNext(new Consumer<Long>() {
                     @Override
                     public void accept(Long tick) throws Exception {
                         // The view gets both the raw elapsed seconds and the formatted string.
                         if(getView() != null)
                         getView().showTime(tick, TimeUtils.getFormatTimeCountTime(tick));
                     }
                 })
                 .doOnComplete(new Action() {
                     @Override
                     public void run() throws Exception {
                         // Reached after the last tick, which is testTime seconds after the start.
                         if(getView() != null)
                         getView().timeOut();
                     }
                 }).subscribe();
    }

    @Override
    public void syscnRecord(int type) {

        // Loading is shown on the calling thread before any work starts. Both the success path and
        // the error path dismiss it.
        getView().showLoading();
        // This object holds the uploaded rows, so the transaction later deletes exactly those
        // rows.
        UpdateSyncData postUpdateSyncData = new UpdateSyncData();

        Observable.just(1)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<Object, ObservableSource<MultipartBody.Part>>() {
                    @Override
                    public ObservableSource<MultipartBody.Part> apply(Object o) throws Exception {
                        // Takes every row of this user and type, whatever its is_change value.
                        List<X2_user_evaluation> snyEvaluation = SQLite.select()
                                .from(X2_user_evaluation.class).where(X2_user_evaluation_Table.uid.eq(Account.getUid()), X2_user_evaluation_Table.type.eq(type))
                                .queryList();
                        postUpdateSyncData.setEvaluation(snyEvaluation);
                        // The payload is written to Constant.update_text first, because the
                        // request body is built from that file and sent as the form part named
                        // "upload".
                        FileIOUtils.writeFileFromString(Constant.update_text,new Gson().toJson(postUpdateSyncData));
                        File file = new File(Constant.update_text);
                        RequestBody requestBody =
                                RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        MultipartBody.Part body =
                                MultipartBody.Part.createFormData("upload", file.getName(), requestBody);

                        return Observable.just(body).subscribeOn(Schedulers.io());
                    }
                })
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<MultipartBody.Part, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(MultipartBody.Part part) throws Exception {
                        // compatResult turns the API response into a String. The next step appends
                        // that String to the sync host to form the download URL.
                        return HttpUtils.getRestApi().uploadUpdateText(part)
                                .compose(RxHttpReponseCompat.compatResult());
                    }
                })
                .flatMap(new Function<String, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(final String s) throws Exception {
                        return HttpUtils.getRestApi().downloadFileWithDynamicUrlSync("https://sync.example/" + s)
                                .subscribeOn(Schedulers.io());
                    }
                })
                .flatMap(new Function<ResponseBody, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(ResponseBody s) throws Exception {
                        // The response bytes are saved to Constant.down_text and then read back as
                        // text for Gson.
                        FileIOUtils.writeFileFromBytesByStream(Constant.down_text,s.bytes());
                        String josnString = FileIOUtils.readFile2String(Constant.down_text);
                        final UpdateSyncData updateSyncData = new Gson().fromJson(josnString,UpdateSyncData.class);
                        // The deletes and inserts run in one database transaction, so readers
                        // don't see them interleaved.
                        FlowManager.getDatabase(GreDatabase.class).executeTransaction(new ITransaction() {
                            @Override
                            public void execute(DatabaseWrapper databaseWrapper) {
                                // Replace the uploaded local records with the server's copy
                                if (ListUtils.isNotEmpty(postUpdateSyncData.getEvaluation())) {
                                    for (X2_user_evaluation evaluation : postUpdateSyncData.getEvaluation()) {
                                        evaluation.delete();
                                    }
                                }

                                // If the server's list is empty, the uploaded local rows are still
                                // deleted and nothing replaces them.
                                if (ListUtils.isNotEmpty(updateSyncData.getEvaluation())) {
                                    for (X2_user_evaluation evaluation : updateSyncData.getEvaluation()) {
                                        evaluation.save();
                                    }
                                }
                            }
                        });

                        // The value is never used. It only signals that the sync finished.
                        return Observable.just("1");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // Runs on the main thread after the database swap.
                        getView().complete_test();
                        getView().dismissLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        getView().showError(throwable.getMessage());
                        getView().dismissLoading();
                    }
                });

    }

    /**
     * Turns one option's HTML into display strings, one per item. It checks for closing markers in
     * the filtered text, and each kept element's outer HTML, tags included, passes through
     * addImageUrl and SpecialChar. Text with none of the markers gives an empty list.
     */
    private List<String> getOptions(String html) {
        String filteredHtml = HtmlUtil.stringFilter(html);
        List<String> titles = new ArrayList<>();

        Document doc = Jsoup.parse(filteredHtml);
        // Inside the </li> branch the list is rebuilt for each later marker, so the last match
        // wins. The markers are checked in the order li, p, br: text with both </li> and </p>
        // yields the p elements, not the li elements.
        if (filteredHtml.contains("</li>")) {
            titles = new ArrayList<>();
            Elements links = doc.getElementsByTag("li");
            for (Element element : links) {
                titles.add(HtmlUtil.SpecialChar(HtmlUtil.addImageUrl(element.toString().trim())));
            }
            if (filteredHtml.contains("</p>")) {
                titles = new ArrayList<>();
                Elements links2 = doc.getElementsByTag("p");

                for (Element element : links2) {
                    titles.add(HtmlUtil.SpecialChar(HtmlUtil.addImageUrl(element.toString().trim())));
                }

            }
            if (filteredHtml.contains("</br>")) {
                titles = new ArrayList<>();
                Elements links2 = doc.getElementsByTag("br");

                for (Element element : links2) {
                    titles.add(HtmlUtil.SpecialChar(HtmlUtil.addImageUrl(element.toString().trim())));
                }

            }
        } else if (filteredHtml.contains("</p>")) {
            titles = new ArrayList<>();
            Elements links2 = doc.getElementsByTag("p");

            for (Element element : links2) {
                String s = HtmlUtil.SpecialChar(HtmlUtil.addImageUrl(element.toString().trim()));
                // Removes one exact style fragment. It contains no regex metacharacters, so
                // replaceAll matches it literally.
                if (s.contains("style")) {
                    s = s.replaceAll("style=\"\"white-space:\" normal;\"", "");
                }
                titles.add(s);
            }
        } else if (filteredHtml.contains("</br>")) {
            titles = new ArrayList<>();
            // Splits on the literal "</br>" text, trims each piece, and keeps any text before the
            // first marker or after the last one.
            for (String s : filteredHtml.split("</br>")) {
                titles.add(HtmlUtil.SpecialChar(HtmlUtil.addImageUrl(s.trim())));
            }

        }
        return titles;
    }
}
