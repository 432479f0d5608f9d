/*
 * Supplies a LoginPhoneFragment with its presenter: the instance keeps a Provider, and every
 * injectMembers call stores provider.get() in the fragment's mPresenter field. create is a static
 * factory equivalent to the constructor, and a null fragment is rejected with a
 * NullPointerException.
 */
package com.rentarex.www.gre.ui.activity.login.fragment;

import com.rentarex.www.gre.mvp.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPhoneFragment_MembersInjector implements MembersInjector<LoginPhoneFragment> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public LoginPhoneFragment_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginPhoneFragment> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new LoginPhoneFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginPhoneFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
