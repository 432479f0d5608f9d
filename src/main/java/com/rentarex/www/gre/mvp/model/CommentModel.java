/*
 * Discussion-area model that forwards each request to ApiService and returns the resulting
 * Observable. It adds nothing but a fixed endpoint URL for replies.
 */
package com.rentarex.www.gre.mvp.model;

import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.bean.ReplyBean;
import com.rentarex.www.gre.bean.responsebean.CommentBean;
import com.rentarex.www.gre.bean.responsebean.TeacherReplyBean;
import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.presenter.contact.CommentContact;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 讨论区活动Model
 */
public class CommentModel implements CommentContact.ICommentModel {
    private ApiService mApiService;
    public CommentModel(ApiService apiService){
        this.mApiService = apiService;
    }



    @Override
    public Observable<BaseBean<CommentBean>> getComment(String topicId) {
        return mApiService.getQuestionComment(topicId);
    }

    @Override
    public Observable<BaseBean<TeacherReplyBean>> comment(HashMap params) {
        // The raw HashMap is passed through exactly as given.
        return mApiService.comment(params);
    }
    @Override
    public io.reactivex.Observable<BaseBean<ReplyBean>> questionReply(String commentId, String replyContent, String replyUserId, String questionId, String parentId) {

        // The endpoint is given as an absolute URL literal, followed by the five arguments in
        // their declared order.
        return mApiService.questionReply("https://main.prepsite.example/app/question/question-reply", commentId, replyContent, replyUserId, questionId, parentId);
    }
}
