package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.login.LoginBean;
import com.rentarex.www.gre.bean.requestbean.RegistBean;
import com.rentarex.www.gre.bean.responsebean.PersonCenterBean;
import com.rentarex.www.gre.common.http.NetworkUrl;
import com.rentarex.www.gre.util.MD5Util;
import com.rentarex.www.gre.util.MapUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Login and registration as LoginPresenter / RegistPresenter / LoginModel send them (ApiService doesn't compile yet). */
@RunWith(RobolectricTestRunner.class)
public class AuthAreaTest {

    private static final String LOGIN = "https://login.gre-app.example/cn/";
    private static final String REGISTER = "https://login.learnhub.example/cn/";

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

    private BaseBean<LoginBean> login(String account, String password, int type) throws Exception {
        return AppClient.bean(app.post(LOGIN + "ssl-app-api/login",
                "source", "5", "userName", account, "userPass", password, "phoneType", "华为", "type", String.valueOf(type)), LoginBean.class);
    }

    private BaseBean<PersonCenterBean> personCenter() throws Exception {
        return AppClient.bean(app.post(NetworkUrl.PICTUREBASEURL + "app/user/person-center"), PersonCenterBean.class);
    }

    /** getVerifyCodeBefore, then getVerifyCode with the salted MD5 of the challenge, as the presenters do */
    private BaseBean<LoginBean> requestPhoneCode(String base, String salt, String phone, String type) throws Exception {
        BaseBean<LoginBean> challenge = AppClient.bean(app.post(base + "app-api/verification-code-three", "phone", phone), LoginBean.class);
        String code = MD5Util.MD5(salt + challenge.getData().getVerificationCode()).toLowerCase();
        return AppClient.bean(app.post(base + "ssl-app-api/phone-code", "phone", phone, "type", type, "code", code), LoginBean.class);
    }

    private BaseBean<LoginBean> register(String account, String password, String code, String type) throws Exception {
        RegistBean bean = new RegistBean();
        bean.setRegisterStr(account);
        bean.setPass(password);
        bean.setCode(code);
        bean.setSource("6");
        bean.setBelong("2");
        bean.setType(type);
        bean.setChannel("华为");
        List<String> fields = new ArrayList<>();
        for (Map.Entry<String, Object> e : MapUtils.objectToMap(bean).entrySet()) {
            fields.add(e.getKey());
            fields.add(String.valueOf(e.getValue()));
        }
        return AppClient.bean(app.post(REGISTER + "ssl-app-api/register", fields.toArray(new String[0])), LoginBean.class);
    }

    @Test
    public void passwordLoginGivesATokenThatLaterCallsNeed() throws Exception {
        assertEquals(99, personCenter().getCode());

        BaseBean<LoginBean> login = login("+8613800000001", "gre2024", 1);
        assertTrue(login.success());
        assertEquals("1001", login.getData().getUid());
        app.token = login.getData().getToken();

        BaseBean<PersonCenterBean> center = personCenter();
        assertTrue(center.success());
        assertEquals("林同学", center.getData().getUserInfor().getNickname());
        assertEquals("325", center.getData().getUserSurvey().getTargetScore());
    }

    @Test
    public void wrongPasswordOrUnknownAccountIsRefusedWithAMessage() throws Exception {
        BaseBean<LoginBean> wrong = login("+8613800000001", "gre2025", 1);
        assertFalse(wrong.success());
        assertEquals("密码错误", wrong.getMessage());

        BaseBean<LoginBean> unknown = login("nobody@student.example", "gre2024", 2);
        assertFalse(unknown.success());
        assertEquals("账号不存在", unknown.getMessage());
    }

    @Test
    public void phoneRegistrationTakesOnlyTheSentCodeThenSmsLoginWorks() throws Exception {
        assertTrue(requestPhoneCode(REGISTER, "VERIFICATION_SALT_PLACEHOLDER", "13800000009", "1").success());
        String sent = server.sentCode("13800000009");
        String wrong = sent.equals("000000") ? "111111" : "000000";

        BaseBean<LoginBean> refused = register("13800000009", "newpass1", wrong, "1");
        assertFalse(refused.success());
        assertEquals("验证码错误", refused.getMessage());
        BaseBean<LoginBean> registered = register("13800000009", "newpass1", sent, "1");
        assertTrue(registered.success());

        assertFalse("a wrong salt gets no code", requestPhoneCode(LOGIN, "VERIFICATION_SALT_PLACEHOLDER", "+8613800000009", "4").success());
        assertTrue(requestPhoneCode(LOGIN, "YOUR_SMS_SALT", "+8613800000009", "4").success());
        BaseBean<LoginBean> smsLogin = AppClient.bean(app.post("https://account.prepsite.example/cn/ssl-app-api/phone-login",
                "phone", "+8613800000009", "code", server.sentCode("+8613800000009"), "source", "6", "belong", "2", "device", "华为"),
                LoginBean.class);
        assertTrue(smsLogin.success());
        assertEquals(registered.getData().getUid(), smsLogin.getData().getUid());
    }

    @Test
    public void emailRegistrationThenEmailLogin() throws Exception {
        assertTrue(AppClient.bean(app.post(REGISTER + "app-api/send-mail", "email", "wu@student.example", "type", "1"), Object.class).success());
        assertTrue(register("wu@student.example", "quant170", server.sentCode("wu@student.example"), "2").success());

        BaseBean<LoginBean> login = login("wu@student.example", "quant170", 2);
        assertTrue(login.success());
        assertEquals("wu@student.example", login.getData().getEmail());
    }
}
