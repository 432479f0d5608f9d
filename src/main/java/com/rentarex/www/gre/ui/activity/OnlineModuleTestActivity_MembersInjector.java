/*
 * Dagger members injector for OnlineModuleTestActivity: `injectMembers` rejects a null activity
 * with a NullPointerException, then sets `mPresenter` from the presenter provider.
 */
package com.rentarex.www.gre.ui.activity;

import com.rentarex.www.gre.mvp.presenter.OnlineModuleTextPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class OnlineModuleTestActivity_MembersInjector implements MembersInjector<OnlineModuleTestActivity> {
  private final Provider<OnlineModuleTextPresenter> mPresenterProvider;

  public OnlineModuleTestActivity_MembersInjector(
      Provider<OnlineModuleTextPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OnlineModuleTestActivity> create(
      Provider<OnlineModuleTextPresenter> mPresenterProvider) {
    return new OnlineModuleTestActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OnlineModuleTestActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Asks the provider on every injection, so whether the activity shares a presenter depends on
    // that provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }
}
