/*
 * Defines the view and presenter pair for a smart test. The presenter loads a level's questions,
 * steps through them by index, submits answers, runs a countdown and syncs records, and the view
 * renders each result.
 */
package com.rentarex.www.gre.ui.smarttest.mvp;

import com.rentarex.www.gre.db.table.X2_question_test;
import com.rentarex.www.gre.db.table.X2_user_evaluation;
import com.rentarex.www.gre.mvp.BaseContract;

import io.reactivex.disposables.Disposable;

import java.util.List;

public interface SmartTestConstruct {
    interface View extends BaseContract.View<Presenter> {
        void showQuestion(X2_question_test question);

        void showReading(String artice, String title);

        /**
         * Multiple choice passes the list of selected indices, while addRadioButton takes one
         * selected index.
         */
        void addCheckBox(List<String> optionsData, List<Integer> userAnswer);

        void addRadioButton(List<String> optionsData, int index);

        void showClickSentence(String title, String artice, int start, int end);

        void showWebview();

        /**
         * Gives the view the RxJava Disposable, so it can cancel that subscription when needed.
         */
        void setTimeDisposable(Disposable timeDisposable);

        void showTime(long time, String timeFormat);

        void showleft(String s);

        void commitResult(boolean result, int testType);

        void timeOut();

        void complete_test();

        void showAllData(List<X2_question_test> allData);

        void initClickSentence();
    }

    interface Presenter extends BaseContract.Presenter {

        void getAllData(int levelId);

        /**
         * The question list is passed back in on each call, so the caller keeps the list that
         * showAllData delivered.
         */
        void getNextData(int index, List<X2_question_test> allData);

        void commitAnswer(X2_user_evaluation userAnswerData, int questionIndex, List<X2_question_test> allData);

        void startCountTime(int testTime);

        void syscnRecord(int type);
    }
}
