/*
 * Supplies a KnowledgeHallActivity with its presenter: create wraps a presenter Provider, and
 * injectMembers rejects a null activity, then stores the provider's presenter in the activity's
 * mPresenter field.
 */
package com.rentarex.www.gre.ui.activity;

import com.rentarex.www.gre.mvp.presenter.KownledgeHallPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KnowledgeHallActivity_MembersInjector implements MembersInjector<KnowledgeHallActivity> {
  private final Provider<KownledgeHallPresenter> mPresenterProvider;

  public KnowledgeHallActivity_MembersInjector(
      Provider<KownledgeHallPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KnowledgeHallActivity> create(
      Provider<KownledgeHallPresenter> mPresenterProvider) {
    return new KnowledgeHallActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KnowledgeHallActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs before init uses mPresenter. Sharing depends on the provider's scoping.
    instance.mPresenter = mPresenterProvider.get();
  }
}
