/*
 * Fetches the teacher list from the model and pushes it to the view. The model and view arrive
 * through the injected constructor and are handed to BasePresenter, which exposes them as mModel
 * and mView.
 */
package com.rentarex.www.gre.mvp.presenter;

import com.rentarex.www.gre.bean.responsebean.FirstLessonBean;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.mvp.BasePresenter;
import com.rentarex.www.gre.mvp.presenter.contact.ExperLetureContact;

import java.util.List;

import javax.inject.Inject;

public class  ExperLeturePresenter extends BasePresenter<ExperLetureContact.IExperLetureModel, ExperLetureContact.ExperLetureview> {
    @Inject
    public ExperLeturePresenter(ExperLetureContact.IExperLetureModel mModel, ExperLetureContact.ExperLetureview mView) {
        super(mModel, mView);
    }
    public void getTeacher() {
        // compatResult unwraps the response, and the subscriber built on mContext supplies the
        // other callbacks, so only onNext is overridden. The list reaches the view unchanged.
        mModel.getTeacherBean().compose(RxHttpReponseCompat.compatResult()).subscribe(new ProgressDialogSubcriber<List<FirstLessonBean.TeacherBean>>(mContext) {
            @Override
            public void onNext(List<FirstLessonBean.TeacherBean> teacherBeans) {
                mView.showData(teacherBeans);
            }
        });
    }
}
