/*
 * Supplies a PersonalCenterFragmentNew with its presenter. create wraps a presenter Provider in an
 * injector, and injectMembers takes one presenter from that provider and writes it into the
 * fragment's mPresenter field.
 */
package com.rentarex.www.gre.ui.personcenter;

import com.rentarex.www.gre.ui.personcenter.mvp.PersonCenterPresenterNew;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalCenterFragmentNew_MembersInjector
        implements MembersInjector<PersonalCenterFragmentNew> {
    private final Provider<PersonCenterPresenterNew> mPresenterProvider;

    public PersonalCenterFragmentNew_MembersInjector(
            Provider<PersonCenterPresenterNew> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PersonalCenterFragmentNew> create(
            Provider<PersonCenterPresenterNew> mPresenterProvider) {
        return new PersonalCenterFragmentNew_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PersonalCenterFragmentNew instance) {
        // A null fragment is rejected before the provider is asked, so no presenter is obtained
        // for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider again, so whether repeated injections share one presenter
        // depends on how that provider is scoped.
        instance.mPresenter = mPresenterProvider.get();
    }
}
