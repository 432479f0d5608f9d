package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.bean.UpdateSyncData;
import com.rentarex.www.gre.bean.login.LoginBean;
import com.rentarex.www.gre.bean.responsebean.ExericseHomeBean;
import com.rentarex.www.gre.common.http.NetworkUrl;
import com.rentarex.www.gre.db.table.X2_question_collection;
import com.rentarex.www.gre.db.table.X2_user_answer;

import java.util.Collections;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The record upload and merged download as SyncUserRecordHelper makes them (ApiService doesn't compile yet). */
@RunWith(RobolectricTestRunner.class)
public class RecordAreaTest {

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

    private BaseBean<String> upload(UpdateSyncData data) throws Exception {
        RequestBody file = RequestBody.create(MediaType.parse("multipart/form-data"), new Gson().toJson(data));
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addPart(MultipartBody.Part.createFormData("upload", "syncUpData.txt", file)).build();
        return AppClient.bean(app.post(NetworkUrl.PICTUREBASEURL + "app/question/upload-update", body), String.class);
    }

    private UpdateSyncData download(String name) throws Exception {
        return new Gson().fromJson(app.get("https://records.example/" + name), UpdateSyncData.class);
    }

    private static UpdateSyncData records(int correct, int iscollect) {
        X2_user_answer answer = new X2_user_answer();
        answer.setUid(1001);
        answer.setLibId(9001);
        answer.setQuestionId(90001);
        answer.setAnswer(correct == 1 ? "B" : "A");
        answer.setCorrect(correct);
        answer.setCreateTime(System.currentTimeMillis() / 1000);
        X2_question_collection collection = new X2_question_collection();
        collection.setUid(1001);
        collection.setQuestionId(90001);
        collection.setIscollect(iscollect);
        UpdateSyncData data = new UpdateSyncData();
        data.setUserAnswer(Collections.singletonList(answer));
        data.setUserCollection(Collections.singletonList(collection));
        return data;
    }

    @Test
    public void uploadedRecordsComeBackMergedAndCountOnTheHomeTab() throws Exception {
        assertEquals(99, upload(records(0, 1)).getCode());
        BaseBean<LoginBean> login = AppClient.bean(app.post("https://login.gre-app.example/cn/ssl-app-api/login",
                "source", "5", "userName", "lin@student.example", "userPass", "gre2024", "phoneType", "华为", "type", "2"), LoginBean.class);
        app.token = login.getData().getToken();

        UpdateSyncData first = download(upload(records(0, 1)).getData());
        assertEquals(1, first.getUserAnswer().size());
        assertEquals(1, first.getUserAnswer().get(0).getIsup());
        assertEquals(1, first.getUserCollection().size());
        assertEquals(1, first.getUserAnalysis().size());

        UpdateSyncData second = download(upload(records(1, 0)).getData());
        assertEquals(1, second.getUserAnswer().size());
        assertEquals(first.getUserAnswer().get(0).getId(), second.getUserAnswer().get(0).getId());
        assertEquals(1, second.getUserAnswer().get(0).getCorrect());
        assertTrue(second.getUserCollection().isEmpty());

        ExericseHomeBean home = AppClient.<ExericseHomeBean>bean(app.post(NetworkUrl.PICTUREBASEURL + "app/question/user-do-data"),
                ExericseHomeBean.class).getData();
        assertEquals("1", home.getDoTotal());
        assertEquals("100", home.getCorrectRate());
        assertEquals("1", home.getTodayQuestionNum());
    }
}
