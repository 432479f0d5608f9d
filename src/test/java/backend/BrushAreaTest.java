package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.MyApplication;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.BrushPracticeDayTitleBean;
import com.rentarex.www.gre.bean.BrushPracticeSheetBean;
import com.rentarex.www.gre.bean.login.LoginBean;
import com.rentarex.www.gre.bean.responsebean.OnlineMockSubjectBean;
import com.rentarex.www.gre.brush.bean.BrushWrongModel;
import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.mvp.model.LoginModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The daily brush set's rules, through the app's ApiService: hand-in, reward, and the next day's opening. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class BrushAreaTest {

    private StandInServer server;
    private ApiService api;

    @Before
    public void startAndLogIn() throws Exception {
        server = StandInServer.start();
        api = HttpUtils.getNewRestApi();
        BaseBean<LoginBean> login = new LoginModel(HttpUtils.getRestApi())
                .login("https://login.gre-app.example/cn/ssl-app-api/login", "lin@student.example", "gre2024", 2)
                .blockingFirst();
        Account.saveToken(login.getData().getToken());
        Account.login(login.getData());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private List<Integer> statuses() {
        List<Integer> statuses = new ArrayList<>();
        for (BrushPracticeDayTitleBean.ListBean day : api.getBrushPracticeDayTitle(51, 1).blockingFirst().getData().getList()) {
            statuses.add(day.getStatus());
        }
        return statuses;
    }

    private String rightAnswer(int questionId) {
        for (JsonElement q : server.store().list("mockQuestions")) {
            if (q.getAsJsonObject().get("id").getAsInt() == questionId) {
                return q.getAsJsonObject().get("answer").getAsString();
            }
        }
        throw new AssertionError(questionId);
    }

    @Test
    public void aDayIsHandedInWithEveryAnswerAndTheNextOneOpensTheDayAfter() {
        assertEquals(1, api.brushCoursePay("51", "13800000001").blockingFirst().getCode());
        assertEquals(List.of(1, 0, 0), statuses());
        assertFalse(api.getBrushDayQuestion(51, 2).blockingFirst().success());

        BaseBean<List<OnlineMockSubjectBean.QuestionBean>> day = api.getBrushDayQuestion(51, 1).blockingFirst();
        List<BrushPracticeSheetBean> sheet = day.getSheet();
        assertEquals(3, sheet.size());
        sheet.get(0).setUser_answer(rightAnswer(day.getData().get(0).getId()));
        sheet.get(1).setUser_answer("Z");
        assertFalse(api.upBrushAnswer(5101, 1, 51, new Gson().toJson(sheet)).blockingFirst().success());
        sheet.get(2).setUser_answer("Z");
        assertEquals(1, api.upBrushAnswer(5101, 1, 51, new Gson().toJson(sheet)).blockingFirst().getCode());

        assertEquals(List.of(3, 0, 0), statuses());
        assertEquals(95, server.store().user(1001).get("integral").getAsInt());
        BrushWrongModel wrong = api.getBrushWrongQuestion(5101, 51, 1).blockingFirst().getData();
        assertEquals(2, wrong.getQuestion().size());
        assertEquals("Z", wrong.getQuestion().get(0).getUser_answer());
        assertEquals("3", api.getWeekReport().blockingFirst().getData().getWeek().getQuestionNum());

        JsonObject handedIn = server.store().list("brushDays").get(0).getAsJsonObject();
        handedIn.addProperty("time", handedIn.get("time").getAsLong() - 24 * 3600);
        assertEquals(List.of(3, 1, 0), statuses());
    }
}
