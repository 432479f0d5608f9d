/*
 * Loads one question's review data, fills the screen through the view contract, and handles the
 * comment, favourite, banner and video-purchase requests that go with it. getSubjectDetail picks
 * one of three model requests by tag. Its observer then reads the returned question and branches
 * on its type id to build option maps through getanswer, getSixChooseTwoAnswer or
 * getUncertainAnswer. Each helper maps every option text, in order, to HtmlUtil.CORRECT, FAIL or
 * DEFAULT by comparing the correct answer with the user's answer. The model, view and context are
 * inherited from BasePresenter and shared by every request.
 */
package com.rentarex.www.gre.mvp.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.BannerBean;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.bean.CommentData;
import com.rentarex.www.gre.bean.bean.ReplyBean;
import com.rentarex.www.gre.bean.requestbean.OnlineMockResultRequestBean;
import com.rentarex.www.gre.bean.responsebean.CommentBean;
import com.rentarex.www.gre.bean.responsebean.SubjectDetailBean;
import com.rentarex.www.gre.bean.responsebean.SubjectTypeBean;
import com.rentarex.www.gre.common.Constant;
import com.rentarex.www.gre.common.exception.ApiException;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.BaseObserver;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.db.table.X2_questions;
import com.rentarex.www.gre.mvp.BasePresenter;
import com.rentarex.www.gre.mvp.presenter.contact.SubjectDetailContact;
import com.rentarex.www.gre.ui.activity.SubjectDetailActivity;
import com.rentarex.www.gre.util.HtmlUtil;
import com.rentarex.www.gre.util.LGWToastUtils;
import com.rentarex.www.gre.util.ListUtils;
import com.rentarex.www.gre.util.MapUtils;
import com.rentarex.www.gre.util.TimeUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

public class SubjectDetailPresenter extends BasePresenter<SubjectDetailContact.ISubjectDetailModel, SubjectDetailContact.SubjectDetailview> {
    /**
     * Passed as the type argument of getanswer to select letter-based lookup; any other value,
     * such as the empty string used for blanks, makes getanswer search the option text instead.
     */
    String LITTER = "letter";

    /**
     * Constructor for injection: the model and view given here become mModel and mView in
     * BasePresenter, which every request below reads.
     */
    @Inject
    public SubjectDetailPresenter(SubjectDetailContact.ISubjectDetailModel iSubjectDetailModel, SubjectDetailContact.SubjectDetailview subjectDetailview) {
        super(iSubjectDetailModel, subjectDetailview);
    }

    /**
     * Requests and renders a question's detail. For tag MOCK the three ids go into a request bean
     * that MapUtils turns into a map; for SMART_TEST, questionCode and catalogid go to the
     * smart-test call; any other tag uses GreSection_id and questionCode. showAll decides whether
     * the whole question list is also sent to the view. All view updates happen in onNext of the
     * subscriber below.
     */
    public void getSubjectDetail(String GreSection_id, String questionCode, String sectionId, Boolean showAll, String tag, int catalogid) {
        final Observable subjectDetail;
        if (TextUtils.equals(tag, SubjectDetailActivity.MOCK)) {
            OnlineMockResultRequestBean requestBean = new OnlineMockResultRequestBean();
            // Empty ids are left unset in the bean. Integer.parseInt runs here, before
            // subscription and outside the try in onNext, so a non-numeric id throws straight to
            // the caller.
            if (!TextUtils.isEmpty(GreSection_id)) {
                requestBean.setMockExamId(Integer.parseInt(GreSection_id));
            }
            if (!TextUtils.isEmpty(sectionId)) {
                requestBean.setSectionId(Integer.parseInt(sectionId));
            }
            if (!TextUtils.isEmpty(questionCode)) {
                requestBean.setQuestionId(Integer.parseInt(questionCode));
            }
            subjectDetail = mModel.getMockDetail(MapUtils.objectToMap(requestBean));
        } else if (TextUtils.equals(tag, SubjectDetailActivity.SMART_TEST)) {
            //doesn't have mockExamId
            subjectDetail = mModel.getSmartTestDetail(questionCode, catalogid);
        } else {
            //请求题目详情
            subjectDetail = mModel.getSubjectDetail(GreSection_id, questionCode);
        }
        // compatResult unwraps the response into a SubjectDetailBean; the subscriber turns off its
        // progress dialog, and dismissLoadingContinue is called only on the failure paths below.
        subjectDetail.compose(RxHttpReponseCompat.<SubjectDetailBean>compatResult())
                .subscribe(new ProgressDialogSubcriber<SubjectDetailBean>(mContext) {
                    @Override
                    public void onNext(SubjectDetailBean detailBean) {
                        // Every rendering step sits in this try, so a malformed answer, for
                        // example a one-character answer for a two-blank question where charAt(1)
                        // throws, ends in the catch block with the answer_format toast instead of
                        // escaping the stream.
                        try {
                            final X2_questions questions = detailBean.getQuestionDetail().getQuestion();
                            // The id sent to the view comes from the returned question, not from
                            // the request arguments.
                            mView.setQuestionId(questions.getId() + "");//保存新id
                            // Smart-test results skip analysis, video, answer time, favourite
                            // state and notes; only the question body and options below are shown
                            // for them.
                            if (!tag.equals(SubjectDetailActivity.SMART_TEST)) {
                                List<SubjectTypeBean.QuestionBeanX.QuestionBean.Analysis> analysis = questions.getAnalysis();
                                mView.showAnalysis(analysis);
                                mView.showVideoAnalysis(questions.getVideo_sdk(), questions.getVideo_dou(), questions.getVideo_analysis());
                                mView.showAnswerAndUseTime(questions.getAnswer(), TimeUtils.getFormatTimeSeconds(detailBean.getQuestionDetail().getUseTime()));
                                // A collection value of 1 shows the question as favourited; any
                                // other value shows it as not favourited.
                                mView.setCollection(detailBean.getQuestionDetail().getCollection() == 1);
                                // Only the first note is shown; with no notes the note area is
                                // hidden and the note cleared.
                                if (ListUtils.isNotEmpty(questions.getNote())) {
                                    mView.setNote(questions.getNote().get(0));
                                    mView.showNote(true);
                                } else {
                                    mView.showNote(false);
                                    mView.setNote(null);
                                }
                            }

                            // showAll is a Boolean unboxed here, so the full question list goes to
                            // the view only when it is true.
                            if (showAll) {
                                mView.showAllSubject(detailBean.getQuestionAll());
                            }
                            // The type id picks the layout and the marking helper. Types 1, 5, 8
                            // and 11 mark one letter answer, 4 marks two letters, 6 and 9 mark
                            // every letter in the answer, 2 and 3 build one map per blank, 7
                            // colours sentences in the passage and 10 passes raw answers to a fill
                            // view. Any other id renders nothing here.
                            switch (questions.getTypeId()) {
                                case 1://单选
                                    //set题干和选项
                                    mView.shownormal(questions.getDetails());
                                    LinkedHashMap<String, String> optionMap = getanswer(questions.getOptionsA(), questions.getAnswer(), questions.getUser_answer(), LITTER);
                                    mView.showOptions(optionMap);
                                    break;
                                // Two blanks: each blank has its own option list (OptionsA,
                                // OptionsB) and its own correct and user answer, so datas holds
                                // one map per blank, in blank order.
                                case 2://多项填空+2个
                                    List<LinkedHashMap<String, String>> datas = new ArrayList<>(); //需要渲染的数据
                                    String[] csw;//正确答案
                                    // A correct answer without commas is read one character per
                                    // blank, so "AD" gives [A, D]; otherwise full-width commas
                                    // become ASCII commas before splitting, so "A，D" also gives
                                    // [A, D].
                                    if (!questions.getAnswer().contains(",")) {//有一些答案是连着的
                                        csw = new String[2];
                                        csw[0] = questions.getAnswer().charAt(0) + "";
                                        csw[1] = questions.getAnswer().charAt(1) + "";
                                    } else {
                                        String rightA = questions.getAnswer().replaceAll("，", ",");
                                        csw = rightA.split(",");
                                    }
                                    String userSw = questions.getUser_answer();//用户选择
                                    // With no user answer both blanks are marked against an empty
                                    // string, which getanswer treats as unanswered and marks all
                                    // DEFAULT.
                                    if (TextUtils.isEmpty(userSw)) {
                                        //用户未作答
                                        datas.add(getanswer(questions.getOptionsA(), csw[0], "", ""));
                                        datas.add(getanswer(questions.getOptionsB(), csw[1], "", ""));

                                    } else { //当用户答案不为空时候
                                        // The user answer is split on ASCII commas only; entry i
                                        // is compared with blank i and entries past the second are
                                        // ignored. The empty type argument makes getanswer locate
                                        // answers by searching option text rather than by letter.
                                        String[] cuserSw = userSw.split(",");
                                        //按空依次对比正确答案和用户答案
                                        for (int i = 0; i < cuserSw.length; i++) {
                                            if (i == 0) {
                                                datas.add(getanswer(questions.getOptionsA(), csw[0], cuserSw[0], ""));
                                            } else if (i == 1) {
                                                datas.add(getanswer(questions.getOptionsB(), csw[1], cuserSw[1], ""));
                                            }
                                        }
                                    }
                                    //进行补齐操作
                                    if (datas.size() < 2) {
                                        // A user answer such as "B" yields one map, so the second
                                        // blank is added here as unanswered to keep two maps for
                                        // showMoreBlank.
                                        datas.add(getanswer(questions.getOptionsB(), csw[1], "", ""));
                                    }
                                    mView.showMoreBlank(questions.getDetails(), datas);
                                    // The options panel starts on the first blank's map; the full
                                    // list goes to showMoreBlank.
                                    mView.showOptions(datas.get(0)); //第一个选择,
                                    break;
                                // Three blanks follow the same scheme as type 2 with OptionsC
                                // added; an answer like "ADF" without commas is read as one
                                // character per blank.
                                case 3: //多项填空+3个
                                    List<LinkedHashMap<String, String>> datas3 = new ArrayList<>();
                                    String csw3[]; //正确答案
                                    if (!questions.getAnswer().contains(",")) {
                                        csw3 = new String[3];
                                        csw3[0] = questions.getAnswer().charAt(0) + "";
                                        csw3[1] = questions.getAnswer().charAt(1) + "";
                                        csw3[2] = questions.getAnswer().charAt(2) + "";
                                    } else {
                                        String rightA = questions.getAnswer().replaceAll("，", ",");
                                        csw3 = rightA.split(",");
                                    }
                                    if (TextUtils.isEmpty(questions.getUser_answer())) { //用户未作答
                                        datas3.add(getanswer(questions.getOptionsA(), csw3[0], "", ""));
                                        datas3.add(getanswer(questions.getOptionsB(), csw3[1], "", ""));
                                        datas3.add(getanswer(questions.getOptionsC(), csw3[2], "", ""));
                                    } else {
                                        // Only user entries 0 to 2 are used, each paired with the
                                        // blank at the same position.
                                        String[] userStrings3 = questions.getUser_answer().split(",");//第一个用户选择就是待选框里面的第一个
                                        for (int i = 0; i < userStrings3.length; i++) {
                                            switch (i) {
                                                case 0:
                                                    datas3.add(getanswer(questions.getOptionsA(), csw3[0], userStrings3[0], ""));
                                                    break;
                                                case 1:
                                                    datas3.add(getanswer(questions.getOptionsB(), csw3[1], userStrings3[1], ""));
                                                    break;
                                                case 2:
                                                    datas3.add(getanswer(questions.getOptionsC(), csw3[2], userStrings3[2], ""));
                                                    break;
                                            }
                                        }
                                    }
                                    //进行补齐操作
                                    if (datas3.size() < 2) {
                                        // One user entry leaves blanks two and three to be padded,
                                        // and two entries leave only the third, so three maps
                                        // reach the view whenever the split produced at least one
                                        // entry.
                                        datas3.add(getanswer(questions.getOptionsB(), csw3[1], "", ""));
                                        datas3.add(getanswer(questions.getOptionsC(), csw3[2], "", ""));
                                    } else if (datas3.size() < 3) {
                                        datas3.add(getanswer(questions.getOptionsC(), csw3[2], "", ""));
                                    }
                                    mView.showMoreBlank(questions.getDetails(), datas3);
                                    mView.showOptions(datas3.get(0)); //第一个选择,
                                    break;
                                case 9://不定项选择
                                    // Indeterminate multiple choice: every letter of the correct
                                    // answer is marked CORRECT and any other letter the user chose
                                    // is marked FAIL.
                                    mView.shownormal(questions.getDetails());
                                    //如果没有做答，则直接返回
                                    LinkedHashMap<String, String> uncertaonMap = getUncertainAnswer(questions.getOptionsA(), questions.getAnswer(),
                                            questions.getUser_answer());
                                    mView.showOptions(uncertaonMap);
                                    break;
                                case 4://6选2
                                    mView.shownormal(questions.getDetails());
                                    //如果没有做答，则直接返回
                                    LinkedHashMap<String, String> SixChooseTwoanswer = getSixChooseTwoAnswer(questions.getOptionsA(), questions.getAnswer(), questions.getUser_answer());
                                    mView.showOptions(SixChooseTwoanswer);
                                    break;
                                case 5:
                                    //如果没有做答，则直接返回
                                    LinkedHashMap<String, String> fiveChooseUncertainAnswer = getanswer(questions.getOptionsA(), questions.getAnswer(), questions.getUser_answer(), LITTER);
                                    // A passage question with one letter answer, marked as in type
                                    // 1 and shown with the article text from getReadArticle.
                                    mView.showFiveChooseOne(questions.getReadArticle().toString(), questions.getDetails(), fiveChooseUncertainAnswer);
                                    break;
                                case 6:
                                    //如果没有做答，则直接返回
                                    LinkedHashMap<String, String> fiveChooseOneAnswer = getUncertainAnswer(questions.getOptionsA(), questions.getAnswer(), questions.getUser_answer());
                                    mView.showFiveChooseOne(questions.getReadArticle().toString(), questions.getDetails(), fiveChooseOneAnswer);
                                    break;
                                case 7://点句
                                    // Sentence selection: the passage has its HTML tags removed,
                                    // is cut at every full stop, and is rebuilt as one styled
                                    // paragraph where the sentence holding the correct answer is
                                    // green and, after a wrong choice, the user's sentence is red.
                                    SpanUtils spanUtils = new SpanUtils();
                                    //首先去掉标签
                                    String noHtmlTag = HtmlUtil.delHtmlTag(questions.getReadArticle());
                                    //截取出每一个句子
                                    List<String> sentences = Arrays.asList(noHtmlTag.split("\\."));
                                    questions.setReadArticles(sentences);
                                    List<String> readArticlesSub = questions.getReadArticles();
                                    //用户答案是否包含在正确答案中
                                    Boolean hasAnswer = HtmlUtil.getLetter(questions.getAnswer()).contains(HtmlUtil.getLetter(questions.getUser_answer()));

                                    for (String sentence : readArticlesSub) {
                                        // Each sentence goes through HtmlUtil.SpecialChar and
                                        // empty results are skipped; the full stop removed by the
                                        // split is appended back to every kept sentence.
                                        sentence = HtmlUtil.SpecialChar(sentence);
                                        if (TextUtils.isEmpty(sentence)) {
                                            continue;
                                        }
                                        if (hasAnswer) { //只标出正确答案
                                            if (HtmlUtil.getLetter(sentence).contains(HtmlUtil.getLetter(questions.getAnswer()))) { //正确答案为绿色
                                                spanUtils.append(sentence + ".").
                                                        setForegroundColor(mContext.getResources().getColor(R.color.green));
                                            } else {
                                                spanUtils.append(sentence + ".");
                                            }
                                        } else {  //答错
                                            // After a wrong choice the correct sentence is tested
                                            // first, so a sentence matching both answers is shown
                                            // green, not red.
                                            if (HtmlUtil.getLetter(sentence).contains(HtmlUtil.getLetter(questions.getAnswer()))) { //正确答案为绿色
                                                spanUtils.append(sentence + ".").
                                                        setForegroundColor(mContext.getResources().getColor(R.color.green));
                                            } else if (HtmlUtil.getLetter(sentence).contains(HtmlUtil.getLetter(questions.getUser_answer()))) { //用户选择错误为红色
                                                spanUtils.append(sentence + ".").
                                                        setForegroundColor(mContext.getResources().getColor(R.color.color_red));
                                            } else {
                                                spanUtils.append(sentence + ".");
                                            }
                                        }
                                    }
                                    // create joins the appended sentences and their colours into
                                    // one CharSequence for the view.
                                    CharSequence paragraph = spanUtils.create();
                                    mView.showClickSentence(questions.getDetails(), paragraph);
                                    break;
                                case 8:
                                case 11:
                                    // Types 8 and 11 share one path: with a QuantityA value the
                                    // stem is shown as a two-quantity comparison, otherwise as a
                                    // plain stem; the options are then marked by letter.
                                    if (TextUtils.isEmpty(questions.getQuantityA())) {
                                        mView.shownormal(questions.getDetails());
                                    } else {
                                        mView.showMathThan(questions.getQuantityA(), questions.getQuantityB(), questions.getDetails());
                                    }
                                    LinkedHashMap<String, String> ABCDmap = getanswer(questions.getOptionsA(), questions.getAnswer(), questions.getUser_answer(), LITTER);
                                    mView.showOptions(ABCDmap);
                                    break;
                                case 10:
                                    // Fill-in questions are not marked here; the view receives the
                                    // stem, correct answer and user answer as given.
                                    mView.showFill(questions.getDetails(), questions.getAnswer(), questions.getUser_answer());
                                    break;
                                default:
                                    break;
                            }

                        } catch (Exception e) {
                            // Any exception while rendering is logged, the loading state dismissed
                            // and an answer_format toast shown; view calls made before the failure
                            // stay in place.
                            LogUtils.e(e.getMessage());
                            e.printStackTrace();
                            mView.dismissLoadingContinue();
                            LGWToastUtils.showShort(R.string.answer_format);
                        }
                    }

                    // Network or API errors go through the base handling first, then the loading
                    // state is dismissed.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingContinue();
                    }

                    @Override
                    protected boolean isShowProgressDialog() {
                        return false;
                    }
                });
    }

    //除掉 特殊的 空格
    public LinkedHashMap<String, String> getanswer(List<String> options, String answer, String user_answer, String type) {
        // Marks each option of a single-answer question. The user answer is first stripped of
        // trailing no-break spaces (U+00A0), keeping at least one character, then trimmed, so "B"
        // followed by two no-break spaces becomes "B".
        String subUserAnswer = user_answer;
        while (subUserAnswer.lastIndexOf("\u00A0") == subUserAnswer.length() - 1 && subUserAnswer.length() > 1) {
            subUserAnswer = subUserAnswer.substring(0, subUserAnswer.length() - 1);
        }
        user_answer = subUserAnswer.trim();

        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // An empty answer or the literal text "null" counts as unanswered, and every option is
        // marked DEFAULT.
        if (TextUtils.isEmpty(user_answer) || TextUtils.equals(user_answer, "null")) {
            for (int i = 0; i < options.size(); i++) {
                map.put(options.get(i), HtmlUtil.DEFAULT);
            }
            return map;
        }
        //如果用户已经选择了字母的话，需要将字母转换成下标
        int indexA;
        int indexU;
        // In letter mode both answers are looked up in Constant.getLetterAnswer(), so if "A" sits
        // at position 0 there, answer "A" marks option 0; a letter that is not found gives -1,
        // which matches no option.
        if (TextUtils.equals(type, LITTER)) {
            indexA = Constant.getLetterAnswer().indexOf(answer.trim());
            indexU = Constant.getLetterAnswer().indexOf(user_answer.trim());
        } else {
            // In text mode the index is the last option whose text contains the answer: with
            // options ["cat", "catalog"] and answer "cat" both match and indexA ends at 1. An
            // answer found in no option keeps -1.
            indexA = -1;
            indexU = -1;
            for (int i = 0; i < options.size(); i++) {
                if (options.get(i).contains(answer.trim())) {
                    indexA = i;
                }
                if (options.get(i).contains(user_answer.trim())) {
                    indexU = i;
                }
            }
        }
        // CORRECT is checked before FAIL, so a right answer (indexA equal to indexU) is marked
        // only CORRECT. Options are map keys, so two identical option texts collapse into one
        // entry that keeps the first position and the later mark.
        for (int i = 0; i < options.size(); i++) {
            if (i == indexA) {
                map.put(options.get(i), HtmlUtil.CORRECT);
            } else if (i == indexU) {
                map.put(options.get(i), HtmlUtil.FAIL);
            } else {
                map.put(options.get(i), HtmlUtil.DEFAULT);
            }
        }
        return map;
    }

    //六选二的答案定位
    public LinkedHashMap<String, String> getSixChooseTwoAnswer(List<String> options, String answer, String user_answer) {
        // Marks a question with two correct letters. An empty or "null" user answer gives all
        // DEFAULT before any index is computed.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        if (TextUtils.isEmpty(user_answer) || TextUtils.equals(user_answer, "null")) {
            for (int i = 0; i < options.size(); i++) {
                map.put(options.get(i), HtmlUtil.DEFAULT);
            }
            return map;
        }
        //如果用户已经选择了字母的话，需要将字母转换成下标
        int indexA1;
        int indexA2;
        int indexU1 = -1;
        int indexU2 = -1;
        // The first character of answer gives the first correct letter and the rest of the string
        // gives the second, so "AD" maps to the positions of A and D in the letter list.
        indexA1 = Constant.getLetterAnswer().indexOf(answer.substring(0, 1));
        indexA2 = Constant.getLetterAnswer().indexOf(answer.substring(1));
        // Only loop steps 0 and 1 do work: a one-letter user answer like "B" sets indexU1 and
        // leaves indexU2 at -1, while a longer answer sets indexU2 from everything after the first
        // character.
        for (int i = 0; i < user_answer.length(); i++) {
            if (i == 0) {
                indexU1 = Constant.getLetterAnswer().indexOf(user_answer.substring(0, 1));
            } else if (i == 1) {
                indexU2 = Constant.getLetterAnswer().indexOf(user_answer.substring(1));
            }
        }
        // Correct positions win over the user's, so a user letter that is also correct stays
        // CORRECT.
        for (int i = 0; i < options.size(); i++) {
            if (i == indexA1 || i == indexA2) {
                map.put(options.get(i), HtmlUtil.CORRECT);
            } else if (i == indexU1 || i == indexU2) {
                map.put(options.get(i), HtmlUtil.FAIL);
            } else {
                map.put(options.get(i), HtmlUtil.DEFAULT);
            }
        }
        return map;
    }

    //不定项选择的答案定位
    public LinkedHashMap<String, String> getUncertainAnswer(List<String> options, String answer, String user_answer) {
        // Marks an answer of any number of letters. Unlike the other two helpers, only the empty
        // string counts as unanswered here.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        if (TextUtils.isEmpty(user_answer)) {
            for (int i = 0; i < options.size(); i++) {
                map.put(options.get(i), HtmlUtil.DEFAULT);
            }
            return map;
        }
        //如果用户已经选择了字母的话，需要将字母转换成下标
        List<Integer> indexA = new ArrayList<>();
        List<Integer> indexU = new ArrayList<>();
        // Each character is looked up on its own: answer "AC" and user "AB" give A and C as
        // CORRECT and B as FAIL. A character missing from the letter list, such as a comma,
        // becomes -1 and matches no option.
        for (int i = 0; i < answer.length(); i++) {
            indexA.add(Constant.getLetterAnswer().indexOf(answer.substring(i, i + 1)));
        }
        for (int i = 0; i < user_answer.length(); i++) {
            indexU.add(Constant.getLetterAnswer().indexOf(user_answer.substring(i, i + 1)));
        }

        for (int i = 0; i < options.size(); i++) {
            if (indexA.contains(i)) {
                map.put(options.get(i), HtmlUtil.CORRECT);
            } else if (indexU.contains(i)) {
                map.put(options.get(i), HtmlUtil.FAIL);
            } else {
                map.put(options.get(i), HtmlUtil.DEFAULT);
            }
        }
        return map;
    }

    //收藏题目
    public void collection(String questionCode, String collection) {
        // Toggles the favourite on the server. The success message is compared with the
        // collect_success string to choose the new state, so any other successful message shows
        // the question as not favourited. Status 99 is passed to onError as an ApiException; other
        // failures get no handling here.
        mModel.Collection(questionCode, collection)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressDialogSubcriber<BaseBean>(mContext) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.success()) {
                            if (TextUtils.equals(mContext.getString(R.string.collect_success),
                                    baseBean.getMessage())) {//收藏成功
                                mView.setCollection(true);
                            } else {
                                mView.setCollection(false);
                            }
                            LGWToastUtils.showShort(baseBean.getMessage());
                        } else if (baseBean.getStatus() == 99) {
                            onError(new ApiException(baseBean.getStatus(), baseBean.getMessage()));
                        }

                    }
                });
    }

    //获取该题目评论
    public void getCommentData(String questionCode) {
        // Loads comments and the average answer time with no progress dialog; when the data is
        // null neither is shown.
        mModel.getComment(questionCode)
                .compose(RxHttpReponseCompat.<CommentBean>compatOldResult())
                .subscribe(new ProgressDialogSubcriber<CommentBean>(mContext) {
                    @Override
                    public void onNext(CommentBean commentBean) {
                        if (commentBean.getData() != null) {
                            mView.showCommentData(commentBean.getData());//显示评论
                            mView.showAverageTime(TimeUtils.getFormatTimeSeconds(commentBean.getAverTime()));//显示平均时间
                        }
                    }

                    @Override
                    protected boolean isShowProgressDialog() {
                        return false;
                    }
                });
    }

    //评论回复

    public void sendReply(String QuestionCode, String content, CommentData data) {

        // Posts a reply to an existing comment, passing that comment's id, nickname and uid along
        // with the question code and text. The BaseBean is checked here rather than through a
        // compose step: on success replaySuccess is called, otherwise the server message is shown.
        HttpUtils.getRestApi().questionReply("https://app.example/app/question/question-reply"
                , QuestionCode
                , content
                , data.getId()
                , data.getNickname()
                , data.getUid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressDialogSubcriber<BaseBean<ReplyBean>>(mContext) {
                    @Override
                    public void onNext(BaseBean<ReplyBean> baseBean) {
                        if (baseBean.success()) {
                            LGWToastUtils.showShort("评论成功");
                            mView.replaySuccess();
                        } else {
                            LGWToastUtils.showShort(baseBean.getMessage());
                        }
                    }
                });
    }

    //发表评论
    public void sendComment(String QuestionCode, String content) {
        // Posts a new comment with an empty fourth argument; compatOldResult unwraps the response,
        // and any CommentData it emits triggers replaySuccess.
        HttpUtils.getRestApi()
                .questionComment("https://app.example/app/question/question-comment"
                        , QuestionCode, content, "")
                .compose(RxHttpReponseCompat.<CommentData>compatOldResult())
                .subscribe(new ProgressDialogSubcriber<CommentData>(mContext) {
                    @Override
                    public void onNext(CommentData commentData) {
                        mView.replaySuccess();
                    }
                });
    }

    //获取广告banner
    public void getBanner() {
        // Requests the banner with argument 5, with no progress dialog, and passes its banner list
        // to the view when the response is non-null.
        HttpUtils.getRestApi()
                .getBannerAd(5)
                .compose(RxHttpReponseCompat.<BannerBean>compatOldResult())
                .subscribe(new ProgressDialogSubcriber<BannerBean>(mContext) {
                    @Override
                    protected boolean isShowProgressDialog() {
                        return false;
                    }

                    @Override
                    public void onNext(BannerBean bannerBean) {
                        if (bannerBean != null) {
                            mView.showBanner(bannerBean.getBanner());
                        }
                    }
                });
    }


    /**
     * Buys a video analysis of the given type for the question; the view gets true only when the
     * returned code is 1, and false for any other code.
     */
    public void buyVideo(String questionCode, int videoType) {
        mModel.buyVideoAnalysis(questionCode, videoType)
                .compose(RxHttpReponseCompat.<BaseBean>compatNoCodeResult())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(BaseBean baseBean) {
                        mView.showBuyVideoResult(baseBean.getCode() == 1);
                    }
                });
    }
}
