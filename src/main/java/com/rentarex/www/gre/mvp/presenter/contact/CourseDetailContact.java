/*
 * Contract for a course detail screen. The model fetches details, changes class and fetches a live
 * SDK id as Observables, and the view shows the detail or finishes.
 */
package com.rentarex.www.gre.mvp.presenter.contact;

import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.responsebean.ChangeclassBean;
import com.rentarex.www.gre.bean.responsebean.CourseDetailBean;
import com.rentarex.www.gre.bean.responsebean.LiveSdkBean;
import com.rentarex.www.gre.mvp.BaseView;

import io.reactivex.Observable;

public interface CourseDetailContact {
    interface CourseDetailview extends BaseView{
        void setData(CourseDetailBean courseDetailBean);
        void setFinish();
    }
    interface ICourseDetailModel{
        Observable<BaseBean<CourseDetailBean>> getCoursedetail(String id);
        /**
         * Unlike the other two calls, its result is not wrapped in BaseBean.
         */
        Observable<ChangeclassBean> changeClass(String id,String classId);
        Observable<BaseBean<LiveSdkBean>> getLivesdkid(String classId);
    }
}
