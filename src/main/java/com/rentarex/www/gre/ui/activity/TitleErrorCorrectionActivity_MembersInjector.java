/*
 * Sets the error report screen's presenter from a provider, fetching a new value from it on each
 * injectMembers call. create is a static shortcut for the constructor.
 */
package com.rentarex.www.gre.ui.activity;

import com.rentarex.www.gre.mvp.presenter.ReportErrorPersenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class TitleErrorCorrectionActivity_MembersInjector implements MembersInjector<TitleErrorCorrectionActivity> {
  private final Provider<ReportErrorPersenter> mPresenterProvider;

  public TitleErrorCorrectionActivity_MembersInjector(
      Provider<ReportErrorPersenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TitleErrorCorrectionActivity> create(
      Provider<ReportErrorPersenter> mPresenterProvider) {
    return new TitleErrorCorrectionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TitleErrorCorrectionActivity instance) {
    // Fails fast with this message on a null activity, before the provider is asked for a
    // presenter.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mPresenter = mPresenterProvider.get();
  }
}
