/*
 * Provides KownledgeHallPresenter objects to the injector. Every get() takes a model and a view
 * from its providers and constructs the presenter with them. It then runs the members injector
 * over the result before returning it. create builds a new factory around the same three
 * collaborators.
 */
package com.rentarex.www.gre.mvp.presenter;

import com.rentarex.www.gre.mvp.presenter.contact.KonwlegdeHallContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class KownledgeHallPresenter_Factory implements Factory<KownledgeHallPresenter> {
  /**
   * Used on each newly built presenter, only after construction.
   */
  private final MembersInjector<KownledgeHallPresenter> kownledgeHallPresenterMembersInjector;

  private final Provider<KonwlegdeHallContract.IKonwlegdeHallModel> iKonwlegdeHallModelProvider;

  /**
   * Source of the view handed to each new presenter, read once per get().
   */
  private final Provider<KonwlegdeHallContract.KonwlegdeHallView> konwlegdeHallViewProvider;

  public KownledgeHallPresenter_Factory(
      MembersInjector<KownledgeHallPresenter> kownledgeHallPresenterMembersInjector,
      Provider<KonwlegdeHallContract.IKonwlegdeHallModel> iKonwlegdeHallModelProvider,
      Provider<KonwlegdeHallContract.KonwlegdeHallView> konwlegdeHallViewProvider) {
    this.kownledgeHallPresenterMembersInjector = kownledgeHallPresenterMembersInjector;
    this.iKonwlegdeHallModelProvider = iKonwlegdeHallModelProvider;
    this.konwlegdeHallViewProvider = konwlegdeHallViewProvider;
  }

  @Override
  public KownledgeHallPresenter get() {
    // The constructor receives the providers' current values, and the factory keeps no reference
    // to the presenters it creates.
    return MembersInjectors.injectMembers(
        kownledgeHallPresenterMembersInjector,
        new KownledgeHallPresenter(
            iKonwlegdeHallModelProvider.get(), konwlegdeHallViewProvider.get()));
  }

  public static Factory<KownledgeHallPresenter> create(
      MembersInjector<KownledgeHallPresenter> kownledgeHallPresenterMembersInjector,
      Provider<KonwlegdeHallContract.IKonwlegdeHallModel> iKonwlegdeHallModelProvider,
      Provider<KonwlegdeHallContract.KonwlegdeHallView> konwlegdeHallViewProvider) {
    return new KownledgeHallPresenter_Factory(
        kownledgeHallPresenterMembersInjector,
        iKonwlegdeHallModelProvider,
        konwlegdeHallViewProvider);
  }
}
