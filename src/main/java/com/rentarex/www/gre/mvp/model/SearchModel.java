/*
 * Searches the local question tables and turns each matching row into a SearchBean, then wraps the
 * list in one BaseBean. Both getSearch variants wrap their work in Observable.just(1).flatMap, so
 * the queries run only when the returned Observable is subscribed, on whatever scheduler the
 * subscriber chooses. Each matched question then gets a second query by its sourceId, which
 * supplies the category name shown with the result.
 */
package com.rentarex.www.gre.mvp.model;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.bean.SearchBean;
import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.db.table.X2_question_source;
import com.rentarex.www.gre.db.table.X2_question_source_Table;
import com.rentarex.www.gre.db.table.X2_questions;
import com.rentarex.www.gre.db.table.X2_questions_Table;
import com.rentarex.www.gre.mvp.presenter.contact.SearchContract;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class SearchModel implements SearchContract.ISearchModel {

    private ApiService mApiService;

    public SearchModel(ApiService apiService) {
        this.mApiService = apiService;
    }


    /**
     * Free-text search: a question matches when content appears anywhere in stem, details,
     * readStem or readArticle, through SQL LIKE with % on both sides. orderBy(id, true) sorts
     * ascending, so with limit 50 only the 50 lowest-id matches are kept.
     */
    @Override
    public Observable<BaseBean<List<SearchBean>>> getSearch(final String content) {

        return Observable.just(1)
                .flatMap(new Function<Integer, ObservableSource<BaseBean<List<SearchBean>>>>() {
                    @Override
                    public ObservableSource<BaseBean<List<SearchBean>>> apply(Integer integer) throws Exception {
                        List<X2_questions> x2_questionses = SQLite.select().from(X2_questions.class)
                                .where(X2_questions_Table.stem.like("%"+content+"%"))
                                .or(X2_questions_Table.details.like("%"+content+"%"))
                                .or(X2_questions_Table.readStem.like("%"+content+"%"))
                                .or(X2_questions_Table.readArticle.like("%"+content+"%"))
                                .limit(50).orderBy(X2_questions_Table.id,true).queryList();
                        List<SearchBean> searchBeans = new ArrayList<>();
                        for (X2_questions x2_questions : x2_questionses) {
                            // This is one lookup per result row, so a full page costs up to 50
                            // extra queries. A missing source row leaves catName unset rather than
                            // failing.
                            X2_question_source x2_question_source = SQLite.select().from(X2_question_source.class)
                                    .where(X2_question_source_Table.id.eq(x2_questions.getSourceId())).querySingle();
                            SearchBean searchBean = new SearchBean();
                            if (x2_question_source!=null)
                                searchBean.setCatName(x2_question_source.getName());
                            searchBean.setLevelId(x2_questions.getLevelId()+"");
                            searchBean.setId(x2_questions.getId()+"");
                            // The stem is the default display text, and the checks below may
                            // replace it. Java contains is case-sensitive while SQLite LIKE
                            // ignores ASCII case, so a row that matched 'GRE' for the input 'gre'
                            // can fail every check and keep this stem.
                            searchBean.setStem(x2_questions.getStem());



                            // show the first field that contains the search text
                            if (x2_questions.getStem().contains(content)){
                                searchBean.setStem(x2_questions.getStem());
                            }else if (x2_questions.getDetails().contains(content)){
                                searchBean.setStem(x2_questions.getDetails());
                            }else if (x2_questions.getReadStem().contains(content)){
                                searchBean.setStem(x2_questions.getReadStem());
                            }else if (x2_questions.getReadArticle().contains(content))
                                searchBean.setStem(x2_questions.getReadArticle());


                            searchBeans.add(searchBean);
                        }

                        // The whole list is emitted as one BaseBean, after which the Observable
                        // completes.
                        return Observable.just(new BaseBean<List<SearchBean>>(searchBeans));

                    }
                });

    }


    /**
     * Keyword search matches stem only, taking up to 10 questions per word in ascending id order
     * and appending them in keyword order. A question that matches several words is added once per
     * word, so the list can hold duplicates. An empty keyword list yields an empty result.
     * Example: words matching 3 and 12 rows give 3 + 10 = 13 beans.
     */
    @Override
    public Observable<BaseBean<List<SearchBean>>> getSearch(final List<String> keyword) {

        return Observable.just(1)
                .flatMap(new Function<Integer, ObservableSource<BaseBean<List<SearchBean>>>>() {
                    @Override
                    public ObservableSource<BaseBean<List<SearchBean>>> apply(Integer integer) throws Exception {
                        List<SearchBean> searchBeans = new ArrayList<>();
                        for (String word : keyword) {
                            List<X2_questions> x2_questionses = SQLite.select().from(X2_questions.class)
                                    .where(X2_questions_Table.stem.like("%"+word+"%"))
                                    .limit(10).orderBy(X2_questions_Table.id,true).queryList();
                            for (X2_questions x2_questions : x2_questionses) {
                                X2_question_source x2_question_source = SQLite.select().from(X2_question_source.class)
                                        .where(X2_question_source_Table.id.eq(x2_questions.getSourceId())).querySingle();
                                SearchBean searchBean = new SearchBean();
                                if (x2_question_source!=null)
                                    searchBean.setCatName(x2_question_source.getName());
                                searchBean.setLevelId(x2_questions.getLevelId()+"");
                                searchBean.setId(x2_questions.getId()+"");
                                // No field choice is needed here, because the match was made on
                                // stem alone.
                                searchBean.setStem(x2_questions.getStem());
                                searchBeans.add(searchBean);
                            }
                        }

                        return Observable.just(new BaseBean<List<SearchBean>>(searchBeans));

                    }
                });

    }

}
