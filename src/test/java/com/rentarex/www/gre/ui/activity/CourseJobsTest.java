package com.rentarex.www.gre.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.CourseDetailBean;
import com.rentarex.www.gre.tencentlive.ui.LiveRoomActivity;
import com.rentarex.www.gre.tencentlive.vod.LgwVodPlayActivity;
import com.rentarex.www.gre.ui.activity.course.AddWechatActivity;
import com.rentarex.www.gre.ui.activity.course.AuditionListActivity;
import com.rentarex.www.gre.ui.activity.course.PreOrderBrushActivity;
import com.rentarex.www.gre.ui.activity.mycourse.MyCourseActivity;
import com.rentarex.www.gre.ui.personcenter.MyClassScheduleActivity;
import com.rentarex.www.gre.util.dao.RecordVideoUtil;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import backend.AccountAreaTest;
import backend.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The course jobs by taps on their screens, against the stand-in server, logged in as seed user 1001. */
@RunWith(RobolectricTestRunner.class)
public class CourseJobsTest {

    private StandInServer server;
    private JsonObject user;

    @Before
    public void start() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        server = StandInServer.start();
        AccountAreaTest.logIn("lin@student.example", "gre2024", 2);
        user = server.store().user(1001);
        user.addProperty("integral", 1000);
    }

    @After
    public void stop() {
        Account.setLogout();
        server.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void aCourseIsOrderedForANewAddressWithLeidouOffItsPriceAndLeftUnpaid() {
        Activity detail = open(CourseDetailActivity.class, "STRINGTYPE", "3021");
        detail.findViewById(R.id.bt_buy).performClick();
        Activity confirm = next(detail, ConfirmOrderActivity.class);
        confirm.findViewById(R.id.tv_pay).performClick();
        idle();
        assertEquals("请先填写收货信息", ShadowToast.getTextOfLatestToast());

        addAddress(confirm);
        assertEquals("收货人：林同学", text(confirm, R.id.tv_consignee));
        assertEquals("详细地址：北京市北京市东城区学院路1号", text(confirm, R.id.tv_address));

        confirm.findViewById(R.id.tv_add).performClick();
        ((EditText) confirm.findViewById(R.id.et_ld_number)).setText("150");
        idle();
        assertEquals("应付：¥13598.5", text(confirm, R.id.tv_should_pay));
        confirm.findViewById(R.id.tv_pay).performClick();
        Activity pay = next(confirm, OrderPayActivity.class);
        pay.findViewById(R.id.bt_pay).performClick();
        long end = System.currentTimeMillis() + 10_000;
        while (shadowOf(pay).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            idle();
            Thread.yield();
        }
        assertEquals(R.string.pay_fail, next(pay, PayStatusActivity.class).getIntent().getIntExtra("PINT", 0));

        JsonObject order = server.store().list("orders").get(0).getAsJsonObject();
        assertEquals("2", order.get("num").getAsString());
        assertEquals("13598.50", order.get("payable").getAsString());
        assertFalse(order.get("paid").getAsBoolean());
        assertEquals(850, user.get("integral").getAsInt());
    }

    @Test
    public void myCoursesListTheUnpaidOrdersOfATypeAndCancellingOneGivesItsLeidouBack() {
        order("3021", "200");
        order("3101", "");
        MyCourseActivity courses = open(MyCourseActivity.class, null, null);
        RecyclerView live = tab(courses, 0);
        assertEquals("GRE数学满分班 直播班", text(row(live, 0), R.id.tv_title));
        assertEquals("GRE寒假冲刺班 周末班", text(row(live, 1), R.id.tv_title));
        assertEquals("￥6800元 X1", text(row(live, 1), R.id.tv_money));
        assertEquals(800, user.get("integral").getAsInt());

        row(live, 1).findViewById(R.id.tv_cancle_order).performClick();
        idle();
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        assertEquals("GRE数学满分班 直播班", text(row(live, 0), R.id.tv_title));
        assertEquals(1, server.store().list("orders").size());
        assertEquals(1000, user.get("integral").getAsInt());
    }

    /** 我的课程 › 回放 of the recorded course 3201, paid for (by the test's own call) */
    private Activity replays() {
        paid(order("3201", ""));
        MyCourseActivity courses = open(MyCourseActivity.class, null, null);
        row(tab(courses, 1), 0).findViewById(R.id.tv_recorded_video).performClick();
        return next(courses, RecordedVideoActivity.class);
    }

    @Test
    public void aPaidRecordedCoursePlaysItsReplays() {
        Activity replays = replays();
        RecyclerView lessons = replays.findViewById(R.id.recycler);
        assertEquals("Issue 立意", text(row(lessons, 0), R.id.tv_name));
        row(lessons, 1).performClick();

        assertEquals("https://stream.example/vod/vod-3201-2.m3u8", started(replays, LgwVodPlayActivity.class).getStringExtra("USER_ROOM"));
    }

    @Test
    public void aReplayChosenInThePlayerKeepsItsPositionUnderItsOwnPlayLog() {
        Activity replays = replays();
        row(replays.findViewById(R.id.recycler), 0).performClick();
        LgwVodPlayActivity player = next(replays, LgwVodPlayActivity.class);
        String first = player.getIntent().getStringExtra("playLogId");

        RecyclerView lessons = player.findViewById(R.id.recyclerView);
        assertTrue(lessons.getHeight() > 0);
        row(lessons, 1).performClick();
        player.findViewById(R.id.start).performClick();
        idle();
        player.findViewById(R.id.start).performClick();

        JsonArray logs = server.store().list("playLogs");
        String chosen = logs.get(logs.size() - 1).getAsJsonObject().get("id").getAsString();
        String uid = String.valueOf(Account.getUid());
        assertEquals(1, RecordVideoUtil.Companion.getManager().getRecordVideoPlayProgress(uid, chosen).size());
        assertEquals(0, RecordVideoUtil.Companion.getManager().getRecordVideoPlayProgress(uid, first).size());
    }

    @Test
    public void theClassScheduleListsThePaidCoursesClassesByDayAndEntersTheirRoom() {
        paid(order("3101", ""));
        order("3021", "");
        Activity schedule = open(MyClassScheduleActivity.class, null, null);
        RecyclerView classes = schedule.findViewById(R.id.recycler);
        assertEquals(4, classes.getAdapter().getItemCount());
        assertEquals("2027-02-01", text(row(classes, 0), R.id.class_header));
        assertEquals("数学考点", text(row(classes, 1), R.id.class_name));
        assertEquals("19:00-21:00", text(row(classes, 1), R.id.class_time));
        assertEquals("2027-02-08", text(row(classes, 2), R.id.class_header));

        row(classes, 3).findViewById(R.id.btn_join).performClick();
        next(schedule, LiveRoomActivity.class);
    }

    @Test
    public void aBrushActivityIsSignedUpForWithItsLeidouAndAContact() {
        CourseDetailBean.DataBean activity = new CourseDetailBean.DataBean();
        activity.setId("52");
        activity.setName("数学 7 天速通");
        activity.setPrice("9.9");
        activity.setImage("upload/brush/52.jpg");
        Activity signUp = Robolectric.buildActivity(PreOrderBrushActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PreOrderBrushActivity.class).putExtra("Serializable", activity)).setup().get();
        idle();
        assertEquals("1000", text(signUp, R.id.tvAllLeiDou));

        ((EditText) signUp.findViewById(R.id.etAccount)).setText("lin_wechat");
        signUp.findViewById(R.id.tvPay).performClick();
        next(signUp, AddWechatActivity.class);
        assertEquals(10, user.get("integral").getAsInt());
        assertEquals("lin_wechat", server.store().list("brushSignups").get(0).getAsJsonObject().get("phone").getAsString());
    }

    @Test
    public void aClassChipOpensThatClassOfTheCourse() {
        Activity detail = open(CourseDetailActivity.class, "STRINGTYPE", "3021");
        ViewGroup chips = detail.findViewById(R.id.wraplayout_my_type_class_container);
        assertEquals("全日班", ((TextView) chips.getChildAt(1)).getText().toString());
        chips.getChildAt(1).performClick();
        idle();
        assertEquals("GRE寒假冲刺班 全日班", text(detail, R.id.tv_lesson_title));
    }

    @Test
    public void theAuditionTabsAndATeachersPagesKeepWhatTheyShowWhenTheSystemRecreatesTheScreen() {
        AuditionListActivity.show(3, RuntimeEnvironment.getApplication());
        ActivityController<AuditionListActivity> auditions = Robolectric.buildActivity(AuditionListActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        auditions.recreate();
        idle();
        RecyclerView maths = shown(auditions.get()).getView().findViewById(R.id.rv_list);
        assertEquals("李老师", text(row(maths, 0), R.id.tv_name));
        assertEquals(1, maths.getAdapter().getItemCount());

        ActivityController<TeacherDetailActivity> teacher = Robolectric.buildActivity(TeacherDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TeacherDetailActivity.class).putExtra("STRINGTYPE", "201")).setup();
        idle();
        teacher.recreate();
        idle();
        WebView introduction = shown(teacher.get()).getView().findViewById(R.id.tv_introduce);
        assertTrue(shadowOf(introduction).getLastLoadDataWithBaseURL().data.contains("北大英语系"));
    }

    /** the page of the screen's tabs that is shown */
    private static Fragment shown(FragmentActivity screen) {
        return screen.getSupportFragmentManager().getFragments().stream().filter(page -> page.getUserVisibleHint() && page.getView() != null)
                .findFirst().get();
    }

    /** an order of the course by taps: 购买 on its detail, an address the first time, this much Leidou, 支付 */
    private String order(String course, String leidou) {
        Activity detail = open(CourseDetailActivity.class, "STRINGTYPE", course);
        detail.findViewById(R.id.bt_buy).performClick();
        Activity confirm = next(detail, ConfirmOrderActivity.class);
        if (server.store().list("addresses").size() == 0) {
            addAddress(confirm);
        }
        ((EditText) confirm.findViewById(R.id.et_ld_number)).setText(leidou);
        confirm.findViewById(R.id.tv_pay).performClick();
        return next(confirm, OrderPayActivity.class).getIntent().getStringExtra("STRINGTYPE");
    }

    /** 编辑 › 新增地址: a name, a phone, the picker's first region and a street */
    private static void addAddress(Activity confirm) {
        confirm.findViewById(R.id.tv_editor).performClick();
        Activity addresses = next(confirm, AddressManagementActivity.class);
        addresses.findViewById(R.id.add_address).performClick();
        Activity add = next(addresses, AddAddressActivity.class);
        ((EditText) add.findViewById(R.id.et_name)).setText("林同学");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13800000001");
        add.findViewById(R.id.et_address).performClick();
        click(add, "确定");
        ((EditText) add.findViewById(R.id.et_detail_address)).setText("学院路1号");
        add.findViewById(R.id.tv_right).performClick();
        idle();
    }

    /** what the payment provider's confirmation would do: the test marks the order paid in the server's store */
    private void paid(String orderId) {
        for (com.google.gson.JsonElement order : server.store().list("orders")) {
            if (order.getAsJsonObject().get("id").getAsString().equals(orderId)) {
                order.getAsJsonObject().addProperty("paid", true);
                order.getAsJsonObject().addProperty("payTime", String.valueOf(System.currentTimeMillis() / 1000));
            }
        }
    }

    private static <T extends Activity> T open(Class<T> type, String extra, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (extra != null) {
            intent.putExtra(extra, value);
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** the screen the activity started last, opened with the intent it was given */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        T activity = Robolectric.buildActivity(type, started(from, type)).setup().get();
        idle();
        return activity;
    }

    /** the intent of the screen the activity started last, which must be of that type */
    private static Intent started(Activity from, Class<? extends Activity> type) {
        idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** the list of a tab of 我的课程, shown as a tap on the tab shows it */
    private static RecyclerView tab(MyCourseActivity courses, int position) {
        RecyclerView tabs = courses.findViewById(R.id.rvTab);
        row(tabs, position).performClick();
        idle();
        Fragment fragment = courses.getSupportFragmentManager().getFragments().get(position);
        return fragment.getView().findViewById(R.id.recycle_single);
    }

    /** the row at that position, scrolled into view */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** taps the view showing that text in any window (the picker's 确定) */
    private static void click(Activity activity, String label) {
        View root = activity.getWindow().getDecorView();
        find(root, label).performClick();
        idle();
    }

    private static View find(View view, String label) {
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
