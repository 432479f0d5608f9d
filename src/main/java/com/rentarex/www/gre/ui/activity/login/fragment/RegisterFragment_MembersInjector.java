/*
 * Supplies a RegisterFragment with its RegistPresenter: the instance holds a Provider, and each
 * injectMembers call assigns provider.get() to the fragment's mPresenter. create is a static
 * factory matching the constructor, and a null fragment is rejected with a NullPointerException.
 */
package com.rentarex.www.gre.ui.activity.login.fragment;

import com.rentarex.www.gre.mvp.presenter.RegistPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  private final Provider<RegistPresenter> mPresenterProvider;

  public RegisterFragment_MembersInjector(Provider<RegistPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisterFragment> create(
      Provider<RegistPresenter> mPresenterProvider) {
    return new RegisterFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
