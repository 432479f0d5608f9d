package com.rentarex.www.gre.ui.personcenter.intelligentanswering;

import com.rentarex.www.gre.ui.personcenter.intelligentanswering.mvp.intelligent.IntelligentPresenterNew;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntelligentAnsweringActivity_MembersInjector implements MembersInjector<IntelligentAnsweringActivity> {
  private final Provider<IntelligentPresenterNew> mPresenterProvider;

  public IntelligentAnsweringActivity_MembersInjector(Provider<IntelligentPresenterNew> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IntelligentAnsweringActivity> create(
      Provider<IntelligentPresenterNew> mPresenterProvider) {
    return new IntelligentAnsweringActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IntelligentAnsweringActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
