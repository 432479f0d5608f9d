/*
 * Contract for an online mock exam session. The model fetches subjects and reports time-outs,
 * answers, exits, collections and marks, with plain and New-named variants of several calls. The
 * view receives the current question, option widgets, reading passages and click-sentence text. It
 * also gets completion callbacks at subject, section and mock level.
 */
package com.rentarex.www.gre.mvp.presenter.contact;

import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.responsebean.NextMockBean;
import com.rentarex.www.gre.bean.responsebean.OnlineMockSubjectBean;
import com.rentarex.www.gre.mvp.BaseView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

public interface  OnlineMockContact {
    interface OnlineMockview extends BaseView{


        void complete_mock();

        void setQuestionBean(OnlineMockSubjectBean questionBean);

        void showleft(String desc);

        void showReading(String title,String text);

        /**
         * addRadioButton gets one int answer, while addCheckBox gets a List of Integer answers for
         * the same kind of option strings.
         */
        void addRadioButton(List<String> strings, int answers);

        void addCheckBox(List<String> strings, List<Integer> answers);

        void exitMake();

        void showWebview();

        /**
         * The view receives a Disposable, so it can keep that subscription and dispose of it
         * later.
         */
        void setTimeDisposable(Disposable subscribe);

        void initClickSentence();

        void setCollection(Boolean collected);

        void showClickSentence(String clickSentence,String sb,int colorStart,int colorEnd);

        void showIsMark(int showIsMark);

        void setCaleVisable(Boolean visable);

        void complete_section(int sectionId);

        void complete_subject(int sectionId, int subjectId);
    }
    interface IOnlineMockModel{
        Observable<BaseBean<OnlineMockSubjectBean>> getMockSubject(int mockId);

        /**
         * Eight of the eleven calls take a Map of String to Object, so the keys each call needs
         * are not checked at compile time.
         */
        Observable<BaseBean<NextMockBean>> mockTimeOut(Map<String,Object> hashMap);

        Observable<BaseBean<OnlineMockSubjectBean>> getNextMockSubject(Map<String,Object> hashMap);

        Observable<BaseBean<NextMockBean>> upMockAnswer(Map<String,Object> hashMap);

        Observable<BaseBean<NextMockBean>> mockNewTimeOut(Map<String,Object> hashMap);

        Observable<BaseBean<OnlineMockSubjectBean>> getNewNextMockSubject(Map<String,Object> hashMap);

        Observable<BaseBean<NextMockBean>> upNewMockAnswer(Map<String,Object> hashMap);

        Observable<BaseBean> Collection(String targetId);

        Observable<BaseBean> onlineMockMark(Map<String,Object> onlineMockMark);

        Observable<BaseBean<OnlineMockSubjectBean>> getNewMockSubject(int mockId);

        Observable<BaseBean<NextMockBean>> mockNewExit(Map<String, Object> hashMap);
    }
}
