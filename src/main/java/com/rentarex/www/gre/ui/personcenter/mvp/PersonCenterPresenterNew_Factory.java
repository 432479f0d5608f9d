/*
 * Builds a new PersonCenterPresenterNew on every get. It pulls the model and view from their
 * providers, passes them to the constructor, then runs the members injector over the new object.
 * The component supplies cached providers and a no-op injector, so every presenter shares one
 * model and view and gets no extra field injection.
 */
package com.rentarex.www.gre.ui.personcenter.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class PersonCenterPresenterNew_Factory implements Factory<PersonCenterPresenterNew> {
  private final MembersInjector<PersonCenterPresenterNew> personCenterPresenterNewMembersInjector;

  private final Provider<PersonalCenterContactNew.IPersonalCenterModel> iPersonalCenterModelProvider;

  private final Provider<PersonalCenterContactNew.PersonalCenterViewNew>
      personalCenterViewNewProvider;

  public PersonCenterPresenterNew_Factory(
      MembersInjector<PersonCenterPresenterNew> personCenterPresenterNewMembersInjector,
      Provider<PersonalCenterContactNew.IPersonalCenterModel> iPersonalCenterModelProvider,
      Provider<PersonalCenterContactNew.PersonalCenterViewNew> personalCenterViewNewProvider) {
    this.personCenterPresenterNewMembersInjector = personCenterPresenterNewMembersInjector;
    this.iPersonalCenterModelProvider = iPersonalCenterModelProvider;
    this.personalCenterViewNewProvider = personalCenterViewNewProvider;
  }

  @Override
  public PersonCenterPresenterNew get() {
    // Constructor injection happens first, then member injection, and the injected instance is
    // returned.
    return MembersInjectors.injectMembers(
        personCenterPresenterNewMembersInjector,
        new PersonCenterPresenterNew(
            iPersonalCenterModelProvider.get(), personalCenterViewNewProvider.get()));
  }

  /**
   * Called from the component's initialize. It only stores the three arguments and builds nothing
   * until get is called.
   */
  public static Factory<PersonCenterPresenterNew> create(
      MembersInjector<PersonCenterPresenterNew> personCenterPresenterNewMembersInjector,
      Provider<PersonalCenterContactNew.IPersonalCenterModel> iPersonalCenterModelProvider,
      Provider<PersonalCenterContactNew.PersonalCenterViewNew> personalCenterViewNewProvider) {
    return new PersonCenterPresenterNew_Factory(
        personCenterPresenterNewMembersInjector,
        iPersonalCenterModelProvider,
        personalCenterViewNewProvider);
  }
}
