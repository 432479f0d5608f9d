package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.model.OnlineMockResultModel;
import com.rentarex.www.gre.mvp.presenter.contact.OnlineMockResultContact;

import dagger.Provides;

@dagger.Module
public class OnlineMockResultModule {
    private OnlineMockResultContact.OnlineMockResultView mView;

    public OnlineMockResultModule(OnlineMockResultContact.OnlineMockResultView mView) {
        this.mView = mView;
    }

    @Provides
    public OnlineMockResultContact.OnlineMockResultView provideView() {
        return mView;
    }

    @Provides
    public OnlineMockResultContact.IOnlineMockResultModel privodeModel(ApiService mApi) {
        return new OnlineMockResultModel(mApi);
    }
}
