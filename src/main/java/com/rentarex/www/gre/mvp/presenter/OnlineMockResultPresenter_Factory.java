/*
 * Supplies OnlineMockResultPresenter instances to Dagger from a model provider, a view provider
 * and a members injector. get() asks each provider for a value, calls the presenter's constructor,
 * then runs the members injector on the new object and returns it, so every call yields a new
 * presenter. The static create method only wraps the constructor and returns the result typed as a
 * Factory.
 */
package com.rentarex.www.gre.mvp.presenter;

import com.rentarex.www.gre.mvp.presenter.contact.OnlineMockResultContact;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OnlineMockResultPresenter_Factory
    implements Factory<OnlineMockResultPresenter> {
  /**
   * Runs after construction to fill any fields or methods of the presenter marked for injection.
   */
  private final MembersInjector<OnlineMockResultPresenter> onlineMockResultPresenterMembersInjector;

  private final Provider<OnlineMockResultContact.IOnlineMockResultModel> iOnlineMockResultModelProvider;

  private final Provider<OnlineMockResultContact.OnlineMockResultView> onlineMockResultViewProvider;

  /**
   * Only stores the three collaborators; no provider is queried until get() is called.
   */
  public OnlineMockResultPresenter_Factory(
      MembersInjector<OnlineMockResultPresenter> onlineMockResultPresenterMembersInjector,
      Provider<OnlineMockResultContact.IOnlineMockResultModel> iOnlineMockResultModelProvider,
      Provider<OnlineMockResultContact.OnlineMockResultView> onlineMockResultViewProvider) {
    this.onlineMockResultPresenterMembersInjector = onlineMockResultPresenterMembersInjector;
    this.iOnlineMockResultModelProvider = iOnlineMockResultModelProvider;
    this.onlineMockResultViewProvider = onlineMockResultViewProvider;
  }

  @Override
  public OnlineMockResultPresenter get() {
    // Constructor injection comes first and member injection second, so injected members land on a
    // presenter that already holds its model and view.
    return MembersInjectors.injectMembers(
        onlineMockResultPresenterMembersInjector,
        new OnlineMockResultPresenter(
            iOnlineMockResultModelProvider.get(), onlineMockResultViewProvider.get()));
  }

  public static Factory<OnlineMockResultPresenter> create(
      MembersInjector<OnlineMockResultPresenter> onlineMockResultPresenterMembersInjector,
      Provider<OnlineMockResultContact.IOnlineMockResultModel> iOnlineMockResultModelProvider,
      Provider<OnlineMockResultContact.OnlineMockResultView> onlineMockResultViewProvider) {
    return new OnlineMockResultPresenter_Factory(
        onlineMockResultPresenterMembersInjector,
        iOnlineMockResultModelProvider,
        onlineMockResultViewProvider);
  }
}
