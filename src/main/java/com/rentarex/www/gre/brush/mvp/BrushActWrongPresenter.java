/*
 * Loads a wrong-answer review question and the practice day title from the REST API, and turns a
 * single question bean into calls on the view. On success, getDetail pushes the analysis, the
 * question list and the answer sheet to the view, in that order. dealQuestionData chooses a layout
 * from the numeric type id and builds option maps with QuestionHelper, passing it the correct and
 * user answers. Any exception while reading a question's answer data is caught; the loading state
 * is dismissed and a toast tells the user the answer format is wrong. All view access goes through
 * getView() from BasePresenterV2.
 */
package com.rentarex.www.gre.brush.mvp;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.BrushPracticeDayTitleBean;
import com.rentarex.www.gre.bean.responsebean.OnlineMockSubjectBean;
import com.rentarex.www.gre.brush.QuestionHelper;
import com.rentarex.www.gre.brush.bean.BrushWrongModel;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.SchedulerTransformer;
import com.rentarex.www.gre.common.rx.subscriber.BaseObserver;
import com.rentarex.www.gre.mvp.BasePresenterV2;
import com.rentarex.www.gre.util.HtmlUtil;
import com.rentarex.www.gre.util.LGWToastUtils;
import com.ixtevia.practice.network.LogUtil;
import com.rentarex.www.gre.util.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

public class BrushActWrongPresenter extends BasePresenterV2<BrushActWrongContract.View> implements BrushActWrongContract.Presenter {
    public BrushActWrongPresenter(BrushActWrongContract.View view) {
        super(view);
    }

    @Override
    public void getDetail(int chapterCatalogId,int dayCatalogId,int questionId) {
        // The type string is turned into an int by StringUtil.string2int before showAnalysisUI
        // receives it together with the parse data. The question list and the answer sheet follow,
        // so the view gets its analysis type before any questions arrive.
        HttpUtils.getNewRestApi().getBrushWrongQuestion(chapterCatalogId,dayCatalogId,questionId)
                .compose(new SchedulerTransformer<BaseBean<BrushWrongModel>>())
                .subscribe(new BaseObserver<BaseBean<BrushWrongModel>>() {
                    @Override
                    protected void onSuccess(BaseBean<BrushWrongModel> onlineMockSubjectBeanBaseBean) {
                        getView().showAnalysisUI(StringUtil.string2int(onlineMockSubjectBeanBaseBean.getData().getType()),onlineMockSubjectBeanBaseBean.getData().getParseData());
                        getView().showQuestionList(onlineMockSubjectBeanBaseBean.getData().getQuestion());
                        getView().showAnswerSheet(onlineMockSubjectBeanBaseBean.getData().getSheet());
                    }

                    // This only delegates to BaseObserver, so a failed request gets no
                    // screen-specific handling here.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void getDayTitle(int chapterCatalogId,int dayCatalogId){
        // Only the data payload of the response is handed to setDayTitle.
        HttpUtils.getNewRestApi().getBrushPracticeDayTitle(chapterCatalogId,dayCatalogId)
                .compose(new SchedulerTransformer<>())
                .subscribe(new BaseObserver<BaseBean<BrushPracticeDayTitleBean>>() {
                    @Override
                    protected void onSuccess(BaseBean<BrushPracticeDayTitleBean> brushPracticeDayTitleBeanBaseBean) {
                        getView().setDayTitle(brushPracticeDayTitleBeanBaseBean.getData());
                    }
                });
    }


    @Override
    public void dealQuestionData(OnlineMockSubjectBean.QuestionBean data) {
        // The try covers every branch, so a short answer string, a missing option list or a null
        // field ends in the catch below and does not crash.
        try {
        // Unknown type ids fall to default and leave the view unchanged.
        switch (StringUtil.string2int(data.getTypeId())) {
            /*单选*/
            case 1: {
                getView().shownormal(data.getDetails());
                LinkedHashMap problem_select_conditionMap = QuestionHelper.getAnswer(data.getOptionsA(), data.getAnswer(), data.getUser_answer(), QuestionHelper.LITTER);
                getView().showOptions(problem_select_conditionMap);
                break;
            }
            /*双空*/
            case 2: {
                List<LinkedHashMap> lists = new ArrayList<>();
                String[] ans = new String[2];
                // An answer without commas is read as one letter per blank, so "AD" gives
                // ["A","D"]. An answer of fewer than two characters throws, which is caught below.
                if (!data.getAnswer().contains(",")) {
                    ans[0] = data.getAnswer().charAt(0) + "";
                    ans[1] = data.getAnswer().charAt(1) + "";
                } else {
                    // Full-width commas become ASCII first, so "A，D" also gives ["A","D"].
                    ans = data.getAnswer().replaceAll("，", ",").split(",");
                }
                String uer_answer = data.getUser_answer();
                // With no user answer, both blanks are built with an empty selection.
                if (TextUtils.isEmpty(uer_answer)) {
                    lists.add(QuestionHelper.getAnswer(data.getOptionsA(), ans[0], "", ""));
                    lists.add(QuestionHelper.getAnswer(data.getOptionsB(), ans[1], "", ""));
                } else {
                    // The user answer is split on ASCII commas only, and any entries past the
                    // second are ignored.
                    String[] select = uer_answer.split(",");
                    for (int i = 0; i < select.length; i++) {
                        if (i == 0) {
                            lists.add(QuestionHelper.getAnswer(data.getOptionsA(), ans[0], select[0], ""));
                        } else if (i == 1) {
                            lists.add(QuestionHelper.getAnswer(data.getOptionsB(), ans[1], select[1], ""));
                        }
                    }
                }
                // If the user filled only the first blank, for example "B", the second blank is
                // added unselected, so the view always receives two maps.
                if (lists.size() < 2) {
                    lists.add(QuestionHelper.getAnswer(data.getOptionsB(), ans[1], "", ""));
                }
                getView().showMoreBlank(data.getDetails(), lists);
                // The first blank's options are shown at the start. showMoreBlank receives every
                // blank's map.
                getView().showOptions(lists.get(0));
                break;
            }
            /*三空*/
            case 3: {
                List<LinkedHashMap> lits = new ArrayList<>();
                String[] ans = new String[3];
                // This follows the two-blank rule with three letters, so "ADG" gives
                // ["A","D","G"].
                if (!data.getAnswer().contains(",")) {
                    ans[0] = data.getAnswer().charAt(0) + "";
                    ans[1] = data.getAnswer().charAt(1) + "";
                    ans[2] = data.getAnswer().charAt(2) + "";
                } else {
                    ans = data.getAnswer().replaceAll("，", ",").split(",");
                }
                if (TextUtils.isEmpty(data.getUser_answer())) {
                    lits.add(QuestionHelper.getAnswer(data.getOptionsA(), ans[0], "", ""));
                    lits.add(QuestionHelper.getAnswer(data.getOptionsB(), ans[1], "", ""));
                    lits.add(QuestionHelper.getAnswer(data.getOptionsC(), ans[2], "", ""));
                } else {
                    String[] select = data.getUser_answer().split(",");
                    for (int i = 0; i < select.length; i++) {
                        switch (i) {
                            case 0:
                                lits.add(QuestionHelper.getAnswer(data.getOptionsA(), ans[0], select[0], ""));
                                break;
                            case 1:
                                lits.add(QuestionHelper.getAnswer(data.getOptionsB(), ans[1], select[1], ""));

                                break;
                            case 2:
                                lits.add(QuestionHelper.getAnswer(data.getOptionsC(), ans[2], select[2], ""));

                                break;
                            default:
                                break;
                        }
                    }
                }
                // This pads to three maps: one user entry adds blanks B and C unselected, and two
                // entries add only C.
                if (lits.size() < 2) {
                    lits.add(QuestionHelper.getAnswer(data.getOptionsB(), ans[1], "", ""));
                    lits.add(QuestionHelper.getAnswer(data.getOptionsC(), ans[2], "", ""));
                } else if (lits.size() < 3) {
                    lits.add(QuestionHelper.getAnswer(data.getOptionsC(), ans[2], "", ""));
                }
                getView().showMoreBlank(data.getDetails(), lits);
                getView().showOptions(lits.get(0));
                break;
            }

            case 4: {
                getView().shownormal(data.getDetails());
                // Options A are scored with the six-choose-two helper, which takes no letter-style
                // argument.
                LinkedHashMap problem_select_conditionMap = QuestionHelper.getSixChooseTwoAnswer(data.getOptionsA(), data.getAnswer(), data.getUser_answer());
                getView().showOptions(problem_select_conditionMap);
                break;
            }

            /*五选一*/
            case 5: {
                LinkedHashMap problem_select_conditionMap = QuestionHelper.getAnswer(data.getOptionsA(), data.getAnswer(), data.getUser_answer(), QuestionHelper.LITTER);
                // The reading article is shown next to the stem, with single-choice options built
                // as for type 1.
                getView().showFiveChooseOne(data.getReadArticle().toString(), data.getDetails(), problem_select_conditionMap);
                break;
            }

            /*不定项*/
            case 6: {
                // This uses the same layout as type 5, but the options come from the multi-answer
                // helper.
                LinkedHashMap problem_select_conditionMap = QuestionHelper.getUncertainAnswer(data.getOptionsA(), data.getAnswer(), data.getUser_answer());
                getView().showFiveChooseOne(data.getReadArticle().toString(), data.getDetails(), problem_select_conditionMap);
                break;
            }

            /*七点击一句话*/
            case 7: {
                SpanUtils spanUtils = new SpanUtils();
                // HTML tags are stripped and the text is split on periods. Each sentence gets its
                // "." back when appended.
                String html = HtmlUtil.delHtmlTag(data.getReadArticle().toString());
                LogUtil.logE("测试", data.getReadArticle().toString());
                List<String> sentences = Arrays.asList(html.split("\\."));
                Boolean isRightAnswer;
                //判断是否答对题目
                if (HtmlUtil.getLetter(data.getAnswer()).contains(HtmlUtil.getLetter(data.getUser_answer()))) {
                    isRightAnswer = true;
                } else {
                    isRightAnswer = false;
                }
                for (String sentence : sentences) {
                    // Each sentence is passed through SpecialChar first, and sentences that end up
                    // empty are skipped.
                    sentence = HtmlUtil.SpecialChar(sentence);
                    if (TextUtils.isEmpty(sentence)) {
                        continue;
                    }
                    if (isRightAnswer) {
                        /*答对，仅需要将正确答案段落显示*/
                        if (HtmlUtil.getLetter(sentence).contains(HtmlUtil.getLetter(data.getAnswer()))) {
                            // Only the sentence that contains the correct answer is coloured
                            // green.
                            spanUtils.append(sentence + ".").setForegroundColor(mContext.getResources().getColor(R.color.green));
                        } else {
                            spanUtils.append(sentence + ".");
                        }
                    } else {
                        /*答错，则需要将正确答案和自己选择的高亮*/
                        if (HtmlUtil.getLetter(sentence).contains(HtmlUtil.getLetter(data.getAnswer()))) {
                            spanUtils.append(sentence + ".").setForegroundColor(mContext.getResources().getColor(R.color.green));
                        } else if (HtmlUtil.getLetter(sentence).contains(HtmlUtil.getLetter(data.getUser_answer()))) {
                            // The user's wrong sentence is shown in red.
                            spanUtils.append(sentence + ".").setForegroundColor(mContext.getResources().getColor(R.color.color_red));
                        } else {
                            spanUtils.append(sentence + ".");
                        }
                    }

                }
                // The coloured passage from SpanUtils is shown together with the question stem.
                getView().showClickSentence(data.getDetails(), spanUtils.create());
                break;
            }
            /*数量比较*/
            case 8:
            case 11: {
                // Without a quantity A, the stem is shown as a plain question. Otherwise the two
                // quantities are laid out side by side. Both types share the single-choice
                // options.
                if (TextUtils.isEmpty(data.getQuantityA())) {
                    getView().shownormal(data.getDetails());
                } else {
                    getView().showMathThan(data.getQuantityA(), data.getQuantityB(), data.getDetails());
                }
                LinkedHashMap problem_select_conditionMap = QuestionHelper.getAnswer(data.getOptionsA(), data.getAnswer(), data.getUser_answer(), QuestionHelper.LITTER);
                getView().showOptions(problem_select_conditionMap);
                break;
            }
            /*不定项细分*/
            case 9: {
                // Shows the plain stem with multi-answer options, unlike type 6, which shows the
                // article layout.
                getView().shownormal(data.getDetails());
                LinkedHashMap problem_select_conditionMap = QuestionHelper.getUncertainAnswer(data.getOptionsA(), data.getAnswer(), data.getUser_answer());
                getView().showOptions(problem_select_conditionMap);
                break;
            }
            /*填空处理*/
            case 10: {
                // The raw answer and user answer strings go to the view unparsed.
                getView().showFill(data.getDetails(), data.getAnswer(), data.getUser_answer());
                break;
            }
            default:
                break;
        }
        }catch (Exception e){
            LogUtils.e(e.getMessage());
            e.printStackTrace();
            getView().dismissLoadingContinue();
            LGWToastUtils.showShort(R.string.answer_format);
        }
    }

}
