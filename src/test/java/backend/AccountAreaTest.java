package backend;

import static org.junit.Assert.assertEquals;

import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.MyApplication;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.login.LoginBean;
import com.rentarex.www.gre.bean.requestbean.ResearchRequestBean;
import com.rentarex.www.gre.bean.responsebean.PersonCenterBean;
import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.mvp.model.LoginModel;
import com.rentarex.www.gre.mvp.model.PersonaldataModel;
import com.rentarex.www.gre.util.MapUtils;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneId;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The survey, nickname and head image as ResearchActivity / ChangeNickNameActivity / PersonalDataActivity send them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class AccountAreaTest {

    private StandInServer server;
    private ApiService api;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        api = HttpUtils.getRestApi();
        Account.setLogout();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** password login as LoginPresenter.login keeps it: the token, then the user on Account */
    public static void logIn(String account, String password, int type) {
        BaseBean<LoginBean> login = new LoginModel(HttpUtils.getRestApi())
                .login("https://login.gre-app.example/cn/ssl-app-api/login", account, password, type).blockingFirst();
        Account.saveToken(login.getData().getToken());
        Account.login(login.getData());
    }

    private static long seconds(LocalDate day) {
        return day.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    @Test
    public void theSurveyIsKeptForTheUserAndAPastExamDateRefused() {
        logIn("zhou@student.example", "verbal#155", 2);
        LocalDate exam = LocalDate.now().plusDays(30);

        assertEquals(1, api.subSurvey(MapUtils.objectToMap(new ResearchRequestBean("2", "1", seconds(exam), "320+"))).blockingFirst().getCode());
        PersonCenterBean.UserSurveyBean survey = api.getPersoncenter().blockingFirst().getData().getUserSurvey();
        assertEquals("320+", survey.getTargetScore());
        assertEquals(exam.toString(), survey.getDateTime());

        BaseBean past = api.subSurvey(MapUtils.objectToMap(new ResearchRequestBean("1", "0", seconds(LocalDate.now().minusDays(1)), "310+"))).blockingFirst();
        assertEquals("请选择之后的时间", past.getMessage());
        assertEquals("320+", api.getPersoncenter().blockingFirst().getData().getUserSurvey().getTargetScore());
    }

    @Test
    public void profileEditsAreKeptAndATakenNicknameRefused() throws Exception {
        logIn("+8613800000001", "gre2024", 1);
        File picture = File.createTempFile("head", ".png");
        picture.deleteOnExit();
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        PersonaldataModel model = new PersonaldataModel(api);
        String image = model.uploadImage(picture).blockingFirst().getData();
        assertEquals(1, model.changeHeadImage(image).blockingFirst().getCode());
        assertEquals(image, api.getPersoncenter().blockingFirst().getData().getUserInfor().getImage());

        assertEquals(1, api.changeNickname("备考中的林").blockingFirst().getCode());
        assertEquals("备考中的林", api.getPersoncenter().blockingFirst().getData().getUserInfor().getNickname());

        String taken = server.store().user(1002).get("nickname").getAsString();
        assertEquals("该昵称已被使用", api.changeNickname(taken).blockingFirst().getMessage());
        assertEquals("备考中的林", api.getPersoncenter().blockingFirst().getData().getUserInfor().getNickname());
    }
}
