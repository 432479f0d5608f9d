/*
 * Search contract in which both getSearch overloads, by one keyword or by a list, emit the same
 * result type, so either one can feed the single showSearchResult callback.
 */
package com.rentarex.www.gre.mvp.presenter.contact;

import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.bean.SearchBean;
import com.rentarex.www.gre.mvp.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface SearchContract {
    interface ISearchModel {

        Observable<BaseBean<List<SearchBean>>> getSearch(String keyword);
        Observable<BaseBean<List<SearchBean>>> getSearch(List<String> keywords);

    }

    interface SearchContentView extends BaseView {
        void showSearchResult(List<SearchBean> searchBeans);
    }
}
