/*
 * Fetches a finished online mock exam's result, a retake request and a banner ad through the
 * injected model, and pushes formatted text and numbers into the view. Each public method
 * subscribes to a model observable with a ProgressDialogSubcriber built on mContext, does its work
 * in onNext, and returns nothing to the caller. getMockResult holds most of the logic: it picks
 * the section from the mock type, builds styled text with SpanUtils, and feeds the score, pace and
 * competitiveness widgets in a fixed sequence. doAgain hands the exam id back to the view only
 * after the server reports success, and getBanner loads the ad without a progress dialog.
 */
package com.rentarex.www.gre.mvp.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.SpanUtils;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.BannerBean;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.responsebean.OnlineMockResultBean;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.mvp.BasePresenter;
import com.rentarex.www.gre.mvp.presenter.contact.OnlineMockResultContact;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class OnlineMockResultPresenter extends BasePresenter<OnlineMockResultContact.IOnlineMockResultModel, OnlineMockResultContact.OnlineMockResultView> {

    /**
     * The model and view go to BasePresenter, which exposes them as mModel and mView for the
     * request methods below.
     */
    @Inject
    public OnlineMockResultPresenter(OnlineMockResultContact.IOnlineMockResultModel model, OnlineMockResultContact.OnlineMockResultView view) {
        super(model, view);
    }

    /**
     * Both ids are passed unchanged to the model, and the whole result is rendered inside the
     * subscriber's onNext.
     */
    public void getMockResult(int mockExamId, String mockExamIdBean) {
        mModel.getMockResult(mockExamId, mockExamIdBean)
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressDialogSubcriber<OnlineMockResultBean>(mContext) {
                    @Override
                    public void onNext(OnlineMockResultBean onlineMockResultBean) {
                        // math and detail start as empty strings, so a type other than 1, 2 or 3
                        // leaves the full-score figure and the detail line blank instead of null.
                        String math = "";
                        String detail = "";
                        // mock.getType() must hold a decimal integer string, because
                        // Integer.parseInt in the switch below throws NumberFormatException
                        // otherwise.
                        OnlineMockResultBean.MockBean mock = onlineMockResultBean.getMock();
                        final OnlineMockResultBean.CorrectMsgBean correctMsg = onlineMockResultBean.getCorrectMsg();
                        // The section list and the whole bean reach the view before any text is
                        // built, so they are already set if a later getter throws.
                        mView.setSectionData(onlineMockResultBean.getSections());
                        mView.setOnlineMockResultBean(onlineMockResultBean);
                        // Full score: 170 for a single section, 340 for the whole test
                        switch (Integer.parseInt(mock.getType())) {
                            // Type 1 reports the verbal counts and calls setVisible(false); type 2
                            // reports the quant counts and calls setVisible(true).
                            case 1:
                                math = "170";
                                // mock_detail takes three strings: total, correct count and rate
                                // with a percent sign appended, for example 20, 15 and "75%".
                                detail = String.format(mContext.getString(R.string.mock_detail), correctMsg.getVerbal().getTotal() + "", correctMsg.getVerbal().getCorrect() + "",
                                        correctMsg.getVerbal().getCorrectRate() + "%");
                                mView.setVisible(false);
                                break;
                            case 2:
                                math = "170";
                                detail = String.format(mContext.getString(R.string.mock_detail), correctMsg.getQuant().getTotal() + "", correctMsg.getQuant().getCorrect() + "",
                                        correctMsg.getQuant().getCorrectRate() + "%");
                                mView.setVisible(true);
                                break;
                            // Type 3 reports the overall counts and never calls setVisible, so
                            // whatever visibility the view last had stays in place.
                            case 3:
                                math = "340";
                                detail = String.format(mContext.getString(R.string.mock_detail), correctMsg.getAll().getTotal() + "", correctMsg.getAll().getCorrect() + "",
                                        correctMsg.getAll().getCorrectRate() + "%");
                                break;
                        }
                        // The headline is the_score, then the score in colorPrimary, then
                        // all_score filled with math; an empty score shows as 0, so an empty score
                        // on type 3 reads as 0 out of 340.
                        mView.setAllScore(new SpanUtils().append(mContext.getString(R.string.the_score))
                                .setBold()
                                .append("  " + (TextUtils.isEmpty(mock.getScore()) ? "0" : mock.getScore()) + " ")
                                .setForegroundColor(mContext.getResources().getColor(R.color.colorPrimary))
                                .setBold()
                                .append(String.format(mContext.getString(R.string.all_score), math))
                                .create());
                        mView.setAllScoreDetail(detail);
                        // getCorrectRate must be a whole-number string, since a value such as
                        // "75.5" makes Integer.parseInt throw.
                        mView.setAllScoreRate(Integer.parseInt(mock.getCorrectRate()));
                        // The verbal block puts the label and verbal score on the first line, then
                        // a fill-in line and a reading line, each showing the correct count
                        // followed by do_score with total, done count and rate.
                        mView.setChineseScore(new SpanUtils().append(mContext.getString(R.string.chinese_score) + "  ")
                                .setBold()
                                .setFontSize(30)
                                .setForegroundColor(mContext.getResources().getColor(R.color.font_black))
                                .append(TextUtils.isEmpty(mock.getVerbalScore()) ? "0":mock.getVerbalScore())
                                .append("\n")
                                .setForegroundColor(mContext.getResources().getColor(R.color.colorPrimary))
                                .setBold()
                                .append(mContext.getString(R.string.fill))
                                .append(correctMsg.getBlank().getCorrect() + "")
                                .setForegroundColor(mContext.getResources().getColor(R.color.colorPrimary))
                                .append(String.format(mContext.getString(R.string.do_score),
                                        correctMsg.getBlank().getTotal() + "", correctMsg.getBlank().getDoX() + "",
                                        correctMsg.getBlank().getCorrectRate() + "%") + "\n")
                                .append(mContext.getString(R.string.read))
                                .append(correctMsg.getRead().getCorrect() + "")
                                .setForegroundColor(mContext.getResources().getColor(R.color.colorPrimary))
                                .append(String.format(mContext.getString(R.string.do_score),
                                        correctMsg.getRead().getTotal() + "", correctMsg.getRead().getDoX() + "",
                                        correctMsg.getRead().getCorrectRate() + "%"))
                                .create());

                        // The quant block follows the same layout as the verbal one but has a
                        // single line built from the quant counts; an empty quant score falls back
                        // to 0.
                        mView.setMathScore(new SpanUtils().append(mContext.getString(R.string.math_score)+ "  ")
                                .setBold()
                                .setFontSize(30)
                                .setForegroundColor(mContext.getResources().getColor(R.color.font_black))
                                .append(TextUtils.isEmpty(mock.getQuantScore()) ? "0" : mock.getQuantScore())
                                .append("\n")
                                .setForegroundColor(mContext.getResources().getColor(R.color.colorPrimary))
                                .setBold()
                                .append(mContext.getString(R.string.math_num))
                                .append(correctMsg.getQuant().getCorrect() + "")
                                .setForegroundColor(mContext.getResources().getColor(R.color.colorPrimary))
                                .append(String.format(mContext.getString(R.string.do_score),
                                        correctMsg.getQuant().getTotal() + "", correctMsg.getQuant().getDoX() + "",
                                        correctMsg.getQuant().getCorrectRate() + "%") + "\n")
                                .create());
                        // The pace level, the pace rate and the advice text all come from
                        // getPaces(), so that object must be present in every result.
                        mView.setPace(new SpanUtils().append(mContext.getString(R.string.pace_diagnosis))
                                .setBold()
                                .append("  " + onlineMockResultBean.getPaces().getLevel() + " ")
                                .setForegroundColor(mContext.getResources().getColor(R.color.colorPrimary))
                                .create());
                        // If the pace rate carries a fraction, the (int) cast truncates it, so
                        // 72.9 gives a progress of 72.
                        mView.showPaceProgrss((int) onlineMockResultBean.getPaces().getPaceRate());
                        // alltime and avage_time each receive the mock's used time and average
                        // time exactly as the bean returns them, with no unit conversion here.
                        mView.showalltime(String.format(mContext.getString(R.string.alltime), mock.getUseTime()));
                        mView.showAverage(String.format(mContext.getString(R.string.avage_time), mock.getAverTime()));
                        mView.setAdvice(onlineMockResultBean.getPaces().getContent());
                        // beatRate is shown with a percent sign, truncated to int for the progress
                        // bar, and reused with the total count in the detail line.
                        mView.showCompetitionRate(new SpanUtils().append(mContext.getString(R.string.competitiveness))
                                .setBold()
                                .append("  " + onlineMockResultBean.getBeatRate() + "% ")
                                .setForegroundColor(mContext.getResources().getColor(R.color.colorPrimary))
                                .create());
                        mView.showCompetitionprogress((int)onlineMockResultBean.getBeatRate());
                        mView.showCompetitiondetail(String.format(mContext.getString(R.string.competitiveness_detail),onlineMockResultBean.getTotalCount()
                        ,onlineMockResultBean.getBeatRate()+"%"));
                    }
                });

    }

    /**
     * mockExamId is final so that the anonymous subscriber can pass it back to the view.
     */
    public void doAgain(final int mockExamId){
        mModel.mockdoAgain(mockExamId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressDialogSubcriber<BaseBean>(mContext){
                    @Override
                    public void onNext(BaseBean bean) {
                        // The view is told to retake the exam only when the server reports
                        // success; a failed bean is silently dropped.
                        if (bean.success()){
                            mView.doAgain(mockExamId);
                        }
                    }
                });
    }

    public void getBanner() {
        // This request goes through compatOldResult rather than the compatResult used by
        // getMockResult.
        mModel.getAd()
                .compose(RxHttpReponseCompat.compatOldResult())
                .subscribe(new ProgressDialogSubcriber<BannerBean>(mContext) {
                    @Override
                    public void onNext(BannerBean bannerBean) {
                        // A null banner bean is ignored, so showBannr is not called and the view
                        // keeps whatever it showed before.
                        if (bannerBean!=null){
                            mView.showBannr(bannerBean.getBanner());
                        }
                    }

                    @Override
                    protected boolean isShowProgressDialog() {
                        // Returning false keeps the banner load silent, with no progress dialog
                        // over the result page.
                        return false;
                    }
                });
    }
}
