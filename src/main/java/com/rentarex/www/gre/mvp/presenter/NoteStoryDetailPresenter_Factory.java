/*
 * Creates NoteStoryDetailPresenter instances for Dagger. On each get(), it takes a model and a
 * view from its providers, constructs the presenter with them, and then runs the members injector
 * on it. The constructor and the static create method simply store these three dependencies.
 */
package com.rentarex.www.gre.mvp.presenter;

import com.rentarex.www.gre.mvp.presenter.contact.NoteStoryDetailContact;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NoteStoryDetailPresenter_Factory
        implements Factory<NoteStoryDetailPresenter> {
  private final MembersInjector<NoteStoryDetailPresenter> noteStoryDetailPresenterMembersInjector;
  private final Provider<NoteStoryDetailContact.INoteStoryDetailModel> iNoteStoryDetailModelProvider;
  private final Provider<NoteStoryDetailContact.NoteStoryDetailview> noteStoryDetailviewProvider;

  public NoteStoryDetailPresenter_Factory(
      MembersInjector<NoteStoryDetailPresenter> noteStoryDetailPresenterMembersInjector,
      Provider<NoteStoryDetailContact.INoteStoryDetailModel> iNoteStoryDetailModelProvider,
      Provider<NoteStoryDetailContact.NoteStoryDetailview> noteStoryDetailviewProvider) {
    this.noteStoryDetailPresenterMembersInjector = noteStoryDetailPresenterMembersInjector;
    this.iNoteStoryDetailModelProvider = iNoteStoryDetailModelProvider;
    this.noteStoryDetailviewProvider = noteStoryDetailviewProvider;
  }

  @Override
  public NoteStoryDetailPresenter get() {
    // The constructor runs first, with both provider values. Member injection follows, and the now
    // fully injected instance is what get() returns.
    return MembersInjectors.injectMembers(
        noteStoryDetailPresenterMembersInjector,
        new NoteStoryDetailPresenter(
            iNoteStoryDetailModelProvider.get(), noteStoryDetailviewProvider.get()));
  }

  /**
   * Static alternative to the constructor. It takes the same arguments and returns the factory
   * typed as Factory<NoteStoryDetailPresenter>.
   */
  public static Factory<NoteStoryDetailPresenter> create(
      MembersInjector<NoteStoryDetailPresenter> noteStoryDetailPresenterMembersInjector,
      Provider<NoteStoryDetailContact.INoteStoryDetailModel> iNoteStoryDetailModelProvider,
      Provider<NoteStoryDetailContact.NoteStoryDetailview> noteStoryDetailviewProvider) {
    return new NoteStoryDetailPresenter_Factory(
        noteStoryDetailPresenterMembersInjector,
        iNoteStoryDetailModelProvider,
        noteStoryDetailviewProvider);
  }
}
