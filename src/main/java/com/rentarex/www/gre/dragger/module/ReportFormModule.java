package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.model.ReportFormModel;
import com.rentarex.www.gre.mvp.presenter.contact.ReportFormContact;

import dagger.Provides;

@dagger.Module
public class ReportFormModule {
    private ReportFormContact.ReportFormview mView;

    public ReportFormModule(ReportFormContact.ReportFormview mView) {
        this.mView = mView;
    }

    @Provides
    public ReportFormContact.ReportFormview provideView() {
        return mView;
    }

    @Provides
    public ReportFormContact.IReportFormModel privodeModel(ApiService mApi) {
        return new ReportFormModel(mApi);
    }
}
