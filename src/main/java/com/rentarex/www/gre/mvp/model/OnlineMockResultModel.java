package com.rentarex.www.gre.mvp.model;

import com.rentarex.www.gre.bean.BannerBean;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.responsebean.OnlineMockResultBean;
import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.presenter.contact.OnlineMockResultContact;

import io.reactivex.Observable;

public class OnlineMockResultModel implements OnlineMockResultContact.IOnlineMockResultModel {
    private static final int AD_MOCK_RESULT = 3;

    private ApiService mApiService;

    public OnlineMockResultModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<OnlineMockResultBean>> getMockResult(int mockId, String type) {
        return mApiService.getMockResult(mockId, type);
    }

    @Override
    public Observable<BaseBean> mockdoAgain(int id) {
        return mApiService.mockdoAgain(id);
    }

    @Override
    public Observable<BaseBean<BannerBean>> getAd() {
        return mApiService.getBannerAd(AD_MOCK_RESULT);
    }
}
