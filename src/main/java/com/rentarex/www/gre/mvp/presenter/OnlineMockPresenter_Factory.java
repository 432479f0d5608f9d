/*
 * Supplies OnlineMockPresenter instances for Dagger: each get() call asks the model and view
 * providers for values, constructs a new presenter with them, then runs the members injector on it
 * before returning.
 */
package com.rentarex.www.gre.mvp.presenter;

import com.rentarex.www.gre.mvp.presenter.contact.OnlineMockContact;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OnlineMockPresenter_Factory implements Factory<OnlineMockPresenter> {
  /**
   * Fills the presenter's injectable members after construction.
   */
  private final MembersInjector<OnlineMockPresenter> onlineMockPresenterMembersInjector;

  private final Provider<OnlineMockContact.IOnlineMockModel> iOnlineMockModelProvider;

  private final Provider<OnlineMockContact.OnlineMockview> onlineMockviewProvider;

  public OnlineMockPresenter_Factory(
      MembersInjector<OnlineMockPresenter> onlineMockPresenterMembersInjector,
      Provider<OnlineMockContact.IOnlineMockModel> iOnlineMockModelProvider,
      Provider<OnlineMockContact.OnlineMockview> onlineMockviewProvider) {
    this.onlineMockPresenterMembersInjector = onlineMockPresenterMembersInjector;
    this.iOnlineMockModelProvider = iOnlineMockModelProvider;
    this.onlineMockviewProvider = onlineMockviewProvider;
  }

  @Override
  public OnlineMockPresenter get() {
    return MembersInjectors.injectMembers(
        onlineMockPresenterMembersInjector,
        new OnlineMockPresenter(
            iOnlineMockModelProvider.get(), onlineMockviewProvider.get()));
  }

  /**
   * Static factory that only wraps the three providers; nothing is resolved until get() is called.
   */
  public static Factory<OnlineMockPresenter> create(
      MembersInjector<OnlineMockPresenter> onlineMockPresenterMembersInjector,
      Provider<OnlineMockContact.IOnlineMockModel> iOnlineMockModelProvider,
      Provider<OnlineMockContact.OnlineMockview> onlineMockviewProvider) {
    return new OnlineMockPresenter_Factory(
        onlineMockPresenterMembersInjector, iOnlineMockModelProvider, onlineMockviewProvider);
  }
}
