package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.model.SimpleModel;
import com.rentarex.www.gre.mvp.presenter.contact.SimpleContact;

import dagger.Provides;

@dagger.Module
public class ReviewModule {
    private SimpleContact.ReviewView mView;

    public ReviewModule(SimpleContact.ReviewView mView) {
        this.mView = mView;
    }

    @Provides
    public SimpleContact.ReviewView provideView() {
        return mView;
    }

    @Provides
    public SimpleContact.ISimpleModel privodeModel(ApiService mApi) {
        return new SimpleModel(mApi);
    }
}
