/*
 * Contract for a note or story detail screen. The model loads the detail by an int id and handles
 * collect, like, comment, comment-like, reply and image upload calls as Observables. The view
 * exposes one setter per displayed field, plus success callbacks for each action and a list of hot
 * stories.
 */
package com.rentarex.www.gre.mvp.presenter.contact;

import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.bean.CommentData;
import com.rentarex.www.gre.bean.bean.ReplyBean;
import com.rentarex.www.gre.bean.responsebean.NoteStoryBean;
import com.rentarex.www.gre.bean.responsebean.NoteStoryDetailBean;
import com.rentarex.www.gre.mvp.BaseView;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

public interface NoteStoryDetailContact {
    interface NoteStoryDetailview extends BaseView{

        void setScore(String scoreLevel);

        void setTime(String date);

        void setFine(String fine);

        void setType(String typeName);

        void fineSuccess();

        void likeSuccess();

        void replySuccess(ReplyBean replyBean);

        void commentSuccess(CommentData commentData);

        void setCommentData(List<CommentData> list);

        /**
         * Collection state reaches the view two ways: setCollect with an int value, and
         * toggleCollect with no argument.
         */
        void setCollect(int collect);

        void toggleCollect();

        void setName(String name);

        void setNoteTitle(String articletitle);

        void setNum(String fabulousNum);

        void setCommentNum(String commentNum);

        void setBasic(String basicQuestion);

        void setWebview(String noteContent);

        void setHotStory(List<NoteStoryBean> List);
    }
    interface INoteStoryDetailModel{
        Observable<BaseBean<NoteStoryDetailBean>> case_detail(int user_id);

        /**
         * setCollectStatus, setLikeInGREArticle and setCommentLike return a raw BaseBean with no
         * typed payload.
         */
        Observable<BaseBean> setCollectStatus(String CaseID,String status);

        Observable<BaseBean> setLikeInGREArticle(String articleId);

        Observable<BaseBean<CommentData>> commentArticleInGRE(String articleId,String content , String UserId);

        Observable<BaseBean> setCommentLike(String commentId);

        Observable<BaseBean<ReplyBean>> replyComment(String articleId,String content , String UserId ,String replyUserId,String buttonType);

        /**
         * Takes a File and returns a String payload, the only result in this model typed as a
         * plain String.
         */
        Observable<BaseBean<String>> uploadImage(File headImage);
    }
}
