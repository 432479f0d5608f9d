/*
 * Injects SubjectDetailActivity's presenter by setting mPresenter from a provider supplied at
 * construction or through create.
 */
package com.rentarex.www.gre.ui.activity;

import com.rentarex.www.gre.mvp.presenter.SubjectDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubjectDetailActivity_MembersInjector implements MembersInjector<SubjectDetailActivity> {
  private final Provider<SubjectDetailPresenter> mPresenterProvider;

  public SubjectDetailActivity_MembersInjector(Provider<SubjectDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SubjectDetailActivity> create(
      Provider<SubjectDetailPresenter> mPresenterProvider) {
    return new SubjectDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SubjectDetailActivity instance) {
    // A null instance is rejected before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get, so the provider's scope decides whether activities share one
    // presenter.
    instance.mPresenter = mPresenterProvider.get();
  }
}
