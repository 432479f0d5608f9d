package com.rentarex.www.gre.db;

import static org.junit.Assert.assertEquals;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.rentarex.www.gre.db.table.CustomDoSubjectTable;
import com.rentarex.www.gre.db.table.X2_question_library;
import com.rentarex.www.gre.db.table.X2_question_library_Table;
import com.rentarex.www.gre.db.table.X2_questions;
import com.rentarex.www.gre.db.table.X2_questions_Table;
import com.rentarex.www.gre.db.table.X2_user_answer;
import com.rentarex.www.gre.db.table.X2_user_answer_Table;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GreDatabaseTest {

    private static final int UID = 7;

    @Before
    public void openDatabase() {
        FlowManager.init(RuntimeEnvironment.getApplication());
    }

    private static X2_user_answer answer(int uid, int libId, int questionId, int correct, int isChange) {
        X2_user_answer answer = new X2_user_answer();
        answer.setUid(uid);
        answer.setLibId(libId);
        answer.setQuestionId(questionId);
        answer.setAnswerType(1);
        answer.setCorrect(correct);
        answer.setUseTime(30);
        answer.setIs_change(isChange);
        answer.save();
        return answer;
    }

    private static void question(int id, int catId, String stem) {
        X2_questions question = new X2_questions();
        question.setId(id);
        question.setCatId(catId);
        question.setSourceId(1);
        question.setStem(stem);
        question.save();
    }

    // The solved-problem record (RecordSolveProblemActivity): the user's answers joined to their questions,
    // filtered by the question's section.
    @Test
    public void answeredQuestionsComeBackJoinedAndFilteredBySection() {
        question(101, 3, "Text completion");
        question(102, 4, "Reading");
        answer(UID, 10, 101, 1, 0);
        answer(UID, 10, 102, 0, 0);

        OperatorGroup operatorGroup = OperatorGroup.clause();
        operatorGroup.and(X2_user_answer_Table.uid.eq(UID));
        operatorGroup.and(X2_user_answer_Table.is_change.notEq(2));
        operatorGroup.and(X2_questions_Table.catId.eq(3));
        List<CustomDoSubjectTable> list = SQLite.select(X2_user_answer_Table.createTime.withTable(),
                X2_user_answer_Table.questionId.withTable(), X2_questions_Table.details.withTable(), X2_user_answer_Table.useTime.withTable(),
                X2_questions_Table.stem.withTable(), X2_user_answer_Table.libId.withTable(), X2_questions_Table.sourceId.withTable(), X2_questions_Table.catId.withTable())
                .from(X2_user_answer.class)
                .leftOuterJoin(X2_questions.class)
                .on(X2_user_answer_Table.questionId.eq(X2_questions_Table.id.withTable()))
                .where(operatorGroup)
                .orderBy(X2_user_answer_Table.id.withTable(), false)
                .limit(10)
                .offset(0)
                .queryCustomList(CustomDoSubjectTable.class);

        assertEquals(1, list.size());
        assertEquals(101, list.get(0).getQuestionId());
        assertEquals("Text completion", list.get(0).getStem());
        assertEquals(30, list.get(0).getUseTime());
    }

    // The practice statistics (ExercisePresenter / HomeIndexViewModelJ, PersonCenterPresenter): libraries of a
    // practice type, the ones the user has answered in, and the user's correct answers; a later save() of the
    // same answer updates its row.
    @Test
    public void practiceStatisticsCountOnlyTheUsersValidAnswers() {
        for (int[] lib : new int[][]{{10, 1}, {11, 1}, {12, 1}, {20, 2}}) {
            X2_question_library library = new X2_question_library();
            library.setId(lib[0]);
            library.setType(lib[1]);
            library.save();
        }
        answer(UID, 10, 101, 1, 0);
        X2_user_answer wrong = answer(UID, 10, 102, 0, 0);
        answer(UID, 20, 103, 1, 0);
        answer(UID, 11, 104, 1, 2);
        answer(8, 12, 105, 1, 0);

        assertEquals(3, SQLite.select(Method.count()).from(X2_question_library.class)
                .where(X2_question_library_Table.type.eq(1)).count());
        List<X2_user_answer> done = SQLite.select(X2_user_answer_Table.libId).distinct().from(X2_user_answer.class)
                .innerJoin(X2_question_library.class)
                .on(X2_question_library_Table.type.withTable().eq(1), X2_user_answer_Table.libId.withTable().eq(X2_question_library_Table.id.withTable()))
                .where(X2_user_answer_Table.uid.eq(UID)).queryList();
        assertEquals(2, done.size());

        wrong.setCorrect(1);
        wrong.save();
        assertEquals(3, SQLite.selectCountOf(X2_user_answer_Table.id).from(X2_user_answer.class)
                .where(X2_user_answer_Table.uid.eq(UID), X2_user_answer_Table.answerType.eq(1),
                        X2_user_answer_Table.is_change.notEq(2), X2_user_answer_Table.correct.eq(1))
                .count());
        assertEquals(5, SQLite.selectCountOf().from(X2_user_answer.class).count());
    }
}
