/*
 * Supplies PersonCenterPresenter instances to Dagger from a personal-center model provider, a view
 * provider and a members injector. get() takes one value from each provider, constructs the
 * presenter, runs the members injector on it and returns it, so every call yields a new presenter.
 * The static create method only wraps the constructor and returns the result typed as a Factory.
 */
package com.rentarex.www.gre.mvp.presenter;

import com.rentarex.www.gre.mvp.presenter.contact.PersonalCenterContact;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PersonCenterPresenter_Factory implements Factory<PersonCenterPresenter> {
  /**
   * Applied after construction to fill any members of the presenter marked for injection.
   */
  private final MembersInjector<PersonCenterPresenter> personCenterPresenterMembersInjector;

  private final Provider<PersonalCenterContact.IPersonalCenterModel> iPersonalCenterModelProvider;

  private final Provider<PersonalCenterContact.PersonalCenterview> personalCenterviewProvider;

  /**
   * Only stores its arguments; no provider is queried until get() is called.
   */
  public PersonCenterPresenter_Factory(
      MembersInjector<PersonCenterPresenter> personCenterPresenterMembersInjector,
      Provider<PersonalCenterContact.IPersonalCenterModel> iPersonalCenterModelProvider,
      Provider<PersonalCenterContact.PersonalCenterview> personalCenterviewProvider) {
    this.personCenterPresenterMembersInjector = personCenterPresenterMembersInjector;
    this.iPersonalCenterModelProvider = iPersonalCenterModelProvider;
    this.personalCenterviewProvider = personalCenterviewProvider;
  }

  @Override
  public PersonCenterPresenter get() {
    // The constructor receives the model and view first, and member injection then runs on that
    // finished object before it is returned.
    return MembersInjectors.injectMembers(
        personCenterPresenterMembersInjector,
        new PersonCenterPresenter(
            iPersonalCenterModelProvider.get(), personalCenterviewProvider.get()));
  }

  public static Factory<PersonCenterPresenter> create(
      MembersInjector<PersonCenterPresenter> personCenterPresenterMembersInjector,
      Provider<PersonalCenterContact.IPersonalCenterModel> iPersonalCenterModelProvider,
      Provider<PersonalCenterContact.PersonalCenterview> personalCenterviewProvider) {
    return new PersonCenterPresenter_Factory(
        personCenterPresenterMembersInjector,
        iPersonalCenterModelProvider,
        personalCenterviewProvider);
  }
}
