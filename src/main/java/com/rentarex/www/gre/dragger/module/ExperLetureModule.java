/*
 * Dagger module for the ExperLeture screen that exposes the view given at construction and builds
 * an ExperLetureModel around the injected ApiService.
 */
package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.model.ExperLetureModel;
import com.rentarex.www.gre.mvp.presenter.contact.ExperLetureContact;

import dagger.Provides;

@dagger.Module
public class ExperLetureModule {
    private ExperLetureContact.ExperLetureview mView;

    public ExperLetureModule(ExperLetureContact.ExperLetureview mView) {
        this.mView = mView;
    }

    @Provides
    public ExperLetureContact.ExperLetureview provideView() {
        return mView;
    }

    /**
     * No caching: every request for the model interface yields a new ExperLetureModel.
     */
    @Provides
    public ExperLetureContact.IExperLetureModel privodeModel(ApiService mApi) {
        return new ExperLetureModel(mApi);
    }
}
