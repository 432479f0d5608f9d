package com.rentarex.www.gre.ui.activity;

import com.rentarex.www.gre.mvp.presenter.TopicTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicTypeActivity_MembersInjector implements MembersInjector<TopicTypeActivity> {
  private final Provider<TopicTypePresenter> mPresenterProvider;

  public TopicTypeActivity_MembersInjector(Provider<TopicTypePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TopicTypeActivity> create(
      Provider<TopicTypePresenter> mPresenterProvider) {
    return new TopicTypeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TopicTypeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
