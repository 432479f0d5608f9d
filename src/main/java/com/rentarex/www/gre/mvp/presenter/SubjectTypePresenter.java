/*
 * Drives a practice session one question at a time. getSubject fetches a question and pushes its
 * fields to the view. It uses the wrong-answer review endpoints when the library id equals
 * WrongTopicRecordActivity.WRONGTOPIC, renders the question according to its type id, and starts a
 * per-second timer. subAnswer posts the answer with the elapsed seconds and, on success,
 * increments the done count and calls getSubject again. This loop ends when the position passes
 * the total or the server returns the completion code. The fields libid, questionBean, statusBean,
 * numkey and uptime carry state between these calls, so subAnswer relies on a getSubject that has
 * already succeeded. Marking, collecting, comments and replies are separate requests that only
 * update the view.
 */
package com.rentarex.www.gre.mvp.presenter;

import android.text.TextUtils;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.bean.CommentData;
import com.rentarex.www.gre.bean.bean.ReplyBean;
import com.rentarex.www.gre.bean.requestbean.AnswerRequestBean;
import com.rentarex.www.gre.bean.requestbean.RecordSolveRequestBean;
import com.rentarex.www.gre.bean.requestbean.SubjecttypeRequestBean;
import com.rentarex.www.gre.bean.responsebean.CommentBean;
import com.rentarex.www.gre.bean.responsebean.SubjectTypeBean;
import com.rentarex.www.gre.common.Constant;
import com.rentarex.www.gre.common.exception.ApiException;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.db.table.X2_questions;
import com.rentarex.www.gre.mvp.BasePresenter;
import com.rentarex.www.gre.mvp.presenter.contact.SubjectTypeContact;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.activity.WrongTopicRecordActivity;
import com.rentarex.www.gre.util.HtmlUtil;
import com.rentarex.www.gre.util.LGWToastUtils;
import com.rentarex.www.gre.util.ListUtils;
import com.ixtevia.practice.network.LogUtil;
import com.rentarex.www.gre.util.SharedPreferencesUtils;
import com.rentarex.www.gre.util.StringUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SubjectTypePresenter extends BasePresenter<SubjectTypeContact.ISubjectTypeModel, SubjectTypeContact.SubjectTypeview> {

    /**
     * Library id of the last getSubject request; subAnswer reads it to pick the normal or
     * wrong-answer endpoint and to build the request for the next question.
     */
    private String libid;
    /**
     * Per-question prefix such as "5/20  |  ", rebuilt on each load and prepended to the timer
     * text on every tick.
     */
    String titleleft = "";
    /**
     * Seconds spent on the current question, copied from the timer tick and reset to 0 by gettime.
     */
    long uptime=0;
    String Minute;
    String Seconds;
    private SubjectTypeBean.StatusBean statusBean;
    /**
     * Number of questions already done, parsed from the status doNum. It is incremented after each
     * accepted answer and sent as NumKey for the next fetch.
     */
    private int numkey;
    /**
     * Subscription of the running timer, kept so getSubject can stop it before loading another
     * question.
     */
    private Disposable disposableFile;
    private X2_questions questionBean;

    /**
     * Stored so that subAnswer can pass the same wrong-topic request on to the next getSubject
     * call.
     */
    private RecordSolveRequestBean recordSolveRequestBean;


    public void getSubject(SubjecttypeRequestBean subjecttypeRequestBean, RecordSolveRequestBean recordSolveRequestBean) {
        this.recordSolveRequestBean = recordSolveRequestBean;
        // Stops the previous question's timer first; otherwise each load would add another
        // interval writing uptime and the title text at the same time.
        if (disposableFile != null && !disposableFile.isDisposed()) {
            disposableFile.dispose();
        }
        libid = subjecttypeRequestBean.getLibId();
        // The uid always comes from shared preferences and overwrites whatever the caller set on
        // the request.
        subjecttypeRequestBean.setUid(SharedPreferencesUtils.getUid(mContext));
        Observable<BaseBean<SubjectTypeBean>> subject;
        // In wrong-topic mode, subjecttypeRequestBean contributes only its lib id; the request
        // actually sent is recordSolveRequestBean.
        if (TextUtils.equals(libid, WrongTopicRecordActivity.WRONGTOPIC)) {
            subject = mModel.getWrongSubjectType(recordSolveRequestBean);

        } else {
            subject = mModel.getSubjectType(subjecttypeRequestBean);
        }
        subject.compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressDialogSubcriber<SubjectTypeBean>(mContext) {
                    @Override
                    public void onNext(SubjectTypeBean subjectTypeBean) {
                        mView.dismissLoadingContinue();
                        questionBean = subjectTypeBean.getQuestion().getQuestion();
                        if (TextUtils.equals(libid, WrongTopicRecordActivity.WRONGTOPIC)) {
                            // In review mode the earlier answer is blanked, so the view shows the
                            // question unanswered.
                            questionBean.setUser_answer("");
                        }
                        statusBean = subjectTypeBean.getStatus();
                        // An empty doNum gives 0, and "4" gives 4; a non-numeric value makes
                        // parseInt throw inside onNext.
                        numkey = TextUtils.isEmpty(statusBean.getDoNum()) ? 0 : Integer.parseInt(statusBean.getDoNum());
                        mView.setQuestionId(questionBean.getId() + "");
                        mView.showIsMark(subjectTypeBean.getQuestion().getIsmark());
                        mView.setSubjectType(questionBean.getTypeId());
                        mView.setAnswer(questionBean.getUser_answer());
                        if (ListUtils.isNotEmpty(questionBean.getNote())) {
                            mView.setNote(questionBean.getNote().get(0));
                            mView.showNote(true);
                        } else {
                            mView.showNote(false);
                            mView.setNote(null);
                        }
                        mView.setCollection(subjectTypeBean.getQuestion().getCollection()==1?true:false);
                        List<SubjectTypeBean.QuestionBeanX.QuestionBean.Analysis> analysislist = questionBean.getAnalysis();
                        mView.showAnalysis(analysislist, questionBean.getAnswer());//设置分析
                        int num;
                        // num is the 1-based position of this question: doNum "4" gives 5, and no
                        // doNum gives 1.
                        if (!TextUtils.isEmpty(statusBean.getDoNum())) {
                            num = Integer.parseInt(statusBean.getDoNum()) + 1;
                        } else {
                            num = 1;
                        }
                        titleleft = num + "/" + statusBean.getTotalNum() + "  |  ";

                        // When the position passes the total, for example doNum "20" with total
                        // "20" giving 21, the session is complete. The method returns before
                        // starting the timer or rendering anything.
                        if(num>StringUtil.string2int(statusBean.getTotalNum())){
                            mView.complete_subject(libid);
                            return;
                        }else {
                            gettime();
                        }

                        // The HTML cleanup runs after the answer, note and analysis have been sent
                        // to the view, so only the rendering below receives the processed text.
                        questionBean = setX2_quesions(questionBean);

                        // Ids 1–4 and 8–11 go to the web view, 5 is single choice, 6 is multiple
                        // choice, and 7 is sentence selection. Any other id renders nothing beyond
                        // the fields already set above.
                        switch (questionBean.getTypeId()) {
                            case 1://算数
                            case 3://词义趋向题
                            case 4://下面说法正确的是什么
                            case 2://判断是否充分
                            case 8://完型
                            case 9://改错
                            case 10://讲话者意图
                            case 11://图表题
                                mView.showWebview(questionBean);
                                break;
                            case 5://阅读4
                                List<String> options = questionBean.getOptionsA();
                                // The stored answer letter is looked up in
                                // Constant.getLetterAnswer(); an empty or unknown answer gives
                                // index -1.
                                int usernum = Constant.getLetterAnswer().indexOf(questionBean.getUser_answer());
                                mView.addRadioButton(options, usernum);
                                mView.showReading(questionBean.getReadArticle().toString(), questionBean.getDetails());
                                break;
                            case 6://阅读5
                                mView.showReading(questionBean.getReadArticle().toString(), questionBean.getDetails());
                                List<Integer> usernumlist = new ArrayList<>();//用户的答案
                                String userAnswer="";
                                if (!TextUtils.isEmpty(questionBean.getUser_answer())) {
                                     userAnswer = questionBean.getUser_answer();
                                    // Each character of a multi-letter answer such as "AC" becomes
                                    // its own index, so several boxes can start checked.
                                    for (int i = 0; i < userAnswer.length(); i++) {
                                        usernumlist.add(Constant.getLetterAnswer().indexOf(String.valueOf(userAnswer.charAt(i))));
                                    }
                                }

                                mView.addCheckBox(questionBean.getOptionsA(), usernumlist);
                                break;
                            case 7: {//划线
                                String article = "";
                                List<String> articlelist = questionBean.getReadArticles();
                                // Joins the non-blank sentences after SpecialChar, appending "."
                                // to each. For example, ["a b", " ", "c"] becomes "a b.c.".
                                for (String s : articlelist) {//添加文章
                                    String name = HtmlUtil.SpecialChar(s);
                                    if (!TextUtils.isEmpty(name.replace(" ", ""))) {
                                        article += name + ".";
                                    }
                                }

                                // The span of the user's sentence in the joined article. An empty
                                // answer gives 0..0; text not found gives a start of -1 and an end
                                // of length - 1.
                                int startpos = article.indexOf(questionBean.getUser_answer());
                                int endos = questionBean.getUser_answer().length() + startpos;
                                mView.showClickSentence(questionBean.getDetails(), article, startpos, endos);

                                break;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoadingContinue();
                        // The server code Constant.COMPLETESUBJECT means the last question has
                        // been answered, so it ends the session instead of being reported as an
                        // error.
                        if (e instanceof ApiException && ((ApiException) e).getCode() == Constant.COMPLETESUBJECT) {
                            //完成作业
                            mView.complete_subject(libid);
                        } else {
                            super.onError(e);
                        }
                    }

                    @Override
                    protected boolean isShowProgressDialog() {
                        // No progress dialog here; the view's own loading indicator is closed
                        // through dismissLoadingContinue in both onNext and onError.
                        return false;
                    }
                });
    }

    /**
     * Ticks immediately and then once per second on the main thread. The disposable is stored both
     * here, for getSubject to stop, and on the activity, which requires mContext to be a
     * BaseActivity or the cast throws.
     */
    public void gettime() {
        Minute="";
        Seconds="";
        uptime=0;
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        disposableFile = disposable;
                        ((BaseActivity) mContext).setDisposable(disposable);
                    }
                })
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        uptime = aLong;
                        // Tick 75 gives minute 1 and seconds 15, shown as "01:15"; from 100
                        // minutes on, the minute part has three digits.
                        int minute = (int) (aLong / 60);
                        long seconds = aLong % 60;
                        if (minute < 10) {
                            Minute = "0" + minute;
                        } else {
                            Minute = minute + "";
                        }
                        if (seconds < 10) {
                            Seconds = "0" + seconds;
                        } else {
                            Seconds = seconds + "";
                        }
                        mView.showleft(titleleft + Minute + ":" + Seconds);
                    }
                });

    }

    public void subAnswer(String answer) {

        // The first tick is 0, so an answer given within the first second would report 0; it is
        // raised to 1 so the reported time is never zero.
        if (uptime == 0) {
            uptime = 1;
        }

        AnswerRequestBean answerRequestBean = new AnswerRequestBean();
        answerRequestBean.setAnswer(answer);
        answerRequestBean.setQuestionId(questionBean.getId() + "");
        // The library id sent comes from the server status of the current question, not from
        // libid.
        answerRequestBean.setLibId(statusBean.getLibraryId());
        answerRequestBean.setUseTime("" + uptime);
        answerRequestBean.setUid(SharedPreferencesUtils.getUid(mContext));
        answerRequestBean.setType(questionBean.getTypeId());

        Observable<BaseBean> submit;
        if (TextUtils.equals(libid, WrongTopicRecordActivity.WRONGTOPIC)) {
            submit = mModel.subWrongAnswer(answerRequestBean);
        } else {
            submit = mModel.subAnswer(answerRequestBean);
        }
        submit.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressDialogSubcriber<BaseBean>(mContext) {
                    @Override
                    public void onNext(BaseBean o) {
                        if (o.success()) {
                            // On success the done count advances and the next question is
                            // requested with the same library id; getSubject then resets the
                            // timer.
                            numkey++;
                            LogUtil.logE("测试==提交成功", "下一题" + numkey);
                            SubjecttypeRequestBean subjecttypeRequestBean = new SubjecttypeRequestBean();
                            subjecttypeRequestBean.setLibId(libid);
                            subjecttypeRequestBean.setNumKey(numkey);
                            getSubject(subjecttypeRequestBean,recordSolveRequestBean);
                        } else {
                            // On a rejected answer the current question stays on screen, and the
                            // server message is shown.
                            mView.dismissLoadingContinue();
                            LGWToastUtils.showShort(o.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base subscriber handles the error first, and then the view's loading
                        // indicator is closed.
                        super.onError(t);
                        mView.dismissLoadingContinue();
                    }

                    @Override
                    protected boolean isShowProgressDialog() {
                        return false;
                    }
                });
    }

    public void mark(String questionid, String librayid) {

        mModel.mark(questionid, librayid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressDialogSubcriber<BaseBean>(mContext) {
                    @Override
                    public void onNext(BaseBean o) {
                        if (o.success()) {
                            // The same call toggles the mark, so the server message is compared
                            // with the localized mark_success text: a match shows state 1
                            // (marked), otherwise state 2 (unmarked).
                            if (TextUtils.equals(mContext.getString(R.string.mark_success), o.getMessage())) {
                                mView.showIsMark(1);
                                //标记成功
                            } else {
                                //取消标记成功
                                mView.showIsMark(2);
                            }
                            LGWToastUtils.showShort(o.getMessage());

                        }else if(o.getStatus()==99){
                            // Only status 99 is routed into onError as an ApiException; other
                            // unsuccessful responses produce no feedback.
                            onError(new ApiException(o.getStatus(),o.getMessage()));

                        }
                    }
                });
    }
    //收藏
    public void collection(String questionid) {

        mModel.Collection(questionid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressDialogSubcriber<BaseBean>(mContext) {
                    @Override
                    public void onNext(BaseBean o) {
                        if (o.success()) {
                            // Same toggle pattern as mark: a message equal to collect_success
                            // means collected, and any other successful message means uncollected.
                            if (TextUtils.equals(mContext.getString(R.string.collect_success), o.getMessage())) {
                                mView.setCollection(true);
                                //收藏
                            } else {
                                //取消收藏
                                mView.setCollection(false);
                            }
                            LGWToastUtils.showShort(o.getMessage());

                        }else if(o.getStatus()==99){
                            // As in mark, status 99 goes through onError and other failures are
                            // silent.
                            onError(new ApiException(o.getStatus(),o.getMessage()));

                        }
                    }
                });
    }

    //数据处理
    public X2_questions setX2_quesions(X2_questions questionBean) {

        // Details, quantityA and quantityB are each passed through addImageUrl and then
        // SpecialChar, but only when non-empty; null or empty values stay unchanged. The same
        // object is modified and returned.
        questionBean.setDetails(TextUtils.isEmpty(questionBean.getDetails()) ? questionBean.getDetails() : HtmlUtil.SpecialChar(HtmlUtil.addImageUrl(questionBean.getDetails())));
        questionBean.setQuantityA(TextUtils.isEmpty(questionBean.getQuantityA()) ? questionBean.getQuantityA() : HtmlUtil.SpecialChar(HtmlUtil.addImageUrl(questionBean.getQuantityA())));
        questionBean.setQuantityB(TextUtils.isEmpty(questionBean.getQuantityB()) ? questionBean.getQuantityB() : HtmlUtil.SpecialChar(HtmlUtil.addImageUrl(questionBean.getQuantityB())));

        return questionBean;

    }

    @Inject
    public SubjectTypePresenter(SubjectTypeContact.ISubjectTypeModel model, SubjectTypeContact.SubjectTypeview view) {
        super(model, view);
    }

    public void getCommentData(String questionId) {

        // The comment response is unwrapped with compatOldResult instead of compatResult, and the
        // subscriber receives the CommentBean itself.
        mModel.getComment(questionId).compose(RxHttpReponseCompat.compatOldResult()).subscribe(new ProgressDialogSubcriber<CommentBean>(mContext) {

            @Override
            public void onNext(CommentBean commentBeanBaseBean) {
                // A response without data leaves the view's current comment list untouched.
                if(commentBeanBaseBean.getData()!=null){
                    mView.showCommentData(commentBeanBaseBean.getData());
                }
            }
            @Override
            protected boolean isShowProgressDialog() {
                return false;
            }
        });

    }

    public void sendReply(String question_id, String nickName, CommentData data) {
        // Sends the reply to the fixed endpoint together with the target comment's id, nickname
        // and uid. On success it shows a toast and notifies the view; otherwise it shows the
        // server message.
        HttpUtils.getRestApi().questionReply("https://service.example/app/question/question-reply",question_id,nickName,data.getId(),data.getNickname(),data.getUid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressDialogSubcriber<BaseBean<ReplyBean>>(mContext) {
                    @Override
                    public void onNext(BaseBean<ReplyBean> replyBeanBaseBean) {
                        if(replyBeanBaseBean.success()){
                            LGWToastUtils.showShort("评论成功");
                            mView.replaySuccess();
                        }else{
                            LGWToastUtils.showShort(replyBeanBaseBean.getMessage());
                        }
                    }
                });
    }

    public void sendComment(String question_id, String nickName) {
        // Posts a question comment, passing an empty string as the last argument. Any value
        // emitted after compatOldResult is treated as success and notifies the view.
        HttpUtils.getRestApi().questionComment("https://service.example/app/question/question-comment",question_id,nickName,"")
                .compose(RxHttpReponseCompat.compatOldResult())
                .subscribe(new ProgressDialogSubcriber<CommentData>(mContext) {
                    @Override
                    public void onNext(CommentData  commentDataBaseBean) {
                        mView.replaySuccess();
                    }
                });
    }
}
