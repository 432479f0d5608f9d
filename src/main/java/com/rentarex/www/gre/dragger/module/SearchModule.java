package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.model.SearchModel;
import com.rentarex.www.gre.mvp.presenter.contact.SearchContract;

import dagger.Provides;

@dagger.Module
public class SearchModule {
    private SearchContract.SearchContentView mView;

    public SearchModule(SearchContract.SearchContentView mView) {
        this.mView = mView;
    }

    @Provides
    public SearchContract.SearchContentView provideView() {
        return mView;
    }

    @Provides
    public SearchContract.ISearchModel privodeModel(ApiService mApi) {
        return new SearchModel(mApi);
    }
}
