package com.rentarex.www.gre.tencentlive.ui;

import static com.rentarex.www.gre.qa.QuestionIndexFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.tencentlive.ui.fragment.LiveReportFragment;
import com.rentarex.www.gre.ui.activity.MainActivity;
import com.rentarex.www.gre.ui.activity.Taps;
import com.rentarex.www.gre.ui.activity.mycourse.MyCourseActivity;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.AccountAreaTest;
import backend.CommunityAreaTest;
import backend.StandInServer;

/**
 * A live class as "我的课程 > 一对一" joins it by room number and password: chat, answer card, rating and report; a paid
 * course's room (进入教室) with its teacher's video.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomActivityTest {

    private StandInServer server;
    private Application app;

    @Before
    public void start() throws Exception {
        server = StandInServer.start();
        app = RuntimeEnvironment.getApplication();
        // a new app process: no screen of an earlier test still hears the IM
        V2TIMManager.getInstance().unInitSDK();
    }

    @After
    public void stop() {
        Account.setLogout();
        server.stop();
    }

    private LiveRoomActivity enter(String roomId, String password) throws InterruptedException {
        LiveRoomActivity.launcherLiveActivity(app, "1001", "lin", "林同学", roomId, password);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent started = shadowOf(app).getNextStartedActivity();
        LiveRoomActivity activity = Robolectric.buildActivity(LiveRoomActivity.class, started).setup().get();
        waitFor(() -> kept(roomId, "members"));
        return activity;
    }

    private JsonObject room(String roomId) {
        return server.store().list("liveRooms").get(roomId.equals("8801") ? 0 : 1).getAsJsonObject();
    }

    /** the room holds a first entry under name (the server lays an empty list there when it only reads it) */
    private boolean kept(String roomId, String name) {
        JsonElement kept = room(roomId).get(name);
        return kept != null && (kept.isJsonArray() ? kept.getAsJsonArray().size() : kept.getAsJsonObject().size()) > 0;
    }

    private static final V2TIMCallback NONE = new V2TIMCallback() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(int code, String desc) {
        }
    };

    /** a message of the teacher's console to the class group, through the IM */
    private static void teacherSends(String roomId, String json) {
        teacherSends(roomId, V2TIMManager.getMessageManager().createCustomMessage(json.getBytes(StandardCharsets.UTF_8), null, null));
    }

    /** a message of the teacher's client ("teacher") to a group, through the IM; the student's client logged in again */
    public static void teacherSends(String groupId, V2TIMMessage message) {
        String student = V2TIMManager.getInstance().getLoginUser();
        V2TIMManager.getInstance().login("teacher", "sig", NONE);
        V2TIMManager.getMessageManager().sendMessage(message, groupId, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage sent) {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        V2TIMManager.getInstance().login(student, "sig", NONE);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** the teacher asks a single-choice question (B right); the student picks an option on the answer card */
    private static void answerTheTeachersQuestion(LiveRoomActivity activity, int option) {
        teacherSends("8801", "{\"type\":-1,\"status\":1,\"questionId\":501,\"serialNum\":1,\"quesType\":1,\"optionNum\":4,\"rightAnswer\":\"B\"}");
        RecyclerView options = activity.findViewById(R.id.rvQuestion);
        options.measure(0, 0);
        options.layout(0, 0, 1000, 1000);
        options.getChildAt(option).performClick();
        activity.findViewById(R.id.tvCommit).performClick();
    }

    /** the row of a list at a position, scrolled to and laid out (rows may be as high as the list) */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** the last shown view with the id under root (a pop's views come after the screen's) */
    public static View find(View root, int id) {
        View found = root.getId() == id && root.isShown() ? root : null;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View inChild = find(((ViewGroup) root).getChildAt(i), id);
            found = inChild != null ? inChild : found;
        }
        return found;
    }

    @Test
    public void rightPasswordEntersTheRoomWithItsHomework() throws Exception {
        LiveRoomActivity activity = enter("8801", "6688");

        assertTrue(room("8801").getAsJsonArray("members").contains(new JsonPrimitive("1001")));
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rvFile)).getAdapter().getItemCount());
    }

    @Test
    public void signingInIsStoredAndThePopSaysItSucceeded() throws Exception {
        LiveRoomActivity activity = enter("8801", "6688");
        View root = activity.getWindow().getDecorView();
        waitFor(() -> find(root, R.id.liveTvSign) != null);

        find(root, R.id.liveTvSign).performClick();
        waitFor(() -> room("8801").getAsJsonArray("signed").contains(new JsonPrimitive("1001")));
        // waitFor fails unless the success pop shows its words
        waitFor(() -> Taps.find(root, view -> view.isShown() && view instanceof TextView
                && ((TextView) view).getText().toString().equals("签到成功"), null) != null);
    }

    @Test
    public void wrongPasswordStaysOutside() throws Exception {
        LiveRoomActivity.launcherLiveActivity(app, "1001", "lin", "林同学", "8801", "1234");
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void chatLineIsKeptForTheRoom() throws Exception {
        LiveRoomActivity activity = enter("8802", "2027");

        activity.findViewById(R.id.llSmallComment).performClick();
        ViewGroup input = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.message_view)).getChildAt(0);
        ((EditText) input.getChildAt(0)).setText("老师好，第二题没听懂");
        input.getChildAt(2).performClick();

        waitFor(() -> kept("8802", "chats"));
        assertEquals("老师好，第二题没听懂", room("8802").getAsJsonArray("chats").get(0).getAsJsonObject().get("content").getAsString());
    }

    /** the class ends; the student gives the first and the fifth star to each item and hands the rating in; the report tab */
    private ViewGroup rateTheClass(LiveRoomActivity activity) throws InterruptedException {
        teacherSends("8801", "{\"type\":-1,\"status\":5}");
        View pop = activity.getWindow().getDecorView();
        RecyclerView items = (RecyclerView) find(pop, R.id.rvSore);
        waitFor(() -> items.getAdapter().getItemCount() == 6);
        for (int i = 0; i < items.getAdapter().getItemCount(); i++) {
            View item = row(items, i);
            if (items.getAdapter().getItemViewType(i) == 2) {
                ViewGroup stars = item.findViewById(R.id.ratingBarCourse);
                stars.getChildAt(0).performClick();
                stars.getChildAt(4).performClick();
            }
        }
        find(pop, R.id.tvCommitComment).performClick();

        waitFor(() -> kept("8801", "evaluations"));
        ViewGroup report = null;
        for (Fragment tab : activity.getSupportFragmentManager().getFragments()) {
            report = tab instanceof LiveReportFragment ? (ViewGroup) tab.getView() : report;
        }
        return report;
    }

    @Test
    public void answerCardAnswerReachesTheServer() throws Exception {
        answerTheTeachersQuestion(enter("8801", "6688"), 2);

        waitFor(() -> kept("8801", "answers"));
        JsonObject answer = room("8801").getAsJsonArray("answers").get(0).getAsJsonObject();
        assertEquals("C", answer.get("answer").getAsString());
        assertEquals(false, answer.get("right").getAsBoolean());
    }

    @Test
    public void ratingAfterClassIsStoredAndTheReportTabShowsTheStudentsFigures() throws Exception {
        LiveRoomActivity activity = enter("8801", "6688");
        answerTheTeachersQuestion(activity, 1);
        waitFor(() -> kept("8801", "answers"));

        ViewGroup report = rateTheClass(activity);
        assertEquals(40, room("8801").getAsJsonObject("evaluations").getAsJsonObject("1001").get("score").getAsInt());
        TextView summary = null;
        for (int i = 0; i < report.getChildCount(); i++) {
            summary = report.getChildAt(i).getId() == R.id.tvRanlDes ? (TextView) report.getChildAt(i) : summary;
        }
        TextView shown = summary;
        waitFor(() -> shown.getText().length() > 0);
        assertEquals("林同学同学，你在【GRE数学一对一】上课情况如下：", shown.getText().toString());
        assertEquals("A+", ((TextView) report.findViewById(R.id.ivRank)).getText().toString());
    }

    @Test
    public void theOnlineTimeOfAClassGoesOnAfterTheTeacherPausesTheCount() throws Exception {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        // the count is started on the io scheduler: here at once, so that the clock runs only once it counts
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            LiveRoomActivity activity = enter("8801", "6688");
            clock.advanceTimeBy(1, TimeUnit.HOURS);
            teacherSends("8801", "{\"type\":-1,\"status\":8}");
            teacherSends("8801", "{\"type\":-1,\"status\":7,\"commId\":\"comm-8801\",\"recordTaskId\":1}");
            clock.advanceTimeBy(1, TimeUnit.HOURS);
            shadowOf(Looper.getMainLooper()).idle();

            TextView online = rateTheClass(activity).findViewById(R.id.tvOnlineTime);
            waitFor(() -> online.getText().length() > 0);
            assertEquals("2.0h\n在线时长", online.getText().toString());
        } finally {
            RxJavaPlugins.reset();
        }
    }

    /** with 答疑's groups loaded first; then the teacher stops the stream, and the same user logging in elsewhere puts the student out */
    @Test
    public void theTeachersVideoShowsAndAHandRaiseGoesToTheTeacherAlone() throws Exception {
        AccountAreaTest.logIn("+8613800000001", "gre2024", 1);
        JsonObject order = new JsonObject();
        order.addProperty("id", "9101");
        order.addProperty("uid", 1001);
        order.addProperty("contentId", "3101");
        order.addProperty("name", "GRE数学满分班 直播班");
        order.addProperty("orderNumber", "KC20260009101");
        order.addProperty("createTime", String.valueOf(System.currentTimeMillis() / 1000));
        order.addProperty("paid", true);
        order.addProperty("payTime", System.currentTimeMillis() / 1000);
        server.store().list("orders").add(order);
        // the teacher's client, already sending in the course's room
        TRTCCloud teacher = TRTCCloud.sharedInstance(app).createSubCloud();
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.userId = "teacher_203";
        params.roomId = 8803;
        params.role = TRTCCloudDef.TRTCRoleAnchor;
        teacher.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
        teacher.startLocalPreview(true, null);
        teacher.startLocalAudio();

        CommunityAreaTest.qaMember(server.store(), 1001, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.question_menu);
        RecyclerView groups = main.findViewById(R.id.groupRV);
        waitFor(() -> groups.getAdapter().getItemCount() == 2);
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_learn_record);
        row(main.findViewById(R.id.rv_function_server), 1).performClick();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        MyCourseActivity courses = Robolectric.buildActivity(MyCourseActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        row(courses.findViewById(R.id.rvTab), 0).performClick();
        RecyclerView live = courses.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycle_single);
        waitFor(() -> Taps.rows(live).size() == 1);
        row(live, 0).findViewById(R.id.tv_in_class).performClick();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        LiveRoomActivity room = Robolectric.buildActivity(LiveRoomActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ViewGroup small = room.findViewById(R.id.trtc_root_view);
        waitFor(() -> small.getChildAt(0) instanceof TXCloudVideoView);
        assertEquals(View.VISIBLE, small.getVisibility());
        assertEquals("teacher_203", ((TXCloudVideoView) small.getChildAt(0)).getUserId());

        List<V2TIMMessage> handRaises = new ArrayList<>();
        V2TIMManager.getMessageManager().addAdvancedMsgListener(new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage message) {
                if (message.getCustomElem() != null
                        && new String(message.getCustomElem().getData(), StandardCharsets.UTF_8).contains("申请连麦")) {
                    handRaises.add(message);
                }
            }
        });
        room.findViewById(R.id.llContactTeacher).performClick();
        waitFor(() -> handRaises.size() == 1);
        assertNull(handRaises.get(0).getGroupID());
        assertEquals("teacher_203", handRaises.get(0).getUserID());

        teacher.stopLocalPreview();
        waitFor(() -> small.getVisibility() == View.GONE);
        new V2TIMManager().login(V2TIMManager.getInstance().getLoginUser(), "sig", NONE);
        waitFor(room::isFinishing);
        assertEquals("您已被踢下线，请检查后重新登录", ShadowToast.getTextOfLatestToast());
        teacher.exitRoom();
    }
}
