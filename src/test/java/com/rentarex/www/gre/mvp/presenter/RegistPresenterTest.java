package com.rentarex.www.gre.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.MyApplication;
import com.rentarex.www.gre.bean.requestbean.RegistBean;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.mvp.model.RegistModel;
import com.rentarex.www.gre.mvp.presenter.contact.RegistContact;

import backend.StandInServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Registration through RegistPresenter: a code other than the one sent is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class RegistPresenterTest {

    private static final String PHONE = "13912345678";

    @Rule
    public final StandInServerRule server = StandInServerRule.loggedOut().onCallingThread();
    private final Screens screen = new Screens();
    private RegistPresenter presenter;

    @Before
    public void setUp() throws Exception {
        presenter = new RegistPresenter(new RegistModel(HttpUtils.getRestApi()), screen.view(RegistContact.RegistView.class));
    }

    private RegistBean bean(String code) {
        RegistBean registBean = new RegistBean();
        registBean.setRegisterStr(PHONE);
        registBean.setPass("secret123");
        registBean.setCode(code);
        registBean.setSource("6");
        registBean.setBelong("2");
        registBean.setType("1");
        return registBean;
    }

    @Test
    public void aWrongCodeIsRefusedWithTheServersMessage() {
        presenter.getCode(PHONE, "1");
        String code = server.sentCode(PHONE);

        presenter.regist(bean(code.equals("111111") ? "222222" : "111111"));

        assertNull(screen.last("RegistSuccess"));
        assertFalse(Account.isLogin());
        assertEquals("验证码错误", screen.last("getCodeError")[0]);
    }
}
