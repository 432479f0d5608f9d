package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.MyApplication;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.login.LoginBean;
import com.rentarex.www.gre.bean.requestbean.UpMockAnswerRequsetBean;
import com.rentarex.www.gre.bean.responsebean.NewMockResultBean;
import com.rentarex.www.gre.bean.responsebean.NextMockBean;
import com.rentarex.www.gre.bean.responsebean.NextSectionBean;
import com.rentarex.www.gre.bean.responsebean.OnlineMockSubjectBean;
import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.mvp.model.LoginModel;
import com.rentarex.www.gre.util.MapUtils;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rules the mock tests rest on, through the app's ApiService: adaptive difficulty, scores, time-out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class MockAreaTest {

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

    /** answers every question of the open section, right or wrong; the server's last reply */
    private NextMockBean answerSection(int mockExamId, boolean right) {
        OnlineMockSubjectBean subject = api.getNewMockSubject(mockExamId).blockingFirst().getData();
        while (true) {
            UpMockAnswerRequsetBean answer = new UpMockAnswerRequsetBean();
            answer.setMockExamId(mockExamId);
            answer.setSectionId(subject.getSectionId());
            answer.setQuestionId(subject.getQuestion().getId());
            answer.setAnswer(right ? rightAnswer(subject.getQuestion().getId()) : "Z");
            answer.setUsetime(30);
            answer.setHastime(subject.getHastime() - 30);
            NextMockBean next = api.upNewMockAnswer(MapUtils.objectToMap(answer)).blockingFirst().getData();
            if (next.getOver() != -1) {
                return next;
            }
            subject = nextQuestion(mockExamId, subject.getSectionId(), next.getNext_questionId());
        }
    }

    private OnlineMockSubjectBean nextQuestion(int mockExamId, int sectionId, int questionId) {
        Map<String, Object> map = new HashMap<>();
        map.put("mockExamId", mockExamId);
        map.put("sectionId", sectionId);
        map.put("questionId", questionId);
        return api.getNewNextMockSubject(map).blockingFirst().getData();
    }

    private String rightAnswer(int questionId) {
        for (JsonElement q : server.store().list("mockQuestions")) {
            if (q.getAsJsonObject().get("id").getAsInt() == questionId) {
                return q.getAsJsonObject().get("answer").getAsString();
            }
        }
        throw new AssertionError(questionId);
    }

    private int difficulty(int questionId) {
        for (JsonElement q : server.store().list("mockQuestions")) {
            if (q.getAsJsonObject().get("id").getAsInt() == questionId) {
                return q.getAsJsonObject().get("difficulty").getAsInt();
            }
        }
        throw new AssertionError(questionId);
    }

    /** the second section's difficulty for a first section all right / all wrong, and the verbal score it allows */
    private int verbalMock(boolean firstRight, int expectedLevel) {
        int id = Integer.parseInt(api.getAdaptiveMock("1").blockingFirst().getData().getId());
        OnlineMockSubjectBean first = api.getNewMockSubject(id).blockingFirst().getData();
        assertEquals(2, difficulty(first.getQuestion().getId()));
        assertEquals(0, answerSection(id, firstRight).getOver());

        NextSectionBean next = api.getNextSection(first.getSectionId()).blockingFirst().getData();
        OnlineMockSubjectBean second = nextQuestion(id, next.getNext_sectionId(), next.getQuestionId());
        assertEquals(2, second.getSectionMsg().getSite());
        assertEquals(expectedLevel, difficulty(second.getQuestion().getId()));
        assertEquals(1, answerSection(id, true).getOver());

        NewMockResultBean result = api.getNewMockResult(id, "result").blockingFirst().getData();
        assertEquals(result.getData().getScore(), result.getData().getVerbalScore());
        return Integer.parseInt(result.getData().getScore());
    }

    @Test
    public void firstSectionPicksTheSecondSectionsDifficultyWhichBoundsTheScore() {
        assertEquals(170, verbalMock(true, 3));
        int easy = verbalMock(false, 1);
        assertEquals(130 + Math.round(25 * 5 / 10f), easy);
    }

    @Test
    public void timeUpClosesTheSectionWithUnansweredQuestionsWrong() {
        int id = Integer.parseInt(api.getAdaptiveMock("2").blockingFirst().getData().getId());
        OnlineMockSubjectBean subject = api.getNewMockSubject(id).blockingFirst().getData();
        assertEquals(9 * 60, subject.getHastime());
        assertEquals(2, subject.getMockType());

        Map<String, Object> timeOut = new HashMap<>();
        timeOut.put("mockExamId", id);
        timeOut.put("sectionId", subject.getSectionId());
        timeOut.put("questionId", subject.getQuestion().getId());
        NextMockBean over = api.mockNewTimeOut(timeOut).blockingFirst().getData();
        assertEquals(0, over.getOver());
        assertEquals(1, over.getMinute());

        OnlineMockSubjectBean next = api.getNewMockSubject(id).blockingFirst().getData();
        assertEquals(2, next.getSectionMsg().getSite());
        assertEquals(1, difficulty(next.getQuestion().getId()));
        BaseBean<OnlineMockSubjectBean> back = api.getNewNextMockSubject(timeOut).blockingFirst();
        assertTrue(!back.success());

        NewMockResultBean result = api.getNewMockResult(id, "help").blockingFirst().getData();
        assertEquals(0, result.getCorrectMsg().getQuant().getCorrect());
        assertEquals(0, result.getCorrectMsg().getQuant().getDoX());
    }
}
