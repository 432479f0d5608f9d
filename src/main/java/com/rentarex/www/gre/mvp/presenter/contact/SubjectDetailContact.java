/*
 * Contract for a question detail screen. Three model requests, plain, mock and smart-test, all
 * emit SubjectDetailBean, so one render path can serve all of them; comments, collection and
 * video-analysis purchase are separate requests. The view has one render callback per question
 * format, plus callbacks for notes, collection state, comments, analyses and a banner.
 */
package com.rentarex.www.gre.mvp.presenter.contact;

import android.text.SpannableStringBuilder;

import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.bean.CommentData;
import com.rentarex.www.gre.bean.responsebean.CommentBean;
import com.rentarex.www.gre.bean.responsebean.ExericseHomeBean;
import com.rentarex.www.gre.bean.responsebean.SubjectDetailBean;
import com.rentarex.www.gre.bean.responsebean.SubjectTypeBean;
import com.rentarex.www.gre.mvp.BaseView;

import io.reactivex.Observable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public interface SubjectDetailContact {

    interface  ISubjectDetailModel{

        Observable<BaseBean<SubjectDetailBean>> getSubjectDetail(String questionId, String type);

        Observable<BaseBean<CommentBean>> getComment(String subject_id);

        /**
         * Takes its request parameters as a map of names to values instead of fixed arguments.
         */
        Observable<BaseBean<SubjectDetailBean>> getMockDetail(Map<String, Object> options);

        Observable<BaseBean> Collection(String subject_id, String type);

        /**
         * Takes the question ids as one String rather than a list, together with an int size.
         */
        Observable<BaseBean<SubjectDetailBean>> getSmartTestDetail(String subjectIds, int size);

        Observable<BaseBean> buyVideoAnalysis(String questionId,int id);

    }

    interface SubjectDetailview extends BaseView {
        void showAnswerAndUseTime(String answer, String useTime);
        void showCommentData(List<CommentData> data);
        void showAllSubject(List<SubjectDetailBean.QuestionAllBean> question_all);
        /**
         * Using CharSequence lets a styled SpannableStringBuilder be passed with its spans intact.
         */
        void showClickSentence(String sentence, CharSequence stringBuilder);
        void showMathThan(String text, String A, String B);
        void showFill(String mText, String answer, String answer2);
        /**
         * LinkedHashMap keeps insertion order, so the options reach the view in the order they
         * were added.
         */
        void showFiveChooseOne(String text,String answer,LinkedHashMap options);
        void showOptions(LinkedHashMap linkedHashMap);
        void shownormal(String text);
        /**
         * The list holds one map per entry, and each map keeps its own insertion order.
         */
        void showMoreBlank(String text, List<LinkedHashMap<String, String>> options);
        void showAverageTime(String i);
        void showNote(Boolean note);
        void setNote(SubjectTypeBean.QuestionBeanX.QuestionBean.Note question_note);
        void setCollection(Boolean isCollection);
        void replaySuccess();
        void setCommentCount(String count);
        void setQuestionId(String question_id);
        void showAnalysis(List<SubjectTypeBean.QuestionBeanX.QuestionBean.Analysis> analyzes);
        void showBuyVideoResult(Boolean b);
        void showBanner(ExericseHomeBean.JumpBean jumpBean);
        void showVideoAnalysis(String question_id, int type, int id);
    }


}
