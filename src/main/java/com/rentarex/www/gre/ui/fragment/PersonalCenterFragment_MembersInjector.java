package com.rentarex.www.gre.ui.fragment;

import com.rentarex.www.gre.mvp.presenter.PersonCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalCenterFragment_MembersInjector implements MembersInjector<PersonalCenterFragment> {
  private final Provider<PersonCenterPresenter> mPresenterProvider;

  public PersonalCenterFragment_MembersInjector(Provider<PersonCenterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonalCenterFragment> create(
      Provider<PersonCenterPresenter> mPresenterProvider) {
    return new PersonalCenterFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalCenterFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
