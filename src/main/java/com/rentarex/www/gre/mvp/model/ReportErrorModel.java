package com.rentarex.www.gre.mvp.model;

import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.presenter.contact.SimpleContact;

import io.reactivex.Observable;

import java.util.HashMap;

public class ReportErrorModel implements SimpleContact.IReportErrorModel {
    private ApiService mApiService;

    public ReportErrorModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean> reportError(HashMap map) {
        return mApiService.reportError(map);
    }
}
