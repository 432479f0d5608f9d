package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.bean.SearchData;
import com.rentarex.www.gre.bean.requestbean.AddAddressRequestBean;
import com.rentarex.www.gre.bean.requestbean.SubOrderRequestBean;
import com.rentarex.www.gre.bean.responsebean.AddAddressData;
import com.rentarex.www.gre.bean.responsebean.AuditionMainData;
import com.rentarex.www.gre.bean.responsebean.CourseDetailBean;
import com.rentarex.www.gre.bean.responsebean.FirstLessonBean;
import com.rentarex.www.gre.common.exception.ApiException;
import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.mvp.model.FirstLearnModel;
import com.rentarex.www.gre.util.MapUtils;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The course tab's calls through the app's ApiService and RxHttpReponseCompat, as its presenters make them. */
@RunWith(RobolectricTestRunner.class)
public class CourseAreaTest {

    @Rule
    public final StandInServerRule server = StandInServerRule.loggedOut().onCallingThread();

    @Test
    public void courseListComesPagedWithTheCourseBanners() {
        FirstLearnModel model = new FirstLearnModel(HttpUtils.getRestApi());
        FirstLessonBean first = model.getBasedata(1).compose(RxHttpReponseCompat.<FirstLessonBean>compatResult()).blockingFirst();
        FirstLessonBean second = model.getBasedata(2).compose(RxHttpReponseCompat.<FirstLessonBean>compatResult()).blockingFirst();

        assertEquals(4, first.getCourses().size());
        assertEquals("GRE寒假冲刺班", first.getCourses().get(0).getName());
        assertEquals(2, first.getBanner().size());
        assertTrue(second.getCourses().isEmpty());
    }

    @Test
    public void courseDetailMarksItsClassAmongTheSameCoursesClasses() {
        CourseDetailBean detail = HttpUtils.getTestRestApi().getCourseDetail("3022")
                .compose(RxHttpReponseCompat.<CourseDetailBean>compatResult()).blockingFirst();

        assertEquals("8800", detail.getData().getPrice());
        assertEquals(2, detail.getTag().get(0).getChild().size());
        assertEquals(0, detail.getTag().get(0).getChild().get(0).getSelect());
        assertEquals(1, detail.getTag().get(0).getChild().get(1).getSelect());
        assertEquals(3, detail.getAuditionData().getBase().size());
        assertEquals("陈老师", detail.getData_new().getTeacher().get(0).getName());
    }

    @Test
    public void unknownCourseIsRefused() {
        Throwable error = HttpUtils.getTestRestApi().getCourseDetail("9999")
                .compose(RxHttpReponseCompat.<CourseDetailBean>compatResult()).test().errors().get(0);

        assertEquals("课程不存在", ((ApiException) error).getDisplayMessage());
    }

    @Test
    public void searchFindsCoursesAndTeachersByKeyword() {
        SearchData math = HttpUtils.getRestApi().searchCourse("数学")
                .compose(RxHttpReponseCompat.<SearchData>compatResult()).blockingFirst();

        assertEquals(1, math.getSixCourse().size());
        assertEquals("3101", math.getSixCourse().get(0).getId());
        assertEquals("李老师", math.getTeacher().get(0).getName());
    }

    @Test
    public void auditionTeachersAreGroupedBySubject() {
        AuditionMainData auditions = HttpUtils.getTestRestApi().getAuditionList()
                .compose(RxHttpReponseCompat.<AuditionMainData>compatNoCodeResult()).blockingFirst();

        assertEquals("陈老师", auditions.getTeachers1().get(0).getName());
        assertEquals("陈老师", auditions.getTeachers2().get(0).getName());
        assertEquals("李老师", auditions.getTeachers3().get(0).getName());
        assertEquals("王老师", auditions.getTeachers4().get(0).getName());
    }

    @Test
    public void anOrderTakesNoMoreLeidouThanTheUserHasAndAPaidOneCannotBeCancelled() {
        AccountAreaTest.logIn("lin@student.example", "gre2024", 2);
        server.store().user(1001).addProperty("integral", 500);
        ApiService api = HttpUtils.getRestApi();
        AddAddressRequestBean address = new AddAddressRequestBean();
        address.setName("林同学");
        address.setPhone("13800000001");
        address.setProvince("北京市");
        address.setCity("北京市");
        address.setAlias("学院路1号");
        List<AddAddressData> addresses = api.addAddress(MapUtils.objectToMap(address))
                .compose(RxHttpReponseCompat.<List<AddAddressData>>compatResult()).blockingFirst();
        SubOrderRequestBean order = new SubOrderRequestBean();
        order.setUid("1001");
        order.setConsignee(addresses.get(0).getId());
        order.setOrderData(api.buyNow("https://courses.example/cn/api/buy-now", "3201", "1")
                .compose(RxHttpReponseCompat.<String>compatResult()).blockingFirst());
        order.setType("2");
        order.setIntegral("600");
        String orders = "https://orders.example/pay/app-api/sub-order";

        assertEquals("雷豆不足", api.subOrder(orders, MapUtils.objectToMap(order)).blockingFirst().getMessage());
        order.setIntegral("450");
        BaseBean<Integer> made = api.subOrder(orders, MapUtils.objectToMap(order)).blockingFirst();
        assertEquals(50, server.store().user(1001).get("integral").getAsInt());

        server.store().list("orders").get(0).getAsJsonObject().addProperty("paid", true);
        assertEquals("已支付的订单不能取消", api.delete_order("https://order.course-shop.example/pay/api/app-delete-order",
                made.getData(), 1001).blockingFirst().getMessage());
        assertEquals(50, server.store().user(1001).get("integral").getAsInt());
    }

    @Test
    public void aReplayPlaysOnlyForAUserWhoPaidForItsCourseWhileAuditionsPlayForAnyone() {
        ApiService api = HttpUtils.getRestApi();
        assertEquals("请先购买课程", api.getLiveRecordPath("vod-3201-1", 1001).blockingFirst().getMessage());
        assertEquals("陈老师 填空试听", api.getLiveRecordPath("vod-201-1", 1002).blockingFirst().getData().getName());

        JsonObject paid = new JsonObject();
        paid.addProperty("uid", 1001);
        paid.addProperty("contentId", "3201");
        paid.addProperty("paid", true);
        server.store().list("orders").add(paid);
        assertEquals("请先购买课程", api.getLiveRecordPath("vod-3201-1", 1002).blockingFirst().getMessage());
    }

    @Test
    public void sharingEarnsItsLeidouOnceADay() throws Exception {
        AccountAreaTest.logIn("lin@student.example", "gre2024", 2);
        int before = server.store().user(1001).get("integral").getAsInt();
        HttpUtils.getRestApi().share_reward().blockingFirst().close();
        HttpUtils.getRestApi().share_reward().blockingFirst().close();

        assertEquals(before + 5, server.store().user(1001).get("integral").getAsInt());
    }
}
