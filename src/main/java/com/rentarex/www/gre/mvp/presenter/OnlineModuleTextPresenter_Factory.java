/*
 * Supplies OnlineModuleTextPresenter instances to Dagger from a model provider, a view provider
 * and a members injector. get() takes one value from each provider, builds the presenter through
 * its constructor, then runs the members injector on it before returning it, so every call yields
 * a new presenter. The static create method only wraps the constructor and returns the result
 * typed as a Factory.
 */
package com.rentarex.www.gre.mvp.presenter;

import com.rentarex.www.gre.mvp.presenter.contact.OnlineModuleTestContact;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OnlineModuleTextPresenter_Factory
    implements Factory<OnlineModuleTextPresenter> {
  /**
   * Applied to each new presenter after construction to fill any members marked for injection.
   */
  private final MembersInjector<OnlineModuleTextPresenter> onlineModuleTextPresenterMembersInjector;

  private final Provider<OnlineModuleTestContact.IOnlineModuleTestModel> iOnlineModuleTestModelProvider;

  private final Provider<OnlineModuleTestContact.OnlineModuleTestview> onlineModuleTestviewProvider;

  /**
   * Only stores the providers and injector; nothing is resolved until get() runs.
   */
  public OnlineModuleTextPresenter_Factory(
      MembersInjector<OnlineModuleTextPresenter> onlineModuleTextPresenterMembersInjector,
      Provider<OnlineModuleTestContact.IOnlineModuleTestModel> iOnlineModuleTestModelProvider,
      Provider<OnlineModuleTestContact.OnlineModuleTestview> onlineModuleTestviewProvider) {
    this.onlineModuleTextPresenterMembersInjector = onlineModuleTextPresenterMembersInjector;
    this.iOnlineModuleTestModelProvider = iOnlineModuleTestModelProvider;
    this.onlineModuleTestviewProvider = onlineModuleTestviewProvider;
  }

  @Override
  public OnlineModuleTextPresenter get() {
    // Member injection runs on the already constructed presenter, so injected members can rely on
    // the model and view being set.
    return MembersInjectors.injectMembers(
        onlineModuleTextPresenterMembersInjector,
        new OnlineModuleTextPresenter(
            iOnlineModuleTestModelProvider.get(), onlineModuleTestviewProvider.get()));
  }

  public static Factory<OnlineModuleTextPresenter> create(
      MembersInjector<OnlineModuleTextPresenter> onlineModuleTextPresenterMembersInjector,
      Provider<OnlineModuleTestContact.IOnlineModuleTestModel> iOnlineModuleTestModelProvider,
      Provider<OnlineModuleTestContact.OnlineModuleTestview> onlineModuleTestviewProvider) {
    return new OnlineModuleTextPresenter_Factory(
        onlineModuleTextPresenterMembersInjector,
        iOnlineModuleTestModelProvider,
        onlineModuleTestviewProvider);
  }
}
