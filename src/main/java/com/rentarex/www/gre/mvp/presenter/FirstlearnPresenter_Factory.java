/*
 * Creates FirstlearnPresenter objects for the injector by combining constructor and member
 * injection. get() takes one model and one view from the providers, builds the presenter, runs the
 * members injector on it and returns that same object. The static create method only wraps its
 * three arguments in a new factory.
 */
package com.rentarex.www.gre.mvp.presenter;

import com.rentarex.www.gre.mvp.presenter.contact.FirstLearnContact;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FirstlearnPresenter_Factory implements Factory<FirstlearnPresenter> {
  /**
   * Fills the presenter's injectable fields; it needs an instance that the constructor has already
   * built.
   */
  private final MembersInjector<FirstlearnPresenter> firstlearnPresenterMembersInjector;

  private final Provider<FirstLearnContact.IFirstLearnModel> iFirstLearnModelProvider;

  private final Provider<FirstLearnContact.FirstLearnview> firstLearnviewProvider;

  public FirstlearnPresenter_Factory(
      MembersInjector<FirstlearnPresenter> firstlearnPresenterMembersInjector,
      Provider<FirstLearnContact.IFirstLearnModel> iFirstLearnModelProvider,
      Provider<FirstLearnContact.FirstLearnview> firstLearnviewProvider) {
    this.firstlearnPresenterMembersInjector = firstlearnPresenterMembersInjector;
    this.iFirstLearnModelProvider = iFirstLearnModelProvider;
    this.firstLearnviewProvider = firstLearnviewProvider;
  }

  @Override
  public FirstlearnPresenter get() {
    // The model provider is read first, then the view provider, matching the constructor's
    // parameter order.
    return MembersInjectors.injectMembers(
        firstlearnPresenterMembersInjector,
        new FirstlearnPresenter(iFirstLearnModelProvider.get(), firstLearnviewProvider.get()));
  }

  public static Factory<FirstlearnPresenter> create(
      MembersInjector<FirstlearnPresenter> firstlearnPresenterMembersInjector,
      Provider<FirstLearnContact.IFirstLearnModel> iFirstLearnModelProvider,
      Provider<FirstLearnContact.FirstLearnview> firstLearnviewProvider) {
    return new FirstlearnPresenter_Factory(
        firstlearnPresenterMembersInjector, iFirstLearnModelProvider, firstLearnviewProvider);
  }
}
