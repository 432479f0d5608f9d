package com.rentarex.www.gre.ui.personcenter.intelligentanswering;

import static com.rentarex.www.gre.qa.QuestionIndexFragmentTest.waitFor;
import static com.rentarex.www.gre.tencentlive.ui.LiveRoomActivityTest.find;
import static com.rentarex.www.gre.tencentlive.ui.LiveRoomActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.answer.RoomAnswerMultiItemBean;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.adapter.RoomAdapter;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.chatroom.source.FrameCodecFactory;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.chatroom.source.SessionManager;

import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.transport.socket.nio.NioSocketConnector;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.AccountAreaTest;
import backend.CommunityAreaTest;
import backend.StandInServer;

/** A question's answer room: the asker on this app and 周同学 on another client talk through the chat room; the asker adopts and rewards an answer. */
@RunWith(RobolectricTestRunner.class)
public class IntelligentRoomActivityTest {

    private StandInServer server;
    private String questionId;
    private final NioSocketConnector otherClient = new NioSocketConnector();
    private final List<String> otherReceived = new CopyOnWriteArrayList<>();

    @Before
    public void askAQuestion() throws Exception {
        server = StandInServer.start();
        AccountAreaTest.logIn("+8613800000001", "gre2024", 1);
        Map<String, Object> question = new HashMap<>();
        question.put("question", "<p>标准差怎么比较</p>");
        question.put("section", "数学");
        question.put("source", "OG");
        question.put("integral", "0");
        HttpUtils.getRestApi().aiSubmitQuestion("https://question.example/cn/app-api/question-submit", question).blockingFirst();
        questionId = question().get("id").getAsString();
    }

    private JsonObject question() {
        JsonArray questions = server.store().list("aiQuestions");
        return questions.get(questions.size() - 1).getAsJsonObject();
    }

    @After
    public void stop() {
        SessionManager.getInstance().closeSession();
        otherClient.dispose();
        Account.setLogout();
        server.stop();
    }

    private ActivityController<IntelligentRoomActivity> roomScreen;

    private IntelligentRoomActivity open() {
        IntelligentRoomActivity.show(RuntimeEnvironment.getApplication(), questionId);
        roomScreen = Robolectric.buildActivity(IntelligentRoomActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        return roomScreen.get();
    }

    /** 周同学's app in the room: heartbeat, then the login frame of the question */
    private IoSession otherJoins() throws InterruptedException {
        otherClient.getFilterChain().addLast("codec", new ProtocolCodecFilter(new FrameCodecFactory()));
        otherClient.setHandler(new IoHandlerAdapter() {
            @Override
            public void messageReceived(IoSession session, Object message) {
                otherReceived.add(message.toString());
            }
        });
        String[] address = System.getProperty("gre.chatroom").split(":");
        IoSession other = otherClient.connect(new InetSocketAddress(address[0], Integer.parseInt(address[1])))
                .awaitUninterruptibly().getSession();
        other.write("CHATInitialize");
        waitFor(() -> otherReceived.contains("{\"type\":\"handshake\"}"));
        other.write("{\"type\":\"login\",\"questionId\":\"" + questionId + "\",\"content\":\"加入\"}");
        return other;
    }

    /** the adopt / reward button of a user's answer in the room's list, or null while it isn't there */
    private static View answerButton(RecyclerView rows, String nickname) {
        List<RoomAnswerMultiItemBean> data = ((RoomAdapter) rows.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (nickname.equals(data.get(i).getAnswerBean().getNickname())) {
                return row(rows, i).findViewById(R.id.tv_exception);
            }
        }
        return null;
    }

    @Test
    public void twoClientsOfTheRoomSeeEachOthersMessages() throws Exception {
        IoSession other = otherJoins();
        IntelligentRoomActivity room = open();
        waitFor(() -> otherReceived.contains("{\"type\":\"login\",\"content\":\"加入\"}"));

        String answerId = CommunityAreaTest.answerAs(server.store(), 1002, questionId, "<p>看离平均值的远近</p>");
        other.write("{\"type\":\"message\",\"questionId\":\"" + questionId + "\",\"contentId\":\"" + answerId
                + "\",\"content\":\"<p>看离平均值的远近</p>\",\"level\":\"0\"}");
        RecyclerView rows = room.findViewById(R.id.recycle);
        waitFor(() -> answerButton(rows, "周同学") != null);

        room.findViewById(R.id.rl_comment_area).performClick();
        ((EditText) find(room.getWindow().getDecorView(), R.id.edit_comment)).setText("那方差呢");
        find(room.getWindow().getDecorView(), R.id.tv_publish).performClick();
        waitFor(() -> otherReceived.stream().anyMatch(frame -> frame.contains("\"type\":\"message\"")));
        JsonObject message = JsonParser.parseString(otherReceived.stream()
                .filter(frame -> frame.contains("\"type\":\"message\"")).findFirst().get()).getAsJsonObject();
        assertEquals("<p>那方差呢</p>", message.get("content").getAsString());
        assertEquals("1001", message.get("uid").getAsString());
    }

    @Test
    public void aClosedRoomNoLongerTakesTheRoomsMessages() throws Exception {
        IoSession other = otherJoins();
        RoomAdapter closed = (RoomAdapter) ((RecyclerView) open().findViewById(R.id.recycle)).getAdapter();
        roomScreen.pause().stop().destroy();
        int closedRows = closed.getData().size();
        RecyclerView rows = open().findViewById(R.id.recycle);
        // this room's own 加入 line is back before 周同学 answers
        waitFor(() -> rows.getAdapter().getItemCount() > closedRows);

        String answerId = CommunityAreaTest.answerAs(server.store(), 1002, questionId, "<p>看离平均值的远近</p>");
        other.write("{\"type\":\"message\",\"questionId\":\"" + questionId + "\",\"contentId\":\"" + answerId
                + "\",\"content\":\"<p>看离平均值的远近</p>\",\"level\":\"0\"}");
        waitFor(() -> answerButton(rows, "周同学") != null);
        assertEquals(closedRows, closed.getData().size());
    }

    @Test
    public void askerAdoptsAnAnswerAndRewardsItsAuthor() throws Exception {
        CommunityAreaTest.answerAs(server.store(), 1002, questionId, "<p>看离平均值的远近</p>");
        IntelligentRoomActivity room = open();
        RecyclerView rows = room.findViewById(R.id.recycle);
        waitFor(() -> answerButton(rows, "周同学") != null);

        answerButton(rows, "周同学").performClick();
        find(room.getWindow().getDecorView(), R.id.tv_feedbtn).performClick();
        waitFor(() -> "打赏雷豆".contentEquals(((TextView) answerButton(rows, "周同学")).getText()));
        answerButton(rows, "周同学").performClick();
        RecyclerView amounts = (RecyclerView) find(room.getWindow().getDecorView(), R.id.recycle);
        amounts.measure(0, 0);
        amounts.layout(0, 0, 1000, 1000);
        amounts.getChildAt(0).performClick();
        find(room.getWindow().getDecorView(), R.id.tv_ok).performClick();

        waitFor(() -> server.store().user(1002).get("integral").getAsInt() == 50);
        assertEquals(80, server.store().user(1001).get("integral").getAsInt());
        assertEquals("1", question().get("status").getAsString());
    }
}
