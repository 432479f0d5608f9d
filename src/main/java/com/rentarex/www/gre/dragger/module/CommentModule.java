/*
 * Dagger module for the comment screen that supplies the view passed at construction and a
 * CommentModel backed by the injected ApiService.
 */
package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.model.CommentModel;
import com.rentarex.www.gre.mvp.presenter.contact.CommentContact;

import dagger.Provides;

@dagger.Module
public class CommentModule {
    private CommentContact.Commentview mView;

    public CommentModule(CommentContact.Commentview mView) {
        this.mView = mView;
    }

    @Provides
    public CommentContact.Commentview provideView() {
        return mView;
    }

    /**
     * Each call constructs a new CommentModel; nothing is cached here.
     */
    @Provides
    public CommentContact.ICommentModel privodeModel(ApiService mApi) {
        return new CommentModel(mApi);
    }
}
