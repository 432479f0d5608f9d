/*
 * Listens to a MINA connector's service and session events, logging each under a fixed tag. Only
 * sessionDestroyed does more: it asks the ClientConnectManager singleton to reconnect, so every
 * destroyed session starts a reconnect attempt, whatever ended it. The connector passed in is kept
 * in a public field.
 */
package com.rentarex.www.gre.ui.personcenter.intelligentanswering.chatroom.source;

import android.util.Log;

import com.blankj.utilcode.util.LogUtils;

import org.apache.mina.core.service.IoService;
import org.apache.mina.core.service.IoServiceListener;
import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.transport.socket.nio.NioSocketConnector;

/**
 * 心跳过期重连
 */
public class HeartBeatListener implements IoServiceListener {
    private final String TAG = "HeartBeatHandler";
    public NioSocketConnector connector;
    public HeartBeatListener(NioSocketConnector connector) {
        this.connector = connector;
    }

    @Override
    public void serviceActivated(IoService ioService) throws Exception {
        Log.e(TAG, "serviceActivated");
    }

    @Override
    public void serviceDeactivated(IoService ioService) throws Exception {
        Log.e(TAG, "serviceDeactivated");
    }

    @Override
    public void serviceIdle(IoService ioService, IdleStatus idleStatus) throws Exception {
        Log.e(TAG, "serviceIdle");
    }

    @Override
    public void sessionCreated(IoSession ioSession) throws Exception {

        Log.e(TAG, "sessionCreated");

    }

    @Override
    public void sessionClosed(IoSession ioSession) throws Exception {
        Log.e(TAG, "sessionClosed");
    }

    @Override
    public void sessionDestroyed(IoSession ioSession) {
        // Logs an empty message through LogUtils rather than the tagged Log.e used by the other
        // callbacks, then calls rePeatConnect.
        LogUtils.e("");
        ClientConnectManager.getInstance().rePeatConnect();
    }
}
