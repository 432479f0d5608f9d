/*
 * Drives the word recite screen: it loads one word's details, saves a recite status and collects a
 * word, each as a REST call whose result goes to the view. All three subscribe with a
 * progress-dialog subscriber on the presenter's context, but each puts its call on threads
 * differently. The detail load uses the old-result compat transformer, status marking uses
 * SchedulerTransformer, and collecting sets the io and main-thread schedulers directly.
 */
package com.rentarex.www.gre.word.mvp;

import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.word.data.ReciteWordData;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.SchedulerTransformer;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.mvp.BasePresenterV2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WordRecitePresenter extends BasePresenterV2<WordReciteContract.View> implements WordReciteContract.Presenter {

    public WordRecitePresenter(WordReciteContract.View view) {
        super(view);
    }

    @Override
    public void getWordById(String wordId, int type) {
        HttpUtils.getRestApi().getWordInfoById(wordId, type)
                .compose(RxHttpReponseCompat.compatOldResult())
                .subscribe(new ProgressDialogSubcriber<ReciteWordData>(mContext) {
                    @Override
                    public void onNext(ReciteWordData data) {
                        if (getView() != null) {
                            getView().wordDetail(data);
                        }
                    }
                });
    }

    /**
     * 标记单词
     */
    @Override
    public void setReciteStatus(final String wordId, int categoryId, final int status) {
        // The wordId, category and status are sent unchanged. The view callback is then chosen by
        // the status that was sent, not by the response.
        HttpUtils.getRestApi().setReciteStatus(wordId, categoryId, status)
                .compose(new SchedulerTransformer<BaseBean>())
                .subscribe(new ProgressDialogSubcriber<BaseBean>(mContext) {
                    @Override
                    public void onNext(BaseBean bean) {
                        if (getView() != null) {
                            // Status 1 goes to showMarkWord; any other value, for example 2, goes
                            // to setReciteStatsuSuccess with that value.
                            if (status == 1) {
                                getView().showMarkWord();
                            } else {
                                getView().setReciteStatsuSuccess(status);
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void setWordCollected(String wordId) {
        HttpUtils.getRestApi().setWordCollect(wordId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressDialogSubcriber<BaseBean>(mContext) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // The server's BaseBean is passed on as is, so the view decides from it
                        // how to show the collect result.
                        getView().showCollectStatus(baseBean);
                    }
                });

    }


}
