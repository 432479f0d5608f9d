/*
 * Contract for login. The model offers a pre-code request, a code request, password login, SMS
 * login and a user info fetch, all as Observables of BaseBean. The view reports phone check, code
 * and login outcomes through callbacks with no arguments.
 */
package com.rentarex.www.gre.mvp.presenter.contact;

import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.login.LoginBean;
import com.rentarex.www.gre.bean.responsebean.PersonCenterBean;
import com.rentarex.www.gre.mvp.BaseView;

import io.reactivex.Observable;

public interface LoginContact {
    interface LoginView extends BaseView{
        void checkPhoneSuccess();
        void checkPhoneError();
        void getCodeSuccess();
        void LoginSuccess();
    }
    interface ILoginModel{
        Observable<BaseBean<LoginBean>> getPhoneCodeBefore(String areacode, String string);
        Observable<BaseBean<LoginBean>> getPhoneCode(String phone,String areaCode, String token,String code);
        /**
         * accountType is an int, while the other arguments are Strings.
         */
        Observable<BaseBean<LoginBean>> login(String account, String cipher, String version, int accountType);
        Observable<BaseBean<LoginBean>> loginSMS(String account, String sms_ver_code);
        Observable<BaseBean<PersonCenterBean>> getUserInfo();


    }

}
