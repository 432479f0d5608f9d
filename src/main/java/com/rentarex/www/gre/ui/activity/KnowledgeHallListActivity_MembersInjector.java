/*
 * Sets KnowledgeHallListActivity's mPresenter from a provider. Each injectMembers call asks the
 * provider again, so whether instances are shared depends on the provider's scope.
 */
package com.rentarex.www.gre.ui.activity;

import com.rentarex.www.gre.mvp.presenter.KownledgeHallPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KnowledgeHallListActivity_MembersInjector implements MembersInjector<KnowledgeHallListActivity> {
  private final Provider<KownledgeHallPresenter> mPresenterProvider;

  public KnowledgeHallListActivity_MembersInjector(Provider<KownledgeHallPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KnowledgeHallListActivity> create(
      Provider<KownledgeHallPresenter> mPresenterProvider) {
    return new KnowledgeHallListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KnowledgeHallListActivity instance) {
    // A null activity fails at once with a NullPointerException instead of leaving a half-injected
    // object.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
