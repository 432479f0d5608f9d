/*
 * Produces KnowledgeContentPresenter objects when the injector asks. get() reads a model and a
 * view from the stored providers and passes them to the presenter constructor. The members
 * injector then processes the new instance before it is returned. Nothing is cached, so every
 * get() yields a separate presenter. The static create method returns a factory around the same
 * three collaborators.
 */
package com.rentarex.www.gre.mvp.presenter;

import com.rentarex.www.gre.mvp.presenter.contact.KonwlegdeContentContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class KnowledgeContentPresenter_Factory implements Factory<KnowledgeContentPresenter> {
  /**
   * Acts on the presenter only after its constructor has run with the provided model and view.
   */
  private final MembersInjector<KnowledgeContentPresenter> knowledgeContentPresenterMembersInjector;

  private final Provider<KonwlegdeContentContract.IKonwlegdeContentModel> iKonwlegdeContentModelProvider;

  private final Provider<KonwlegdeContentContract.KonwlegdeContentView> konwlegdeContentViewProvider;

  public KnowledgeContentPresenter_Factory(
      MembersInjector<KnowledgeContentPresenter> knowledgeContentPresenterMembersInjector,
      Provider<KonwlegdeContentContract.IKonwlegdeContentModel> iKonwlegdeContentModelProvider,
      Provider<KonwlegdeContentContract.KonwlegdeContentView> konwlegdeContentViewProvider) {
    this.knowledgeContentPresenterMembersInjector = knowledgeContentPresenterMembersInjector;
    this.iKonwlegdeContentModelProvider = iKonwlegdeContentModelProvider;
    this.konwlegdeContentViewProvider = konwlegdeContentViewProvider;
  }

  @Override
  public KnowledgeContentPresenter get() {
    // Both providers are queried on every call, model first, so their bindings decide whether
    // presenters share a model or a view.
    return MembersInjectors.injectMembers(
        knowledgeContentPresenterMembersInjector,
        new KnowledgeContentPresenter(
            iKonwlegdeContentModelProvider.get(), konwlegdeContentViewProvider.get()));
  }

  public static Factory<KnowledgeContentPresenter> create(
      MembersInjector<KnowledgeContentPresenter> knowledgeContentPresenterMembersInjector,
      Provider<KonwlegdeContentContract.IKonwlegdeContentModel> iKonwlegdeContentModelProvider,
      Provider<KonwlegdeContentContract.KonwlegdeContentView> konwlegdeContentViewProvider) {
    return new KnowledgeContentPresenter_Factory(
        knowledgeContentPresenterMembersInjector,
        iKonwlegdeContentModelProvider,
        konwlegdeContentViewProvider);
  }
}
