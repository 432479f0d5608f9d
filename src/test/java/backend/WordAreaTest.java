package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.login.LoginBean;
import com.rentarex.www.gre.bean.word.PackInfoBean;
import com.rentarex.www.gre.bean.word.data.WordHomeData;
import com.rentarex.www.gre.common.http.NetworkUrl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules of a word pack's next step, in the calls' form as ApiService sends them. */
@RunWith(RobolectricTestRunner.class)
public class WordAreaTest {

    private static final String WORDS = NetworkUrl.PICTUREBASEURL + "app/words/";

    private StandInServer server;
    private final AppClient app = new AppClient();

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
        BaseBean<LoginBean> login = AppClient.bean(app.post("https://login.gre-app.example/cn/ssl-app-api/login",
                "source", "5", "userName", "+8613800000001", "userPass", "gre2024", "phoneType", "华为", "type", "1"), LoginBean.class);
        app.token = login.getData().getToken();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private PackInfoBean.WordReciteInfo pack() throws Exception {
        BaseBean<WordHomeData> info = AppClient.bean(app.post(WORDS + "pack-info", "categoryId", "1"), WordHomeData.class);
        return info.getData().getWordsInfo();
    }

    @Test
    public void aWordMarkedUnknownWaitsForReviewUntilAnsweredRight() throws Exception {
        PackInfoBean.WordReciteInfo start = pack();
        assertEquals(0, start.getType());
        assertEquals(5, start.getRecite().size());
        assertEquals(101, start.getRecite().get(0).getWordsId());

        app.post(WORDS + "recite-status", "catId", "1", "wordId", "101", "status", "2");
        assertEquals(2, pack().getType());
        assertEquals(102, pack().getRecite().get(0).getWordsId());

        app.post(WORDS + "recite-status", "catId", "1", "wordId", "102", "status", "3");
        PackInfoBean.WordReciteInfo choose = pack();
        assertEquals("recite on or review first", 1, choose.getType());
        assertEquals(102, choose.getReview().get(0).getWordsId());
        assertEquals(0, choose.getReview().get(0).getHit());

        app.post(WORDS + "order-recite", "categoryId", "1", "type", "1");
        assertEquals(3, pack().getType());
        app.post(WORDS + "review-status", "packId", "1", "wordId", "102", "status", "0", "reciteCat", "1");
        assertEquals("a wrong answer keeps it waiting", 3, pack().getType());
        app.post(WORDS + "review-status", "packId", "1", "wordId", "102", "status", "1", "reciteCat", "1");
        PackInfoBean.WordReciteInfo reviewed = pack();
        assertEquals(2, reviewed.getType());
        assertEquals(1, reviewed.getReview().get(0).getHit());
    }

    @Test
    public void wordsOutsideThePackOrWithoutLoginAreRefused() throws Exception {
        BaseBean<Object> other = AppClient.bean(app.post(WORDS + "recite-status", "catId", "1", "wordId", "201", "status", "2"), Object.class);
        assertFalse(other.success());
        assertEquals("单词不在该词包中", other.getMessage());
        BaseBean<Object> badStatus = AppClient.bean(app.post(WORDS + "recite-status", "catId", "1", "wordId", "101", "status", "7"), Object.class);
        assertEquals("单词状态错误", badStatus.getMessage());

        app.token = "1";
        assertEquals(99, AppClient.bean(app.post(WORDS + "pack-info", "categoryId", "1"), WordHomeData.class).getCode());
    }
}
