package com.rentarex.www.gre.mvp.model;

import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.login.LoginBean;
import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.presenter.contact.RegistContact;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.ResponseBody;

public class RegistModel extends LoginModel implements RegistContact.IRegistModel {
    private ApiService mApiService;

    public RegistModel(ApiService apiService) {
        super(apiService);
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean> subSurvey(HashMap map) {
        return mApiService.subSurvey(map);
    }

    @Override
    public Observable<BaseBean> getEmailCode(String url, String email, String type) {
        return mApiService.getEmailCode(url, email, type);
    }

    @Override
    public Observable<BaseBean<LoginBean>> regist(String url, HashMap map) {
        return mApiService.regist(url, map);
    }

    @Override
    public Observable<ResponseBody> phoneInit(String url) {
        return mApiService.phoneInit(url);
    }

    @Override
    public Observable<BaseBean> forgetPassword(HashMap map) {
        return mApiService.forgetPassword(map);
    }
}
