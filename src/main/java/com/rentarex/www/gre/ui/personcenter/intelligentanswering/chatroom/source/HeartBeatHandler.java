package com.rentarex.www.gre.ui.personcenter.intelligentanswering.chatroom.source;

import android.content.Context;
import android.util.Log;

import com.rentarex.www.gre.common.rx.RxBus;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;

/**
 * 答疑室长连接的消息处理: 收到的消息以 ChatRoomEvent 发给答疑室
 */
public class HeartBeatHandler extends IoHandlerAdapter {
    private final String TAG = "HeartBeatHandler";
    private Context context;

    public HeartBeatHandler(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void messageReceived(IoSession session, Object message) throws Exception {
        RxBus.getDefault().post(new ChatRoomEvent(message.toString()));
    }

    @Override
    public void exceptionCaught(IoSession session, Throwable cause) throws Exception {
        Log.e(TAG, "exceptionCaught: " + cause.getMessage());
        session.closeNow();
    }
}
