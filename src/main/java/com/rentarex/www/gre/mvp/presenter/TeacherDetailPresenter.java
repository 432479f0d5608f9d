/*
 * Presenter for a teacher detail screen. It loads a teacher's details over a REST client and hands
 * the result to the view, and it sends a reply through the model. Both requests go through a
 * response-compat transformer and a progress-dialog subscriber built on mContext. mContext, mModel
 * and mView are inherited from BasePresenter.
 */
package com.rentarex.www.gre.mvp.presenter;

import com.rentarex.www.gre.bean.requestbean.TeacherReplyRequestBean;
import com.rentarex.www.gre.bean.responsebean.TeacherDetailBean;
import com.rentarex.www.gre.bean.responsebean.TeacherReplyBean;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.mvp.BasePresenter;
import com.rentarex.www.gre.mvp.presenter.contact.TeacherDetailContact;
import com.rentarex.www.gre.util.MapUtils;

import javax.inject.Inject;

public class TeacherDetailPresenter extends BasePresenter<TeacherDetailContact.ITeacherDetailModel, TeacherDetailContact.TeacherDetailview> {

    @Inject
    public TeacherDetailPresenter(TeacherDetailContact.ITeacherDetailModel model, TeacherDetailContact.TeacherDetailview view) {
        super(model, view);
    }


    public void getTeacherDetail(String teacherId) {
        // This request uses HttpUtils directly rather than the model, with compatOldResult instead
        // of compatResult. The view receives the bean only in onNext, and errors are left to
        // ProgressDialogSubcriber.
        HttpUtils.getTestRestApi().getTeacherDetails(teacherId)
                .compose(RxHttpReponseCompat.compatOldResult())
                .subscribe(new ProgressDialogSubcriber<TeacherDetailBean>(mContext) {
                    @Override
                    public void onNext(TeacherDetailBean teacherDetailBean) {

                        mView.setView(teacherDetailBean);

                    }
                });
    }

    public void putComment(TeacherReplyRequestBean teacherReplyRequestBean) {
        // The request bean is flattened into a map by MapUtils before it is sent. The
        // TeacherReplyBean delivered to onNext is not used, so the view is not updated on success.
        mModel.comment(MapUtils.objectToMap(teacherReplyRequestBean))
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressDialogSubcriber<TeacherReplyBean>(mContext){
                   @Override
                   public void onNext(TeacherReplyBean o) {

                   }
               });

    }
}
