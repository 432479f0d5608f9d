/*
 * Loads the knowledge hall in two forms. The overall knowledge data sends its knows list to the
 * view, and a paged content list for one type sends its contents. Both requests unwrap the
 * response with compatResult and hand the view's swipe-refresh layout to the subscriber.
 */
package com.rentarex.www.gre.mvp.presenter;

import com.rentarex.www.gre.bean.responsebean.KnowledgeData;
import com.rentarex.www.gre.bean.responsebean.KnowledgeListData;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.mvp.BasePresenter;
import com.rentarex.www.gre.mvp.presenter.contact.KonwlegdeHallContract;

import javax.inject.Inject;

public class KownledgeHallPresenter extends BasePresenter<KonwlegdeHallContract.IKonwlegdeHallModel, KonwlegdeHallContract.KonwlegdeHallView> {
    @Inject
    public KownledgeHallPresenter(KonwlegdeHallContract.IKonwlegdeHallModel mModel, KonwlegdeHallContract.KonwlegdeHallView mView) {
        super(mModel, mView);
    }

    public void getKonwData() {
        // Only the knows part of the response is forwarded; the rest of KnowledgeData is dropped.
        mModel.getKonwledge().compose(RxHttpReponseCompat.<KnowledgeData>compatResult()).subscribe(new ProgressDialogSubcriber<KnowledgeData>(mContext, mView.getSwipeRefreshLayout()) {
            @Override
            public void onNext(KnowledgeData konwledgeBeen) {
                mView.showList(konwledgeBeen.getKnows());
            }
        });
    }

    public void getKonwListData(String type, int page) {
        // type and page are passed straight to the model, and the view receives only that page's
        // contents with no merging here.
        mModel.getKnowListledge(type, page).compose(RxHttpReponseCompat.<KnowledgeListData>compatResult()).subscribe(new ProgressDialogSubcriber<KnowledgeListData>(mContext, mView.getSwipeRefreshLayout()) {
            @Override
            public void onNext(KnowledgeListData knowledgeListData) {
                mView.showContentList(knowledgeListData.getContents());
            }
        });
    }
}
