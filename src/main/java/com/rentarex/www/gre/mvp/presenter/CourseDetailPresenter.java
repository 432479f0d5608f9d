/*
 * Loads a course's details for the view and moves a course to another class. getCourseDetail
 * fetches through HttpUtils' test REST API with a progress dialog and hands the result to setData.
 * ChangeClass asks the model to change the class and, on success, calls getCourseDetail with the
 * id returned, so the view is refreshed. A failed detail load ends in setFinish, while a failed
 * class change is only printed.
 */
package com.rentarex.www.gre.mvp.presenter;

import com.rentarex.www.gre.bean.responsebean.ChangeclassBean;
import com.rentarex.www.gre.bean.responsebean.CourseDetailBean;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.mvp.BasePresenter;
import com.rentarex.www.gre.mvp.presenter.contact.CourseDetailContact;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class CourseDetailPresenter extends BasePresenter<CourseDetailContact.ICourseDetailModel, CourseDetailContact.CourseDetailview> {


    @Inject
    public CourseDetailPresenter(CourseDetailContact.ICourseDetailModel iCourseDetailModel, CourseDetailContact.CourseDetailview courseDetailview) {
        super(iCourseDetailModel, courseDetailview);
    }

    public void getCourseDetail(String id) {
        // Goes through getTestRestApi, not the model, unlike ChangeClass.
        HttpUtils.getTestRestApi().getCourseDetail(id).compose(RxHttpReponseCompat.<CourseDetailBean>compatResult())
                .subscribe(new ProgressDialogSubcriber<CourseDetailBean>(mContext) {
                    @Override
                    public void onNext(CourseDetailBean courseDetailBean) {
                      mView.setData(courseDetailBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base subscriber's own error handling runs first; setFinish then lets
                        // the view close, since no data will arrive.
                        super.onError(e);
                        e.printStackTrace();
                        mView.setFinish();
                    }
                });
    }
    /**
     * Runs without a progress dialog. A success starts a second request that reloads the details
     * for the id in the response, which may differ from the id passed in.
     */
    public void ChangeClass(String id,String class_id){
        mModel.changeClass(id,class_id).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<ChangeclassBean>() {
                    @Override
                    public void accept(ChangeclassBean changeclassBean) throws Exception {
                        getCourseDetail(changeclassBean.getId());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The view gets no callback here and keeps showing the old details.
                        throwable.printStackTrace();
                    }
                });
    }
}
