package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.MyApplication;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.bean.CommentData;
import com.rentarex.www.gre.bean.login.LoginBean;
import com.rentarex.www.gre.bean.responsebean.UserSignData;
import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.http.NetworkUrl;
import com.rentarex.www.gre.mvp.model.LoginModel;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A question's discussion and the daily check-in, through the app's ApiService, logged in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class PracticeAreaTest {

    private StandInServer server;
    private ApiService api;

    @Before
    public void startAndLogIn() throws Exception {
        server = StandInServer.start();
        api = HttpUtils.getRestApi();
        BaseBean<LoginBean> login = new LoginModel(api)
                .login("https://login.gre-app.example/cn/ssl-app-api/login", "lin@student.example", "gre2024", 2)
                .blockingFirst();
        Account.saveToken(login.getData().getToken());
        Account.login(login.getData());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aCommentAndItsReplyAreListedUnderTheQuestion() {
        CommentData comment = api.questionComment(NetworkUrl.PICTUREBASEURL + "app/question/question-comment",
                "90002", "scathing 和 little to defend 同向", "").blockingFirst().getData();
        assertTrue(api.questionReply(NetworkUrl.PICTUREBASEURL + "app/question/question-reply", "90002", "同意",
                comment.getId(), comment.getNickname(), comment.getUid()).blockingFirst().success());
        assertFalse(api.questionReply(NetworkUrl.PICTUREBASEURL + "app/question/question-reply", "90002", "同意",
                "404", "", "").blockingFirst().success());

        CommentData listed = api.getQuestionComment("90002").blockingFirst().getData().getData().get(0);
        assertEquals("scathing 和 little to defend 同向", listed.getContent());
        assertEquals(1, listed.getReply().size());
        assertEquals("林同学", listed.getReply().get(0).getReplyName());
        assertTrue(api.getQuestionComment("90001").blockingFirst().getData().getData().isEmpty());
    }

    @Test
    public void theCheckInCountsOncePerDay() {
        assertTrue(api.sign().blockingFirst().success());
        assertFalse(api.sign().blockingFirst().success());

        UserSignData month = api.user_sign(LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM"))).blockingFirst().getData();
        assertEquals(1, month.getType());
        assertEquals("1", month.getContinuousNum());
        assertEquals(LocalDate.now().toString(), month.getDateTime().get(0).getCreateDay());
    }
}
