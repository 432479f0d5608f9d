/*
 * Drives the intelligent-answering screen. Each public method starts one request through the
 * model, and a ProgressDialogSubcriber passes the result to the view. Search and count go through
 * RxHttpReponseCompat.compatOldResult, which turns the BaseBean-wrapped stream into the bare list
 * or integer that onNext receives. Init is subscribed raw: it runs on the io scheduler and is
 * observed on the main thread, so its code field is checked by hand.
 */
package com.rentarex.www.gre.ui.personcenter.intelligentanswering.mvp.intelligent;

import com.rentarex.www.gre.bean.AiInitBean;
import com.rentarex.www.gre.bean.answer.IntelligentRoomListBean;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.mvp.BasePresenter;
import com.rentarex.www.gre.util.StringUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class IntelligentPresenterNew extends BasePresenter<IntelligentConstruct.IntelligentModel, IntelligentConstruct.IntelligentView> {

    @Inject
    public IntelligentPresenterNew(IntelligentConstruct.IntelligentModel model, IntelligentConstruct.IntelligentView view) {
        super(model, view);
    }

    public void searchQuestion(String searchKey, String aiSdCategory) {
        mModel.searchQuestion(searchKey, aiSdCategory)
                .compose(RxHttpReponseCompat.compatOldResult())
                .subscribe(new ProgressDialogSubcriber<List<IntelligentRoomListBean>>(mContext, mView.getSwipeRefreshLayout()) {
                    @Override
                    public void onNext(List<IntelligentRoomListBean> o) {
                        mView.showSearchResult(o);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only delegates to the base error handling; the view gets no
                        // search-specific error callback.
                        super.onError(t);
                    }
                });
    }

    public void aiInit() {
        mModel.aiInit().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressDialogSubcriber<AiInitBean>(mContext) {

                    @Override
                    public void onNext(AiInitBean aiInitBean) {
                        // Order of checks: a code other than 1 shows the empty state with false.
                        // Otherwise data is parsed as an int, and a value under 9999 also gives
                        // false. At or above 9999, a zero deadline gives showNull(true), and any
                        // other deadline shows the data and reports init done. For example, code
                        // 1, data "12000" and deadline 0 give showNull(true).
                        if (aiInitBean.getCode() != 1) {
                            mView.showNull(false);
                        } else {
                            int ledou = StringUtil.string2int(aiInitBean.getData());
                            if (ledou < 9999) {
                                mView.showNull(false);
                            } else {
                                if (aiInitBean.getDeadline() == 0) {
                                    mView.showNull(true);
                                } else {
                                    mView.showLeiDou( aiInitBean.getData());

                                    mView.showInitOK();
                                }
                            }
                        }
                    }
                });

    }

    public void aiCount(){
          mModel.aiCount().compose(RxHttpReponseCompat.compatOldResult()).subscribe(new ProgressDialogSubcriber<Integer>(mContext){
              @Override
              public void onNext(Integer o) {
                  // Concatenation turns the integer into text, so a count of 3 reaches the view as
                  // "3".
                  mView.showCount(""+o);
              }
          });
    }


}
