/*
 * Course detail model that loads course details, switches a class and fetches live SDK data. Each
 * of these is a single ApiService call whose Observable is returned.
 */
package com.rentarex.www.gre.mvp.model;

import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.responsebean.ChangeclassBean;
import com.rentarex.www.gre.bean.responsebean.CourseDetailBean;
import com.rentarex.www.gre.bean.responsebean.LiveSdkBean;
import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.presenter.contact.CourseDetailContact;

import io.reactivex.Observable;

/**
 * 课程详情相关Model
 */
public class CourseDetailModel implements CourseDetailContact.ICourseDetailModel {
    private ApiService mApiService;
    public CourseDetailModel(ApiService apiService){
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<CourseDetailBean>> getCoursedetail(String id) {
        return mApiService.getCourseDetail(id);
    }

    @Override
    public Observable<ChangeclassBean> changeClass(String courseId, String classId) {
        // Unlike the other two calls, this one passes an absolute URL literal before courseId and
        // classId, and its response type is not wrapped in BaseBean.
        return mApiService.changeClass("https://main.prepsite.example/cn/api/change-class",courseId,classId);
    }

    @Override
    public Observable<BaseBean<LiveSdkBean>> getLivesdkid(String classId) {
        return mApiService.getLivesdkid(classId);
    }
}
