/*
 * Contract for the chat room screen. On the model side, a question's detail is loaded as an
 * observable. The View receives each part of that detail and the results of adopting an answer,
 * rewarding and posting text comments. ChatRoomModel implements the model, and ChatRoomModule
 * provides both to injection.
 */
package com.rentarex.www.gre.ui.personcenter.intelligentanswering.mvp.chatroom;

import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.answer.RoomAnswerMultiItemBean;
import com.rentarex.www.gre.bean.answer.RoomDetailBean;
import com.rentarex.www.gre.bean.answer.RoomQuestionBean;
import com.rentarex.www.gre.bean.answer.RoomReceiveData;
import com.rentarex.www.gre.mvp.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface ChatRoomConstruct {

    interface IChatRoomModel {
        /**
         * Takes a question id and emits the room detail wrapped in a BaseBean.
         */
        Observable<BaseBean<RoomDetailBean>> getData(String questionId);
    }

    interface View extends BaseView {

        void showLevelContent(RoomDetailBean roomDetailBean);

        void showQuestionData(RoomQuestionBean roomQuestionBean);

        void showAnswerData(List<RoomAnswerMultiItemBean> answerBeans);

        void showAdoptAnswerResult(String commentId);

        void showCommentPop(String commentId);

        void showRewordResult(boolean success);

        void showTxtCommentResult(Integer code, String content);

        void showOnlineData(RoomReceiveData roomReceiveData);


    }
}
