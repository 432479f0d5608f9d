/*
 * Dagger factory for the login model: get() takes an ApiService from its provider, hands it to
 * LoginModule.privodeModel and returns the model after a null check.
 */
package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.presenter.contact.LoginContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@code LoginModule.privodeModel()}.
 */
public final class LoginModule_PrivodeModelFactory implements Factory<LoginContact.ILoginModel> {
    private final LoginModule module;
    private final Provider<ApiService> apiServiceProvider;

    public LoginModule_PrivodeModelFactory(LoginModule module, Provider<ApiService> apiServiceProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public LoginContact.ILoginModel get() {
        // The ApiService is requested afresh on each get(), and a null model raises a
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(module.privodeModel(apiServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LoginContact.ILoginModel> create(LoginModule module, Provider<ApiService> provider) {
        return new LoginModule_PrivodeModelFactory(module, provider);
    }
}
