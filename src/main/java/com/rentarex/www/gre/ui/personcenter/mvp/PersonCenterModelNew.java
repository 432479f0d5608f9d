/*
 * Model for the personal center screen. It passes the single profile request to the injected
 * ApiService and returns its Observable unchanged, leaving subscription and threading to the
 * caller.
 */
package com.rentarex.www.gre.ui.personcenter.mvp;

import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.responsebean.PersonCenterBean;
import com.rentarex.www.gre.common.http.ApiService;

import io.reactivex.Observable;

public class PersonCenterModelNew implements PersonalCenterContactNew.IPersonalCenterModel {

    private ApiService mApiService;

    public PersonCenterModelNew(ApiService service) {
        this.mApiService = service;
    }

    @Override
    public Observable<BaseBean<PersonCenterBean>> getPersonCenter() {
        return mApiService.getPersoncenter();
    }
}
