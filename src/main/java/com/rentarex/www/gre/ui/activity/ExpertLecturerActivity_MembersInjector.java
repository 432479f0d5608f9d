package com.rentarex.www.gre.ui.activity;

import com.rentarex.www.gre.mvp.presenter.ExperLeturePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpertLecturerActivity_MembersInjector implements MembersInjector<ExpertLecturerActivity> {
  private final Provider<ExperLeturePresenter> mPresenterProvider;

  public ExpertLecturerActivity_MembersInjector(Provider<ExperLeturePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExpertLecturerActivity> create(
      Provider<ExperLeturePresenter> mPresenterProvider) {
    return new ExpertLecturerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExpertLecturerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
