/*
 * Contract for the online mock test list. The model fetches a MockExamBean for an int type and
 * page, and the view receives its MocksBean entries.
 */
package com.rentarex.www.gre.mvp.presenter.contact;

import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.responsebean.MockExamBean;
import com.rentarex.www.gre.mvp.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface  OnlineModuleTestContact {
    interface  OnlineModuleTestview extends BaseView{
        void setData(List<MockExamBean.MocksBean> mocks);
    }
    interface IOnlineModuleTestModel{
        Observable<BaseBean<MockExamBean>> getMockExam(int type, int page);
    }
}
