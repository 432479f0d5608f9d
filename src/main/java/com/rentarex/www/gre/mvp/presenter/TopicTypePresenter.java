/*
 * Presenter that loads topic-type lists. getdata sends a request bean through the inherited model,
 * and the resulting list reaches the view's showData.
 */
package com.rentarex.www.gre.mvp.presenter;

import com.rentarex.www.gre.bean.requestbean.TopictypeRequestBean;
import com.rentarex.www.gre.bean.responsebean.TopicTypeBean;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.mvp.BasePresenter;
import com.rentarex.www.gre.mvp.presenter.contact.TopicTypeContact;

import java.util.List;

import javax.inject.Inject;

public class TopicTypePresenter extends BasePresenter<TopicTypeContact.ITopicTypeModel,TopicTypeContact.TopicTypeview> {


    @Inject
    public TopicTypePresenter(TopicTypeContact.ITopicTypeModel iModel, TopicTypeContact.TopicTypeview view) {
        super(iModel, view);
    }



    public void getdata(TopictypeRequestBean bean) {
        // Only onNext is overridden, so progress display, refresh-layout handling and error
        // handling stay with ProgressDialogSubcriber. That subscriber is given the inherited
        // context and the view's swipe refresh layout. The stream passes through compatResult
        // before it is subscribed.
        mModel.getTopicType(bean).compose(RxHttpReponseCompat.<List<TopicTypeBean>>compatResult()).subscribe(new ProgressDialogSubcriber<List<TopicTypeBean>>(mContext,mView.getSwipeRefreshLayout()) {
            @Override
            public void onNext(List<TopicTypeBean> topicTypeBeans) {
               mView.showData(topicTypeBeans);
            }
        });

    }
}
