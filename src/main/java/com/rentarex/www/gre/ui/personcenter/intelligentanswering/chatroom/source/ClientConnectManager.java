package com.rentarex.www.gre.ui.personcenter.intelligentanswering.chatroom.source;

import android.util.Log;

import com.rentarex.www.gre.MyApplication;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.chatroom.manager.RoomManger;

/**
 * 长连接断开后重连, 最多 ConnectUtils.REPEAT_TIME 次
 */
public class ClientConnectManager {
    private static final ClientConnectManager INSTANCE = new ClientConnectManager();

    private int repeatCount = 0;

    public static ClientConnectManager getInstance() {
        return INSTANCE;
    }

    public void rePeatConnect() {
        if (repeatCount >= ConnectUtils.REPEAT_TIME) {
            Log.e("长连接", "重连次数已用完");
            return;
        }
        repeatCount++;
        new RoomManger().initManager(MyApplication.getInstance());
    }
}
