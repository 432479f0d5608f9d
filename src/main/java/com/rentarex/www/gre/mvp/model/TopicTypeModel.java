/*
 * Builds the list of question libraries for a topic type entirely from the local DBFlow database.
 * getTopicType returns an Observable whose single emission runs one transaction. The transaction
 * selects the matching X2_question_library rows. For each row it counts the linked
 * X2_library_question rows and reads the current user's X2_questions_statistics row, then fills a
 * TopicTypeBean. The beans collect in the shared topicTypeBeans field, which is wrapped in a
 * BaseBean and emitted.
 */
package com.rentarex.www.gre.mvp.model;

import android.text.TextUtils;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.requestbean.TopictypeRequestBean;
import com.rentarex.www.gre.bean.responsebean.TopicTypeBean;
import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.db.GreDatabase;
import com.rentarex.www.gre.db.table.X2_library_question;
import com.rentarex.www.gre.db.table.X2_library_question_Table;
import com.rentarex.www.gre.db.table.X2_question_library;
import com.rentarex.www.gre.db.table.X2_question_library_Table;
import com.rentarex.www.gre.db.table.X2_questions_statistics;
import com.rentarex.www.gre.db.table.X2_questions_statistics_Table;
import com.rentarex.www.gre.mvp.presenter.contact.TopicTypeContact;
import com.rentarex.www.gre.util.SharedPreferencesUtils;
import com.rentarex.www.gre.util.StringUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class TopicTypeModel implements TopicTypeContact.ITopicTypeModel {


    /**
     * Shared state: emptied at the start of each getTopicType call and filled inside the
     * transaction; this same list instance is placed in the emitted BaseBean.
     */
    List<TopicTypeBean> topicTypeBeans = new ArrayList<>();
    private ApiService mApiService;

    public TopicTypeModel(ApiService apiService) {
        this.mApiService = apiService;
    }


    /**
     * The list is cleared when this method is called, but the queries run only when the returned
     * Observable is subscribed. That is because the flatMap function receives the trigger value 1
     * only at that point.
     */
    @Override
    public Observable<BaseBean<List<TopicTypeBean>>> getTopicType(final TopictypeRequestBean mTopictypeRequestBean) {
        topicTypeBeans.clear();
        return Observable.just(1).flatMap(new Function<Integer, Observable<BaseBean<List<TopicTypeBean>>>>() {
            @Override
            public Observable<BaseBean<List<TopicTypeBean>>> apply(Integer integer) throws Exception {
                // DBFlow's executeTransaction runs the block synchronously on the current thread,
                // so topicTypeBeans is fully filled before the result is built below.
                FlowManager.getDatabase(GreDatabase.class).executeTransaction(new ITransaction() {
                    // Only a ptype of exactly "1" filters by sourceId; any other ptype filters by
                    // knowId. Both branches use Integer.parseInt on sectionId and ptype, which
                    // throws NumberFormatException for null or non-numeric text. Example: ptype
                    // "2" with sectionId "7" selects rows with catId 7, type 2 and the request's
                    // knowId.
                    @Override
                    public void execute(DatabaseWrapper databaseWrapper) {
//                            根据章节id、来源id或知识点id以及类型来筛选题库
                        List<X2_question_library> list = TextUtils.equals(mTopictypeRequestBean.getPtype(), "1") ?
                                SQLite.select().from(X2_question_library.class)
                                        .where(X2_question_library_Table.catId.eq
                                                (Integer.parseInt(mTopictypeRequestBean.getSectionId())))
                                        .and(X2_question_library_Table.sourceId.eq(mTopictypeRequestBean.getSourceId()))
                                        .and(X2_question_library_Table.type.eq(Integer.parseInt(mTopictypeRequestBean.getPtype())))
                                        .queryList() :
                                SQLite.select().from(X2_question_library.class)
                                        .where(X2_question_library_Table.catId.eq
                                                (Integer.parseInt(mTopictypeRequestBean.getSectionId())))
                                        .and(X2_question_library_Table.knowId.eq(mTopictypeRequestBean.getKnowId()))
                                        .and(X2_question_library_Table.type.eq(Integer.parseInt(mTopictypeRequestBean.getPtype())))
                                        .queryList();
                        // If no library matches, the loop is skipped and an empty list is still
                        // emitted.
                        for (X2_question_library x2_question_library : list) {
                            TopicTypeBean mTopicTypeBean = new TopicTypeBean();
                            mTopicTypeBean.setSourceId(x2_question_library.getSourceId() + "");
                            mTopicTypeBean.setName(x2_question_library.getName());
                            mTopicTypeBean.setId(x2_question_library.getId() + "");
                            // Counts question rows linked by libId; for example, library id 5 with
                            // three X2_library_question rows whose libId is 5 gives totalSubject
                            // "3".
                            long count = SQLite.select(Method.count(X2_library_question_Table.id.withTable()))
                                    .from(X2_library_question.class).where(X2_library_question_Table.libId.eq(x2_question_library.getId()))
                                    .count();
                            mTopicTypeBean.setTotalSubject(count + "");
                            //当前doNum
                            int doNum = 0;
                            // Progress is per user: the row must match both the library id and the
                            // uid from SharedPreferencesUtils, and querySingle returns null when
                            // no row matches.
                            X2_questions_statistics x2_questions_statistics = SQLite.select().from(X2_questions_statistics.class)
                                    .where(X2_questions_statistics_Table.libraryId.eq(x2_question_library.getId()))
                                    .and(X2_questions_statistics_Table.uid.eq(SharedPreferencesUtils.getUid())).querySingle();
                            // Without a matching row do_count is "0"; a row with doNum 12 gives
                            // "12".
                            if (x2_questions_statistics != null) {
                                doNum = x2_questions_statistics.getDoNum();
                                mTopicTypeBean.setDo_count("" + doNum);
                            } else {
                                mTopicTypeBean.setDo_count("0");
                            }
                            // These two values are not read from the database; they come from
                            // StringUtil.getRateNum with the fixed arguments shown.
                            mTopicTypeBean.setCorrect(StringUtil.getRateNum(72, 60));
                            mTopicTypeBean.setAverageTime(StringUtil.getRateNum(60, 30) + "");
                            topicTypeBeans.add(mTopicTypeBean);
                        }
                }
            });

            return Observable.just(new BaseBean<>(topicTypeBeans));
        }
        });
    }
}
