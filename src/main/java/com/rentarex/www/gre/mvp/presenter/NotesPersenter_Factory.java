/*
 * Builds NotesPersenter instances for Dagger: get() asks the model and view providers for values,
 * passes them to the constructor, then hands the new presenter to the members injector before
 * returning it.
 */
package com.rentarex.www.gre.mvp.presenter;

import com.rentarex.www.gre.mvp.presenter.contact.SimpleContact;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NotesPersenter_Factory implements Factory<NotesPersenter> {
  private final MembersInjector<NotesPersenter> notesPersenterMembersInjector;

  private final Provider<SimpleContact.INoteModel> iNoteModelProvider;

  private final Provider<SimpleContact.NoteView> noteViewProvider;

  public NotesPersenter_Factory(
      MembersInjector<NotesPersenter> notesPersenterMembersInjector,
      Provider<SimpleContact.INoteModel> iNoteModelProvider,
      Provider<SimpleContact.NoteView> noteViewProvider) {
    this.notesPersenterMembersInjector = notesPersenterMembersInjector;
    this.iNoteModelProvider = iNoteModelProvider;
    this.noteViewProvider = noteViewProvider;
  }

  @Override
  public NotesPersenter get() {
    // A new presenter is built on every call, and both providers are queried each time, so whether
    // model and view are shared depends on their own bindings.
    return MembersInjectors.injectMembers(
        notesPersenterMembersInjector,
        new NotesPersenter(iNoteModelProvider.get(), noteViewProvider.get()));
  }

  /**
   * Static entry point that only wraps the three arguments; nothing is resolved until get() runs.
   */
  public static Factory<NotesPersenter> create(
      MembersInjector<NotesPersenter> notesPersenterMembersInjector,
      Provider<SimpleContact.INoteModel> iNoteModelProvider,
      Provider<SimpleContact.NoteView> noteViewProvider) {
    return new NotesPersenter_Factory(
        notesPersenterMembersInjector, iNoteModelProvider, noteViewProvider);
  }
}
