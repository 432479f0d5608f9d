/*
 * Provider for SubQuestionPresenterNew. Each get pulls a model and a view from their providers,
 * constructs a presenter and runs the given members injector on it before returning it.
 */
package com.rentarex.www.gre.ui.personcenter.intelligentanswering.mvp.sub;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SubQuestionPresenterNew_Factory implements Factory<SubQuestionPresenterNew> {
  /**
   * The component passes the no-op injector here, so the injection step leaves the presenter as
   * constructed.
   */
  private final MembersInjector<SubQuestionPresenterNew> subQuestionPresenterNewMembersInjector;

  private final Provider<SubQuestionConstruct.Presenter> presenterProvider;

  private final Provider<SubQuestionConstruct.View> viewProvider;

  public SubQuestionPresenterNew_Factory(
      MembersInjector<SubQuestionPresenterNew> subQuestionPresenterNewMembersInjector,
      Provider<SubQuestionConstruct.Presenter> presenterProvider,
      Provider<SubQuestionConstruct.View> viewProvider) {
    this.subQuestionPresenterNewMembersInjector = subQuestionPresenterNewMembersInjector;
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SubQuestionPresenterNew get() {
    // No instance is kept, so each get returns a new presenter built from whatever the two
    // providers yield at that moment.
    return MembersInjectors.injectMembers(
        subQuestionPresenterNewMembersInjector,
        new SubQuestionPresenterNew(presenterProvider.get(), viewProvider.get()));
  }

  public static Factory<SubQuestionPresenterNew> create(
      MembersInjector<SubQuestionPresenterNew> subQuestionPresenterNewMembersInjector,
      Provider<SubQuestionConstruct.Presenter> presenterProvider,
      Provider<SubQuestionConstruct.View> viewProvider) {
    // This is the entry point the component uses. It only stores the three arguments, and nothing
    // is resolved until get is called.
    return new SubQuestionPresenterNew_Factory(
        subQuestionPresenterNewMembersInjector, presenterProvider, viewProvider);
  }
}
