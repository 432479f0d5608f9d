package com.rentarex.www.gre.mvp.model;

import com.rentarex.www.gre.bean.BannerBean;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.responsebean.PraticeResultBean;
import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.presenter.contact.PracticeResultContact;

import io.reactivex.Observable;

public class PracticeResultModel implements PracticeResultContact.IPracticeResultModel {
    private ApiService mApiService;

    public PracticeResultModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<PraticeResultBean>> getPracticeResult(String examId) {
        return mApiService.getPracticeResult(examId);
    }

    @Override
    public Observable<BaseBean> replySubject(String start) {
        return mApiService.replySubject(start);
    }

    @Override
    public Observable<BaseBean<BannerBean>> getAd(int type) {
        return mApiService.getBannerAd(type);
    }
}
