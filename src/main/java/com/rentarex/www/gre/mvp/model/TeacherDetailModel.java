/*
 * Forwards teacher-detail and comment requests straight to the injected ApiService, returning its
 * Observables unchanged and holding no state beyond that service.
 */
package com.rentarex.www.gre.mvp.model;

import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.responsebean.TeacherDetailBean;
import com.rentarex.www.gre.bean.responsebean.TeacherReplyBean;
import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.presenter.contact.TeacherDetailContact;

import io.reactivex.Observable;

import java.util.HashMap;

public class TeacherDetailModel implements TeacherDetailContact.ITeacherDetailModel {
    private ApiService mApiService;

    /**
     * A null service is stored as given and only fails once a method is called.
     */
    public TeacherDetailModel(ApiService mApiService) {
        this.mApiService = mApiService;
    }

    @Override
    public Observable<BaseBean<TeacherDetailBean>> getTeacherDetail(String tid) {
        return mApiService.getTeacherdetail(tid);
    }

    @Override
    public Observable<BaseBean<TeacherReplyBean>>  comment(HashMap map) {
        // The raw map is passed through unchanged; its entries are neither checked nor copied
        // here.
        return mApiService.comment(map);
    }
}
