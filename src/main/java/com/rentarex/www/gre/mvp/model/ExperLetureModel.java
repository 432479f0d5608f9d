/*
 * Model with one request, which takes no arguments and delegates to ApiService.getTeacherdata. It
 * returns a list of FirstLessonBean.TeacherBean entries wrapped in BaseBean.
 */
package com.rentarex.www.gre.mvp.model;

import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.responsebean.FirstLessonBean;
import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.presenter.contact.ExperLetureContact;

import io.reactivex.Observable;

import java.util.List;

public class ExperLetureModel implements   ExperLetureContact.IExperLetureModel {

    private ApiService mApiService;

    public ExperLetureModel(ApiService apiService) {
        this.mApiService=apiService;
    }

    @Override
    public Observable<BaseBean<List<FirstLessonBean.TeacherBean>>> getTeacherBean() {
        return mApiService.getTeacherdata();
    }
}
