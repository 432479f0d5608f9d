package com.rentarex.www.gre.ui.activity.course;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.CourseDetailBean;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;

import java.io.Serializable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.AccountAreaTest;
import backend.StandInServerRule;

/** Booking a free audition from a course's detail: the form goes to the server and is kept there. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveAuditionActivityTest {

    @Rule
    public final StandInServerRule server = StandInServerRule.loggedOut().onCallingThread();

    @Test
    public void bookingAnAuditionIsKeptForTheUser() {
        AccountAreaTest.logIn("+8613800000001", "gre2024", 1);
        CourseDetailBean detail = HttpUtils.getTestRestApi().getCourseDetail("3021")
                .compose(RxHttpReponseCompat.<CourseDetailBean>compatResult()).blockingFirst();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReceiveAuditionActivity.class)
                .putExtra("id", 3021).putExtra("title", detail.getData().getTitle())
                .putExtra("baseList", (Serializable) detail.getAuditionData().getBase())
                .putExtra("gradeList", (Serializable) detail.getAuditionData().getGrade());
        ReceiveAuditionActivity activity = Robolectric.buildActivity(ReceiveAuditionActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.et_contact_details)).setText("lin_gre");
        ((EditText) activity.findViewById(R.id.et_contact_name)).setText("林同学");
        activity.setChooseBase(detail.getAuditionData().getBase().get(1));
        activity.setChooseClass(detail.getAuditionData().getGrade().get(0));
        activity.findViewById(R.id.tv_receive).performClick();

        assertEquals(1, server.store().list("auditionBookings").size());
        JsonObject booking = server.store().list("auditionBookings").get(0).getAsJsonObject();
        assertEquals(1001, booking.get("uid").getAsInt());
        assertEquals("考过一次", booking.get("base").getAsString());
        assertEquals("lin_gre", booking.get("contact").getAsString());
        assertEquals(1, booking.get("phoneType").getAsInt());
    }
}
