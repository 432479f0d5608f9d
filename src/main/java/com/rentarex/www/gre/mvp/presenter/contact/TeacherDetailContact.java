/*
 * Teacher profile contract: getTeacherDetail looks up a user id and emits the bean passed to
 * setView, and comment posts a parameter map and emits a TeacherReplyBean.
 */
package com.rentarex.www.gre.mvp.presenter.contact;

import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.responsebean.TeacherDetailBean;
import com.rentarex.www.gre.bean.responsebean.TeacherReplyBean;
import com.rentarex.www.gre.mvp.BaseView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface TeacherDetailContact {

    interface  ITeacherDetailModel{
        Observable<BaseBean<TeacherDetailBean>> getTeacherDetail(String user_id);
        /**
         * The map is raw, so its keys and values are not type-checked.
         */
        Observable<BaseBean<TeacherReplyBean>> comment(HashMap map);
    }
    interface TeacherDetailview extends BaseView {
        void setView(TeacherDetailBean teacherDetailBean);

    }
}
