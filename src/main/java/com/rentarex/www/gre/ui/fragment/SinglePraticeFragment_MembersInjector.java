/*
 * Fills a SinglePraticeFragment's presenter field from a provider; create wraps a given provider
 * in a new injector.
 */
package com.rentarex.www.gre.ui.fragment;

import com.rentarex.www.gre.mvp.presenter.SinglePraticePresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SinglePraticeFragment_MembersInjector implements MembersInjector<SinglePraticeFragment> {
  private final Provider<SinglePraticePresenter> mPresenterProvider;

  public SinglePraticeFragment_MembersInjector(Provider<SinglePraticePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SinglePraticeFragment> create(Provider<SinglePraticePresenter> mPresenterProvider) {
    return new SinglePraticeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SinglePraticeFragment instance) {
    // A null fragment fails here before the provider is asked; each call takes a new get() from
    // the provider, which decides whether the presenter is shared.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mPresenter = mPresenterProvider.get();
  }
}
