/*
 * Dagger factory for SearchContentPresenter. On each get() it provides a search model and a search
 * content view and calls the presenter's constructor with them. It then hands the result to the
 * members injector and returns that same object. create() is a static shortcut that builds the
 * factory from the three dependencies.
 */
package com.rentarex.www.gre.mvp.presenter;

import com.rentarex.www.gre.mvp.presenter.contact.SearchContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchContentPresenter_Factory implements Factory<SearchContentPresenter> {
  private final MembersInjector<SearchContentPresenter> searchContentPresenterMembersInjector;
  private final Provider<SearchContract.ISearchModel> searchModelProvider;
  private final Provider<SearchContract.SearchContentView> searchContentViewProvider;

  public SearchContentPresenter_Factory(
      MembersInjector<SearchContentPresenter> searchContentPresenterMembersInjector,
      Provider<SearchContract.ISearchModel> searchModelProvider,
      Provider<SearchContract.SearchContentView> searchContentViewProvider) {
    this.searchContentPresenterMembersInjector = searchContentPresenterMembersInjector;
    this.searchModelProvider = searchModelProvider;
    this.searchContentViewProvider = searchContentViewProvider;
  }

  @Override
  public SearchContentPresenter get() {
    // The presenter is constructed first and then passed to injectMembers, which runs the injector
    // on it and returns it, so member injection happens after the constructor has run.
    return MembersInjectors.injectMembers(
        searchContentPresenterMembersInjector,
        new SearchContentPresenter(searchModelProvider.get(), searchContentViewProvider.get()));
  }

  public static Factory<SearchContentPresenter> create(
      MembersInjector<SearchContentPresenter> searchContentPresenterMembersInjector,
      Provider<SearchContract.ISearchModel> searchModelProvider,
      Provider<SearchContract.SearchContentView> searchContentViewProvider) {
    return new SearchContentPresenter_Factory(
        searchContentPresenterMembersInjector, searchModelProvider, searchContentViewProvider);
  }
}
