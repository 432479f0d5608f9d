/*
 * Presenter for the search contract; its constructor passes the view to BasePresenterV2, and it
 * implements both search entry points declared by SearchMainConstruct.Presenter, with the view as
 * the target for searchResult.
 */
package com.rentarex.www.gre.ui.search;

import com.rentarex.www.gre.mvp.BasePresenterV2;

import java.util.List;

public class SearchMainPresenter extends BasePresenterV2<SearchMainConstruct.View> implements SearchMainConstruct.Presenter {

    public SearchMainPresenter(SearchMainConstruct.View view) {
        super(view);
    }

    @Override
    public void searchQuestion(List<String> key) {


    }

    @Override
    public void searchQuestionByTiku(int id, int cat, int page, int count) {
    }


}
