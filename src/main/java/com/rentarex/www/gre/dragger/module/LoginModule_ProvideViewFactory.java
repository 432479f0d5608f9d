package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.mvp.presenter.contact.LoginContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@code LoginModule.provideView()}.
 */
public final class LoginModule_ProvideViewFactory implements Factory<LoginContact.LoginView> {
    private final LoginModule module;

    public LoginModule_ProvideViewFactory(LoginModule module) {
        this.module = module;
    }

    @Override
    public LoginContact.LoginView get() {
        return Preconditions.checkNotNull(module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LoginContact.LoginView> create(LoginModule module) {
        return new LoginModule_ProvideViewFactory(module);
    }
}
