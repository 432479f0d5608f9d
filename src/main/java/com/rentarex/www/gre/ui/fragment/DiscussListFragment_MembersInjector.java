/*
 * Dagger members injector that sets a DiscussListFragment's mPresenter field from a Provider.
 * create wraps the provider, and injectMembers rejects a null fragment before asking the provider
 * for a presenter on each call.
 */
package com.rentarex.www.gre.ui.fragment;

import com.rentarex.www.gre.mvp.presenter.DiscussListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscussListFragment_MembersInjector implements MembersInjector<DiscussListFragment> {
  private final Provider<DiscussListPresenter> mPresenterProvider;

  public DiscussListFragment_MembersInjector(Provider<DiscussListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DiscussListFragment> create(
      Provider<DiscussListPresenter> mPresenterProvider) {
    return new DiscussListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DiscussListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether this is a new or shared presenter depends on how the provider is scoped, which is
    // set outside this class.
    instance.mPresenter = mPresenterProvider.get();
  }
}
