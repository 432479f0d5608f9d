/*
 * Contract for a practice result screen. The model fetches the result by exam id, sends a reply
 * and fetches an ad banner by an int type. The view shows accuracy, time, pace, average and
 * competition figures as Strings, with int progress values.
 */
package com.rentarex.www.gre.mvp.presenter.contact;

import com.rentarex.www.gre.bean.BannerBean;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.responsebean.ExericseHomeBean;
import com.rentarex.www.gre.bean.responsebean.PraticeResultBean;
import com.rentarex.www.gre.mvp.BaseView;

import io.reactivex.Observable;

public interface PracticeResultContact {
    interface PracticeResultview extends BaseView{
        void showRateProgress(int accuracy);
        void showRate(String accuracy);
        /**
         * Accuracy reaches the view in three forms: an int for progress, a String, and a String
         * with count and user-count values.
         */
        void showRateDetail(String accuracy,String num, String userNum);
        void showalltime(String usedTime);
        void showPace(String paceReport);
        void showPaceProgrss(int percentage);
        void showPaceDetail(String pace);
        void showAverage(String averageScoreRank);
        void showCompetitionRate(String competitionRate);
        void showCompetitionprogress(int endScore);
        void showCompetitiondetail(String predictTaid, String predictScore);
        void reply();
        void showAdData(ExericseHomeBean.JumpBean jump);
    }
    interface IPracticeResultModel{
        Observable<BaseBean<PraticeResultBean>> getPracticeResult(String examId);
        Observable<BaseBean> replySubject(String start);
        Observable<BaseBean<BannerBean>> getAd(int type);
    }
}
