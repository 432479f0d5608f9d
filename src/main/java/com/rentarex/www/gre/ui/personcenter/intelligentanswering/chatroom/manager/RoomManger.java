/*
 * Opens a long-lived MINA TCP connection and sends text over it through a shared session.
 * initManager builds an NIO connector with codec and keepalive filters, a handler built from the
 * Context and a listener holding the connector. It then connects on an RxJava io thread. The
 * connected IoSession is handed to the main thread, stored in the SessionManager singleton, and
 * sent the string CHATInitialize first. sendMessageSocket serializes a RoomSendBean to JSON and
 * writes it through that same singleton, so it relies on initManager having stored a session.
 */
package com.rentarex.www.gre.ui.personcenter.intelligentanswering.chatroom.manager;

import android.content.Context;
import android.util.Log;

import com.rentarex.www.gre.bean.answer.RoomSendBean;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.chatroom.source.ConnectUtils;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.chatroom.source.FrameCodecFactory;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.chatroom.source.HeartBeatHandler;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.chatroom.source.HeartBeatListener;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.chatroom.source.HeartBeatMessageFactory;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.chatroom.source.SessionManager;
import com.rentarex.www.gre.util.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.InetSocketAddress;

import org.apache.mina.core.filterchain.DefaultIoFilterChainBuilder;
import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.filter.keepalive.KeepAliveFilter;
import org.apache.mina.transport.socket.nio.NioSocketConnector;

public class RoomManger {

    public void initManager(Context context) {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {
                NioSocketConnector connector = new NioSocketConnector();
                //设置心跳
                connector.getFilterChain().addLast("protocol",new ProtocolCodecFilter(new FrameCodecFactory()));
                KeepAliveFilter heartBeat = new KeepAliveFilter(new HeartBeatMessageFactory());
                // MINA counts these in seconds: 5 * 60 gives 300 seconds between keepalive
                // requests, and IDLE_TIME gives a 10 second wait for the reply.
                heartBeat.setRequestInterval(5 * 60);
                heartBeat.setRequestTimeout(ConnectUtils.IDLE_TIME);
                DefaultIoFilterChainBuilder chain =  connector.getFilterChain();
                chain.addLast("encoder", new ProtocolCodecFilter(new FrameCodecFactory()));
                chain.addLast("decoder", new ProtocolCodecFilter(new FrameCodecFactory()));
                connector.getFilterChain().addLast( "heartbeat", heartBeat);
                connector.setHandler(new HeartBeatHandler(context));
                connector.addListener(new HeartBeatListener(connector));

                InetSocketAddress address = ConnectUtils.address();
                try {
                    ConnectFuture connectFuture = connector.connect(address);
                    // Blocks the io thread until the attempt ends. If it failed, getSession throws
                    // and the catch only logs, so neither onNext nor onError fires and no session
                    // is stored.
                    connectFuture.awaitUninterruptibly();
                    IoSession io = connectFuture.getSession();
                    e.onNext(io);
                    e.onComplete();

                } catch (Exception ee) {
                    Log.e("长链接失败" , ee.getMessage());
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object io) {
                Log.e("长连接" , io.toString());
                IoSession session = (IoSession) io;
                // Runs on the main thread because of observeOn; the session must be stored before
                // the write below, which goes through the same singleton.
                SessionManager.getInstance().setSeesion(session);
                SessionManager.getInstance().writeToServer("CHATInitialize");
            }

            @Override
            public void onError(Throwable e) {
                Log.e("长连接" , "onError");

            }

            @Override
            public void onComplete() {

            }
        });
    }
    public void sendMessageSocket(RoomSendBean sendBean){
        SessionManager.getInstance().writeToServer(JsonUtil.toJson(sendBean));
    }
}
