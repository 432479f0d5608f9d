/*
 * Gives an OnlineMockResultActivity its presenter: each injectMembers call asks the held Provider
 * for an OnlineMockResultPresenter and stores it in the activity's mPresenter field, throwing
 * NullPointerException for a null activity.
 */
package com.rentarex.www.gre.ui.activity;

import com.rentarex.www.gre.mvp.presenter.OnlineMockResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlineMockResultActivity_MembersInjector
    implements MembersInjector<OnlineMockResultActivity> {
  private final Provider<OnlineMockResultPresenter> mPresenterProvider;

  public OnlineMockResultActivity_MembersInjector(
      Provider<OnlineMockResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OnlineMockResultActivity> create(
      Provider<OnlineMockResultPresenter> mPresenterProvider) {
    return new OnlineMockResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OnlineMockResultActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new Provider.get() runs on each call; the activity's init calls mPresenter, so injection
    // must happen before init.
    instance.mPresenter = mPresenterProvider.get();
  }
}
