package com.rentarex.www.gre.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.rentarex.www.gre.MyApplication;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.requestbean.OnlineMockSubjectRequestBean;
import com.rentarex.www.gre.bean.requestbean.UpMockAnswerRequsetBean;
import com.rentarex.www.gre.bean.responsebean.MockExamBean;
import com.rentarex.www.gre.bean.responsebean.MockRecordBean;
import com.rentarex.www.gre.bean.responsebean.NewMockResultBean;
import com.rentarex.www.gre.bean.responsebean.NextMockBean;
import com.rentarex.www.gre.bean.responsebean.NextSectionBean;
import com.rentarex.www.gre.bean.responsebean.OnlineMockSubjectBean;
import com.rentarex.www.gre.bean.responsebean.SubjectDetailBean;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.mvp.model.OnlineMockModel;
import com.rentarex.www.gre.mvp.presenter.contact.AdaptiveMockInstructionConstruct;
import com.rentarex.www.gre.mvp.presenter.contact.NewMockRecordConstruct;
import com.rentarex.www.gre.mvp.presenter.contact.NewMockResultConstruct;
import com.rentarex.www.gre.ui.activity.OnlineMockActivity;
import com.rentarex.www.gre.ui.activity.SubjectDetailActivity;
import com.rentarex.www.gre.ui.activity.mock.AdaptiveMockResultActivity;
import com.rentarex.www.gre.ui.activity.practiceview.QuestionDisplayView;
import com.rentarex.www.gre.util.MapUtils;

import java.util.List;

import backend.StandInServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Taking an adaptive mock and seeing its result and the history: started and read back through the screens'
 * presenters, answered through the mock model as OnlineMockPresenter.subAnswer does; collecting a question from the
 * mock screen's menu, and a section's analysis screen opened as the result screen's section choice opens it (a
 * question collected and un-collected from its menu).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class MockJobsTest {

    private StandInServer server;
    private final Screens screen = new Screens();
    private OnlineMockModel model;

    @Before
    public void startAndLogIn() throws Exception {
        server = StandInServer.start();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        Screens.logIn();
        model = new OnlineMockModel(HttpUtils.getNewRestApi());
    }

    @After
    public void stop() {
        RxJavaPlugins.reset();
        server.stop();
    }

    private JsonObject question(int questionId) {
        for (JsonElement q : server.store().list("mockQuestions")) {
            if (q.getAsJsonObject().get("id").getAsInt() == questionId) {
                return q.getAsJsonObject();
            }
        }
        throw new AssertionError(questionId);
    }

    private String rightAnswer(int questionId) {
        return question(questionId).get("answer").getAsString();
    }

    /** answers each question of the section right (but the first when firstWrong), as the next button does; the reply that ends the section */
    private NextMockBean answerSection(OnlineMockSubjectBean subject, boolean firstWrong) {
        String wrong = firstWrong ? wrongAnswer(subject.getQuestion().getId()) : null;
        while (true) {
            UpMockAnswerRequsetBean answer = new UpMockAnswerRequsetBean();
            answer.setMockExamId(subject.getMockExamId());
            answer.setSectionId(subject.getSectionId());
            answer.setQuestionId(subject.getQuestion().getId());
            answer.setAnswer(wrong != null && subject.getTimu().getSite() == 1 ? wrong : rightAnswer(subject.getQuestion().getId()));
            answer.setUsetime(20);
            answer.setHastime(subject.getHastime() - 20);
            answer.setNextId(subject.getNextId());
            NextMockBean next = model.upNewMockAnswer(MapUtils.objectToMap(answer)).blockingFirst().getData();
            if (next.getOver() != -1) {
                return next;
            }
            OnlineMockSubjectRequestBean request = new OnlineMockSubjectRequestBean();
            request.setMockExamId(subject.getMockExamId());
            request.setSectionId(subject.getSectionId());
            request.setQuestionId(next.getNext_questionId());
            subject = model.getNewNextMockSubject(MapUtils.objectToMap(request)).blockingFirst().getData();
        }
    }

    /** the letter after the right answer's first one */
    private String wrongAnswer(int questionId) {
        return String.valueOf((char) ('A' + (rightAnswer(questionId).charAt(0) - 'A' + 1) % 5));
    }

    /** a new adaptive verbal mock, as its instruction screen's start makes it */
    private MockExamBean.MocksBean newMock() {
        new AdaptiveMockInstructionPresenter(screen.view(AdaptiveMockInstructionConstruct.View.class)).getData("1");
        return (MockExamBean.MocksBean) screen.last("setData")[0];
    }

    @Test
    public void aQuestionIsCollectedAndUncollectedFromTheMockMenu() throws Exception {
        MockExamBean.MocksBean mock = newMock();
        OnlineMockActivity.start(RuntimeEnvironment.getApplication(), mock, true);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        OnlineMockActivity taking = Robolectric.buildActivity(OnlineMockActivity.class, started).setup().get();
        RadioGroup options = ((QuestionDisplayView) taking.findViewById(R.id.question_display)).getRadioGroup();
        assertTrue(Screens.waitFor(() -> options.getChildCount() > 0));

        shadowOf(taking).clickMenuItem(R.id.collection_menu);
        assertTrue(Screens.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast())));
        int mockExamId = Integer.parseInt(mock.getId());
        assertEquals(1, model.getNewMockSubject(mockExamId).blockingFirst().getData().getCollection());
        shadowOf(taking).clickMenuItem(R.id.collection_menu);
        assertTrue(Screens.waitFor(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, model.getNewMockSubject(mockExamId).blockingFirst().getData().getCollection());
    }

    @Test
    public void aSectionsAnalysisShowsEachQuestionWithTheUsersAnswer() throws Exception {
        int mockExamId = Integer.parseInt(newMock().getId());
        OnlineMockSubjectBean first = model.getNewMockSubject(mockExamId).blockingFirst().getData();
        answerSection(first, true);

        SubjectDetailActivity analysis = analysis(first);
        RecyclerView all = analysis.findViewById(R.id.recycle);
        assertTrue(Screens.waitFor(() -> all.getAdapter().getItemCount() == 5));
        List<?> rows = ((BaseQuickAdapter<?, ?>) all.getAdapter()).getData();
        assertFalse(((SubjectDetailBean.QuestionAllBean) rows.get(0)).success());
        assertTrue(((SubjectDetailBean.QuestionAllBean) rows.get(4)).success());
        int questionId = first.getQuestion().getId();
        assertEquals("正确答案：" + rightAnswer(questionId), ((TextView) analysis.findViewById(R.id.tv_answer)).getText().toString());
        ViewGroup shown = analysis.findViewById(R.id.linear_options);
        int wrong = wrongAnswer(questionId).charAt(0) - 'A';
        assertTrue(optionPage(shown, wrong).contains("#F15C5C"));
        assertTrue(optionPage(shown, rightAnswer(questionId).charAt(0) - 'A').contains("#30C286"));

        shadowOf(analysis).clickMenuItem(R.id.collection_menu);
        assertTrue(Screens.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast())));
        shadowOf(analysis).clickMenuItem(R.id.collection_menu);
        assertTrue(Screens.waitFor(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, server.store().list("questionCollections").size());
    }

    /** the section's analysis, opened as the result screen's section choice opens it */
    private static SubjectDetailActivity analysis(OnlineMockSubjectBean section) {
        SubjectDetailActivity.start(RuntimeEnvironment.getApplication(), String.valueOf(section.getMockExamId()),
                String.valueOf(section.getSectionId()), "", SubjectDetailActivity.MOCK);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(SubjectDetailActivity.class, started).setup().get();
    }

    @Test
    public void aWrongClickSentenceAnswerShowsTheSentenceHoldingTheRightAnswerGreen() throws Exception {
        OnlineMockSubjectBean first = model.getNewMockSubject(Integer.parseInt(newMock().getId())).blockingFirst().getData();
        answerSection(first, true);
        JsonObject question = question(first.getQuestion().getId());
        question.addProperty("typeId", "7");
        question.addProperty("readArticle", "Critics praised the novel. Its careful structure holds many stories together.");
        question.addProperty("answer", "careful structure holds");

        ViewGroup shown = analysis(first).findViewById(R.id.framelayout_web);
        assertTrue(Screens.waitFor(() -> shown.getChildCount() == 1));
        Spanned article = (Spanned) ((TextView) ((ViewGroup) shown.getChildAt(0)).getChildAt(1)).getText();
        int sentence = article.toString().indexOf("careful");
        ForegroundColorSpan[] colors = article.getSpans(sentence, sentence + 1, ForegroundColorSpan.class);
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.green), colors[0].getForegroundColor());
    }

    /** the page an option of the analysis shows (the user's wrong choice red, the right one green) */
    private static String optionPage(ViewGroup options, int index) {
        ViewGroup option = (ViewGroup) ((ViewGroup) options.getChildAt(index)).getChildAt(0);
        return shadowOf((WebView) option.getChildAt(option.getChildCount() - 1)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void adaptiveMockIsTakenSectionBySectionAndItsResultAndHistoryShown() throws Exception {
        MockExamBean.MocksBean started = newMock();
        int mockExamId = Integer.parseInt(started.getId());
        OnlineMockSubjectBean first = model.getNewMockSubject(mockExamId).blockingFirst().getData();
        assertEquals(1, first.getSectionMsg().getSite());

        assertEquals(0, answerSection(first, false).getOver());
        NextSectionBean next = HttpUtils.getNewRestApi().getNextSection(first.getSectionId()).blockingFirst().getData();
        OnlineMockSubjectRequestBean nextSection = new OnlineMockSubjectRequestBean();
        nextSection.setMockExamId(next.getMockExamId());
        nextSection.setSectionId(next.getNext_sectionId());
        nextSection.setQuestionId(next.getQuestionId());
        OnlineMockSubjectBean second = model.getNewNextMockSubject(MapUtils.objectToMap(nextSection)).blockingFirst().getData();
        assertEquals(2, second.getSectionMsg().getSite());
        assertEquals(1, answerSection(second, false).getOver());

        OnlineMockSubjectRequestBean request = new OnlineMockSubjectRequestBean();
        request.setMockExamId(mockExamId);
        request.setDirection("result");
        new NewMockResultPresenter(screen.view(NewMockResultConstruct.View.class)).getResult(request);
        NewMockResultBean result = (NewMockResultBean) screen.last("setResult")[0];
        assertEquals("170", result.getData().getScore());
        assertEquals(10, result.getCorrectMsg().getVerbal().getCorrect());
        AdaptiveMockResultActivity.Companion.show(RuntimeEnvironment.getApplication(), request, true);
        Intent shown = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        View verbal = Robolectric.buildActivity(AdaptiveMockResultActivity.class, shown).setup().get().findViewById(R.id.mock_analysis_verbal);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("170", ((TextView) verbal.findViewById(R.id.tv_score)).getText().toString());

        SwipeRefreshLayout refresh = new SwipeRefreshLayout(RuntimeEnvironment.getApplication());
        new NewMockRecordPresenter(screen.view(NewMockRecordConstruct.View.class)).getData(1, 1, 1, refresh);
        @SuppressWarnings("unchecked")
        List<MockRecordBean> records = (List<MockRecordBean>) screen.last("setData")[0];
        assertEquals(1, records.size());
        assertEquals(started.getId(), records.get(0).getMockExamId());
        assertEquals("170", records.get(0).getScore());
        assertEquals("1", records.get(0).getStatus());
    }
}
