/*
 * Creates RegistPresenter objects for Dagger. Each get() call builds one through its two-argument
 * constructor from the current model and view provider values. It then passes the object through
 * the members injector, which returns the same object with its injectable fields set. create()
 * only wraps the three dependencies in a new factory.
 */
package com.rentarex.www.gre.mvp.presenter;

import com.rentarex.www.gre.mvp.presenter.contact.RegistContact;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RegistPresenter_Factory implements Factory<RegistPresenter> {
    private final MembersInjector<RegistPresenter> registPresenterMembersInjector;

    /**
     * Queried once per get() call; the factory keeps no model of its own.
     */
    private final Provider<RegistContact.IRegistModel> iRegistModelProvider;

    private final Provider<RegistContact.RegistView> registViewProvider;

    public RegistPresenter_Factory(
            MembersInjector<RegistPresenter> registPresenterMembersInjector,
            Provider<RegistContact.IRegistModel> iRegistModelProvider,
            Provider<RegistContact.RegistView> registViewProvider) {
        this.registPresenterMembersInjector = registPresenterMembersInjector;
        this.iRegistModelProvider = iRegistModelProvider;
        this.registViewProvider = registViewProvider;
    }

    @Override
    public RegistPresenter get() {
        // Construction comes before member injection, so injected fields are not yet set while the
        // constructor runs.
        return MembersInjectors.injectMembers(
                registPresenterMembersInjector,
                new RegistPresenter(iRegistModelProvider.get(), registViewProvider.get()));
    }

    public static Factory<RegistPresenter> create(
            MembersInjector<RegistPresenter> registPresenterMembersInjector,
            Provider<RegistContact.IRegistModel> iRegistModelProvider,
            Provider<RegistContact.RegistView> registViewProvider) {
        return new RegistPresenter_Factory(
                registPresenterMembersInjector, iRegistModelProvider, registViewProvider);
    }
}
