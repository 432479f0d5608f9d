/*
 * Serves a question-practice screen from the local DBFlow database; only `getComment` goes to the
 * network, through `ApiService`. `getSubjectType` uses a per-user statistics row to find the
 * current question of a library, creating that row on the first visit. It then adds the collection
 * flag, mark flag, previous answer, analyses, note and split options to the question. `subAnswer`
 * grades and stores an answer, advances the statistics row and closes it when every question is
 * done. `getWrongSubjectType` and `subWrongAnswer` share the `wrongPosition` and
 * `subjectTypeBeans` fields to walk a cached page of wrongly answered questions. `mark` and
 * `Collection` toggle per-question flags.
 */
package com.rentarex.www.gre.mvp.model;

import android.text.TextUtils;
import android.util.Log;

import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.MyApplication;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.requestbean.AnswerRequestBean;
import com.rentarex.www.gre.bean.requestbean.RecordSolveRequestBean;
import com.rentarex.www.gre.bean.requestbean.SubjecttypeRequestBean;
import com.rentarex.www.gre.bean.responsebean.CommentBean;
import com.rentarex.www.gre.bean.responsebean.SubjectTypeBean;
import com.rentarex.www.gre.common.Constant;
import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.db.table.X2_library_question;
import com.rentarex.www.gre.db.table.X2_library_question_Table;
import com.rentarex.www.gre.db.table.X2_question_collection;
import com.rentarex.www.gre.db.table.X2_question_collection_Table;
import com.rentarex.www.gre.db.table.X2_questions;
import com.rentarex.www.gre.db.table.X2_questions_Table;
import com.rentarex.www.gre.db.table.X2_questions_statistics;
import com.rentarex.www.gre.db.table.X2_questions_statistics_Table;
import com.rentarex.www.gre.db.table.X2_user_analysis;
import com.rentarex.www.gre.db.table.X2_user_analysis_Table;
import com.rentarex.www.gre.db.table.X2_user_answer;
import com.rentarex.www.gre.db.table.X2_user_answer_Table;
import com.rentarex.www.gre.db.table.X2_user_bank_mark;
import com.rentarex.www.gre.db.table.X2_user_bank_mark_Table;
import com.rentarex.www.gre.db.table.X2_user_note;
import com.rentarex.www.gre.db.table.X2_user_note_Table;
import com.rentarex.www.gre.mvp.presenter.contact.SubjectTypeContact;
import com.rentarex.www.gre.util.HtmlUtil;
import com.rentarex.www.gre.util.ListUtils;
import com.ixtevia.practice.network.LogUtil;
import com.rentarex.www.gre.util.SharedPreferencesUtils;
import com.rentarex.www.gre.util.StringUtil;
import com.rentarex.www.gre.util.TimeUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Keeps state between calls in its fields, so the wrong-question walk only works when the same
 * instance serves every call of one session.
 */
public class SubjectTypeModel implements SubjectTypeContact.ISubjectTypeModel {
    /**
     * Used only by getComment; every other method reads and writes the local database directly.
     */
    private ApiService mApiService;
    /**
     * Rebuilt on each getSubjectType call. The anonymous Function fills it in from inside apply.
     */
    SubjectTypeBean subjectTypeBean;
    /**
     * A field rather than a local because the anonymous Function reassigns it inside apply, and
     * Java forbids assigning a captured local there.
     */
    X2_questions x2_questions;
    /**
     * Cache of up to 20 wrong questions, built only when getWrongSubjectType runs with
     * wrongPosition at 0. Later calls index into it without querying.
     */
    List<SubjectTypeBean> subjectTypeBeans;
    /**
     * Index into subjectTypeBeans. subWrongAnswer advances it, and getWrongSubjectType stops when
     * it reaches 20 or the cached list size.
     */
    int wrongPosition=0;//从第几道开始

    public SubjectTypeModel(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public Observable getSubjectType(SubjecttypeRequestBean subjecttypeRequestBean) {
        // A user who is not logged in gets StringUtil.loginOut's observable, and no query is
        // built.
        if (!Account.isLogin()) {
            return StringUtil.loginOut();
        }
        // New beans on every call, so flags from a previous question cannot leak into this one.
        // The apply closure mutates these locals but never reassigns them.
        subjectTypeBean = new SubjectTypeBean();
        SubjectTypeBean.QuestionBeanX questionBeanX = new SubjectTypeBean.QuestionBeanX();
        SubjectTypeBean.StatusBean statusBean = new SubjectTypeBean.StatusBean();
        x2_questions = new X2_questions();


       // flatMap over just(1) delays every query until subscription. Any exception thrown inside
       // apply reaches the subscriber as onError instead of being thrown from getSubjectType.
       return   Observable.just(1).flatMap(new Function<Integer, Observable<BaseBean<SubjectTypeBean>>>() {
            @Override
            public Observable apply(Integer integer) throws Exception {
                // Integer.parseInt throws NumberFormatException for a non-numeric libId; inside
                // apply that becomes an onError.
                int LibId = Integer.parseInt(subjecttypeRequestBean.getLibId());

                // One statistics row per (library, uid) holds the progress: doNum is the index of
                // the next question, and state 1 means finished.
                X2_questions_statistics x2_questions_statistics=SQLite.select ().from (X2_questions_statistics.class ).where (X2_questions_statistics_Table.libraryId.eq (LibId),X2_questions_statistics_Table.uid.eq (SharedPreferencesUtils.getUid ())  ).querySingle ();
                if (x2_questions_statistics!=null){
                    // State 1 ends the library immediately, whatever numKey asks for.
                    if (x2_questions_statistics.getState ()==1){
                        return Observable.just(new BaseBean(Constant.COMPLETESUBJECT,"题目已完成"));
                    }
                    int doNum;
                    // A numKey of -1 resumes at the saved doNum. Any other value jumps to that
                    // index, for example numKey 2 shows the third question again.
                    if (subjecttypeRequestBean.getNumKey ()== -1){
                        doNum=x2_questions_statistics.getDoNum ();
                    }else {
                        //在之前的题目
                        doNum=subjecttypeRequestBean.getNumKey ();
                    }
                    // doNum is an index into this list, so the ordering by readStem and then id
                    // must stay the same from call to call. Otherwise the same index would point
                    // at a different question.
                    List<X2_questions> questions_list=  SQLite.select (Property.allProperty(X2_questions.class))
                            .from(X2_questions.class)
                            .leftOuterJoin(X2_library_question.class )
                            .on(X2_library_question_Table.questionId.withTable().eq(X2_questions_Table.id.withTable()))
                            .where (X2_library_question_Table.libId.eq(LibId))
                            .orderBy (X2_questions_Table.readStem,true)
                            .orderBy(X2_questions_Table.id,true)
                            .queryList ();

                    LogUtil.logE("测试===题目序号",doNum+"/"+x2_questions_statistics.getTotalNum());
                    LogUtil.logE("测试===题目序号","size="+questions_list.size ());
                    LogUtil.logE("测试===题目序号","libId=libid"+LibId);
                    // An index past the end marks the library done. Example: 10 questions with
                    // doNum 10 gives 10 > 9, so doNum is set to totalNum, state to 1, and the row
                    // is saved.
                    if (doNum> (questions_list.size ()-1)){
                        x2_questions_statistics.setDoNum (x2_questions_statistics.getTotalNum ());
                        x2_questions_statistics.setState (1);
                        x2_questions_statistics.save ();
                        return Observable.just(new BaseBean(Constant.COMPLETESUBJECT,"题目已完成"));
                    }
                    // Only the id is taken from the joined row; the question itself is loaded
                    // again by that id.
                    int questionId=questions_list.get (doNum).getId ();

                    x2_questions=SQLite.select (Property.allProperty (X2_questions.class))
                            .from(X2_questions.class )
                            .where(X2_questions_Table.id.eq(questionId))
                            .orderBy(X2_questions_Table.id,true)
                            .querySingle();

                    // The status carries the index as a string, which the caller uses as the
                    // question position.
                    statusBean.setDoNum (doNum+"");
                    Log.e("测试==题目数据",x2_questions.toString ());
                }else {
                    //没有统计就重头来
                    long totalCount=SQLite.select(Method.count(X2_library_question_Table.id.withTable() ))
                            .from(X2_library_question.class )
                            .where(X2_library_question_Table.libId.eq(LibId))
                            .count ();

                    x2_questions_statistics =new X2_questions_statistics ();
                    x2_questions_statistics.setUid (SharedPreferencesUtils.getUid ());
                    x2_questions_statistics.setLibraryId (LibId);
                    x2_questions_statistics.setDoNum (0);
                    x2_questions_statistics.setTotalNum (( int ) totalCount);
                    x2_questions_statistics.setStartTime (TimeUtils.getNowTime ());
                    x2_questions_statistics.setIsup (0);
                    // The new row starts with isup 0 and is_change 1, the same pair every write in
                    // this class sets.
                    x2_questions_statistics.setIs_change (1);

                    x2_questions_statistics.save ();
                    // Takes the first row the inner join returns for the library, with no orderBy.
                    x2_questions= SQLite.select (Property.allProperty (X2_questions.class ))
                            .from(X2_questions.class )
                            .innerJoin(X2_library_question.class)
                            .on(X2_library_question_Table.questionId.withTable().eq(X2_questions_Table.id.withTable()))
                            .where(X2_library_question_Table.libId.eq(LibId))
                            .querySingle ();
                    statusBean.setDoNum ("0");
                    Log.e("测试新",x2_questions.toString ());
                }

                //判断是否被收藏
                X2_question_collection x2_question_collection=SQLite.select ().from (X2_question_collection.class )
                        .where (
                                X2_question_collection_Table.uid.eq (SharedPreferencesUtils.getUid ()),
                                X2_question_collection_Table.questionId.eq (x2_questions.getId ())
                        ).querySingle ();
                if (x2_question_collection==null||x2_question_collection.getIscollect ()==0){
                    questionBeanX.setCollection (0);
                }else {
                    questionBeanX.setCollection (1);
                }
                // Marks are keyed by library as well as question, while collections are keyed only
                // by user and question.
                X2_user_bank_mark x2_user_bank_mark=SQLite.select ().from (X2_user_bank_mark.class )
                        .where (
                                X2_user_bank_mark_Table.uid.eq (SharedPreferencesUtils.getUid ()),
                                X2_user_bank_mark_Table.libId.eq (LibId),
                                X2_user_bank_mark_Table.questionId.eq (x2_questions.getId ())
                        ).querySingle ();
                if (x2_user_bank_mark==null||x2_user_bank_mark.getIsmark ()==0){
                    questionBeanX.setIsmark (0);
                }else {
                    questionBeanX.setIsmark (1);
                }


                // The total shown comes from the current link-table count, not from the totalNum
                // stored in the statistics row.
                long totalCount=SQLite.select(Method.count(X2_library_question_Table.id.withTable() ))
                        .from(X2_library_question.class )
                        .where(X2_library_question_Table.libId.eq(LibId))
                        .count ();

                statusBean.setTotalNum (totalCount+"");
                statusBean.setLibraryId (LibId+"");




                // Only options A, B and C are split, through getOptions. An empty or null option
                // leaves its list unset.
                if (!TextUtils.isEmpty(x2_questions.getOptionA ())){
                    x2_questions.setOptionsA (getOptions(x2_questions.getOptionA ()));
                }

                if (!TextUtils.isEmpty(x2_questions.getOptionB ())){
                    x2_questions.setOptionsB (getOptions(x2_questions.getOptionB ()));
                }
                if (!TextUtils.isEmpty(x2_questions.getOptionC ())){
                    x2_questions.setOptionsC (getOptions(x2_questions.getOptionC ()));
                }
                // Restores the user's earlier answer, skipping rows whose is_change is 2.
                // subAnswer uses the same filter when it counts correct answers.
                X2_user_answer x2_user_answer= SQLite.select ().from (X2_user_answer.class )
                        .where (X2_user_answer_Table.questionId.eq (x2_questions.getId ()),X2_user_answer_Table.libId.eq (LibId)
                                ,X2_user_answer_Table.uid.eq (SharedPreferencesUtils.getUid ()),X2_user_answer_Table.is_change.notEq (2) ).querySingle ();
                if (x2_user_answer!=null){
                    x2_questions.setUser_answer (x2_user_answer.getAnswer ());
                }
                // Collects every analysis for the question, from any user. The nickname is the
                // literal prefix followed by the author's uid.
                List<X2_user_analysis> user_analysis_list=SQLite.select ().from (X2_user_analysis.class ).where (X2_user_analysis_Table.questionId.eq (x2_questions.getId ()) )
                                .queryList ();
                if (user_analysis_list!=null){
                    List<SubjectTypeBean.QuestionBeanX.QuestionBean.Analysis> analysis_list=new ArrayList<> (  );
                    for (X2_user_analysis x2_user_analysis:user_analysis_list){
                        SubjectTypeBean.QuestionBeanX.QuestionBean.Analysis analysis=new SubjectTypeBean.QuestionBeanX.QuestionBean.Analysis ();
                        analysis.setAnalysisContent (x2_user_analysis.getAnalysisContent ());
                        analysis.setCreateTime (x2_user_analysis.getCreateTime ()+"");
                        analysis.setNickname ("lgw"+x2_user_analysis.getUid ());
                        analysis_list.add (analysis);
                    }
                    x2_questions.setAnalysis (analysis_list);
                }
                // Only the newest note (createTime descending) is shown, wrapped in a one-element
                // list.
                X2_user_note x2_user_note =SQLite.select ().from (X2_user_note.class ).where (
                        X2_user_note_Table.uid.eq (SharedPreferencesUtils.getUid ()),X2_user_note_Table.questionId.eq (x2_questions.getId ())
                ).orderBy (X2_user_note_Table.createTime.withTable (),false)
                        .querySingle ();

                if (x2_user_note!=null){
                    List<SubjectTypeBean.QuestionBeanX.QuestionBean.Note> note_list=new ArrayList<> ();
                    SubjectTypeBean.QuestionBeanX.QuestionBean.Note note=new SubjectTypeBean.QuestionBeanX.QuestionBean.Note ();
                    note.setCreateTime (x2_user_note.getCreateTime ()+"");
                    note.setId (x2_user_note.getId ()+"");
                    note.setNoteContent (x2_user_note.getNoteContent ());
                    note.setQuestionId (x2_user_note.getQuestionId ()+"");
                    note.setUid (x2_user_note.getUid ()+"");
                    note_list.add (note);
                    x2_questions.setNote (note_list);
                }

                // For type 7 the article is stripped of HTML and split on periods. Example: "A b.
                // C d." becomes ["A b", " C d"], because split drops the trailing empty piece.
                if (x2_questions.getTypeId ()==7){
                    String str[]=HtmlUtil.delHtmlTag (x2_questions.getReadArticle ()).split ("\\.");
                    x2_questions.setReadArticles (Arrays.asList (str));
                }
                questionBeanX.setQuestion (x2_questions);

                subjectTypeBean.setStatus (statusBean);
                subjectTypeBean.setQuestion (questionBeanX);
                // Wrapped in the success form of BaseBean; the caller distinguishes it from the
                // COMPLETESUBJECT form.
                return Observable.just (new BaseBean (subjectTypeBean));
            }
        });

    }
    @Override
    public Observable<BaseBean> subAnswer(AnswerRequestBean answerRequestBean) {
        // Finds any earlier answer for this user, library and question, whatever its is_change
        // value. The increment rule below depends on that.
        X2_user_answer x2_user_answer_is_have = SQLite.select ().from (X2_user_answer.class )
                .where (X2_user_answer_Table.uid.eq (SharedPreferencesUtils.getUid ()),
                        X2_user_answer_Table.libId.eq (Integer.parseInt (answerRequestBean.getLibId ())),
                        X2_user_answer_Table.questionId.eq (Integer.parseInt (answerRequestBean.getQuestionId ()))).querySingle ();

        // Loads only the answer column, which is all the grading needs.
        X2_questions correct_answer = SQLite.select (X2_questions_Table.answer)
                .from (X2_questions.class )
                .where (X2_questions_Table.id.withTable().eq(Integer.parseInt (answerRequestBean.getQuestionId ())))
                .querySingle ();

        String correc = correct_answer.getAnswer ();
        String userAs = answerRequestBean.getAnswer ();
        boolean result = false;
        String separator = ",";
        // Full-width commas in the stored answer become ASCII commas, so both answer formats split
        // on the same separator.
        correc = correc.replaceAll ("，", separator);
        // Types 1 and 4 to 11 need an exact match of the whole string. Types 2 and 3 are graded
        // item by item.
        switch (answerRequestBean.getType ()) {
            // 判断结果
            case 1:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                LogUtil.logI( getClass().getSimpleName()+"Fills", correc + " user=>" + userAs);
                // The user's answer is not normalised. Example: stored "A，B" becomes "A,B", which
                // matches user input "A,B" but not "A，B".
                result = TextUtils.equals (correc, userAs);//比较字符串是否相等
                break;
            case 2:
            case 3:
                // After normalising, a stored answer without commas splits into a single item on
                // either branch.
                String[] correcs ;
                if (correc.contains (separator)){
                    correcs= correc.split (separator);
                }else {
                    correcs= correc.split ("，");
                }
                String[] userAss = userAs.split (separator);
                for (int i = 0; i < correcs.length; i++) {
                    // result is reset on each item, so any break leaves it false. It ends true
                    // only when every stored item was matched.
                    result = false;
                    if (i >= userAss.length) {
                        break;
                    }
                    LogUtil.logI (getClass ().getSimpleName (), "correc =>" + correcs[i] + " userAs =>" + userAss[i]);
                    // Only ASCII letters, underscore and CJK ideographs are kept. The user's item
                    // then only has to contain the stored item. Example: "run, go" against
                    // "running, go!" checks "run" in "running" and "go" in "go", so the answer is
                    // correct.
                    String shortCorrec = correcs[i].replaceAll ("[^a-zA-Z_\u4E00-\u9FA5]", "");
                    String shortUserAs = userAss[i].replaceAll ("[^a-zA-Z_\u4E00-\u9FA5]", "");

                    if (shortUserAs.contains (shortCorrec)) {
                        result = true;
                    } else {
                        break;
                    }
                }
                break;
        }

        // Built as a template: inserted as-is for a first answer, or copied field by field onto
        // the existing row.
        X2_user_answer x2_user_answer=new X2_user_answer ();
        x2_user_answer.setUid (SharedPreferencesUtils.getUid ());
        x2_user_answer.setQuestionId (Integer.parseInt (answerRequestBean.getQuestionId ()));
        x2_user_answer.setLibId (Integer.parseInt (answerRequestBean.getLibId ()));

        x2_user_answer.setAnswer (answerRequestBean.getAnswer ());
        x2_user_answer.setUseTime (Integer.parseInt (answerRequestBean.getUseTime ()));
        // Epoch seconds. The same value is used as the answer's createTime and the statistics'
        // interrupt or end time.
        long nowTime= (int) (com.blankj.utilcode.util.TimeUtils.getNowMills ()/1000);
        x2_user_answer.setCreateTime (nowTime);
        x2_user_answer.setCorrect (result?1:0);

        //各种标记
        x2_user_answer.setIsup (0);
        x2_user_answer.setIs_change (1);
        x2_user_answer.setAnswerType (1);

        // Precondition: the statistics row must already exist. getSubjectType creates it on the
        // first visit to a library.
        X2_questions_statistics x2_questions_statistics=SQLite.select ().from (X2_questions_statistics.class ).where (
                X2_questions_statistics_Table.uid.eq (SharedPreferencesUtils.getUid ()),
                X2_questions_statistics_Table.libraryId.eq (Integer.parseInt (answerRequestBean.getLibId ()))
        ).querySingle ();
        int doNum=x2_questions_statistics.getDoNum ();
        // Progress advances only for a first answer, or one whose row was marked is_change 2.
        // Re-answering a question keeps doNum. Example: doNum 4 with a new answer becomes 5.
        if (x2_user_answer_is_have==null||x2_user_answer_is_have.getIs_change ()==2){
            doNum+=1;
        }
        // Insert for a first answer, otherwise update the stored row in place so it keeps its id.
        if (x2_user_answer_is_have==null){
            x2_user_answer.save ();
        }else {
            x2_user_answer_is_have.setAnswer (x2_user_answer.getAnswer ());
            x2_user_answer_is_have.setUseTime (x2_user_answer.getUseTime ());
            x2_user_answer_is_have.setCreateTime (x2_user_answer.getCreateTime ());
            x2_user_answer_is_have.setCorrect (x2_user_answer.getCorrect ());
            x2_user_answer_is_have.setIsup (0);
            x2_user_answer_is_have.setIs_change (1);

            x2_user_answer_is_have.update ();//修改
        }

        // Time spent accumulates across answers. interruptTime records the last submission so
        // progress can be resumed.
        x2_questions_statistics.setTotalTime (x2_questions_statistics.getTotalTime ()+Integer.parseInt (answerRequestBean.getUseTime ()));
        x2_questions_statistics.setInterruptTime (nowTime);//中断时间
        x2_questions_statistics.setIsup (0);
        x2_questions_statistics.setIs_change (1);
        LogUtil.logE("测试==当前提交题目序号",doNum+"/"+x2_questions_statistics.getTotalNum ());
        // Completion uses the already incremented doNum. Example: with totalNum 10, the tenth new
        // answer makes doNum 10 and closes the library.
        if (doNum==x2_questions_statistics.getTotalNum ()){
            //做完保存
            x2_questions_statistics.setEndTime (nowTime);
            x2_questions_statistics.setState (1);
            //做对了几道
            long totalCount=SQLite.select( Method.count( X2_user_answer_Table.id.withTable() ) )
                    .from (X2_user_answer.class )
                    .where (
                            X2_user_answer_Table.libId.eq (Integer.parseInt (answerRequestBean.getLibId ())),
                            X2_user_answer_Table.correct.eq (1),
                            X2_user_answer_Table.uid.eq (SharedPreferencesUtils.getUid ()),
                            X2_user_answer_Table.is_change.notEq (2)
                    ).count ();

            int done=x2_questions_statistics.getTotalNum ();
            double num_do=totalCount/1.0;

            // The ratio of correct to total, for example 7/10 = 0.7, goes to
            // StringUtil.formatDoubleReturnInt. A totalNum of 0 stores 0 instead of dividing.
            x2_questions_statistics.setCorrectRate (done!=0? StringUtil.formatDoubleReturnInt (num_do/(done/1.0)):0);
        }

        // Written after the completion check, so the saved doNum and state agree.
        x2_questions_statistics.setDoNum (doNum);

        x2_questions_statistics.update ();//修改

        // An empty BaseBean signals success; nothing from the grading is returned to the caller.
        return Observable.just (new BaseBean ());
    }

    @Override
    public Observable<BaseBean> subWrongAnswer(AnswerRequestBean answerRequestBean) {
        wrongPosition++;

        // Looked up by user and question only. The question came from this user's answer rows, so
        // a row is expected to exist.
        X2_user_answer x2_user_answer_is_have = SQLite.select ().from (X2_user_answer.class )
                .where (X2_user_answer_Table.uid.eq (SharedPreferencesUtils.getUid ()),
                        X2_user_answer_Table.questionId.eq (Integer.parseInt (answerRequestBean.getQuestionId ()))).querySingle ();




        X2_questions correct_answer = SQLite.select (X2_questions_Table.answer)
                .from (X2_questions.class )
                .where (X2_questions_Table.id.withTable().eq(Integer.parseInt (answerRequestBean.getQuestionId ())))
                .querySingle ();

        String correc = correct_answer.getAnswer ();
        String userAs = answerRequestBean.getAnswer ();
        boolean result = false;
        String separator = ",";
        correc = correc.replaceAll ("，", separator);
        switch (answerRequestBean.getType ()) {
            // 判断结果
            case 1:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                // Unlike subAnswer, single-answer types strip both sides to letters, underscore
                // and CJK before comparing. Example: "A." and "A" count as equal here.
                String sortCorrect=correc.replaceAll ("[^a-zA-Z_\u4E00-\u9FA5]", "");
                String sortAnswer=userAs.replaceAll ("[^a-zA-Z_\u4E00-\u9FA5]", "");
                result = TextUtils.equals (sortCorrect, sortAnswer);
                break;
            case 2:
            case 3:
                // Splits on the ASCII comma only, since full-width commas were already replaced in
                // the stored answer.
                String[] correcs = correc.split (separator);
                String[] userAss = userAs.split (separator);
                for (int i = 0; i < correcs.length; i++) {
                    result = false;
                    if (i >= userAss.length) {
                        break;
                    }
                    String shortCorrec = correcs[i].replaceAll ("[^a-zA-Z_\u4E00-\u9FA5]", "");
                    String shortUserAs = userAss[i].replaceAll ("[^a-zA-Z_\u4E00-\u9FA5]", "");

                    if (shortUserAs.contains (shortCorrec)) {
                        result = true;
                    } else {
                        break;
                    }
                }
                break;
        }

        // Overwrites answer, time and correctness on the existing row. createTime and the library
        // statistics stay as they were.
        x2_user_answer_is_have.setAnswer (answerRequestBean.getAnswer ());
        x2_user_answer_is_have.setUseTime (Integer.parseInt (answerRequestBean.getUseTime ()));
        x2_user_answer_is_have.setCorrect (result?1:0);
        x2_user_answer_is_have.setIsup (0);
        x2_user_answer_is_have.setIs_change (1);

        // DBFlow's save inserts or updates depending on whether the row exists, so this updates
        // the loaded row.
        x2_user_answer_is_have.save ();

        return Observable.just(new BaseBean());
    }

    @Override
    public Observable<BaseBean> mark(String questionId, String libId) {
        if (!Account.isLogin()) {
            return StringUtil.loginOut();
        }

        X2_user_bank_mark x2_user_bank_mark = SQLite.select ().from (X2_user_bank_mark.class )
                .where (X2_user_bank_mark_Table.uid.eq (SharedPreferencesUtils.getUid ()),
                        X2_user_bank_mark_Table.libId.eq (Integer.parseInt (libId)),
                        X2_user_bank_mark_Table.questionId.eq (Integer.parseInt (questionId))).querySingle ();
        // The first mark inserts a row already marked.
        if (x2_user_bank_mark==null) {
            X2_user_bank_mark x2_user_bank_mark_item=new X2_user_bank_mark ();
            x2_user_bank_mark_item.setCreateTime (TimeUtils.getNowTime ());
            x2_user_bank_mark_item.setLibId (StringUtil.string2int (libId));
            x2_user_bank_mark_item.setQuestionId (StringUtil.string2int (questionId));
            x2_user_bank_mark_item.setUid (SharedPreferencesUtils.getUid ());

            x2_user_bank_mark_item.setIsup (0);
            x2_user_bank_mark_item.setIsmark (1);
            x2_user_bank_mark_item.setIs_change (1);

            x2_user_bank_mark_item.save ();

            return Observable.just(new BaseBean(MyApplication.getInstance().getString(R.string.mark_success)));
        } else {
            x2_user_bank_mark.setCreateTime (TimeUtils.getNowTime ());

            x2_user_bank_mark.setIsup (0);
            // Flips 0 and 1, then picks the message from the new value.
            x2_user_bank_mark.setIsmark (x2_user_bank_mark.getIsmark ()==0?1:0);

            x2_user_bank_mark.update ();

            if (x2_user_bank_mark.getIsmark ()==0){
                return Observable.just(new BaseBean(MyApplication.getInstance().getString(R.string.mark_fail)));
            }else {
                return Observable.just(new BaseBean(MyApplication.getInstance().getString(R.string.mark_success)));
            }
        }
    }

    @Override
    public Observable<BaseBean> Collection(String questionId) {
        if (!Account.isLogin()) {
            return StringUtil.loginOut();
        }

        X2_question_collection x2_question_collection=SQLite.select ().from (X2_question_collection.class ).where (X2_question_collection_Table.uid.eq (SharedPreferencesUtils.getUid ()),
                X2_question_collection_Table.questionId.eq (StringUtil.string2int (questionId))).querySingle ();

        // The first collect inserts a row with iscollect 1 and is_change 1.
        if (x2_question_collection==null){

            X2_question_collection x2_question_collection_item=new X2_question_collection ();
            x2_question_collection_item.setCreateTime (TimeUtils.getNowTime ());

            x2_question_collection_item.setIscollect (1);
            x2_question_collection_item.setIs_change (1);
            x2_question_collection_item.setIsup (0);

            x2_question_collection_item.setQuestionId (StringUtil.string2int (questionId) );
            x2_question_collection_item.setUid (SharedPreferencesUtils.getUid ());

            x2_question_collection_item.save ();

            return Observable.just(new BaseBean(MyApplication.getInstance().getString(R.string.collect_success)));

        } else {
            x2_question_collection.setCreateTime (TimeUtils.getNowTime ());
            // Flip first: the next line reads the new value, so uncollecting sets is_change 2 and
            // recollecting sets it back to 1.
            x2_question_collection.setIscollect (x2_question_collection.getIscollect ()==0?1:0);
            x2_question_collection.setIs_change (x2_question_collection.getIscollect ()==0?2:1);
            x2_question_collection.setIsup (0);

            x2_question_collection.update ();

            if (x2_question_collection.getIscollect ()==0){
                return Observable.just(new BaseBean(MyApplication.getInstance().getString(R.string.collect_fail)));
            }else {
                return Observable.just(new BaseBean(MyApplication.getInstance().getString(R.string.collect_success)));
            }

        }
    }

    @Override
    public Observable<BaseBean<CommentBean>> getComment(String questionId) {
        // The only network call here; the ApiService response is passed through unchanged.
        return mApiService.getQuestionComment( questionId );
    }

    @Override
    public Observable getWrongSubjectType(final RecordSolveRequestBean recordSolveRequestBean) {
        // The page holds at most 20 questions, so position 20 means the page is finished.
        if (wrongPosition==20){
            return Observable.just(new BaseBean(Constant.COMPLETESUBJECT,"题目已完成"));
        }

        // Position 0 triggers the load. Every later call is served from the cache and ignores any
        // change in the section, source, level or page filters.
        if (wrongPosition==0){
            // The cache is reset synchronously when getWrongSubjectType is called; the query
            // itself runs on subscription.
            subjectTypeBeans=new ArrayList<> ();
            return Observable.just(1).flatMap (new Function<Integer, ObservableSource<BaseBean<SubjectTypeBean>>>() {

                @Override
                public ObservableSource<BaseBean<SubjectTypeBean>> apply(Integer integer) throws Exception {

                    // Wrong means answered by this user, correct not 1 and is_change not 2.
                    // Section (catId), source and level filters are added only when non-empty.
                    OperatorGroup operatorGroup=OperatorGroup.clause ();
                    operatorGroup.andAll (
                            X2_user_answer_Table.uid.eq (SharedPreferencesUtils.getUid ()),
                            X2_user_answer_Table.correct.notEq (1),
                            X2_user_answer_Table.is_change.notEq (2)
                    );

                    if (!TextUtils.isEmpty (recordSolveRequestBean.getSectionId ())){
                        operatorGroup.and (X2_questions_Table.catId.eq ( StringUtil.string2int (recordSolveRequestBean.getSectionId ())));
                    }
                    if (!TextUtils.isEmpty (recordSolveRequestBean.getSourceId ())){
                        operatorGroup.and (X2_questions_Table.sourceId.eq ( StringUtil.string2int (recordSolveRequestBean.getSourceId ())));
                    }
                    if (!TextUtils.isEmpty (recordSolveRequestBean.getLevelId ())){
                        operatorGroup.and (X2_questions_Table.levelId.eq ( StringUtil.string2int (recordSolveRequestBean.getLevelId ())));
                    }

                    // Newest answers first, by answer id descending. Pages of 20 start at offset
                    // (page-1)*20, so page 2 skips 20 rows.
                    List<X2_questions> x2_questions_list=SQLite.select (Property.allProperty (X2_questions.class))
                            .from (X2_questions.class)
                            .leftOuterJoin (X2_user_answer.class)
                            .on (X2_user_answer_Table.questionId.eq (X2_questions_Table.id.withTable ()))
                            .where (operatorGroup)
                            .orderBy (X2_user_answer_Table.id.withTable (),false)
                            .limit (20)
                            .offset ((recordSolveRequestBean.getPage ()-1) * 20)
                            .queryList ();

                    if (ListUtils.isNotEmpty (x2_questions_list)){
                        int i=0;
                        for (X2_questions x2_questions:x2_questions_list){

                            SubjectTypeBean subjectTypeBean=new SubjectTypeBean ();
                            SubjectTypeBean.QuestionBeanX questionBeanX=new SubjectTypeBean.QuestionBeanX ();
                            SubjectTypeBean.StatusBean statusBean=new SubjectTypeBean.StatusBean ();

                            //判断是否被收藏
                            X2_question_collection x2_question_collection=SQLite.select ().from (X2_question_collection.class )
                                    .where (
                                            X2_question_collection_Table.uid.eq (SharedPreferencesUtils.getUid ()),
                                            X2_question_collection_Table.questionId.eq (x2_questions.getId ())
                                    ).querySingle ();
                            if (x2_question_collection==null||x2_question_collection.getIscollect ()==0){
                                questionBeanX.setCollection (0);
                            }else {
                                questionBeanX.setCollection (1);
                            }
                            // Here the mark lookup is not narrowed by library, unlike in
                            // getSubjectType.
                            X2_user_bank_mark x2_user_bank_mark=SQLite.select ().from (X2_user_bank_mark.class )
                                    .where (
                                            X2_user_bank_mark_Table.uid.eq (SharedPreferencesUtils.getUid ()),
                                            X2_user_bank_mark_Table.questionId.eq (x2_questions.getId ())
                                    ).querySingle ();
                            if (x2_user_bank_mark==null||x2_user_bank_mark.getIsmark ()==0){
                                questionBeanX.setIsmark (0);
                            }else {
                                questionBeanX.setIsmark (1);
                            }

                            // The position within the page and the page size stand in for doNum
                            // and totalNum.
                            statusBean.setDoNum (i+"");
                            i++;

                            statusBean.setTotalNum (x2_questions_list.size ()+"");
                            // Options are split more simply than in getOptions. "<p>x</p><p>y</p>"
                            // loses its "<p>" tags and splits on "</p>" into ["x", "y"].
                            if (!TextUtils.isEmpty(x2_questions.getOptionA ())){
                                x2_questions.setOptionsA (Arrays.asList (x2_questions.getOptionA ().replaceAll ("<p>","" ).split ("</p>")));
                            }

                            if (!TextUtils.isEmpty(x2_questions.getOptionB ())){
                                x2_questions.setOptionsB (Arrays.asList (x2_questions.getOptionB ().replaceAll ("<p>","" ).split ("</p>")));
                            }
                            if (!TextUtils.isEmpty(x2_questions.getOptionC ())){
                                x2_questions.setOptionsC (Arrays.asList (x2_questions.getOptionC ().replaceAll ("<p>","" ).split ("</p>")));
                            }
                            // The answer lookup ignores the library, matching the library-free
                            // wrong-answer query above.
                            X2_user_answer x2_user_answer= SQLite.select ().from (X2_user_answer.class )
                                    .where (X2_user_answer_Table.questionId.eq (x2_questions.getId ()),
                                            X2_user_answer_Table.uid.eq (SharedPreferencesUtils.getUid ())
                                            ,X2_user_answer_Table.is_change.notEq (2)).querySingle ();
                            if (x2_user_answer!=null){
                                x2_questions.setUser_answer (x2_user_answer.getAnswer ());
                            }
                            // Only a single analysis is attached here, while getSubjectType
                            // attaches all of them.
                            X2_user_analysis x2_user_analysis = SQLite.select ().from (X2_user_analysis.class )
                                    .where (X2_user_analysis_Table.questionId.eq (x2_questions.getId ()))
                                    .querySingle ();
                            if (x2_user_analysis!=null){
                                List<SubjectTypeBean.QuestionBeanX.QuestionBean.Analysis> analysis_list=new ArrayList<> (  );
                                SubjectTypeBean.QuestionBeanX.QuestionBean.Analysis analysis=new SubjectTypeBean.QuestionBeanX.QuestionBean.Analysis ();
                                analysis.setAnalysisContent (x2_user_analysis.getAnalysisContent ());
                                analysis.setCreateTime (x2_user_analysis.getCreateTime ()+"");
                                analysis.setNickname ("lgw"+x2_user_analysis.getUid ());
                                analysis_list.add (analysis);
                                x2_questions.setAnalysis (analysis_list);
                            }
                            X2_user_note x2_user_note=SQLite.select ().from (X2_user_note.class )
                                    .where (X2_user_note_Table.uid.eq (SharedPreferencesUtils.getUid ()),
                                            X2_user_note_Table.questionId.eq (x2_questions.getId ()))
                                    .querySingle ();
                            if (x2_user_note!=null){
                                List<SubjectTypeBean.QuestionBeanX.QuestionBean.Note> note_list=new ArrayList<> ();
                                SubjectTypeBean.QuestionBeanX.QuestionBean.Note note=new SubjectTypeBean.QuestionBeanX.QuestionBean.Note ();
                                note.setCreateTime (x2_user_note.getCreateTime ()+"");
                                note.setId (x2_user_note.getId ()+"");
                                note.setNoteContent (x2_user_note.getNoteContent ());
                                note.setQuestionId (x2_user_note.getQuestionId ()+"");
                                note.setUid (x2_user_note.getUid ()+"");
                                note_list.add (note);
                                x2_questions.setNote (note_list);
                            }

                            if (x2_questions.getTypeId ()==7){
                                String str[]=HtmlUtil.delHtmlTag (x2_questions.getReadArticle ()).split ("\\.");
                                x2_questions.setReadArticles (Arrays.asList (str));
                            }
                            subjectTypeBean.setStatus (statusBean);
                            questionBeanX.setQuestion (x2_questions);
                            subjectTypeBean.setQuestion (questionBeanX);
                            subjectTypeBeans.add (subjectTypeBean);
                        }
                    }

                    // No wrong questions for these filters counts as finished.
                    if (subjectTypeBeans.isEmpty ()){
                        return Observable.just(new BaseBean(Constant.COMPLETESUBJECT,"题目已完成"));
                    }
                    // wrongPosition is still 0 here, so this returns the first cached question.
                    return Observable.just(new BaseBean(subjectTypeBeans.get (wrongPosition)));
                }
            });
        }else {
            // Once the position reaches the cached size, for example 7 of 7, the walk ends with
            // COMPLETESUBJECT.
            if (wrongPosition==subjectTypeBeans.size ()){
                return Observable.just(new BaseBean(Constant.COMPLETESUBJECT,"题目已完成"));
            }else {
                return Observable.just(new BaseBean(subjectTypeBeans.get (wrongPosition)));
            }
        }
    }


    /**
     * Splits option HTML into items, choosing the strategy by which closing tags appear. With
     * "</li>", list items are used, but "</p>" and then "</br>" replace that list when they are
     * also present. Without "</li>", paragraphs are used, then raw "</br>" splitting. Text with
     * none of these gives an empty list.
     */
    private List<String> getOptions(String options){
        List<String > list=new ArrayList<> (  );
        Document doc= Jsoup.parse (options);
        if (options.contains ("</li>")) {
            list=new ArrayList<> (  );
            Elements link = doc.getElementsByTag ("li");
            for (Element e : link) {
               // Each item goes through HtmlUtil.addImageUrl first and HtmlUtil.SpecialChar
               // second; every branch keeps that order.
               list.add (HtmlUtil.SpecialChar (HtmlUtil.addImageUrl (e.html ())));
            }
            // Starts a new list, so paragraph items replace the list items gathered above.
            if (options.contains ("</p>")) {
                list=new ArrayList<> (  );
                Elements link1 = doc.getElementsByTag ("p");
                for (Element e : link1) {
                    list.add (HtmlUtil.SpecialChar ( HtmlUtil.addImageUrl (e.html ())));
                }
            }
            // Starts a new list, so br elements take precedence over both list items and
            // paragraphs.
            if (options.contains ("</br>")) {
                list=new ArrayList<> (  );
                Elements link2 = doc.getElementsByTag ("br");
                for (Element e : link2) {
                    list.add (HtmlUtil.SpecialChar (HtmlUtil.addImageUrl (e.html ())));
                }
            }
        } else if (options.contains ("</p>")) {
            list=new ArrayList<> (  );
            Elements link1 = doc.getElementsByTag ("p");
            for (Element e : link1) {
                list.add (HtmlUtil.SpecialChar (HtmlUtil.addImageUrl (e.html ())));
            }
        } else if (options.contains ("</br>")) {
            list=new ArrayList<> (  );
            // Splits the raw string, so each piece is the text before a "</br>". A trailing empty
            // piece is dropped by String.split.
            for (String s : options.split ("</br>")) {
                list.add (HtmlUtil.SpecialChar (HtmlUtil.addImageUrl (s)));
            }
        }
        return list;
    }
}
