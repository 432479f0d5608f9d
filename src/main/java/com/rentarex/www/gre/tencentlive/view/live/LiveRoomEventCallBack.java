package com.rentarex.www.gre.tencentlive.view.live;

/**
 * 进入课堂的结果
 */
public interface LiveRoomEventCallBack {
    void onJoinTICSuccess(int currentRole, String roomId);

    void onJoinTICError(int errCode, String erroMsg);
}
