package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.model.RegistModel;
import com.rentarex.www.gre.mvp.presenter.contact.RegistContact;

import dagger.Provides;

@dagger.Module
public class RegistModule {
    private RegistContact.RegistView mView;

    public RegistModule(RegistContact.RegistView mView) {
        this.mView = mView;
    }

    @Provides
    public RegistContact.RegistView provideView() {
        return mView;
    }

    @Provides
    public RegistContact.IRegistModel privodeModel(ApiService mApi) {
        return new RegistModel(mApi);
    }
}
