package com.rentarex.www.gre.ui.personcenter.intelligentanswering.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.rentarex.www.gre.common.rx.RxBus;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.chatroom.manager.RoomManger;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.chatroom.source.ChatRoomEvent;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.chatroom.source.SessionManager;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.transport.socket.nio.NioSocketAcceptor;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The answer room's long connection: it goes to the chat-room server the setting names and carries messages both ways. */
@RunWith(RobolectricTestRunner.class)
public class RoomMangerTest {

    private final List<String> received = new CopyOnWriteArrayList<>();
    private NioSocketAcceptor chatServer;

    @Before
    public void startChatServer() throws Exception {
        chatServer = new NioSocketAcceptor();
        chatServer.setHandler(new IoHandlerAdapter() {
            @Override
            public void messageReceived(IoSession session, Object message) {
                IoBuffer buffer = (IoBuffer) message;
                received.add(new String(buffer.array(), buffer.position(), buffer.remaining(), StandardCharsets.UTF_8));
                session.write(IoBuffer.wrap("{\"type\":\"message\",\"content\":\"老师在\"}".getBytes(StandardCharsets.UTF_8)));
            }
        });
        chatServer.bind(new InetSocketAddress("127.0.0.1", 0));
        System.setProperty("gre.chatroom", "127.0.0.1:" + chatServer.getLocalAddress().getPort());
    }

    @After
    public void stop() {
        SessionManager.getInstance().closeSession();
        chatServer.dispose();
        System.clearProperty("gre.chatroom");
    }

    @Test
    public void roomConnectsToTheSetServerAndReceivesItsMessages() throws Exception {
        List<String> events = new CopyOnWriteArrayList<>();
        RxBus.getDefault().toObservable(ChatRoomEvent.class).subscribe(e -> events.add(e.getMessage()));

        new RoomManger().initManager(RuntimeEnvironment.getApplication());

        for (int i = 0; i < 500 && events.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("CHATInitialize", received.get(0));
        assertTrue(events.get(0).contains("老师在"));
    }
}
