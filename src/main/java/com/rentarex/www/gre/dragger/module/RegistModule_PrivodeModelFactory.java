package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.presenter.contact.RegistContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@code RegistModule.privodeModel()}.
 */
public final class RegistModule_PrivodeModelFactory implements Factory<RegistContact.IRegistModel> {
    private final RegistModule module;
    private final Provider<ApiService> apiServiceProvider;

    public RegistModule_PrivodeModelFactory(RegistModule module, Provider<ApiService> apiServiceProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public RegistContact.IRegistModel get() {
        return Preconditions.checkNotNull(module.privodeModel(apiServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RegistContact.IRegistModel> create(RegistModule module, Provider<ApiService> provider) {
        return new RegistModule_PrivodeModelFactory(module, provider);
    }
}
