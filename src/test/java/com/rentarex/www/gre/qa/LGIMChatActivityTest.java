package com.rentarex.www.gre.qa;

import static com.rentarex.www.gre.qa.QuestionIndexFragmentTest.waitFor;
import static com.rentarex.www.gre.tencentlive.ui.LiveRoomActivityTest.row;
import static com.rentarex.www.gre.tencentlive.ui.LiveRoomActivityTest.teacherSends;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.qa.ui.IMSearchMessageActivity;
import com.rentarex.www.gre.qa.ui.LGIMChatActivity;
import com.rentarex.www.gre.ui.activity.Taps;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import backend.CommunityAreaTest;
import backend.StandInServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** A member's question with a picture in a Q&A group chat, found again by the chat search; a revoked message. */
@RunWith(RobolectricTestRunner.class)
public class LGIMChatActivityTest {

    @Rule
    public final StandInServerRule server = StandInServerRule.loggedIn();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void logInAsMember() throws Exception {
        CommunityAreaTest.qaMember(server.store(), 1001, true);
    }

    /** the input's view of that class, or with that text */
    private static View input(View root, Class<?> type, String text) {
        return Taps.find(root, view -> type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText())), null);
    }

    /** the first search result shows the text */
    private static boolean found(RecyclerView results, String text) {
        return !((BaseQuickAdapter<?, ?>) results.getAdapter()).getData().isEmpty() && input(row(results, 0), TextView.class, text) != null;
    }

    private ActivityController<LGIMChatActivity> chatScreen;

    /** 答疑's first group, its chat open */
    private LGIMChatActivity openChat() throws Exception {
        RecyclerView groups = QuestionIndexFragmentTest.open().findViewById(R.id.groupRV);
        waitFor(() -> groups.getAdapter().getItemCount() == 2);
        row(groups, 0).performClick();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        chatScreen = Robolectric.buildActivity(LGIMChatActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        LGIMChatActivity chat = chatScreen.get();
        waitFor(() -> input(chat.getWindow().getDecorView(), TextView.class, "今日已提问：0/30") != null);
        return chat;
    }

    @Test
    public void theChatIsBuiltAgainWhenTheSystemRecreatesIt() throws Exception {
        openChat();
        LGIMChatActivity again = chatScreen.recreate().get();
        waitFor(() -> input(again.getWindow().getDecorView(), TextView.class, "今日已提问：0/30") != null);
    }

    @Test
    public void questionWithAPictureIsSentAndFoundBySearch() throws Exception {
        LGIMChatActivity chat = openChat();
        View chatView = chat.getWindow().getDecorView();

        ((CheckBox) input(chatView, CheckBox.class, null)).setChecked(true);
        ((EditText) input(chatView, EditText.class, null)).setText("标准差 deviation 怎么比较");
        input(chatView, TextView.class, "发送").performClick();
        ((CheckBox) input(chatView, CheckBox.class, null)).setChecked(true);
        input(chatView, TextView.class, "图片").performClick();
        File picture = File.createTempFile("question", ".jpg");
        Files.write(picture.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, 7});
        shadowOf(chat).receiveResult(shadowOf(chat).peekNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));

        JsonArray sent = server.store().list("qaMessages");
        waitFor(() -> sent.size() == 2 && !sent.get(1).getAsJsonObject().get("image").getAsString().isEmpty());
        JsonObject question = sent.get(0).getAsJsonObject();
        assertEquals("标准差 deviation 怎么比较", question.get("content").getAsString());
        assertTrue(question.get("isQuestion").getAsBoolean());
        assertTrue(sent.get(1).getAsJsonObject().get("image").getAsString().endsWith(picture.getName()));
        assertEquals("今日已提问：2/30", ((TextView) input(chatView, TextView.class, "今日已提问：2/30")).getText().toString());

        IMSearchMessageActivity search = Robolectric.buildActivity(IMSearchMessageActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.edt_search)).setText("deviation");
        RecyclerView results = search.findViewById(R.id.message_rc_search);
        waitFor(() -> found(results, "GRE 填空阅读答疑群"));
        row(results, 0).performClick();
        waitFor(() -> found(results, "标准差 deviation 怎么比较"));
        row(results, 0).performClick();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(LGIMChatActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRevokedMessageLeavesTheChat() throws Exception {
        View chatView = openChat().getWindow().getDecorView();
        ((EditText) input(chatView, EditText.class, null)).setText("第 3 题选 C 吗");
        input(chatView, TextView.class, "发送").performClick();
        JsonArray sent = server.store().list("qaMessages");
        waitFor(() -> sent.size() == 1 && input(chatView, TextView.class, "第 3 题选 C 吗") != null);

        ((View) input(chatView, TextView.class, "第 3 题选 C 吗").getParent()).performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // the line leaves the chat (IM) and the server's store (the app's own call, on its io thread)
        waitFor(() -> input(chatView, TextView.class, "第 3 题选 C 吗") == null && sent.size() == 0);
    }

    /** the sender's name above a line of the chat */
    private static String senderOf(TextView line) {
        View row = (View) line.getParent();
        ViewGroup lines = (ViewGroup) row.getParent();
        return ((TextView) lines.getChildAt(lines.indexOfChild(row) - 1)).getText().toString();
    }

    @Test
    public void theTeachersAnswerAndTheStudentsQuestionShowWhoSentThem() throws Exception {
        View chatView = openChat().getWindow().getDecorView();
        List<String> groupIds = new ArrayList<>();
        V2TIMManager.getMessageManager().addAdvancedMsgListener(new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage message) {
                groupIds.add(message.getGroupID());
            }
        });
        ((EditText) input(chatView, EditText.class, null)).setText("第 5 题为什么选 B");
        input(chatView, TextView.class, "发送").performClick();
        waitFor(() -> groupIds.size() == 1);
        // the teacher's client answers in the same group
        teacherSends(groupIds.get(0), V2TIMManager.getMessageManager().createTextMessage("看第二句的转折"));
        waitFor(() -> input(chatView, TextView.class, "看第二句的转折") != null);

        assertEquals("teacher", senderOf((TextView) input(chatView, TextView.class, "看第二句的转折")));
        assertEquals(V2TIMManager.getInstance().getLoginUser(), senderOf((TextView) input(chatView, TextView.class, "第 5 题为什么选 B")));
    }
}
