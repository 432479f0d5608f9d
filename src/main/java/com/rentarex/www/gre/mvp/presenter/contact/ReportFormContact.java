/*
 * Pairs a single report request with a view that receives the ReportBean unwrapped from BaseBean;
 * showdata takes no argument, so it carries no data itself.
 */
package com.rentarex.www.gre.mvp.presenter.contact;

import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.responsebean.ReportBean;
import com.rentarex.www.gre.mvp.BaseView;

import io.reactivex.Observable;

public interface ReportFormContact {

    interface IReportFormModel {
        Observable<BaseBean<ReportBean>> getReportfrom();
    }

    interface ReportFormview extends BaseView {
        void setData(ReportBean bean);
        void showdata();

    }
}
