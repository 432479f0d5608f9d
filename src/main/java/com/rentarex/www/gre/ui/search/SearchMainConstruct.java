/*
 * Pairs a search presenter contract with its view contract: the presenter accepts keyword searches
 * or paged, category-filtered queries, and the view receives results as a QuestionsData list.
 */
package com.rentarex.www.gre.ui.search;

import com.rentarex.www.gre.bean.bean.QuestionsData;
import com.rentarex.www.gre.mvp.BaseContract;

import java.util.List;

public interface SearchMainConstruct {


    interface Presenter extends BaseContract.Presenter {

        void searchQuestion(List<String> key);

        void searchQuestionByTiku(int id, int cat, int page, int count);

    }

    interface View extends BaseContract.View<Presenter> {

        void searchResult(List<QuestionsData> list);

    }
}
