/*
 * Supplies keepalive messages to MINA's KeepAliveFilter, but every method returns false or null,
 * so no incoming message is recognized as a heartbeat request or response and no heartbeat object
 * is built.
 */
package com.rentarex.www.gre.ui.personcenter.intelligentanswering.chatroom.source;

import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.keepalive.KeepAliveMessageFactory;

/**
 * 心跳辅助数据包
 */
public class HeartBeatMessageFactory implements KeepAliveMessageFactory {

    @Override
    public boolean isRequest(IoSession ioSession, Object o) {
        return false;
    }

    @Override
    public boolean isResponse(IoSession ioSession, Object o) {
        return false;
    }

    @Override
    public Object getRequest(IoSession ioSession) {
        return null;
    }

    @Override
    public Object getResponse(IoSession ioSession, Object o) {
        return null;
    }
}
