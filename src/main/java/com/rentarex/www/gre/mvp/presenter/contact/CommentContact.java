/*
 * Pairs a comment screen's view callbacks with the model calls that feed them. The model exposes
 * comment loading, question replies and a map-based comment post, each as an Observable of
 * BaseBean. The view receives the resulting lists or reply objects.
 */
package com.rentarex.www.gre.mvp.presenter.contact;

import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.bean.CommentData;
import com.rentarex.www.gre.bean.bean.ReplyBean;
import com.rentarex.www.gre.bean.responsebean.CommentBean;
import com.rentarex.www.gre.bean.responsebean.TeacherDetailBean;
import com.rentarex.www.gre.bean.responsebean.TeacherReplyBean;
import com.rentarex.www.gre.mvp.BaseView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface CommentContact {
    interface Commentview extends BaseView{
        void showData(List<CommentData> list);
        void teacherReplySuccess(List<TeacherDetailBean.CommentBean.ReplyBean> comment_reply);
        void replaySuccess(ReplyBean replyBean);
        void setLikeSuccess();
    }
    interface ICommentModel{
        Observable<BaseBean<CommentBean>> getComment(String id);
        Observable<BaseBean<ReplyBean>> questionReply(String questionId,String content,String parentId,String toUserId,String type);
        /**
         * Takes a raw HashMap, so its key and value types are not checked at compile time.
         */
        Observable<BaseBean<TeacherReplyBean>> comment(HashMap hashMap);
    }
}
