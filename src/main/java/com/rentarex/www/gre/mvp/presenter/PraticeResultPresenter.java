/*
 * Loads and displays the outcome of a practice exam, lets the user request a reply on a subject,
 * and fetches an advertising banner for the same screen. Each method subscribes to one model
 * request with a ProgressDialogSubcriber on the inherited context and forwards the unwrapped data
 * to view callbacks. getResult fans one response out to eleven display calls, converting string
 * fields to ints and the competition probability to a percentage.
 */
package com.rentarex.www.gre.mvp.presenter;

import com.rentarex.www.gre.bean.BannerBean;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.responsebean.PraticeResultBean;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.mvp.BasePresenter;
import com.rentarex.www.gre.mvp.presenter.contact.PracticeResultContact;
import com.rentarex.www.gre.util.LGWToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class PraticeResultPresenter extends BasePresenter<PracticeResultContact.IPracticeResultModel, PracticeResultContact.PracticeResultview> {
    @Inject
    public PraticeResultPresenter(PracticeResultContact.IPracticeResultModel model, PracticeResultContact.PracticeResultview practiceResultview) {
        super(model, practiceResultview);
    }

    public void getResult(String examId) {
        mModel.getPracticeResult(examId)
                .compose(RxHttpReponseCompat.<PraticeResultBean>compatResult())
                .subscribe(new ProgressDialogSubcriber<PraticeResultBean>(mContext) {
                    @Override
                    public void onNext(PraticeResultBean praticeResultBean) {
                        mView.showRate(praticeResultBean.getCorrectRate());
                        mView.showRateDetail(praticeResultBean.getTotalNum(),praticeResultBean.getCorrectNum(),praticeResultBean.getCorrectRate());
                        // parseInt needs plain integer text: a correct rate of "85" gives progress
                        // 85, while "85.5" throws NumberFormatException.
                        mView.showRateProgress(Integer.parseInt(praticeResultBean.getCorrectRate()));
                        mView.showalltime(praticeResultBean.getTotalUse());
                        mView.showAverage(praticeResultBean.getMeanTime());
                        mView.showPace(praticeResultBean.getPace().getPace());
                        // pace_s, not the pace text shown above, supplies the numeric progress and
                        // must likewise be integer text.
                        mView.showPaceProgrss(Integer.parseInt(praticeResultBean.getPace().getPace_s()));
                        mView.showPaceDetail(praticeResultBean.getPace().getPace_msg());
                        mView.showCompetitionRate(praticeResultBean.getCompete().getProbability() + "");
                        // Multiplying by 100 and casting truncates toward zero, so a probability
                        // of 0.756 gives progress 75 while the label above shows 0.756.
                        mView.showCompetitionprogress((int) (praticeResultBean.getCompete().getProbability() * 100));
                        mView.showCompetitiondetail(praticeResultBean.getCompete().getUserNum(),praticeResultBean.getCompete().getTranscendNum() + "");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so the base subscriber's own error handling is
                        // kept before the trace is printed.
                        super.onError(e);
                        e.printStackTrace();
                    }
                });

    }

    public void replySubject(String subjectId){
        mModel.replySubject(subjectId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressDialogSubcriber<BaseBean>(mContext){
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // reply() is called only on success, but the message toast below appears
                        // in both cases.
                        if(baseBean.success()){
                            mView.reply();
                        }
                        LGWToastUtils.showShort(baseBean.getMessage());
                    }
                });
    }

    /***
     * 获取广告
     */

    public void getAd() {
        mModel.getAd(6)
                .compose(RxHttpReponseCompat.<BannerBean>compatOldResult())
                .subscribe(new ProgressDialogSubcriber<BannerBean>(mContext) {
                    @Override
                    protected boolean isShowProgressDialog() {
                        return false;
                    }

                    @Override
                    public void onNext(BannerBean bannerBean) {
                        // A response without a banner list leaves the view untouched.
                        if (bannerBean.getBanner() != null) {
                            mView.showAdData(bannerBean.getBanner());
                        }

                    }
                });
    }
}
