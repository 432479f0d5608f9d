/*
 * Fetches report data through the injected model and hands it to the view. getReport passes the
 * model's stream through RxHttpReponseCompat.compatResult, which turns it into a stream of
 * ReportBean. It subscribes with a ProgressDialogSubcriber built from the presenter's context and
 * the view's swipe-refresh layout.
 */
package com.rentarex.www.gre.mvp.presenter;

import com.rentarex.www.gre.bean.responsebean.ReportBean;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.mvp.BasePresenter;
import com.rentarex.www.gre.mvp.presenter.contact.ReportFormContact;

import javax.inject.Inject;

public class ReportFormPresenter extends BasePresenter<ReportFormContact.IReportFormModel,ReportFormContact.ReportFormview> {
    @Inject
    public ReportFormPresenter(ReportFormContact.IReportFormModel iReportFormModel,ReportFormContact.ReportFormview reportFormview ){
        super(iReportFormModel,reportFormview);
    }
    public void getReport(){
        mModel.getReportfrom().compose(RxHttpReponseCompat.<ReportBean>compatResult())
                .subscribe(new ProgressDialogSubcriber<ReportBean>(mContext,mView.getSwipeRefreshLayout()){
                    @Override
                    public void onNext(ReportBean reportBean) {
                        // The bean is stored on the view before showdata is called, so the view
                        // already holds the data when it is asked to display it.
                        mView.setData(reportBean);
                        mView.showdata();
                    }
                });
    }
}
