/*
 * Stand-in for the chat-room server of the intelligent-answering rooms (the long connection of
 * IntelligentRoomActivity: RoomManger's MINA client), which can't be reached here. A MINA NioSocketAcceptor on
 * 127.0.0.1 with the app's own frame codec (FrameCodecFactory: a frame is one UTF-8 text). It answers the
 * client's heartbeat "CHATInitialize" with a handshake, keeps the clients of each room (the question their "login"
 * frame names) and hands each login, message and label frame to the other clients of the room, in the form the
 * room reads (RoomReceiveData): a message carries the uid and nickname of the answer it names (contentId), as
 * adaicontent stored it. StandInServer starts it beside the HTTP server and points the app at it (gre.chatroom).
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.chatroom.source.FrameCodecFactory;

import java.io.IOException;
import java.net.InetSocketAddress;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.transport.socket.nio.NioSocketAcceptor;

class ChatRoom extends IoHandlerAdapter {

    /** the system property ConnectUtils reads (host:port) */
    static final String PROPERTY = "gre.chatroom";
    static final String HEARTBEAT = "CHATInitialize";
    private static final String ROOM = "room";

    private final Store store;
    private final NioSocketAcceptor acceptor = new NioSocketAcceptor();

    ChatRoom(Store store) {
        this.store = store;
    }

    void start() throws IOException {
        acceptor.getFilterChain().addLast("codec", new ProtocolCodecFilter(new FrameCodecFactory()));
        acceptor.setHandler(this);
        acceptor.bind(new InetSocketAddress("127.0.0.1", 0));
    }

    String address() {
        return "127.0.0.1:" + acceptor.getLocalAddress().getPort();
    }

    void stop() {
        acceptor.dispose();
    }

    @Override
    public void messageReceived(IoSession session, Object message) {
        String text = message.toString().trim();
        if (text.equals(HEARTBEAT)) {
            session.write(frame("handshake"));
            return;
        }
        JsonObject in;
        try {
            in = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            StandInServer.log("chat room: not a frame: " + text);
            return;
        }
        String type = in.has("type") ? in.get("type").getAsString() : "";
        if (type.equals("login") && in.has("questionId")) {
            session.setAttribute(ROOM, in.get("questionId").getAsString());
        }
        JsonObject out = frame(type);
        if (type.equals("login")) {
            out.add("content", in.get("content"));
        } else if (type.equals("message")) {
            out.add("content", in.get("content"));
            out.add("contentId", in.get("contentId"));
            out.add("level", in.get("level"));
            JsonObject answer = answer(session, in);
            if (answer != null) {
                out.add("uid", answer.get("uid"));
                out.add("nickname", answer.get("nickname"));
            }
        } else if (type.equals("label")) {
            out.add("contentId", in.get("contentId"));
        } else {
            return;
        }
        Object room = session.getAttribute(ROOM);
        for (IoSession other : acceptor.getManagedSessions().values()) {
            if (other != session && room != null && room.equals(other.getAttribute(ROOM))) {
                other.write(out);
            }
        }
    }

    private static JsonObject frame(String type) {
        JsonObject frame = new JsonObject();
        frame.addProperty("type", type);
        return frame;
    }

    /** the answer of the room's question the frame names (contentId), as adaicontent stored it */
    private JsonObject answer(IoSession session, JsonObject in) {
        if (!in.has("contentId") || session.getAttribute(ROOM) == null) {
            return null;
        }
        synchronized (store) {
            for (JsonElement q : store.list("aiQuestions")) {
                if (q.getAsJsonObject().get("id").getAsString().equals(session.getAttribute(ROOM))) {
                    for (JsonElement a : Store.arrayIn(q.getAsJsonObject(), "answers")) {
                        if (a.getAsJsonObject().get("id").getAsString().equals(in.get("contentId").getAsString())) {
                            return a.getAsJsonObject();
                        }
                    }
                }
            }
        }
        return null;
    }
}
