/*
 * Assembles the notes screen. The Builder must hold both a NotesModule and an AppComponent before
 * build() creates the component. initialize links the providers in one pass: ApiService from the
 * AppComponent, then the model and view from NotesModule, then the NotesPersenter provider built
 * from those two. That presenter provider becomes the members injector that inject() runs on a
 * NotesActivity.
 */
package com.rentarex.www.gre.dragger.component;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.dragger.module.NotesModule;
import com.rentarex.www.gre.dragger.module.NotesModule_PrivodeModelFactory;
import com.rentarex.www.gre.dragger.module.NotesModule_ProvideViewFactory;
import com.rentarex.www.gre.mvp.presenter.NotesPersenter;
import com.rentarex.www.gre.mvp.presenter.NotesPersenter_Factory;
import com.rentarex.www.gre.mvp.presenter.contact.SimpleContact;
import com.rentarex.www.gre.ui.activity.NotesActivity;
import com.rentarex.www.gre.ui.activity.NotesActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNotesComponent implements NotesComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<SimpleContact.INoteModel> privodeModelProvider;

  private Provider<SimpleContact.NoteView> provideViewProvider;

  private Provider<NotesPersenter> notesPersenterProvider;

  private MembersInjector<NotesActivity> notesActivityMembersInjector;

  private DaggerNotesComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each get() goes back to the AppComponent captured below, and rejects a null ApiService with
    // a NullPointerException.
    this.getApiServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Declared order matters here: this line needs getApiServiceProvider to be assigned already,
    // and the presenter line needs both module providers.
    this.privodeModelProvider =
        NotesModule_PrivodeModelFactory.create(builder.notesModule, getApiServiceProvider);

    this.provideViewProvider = NotesModule_ProvideViewFactory.create(builder.notesModule);

    // MembersInjectors.noOp() performs no injection on the presenter itself, so it depends only on
    // the model and view providers.
    this.notesPersenterProvider =
        NotesPersenter_Factory.create(
            MembersInjectors.<NotesPersenter>noOp(), privodeModelProvider, provideViewProvider);

    this.notesActivityMembersInjector =
        NotesActivity_MembersInjector.create(notesPersenterProvider);
  }

  @Override
  public void inject(NotesActivity activity) {
    // No provider's get() was called during build, so the ApiService and presenter are first
    // requested through this call.
    notesActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private NotesModule notesModule;

    private AppComponent appComponent;

    private Builder() {}

    public NotesComponent build() {
      // The checks run in sequence, so a builder missing both inputs reports only NotesModule.
      if (notesModule == null) {
        throw new IllegalStateException(NotesModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNotesComponent(this);
    }

    public Builder notesModule(NotesModule notesModule) {
      // Rejects null at once, so build() only reports a setter that was skipped.
      this.notesModule = Preconditions.checkNotNull(notesModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
