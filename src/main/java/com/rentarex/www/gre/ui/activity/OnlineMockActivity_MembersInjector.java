/*
 * Gives an OnlineMockActivity its presenter: each injectMembers call asks the held Provider for an
 * OnlineMockPresenter and stores it in the activity's mPresenter field, and a null activity is
 * refused with a NullPointerException.
 */
package com.rentarex.www.gre.ui.activity;

import com.rentarex.www.gre.mvp.presenter.OnlineMockPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlineMockActivity_MembersInjector implements MembersInjector<OnlineMockActivity> {
  private final Provider<OnlineMockPresenter> mPresenterProvider;

  public OnlineMockActivity_MembersInjector(Provider<OnlineMockPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OnlineMockActivity> create(
      Provider<OnlineMockPresenter> mPresenterProvider) {
    return new OnlineMockActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OnlineMockActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider.get() runs on every call, so whether a repeat injection reuses a presenter depends
    // only on the Provider passed in.
    instance.mPresenter = mPresenterProvider.get();
  }
}
