package com.rentarex.www.gre.mvp.model;

import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.responsebean.ReportBean;
import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.presenter.contact.ReportFormContact;

import io.reactivex.Observable;

public class ReportFormModel implements ReportFormContact.IReportFormModel {
    private ApiService mApiService;

    public ReportFormModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<ReportBean>> getReportfrom() {
        return mApiService.getReportForm();
    }
}
