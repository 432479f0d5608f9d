/*
 * Creates IntelligentPresenterNew instances for Dagger. get() takes one model and one view from
 * the stored providers and constructs the presenter with them. It then passes the presenter
 * through the members injector before returning it, so any field injection happens after the
 * constructor. create is the static entry the component uses to wire the three dependencies.
 */
package com.rentarex.www.gre.ui.personcenter.intelligentanswering.mvp.intelligent;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class IntelligentPresenterNew_Factory implements Factory<IntelligentPresenterNew> {
  private final MembersInjector<IntelligentPresenterNew> intelligentPresenterNewMembersInjector;

  private final Provider<IntelligentConstruct.IntelligentModel> intelligentModelProvider;

  private final Provider<IntelligentConstruct.IntelligentView> intelligentViewProvider;

  public IntelligentPresenterNew_Factory(
      MembersInjector<IntelligentPresenterNew> intelligentPresenterNewMembersInjector,
      Provider<IntelligentConstruct.IntelligentModel> intelligentModelProvider,
      Provider<IntelligentConstruct.IntelligentView> intelligentViewProvider) {
    this.intelligentPresenterNewMembersInjector = intelligentPresenterNewMembersInjector;
    this.intelligentModelProvider = intelligentModelProvider;
    this.intelligentViewProvider = intelligentViewProvider;
  }

  @Override
  public IntelligentPresenterNew get() {
    // No instance is kept, so every get() builds a new presenter and calls both providers again.
    return MembersInjectors.injectMembers(
        intelligentPresenterNewMembersInjector,
        new IntelligentPresenterNew(intelligentModelProvider.get(), intelligentViewProvider.get()));
  }

  public static Factory<IntelligentPresenterNew> create(
      MembersInjector<IntelligentPresenterNew> intelligentPresenterNewMembersInjector,
      Provider<IntelligentConstruct.IntelligentModel> intelligentModelProvider,
      Provider<IntelligentConstruct.IntelligentView> intelligentViewProvider) {
    return new IntelligentPresenterNew_Factory(
        intelligentPresenterNewMembersInjector, intelligentModelProvider, intelligentViewProvider);
  }
}
