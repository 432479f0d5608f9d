/*
 * Fills NoteStoryDetailActivity's mPresenter field from a Provider. create wraps the provider.
 */
package com.rentarex.www.gre.ui.activity;

import com.rentarex.www.gre.mvp.presenter.NoteStoryDetailPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class NoteStoryDetailActivity_MembersInjector implements MembersInjector<NoteStoryDetailActivity> {
  private final Provider<NoteStoryDetailPresenter> mPresenterProvider;

  public NoteStoryDetailActivity_MembersInjector(
      Provider<NoteStoryDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoteStoryDetailActivity> create(
      Provider<NoteStoryDetailPresenter> mPresenterProvider) {
    return new NoteStoryDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoteStoryDetailActivity instance) {
    // injectMembers rejects a null activity with a NullPointerException, then takes a value from
    // the provider on each call.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mPresenter = mPresenterProvider.get();
  }
}
