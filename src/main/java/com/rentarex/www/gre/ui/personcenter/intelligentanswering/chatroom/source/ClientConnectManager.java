package com.rentarex.www.gre.ui.personcenter.intelligentanswering.chatroom.source;

import com.rentarex.www.gre.MyApplication;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.chatroom.manager.RoomManger;

/**
 * 长连接断开后的重连，最多连续重连 ConnectUtils.REPEAT_TIME 次
 */
public class ClientConnectManager {

    private static final ClientConnectManager INSTANCE = new ClientConnectManager();

    private int repeatCount;

    public static ClientConnectManager getInstance() {
        return INSTANCE;
    }

    public synchronized void rePeatConnect() {
        if (repeatCount >= ConnectUtils.REPEAT_TIME) {
            return;
        }
        repeatCount++;
        new RoomManger().initManager(MyApplication.getInstance());
    }

    /**
     * 连上后重连次数从头计
     */
    public synchronized void resetRepeat() {
        repeatCount = 0;
    }
}
