package com.rentarex.www.gre.ui.personcenter.intelligentanswering.chatroom.source;

import org.apache.mina.core.session.IoSession;

/**
 * 答疑房间的长连接会话：连上后保存，发消息都经它写出
 */
public class SessionManager {

    private static final SessionManager INSTANCE = new SessionManager();

    private IoSession session;

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public void setSeesion(IoSession session) {
        this.session = session;
        ClientConnectManager.getInstance().resetRepeat();
    }

    public IoSession getSession() {
        return session;
    }

    /**
     * 写一条消息给服务器，没有连上时不发
     */
    public boolean writeToServer(String message) {
        if (session == null || !session.isConnected()) {
            return false;
        }
        session.write(message);
        return true;
    }

    public void closeSession() {
        if (session != null) {
            session.closeNow();
            session = null;
        }
    }
}
