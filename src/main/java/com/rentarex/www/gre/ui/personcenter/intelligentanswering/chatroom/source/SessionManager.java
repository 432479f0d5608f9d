package com.rentarex.www.gre.ui.personcenter.intelligentanswering.chatroom.source;

import android.util.Log;

import org.apache.mina.core.session.IoSession;

/**
 * 答疑室长连接的当前会话, 向服务器写消息
 */
public class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    private IoSession session;

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public void setSeesion(IoSession session) {
        this.session = session;
    }

    public boolean writeToServer(String message) {
        if (session == null || !session.isConnected()) {
            Log.e("长连接", "未连接, 消息未发送");
            return false;
        }
        session.write(message);
        return true;
    }
}
