/*
 * Loads reviews for a given id and passes them to the review view. getReviewList asks the model
 * for the reviews and composes the stream through RxHttpReponseCompat.compatResult to get a List
 * of ReviewBean. The list reaches mView.showData as received, without filtering.
 */
package com.rentarex.www.gre.mvp.presenter;

import com.rentarex.www.gre.bean.responsebean.ReviewBean;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.mvp.BasePresenter;
import com.rentarex.www.gre.mvp.presenter.contact.SimpleContact;

import java.util.List;

import javax.inject.Inject;

public class ReviewPersenter extends BasePresenter<SimpleContact.ISimpleModel, SimpleContact.ReviewView> {

    @Inject
    public ReviewPersenter(SimpleContact.ISimpleModel simpleModel, SimpleContact.ReviewView reviewView) {
        super(simpleModel, reviewView);
    }

    public void getReviewList(String couserId) {
        mModel.getReview(couserId)
                .compose(RxHttpReponseCompat.<List<ReviewBean>>compatResult())
                .subscribe(new ProgressDialogSubcriber<List<ReviewBean>>(mContext) {
                    @Override
                    public void onNext(List<ReviewBean> reviewBeans) {
                        mView.showData(reviewBeans);
                    }
                })
        ;
    }
}
