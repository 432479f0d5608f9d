/*
 * Loads a chat room's detail by calling the injected ApiService's question-detail endpoint with
 * the question id, the current user id and a fixed 1.
 */
package com.rentarex.www.gre.ui.personcenter.intelligentanswering.mvp.chatroom;

import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.answer.RoomDetailBean;
import com.rentarex.www.gre.common.http.ApiService;

import io.reactivex.Observable;

public class ChatRoomModel implements ChatRoomConstruct.IChatRoomModel {

    private ApiService mApiService;

    public ChatRoomModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<RoomDetailBean>> getData(String questionId) {
        // No schedulers are applied here, so threading is left to whoever subscribes.
        return mApiService.aiDetail("https://question.demo.example/cn/app-api/question-detail", questionId,Account.getUid(),1);
    }
}
