package backend;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.responsebean.ExericseHomeBean;
import com.rentarex.www.gre.common.http.NetworkUrl;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The welcome ad (NetworkUrl.INIT_AD) and the update check; the screens that call them are still missing. */
@RunWith(RobolectricTestRunner.class)
public class StartAreaTest {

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

    private void addAd(String image, LocalDate start, LocalDate end) {
        JsonObject ad = new JsonObject();
        ad.addProperty("image", image);
        ad.addProperty("type", 1);
        ad.addProperty("content", "https://www.testprep.example/" + image);
        ad.addProperty("start", start.toString());
        ad.addProperty("end", end.toString());
        server.store().list("welcomeAds").add(ad);
    }

    @Test
    public void welcomeAdIsTheLatestStartedOfThoseRunningToday() throws Exception {
        LocalDate today = LocalDate.now();
        addAd("ended.jpg", today.minusDays(30), today.minusDays(1));
        addAd("running.jpg", today.minusDays(20), today.plusDays(10));
        addAd("newest.jpg", today, today);
        addAd("coming.jpg", today.plusDays(1), today.plusDays(30));

        assertEquals("newest.jpg", AppClient.<ExericseHomeBean.JumpBean>bean(app.post(NetworkUrl.INIT_AD),
                ExericseHomeBean.JumpBean.class).getData().getImage());
    }

    @Test
    public void anOlderAppIsOfferedTheNewestReleaseForcedWhenASkippedOneWas() throws Exception {
        BaseBean<JsonObject> older = AppClient.bean(app.post(NetworkUrl.PICTUREBASEURL + "app/begin/version", "versionCode", "315"), JsonObject.class);
        assertEquals(1, older.getData().get("update").getAsInt());
        assertEquals("3.3.0", older.getData().get("versionName").getAsString());
        assertEquals(1, older.getData().get("force").getAsInt());

        BaseBean<JsonObject> newer = AppClient.bean(app.post(NetworkUrl.PICTUREBASEURL + "app/begin/version", "versionCode", "325"), JsonObject.class);
        assertEquals(1, newer.getData().get("update").getAsInt());
        assertEquals(0, newer.getData().get("force").getAsInt());

        BaseBean<JsonObject> newest = AppClient.bean(app.post(NetworkUrl.PICTUREBASEURL + "app/begin/version", "versionCode", "330"), JsonObject.class);
        assertEquals(0, newest.getData().get("update").getAsInt());
    }
}
