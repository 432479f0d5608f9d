package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.model.OnlineModuleTestModel;
import com.rentarex.www.gre.mvp.presenter.contact.OnlineModuleTestContact;

import dagger.Provides;

@dagger.Module
public class OnlineTestModule {
    private OnlineModuleTestContact.OnlineModuleTestview mView;

    public OnlineTestModule(OnlineModuleTestContact.OnlineModuleTestview mView) {
        this.mView = mView;
    }

    @Provides
    public OnlineModuleTestContact.OnlineModuleTestview provideView() {
        return mView;
    }

    @Provides
    public OnlineModuleTestContact.IOnlineModuleTestModel privodeModel(ApiService mApi) {
        return new OnlineModuleTestModel(mApi);
    }
}
