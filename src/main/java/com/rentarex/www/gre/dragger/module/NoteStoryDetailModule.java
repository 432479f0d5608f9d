/*
 * Dagger module for the note story detail screen, supplying the view given to its constructor and
 * a NoteStoryDetailModel around the injected ApiService.
 */
package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.model.NoteStoryDetailModel;
import com.rentarex.www.gre.mvp.presenter.contact.NoteStoryDetailContact;

import dagger.Provides;

@dagger.Module
public class NoteStoryDetailModule {
    private NoteStoryDetailContact.NoteStoryDetailview mView;

    public NoteStoryDetailModule(NoteStoryDetailContact.NoteStoryDetailview mView) {
        this.mView = mView;
    }

    @Provides
    public NoteStoryDetailContact.NoteStoryDetailview provideView() {
        return mView;
    }

    /**
     * Nothing is cached here, so every injection of the model interface constructs a new
     * NoteStoryDetailModel.
     */
    @Provides
    public NoteStoryDetailContact.INoteStoryDetailModel privodeModel(ApiService mApi) {
        return new NoteStoryDetailModel(mApi);
    }
}
