package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.presenter.contact.OnlineModuleTestContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@code OnlineTestModule.privodeModel()}.
 */
public final class OnlineTestModule_PrivodeModelFactory implements Factory<OnlineModuleTestContact.IOnlineModuleTestModel> {
    private final OnlineTestModule module;
    private final Provider<ApiService> apiServiceProvider;

    public OnlineTestModule_PrivodeModelFactory(OnlineTestModule module, Provider<ApiService> apiServiceProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public OnlineModuleTestContact.IOnlineModuleTestModel get() {
        return Preconditions.checkNotNull(module.privodeModel(apiServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OnlineModuleTestContact.IOnlineModuleTestModel> create(OnlineTestModule module, Provider<ApiService> provider) {
        return new OnlineTestModule_PrivodeModelFactory(module, provider);
    }
}
