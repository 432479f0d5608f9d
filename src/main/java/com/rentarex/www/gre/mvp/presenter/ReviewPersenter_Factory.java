/*
 * Dagger factory for ReviewPersenter. get() builds the presenter from a freshly provided model and
 * review view, then applies the members injector to that instance before returning it. The static
 * create method just stores the three dependencies in a new factory, and each get() call produces
 * a new presenter.
 */
package com.rentarex.www.gre.mvp.presenter;

import com.rentarex.www.gre.mvp.presenter.contact.SimpleContact;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReviewPersenter_Factory implements Factory<ReviewPersenter> {
  private final MembersInjector<ReviewPersenter> reviewPersenterMembersInjector;
  private final Provider<SimpleContact.ISimpleModel> iSimpleModelProvider;
  private final Provider<SimpleContact.ReviewView> reviewViewProvider;

  public ReviewPersenter_Factory(
      MembersInjector<ReviewPersenter> reviewPersenterMembersInjector,
      Provider<SimpleContact.ISimpleModel> iSimpleModelProvider,
      Provider<SimpleContact.ReviewView> reviewViewProvider) {
    this.reviewPersenterMembersInjector = reviewPersenterMembersInjector;
    this.iSimpleModelProvider = iSimpleModelProvider;
    this.reviewViewProvider = reviewViewProvider;
  }

  @Override
  public ReviewPersenter get() {
    // The providers are called inside get(), so the model and view are resolved per presenter
    // rather than once when the factory is made.
    return MembersInjectors.injectMembers(
        reviewPersenterMembersInjector,
        new ReviewPersenter(iSimpleModelProvider.get(), reviewViewProvider.get()));
  }

  public static Factory<ReviewPersenter> create(
      MembersInjector<ReviewPersenter> reviewPersenterMembersInjector,
      Provider<SimpleContact.ISimpleModel> iSimpleModelProvider,
      Provider<SimpleContact.ReviewView> reviewViewProvider) {
    return new ReviewPersenter_Factory(
        reviewPersenterMembersInjector, iSimpleModelProvider, reviewViewProvider);
  }
}
