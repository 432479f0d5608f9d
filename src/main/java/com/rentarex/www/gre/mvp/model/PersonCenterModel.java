package com.rentarex.www.gre.mvp.model;

import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.responsebean.PersonCenterBean;
import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.presenter.contact.PersonalCenterContact;

import io.reactivex.Observable;

public class PersonCenterModel implements PersonalCenterContact.IPersonalCenterModel {
    private ApiService mApiService;

    public PersonCenterModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<PersonCenterBean>> getPersoncenter() {
        return mApiService.getPersoncenter();
    }
}
