/*
 * Sets the activity's mPresenter from the provider it was built with. create is a plain factory,
 * and injectMembers rejects a null instance with NullPointerException before it calls get.
 */
package com.rentarex.www.gre.ui.activity;

import com.rentarex.www.gre.mvp.presenter.ReportFormPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportProblemActivity_MembersInjector implements MembersInjector<ReportProblemActivity> {
  private final Provider<ReportFormPresenter> mPresenterProvider;

  public ReportProblemActivity_MembersInjector(Provider<ReportFormPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReportProblemActivity> create(
      Provider<ReportFormPresenter> mPresenterProvider) {
    return new ReportProblemActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReportProblemActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get again on each injection, so whether the same presenter comes back depends on the
    // provider.
    instance.mPresenter = mPresenterProvider.get();
  }
}
