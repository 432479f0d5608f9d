/*
 * Builds the data for a question detail screen, mostly from the local DBFlow database and partly
 * through a remote ApiService. getSubjectDetail and getSmartTestDetail each reset the shared
 * fields questionAllBeans, subjectDetailBean and questionDetailBean when called. They then fill
 * those fields inside an Rx flatMap that runs on subscription: one question row is loaded and
 * given parsed options, the user's stored answer and extra data, plus a list of every question in
 * the same set with its correctness flag. Collection toggles a favourite, either remotely for the
 * mock type or in the local collection table. getOptions turns option HTML into one string per
 * choice for both detail builders, and the remaining methods forward straight to ApiService.
 */
package com.rentarex.www.gre.mvp.model;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.MyApplication;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.responsebean.CommentBean;
import com.rentarex.www.gre.bean.responsebean.SubjectDetailBean;
import com.rentarex.www.gre.bean.responsebean.SubjectTypeBean;
import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.db.table.X2_library_question;
import com.rentarex.www.gre.db.table.X2_library_question_Table;
import com.rentarex.www.gre.db.table.X2_question_collection;
import com.rentarex.www.gre.db.table.X2_question_collection_Table;
import com.rentarex.www.gre.db.table.X2_question_test;
import com.rentarex.www.gre.db.table.X2_question_test_Table;
import com.rentarex.www.gre.db.table.X2_questions;
import com.rentarex.www.gre.db.table.X2_questions_Table;
import com.rentarex.www.gre.db.table.X2_user_analysis;
import com.rentarex.www.gre.db.table.X2_user_analysis_Table;
import com.rentarex.www.gre.db.table.X2_user_answer;
import com.rentarex.www.gre.db.table.X2_user_answer_Table;
import com.rentarex.www.gre.db.table.X2_user_evaluation;
import com.rentarex.www.gre.db.table.X2_user_evaluation_Table;
import com.rentarex.www.gre.db.table.X2_user_note;
import com.rentarex.www.gre.db.table.X2_user_note_Table;
import com.rentarex.www.gre.mvp.presenter.contact.SubjectDetailContact;
import com.rentarex.www.gre.ui.activity.SubjectDetailActivity;
import com.rentarex.www.gre.util.HtmlUtil;
import com.rentarex.www.gre.util.SharedPreferencesUtils;
import com.rentarex.www.gre.util.StringUtil;
import com.rentarex.www.gre.util.TimeUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class SubjectDetailModel implements SubjectDetailContact.ISubjectDetailModel {
    /**
     * Used only by the mock branch of Collection, getMockDetail, getComment and buyVideoAnalysis;
     * the local database paths never call it.
     */
    private ApiService mApiService;

    public SubjectDetailModel(ApiService mApiService) {
        this.mApiService = mApiService;
    }

    /**
     * Working state shared by both detail builders. Each builder replaces these objects when it is
     * called, not when it is subscribed, so a second call before the first observable runs changes
     * the objects the first one fills.
     */
    List<SubjectDetailBean.QuestionAllBean> questionAllBeans;
    X2_questions x2_questions;
    private SubjectDetailBean subjectDetailBean;
    private SubjectDetailBean.QuestionDetailBean questionDetailBean;

    @Override
    public Observable<BaseBean<SubjectDetailBean>> getSubjectDetail(final String libid, final String questionid) {
        questionAllBeans = new ArrayList<>();
        subjectDetailBean = new SubjectDetailBean();
        questionDetailBean = new SubjectDetailBean.QuestionDetailBean();
        // The sign is dropped for queries: "-12" gives libId 12. The raw string is parsed again
        // further down, and its sign decides whether the question list is built.
        final int libId = Math.abs(StringUtil.string2int(libid));
        final int questionId = StringUtil.string2int(questionid);
        // just(1) only acts as a trigger, so all database reads below run inside flatMap at
        // subscription time rather than during this method call.
        return Observable.just(1).flatMap(new Function<Integer, Observable<BaseBean<SubjectDetailBean>>>() {
            @Override
            public Observable<BaseBean<SubjectDetailBean>> apply(Integer integer) throws Exception {
                Log.d("测试查询题目","questionid"+questionid);
                Log.d("测试查询题目","libid"+libid);
                // With no question id, one question linked to the library through
                // X2_library_question is taken. querySingle has no ORDER BY here, so the query
                // alone does not fix which linked question comes back.
                if (TextUtils.isEmpty(questionid)) {
                    //有libId 没有questionId ，先查询出第一道题
                    x2_questions = SQLite.select(Property.allProperty(X2_questions.class))
                            .from(X2_questions.class)
                            .leftOuterJoin(X2_library_question.class)//library对应的的questionid
                            .on(X2_library_question_Table.questionId.withTable().eq(X2_questions_Table.id.withTable()))
                            .where(X2_library_question_Table.libId.eq(libId)).querySingle();
                } else {
                    x2_questions = SQLite.select().from(X2_questions.class).where(X2_questions_Table.id.eq(questionId)).querySingle();
                }

                // Looks up the current user's favourite row for the loaded question to set the
                // collection flag.
                X2_question_collection x2_question_collection = SQLite.select().from(X2_question_collection.class)
                        .where(X2_question_collection_Table.uid.eq(SharedPreferencesUtils.getUid()),
                                X2_question_collection_Table.questionId.eq(x2_questions.getId())).querySingle();
                // A missing row and a row with iscollect 0 both give collection 0; any non-zero
                // iscollect gives 1.
                if (x2_question_collection != null) {
                    if (x2_question_collection.getIscollect() != 0) {
                        questionDetailBean.setCollection(1);
                    } else {
                        questionDetailBean.setCollection(0);
                    }
                } else {
                    questionDetailBean.setCollection(0);
                }

                // Only options A to C with text are parsed into lists; the raw HTML stays on the
                // object next to the parsed list.
                if (!TextUtils.isEmpty(x2_questions.getOptionA())) {
                    x2_questions.setOptionsA(getOptions(x2_questions.getOptionA()));
                }
                if (!TextUtils.isEmpty(x2_questions.getOptionB())) {
                    x2_questions.setOptionsB(getOptions(x2_questions.getOptionB()));
                }
                if (!TextUtils.isEmpty(x2_questions.getOptionC())) {
                    x2_questions.setOptionsC(getOptions(x2_questions.getOptionC()));
                }


                // Answers whose is_change is 2 are ignored. The library filter is added only for a
                // non-zero libId, so with libId 0 an answer saved under any library can match.
                OperatorGroup operatorGroup = OperatorGroup.clause();
                operatorGroup.andAll(X2_user_answer_Table.questionId.eq(x2_questions.getId()),
                        X2_user_answer_Table.uid.eq(SharedPreferencesUtils.getUid()),
                        X2_user_answer_Table.is_change.notEq(2));
                if (libId != 0) {
                    operatorGroup.and(X2_user_answer_Table.libId.eq(libId));
                }
                X2_user_answer x2_user_answer = SQLite.select().from(X2_user_answer.class)
                        .where(operatorGroup).querySingle();

                //如果上次有答案 填充到model
                if (x2_user_answer != null) {
                    // Without a stored answer, the user answer and use time keep whatever defaults
                    // the beans start with.
                    x2_questions.setUser_answer(x2_user_answer.getAnswer());
                    questionDetailBean.setUseTime(x2_user_answer.getUseTime());
                }


                // Analyses from every user for this question are loaded, not only the current
                // user's. Each nickname is built from the uid, so uid 42 shows as "user42".
                List<X2_user_analysis> x2_user_analysis_list = SQLite.select()
                        .from(X2_user_analysis.class).where(X2_user_analysis_Table.questionId.eq(x2_questions.getId())).queryList();
                if (x2_user_analysis_list != null) {
                    List<SubjectTypeBean.QuestionBeanX.QuestionBean.Analysis> analyses = new ArrayList<>();
                    for (X2_user_analysis x2_user_analysis : x2_user_analysis_list) {
                        SubjectTypeBean.QuestionBeanX.QuestionBean.Analysis analysis = new SubjectTypeBean.QuestionBeanX.QuestionBean.Analysis();
                        analysis.setAnalysisContent(x2_user_analysis.getAnalysisContent());
                        analysis.setCreateTime(x2_user_analysis.getCreateTime() + "");
                        analysis.setNickname("user" + x2_user_analysis.getUid());
                        analyses.add(analysis);
                    }
                    x2_questions.setAnalysis(analyses);
                }

                // orderBy with false sorts createTime descending, so querySingle returns the
                // current user's newest note. Only that one note is wrapped into a one-element
                // list.
                X2_user_note x2_user_note = SQLite.select().from(X2_user_note.class).where(X2_user_note_Table.uid.eq(SharedPreferencesUtils.getUid()),
                        X2_user_note_Table.questionId.eq(x2_questions.getId())).orderBy(X2_user_note_Table.createTime.withTable(), false).querySingle();
                if (x2_user_note != null) {
                    List<SubjectTypeBean.QuestionBeanX.QuestionBean.Note> notes = new ArrayList<>();
                    SubjectTypeBean.QuestionBeanX.QuestionBean.Note note = new SubjectTypeBean.QuestionBeanX.QuestionBean.Note();
                    note.setCreateTime(x2_user_note.getCreateTime() + "");
                    note.setId(x2_user_note.getId() + "");
                    note.setNoteContent(x2_user_note.getNoteContent());
                    note.setQuestionId(x2_user_note.getQuestionId() + "");
                    note.setUid(x2_user_note.getUid() + "");
                    notes.add(note);
                    x2_questions.setNote(notes);
                }


                // For type 7, the article is stripped of tags and split at each period. "Cats run.
                // Dogs sit." becomes ["Cats run", " Dogs sit"]: split drops the trailing empty
                // piece, and leading spaces remain.
                if (x2_questions.getTypeId() == 7) {
                    String s = HtmlUtil.delHtmlTag(x2_questions.getReadArticle());
                    x2_questions.setReadArticles(Arrays.asList(s.split("\\.")));
                }
                questionDetailBean.setQuestion(x2_questions);

                // This is the same as the raw libid being zero or more. A negative raw id such as
                // "-12" skips the list, so questionAll stays an empty list. The query returns the
                // library's questions ordered by readStem, then id, both ascending.
                if ((StringUtil.string2int(libid) > 0) || (StringUtil.string2int(libid) == 0)) {
                    //直接关联查询
                    List<X2_questions> x2_questionsList = SQLite.select(Property.allProperty(X2_questions.class))
                            .from(X2_questions.class)
                            .leftOuterJoin(X2_library_question.class)//library对应的的questionid
                            .on(X2_library_question_Table.questionId.withTable().eq(X2_questions_Table.id.withTable()))
                            .where(X2_library_question_Table.libId.eq(libId))
                            .orderBy(X2_questions_Table.readStem, true)
                            .orderBy(X2_questions_Table.id, true).queryList();
                    // Each entry carries the id as a string. correct is set only when an answer
                    // passes the same filter used for the current question above.
                    for (X2_questions question : x2_questionsList) {
                        SubjectDetailBean.QuestionAllBean questionAllBean = new SubjectDetailBean.QuestionAllBean();
                        questionAllBean.setQuestionId(question.getId() + "");

                        OperatorGroup operatorGroup1 = OperatorGroup.clause();
                        operatorGroup1.andAll(X2_user_answer_Table.questionId.eq(question.getId()),
                                X2_user_answer_Table.uid.eq(SharedPreferencesUtils.getUid()),
                                X2_user_answer_Table.is_change.notEq(2));
                        if (libId != 0) {
                            operatorGroup1.and(X2_user_answer_Table.libId.eq(libId));
                        }

                        X2_user_answer x2_user_answer1 = SQLite.select().from(X2_user_answer.class)
                                .where(operatorGroup1).querySingle();
                        if (x2_user_answer1 != null) {
                            questionAllBean.setCorrect(x2_user_answer1.getCorrect() + "");
                        }

                        questionAllBeans.add(questionAllBean);
                    }
                }
                // Both parts go into the shared result bean that the flatMap emits as its single
                // item.
                subjectDetailBean.setQuestionAll(questionAllBeans);
                subjectDetailBean.setQuestionDetail(questionDetailBean);

                return Observable.just(new BaseBean<>(subjectDetailBean));
            }
        });
    }

    @Override
    public Observable<BaseBean> Collection(String questionId, String type) {
        // The mock type goes straight to the server; every other type writes to the local
        // collection table.
        if (TextUtils.equals(type, SubjectDetailActivity.MOCK)) {
            return mApiService.collection("https://api.example/app/user/user-question-collection", questionId);
        } else {
            // A uid of -1 returns the observable from StringUtil.loginOut, and nothing is written.
            if (SharedPreferencesUtils.getUid() == -1) {
                return StringUtil.loginOut();
            }
            X2_question_collection x2_question_collection = SQLite.select().from(X2_question_collection.class)
                    .where(X2_question_collection_Table.uid.eq(SharedPreferencesUtils.getUid()),
                            X2_question_collection_Table.questionId.eq(StringUtil.string2int(questionId)))
                    .querySingle();
            // The first toggle creates a collected row with is_change 1 and isup 0, stamped with
            // the current time.
            if (x2_question_collection == null) {
                x2_question_collection = new X2_question_collection();
                x2_question_collection.setCreateTime(TimeUtils.getNowTime());
                x2_question_collection.setIscollect(1);
                x2_question_collection.setIs_change(1);
                x2_question_collection.setIsup(0);
                x2_question_collection.setQuestionId(StringUtil.string2int(questionId));
                x2_question_collection.setUid(SharedPreferencesUtils.getUid());
                x2_question_collection.save();
                return Observable.just(new BaseBean(MyApplication.getInstance().getString(R.string.collect_success)));
            } else {
                x2_question_collection.setCreateTime(TimeUtils.getNowTime());
                // This flips iscollect, and the next line reads the already flipped value. For
                // example, 1 becomes 0 and then is_change becomes 2, while 0 becomes 1 and
                // is_change becomes 1. Swapping the two lines would invert is_change.
                x2_question_collection.setIscollect(x2_question_collection.getIscollect() == 0?1:0);
                x2_question_collection.setIs_change(x2_question_collection.getIscollect() == 0?2:1);
                x2_question_collection.setIsup(0);
                x2_question_collection.update();
                // The message follows the new state: collect_fail after un-collecting,
                // collect_success otherwise.
                if (x2_question_collection.getIscollect() == 0) {

                    return Observable.just(new BaseBean(MyApplication.getInstance().getString(R.string.collect_fail)));
                } else {

                    return Observable.just(new BaseBean(MyApplication.getInstance().getString(R.string.collect_success)));
                }
            }
        }

    }

    @Override
    public Observable<BaseBean<SubjectDetailBean>> getMockDetail(Map<String, Object> map) {
        // Mock detail comes only from the server, with the map passed through unchanged.
        return mApiService.getMockDetail(map);
    }

    @Override
    public Observable<BaseBean<CommentBean>> getComment(String questionId) {
        return mApiService.getQuestionComment(questionId);
    }

    @Override
    public Observable<BaseBean<SubjectDetailBean>> getSmartTestDetail(String questionid, final int liveId) {
        questionAllBeans = new ArrayList<>();
        subjectDetailBean = new SubjectDetailBean();
        questionDetailBean = new SubjectDetailBean.QuestionDetailBean();
        final int questionId = StringUtil.string2int(questionid);
        return Observable.just(1).flatMap(new Function<Integer, ObservableSource<BaseBean<SubjectDetailBean>>>() {
            @Override
            public ObservableSource<BaseBean<SubjectDetailBean>> apply(Integer integer) throws Exception {
                X2_question_test questions = SQLite.select().from(X2_question_test.class)
                        .where(X2_question_test_Table.id.eq(questionId)).querySingle();
                // The object created here is replaced by the Gson copy two lines below. Converting
                // the test row to JSON and back fills the X2_questions fields whose JSON names
                // match, so the shared option and article handling can run on it.
                x2_questions = new X2_questions();
                String json = GsonUtils.toJson(questions);
                x2_questions = GsonUtils.fromJson(json, X2_questions.class);

                if (!TextUtils.isEmpty(x2_questions.getOptionA())) {
                    x2_questions.setOptionsA(getOptions(x2_questions.getOptionA()));
                }
                if (!TextUtils.isEmpty(x2_questions.getOptionB())) {
                    x2_questions.setOptionsB(getOptions(x2_questions.getOptionB()));
                }
                if (!TextUtils.isEmpty(x2_questions.getOptionC())) {
                    x2_questions.setOptionsC(getOptions(x2_questions.getOptionC()));
                }

                // Stored answers come from X2_user_evaluation for the uid from Account.getUid.
                // Rows with is_change 2 are skipped, and no library filter is applied.
                OperatorGroup operatorGroup = OperatorGroup.clause();
                operatorGroup.andAll(X2_user_evaluation_Table.questionId.eq(x2_questions.getId()),
                        X2_user_evaluation_Table.uid.eq(Account.getUid()),
                        X2_user_evaluation_Table.is_change.notEq(2));

                X2_user_evaluation x2_user_answer = SQLite.select().from(X2_user_evaluation.class)
                        .where(operatorGroup).querySingle();
                if (x2_user_answer != null) {
                    x2_questions.setUser_answer(x2_user_answer.getAnswer());
                    questionDetailBean.setUseTime(x2_user_answer.getUseTime());
                }

                if (x2_questions.getTypeId() == 7) {
                    String s = HtmlUtil.delHtmlTag(x2_questions.getReadArticle());
                    x2_questions.setReadArticles(Arrays.asList(s.split("\\.")));
                }
                questionDetailBean.setQuestion(x2_questions);

                // Every test question at level liveId, ordered by catId, then id, both ascending,
                // forms the question list.
                List<X2_question_test> question_all = SQLite.select().from(X2_question_test.class)
                        .where(X2_question_test_Table.levelId.eq(liveId))
                        .orderBy(X2_question_test_Table.catId, true)
                        .orderBy(X2_question_test_Table.id, true)
                        .queryList();
                // Each entry gets its correctness from X2_user_evaluation when a matching row
                // exists; otherwise correct stays unset.
                for (X2_question_test test : question_all) {
                    SubjectDetailBean.QuestionAllBean questionAllBean = new SubjectDetailBean.QuestionAllBean();
                    questionAllBean.setQuestionId(test.getId() +"");

                    OperatorGroup operatorGroup1 = OperatorGroup.clause();
                    operatorGroup1.andAll(X2_user_evaluation_Table.questionId.eq(test.getId()),
                            X2_user_answer_Table.uid.eq(Account.getUid()),
                            X2_user_answer_Table.is_change.notEq(2));


                    X2_user_evaluation x2_user_answer1 = SQLite.select().from(X2_user_evaluation.class)
                            .where(operatorGroup1).querySingle();
                    if (x2_user_answer1 != null) {
                        questionAllBean.setCorrect(x2_user_answer1.getCorrect() + "");
                    }
                    questionAllBeans.add(questionAllBean);
                }

                subjectDetailBean.setQuestionAll(questionAllBeans);
                subjectDetailBean.setQuestionDetail(questionDetailBean);

                return Observable.just(new BaseBean(subjectDetailBean));
            }
        });

    }

    @Override
    public Observable<BaseBean> buyVideoAnalysis(String id, int point) {
        // Passes the id and point value straight to the exchange endpoint.
        return mApiService.buyVideoAnalysisExchange(id, point);
    }

    // Splits an option's HTML into one entry per li or p element, or per br-separated segment
    private List<String> getOptions(String option) {
        // The parsed document serves the li and p lookups. The branch for br alone splits the raw
        // string instead.
        Document document = Jsoup.parse(option);
        List<String> options = new ArrayList<>();
        // Inside this branch, later checks replace earlier results. An option containing both
        // </li> and </p> yields the p elements, and the li list is thrown away. If it also
        // contains </br>, the br elements win.
        if (option.contains("</li>")) {
            options = new ArrayList<>();
            Elements elements = document.getElementsByTag("li");
            for (Element element : elements) {
                // Each entry is the element's outer HTML, trimmed and passed through addImageUrl
                // and then SpecialChar. The same steps repeat in every branch.
                String s = HtmlUtil.addImageUrl(element.toString().trim());
                s = HtmlUtil.SpecialChar(s);
                options.add(s);
            }

            if (option.contains("</p>")) {
                options = new ArrayList<>();
                Elements elements1 = document.getElementsByTag("p");
                for (Element element : elements1) {
                    String s = HtmlUtil.addImageUrl(element.toString().trim());
                    s = HtmlUtil.SpecialChar(s);
                    options.add(s);
                }
            }

            if (option.contains("</br>")) {
                options = new ArrayList<>();
                Elements elements1 = document.getElementsByTag("br");
                for (Element element : elements1) {
                    String s = HtmlUtil.addImageUrl(element.toString().trim());
                    s = HtmlUtil.SpecialChar(s);
                    options.add(s);
                }
            }
        } else if (option.contains("</p>")) {
            options = new ArrayList<>();
            Elements elements = document.getElementsByTag("p");
            for (Element element : elements) {
                String s = HtmlUtil.addImageUrl(element.toString().trim());
                s = HtmlUtil.SpecialChar(s);
                // Removes one exact attribute text from the p markup. Any other style text is left
                // untouched.
                if (s.contains("style")) {
                    s = s.replaceAll("style=\"\"white-space:\" normal;\"", "");
                }
                options.add(s);
            }
        } else if (option.contains("</br>")) {
            options = new ArrayList<>();
            // The regex matches br tags in any case, with or without slashes and inner spaces:
            // <br>, <br/>, </br> and < BR / >. "A</br>B</br>" splits into "A" and "B", and blank
            // pieces are skipped.
            String[] parts = option.split("(?i)<\\s*/?\\s*br\\s*/?\\s*>");
            for (String part : parts) {
                if (part.trim().isEmpty()) {
                    continue;
                }
                String s = HtmlUtil.addImageUrl(part.trim());
                s = HtmlUtil.SpecialChar(s);
                options.add(s);
            }
        }
        // If no </li>, </p> or </br> appears, as with the plain text "Yes", the list comes back
        // empty.
        return options;
    }
}
