/*
 * Declares the two halves of a model-view-presenter pair: the Presenter takes chapter, day and
 * question ids or a question bean, and the View exposes one rendering callback per question layout
 * plus callbacks for the question list, answer sheet and day title. Only the contracts live here,
 * so any screen or presenter must implement every method of its interface.
 */
package com.rentarex.www.gre.brush.mvp;

import android.text.SpannableStringBuilder;

import com.rentarex.www.gre.bean.BrushPracticeDayTitleBean;
import com.rentarex.www.gre.bean.BrushPracticeSheetBean;
import com.rentarex.www.gre.bean.responsebean.OnlineMockSubjectBean;
import com.rentarex.www.gre.brush.bean.BrushParseData;
import com.rentarex.www.gre.mvp.BaseContract;

import java.util.LinkedHashMap;
import java.util.List;

public class BrushActWrongContract {
    public interface View extends BaseContract.View<Presenter> {
        void showAnalysisUI(int typeId,BrushParseData brushParseData);

        /**
         * The map is a raw type, so its keys and values are unchecked here, and callers and
         * implementations must agree on what it holds.
         */
        void showOptions(LinkedHashMap problem_select_conditionMap);

        void shownormal(String details);

        void showMathThan(String optionsA, String optionsB, String details);

        void showFiveChooseOne(String article, String details, LinkedHashMap map);

        void showMoreBlank(String details, List<LinkedHashMap> list);

        void showClickSentence(String details, SpannableStringBuilder article);

        void showFill(String details, String answer, String userAnswer);

        void showQuestionList(List<OnlineMockSubjectBean.QuestionBean> questionBeans);

        void showAnswerSheet(List<BrushPracticeSheetBean> data);

        void setDayTitle(BrushPracticeDayTitleBean data);
    }

    public interface Presenter extends BaseContract.Presenter {
        void getDetail(int chapterCatalogId,int dayCatalogId,int questionId);

        /**
         * Unlike the other two presenter methods, this one takes an already built question bean
         * rather than catalog and question ids.
         */
        void dealQuestionData(OnlineMockSubjectBean.QuestionBean questionBean);

        void getDayTitle(int chapterCatalogId,int dayCatalogID);
    }
}
