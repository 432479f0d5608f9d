/*
 * Contract for a lecture list of FirstLessonBean.TeacherBean entries. The model returns them
 * wrapped in BaseBean and takes no parameters, and the view's showData takes the plain list.
 */
package com.rentarex.www.gre.mvp.presenter.contact;

import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.responsebean.FirstLessonBean;
import com.rentarex.www.gre.mvp.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface ExperLetureContact {
    interface ExperLetureview extends BaseView{
        void showData(List<FirstLessonBean.TeacherBean> list);
    }
    interface IExperLetureModel{
        Observable<BaseBean<List<FirstLessonBean.TeacherBean>>> getTeacherBean();
    }

}
