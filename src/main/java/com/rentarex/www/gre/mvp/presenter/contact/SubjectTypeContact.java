/*
 * Contract for answering questions of a given type. Normal and wrong-question requests both emit
 * SubjectTypeBean, and both submissions take an AnswerRequestBean, so the two modes share the same
 * view. The view builds choices, shows readings and the click-sentence and webview forms, and
 * reports notes, collection, comments and mark state.
 */
package com.rentarex.www.gre.mvp.presenter.contact;

import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.bean.CommentData;
import com.rentarex.www.gre.bean.requestbean.AnswerRequestBean;
import com.rentarex.www.gre.bean.requestbean.RecordSolveRequestBean;
import com.rentarex.www.gre.bean.requestbean.SubjecttypeRequestBean;
import com.rentarex.www.gre.bean.responsebean.CommentBean;
import com.rentarex.www.gre.bean.responsebean.SubjectTypeBean;
import com.rentarex.www.gre.db.table.X2_questions;
import com.rentarex.www.gre.mvp.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface SubjectTypeContact {

    interface ISubjectTypeModel{
        Observable<BaseBean<SubjectTypeBean>> getSubjectType(SubjecttypeRequestBean bean);

        Observable<BaseBean<CommentBean>> getComment(String subject_id);
        Observable<BaseBean> mark(String questionId, String type);
        Observable<BaseBean> subAnswer(AnswerRequestBean req);

        /**
         * Unlike the Collection request in the detail contract, this one takes no type argument.
         */
        Observable<BaseBean> Collection(String subject_id);

        Observable<BaseBean<SubjectTypeBean>> getWrongSubjectType(RecordSolveRequestBean wrongRequestBean);

        Observable<BaseBean> subWrongAnswer(AnswerRequestBean wrongRequestBean);
    }

    interface SubjectTypeview extends BaseView {

        void setAnswer(String answer);

        /**
         * Takes a list of answer values where addRadioButton takes a single int, so this one suits
         * questions with more than one answer.
         */
        void addCheckBox( List<String> options_text, List<Integer> answer_value);

        void addRadioButton( List<String> options_text, int answer_value);

        void showAnalysis(List<SubjectTypeBean.QuestionBeanX.QuestionBean.Analysis> analysis, String type);

        void showNote(Boolean note);

        void setNote(SubjectTypeBean.QuestionBeanX.QuestionBean.Note question_note);

        void setCollection(Boolean is_collection);

        void showCommentData(List<CommentData> data);

        void complete_subject(String subject);

        void setQuestionId(String question_id);

        void showReading(String text, String subject_index);

        void initClickSentence();

        /**
         * left_num is a String, while both counts are ints.
         */
        void showClickSentence(String text,String left_num,int comment_count,int truth_count);

        void showleft(String text);

        /**
         * Receives a row type from the app's local database table package rather than a server
         * bean.
         */
        void showWebview(X2_questions x2_questions);

        void replaySuccess();

        void setSubjectType(int type);

        /**
         * Receives an int state and is paired with the model's mark request.
         */
        void showIsMark(int data);
    }
}
