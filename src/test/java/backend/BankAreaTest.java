package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.bean.UpdateSubjectBean;
import com.rentarex.www.gre.common.http.NetworkUrl;
import com.rentarex.www.gre.db.table.X2_questions;
import com.rentarex.www.gre.util.JsonUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The question-bank check and download as SyncTiKuHelper makes them, parsed by the app's JsonUtil into its bean. */
@RunWith(RobolectricTestRunner.class)
public class BankAreaTest {

    /** Constant.SUBJECT_UPDATE_DEFAULT_TIME, the time an app that never synced sends (Constant doesn't compile yet) */
    private static final long NEVER_SYNCED = 1607070000L;

    private StandInServer server;
    private final AppClient app = new AppClient();

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private String updateSubject(long lastTime) throws Exception {
        BaseBean<String> answer = AppClient.bean(app.post(NetworkUrl.PICTUREBASEURL + "app/question/update-subject",
                "time", String.valueOf(lastTime)), String.class);
        assertTrue(answer.success());
        return answer.getData();
    }

    @Test
    public void anOldBankGetsOneFileWithEveryNewerReleaseAnUpToDateOneNothing() throws Exception {
        String file = updateSubject(NEVER_SYNCED);
        UpdateSubjectBean update = JsonUtil.fromJson(app.get("https://download.example/" + file), UpdateSubjectBean.class);

        assertEquals(11, update.getQuestion().size());
        assertEquals(9, update.getLibrary().size());
        assertEquals(17, update.getLibraryQuestion().size());
        X2_questions changed = update.getQuestion().get(1);
        assertEquals(90002, changed.getId());
        assertEquals(1760000000L, changed.getUpdateTime());

        UpdateSubjectBean lastRelease = JsonUtil.fromJson(app.get("https://download.example/" + updateSubject(1700000000L)),
                UpdateSubjectBean.class);
        assertEquals(10, lastRelease.getQuestion().size());
        assertEquals("", updateSubject(1760000000L));
    }
}
