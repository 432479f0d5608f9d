package com.rentarex.www.gre.ui.activity;

import com.rentarex.www.gre.mvp.presenter.NotesPersenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotesActivity_MembersInjector implements MembersInjector<NotesActivity> {
  private final Provider<NotesPersenter> mPresenterProvider;

  public NotesActivity_MembersInjector(Provider<NotesPersenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NotesActivity> create(
      Provider<NotesPersenter> mPresenterProvider) {
    return new NotesActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NotesActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
