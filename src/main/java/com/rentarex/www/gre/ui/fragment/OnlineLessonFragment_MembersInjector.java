/*
 * Dagger member injector that sets an OnlineLessonFragment's presenter field from a provider
 * supplied at creation.
 */
package com.rentarex.www.gre.ui.fragment;

import com.rentarex.www.gre.mvp.presenter.SinglePraticePresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class OnlineLessonFragment_MembersInjector
    implements MembersInjector<OnlineLessonFragment> {
  private final Provider<SinglePraticePresenter> mPresenterProvider;

  public OnlineLessonFragment_MembersInjector(
      Provider<SinglePraticePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OnlineLessonFragment> create(
      Provider<SinglePraticePresenter> mPresenterProvider) {
    return new OnlineLessonFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OnlineLessonFragment instance) {
    // A null fragment fails fast with this message instead of failing on the field write.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Calls get once per injection; whether that yields a new or a shared presenter depends on the
    // provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }
}
