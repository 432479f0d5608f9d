/*
 * Runs a search through the model, either by one keyword or by a list of ids, and reports the
 * outcome to the search view. Both overloads subscribe on the io scheduler and observe on the
 * Android main thread, so the model call starts off the UI thread while the view callbacks run on
 * it. Neither uses RxHttpReponseCompat. Each inspects the raw BaseBean itself: success() decides
 * between showing the data and passing the response message to showError.
 */
package com.rentarex.www.gre.mvp.presenter;

import android.content.Context;

import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.bean.SearchBean;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.mvp.BasePresenter;
import com.rentarex.www.gre.mvp.presenter.contact.SearchContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class SearchContentPresenter extends BasePresenter<SearchContract.ISearchModel, SearchContract.SearchContentView> {

    @Inject
    public SearchContentPresenter(SearchContract.ISearchModel searchModel, SearchContract.SearchContentView view) {
        super(searchModel, view);
    }

    public void getSearchContent(String keyword, Context context) {
        // The subscriber is built from the context argument rather than from the presenter's
        // mContext, so the caller chooses which context it gets.
        mModel.getSearch(keyword).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProgressDialogSubcriber<BaseBean<List<SearchBean>>>(context) {
            @Override
            public void onNext(BaseBean<List<SearchBean>> listBaseBean) {
                // A response that is not successful never reaches showSearchResult; only its
                // message is forwarded to the view.
                if (listBaseBean.success()) {
                    mView.showSearchResult(listBaseBean.getData());
                }else {
                    mView.showError(listBaseBean.getMessage());
                }
            }

            // Overrides the subscriber's hook so that it reports false for this keyword search.
            @Override
            protected boolean isShowProgressDialog() {
                return false;
            }
        });
    }
    /**
     * Same handling as the keyword overload; the two bodies differ only in which getSearch call
     * starts the stream.
     */
    public void getSearchContent(List<String> id, Context context) {
        mModel.getSearch(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProgressDialogSubcriber<BaseBean<List<SearchBean>>>(context) {
            @Override
            public void onNext(BaseBean<List<SearchBean>> listBaseBean) {
                if (listBaseBean.success()) {
                    mView.showSearchResult(listBaseBean.getData());
                }else {
                    mView.showError(listBaseBean.getMessage());
                }
            }

            @Override
            protected boolean isShowProgressDialog() {
                return false;
            }
        });
    }
}
