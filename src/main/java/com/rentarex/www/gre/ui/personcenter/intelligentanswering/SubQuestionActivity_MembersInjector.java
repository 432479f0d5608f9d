/*
 * Holds a presenter provider, and in injectMembers assigns the value it returns to the activity's
 * mPresenter field.
 */
package com.rentarex.www.gre.ui.personcenter.intelligentanswering;

import com.rentarex.www.gre.ui.personcenter.intelligentanswering.mvp.sub.SubQuestionPresenterNew;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubQuestionActivity_MembersInjector
    implements MembersInjector<SubQuestionActivity> {
  private final Provider<SubQuestionPresenterNew> mPresenterProvider;

  public SubQuestionActivity_MembersInjector(Provider<SubQuestionPresenterNew> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SubQuestionActivity> create(
      Provider<SubQuestionPresenterNew> mPresenterProvider) {
    return new SubQuestionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SubQuestionActivity instance) {
    // A null target fails at once with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly rather than through a setter, so mPresenter must be visible
    // from this package.
    instance.mPresenter = mPresenterProvider.get();
  }
}
