/*
 * Dagger module for the notes screen that binds SimpleContact.NoteView to the view given at
 * construction and SimpleContact.INoteModel to a new NotesModel.
 */
package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.model.NotesModel;
import com.rentarex.www.gre.mvp.presenter.contact.SimpleContact;

import dagger.Provides;

@dagger.Module
public class NotesModule {
    private SimpleContact.NoteView mView;

    public NotesModule(SimpleContact.NoteView mView) {
        this.mView = mView;
    }

    @Provides
    public SimpleContact.NoteView provideView() {
        return mView;
    }

    /**
     * The injected ApiService is passed straight into NotesModel.
     */
    @Provides
    public SimpleContact.INoteModel privodeModel(ApiService mApi) {
        return new NotesModel(mApi);
    }
}
