/*
 * Fetches word pack data and saves a pack's recite order for the word home screen, then hands the
 * results to its view. Both calls go through the shared REST API and subscribe with a
 * progress-dialog subscriber built on the presenter's context. The pack fetch uses the old-result
 * compat transformer. The order update sets the io and main-thread schedulers itself and hides the
 * dialog.
 */
package com.rentarex.www.gre.word.mvp;

import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.word.PackInfoBean;
import com.rentarex.www.gre.bean.word.data.WordHomeData;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.mvp.BasePresenterV2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WordHomePresenter extends BasePresenterV2<WordHomeContract.View> implements WordHomeContract.Presenter {

    public WordHomePresenter(WordHomeContract.View view) {
        super(view);
    }

    @Override
    public void getPackInfo(String category_id) {
        HttpUtils.getRestApi().getWordPackInfo(category_id)
                .compose(RxHttpReponseCompat.compatOldResult())
                .subscribe(new ProgressDialogSubcriber<WordHomeData>(mContext) {
                    @Override
                    public void onNext(WordHomeData data) {
                        getView().getPackInfoSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base error handling runs first, and then the view is told to dismiss
                        // its loading state.
                        super.onError(e);
                        getView().dismissLoading();
                    }
                });
    }

    @Override
    public void setOrderRecite(final PackInfoBean bean) {
        // The recite type is read from the bean's word recite info, so that info must be set. On
        // success, the same bean is handed back to the view, not the server result.
        HttpUtils.getRestApi().setOrderRecite(bean.getCategoryId(), bean.getWordReciteInfo().getType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressDialogSubcriber<BaseBean>(mContext) {
                    @Override
                    public void onNext(BaseBean result) {
                        if (getView() != null) {
                            getView().setReciteOrderSuccess(bean);
                        }
                    }

                    @Override
                    protected boolean isShowProgressDialog() {
                        return false;
                    }
                });
    }
}
