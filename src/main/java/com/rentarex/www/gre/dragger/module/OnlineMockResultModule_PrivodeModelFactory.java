package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.presenter.contact.OnlineMockResultContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@code OnlineMockResultModule.privodeModel()}.
 */
public final class OnlineMockResultModule_PrivodeModelFactory implements Factory<OnlineMockResultContact.IOnlineMockResultModel> {
    private final OnlineMockResultModule module;
    private final Provider<ApiService> apiServiceProvider;

    public OnlineMockResultModule_PrivodeModelFactory(OnlineMockResultModule module, Provider<ApiService> apiServiceProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public OnlineMockResultContact.IOnlineMockResultModel get() {
        return Preconditions.checkNotNull(module.privodeModel(apiServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OnlineMockResultContact.IOnlineMockResultModel> create(OnlineMockResultModule module, Provider<ApiService> provider) {
        return new OnlineMockResultModule_PrivodeModelFactory(module, provider);
    }
}
