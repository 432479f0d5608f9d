package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.model.OnlineMockModel;
import com.rentarex.www.gre.mvp.presenter.contact.OnlineMockContact;

import dagger.Provides;

@dagger.Module
public class OnlineMockModule {
    private OnlineMockContact.OnlineMockview mView;

    public OnlineMockModule(OnlineMockContact.OnlineMockview mView) {
        this.mView = mView;
    }

    @Provides
    public OnlineMockContact.OnlineMockview provideView() {
        return mView;
    }

    @Provides
    public OnlineMockContact.IOnlineMockModel privodeModel(ApiService mApi) {
        return new OnlineMockModel(mApi);
    }
}
