/*
 * Sends an error report built from a ReportErrorRequestBean and tells the view whether it went
 * through. The bean is converted to a map by MapUtils before the model request. On a successful
 * response the view's success callback runs; otherwise the server message is shown as a toast.
 */
package com.rentarex.www.gre.mvp.presenter;

import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.requestbean.ReportErrorRequestBean;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.mvp.BasePresenter;
import com.rentarex.www.gre.mvp.presenter.contact.SimpleContact;
import com.rentarex.www.gre.util.LGWToastUtils;
import com.rentarex.www.gre.util.MapUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ReportErrorPersenter extends BasePresenter<SimpleContact.IReportErrorModel, SimpleContact.IReportErrorView> {
    @Inject
    public ReportErrorPersenter(SimpleContact.IReportErrorModel iReportErrorModel, SimpleContact.IReportErrorView iReportErrorView) {
        super(iReportErrorModel, iReportErrorView);
    }

    public void reportError(ReportErrorRequestBean requestBean) {
        // The request runs on the io scheduler and the response is observed on the main thread,
        // whichever order the two operators appear in.
        mModel.reportError(MapUtils.objectToMap(requestBean))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressDialogSubcriber<BaseBean>(mContext) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.success()) {
                            mView.ReportSueecss();
                        } else {
                            LGWToastUtils.showShort(baseBean.getMessage());
                        }
                    }
                });
    }
}
