/*
 * Loads the first-lesson data for a given id and feeds it to the view in two parts. The whole bean
 * goes first, then a list of banner image addresses built from the bean's banner entries.
 */
package com.rentarex.www.gre.mvp.presenter;

import com.rentarex.www.gre.bean.responsebean.FirstLessonBean;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.mvp.BasePresenter;
import com.rentarex.www.gre.mvp.presenter.contact.FirstLearnContact;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FirstlearnPresenter extends BasePresenter<FirstLearnContact.IFirstLearnModel, FirstLearnContact.FirstLearnview> {
    @Inject
    public FirstlearnPresenter(FirstLearnContact.IFirstLearnModel mModel, FirstLearnContact.FirstLearnview mView) {
        super(mModel, mView);
    }

    public void getBasedata(int id) {
        // The explicit type argument pins the unwrapped item type to FirstLessonBean, so onNext
        // receives the bean directly.
        mModel.getBasedata(id).compose(RxHttpReponseCompat.<FirstLessonBean>compatResult()).subscribe(new ProgressDialogSubcriber<FirstLessonBean>(mContext) {
            @Override
            public void onNext(FirstLessonBean firstLessonBean) {
                mView.setFirstLessonBean(firstLessonBean);
                List<String> list = new ArrayList<>();
                // Each banner's image path is appended to a fixed base address, keeping banner
                // order. No banners gives an empty list, while a null banner list would throw
                // here.
                for (FirstLessonBean.BannerBean bannerBean : firstLessonBean.getBanner()) {
                    list.add("https://app.example/" + bannerBean.getImage());
                }
                mView.setBanner(list);
            }
        });
    }
}
