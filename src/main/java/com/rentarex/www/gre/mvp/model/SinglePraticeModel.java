/*
 * Builds the practice list for one category from the local database and also forwards two remote
 * lookups. getSinglePratice first picks the rows to list. For the SINGLE type these are sources
 * joined to the category; otherwise they are knowledge points copied into X2_question_source
 * objects, so both types share the next step. That step runs inside a database transaction: for
 * each row it finds the question libraries, sums their question counts and the user's answer
 * counts, and stores the totals in a SinglePraticeBean. The bean list and both helper lists are
 * fields that are reused across calls.
 */
package com.rentarex.www.gre.mvp.model;

import android.text.TextUtils;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.responsebean.CourseBean;
import com.rentarex.www.gre.bean.responsebean.SinglePraticeBean;
import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.db.GreDatabase;
import com.rentarex.www.gre.db.table.X2_library_question;
import com.rentarex.www.gre.db.table.X2_library_question_Table;
import com.rentarex.www.gre.db.table.X2_question_know;
import com.rentarex.www.gre.db.table.X2_question_know_Table;
import com.rentarex.www.gre.db.table.X2_question_library;
import com.rentarex.www.gre.db.table.X2_question_library_Table;
import com.rentarex.www.gre.db.table.X2_question_source;
import com.rentarex.www.gre.db.table.X2_question_source_Table;
import com.rentarex.www.gre.db.table.X2_source_cat;
import com.rentarex.www.gre.db.table.X2_source_cat_Table;
import com.rentarex.www.gre.db.table.X2_user_answer;
import com.rentarex.www.gre.db.table.X2_user_answer_Table;
import com.rentarex.www.gre.mvp.presenter.contact.SinglePraticeContact;
import com.rentarex.www.gre.ui.activity.SinglePracticeActivity;
import com.rentarex.www.gre.util.SharedPreferencesUtils;
import com.rentarex.www.gre.util.StringUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class SinglePraticeModel implements SinglePraticeContact.ISinglePraticeModel {
    private ApiService mApiService;


    public SinglePraticeModel(ApiService mApiService) {
        this.mApiService = mApiService;
    }

    /**
     * This list is cleared when getSinglePratice is called, filled while the returned Observable
     * runs, and then emitted itself. A subscriber that keeps an earlier result sees it cleared by
     * the next call.
     */
    List<SinglePraticeBean> singlePraticeBeans = new ArrayList<>();
    /**
     * Rebuilt for each source inside the transaction, this list holds the library ids whose
     * answers are counted.
     */
    private List<Integer> libIdList;
    /**
     * Only the id column is selected, so these objects carry nothing but library ids for the
     * source being processed.
     */
    private List<X2_question_library> x2_question_libraries;

    @Override
    public Observable<BaseBean<List<SinglePraticeBean>>> getSinglePratice(final int id, final String type) {

        // The clear happens at call time, before anyone subscribes.
        singlePraticeBeans.clear();

        return Observable.just(1)
                .flatMap(new Function<Integer, ObservableSource<List<X2_question_source>>>() {
                    @Override
                    public ObservableSource<List<X2_question_source>> apply(Integer integer) throws Exception {

                        List<X2_question_source> x2_question_sources = new ArrayList<>();
                        // type decides which table supplies the rows. Any value other than SINGLE
                        // is handled as the knowledge-point case.
                        if (TextUtils.equals(type, SinglePracticeActivity.SINGLE)) {
                            // Only source columns are selected, joined through X2_source_cat rows
                            // whose catId is id. orderBy(sort, false) lists the sources by
                            // descending sort value.
                            x2_question_sources = SQLite.select(Property.allProperty(X2_question_source.class))
                                    .from(X2_question_source.class)
                                    .leftOuterJoin(X2_source_cat.class)
                                    .on(X2_question_source_Table.id.withTable().eq(X2_source_cat_Table.sourceId.withTable()))
                                    .where(X2_source_cat_Table.catId.eq(id))
                                    .orderBy(X2_question_source_Table.sort, false)
                                    .queryList();
                        } else {
                            // knowledge points are mapped onto sources so both types share the next step
                            List<X2_question_know> x2_question_knows = SQLite.select().from(X2_question_know.class)
                                    .where(X2_question_know_Table.catId.eq(id)).queryList();
                            // The next step reads only getId and getName from these objects, so
                            // only these two fields are copied.
                            for (X2_question_know x2_question_know : x2_question_knows) {
                                X2_question_source x2_question_source = new X2_question_source();
                                x2_question_source.setId(x2_question_know.getId());
                                x2_question_source.setName(x2_question_know.getName());
                                x2_question_sources.add(x2_question_source);
                            }
                        }

                        return Observable.just(x2_question_sources);
                    }
                })
                .flatMap(new Function<List<X2_question_source>, Observable<BaseBean<List<SinglePraticeBean>>>>() {
                    @Override
                    public Observable<BaseBean<List<SinglePraticeBean>>> apply(final List<X2_question_source> x2_question_sources) throws Exception {

                        // All per-source queries run in one transaction on GreDatabase.
                        // executeTransaction returns once the work is done, so the list emitted
                        // below is already complete.
                        FlowManager.getDatabase(GreDatabase.class).executeTransaction(new ITransaction() {
                            @Override
                            public void execute(DatabaseWrapper databaseWrapper) {
                                for (X2_question_source x2_question_source : x2_question_sources) {
                                    // A fresh list for each source keeps one source's library ids
                                    // out of the next source's answer count.
                                    libIdList = new ArrayList<>();
                                    long size = 0;
                                    SinglePraticeBean singlePraticeBean = new SinglePraticeBean();
                                    singlePraticeBean.setType(type);
                                    singlePraticeBean.setName(x2_question_source.getName());
                                    singlePraticeBean.setId(x2_question_source.getId() + "");
                                    // Within category id, SINGLE libraries are matched by sourceId
                                    // with type 1, and knowledge libraries by knowId with type 2.
                                    if (TextUtils.equals(type, SinglePracticeActivity.SINGLE)) {
                                        x2_question_libraries = SQLite.select(X2_question_library_Table.id)
                                                .from(X2_question_library.class)
                                                .where(X2_question_library_Table.catId.eq(id))
                                                .and(X2_question_library_Table.sourceId.eq(x2_question_source.getId()))
                                                .and(X2_question_library_Table.type.eq(1))
                                                .queryList();
                                    } else {
                                        x2_question_libraries = SQLite.select(X2_question_library_Table.id)
                                                .from(X2_question_library.class)
                                                .where(X2_question_library_Table.catId.eq(id))
                                                .and(X2_question_library_Table.knowId.eq(x2_question_source.getId()))
                                                .and(X2_question_library_Table.type.eq(2))
                                                .queryList();
                                    }
                                    // totalNum adds up the question rows of every library.
                                    // Example: libraries holding 10 and 15 questions give 25, and
                                    // a source with no libraries gives 0.
                                    for (X2_question_library x2_question_library : x2_question_libraries) {
                                        size += SQLite.selectCountOf(X2_library_question_Table.id.withTable()).from(X2_library_question.class).where(X2_library_question_Table.libId.eq(x2_question_library.getId())).count();
                                        libIdList.add(x2_question_library.getId());
                                    }

                                    // This counts the current user's answers that have answerType
                                    // 1 and an is_change other than 2 and that belong to this
                                    // source's libraries.
                                    long userAnswerNum = (TextUtils.equals(type, SinglePracticeActivity.SINGLE)) ?
                                            SQLite.selectCountOf(X2_user_answer_Table.id.withTable())
                                                    .from(X2_user_answer.class)
                                                    .where(X2_user_answer_Table.uid.eq(SharedPreferencesUtils.getUid()))
                                                    .and(X2_user_answer_Table.answerType.eq(1))
                                                    .and(X2_user_answer_Table.is_change.notEq(2))
                                                    .and(X2_user_answer_Table.libId.in(libIdList))
                                                    .count() :
                                            SQLite.selectCountOf(X2_user_answer_Table.id.withTable())
                                                    .from(X2_user_answer.class)
                                                    .where(X2_user_answer_Table.uid.eq(SharedPreferencesUtils.getUid()))
                                                    .and(X2_user_answer_Table.answerType.eq(1))
                                                    .and(X2_user_answer_Table.is_change.notEq(2))
                                                    .and(X2_user_answer_Table.libId.in(libIdList)).count();


                                    singlePraticeBean.setTotalNum(size);

                                    singlePraticeBean.setUserAnswerNum(userAnswerNum);

                                    // The done count comes from StringUtil.getCompleteNum, keyed
                                    // by the row id. For the non-SINGLE type that id is a
                                    // knowledge-point id.
                                    singlePraticeBean.setTotalDoNum(StringUtil.getCompleteNum(x2_question_source.getId()));
                                    // The correct rate gets the same two fixed arguments for every
                                    // row and uses none of this row's data.
                                    singlePraticeBean.setCorrectRate(StringUtil.getRateNum(72, 60));

                                    singlePraticeBeans.add(singlePraticeBean);
                                }
                            }
                        });


                        // The shared field list itself is emitted, wrapped in a BaseBean.
                        return Observable.just(new BaseBean<List<SinglePraticeBean>>(singlePraticeBeans));
                    }
                });
    }

    /**
     * This is a remote call: unlike getSinglePratice, it reads nothing from the local database.
     */
    @Override
    public Observable<BaseBean<List<SinglePraticeBean>>> getKnowledge(int catId) {
        return mApiService.getKnowledge(catId);
    }

    /**
     * catId is passed unchanged to ApiService.getListCourse.
     */
    @Override
    public Observable<BaseBean<List<CourseBean>>> getCourse(String catId) {
        return mApiService.getListCourse(catId);
    }

}
