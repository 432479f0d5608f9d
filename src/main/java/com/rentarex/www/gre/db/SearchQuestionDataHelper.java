/*
 * Builds one page of question rows for a search list and returns it as an Observable. It selects
 * up to 20 questions from a source, optionally narrowed to one category. Each question becomes a
 * TiKuCatBean, filled from the question row and from its source row's id and name.
 */
package com.rentarex.www.gre.db;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.rentarex.www.gre.bean.search.TiKuCatBean;
import com.rentarex.www.gre.db.table.X2_question_source;
import com.rentarex.www.gre.db.table.X2_question_source_Table;
import com.rentarex.www.gre.db.table.X2_questions;
import com.rentarex.www.gre.db.table.X2_questions_Table;
import com.rentarex.www.gre.util.StringUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class SearchQuestionDataHelper {

    /**
     * page is zero-based: page 2 skips 40 rows and returns the next 20. The queries sit inside
     * flatMap over a single item, so they run when the Observable is subscribed, on the
     * subscriber's scheduler.
     */
    public static Observable<List<TiKuCatBean>> getSearchTiKuData(final int sourceId, final int catId, final int page) {
        return Observable.just(1).flatMap(new Function<Integer, ObservableSource<List<TiKuCatBean>>>() {
            @Override
            public ObservableSource<List<TiKuCatBean>> apply(Integer integer) throws Exception {
                List<X2_questions> list = new ArrayList<>();
                // catId 0 means no category filter. Any other value adds a catId match, joined by
                // AND to the source match.
                if (catId == 0) {
                    list = SQLite.select()
                            .from(X2_questions.class)
                            .where(X2_questions_Table.sourceId.eq(sourceId))
                            .limit(20)
                            .offset(page * 20).queryList();
                } else {
                    list = SQLite.select()
                            .from(X2_questions.class).where(X2_questions_Table.sourceId.eq(sourceId), X2_questions_Table.catId.eq(catId))
                            .limit(20)
                            .offset(page * 20)
                            .queryList();
                }

                // The result list keeps the query order. An empty page gives an empty list, not an
                // empty stream.
                List<TiKuCatBean> mlist = new ArrayList<>();
                for (X2_questions x2q : list) {
                    TiKuCatBean tiKuCatBean = new TiKuCatBean();
                    tiKuCatBean.setQuestionId(x2q.getId());
                    tiKuCatBean.setSourceId(x2q.getSourceId());
                    tiKuCatBean.setCatId(x2q.getCatId());
                    tiKuCatBean.setStem(x2q.getStem());
                    tiKuCatBean.setLiveId(x2q.getLevelId());
                    // One extra query per question fetches the source row whose id equals the
                    // question's sourceId. That row supplies libId and name.
                    X2_question_source x2_question_source = SQLite.select().from(X2_question_source.class)
                            .where(X2_question_source_Table.id.eq(x2q.getSourceId())).querySingle();
                    tiKuCatBean.setLibId(x2_question_source.getId());
                    tiKuCatBean.setName(x2_question_source.getName());
                    tiKuCatBean.setDoneNum(StringUtil.getCompleteNum(x2q.getId()));//答题人数百分比
                    tiKuCatBean.setCorrectRat(StringUtil.getRateNum(72,60));//正确率
                    mlist.add(tiKuCatBean);
                }
                // The whole page is emitted as one list item.
                return Observable.just(mlist);
            }
        });
    }
}
