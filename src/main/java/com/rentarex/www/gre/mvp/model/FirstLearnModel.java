/*
 * Model that fetches FirstLessonBean data from ApiService one page at a time.
 */
package com.rentarex.www.gre.mvp.model;

import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.responsebean.FirstLessonBean;
import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.presenter.contact.FirstLearnContact;

import io.reactivex.Observable;

public class FirstLearnModel implements FirstLearnContact.IFirstLearnModel {
    private ApiService mApiService;
    public FirstLearnModel(ApiService apiService){
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<FirstLessonBean>> getBasedata(int page) {
        // Page size is fixed at 15, so a call with page 2 is sent as (2, 15).
        return mApiService.getFirstLearnBasedata(page,15);
    }
}
