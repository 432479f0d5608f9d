package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.reflect.TypeToken;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.login.LoginBean;
import com.rentarex.www.gre.common.http.NetworkUrl;
import com.rentarex.www.gre.ui.activity.sentence.bean.SentenceIndexData;
import com.rentarex.www.gre.ui.activity.sentence.bean.SentenceSplitPartOneResultData;
import com.rentarex.www.gre.ui.activity.sentence.bean.SentenceSplitTargetData;

import java.time.LocalDate;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What makes a long sentence finished and where it shows, in the calls' form as ApiService sends them. */
@RunWith(RobolectricTestRunner.class)
public class SentenceAreaTest {

    private static final String SENTENCE = NetworkUrl.PICTUREBASEURL + "app/sentence/";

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

    @Test
    public void aSentenceIsFinishedOnlyWhenItsTranslationFollowsTheSplit() throws Exception {
        BaseBean<Object> early = AppClient.bean(app.post(SENTENCE + "submit-part-two", "id", "12345", "translate", "译文"), Object.class);
        assertFalse(early.success());
        assertEquals("请先提交拆解", early.getMessage());
        BaseBean<Object> partial = AppClient.bean(app.post(SENTENCE + "submit-part-one", "id", "1",
                "answer", "[{\"name\":\"主语\",\"answer\":\"The committee\"}]"), Object.class);
        assertEquals("拆解内容不完整", partial.getMessage());

        BaseBean<SentenceSplitPartOneResultData> split = AppClient.bean(app.post(SENTENCE + "submit-part-one", "id", "1",
                "answer", "[{\"answer\":\"The committee\"},{\"answer\":\"approved\"},{\"answer\":\"new policy\"}]"),
                SentenceSplitPartOneResultData.class);
        assertEquals(0, AppClient.<SentenceSplitTargetData>bean(app.post(SENTENCE + "start", "type", "1"),
                SentenceSplitTargetData.class).getData().getNum().getSentence().intValue());
        app.post(SENTENCE + "submit-part-two", "id", String.valueOf(split.getData().getStudyid()), "translate", "委员会批准了新政策");

        SentenceSplitTargetData next = AppClient.<SentenceSplitTargetData>bean(app.post(SENTENCE + "start", "type", "1"),
                SentenceSplitTargetData.class).getData();
        assertEquals(2, next.getSid());
        assertEquals(1, next.getNum().getSentence().intValue());
        assertEquals(33, AppClient.<SentenceIndexData>bean(app.post(SENTENCE + "index"), SentenceIndexData.class).getData().getMedium().intValue());

        LocalDate today = LocalDate.now();
        BaseBean<List<String>> month = AppClient.bean(app.post(SENTENCE + "learn-record-month",
                "month", today.getYear() + " - " + today.getMonthValue()), new TypeToken<List<String>>() { }.getType());
        assertEquals(List.of(today.toString()), month.getData());

        app.post(SENTENCE + "practice-again", "type", "1");
        assertEquals(1, AppClient.<SentenceSplitTargetData>bean(app.post(SENTENCE + "start", "type", "1"),
                SentenceSplitTargetData.class).getData().getSid());
    }
}
