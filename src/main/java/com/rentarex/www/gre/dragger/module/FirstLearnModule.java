/*
 * Dagger module for the FirstLearn screen, holding the view passed to its constructor and creating
 * a FirstLearnModel from the injected ApiService.
 */
package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.model.FirstLearnModel;
import com.rentarex.www.gre.mvp.presenter.contact.FirstLearnContact;

import dagger.Provides;

@dagger.Module
public class FirstLearnModule {
    /**
     * Set once in the constructor and returned as-is by provideView.
     */
    private FirstLearnContact.FirstLearnview mView;

    public FirstLearnModule(FirstLearnContact.FirstLearnview mView) {
        this.mView = mView;
    }

    @Provides
    public FirstLearnContact.FirstLearnview provideView() {
        return mView;
    }

    @Provides
    public FirstLearnContact.IFirstLearnModel privodeModel(ApiService mApi) {
        return new FirstLearnModel(mApi);
    }
}
