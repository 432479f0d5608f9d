package com.rentarex.www.gre.util.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.rentarex.www.gre.bean.PushData;
import com.rentarex.www.gre.bean.RecordVideoData;
import com.rentarex.www.gre.greendao.PushDataDao;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocalStoresTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        PushDbUtil.closeDb();
        DaoManager.getInstance().closeConnection();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private static RecordVideoData position(String uid, String videoId, String lastPosition) {
        RecordVideoData data = new RecordVideoData();
        data.setUid(uid);
        data.setVideoId(videoId);
        data.setLastPosition(lastPosition);
        return data;
    }

    @Test
    public void playPositionComesBackForTheSameUserAndVideoOnly() {
        DBRecordVideoManager manager = new DBRecordVideoManager(app);
        manager.insertRecordVideoPlayProgress(position("7", "v1", "1200"));
        manager.insertRecordVideoPlayProgress(position("7", "v1", "3400"));
        manager.insertRecordVideoPlayProgress(position("7", "v2", "500"));

        List<RecordVideoData> saved = manager.getRecordVideoPlayProgress("7", "v1");
        assertEquals(1, saved.size());
        assertEquals("3400", saved.get(0).getLastPosition());
        assertTrue(manager.getRecordVideoPlayProgress("8", "v1").isEmpty());
    }

    @Test
    public void unreadPushMessagesAreCountedUntilAllAreMarkedRead() {
        DaoManager.getInstance().init(app);
        PushDataDao dao = DaoManager.getInstance().getDaoSession().getPushDataDao();
        dao.insert(new PushData(null, "11", 1, "4", "course", "a.png", 1000L, "new course"));
        dao.insert(new PushData(null, "12", 1, "7", "activity", "b.png", 2000L, "new activity"));
        dao.insert(new PushData(null, "13", 0, "8", "article", "c.png", 500L, "seen"));

        List<PushData> unread = PushUtilHelper.selectUnReadPushData().test().values().get(0);
        assertEquals(2, unread.size());
        assertEquals("activity", unread.get(0).getTitle());

        PushUtilHelper.setAllPushDataRead();

        assertTrue(PushUtilHelper.selectUnReadPushData().test().values().get(0).isEmpty());
        assertEquals(3, PushUtilHelper.selectAllPushData(1).test().values().get(0).size());
    }
}
