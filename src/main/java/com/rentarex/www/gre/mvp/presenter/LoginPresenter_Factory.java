/*
 * Creates LoginPresenter instances for Dagger's object graph. Each get() call asks both providers
 * for a model and a view, passes them to the LoginPresenter constructor, and then runs the members
 * injector on the new object before returning it. The static create method builds the factory with
 * the same three dependencies.
 */
package com.rentarex.www.gre.mvp.presenter;

import com.rentarex.www.gre.mvp.presenter.contact.LoginContact;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final  class LoginPresenter_Factory implements Factory<LoginPresenter> {
    private final MembersInjector<LoginPresenter> loginPresenterMembersInjector;
    private final Provider<LoginContact.ILoginModel> iLoginModelProvider;
    private final Provider<LoginContact.LoginView> loginViewProvider;

    public LoginPresenter_Factory(MembersInjector<LoginPresenter> loginPresenterMembersInjector, Provider<LoginContact.ILoginModel> iLoginModelProvider, Provider<LoginContact.LoginView> loginViewProvider) {
        this.loginPresenterMembersInjector = loginPresenterMembersInjector;
        this.iLoginModelProvider = iLoginModelProvider;
        this.loginViewProvider = loginViewProvider;
    }

    @Override
    public LoginPresenter get() {
        // The order matters: the constructor runs first with the model and view, and only then
        // does injectMembers fill any injected fields or methods. Those members are therefore not
        // yet set while the constructor body runs.
        return MembersInjectors.injectMembers(loginPresenterMembersInjector, new LoginPresenter(iLoginModelProvider.get(),loginViewProvider.get() ));
    }

    public static Factory<LoginPresenter> create(MembersInjector<LoginPresenter> loginPresenterMembersInjector, Provider<LoginContact.ILoginModel> iLoginModelProvider, Provider<LoginContact.LoginView> loginViewProvider) {
        return new LoginPresenter_Factory(loginPresenterMembersInjector, iLoginModelProvider, loginViewProvider);
    }
}
