package com.rentarex.www.gre.mvp.model;

import static org.junit.Assert.assertEquals;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.bean.SearchBean;
import com.rentarex.www.gre.bean.login.LoginBean;
import com.rentarex.www.gre.bean.requestbean.AnswerRequestBean;
import com.rentarex.www.gre.bean.requestbean.SubjecttypeRequestBean;
import com.rentarex.www.gre.bean.requestbean.TopictypeRequestBean;
import com.rentarex.www.gre.bean.responsebean.SubjectTypeBean;
import com.rentarex.www.gre.bean.responsebean.TopicTypeBean;
import com.rentarex.www.gre.common.Constant;
import com.rentarex.www.gre.db.table.X2_library_question;
import com.rentarex.www.gre.db.table.X2_question_library;
import com.rentarex.www.gre.db.table.X2_question_source;
import com.rentarex.www.gre.db.table.X2_questions;
import com.rentarex.www.gre.db.table.X2_questions_statistics;
import com.rentarex.www.gre.db.table.X2_user_answer;
import com.rentarex.www.gre.db.table.X2_user_answer_Table;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Practising a set of the offline bank and searching it, through the models the practice screens use. */
@RunWith(RobolectricTestRunner.class)
public class PracticeModelsTest {

    private static final int SET = 9001;

    @Before
    public void bankAndLogin() {
        FlowManager.init(RuntimeEnvironment.getApplication());
        LoginBean user = new LoginBean();
        user.setUid("1001");
        Account.login(user);
        X2_question_source source = new X2_question_source();
        source.setId(9001);
        source.setName("OG");
        source.save();
        X2_question_library set = new X2_question_library();
        set.setId(SET);
        set.setCatId(1);
        set.setSourceId(9001);
        set.setType(1);
        set.setName("OG 填空 Set 1");
        set.save();
        question(90001, "A", "<p>The canal was ______ for trade.</p>");
        question(90002, "B", "<p>Her remarks were ______.</p>");
    }

    private static void question(int id, String answer, String stem) {
        X2_questions question = new X2_questions();
        question.setId(id);
        question.setCatId(1);
        question.setSourceId(9001);
        question.setTypeId(1);
        question.setAnswer(answer);
        question.setStem(stem);
        question.setDetails("");
        question.setReadStem("");
        question.setReadArticle("");
        question.setOptionA("<ul><li>built</li><li>dug</li></ul>");
        question.save();
        X2_library_question inSet = new X2_library_question();
        inSet.setId(id);
        inSet.setLibId(SET);
        inSet.setQuestionId(id);
        inSet.save();
    }

    private static BaseBean<SubjectTypeBean> next(SubjectTypeModel model) {
        SubjecttypeRequestBean request = new SubjecttypeRequestBean();
        request.setLibId(String.valueOf(SET));
        request.setNumKey(-1);
        return (BaseBean<SubjectTypeBean>) model.getSubjectType(request).blockingFirst();
    }

    private static void answer(SubjectTypeModel model, int questionId, String answer) {
        answer(model, questionId, answer, 1);
    }

    private static void answer(SubjectTypeModel model, int questionId, String answer, int type) {
        AnswerRequestBean request = new AnswerRequestBean();
        request.setLibId(String.valueOf(SET));
        request.setQuestionId(String.valueOf(questionId));
        request.setAnswer(answer);
        request.setUseTime("40");
        request.setType(type);
        model.subAnswer(request).blockingFirst();
    }

    @Test
    public void aSetIsAnsweredQuestionByQuestionAndItsResultKeptLocally() {
        SubjectTypeModel model = new SubjectTypeModel(null);
        assertEquals(90001, next(model).getData().getQuestion().getQuestion().getId());
        answer(model, 90001, "A");
        BaseBean<SubjectTypeBean> second = next(model);
        assertEquals(90002, second.getData().getQuestion().getQuestion().getId());
        assertEquals("1", second.getData().getStatus().getDoNum());
        answer(model, 90002, "C");

        assertEquals(Constant.COMPLETESUBJECT, next(model).getCode());
        X2_questions_statistics done = SQLite.select().from(X2_questions_statistics.class).querySingle();
        assertEquals(1, done.getState());
        assertEquals(50, done.getCorrectRate());
        assertEquals(80, done.getTotalTime());
        List<X2_user_answer> answers = SQLite.select().from(X2_user_answer.class)
                .where(X2_user_answer_Table.uid.eq(1001)).orderBy(X2_user_answer_Table.questionId, true).queryList();
        assertEquals(2, answers.size());
        assertEquals(1, answers.get(0).getCorrect());
        assertEquals(0, answers.get(1).getCorrect());
        assertEquals(0, answers.get(1).getIsup());

        TopictypeRequestBean sets = new TopictypeRequestBean();
        sets.setPtype("1");
        sets.setSectionId("1");
        sets.setSourceId(9001);
        TopicTypeBean listed = new TopicTypeModel(null).getTopicType(sets).blockingFirst().getData().get(0);
        assertEquals("2", listed.getTotalSubject());
        assertEquals("2", listed.getDo_count());
    }

    @Test
    public void aTwoBlankAnswerWithItsSecondBlankLeftEmptyIsKeptAsWrong() {
        question(90003, "candid,calculating", "<p>He was ______ yet ______.</p>");
        SubjectTypeModel model = new SubjectTypeModel(null);
        next(model);
        answer(model, 90003, "candid,", 2);
        X2_user_answer kept = SQLite.select().from(X2_user_answer.class)
                .where(X2_user_answer_Table.questionId.eq(90003)).querySingle();
        assertEquals(0, kept.getCorrect());
        answer(model, 90003, "candid,calculating", 2);
        assertEquals(1, SQLite.select().from(X2_user_answer.class)
                .where(X2_user_answer_Table.questionId.eq(90003)).querySingle().getCorrect());
    }

    @Test
    public void aKeywordFindsTheQuestionsWithTheirSource() {
        List<SearchBean> found = new SearchModel(null).getSearch("canal").blockingFirst().getData();
        assertEquals(1, found.size());
        assertEquals("90001", found.get(0).getId());
        assertEquals("OG", found.get(0).getCatName());
    }
}
