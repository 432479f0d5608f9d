/*
 * Contract for personal data. The model logs out, uploads a head image file, changes the head
 * image by attachment id and fetches user info. The view handles logout and shows the
 * PersonCenterBean.
 */
package com.rentarex.www.gre.mvp.presenter.contact;

import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.responsebean.PersonCenterBean;
import com.rentarex.www.gre.mvp.BaseView;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.ResponseBody;

public interface PersonaldataContact {
    interface Personaldataview extends BaseView{

        void loginOut();

        void showUserInfo(PersonCenterBean userInfo);

    }
    interface IPersonaldataModel{
        Observable<BaseBean> loginOut();

        /**
         * Returns an okhttp3 ResponseBody, so the caller reads the raw response itself.
         */
        Observable<ResponseBody> phoneInit(String phone);

        Observable<BaseBean<String>> uploadImage(File headImage);

        Observable<BaseBean> changeHeadImage(String attachmentId);

        Observable<BaseBean<PersonCenterBean>> getPersonCenter();

    }
}
