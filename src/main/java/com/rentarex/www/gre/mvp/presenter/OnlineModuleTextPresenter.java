/*
 * Loads one page of mock exams of a given type through the injected model and passes the list to
 * the view. The swipe-refresh widget given to getdata goes to the ProgressDialogSubcriber together
 * with the context.
 */
package com.rentarex.www.gre.mvp.presenter;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rentarex.www.gre.bean.responsebean.MockExamBean;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.mvp.BasePresenter;
import com.rentarex.www.gre.mvp.presenter.contact.OnlineModuleTestContact;

import javax.inject.Inject;

public class OnlineModuleTextPresenter extends BasePresenter<OnlineModuleTestContact.IOnlineModuleTestModel, OnlineModuleTestContact.OnlineModuleTestview> {
    @Inject
    public OnlineModuleTextPresenter(OnlineModuleTestContact.IOnlineModuleTestModel model, OnlineModuleTestContact.OnlineModuleTestview view) {
        super(model, view);
    }

    /**
     * type and page reach the model unchanged, and each response's mocks go to setData as they
     * are, with no merging of pages here.
     */
    public void getdata(int type, int page, final SwipeRefreshLayout refreshLayout) {
        mModel.getMockExam(type, page)
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressDialogSubcriber<MockExamBean>(mContext, refreshLayout) {
                    @Override
                    public void onNext(MockExamBean bean) {
                        mView.setData(bean.getMocks());
                    }


                });


    }
}
