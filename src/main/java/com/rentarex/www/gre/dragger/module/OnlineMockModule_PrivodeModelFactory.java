package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.presenter.contact.OnlineMockContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@code OnlineMockModule.privodeModel()}.
 */
public final class OnlineMockModule_PrivodeModelFactory implements Factory<OnlineMockContact.IOnlineMockModel> {
    private final OnlineMockModule module;
    private final Provider<ApiService> apiServiceProvider;

    public OnlineMockModule_PrivodeModelFactory(OnlineMockModule module, Provider<ApiService> apiServiceProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public OnlineMockContact.IOnlineMockModel get() {
        return Preconditions.checkNotNull(module.privodeModel(apiServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OnlineMockContact.IOnlineMockModel> create(OnlineMockModule module, Provider<ApiService> provider) {
        return new OnlineMockModule_PrivodeModelFactory(module, provider);
    }
}
