/*
 * Fills the activity's presenter field from a provider, so each injectMembers call stores whatever
 * the provider returns for that call. create is a static factory with the same effect as the
 * constructor.
 */
package com.rentarex.www.gre.ui.activity;

import com.rentarex.www.gre.mvp.presenter.CommentPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class TeacherReplyActivity_MembersInjector implements MembersInjector<TeacherReplyActivity> {
  private final Provider<CommentPresenter> mPresenterProvider;

  public TeacherReplyActivity_MembersInjector(Provider<CommentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TeacherReplyActivity> create(
      Provider<CommentPresenter> mPresenterProvider) {
    return new TeacherReplyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TeacherReplyActivity instance) {
    // A null activity fails here with this message before the provider is asked.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mPresenter = mPresenterProvider.get();
  }
}
