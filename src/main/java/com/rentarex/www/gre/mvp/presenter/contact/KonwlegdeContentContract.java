/*
 * Contract for a knowledge content screen. The model loads content, comment lists and comments,
 * and sets the collect and read status, all as Observables. The view gets one callback per result,
 * and the two status calls each have a success callback with no data.
 */
package com.rentarex.www.gre.mvp.presenter.contact;

import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.bean.CommentData;
import com.rentarex.www.gre.bean.bean.ReplyBean;
import com.rentarex.www.gre.bean.responsebean.CommentInfoData;
import com.rentarex.www.gre.bean.responsebean.KnowCommentData;
import com.rentarex.www.gre.bean.responsebean.KnowContentData;
import com.rentarex.www.gre.mvp.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface KonwlegdeContentContract {
    interface KonwlegdeContentView extends BaseView{
        void showContent(KnowContentData data);
        void showComment(List<CommentData> list);
        void setCommentSuccess(CommentData commentData);
        void setReplySuccess(ReplyBean replyBean);
        void setCollectSuccess();
        void setReadStatusSuccess();
    }
    interface IKonwlegdeContentModel{
        /**
         * Every argument is a String, so level, sort and ids travel as text.
         */
        Observable<BaseBean<CommentInfoData>> getCommentList(String type_id,String content,String level,String sort,String userId);
        Observable<BaseBean<KnowCommentData>> getComments(String id, int type);
        Observable<BaseBean<KnowContentData>> getKonwledgeContent(String id);
        /**
         * Both status calls return a raw BaseBean, so they declare no payload type.
         */
        Observable<BaseBean> setCollectStatus(String id, String is);
        Observable<BaseBean> setReadStatus(String userId);

    }
}
