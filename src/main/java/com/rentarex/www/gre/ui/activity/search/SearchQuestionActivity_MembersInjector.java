package com.rentarex.www.gre.ui.activity.search;

import com.rentarex.www.gre.mvp.presenter.SearchContentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchQuestionActivity_MembersInjector implements MembersInjector<SearchQuestionActivity> {
  private final Provider<SearchContentPresenter> mPresenterProvider;

  public SearchQuestionActivity_MembersInjector(Provider<SearchContentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchQuestionActivity> create(
      Provider<SearchContentPresenter> mPresenterProvider) {
    return new SearchQuestionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchQuestionActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
