/*
 * Supplies a KnowledgeContentActivity with its presenter: create wraps a presenter Provider, and
 * each injectMembers call rejects a null activity, then asks that provider for a presenter and
 * stores it in the activity's mPresenter field.
 */
package com.rentarex.www.gre.ui.activity;

import com.rentarex.www.gre.mvp.presenter.KnowledgeContentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KnowledgeContentActivity_MembersInjector implements MembersInjector<KnowledgeContentActivity> {
  private final Provider<KnowledgeContentPresenter> mPresenterProvider;

  public KnowledgeContentActivity_MembersInjector(
      Provider<KnowledgeContentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KnowledgeContentActivity> create(
      Provider<KnowledgeContentPresenter> mPresenterProvider) {
    return new KnowledgeContentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KnowledgeContentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether repeated injections share one presenter depends on how the provider is scoped, not
    // on this class.
    instance.mPresenter = mPresenterProvider.get();
  }
}
