/*
 * Contract for the registration screen. IRegistModel adds several requests to the login model:
 * survey, email code, registration, phone check and password reset. Each request returns an RxJava
 * Observable, and RegistView receives the outcomes as success or error callbacks.
 */
package com.rentarex.www.gre.mvp.presenter.contact;

import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.login.LoginBean;
import com.rentarex.www.gre.mvp.BaseView;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.ResponseBody;

public interface RegistContact {
    interface IRegistModel extends LoginContact.ILoginModel {
        Observable<BaseBean> subSurvey(HashMap map);

        Observable<BaseBean> getEmailCode(String email, String times, String action);

        @Override
        Observable<BaseBean<LoginBean>> getPhoneCode(String phone, String times, String areaCode, String action);

        Observable<BaseBean<LoginBean>> regist(String phone, HashMap map);

        /**
         * Emits the raw OkHttp body instead of a BaseBean, so the subscriber has to parse it.
         */
        Observable<ResponseBody> phoneInit(String phone);

        Observable<BaseBean> forgetPassword(HashMap map);

        @Override
        Observable<BaseBean<LoginBean>> getPhoneCodeBefore(String phone, String times);
    }

    interface RegistView extends BaseView {

        void getCodeSuccess();
        void getCodeError(String msg);

        void RegistSuccess();
        void checkPhoneSuccess();
        void checkPhoneError();
        void findPasswordSuccess();

    }
}
