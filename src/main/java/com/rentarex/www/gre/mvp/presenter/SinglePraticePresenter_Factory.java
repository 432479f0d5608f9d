/*
 * Dagger factory for SinglePraticePresenter. get() asks the two providers for a model and a view,
 * builds the presenter through its two-argument constructor and then applies the members injector
 * to it before returning it. create() only stores the dependencies in a new factory. Because
 * nothing is retained between calls, every get() yields its own presenter instance.
 */
package com.rentarex.www.gre.mvp.presenter;

import com.rentarex.www.gre.mvp.presenter.contact.SinglePraticeContact;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SinglePraticePresenter_Factory implements Factory<SinglePraticePresenter> {
  private final MembersInjector<SinglePraticePresenter> singlePraticePresenterMembersInjector;
  private final Provider<SinglePraticeContact.ISinglePraticeModel> iSinglePraticeModelProvider;
  private final Provider<SinglePraticeContact.SinglePraticeview> singlePraticeviewProvider;

  public SinglePraticePresenter_Factory(
      MembersInjector<SinglePraticePresenter> singlePraticePresenterMembersInjector,
      Provider<SinglePraticeContact.ISinglePraticeModel> iSinglePraticeModelProvider,
      Provider<SinglePraticeContact.SinglePraticeview> singlePraticeviewProvider) {
    this.singlePraticePresenterMembersInjector = singlePraticePresenterMembersInjector;
    this.iSinglePraticeModelProvider = iSinglePraticeModelProvider;
    this.singlePraticeviewProvider = singlePraticeviewProvider;
  }

  @Override
  public SinglePraticePresenter get() {
    // Constructor injection comes first and member injection second. Fields filled by the injector
    // are therefore not yet set while the constructor runs.
    return MembersInjectors.injectMembers(
        singlePraticePresenterMembersInjector,
        new SinglePraticePresenter(
            iSinglePraticeModelProvider.get(), singlePraticeviewProvider.get()));
  }

  public static Factory<SinglePraticePresenter> create(
      MembersInjector<SinglePraticePresenter> singlePraticePresenterMembersInjector,
      Provider<SinglePraticeContact.ISinglePraticeModel> iSinglePraticeModelProvider,
      Provider<SinglePraticeContact.SinglePraticeview> singlePraticeviewProvider) {
    return new SinglePraticePresenter_Factory(
        singlePraticePresenterMembersInjector, iSinglePraticeModelProvider, singlePraticeviewProvider);
  }
}
