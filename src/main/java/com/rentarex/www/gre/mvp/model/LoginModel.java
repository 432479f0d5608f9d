/*
 * Login model covering password login, SMS login, a profile fetch and two verification-code
 * requests, all delegated to ApiService.
 */
package com.rentarex.www.gre.mvp.model;

import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.login.LoginBean;
import com.rentarex.www.gre.bean.responsebean.PersonCenterBean;
import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.presenter.contact.LoginContact;

import io.reactivex.Observable;

public class LoginModel implements LoginContact.ILoginModel {
    private ApiService mApiService;

    public LoginModel(ApiService apiService) {
        this.mApiService=apiService;
    }

    @Override
    public Observable<BaseBean<LoginBean>> login(String phone, String pass, String device, int type) {
        // Besides the caller's values, the call adds the fixed literal "5" after phone and a fixed
        // Chinese literal just before type.
        return mApiService.loginAccount(phone,"5",pass,device,"华为", type);
    }

    @Override
    public Observable<BaseBean<LoginBean>> loginSMS(String phone, String sms) {
        // Uses an absolute URL literal and adds the fixed literals "6" and "2", plus the same
        // Chinese literal used by login.
        return mApiService.getLogSms("https://account.prepsite.example/cn/ssl-app-api/phone-login",phone,sms,"6","2","华为");
    }

    @Override
    public Observable<BaseBean<PersonCenterBean>> getUserInfo() {
        return mApiService.getPersoncenter();
    }

    @Override
    public Observable<BaseBean<LoginBean>> getPhoneCodeBefore(String phone, String type) {
        // Takes only phone and type, while getPhoneCode below also sends tag, imgcode and
        // connectKey.
        return mApiService.getVerifyCodeBefore(phone,type);
    }
    @Override
    public Observable<BaseBean<LoginBean>> getPhoneCode(String phone,String tag,String imgcode,String connectKey) {
        return mApiService.getVerifyCode(phone,tag,imgcode,connectKey);
    }
}
