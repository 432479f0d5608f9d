package com.rentarex.www.gre.mvp.model;

import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.responsebean.NextMockBean;
import com.rentarex.www.gre.bean.responsebean.OnlineMockSubjectBean;
import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.common.http.NetworkUrl;
import com.rentarex.www.gre.mvp.presenter.contact.OnlineMockContact;

import io.reactivex.Observable;

import java.util.Map;

public class OnlineMockModel implements OnlineMockContact.IOnlineMockModel {
    private ApiService mApiService;

    public OnlineMockModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<OnlineMockSubjectBean>> getMockSubject(int mockId) {
        return mApiService.getMockSubject(mockId);
    }

    @Override
    public Observable<BaseBean<NextMockBean>> mockTimeOut(Map<String, Object> hashMap) {
        return mApiService.mockTimeOut(hashMap);
    }

    @Override
    public Observable<BaseBean<OnlineMockSubjectBean>> getNextMockSubject(Map<String, Object> hashMap) {
        return mApiService.getNextMockSubject(hashMap);
    }

    @Override
    public Observable<BaseBean<NextMockBean>> upMockAnswer(Map<String, Object> hashMap) {
        return mApiService.upMockAnswer(hashMap);
    }

    @Override
    public Observable<BaseBean<NextMockBean>> mockNewTimeOut(Map<String, Object> hashMap) {
        return mApiService.mockNewTimeOut(hashMap);
    }

    @Override
    public Observable<BaseBean<OnlineMockSubjectBean>> getNewNextMockSubject(Map<String, Object> hashMap) {
        return mApiService.getNewNextMockSubject(hashMap);
    }

    @Override
    public Observable<BaseBean<NextMockBean>> upNewMockAnswer(Map<String, Object> hashMap) {
        return mApiService.upNewMockAnswer(hashMap);
    }

    @Override
    public Observable<BaseBean> Collection(String targetId) {
        return mApiService.collection(NetworkUrl.PICTUREBASEURL + "app/user/" + NetworkUrl.COLLECTION, targetId);
    }

    @Override
    public Observable<BaseBean> onlineMockMark(Map<String, Object> onlineMockMark) {
        return mApiService.onlineMockMark(onlineMockMark);
    }

    @Override
    public Observable<BaseBean<OnlineMockSubjectBean>> getNewMockSubject(int mockId) {
        return mApiService.getNewMockSubject(mockId);
    }

    @Override
    public Observable<BaseBean<NextMockBean>> mockNewExit(Map<String, Object> hashMap) {
        return mApiService.mockNewExit(hashMap);
    }
}
