package com.rentarex.www.gre.mvp.model;

import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.responsebean.MockExamBean;
import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.presenter.contact.OnlineModuleTestContact;

import io.reactivex.Observable;

public class OnlineModuleTestModel implements OnlineModuleTestContact.IOnlineModuleTestModel {
    private ApiService mApiService;

    public OnlineModuleTestModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<MockExamBean>> getMockExam(int type, int page) {
        return mApiService.mockList(String.valueOf(page), String.valueOf(type), "1");
    }
}
