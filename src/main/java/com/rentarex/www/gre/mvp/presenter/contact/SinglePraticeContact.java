/*
 * Practice-list contract in which practice and knowledge requests both emit SinglePraticeBean
 * lists for showData, while courses arrive as CourseBean lists.
 */
package com.rentarex.www.gre.mvp.presenter.contact;

import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.responsebean.CourseBean;
import com.rentarex.www.gre.bean.responsebean.SinglePraticeBean;
import com.rentarex.www.gre.mvp.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface SinglePraticeContact {
    interface ISinglePraticeModel {
        Observable<BaseBean<List<SinglePraticeBean>>> getSinglePratice(int level, String catalog);

        Observable<BaseBean<List<CourseBean>>> getCourse(String catalog);

        Observable<BaseBean<List<SinglePraticeBean>>>  getKnowledge(int level);

    }

    interface SinglePraticeview extends BaseView {
        void showData(List<SinglePraticeBean> singlePratice);

        /**
         * Takes CourseContentBean entries rather than the CourseBean list that getCourse emits, so
         * the content must be extracted before this call.
         */
        void showCourse(List<CourseBean.CourseContentBean> list);
    }
}
