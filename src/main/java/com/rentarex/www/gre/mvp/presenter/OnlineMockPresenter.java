/*
 * Drives one online mock exam screen: it loads a question, shows it in the view by question type,
 * runs a per-question countdown and submits answers. getSubject stores the loaded question in
 * shared fields and starts gettime; the countdown writes uptime and, when it runs out, calls
 * timeOut. subAnswer reads those same fields, stops the countdown, and on the server's reply
 * either loads the next question through getSubject or tells the view the section or mock is over.
 * isNewMock, set by each getSubject call, picks between two parallel sets of model endpoints for
 * every request except mark, collection and mockNewExit.
 */
package com.rentarex.www.gre.mvp.presenter;

import android.text.TextUtils;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.requestbean.OnlineMockMarkRequestBean;
import com.rentarex.www.gre.bean.requestbean.OnlineMockSubjectRequestBean;
import com.rentarex.www.gre.bean.requestbean.UpMockAnswerRequsetBean;
import com.rentarex.www.gre.bean.responsebean.NextMockBean;
import com.rentarex.www.gre.bean.responsebean.OnlineMockSubjectBean;
import com.rentarex.www.gre.common.Constant;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.mvp.BasePresenter;
import com.rentarex.www.gre.mvp.presenter.contact.OnlineMockContact;
import com.rentarex.www.gre.util.HtmlUtil;
import com.rentarex.www.gre.util.LGWToastUtils;
import com.rentarex.www.gre.util.MapUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class OnlineMockPresenter extends BasePresenter<OnlineMockContact.IOnlineMockModel, OnlineMockContact.OnlineMockview> {
    /**
     * Last question response from getSubject; subAnswer, timeOut and mockNewExit read it, so they
     * need a successful load first.
     */
    OnlineMockSubjectBean onlineMockSubjectBeanLocal;
    /**
     * Question part of that response, with its HTML quantities already stripped of text size.
     */
    private OnlineMockSubjectBean.QuestionBean questionBean;
    /**
     * Two-digit minute and second strings of the remaining time, rebuilt on every countdown tick.
     */
    String Minute;
    String Seconds;
    Disposable disposableFile;//计时Disposable
    /**
     * Exam id from the latest getSubject request, echoed into answer submissions and next-question
     * requests.
     */
    int mockExamId;
    /**
     * Chooses the new or the old endpoint family; kept from the latest getSubject call so
     * follow-up requests stay on the same family.
     */
    Boolean isNewMock = false;
    /**
     * Progress prefix such as "3/20  |  " put in front of the remaining time shown by the view.
     */
    String titleleft = "";
    /**
     * Index of the latest countdown tick, used as the seconds spent on the current question; reset
     * to 0 whenever a countdown starts.
     */
    long uptime = 0;

    @Inject
    public OnlineMockPresenter(OnlineMockContact.IOnlineMockModel model, OnlineMockContact.OnlineMockview view) {
        super(model, view);
    }

    /**
     * Loads a question and renders it; a nonzero questionId means a next-question request sent as
     * a field map, zero means start or continue by exam id alone.
     */
    public void getSubject(OnlineMockSubjectRequestBean onlineMockSubjectRequestBean, Boolean isNewMock) {
        // Stops the previous question's countdown so the old timer stops updating the title and
        // cannot fire timeOut.
        if (disposableFile != null && !disposableFile.isDisposed()) {
            disposableFile.dispose();
        }
        this.isNewMock = isNewMock;
        this.mockExamId = onlineMockSubjectRequestBean.getMockExamId();
        Observable requestmodel;
        if (onlineMockSubjectRequestBean.getQuestionId() != 0) {//下一题

            if (!isNewMock) {
                requestmodel = mModel.getNextMockSubject(MapUtils.objectToMap(onlineMockSubjectRequestBean));
            } else {
                requestmodel = mModel.getNewNextMockSubject(MapUtils.objectToMap(onlineMockSubjectRequestBean));
            }

        } else {//开始/继续
            if (isNewMock) {
                requestmodel = mModel.getNewMockSubject(onlineMockSubjectRequestBean.getMockExamId());
            } else {
                requestmodel = mModel.getMockSubject(onlineMockSubjectRequestBean.getMockExamId());
            }

        }
        // No progress dialog is shown; instead the view's own loading state is dismissed on both
        // success and error.
        requestmodel.compose(RxHttpReponseCompat.compatResult()).subscribe(new ProgressDialogSubcriber<OnlineMockSubjectBean>(mContext) {
            @Override
            public void onNext(OnlineMockSubjectBean onlineMockSubjectBean) {
                mView.dismissLoadingContinue();
                onlineMockSubjectBeanLocal = onlineMockSubjectBean;
                questionBean = onlineMockSubjectBeanLocal.getQuestion();

                // Both quantity HTML strings are rewritten before the view sees the bean, because
                // setQuestionBean receives the same object that holds this question.
                questionBean.setQuantityA(HtmlUtil.getHtmlWithOutTextSize((questionBean.getQuantityA())));
                questionBean.setQuantityB(HtmlUtil.getHtmlWithOutTextSize(questionBean.getQuantityB()));
                mView.setQuestionBean(onlineMockSubjectBean);
                mView.showIsMark(onlineMockSubjectBean.getMark());
                // Collection flag 1 means collected; any other value shows as not collected.
                mView.setCollection(onlineMockSubjectBean.getCollection() == 1);
                titleleft = onlineMockSubjectBean.getTimu().getSite() + "/" + onlineMockSubjectBean.getTimu().getTotalCount() + "  |  ";
                // Restarts the countdown from the server's remaining seconds for this question.
                gettime(onlineMockSubjectBean.getHastime());
                // The calculator shows only for mockType 2.
                mView.setCaleVisable(onlineMockSubjectBean.getMockType() == 2);
                // typeId arrives as a string and is parsed here; types not listed below get no
                // type-specific view call.
                switch (Integer.parseInt(questionBean.getTypeId())) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                        mView.showWebview();
                        break;
                    case 5:
                        // Preselects the option whose letter equals the saved answer; indexOf
                        // gives -1 when the answer is empty or not a listed letter.
                        mView.addRadioButton(questionBean.getOptionsA(), Constant.getLetterAnswer().indexOf(questionBean.getUser_answer()));
                        mView.showReading(questionBean.getReadArticle().toString(), questionBean.getDetails());
                        break;
                    case 6:
                        mView.showReading(questionBean.getReadArticle().toString(), questionBean.getDetails());
                        List<Integer> list = new ArrayList<>();
                        // Each character of a multi-choice answer becomes an index, e.g. "AC"
                        // gives the indexes of "A" and "C" in the letter list.
                        if (!TextUtils.isEmpty(questionBean.getUser_answer())) {
                            String user_answer = questionBean.getUser_answer();
                            for (int i = 0; i < user_answer.length(); i++) {
                                list.add(Constant.getLetterAnswer().indexOf(String.valueOf(user_answer.charAt(i))));
                            }
                        }
                        mView.addCheckBox(questionBean.getOptionsA(), list);
                        break;
                    case 7:
                        // Pieces that are empty once special characters are replaced and spaces
                        // removed are skipped; the rest are joined into the text the view
                        // receives.
                        String  tmpArticle = "";
                        for (String article : (List<String>) questionBean.getReadArticle()) {
                            article = HtmlUtil.replaceSpChar(article);
                            if (!TextUtils.isEmpty(article.replace(" ", ""))) {
                                tmpArticle += article;
                            }
                        }
                        // The saved sentence is located in the joined text: with pieces "Ab" and
                        // "Cd." and answer "Cd.", start is 2 and end is 5.
                        int start = tmpArticle.indexOf(questionBean.getUser_answer());
                        int end = start + questionBean.getUser_answer().length();
                        mView.showClickSentence(questionBean.getDetails(), tmpArticle, start, end);
                        break;

                }
            }

            @Override
            public void onError(Throwable e) {
                mView.dismissLoadingContinue();
                super.onError(e);
            }

            @Override
            protected boolean isShowProgressDialog() {
                return false;
            }
        });

    }

    /**
     * Counts down hastime seconds, updating the title each second, and calls timeOut when all
     * ticks have been emitted.
     */
    public void gettime(int hastime) {
        Minute = "";
        Seconds = "";
        uptime = 0;
        // interval emits 0, 1, 2 ... starting at once, and take keeps hastime of them, so the last
        // tick is hastime-1; with hastime 0 it completes at once and timeOut runs immediately.
        Observable.interval(0, 1, TimeUnit.SECONDS).take(hastime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The handle is kept so getSubject and subAnswer can cancel this
                        // countdown, and the view gets it too; disposing it also stops onComplete,
                        // so timeOut is not called.
                        disposableFile = disposable;
                        mView.setTimeDisposable(disposableFile);
                    }
                })
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long time) {
                        uptime = time;
                        // Remaining time is hastime minus the tick: with hastime 125, tick 0 shows
                        // 02:05 and tick 124 shows 00:01.
                        int minute = (int) ((hastime - time) / 60);
                        long second = (hastime - time) % 60;
                        // Values under 10 get a leading zero; minutes of 100 or more print all
                        // their digits.
                        if (minute < 10) {
                            Minute = "0" + minute;
                        } else {
                            Minute = minute + "";
                        }
                        if (second < 10) {
                            Seconds = "0" + second;
                        } else {
                            Seconds = second + "";
                        }
                        String time_m_s = Minute + ":" + Seconds;
                        String temp = titleleft + time_m_s;
                        mView.showleft(temp);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        timeOut();
                    }
                });
    }

    /**
     * Sends the answer with time spent and time left, then routes to the next question or to the
     * section or mock end based on the reply.
     */
    public void subAnswer(String answer) {
        if(TextUtils.isEmpty(answer))
            answer = "";
        // An answer sent before the first tick is recorded as one second spent, never zero.
        if (uptime == 0) {
            uptime = 1;
        }
        UpMockAnswerRequsetBean upMockAnswerRequsetBean = new UpMockAnswerRequsetBean();
        upMockAnswerRequsetBean.setMockExamId(mockExamId);
        upMockAnswerRequsetBean.setSectionId(onlineMockSubjectBeanLocal.getSectionId());
        upMockAnswerRequsetBean.setQuestionId(questionBean.getId());
        upMockAnswerRequsetBean.setAnswer(answer);
        upMockAnswerRequsetBean.setUsetime(uptime);
        // Time left for the question: with hastime 125 and uptime 30 the server gets 95.
        upMockAnswerRequsetBean.setHastime(onlineMockSubjectBeanLocal.getHastime() - uptime);
        upMockAnswerRequsetBean.setNextId(onlineMockSubjectBeanLocal.getNextId());
        Observable requestmodel;
        if (isNewMock) {
            requestmodel = mModel.upNewMockAnswer(MapUtils.objectToMap(upMockAnswerRequsetBean));
        } else {
            requestmodel = mModel.upMockAnswer(MapUtils.objectToMap(upMockAnswerRequsetBean));
        }
        requestmodel.compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressDialogSubcriber<NextMockBean>(mContext) {
                    @Override
                    public void onNext(NextMockBean nextMockBean) {
                        // The timer is stopped only once the server replies, so it keeps counting
                        // while the request is in flight.
                        if (disposableFile != null && !disposableFile.isDisposed()) {
                            disposableFile.dispose();
                        }
                        // -1 loads the next question, 0 ends the section with the reply's minute,
                        // 1 ends the mock; other values do nothing.
                        switch (nextMockBean.getOver()) {
                            case -1://下一题
                                OnlineMockSubjectRequestBean onlineMockSubjectRequestBean = new OnlineMockSubjectRequestBean();
                                onlineMockSubjectRequestBean.setMockExamId(mockExamId);
                                onlineMockSubjectRequestBean.setSectionId(onlineMockSubjectBeanLocal.getSectionId());
                                onlineMockSubjectRequestBean.setQuestionId(nextMockBean.getNext_questionId());
                                // isNewMock is passed on so the next question comes from the same
                                // endpoint family.
                                getSubject(onlineMockSubjectRequestBean, isNewMock);
                                break;
                            case 0:
                                mView.complete_section(nextMockBean.getMinute());
                                break;
                            case 1:
                                mView.complete_mock();
                                break;

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingContinue();
                        // A failed submission also stops the countdown, so timeOut will not fire
                        // for this question.
                        if (disposableFile != null && !disposableFile.isDisposed()) {
                            disposableFile.dispose();
                        }
                    }

                    @Override
                    protected boolean isShowProgressDialog() {
                        return false;
                    }
                });
    }


    /**
     * Toggles the mark on the current question; unlike the question calls this reply is not passed
     * through compatResult, so the BaseBean's success flag is checked here.
     */
    public void mark(OnlineMockMarkRequestBean onlineMockMarkRequestBean) {

        mModel.onlineMockMark(MapUtils.objectToMap(onlineMockMarkRequestBean))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressDialogSubcriber<BaseBean>(mContext) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.success()) {
                            // Whether the mark was set or cleared is read from the reply message:
                            // a message equal to the mark_success string shows state 1, any other
                            // successful message state 2.
                            if (TextUtils.equals(mContext.getString(R.string.mark_success), baseBean.getMessage()))
                                mView.showIsMark(1);
                            else mView.showIsMark(2);
                        }
                        // The server message is toasted whether or not the call succeeded.
                        LGWToastUtils.showShort(baseBean.getMessage());
                    }
                });


    }

    /**
     * Adds the question with query_id to the collection; success shows it as collected, status 2
     * as not collected, and any other reply leaves the view unchanged.
     */
    public void collection(String query_id) {
        mModel.Collection(query_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressDialogSubcriber<BaseBean>(mContext) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.success()) {
                            mView.setCollection(true);
                        } else if (baseBean.getStatus() == 2) {
                            mView.setCollection(false);
                        }
                        LGWToastUtils.showShort(baseBean.getMessage());
                    }
                });

    }

    /**
     * Called when the countdown runs out; tells the server the question timed out, taking the exam
     * id from the stored response rather than the mockExamId field.
     */
    public void timeOut() {//计时结束的回调
        OnlineMockSubjectRequestBean onlineMockSubjectRequestBean = new OnlineMockSubjectRequestBean();
        onlineMockSubjectRequestBean.setSectionId(onlineMockSubjectBeanLocal.getSectionId());
        onlineMockSubjectRequestBean.setQuestionId(onlineMockSubjectBeanLocal.getQuestion().getId());
        onlineMockSubjectRequestBean.setMockExamId(onlineMockSubjectBeanLocal.getMockExamId());
        Observable observable;
        if (isNewMock) {
            observable = mModel.mockNewTimeOut(MapUtils.objectToMap(onlineMockSubjectRequestBean));
        } else {
            observable = mModel.mockTimeOut(MapUtils.objectToMap(onlineMockSubjectRequestBean));
        }
        observable.compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressDialogSubcriber<NextMockBean>(mContext) {
                    @Override
                    public void onNext(NextMockBean nextMockBean) {
                        // Only 0 and 1 are handled; the section end passes the minute value
                        // negated, and -1 is ignored here.
                        switch (nextMockBean.getOver()) {
                            case 0:
                                mView.complete_section(-nextMockBean.getMinute());
                                break;
                            case 1:
                                mView.complete_mock();
                                break;
                        }
                    }
                });
    }

    /**
     * Reports leaving the exam with the current question's ids, always through the new-family
     * endpoint whatever isNewMock holds, and tells the view to exit on any successful reply.
     */
    public void mockNewExit() {
        OnlineMockSubjectRequestBean onlineMockSubjectRequestBean = new OnlineMockSubjectRequestBean();
        onlineMockSubjectRequestBean.setSectionId(onlineMockSubjectBeanLocal.getSectionId());
        onlineMockSubjectRequestBean.setQuestionId(onlineMockSubjectBeanLocal.getQuestion().getId());
        onlineMockSubjectRequestBean.setMockExamId(onlineMockSubjectBeanLocal.getMockExamId());
        mModel.mockNewExit(MapUtils.objectToMap(onlineMockSubjectRequestBean))
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressDialogSubcriber<NextMockBean>(mContext) {
                    @Override
                    public void onNext(NextMockBean nextMockBean) {
                        mView.exitMake();
                    }
                });
    }
}
