package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.rentarex.www.gre.bean.bean.SearchData;
import com.rentarex.www.gre.bean.responsebean.AuditionMainData;
import com.rentarex.www.gre.bean.responsebean.CourseDetailBean;
import com.rentarex.www.gre.bean.responsebean.FirstLessonBean;
import com.rentarex.www.gre.common.exception.ApiException;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.mvp.model.FirstLearnModel;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The course tab's calls through the app's ApiService and RxHttpReponseCompat, as its presenters make them. */
@RunWith(RobolectricTestRunner.class)
public class CourseAreaTest {

    private StandInServer server;

    @Before
    public void start() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        server = StandInServer.start();
    }

    @After
    public void stop() {
        server.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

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
}
