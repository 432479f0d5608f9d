package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.model.ReportErrorModel;
import com.rentarex.www.gre.mvp.presenter.contact.SimpleContact;

import dagger.Provides;

@dagger.Module
public class ReportErrorModule {
    private SimpleContact.IReportErrorView mView;

    public ReportErrorModule(SimpleContact.IReportErrorView mView) {
        this.mView = mView;
    }

    @Provides
    public SimpleContact.IReportErrorView provideView() {
        return mView;
    }

    @Provides
    public SimpleContact.IReportErrorModel privodeModel(ApiService mApi) {
        return new ReportErrorModel(mApi);
    }
}
