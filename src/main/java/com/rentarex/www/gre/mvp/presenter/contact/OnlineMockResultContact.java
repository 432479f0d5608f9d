/*
 * Contract for a mock exam result screen. The model fetches the result for a mock id and type,
 * requests a redo and fetches an ad banner. The view receives the result in parts as Strings,
 * SpannableStringBuilders and int progress values, plus section lists, advice and a redo callback.
 */
package com.rentarex.www.gre.mvp.presenter.contact;

import android.text.SpannableStringBuilder;

import com.rentarex.www.gre.bean.BannerBean;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.responsebean.ExericseHomeBean;
import com.rentarex.www.gre.bean.responsebean.OnlineMockResultBean;
import com.rentarex.www.gre.mvp.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface OnlineMockResultContact {
    interface OnlineMockResultView extends BaseView{
        void showAverage(String averageScoreRank);

        /**
         * Several setters take a SpannableStringBuilder rather than a String, so the styled text
         * is assembled before it reaches the view.
         */
        void showCompetitionRate(SpannableStringBuilder competitionRate);

        void showCompetitionprogress(int endScore);

        void showCompetitiondetail(String competitionDetail);

        void setPace(SpannableStringBuilder scoreReport);

        void showPaceProgrss(int percentage);

        void showalltime(String usedTime);

        void setChineseScore(SpannableStringBuilder verbal);

        void setMathScore(SpannableStringBuilder quantitative);

        void setAllScore(SpannableStringBuilder total);

        void setAllScoreDetail(String scoreDetail);

        void setAllScoreRate(int score);

        void setSectionData(List<OnlineMockResultBean.Section> result);

        void setAdvice(String advice);

        void doAgain(int id);

        void setOnlineMockResultBean(OnlineMockResultBean content);

        void setVisible(Boolean isDoAgain);

        void showBannr(ExericseHomeBean.JumpBean jump);
    }
    interface IOnlineMockResultModel{
        Observable<BaseBean<OnlineMockResultBean>> getMockResult(int mockId,String type);

        /**
         * Returns a raw BaseBean; the view's doAgain receives the int id.
         */
        Observable<BaseBean> mockdoAgain(int id);

        Observable<BaseBean<BannerBean>> getAd();
    }
}
