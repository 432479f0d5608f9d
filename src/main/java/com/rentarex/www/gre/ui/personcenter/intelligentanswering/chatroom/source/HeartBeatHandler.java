package com.rentarex.www.gre.ui.personcenter.intelligentanswering.chatroom.source;

import android.content.Context;
import android.util.Log;

import com.rentarex.www.gre.common.rx.RxBus;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSession;

/**
 * 长连接消息处理：收到的消息转成 ChatRoomEvent 发出去
 */
public class HeartBeatHandler extends IoHandlerAdapter {
    private final String TAG = "HeartBeatHandler";
    private final Context context;

    public HeartBeatHandler(Context context) {
        this.context = context;
    }

    @Override
    public void messageReceived(IoSession session, Object message) throws Exception {
        RxBus.getDefault().post(new ChatRoomEvent(message.toString()));
    }

    @Override
    public void sessionIdle(IoSession session, IdleStatus status) throws Exception {
        Log.e(TAG, "sessionIdle");
    }

    @Override
    public void exceptionCaught(IoSession session, Throwable cause) throws Exception {
        Log.e(TAG, "exceptionCaught " + cause);
        session.closeNow();
    }
}
