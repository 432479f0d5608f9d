package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.presenter.contact.SimpleContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@code ReviewModule.privodeModel()}.
 */
public final class ReviewModule_PrivodeModelFactory implements Factory<SimpleContact.ISimpleModel> {
    private final ReviewModule module;
    private final Provider<ApiService> apiServiceProvider;

    public ReviewModule_PrivodeModelFactory(ReviewModule module, Provider<ApiService> apiServiceProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public SimpleContact.ISimpleModel get() {
        return Preconditions.checkNotNull(module.privodeModel(apiServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SimpleContact.ISimpleModel> create(ReviewModule module, Provider<ApiService> provider) {
        return new ReviewModule_PrivodeModelFactory(module, provider);
    }
}
