package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.mvp.presenter.contact.SearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@code SearchModule.provideView()}.
 */
public final class SearchModule_ProvideViewFactory implements Factory<SearchContract.SearchContentView> {
    private final SearchModule module;

    public SearchModule_ProvideViewFactory(SearchModule module) {
        this.module = module;
    }

    @Override
    public SearchContract.SearchContentView get() {
        return Preconditions.checkNotNull(module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SearchContract.SearchContentView> create(SearchModule module) {
        return new SearchModule_ProvideViewFactory(module);
    }
}
