package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.presenter.contact.SearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@code SearchModule.privodeModel()}.
 */
public final class SearchModule_PrivodeModelFactory implements Factory<SearchContract.ISearchModel> {
    private final SearchModule module;
    private final Provider<ApiService> apiServiceProvider;

    public SearchModule_PrivodeModelFactory(SearchModule module, Provider<ApiService> apiServiceProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public SearchContract.ISearchModel get() {
        return Preconditions.checkNotNull(module.privodeModel(apiServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SearchContract.ISearchModel> create(SearchModule module, Provider<ApiService> provider) {
        return new SearchModule_PrivodeModelFactory(module, provider);
    }
}
