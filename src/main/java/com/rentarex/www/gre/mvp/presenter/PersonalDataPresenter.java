/*
 * Drives the personal-data screen by issuing network calls through the injected model and routing
 * results to the view. Each public method starts its own Rx chain and subscribes with a
 * ProgressDialogSubcriber built from the inherited context. getUserData is the only method that
 * pushes data back to the view. changeHeadImage chains two requests: an image upload whose
 * unwrapped result feeds a second head-image update.
 */
package com.rentarex.www.gre.mvp.presenter;

import com.blankj.utilcode.util.SPUtils;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.responsebean.PersonCenterBean;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.mvp.BasePresenter;
import com.rentarex.www.gre.mvp.presenter.contact.PersonaldataContact;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class PersonalDataPresenter extends BasePresenter<PersonaldataContact.IPersonaldataModel, PersonaldataContact.Personaldataview> {
    @Inject
    public PersonalDataPresenter(PersonaldataContact.IPersonaldataModel model, PersonaldataContact.Personaldataview personaldataview) {
        super(model, personaldataview);
    }


    public void phoneinit() {
        // subscribeOn affects the upstream request wherever it sits in the chain, so the call runs
        // on the io scheduler while onNext is delivered on the main thread.
        mModel.phoneInit("https://login.learnhub.example/cn/app-api/phone-request")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressDialogSubcriber<ResponseBody>(mContext) {
                    @Override
                    public void onNext(ResponseBody baseBean) {
                    }
                });
    }

    public void changeHeadImage(File file) {
        mModel.uploadImage(file)
                .compose(RxHttpReponseCompat.<String>compatResult())
                .flatMap(new Function<String, ObservableSource<BaseBean>>() {
                    @Override
                    public ObservableSource<BaseBean> apply(String imageUrl) throws Exception {
                        // The returned URL is stored under HEADIMAGE before the second request is
                        // made, so it stays stored even if that request fails.
                        SPUtils.getInstance().put("HEADIMAGE", imageUrl);
                        // The inner request gets its own schedulers because flatMap subscribes to
                        // it separately from the upload chain.
                        return mModel.changeHeadImage(imageUrl).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    }
                })
                .subscribe(new ProgressDialogSubcriber<BaseBean>(mContext) {
                    @Override
                    public void onNext(BaseBean personCenterBean) {
                    }
                });
    }

    public void getUserData() {
        mModel.getPersonCenter()
                .compose(RxHttpReponseCompat.<PersonCenterBean>compatOldResult())
                .subscribe(new ProgressDialogSubcriber<PersonCenterBean>(mContext, mView.getSwipeRefreshLayout()) {
                    @Override
                    public void onNext(PersonCenterBean personCenterBean) {
                        mView.showUserInfo(personCenterBean);
                    }
                });

    }

    public void loginOut() {
    }

}
