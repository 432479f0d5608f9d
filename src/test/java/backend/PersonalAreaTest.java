package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.center.MessageBaseBean;
import com.rentarex.www.gre.bean.center.MessageTipBean;
import com.rentarex.www.gre.bean.login.LoginBean;
import com.rentarex.www.gre.bean.responsebean.AliPayBean;
import com.rentarex.www.gre.bean.responsebean.LeiDouRecordBean;
import com.rentarex.www.gre.bean.responsebean.OrderDetailBean;
import com.rentarex.www.gre.common.http.NetworkUrl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The personal center's calls as ApiService sends them (the screens wait on other areas' classes). */
@RunWith(RobolectricTestRunner.class)
public class PersonalAreaTest {

    private static final String APP = NetworkUrl.PICTUREBASEURL;

    private StandInServer server;
    private final AppClient app = new AppClient();

    @Before
    public void startServerAndLogIn() throws Exception {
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
    public void unreadSystemMessagesCountUntilTheirPageIsRead() throws Exception {
        MessageTipBean tip = AppClient.<MessageTipBean>bean(app.post(APP + "app/message/new-tip"), MessageTipBean.class).getData();
        assertEquals(2, tip.getCount().getSystem());
        assertEquals(1, tip.getCount().getComment());

        BaseBean<MessageBaseBean> page = AppClient.bean(app.post(APP + "app/message/system", "page", "1", "pageSize", "15"), MessageBaseBean.class);
        assertEquals("本周学习周报", page.getData().getSystem().get(0).getTitle());
        assertEquals(4, page.getData().getSystem().size());

        tip = AppClient.<MessageTipBean>bean(app.post(APP + "app/message/new-tip"), MessageTipBean.class).getData();
        assertEquals(0, tip.getCount().getSystem());
    }

    @Test
    public void leidouRecordShowsTheBalanceAndTheEntriesOfTheChosenKind() throws Exception {
        LeiDouRecordBean all = AppClient.<LeiDouRecordBean>bean(app.post(APP + "app/user/integral-record", "page", "1", "type", ""), LeiDouRecordBean.class).getData();
        assertEquals("90", all.getIntegral());
        assertEquals(3, all.getDetails().size());
        assertEquals("查看答疑", all.getDetails().get(0).getBehavior());

        LeiDouRecordBean spent = AppClient.<LeiDouRecordBean>bean(app.post(APP + "app/user/integral-record", "page", "1", "type", "2"), LeiDouRecordBean.class).getData();
        assertEquals(1, spent.getDetails().size());
        assertEquals("查看答疑", spent.getDetails().get(0).getBehavior());
    }

    @Test
    public void boughtLeidouIsAnUnpaidOrderUntilThePaymentIsConfirmed() throws Exception {
        String shop = NetworkUrl.OrderBaseUrl;
        BaseBean<Integer> order = AppClient.bean(app.post(shop + NetworkUrl.integral_pay, "uid", "1001", "integral", "500", "payType", "1"), Integer.class);
        String id = String.valueOf(order.getData());

        AliPayBean pay = new Gson().fromJson(app.post(shop + NetworkUrl.pay_order, "orderId", id), AliPayBean.class);
        assertEquals(1, pay.getCode());
        assertTrue(pay.getContent().contains("total_amount=5.00"));

        OrderDetailBean detail = AppClient.<OrderDetailBean>bean(app.post(shop + "pay/app-api/order-detail", "orderId", id), OrderDetailBean.class).getData();
        assertEquals("5.00", detail.getPayable());
        assertEquals("0", detail.getPayTime());
        LeiDouRecordBean record = AppClient.<LeiDouRecordBean>bean(app.post(APP + "app/user/integral-record", "page", "1", "type", ""), LeiDouRecordBean.class).getData();
        assertEquals("90", record.getIntegral());

        assertEquals(0, AppClient.bean(app.post(shop + NetworkUrl.pay_order, "orderId", "99999"), Object.class).getCode());
    }

    @Test
    public void feedbackNeedsLoginAndIsStoredForTheUser() throws Exception {
        String token = app.token;
        app.token = "1";
        BaseBean<Object> refused = AppClient.bean(app.post(APP + "app/user/feed-back", "type", "1", "content", "闪退", "image", "", "contact", ""), Object.class);
        assertEquals(99, refused.getCode());

        app.token = token;
        BaseBean<Object> sent = AppClient.bean(app.post(APP + "app/user/feed-back", "type", "1", "content", "闪退", "image", "", "contact", "qq 10001"), Object.class);
        assertEquals(1, sent.getCode());
        assertEquals(1001, server.store().list("feedbacks").get(0).getAsJsonObject().get("uid").getAsInt());
    }
}
