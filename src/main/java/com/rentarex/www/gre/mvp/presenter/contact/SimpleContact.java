/*
 * Groups three model and view pairs: question reviews, notes with comments, analyses and image
 * upload, and error reports. Each model emits a BaseBean through RxJava, and the view callback of
 * the matching pair receives the payload.
 */
package com.rentarex.www.gre.mvp.presenter.contact;

import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.bean.CommentData;
import com.rentarex.www.gre.bean.responsebean.ReviewBean;
import com.rentarex.www.gre.bean.responsebean.SubjectTypeBean;
import com.rentarex.www.gre.mvp.BaseView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

public interface SimpleContact {
    interface ISimpleModel {
        Observable<BaseBean<List<ReviewBean>>> getReview(String questionId);
    }

    interface ReviewView extends BaseView {
        void showData(List<ReviewBean> list);
    }

    interface INoteModel {
        Observable<BaseBean<CommentData>> upProblemComment(String subject_id, String comment, String parent);
        /**
         * Emits the same Note type that NoteView.NoteSuccess receives.
         */
        Observable<BaseBean<SubjectTypeBean.QuestionBeanX.QuestionBean.Note>> reportNote(String subject_id, String note_id, String action, String type, String comment);
        /**
         * Takes one multipart form part, so the file must be wrapped as a MultipartBody.Part
         * first; the payload it returns is a String.
         */
        Observable<BaseBean<String>> upImage(MultipartBody.Part file);
        Observable<BaseBean> addAnalysis(String subject_id, String parent);
    }
    interface NoteView extends BaseView {
        void commentSuccess(CommentData result);
        void analysisSuccess(int id);
        void NoteSuccess(SubjectTypeBean.QuestionBeanX.QuestionBean.Note result);
    }
    interface IReportErrorView extends BaseView{
        void ReportSueecss();
    }
    interface IReportErrorModel{
        Observable<BaseBean> reportError(HashMap map);
    }
}
