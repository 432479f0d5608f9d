/*
 * Supplies a LoginByEmailFragment with its presenter: the instance holds a Provider, and each
 * injectMembers call assigns provider.get() to the fragment's mPresenter. create is a static
 * factory doing the same as the constructor, and a null fragment is rejected with a
 * NullPointerException before the provider is used.
 */
package com.rentarex.www.gre.ui.activity.login.fragment;

import com.rentarex.www.gre.mvp.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginByEmailFragment_MembersInjector implements MembersInjector<LoginByEmailFragment> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public LoginByEmailFragment_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginByEmailFragment> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new LoginByEmailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginByEmailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
