package com.rentarex.www.gre.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rentarex.www.gre.MyApplication;
import com.rentarex.www.gre.R;

import backend.StandInServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A course's detail (opened logged in, as its callers require): its classes to choose, and each row of its class system, teachers and students' cases (用户评论). */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class CourseDetailActivityTest {

    @Rule
    public final StandInServerRule server = StandInServerRule.loggedIn();

    static String texts(View view) {
        StringBuilder out = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "|" : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    @Test
    public void aCourseShowsItsClassesAndItsLists() throws Exception {
        CourseDetailActivity.start(RuntimeEnvironment.getApplication(), "3021");
        CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ViewGroup classes = detail.findViewById(R.id.wraplayout_my_type_class_container);
        for (int i = 0; i < 300 && classes.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("周末班|全日班|", texts(classes));
        String system = texts(detail.findViewById(R.id.recycler_class_system));
        assertTrue(system, system.contains("高频词与逻辑") && system.contains("长难句与题型"));
        assertTrue(texts(detail.findViewById(R.id.recycler_class_teacher)).contains("陈老师"));
        String cases = texts(detail.findViewById(R.id.recycler_user_comment));
        assertTrue(cases, cases.contains("张同学|") && cases.contains("总分：326|") && cases.contains("李同学|"));
    }
}
