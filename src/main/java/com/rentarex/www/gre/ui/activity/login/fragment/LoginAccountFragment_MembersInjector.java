/*
 * Dagger members injector that fills LoginAccountFragment's mPresenter from a Provider. create
 * only wraps the provider. injectMembers rejects a null fragment and then asks the provider for a
 * presenter on every call, so whether instances are shared depends on the provider's scoping.
 */
package com.rentarex.www.gre.ui.activity.login.fragment;

import com.rentarex.www.gre.mvp.presenter.LoginPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class LoginAccountFragment_MembersInjector implements MembersInjector<LoginAccountFragment> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public LoginAccountFragment_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginAccountFragment> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new LoginAccountFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginAccountFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Assigns the field directly, so mPresenter must stay non-private and reachable from this
    // package.
    instance.mPresenter = mPresenterProvider.get();
  }
}
