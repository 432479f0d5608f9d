package backend;

import static org.junit.Assert.assertEquals;

import com.ixtevia.practice.bean.BaseResult;
import com.rentarex.www.gre.bean.responsebean.ExericseHomeBean;
import com.rentarex.www.gre.bean.responsebean.course.BrushActBean;
import com.rentarex.www.gre.exercise.api.GREApiService;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home tab's calls through the app's own GREApiService, as HomeIndexViewModel makes them. */
@RunWith(RobolectricTestRunner.class)
public class HomeAreaTest {

    private StandInServer server;
    private GREApiService service;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
        service = new AppClient().service(GREApiService.class);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void homeIndexHasTheBanksLastUpdateAndTheHomeBanners() throws Exception {
        BaseResult<ExericseHomeBean> home = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> service.getExerciseHome(continuation));

        assertEquals(1, home.getCode());
        assertEquals("2025-10-09", home.getData().getLastUpdate());
        assertEquals(3, home.getData().getBanner().size());
        assertEquals("upload/banner/home-mock.jpg", home.getData().getBanner().get(0).getImage());
    }

    @Test
    public void hotBrushListsTheRunningActivitiesMostJoinedFirst() throws Exception {
        BaseResult<ExericseHomeBean> hot = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> service.getHomeHotBrush(continuation));

        List<String> ids = new ArrayList<>();
        for (BrushActBean activity : hot.getData().getAction()) {
            ids.add(activity.getId());
        }
        assertEquals(List.of("53", "51", "52", "54"), ids);
        assertEquals(3, hot.getData().getHotRecommend().size());
    }
}
