/*
 * Gives a SubjectTypeActivity its presenter by pulling a fresh value from the provider each time
 * injectMembers runs.
 */
package com.rentarex.www.gre.ui.activity;

import com.rentarex.www.gre.mvp.presenter.SubjectTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubjectTypeActivity_MembersInjector implements MembersInjector<SubjectTypeActivity> {
  private final Provider<SubjectTypePresenter> mPresenterProvider;

  public SubjectTypeActivity_MembersInjector(Provider<SubjectTypePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SubjectTypeActivity> create(
      Provider<SubjectTypePresenter> mPresenterProvider) {
    return new SubjectTypeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SubjectTypeActivity instance) {
    // A null activity is rejected up front with a clear message rather than failing on the field
    // write below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
