package com.rentarex.www.gre.ui.activity;

import com.rentarex.www.gre.mvp.presenter.PraticeResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PracticeResultActivity_MembersInjector implements MembersInjector<PracticeResultActivity> {
  private final Provider<PraticeResultPresenter> mPresenterProvider;

  public PracticeResultActivity_MembersInjector(Provider<PraticeResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PracticeResultActivity> create(
      Provider<PraticeResultPresenter> mPresenterProvider) {
    return new PracticeResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PracticeResultActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
