/*
 * Builds DiscussListPresenter objects for the injector. Each get() takes a model and a view from
 * the two stored providers and passes them to the presenter constructor. The members injector then
 * fills any injectable fields of the new object before it is returned. The static create method
 * only wraps the three collaborators in a new factory.
 */
package com.rentarex.www.gre.mvp.presenter;

import com.rentarex.www.gre.mvp.presenter.contact.DiscussListContact;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DiscussListPresenter_Factory implements Factory<DiscussListPresenter> {
  /**
   * Runs on the presenter after construction, so field injection always acts on an object that
   * already has its model and view.
   */
  private final MembersInjector<DiscussListPresenter> discussListPresenterMembersInjector;

  private final Provider<DiscussListContact.IDiscussListModel> iDiscussListModelProvider;

  private final Provider<DiscussListContact.DiscussListview> discussListviewProvider;

  public DiscussListPresenter_Factory(
      MembersInjector<DiscussListPresenter> discussListPresenterMembersInjector,
      Provider<DiscussListContact.IDiscussListModel> iDiscussListModelProvider,
      Provider<DiscussListContact.DiscussListview> discussListviewProvider) {
    this.discussListPresenterMembersInjector = discussListPresenterMembersInjector;
    this.iDiscussListModelProvider = iDiscussListModelProvider;
    this.discussListviewProvider = discussListviewProvider;
  }

  @Override
  public DiscussListPresenter get() {
    // The model provider is queried before the view provider, matching the constructor order.
    // Whether each call yields a new or a shared instance depends on how those providers are
    // bound.
    return MembersInjectors.injectMembers(
        discussListPresenterMembersInjector,
        new DiscussListPresenter(iDiscussListModelProvider.get(), discussListviewProvider.get()));
  }

  public static Factory<DiscussListPresenter> create(
      MembersInjector<DiscussListPresenter> discussListPresenterMembersInjector,
      Provider<DiscussListContact.IDiscussListModel> iDiscussListModelProvider,
      Provider<DiscussListContact.DiscussListview> discussListviewProvider) {
    return new DiscussListPresenter_Factory(
        discussListPresenterMembersInjector, iDiscussListModelProvider, discussListviewProvider);
  }
}
