package com.rentarex.www.gre.ui.activity;

import com.rentarex.www.gre.mvp.presenter.ReviewPersenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewActivity_MembersInjector implements MembersInjector<ReviewActivity> {
  private final Provider<ReviewPersenter> mPresenterProvider;

  public ReviewActivity_MembersInjector(Provider<ReviewPersenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReviewActivity> create(
      Provider<ReviewPersenter> mPresenterProvider) {
    return new ReviewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReviewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
