/*
 * Fills the fragment's mPresenter field from a Dagger Provider: create or the constructor keeps
 * the provider, and each injectMembers call takes a fresh value from it, so the fragment must be
 * injected before it uses its presenter.
 */
package com.rentarex.www.gre.ui.activity.course.fragment;

import com.rentarex.www.gre.mvp.presenter.FirstlearnPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class UpdateCourseFragment_MembersInjector implements MembersInjector<UpdateCourseFragment> {
  private final Provider<FirstlearnPresenter> mPresenterProvider;

  public UpdateCourseFragment_MembersInjector(Provider<FirstlearnPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpdateCourseFragment> create(
      Provider<FirstlearnPresenter> mPresenterProvider) {
    return new UpdateCourseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpdateCourseFragment instance) {
    // A null fragment fails here before the provider is asked for anything.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mPresenter = mPresenterProvider.get();
  }
}
