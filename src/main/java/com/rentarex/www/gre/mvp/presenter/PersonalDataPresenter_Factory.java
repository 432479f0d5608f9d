/*
 * Builds PersonalDataPresenter instances for Dagger from a model provider and a view provider.
 * Every get() call constructs a fresh presenter, asking each provider anew. It then hands the
 * presenter to the members injector, so any injectable fields are filled after the constructor has
 * run. Nothing is cached here.
 */
package com.rentarex.www.gre.mvp.presenter;

import com.rentarex.www.gre.mvp.presenter.contact.PersonaldataContact;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PersonalDataPresenter_Factory implements Factory<PersonalDataPresenter> {
    /**
     * Runs after construction to fill the presenter's injectable members.
     */
    private final MembersInjector<PersonalDataPresenter> personalDataPresenterMembersInjector;

    private final Provider<PersonaldataContact.IPersonaldataModel> iPersonaldataModelProvider;

    private final Provider<PersonaldataContact.Personaldataview> personaldataviewProvider;

    public PersonalDataPresenter_Factory(
            MembersInjector<PersonalDataPresenter> personalDataPresenterMembersInjector,
            Provider<PersonaldataContact.IPersonaldataModel> iPersonaldataModelProvider,
            Provider<PersonaldataContact.Personaldataview> personaldataviewProvider) {
        this.personalDataPresenterMembersInjector = personalDataPresenterMembersInjector;
        this.iPersonaldataModelProvider = iPersonaldataModelProvider;
        this.personaldataviewProvider = personaldataviewProvider;
    }

    @Override
    public PersonalDataPresenter get() {
        // injectMembers returns the same instance it was given, so the presenter comes back
        // already member-injected.
        return MembersInjectors.injectMembers(
                personalDataPresenterMembersInjector,
                new PersonalDataPresenter(iPersonaldataModelProvider.get(), personaldataviewProvider.get()));
    }

    /**
     * Static entry point that only wraps the three arguments in a new factory; no provider is
     * called until get().
     */
    public static Factory<PersonalDataPresenter> create(
            MembersInjector<PersonalDataPresenter> personalDataPresenterMembersInjector,
            Provider<PersonaldataContact.IPersonaldataModel> iPersonaldataModelProvider,
            Provider<PersonaldataContact.Personaldataview> personaldataviewProvider) {
        return new PersonalDataPresenter_Factory(
                personalDataPresenterMembersInjector, iPersonaldataModelProvider, personaldataviewProvider);
    }
}
