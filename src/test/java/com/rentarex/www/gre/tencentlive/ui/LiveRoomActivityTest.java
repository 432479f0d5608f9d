package com.rentarex.www.gre.tencentlive.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.rentarex.www.gre.tencentlive.view.live.LiveUserInfo;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.StandInServer;

/** Joining a live class by room number and password, as "我的课程 > 一对一" does it. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomActivityTest {

    private StandInServer server;
    private Application app;

    @Before
    public void start() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        server = StandInServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stop() {
        server.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void rightPasswordEntersTheRoomAndTheServerSeesTheStudent() {
        LiveRoomActivity.launcherLiveActivity(app, "1001", "lin", "林同学", "8801", "6688");
        Intent started = shadowOf(app).getNextStartedActivity();
        LiveUserInfo info = (LiveUserInfo) started.getSerializableExtra("LIVE_INFO");
        assertEquals(8801, info.getRoomId());
        assertEquals("sig-lin-8801", info.getUserSig());

        Robolectric.buildActivity(LiveRoomActivity.class, started).setup();
        shadowOf(Looper.getMainLooper()).idle();

        JsonElement room = server.store().list("liveRooms").get(0);
        assertTrue(room.getAsJsonObject().getAsJsonArray("members").contains(new JsonPrimitive("1001")));
    }

    @Test
    public void wrongPasswordStaysOutside() {
        LiveRoomActivity.launcherLiveActivity(app, "1001", "lin", "林同学", "8801", "1234");

        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
