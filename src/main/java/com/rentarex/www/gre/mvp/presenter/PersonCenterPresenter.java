/*
 * Loads the personal-center screen's data and pushes each piece to the view. getdata asks the
 * model for the profile and unwraps the response through RxHttpReponseCompat. On success it fills
 * the view with avatar, name, exam date, countdown, totals, correct rate and flags. On failure it
 * shows the view as logged out with "/" placeholders, and when SharedPreferencesUtils.getUid() is
 * not -1 it fills question total and correct rate from the local answer table through
 * getLocalData.
 */
package com.rentarex.www.gre.mvp.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.rentarex.www.gre.bean.responsebean.PersonCenterBean;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.db.table.X2_user_answer;
import com.rentarex.www.gre.db.table.X2_user_answer_Table;
import com.rentarex.www.gre.mvp.BasePresenter;
import com.rentarex.www.gre.mvp.presenter.contact.PersonalCenterContact;
import com.rentarex.www.gre.util.ListUtils;
import com.rentarex.www.gre.util.SharedPreferencesUtils;

import java.util.List;

import javax.inject.Inject;

public class PersonCenterPresenter extends BasePresenter<PersonalCenterContact.IPersonalCenterModel, PersonalCenterContact.PersonalCenterview> {


    @Inject
    public PersonCenterPresenter(PersonalCenterContact.IPersonalCenterModel model, PersonalCenterContact.PersonalCenterview centerview) {
        super(model, centerview);
    }

    public void getdata() {
        LogUtils.e("");
        mModel.getPersoncenter()
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressDialogSubcriber<PersonCenterBean>(mContext, mView.getSwipeRefreshLayout()) {
                    @Override
                    public void onNext(PersonCenterBean personCenterBean) {
                        mView.login(true);
                        PersonCenterBean.UserInforBean userInfor = personCenterBean.getUserInfor();
                        final PersonCenterBean.UserSurveyBean surveyBean = personCenterBean.getUserSurvey();
                        // The avatar path is also cached under the "HEADIMAGE" key, so other code
                        // can read it without this response.
                        SPUtils.getInstance()
                                .put("HEADIMAGE", userInfor.getImage());
                        mView.setHeadimg(userInfor.getImage());
                        // Nickname wins; a null or empty nickname (TextUtils.isEmpty covers both)
                        // falls back to the account user name.
                        mView.setName(TextUtils.isEmpty(userInfor.getNickname()) ? userInfor.getUserName() : userInfor.getNickname());
                        // The survey part may be absent; then date, countdown and target setters
                        // are skipped and those fields keep whatever they showed before.
                        if (surveyBean != null) {
                            mView.setTime(surveyBean.getDateTime(), surveyBean.getCountDown() + "");
                        }
                        mView.setdonum(personCenterBean.getQuestionTotal());
                        mView.setCorrect(personCenterBean.getCorrectRate());
                        if (surveyBean != null) {
                            mView.setTarget(surveyBean.getTargetScore());
                        }
                        mView.setPersonCenterBean(personCenterBean);
                        mView.setmyPostPoint(personCenterBean.getIsLook());
                        mView.setMessageCenter(personCenterBean.getIsGreLook());
                        // Survey icon shows when no exam date has been set yet
                        mView.setIsShowSurveyIcon((surveyBean == null || "1970-01-01".equals(surveyBean.getDateTime())));
                        mView.dismissLoadingContinue();
                    }

                    @Override
                    public void onError(Throwable e) {
                        onComplete();
                        mView.login(false);
                        mView.setHeadimg("");
                        mView.setdonum("/");
                        mView.setCorrect("/");
                        mView.setTarget("/");
                        // With a uid other than -1, offline totals from locally stored answers
                        // replace the "/" placeholders set just above; the target stays "/".
                        if (SharedPreferencesUtils.getUid() != -1) {
                            PersonCenterBean data = getLocalData(new PersonCenterBean());
                            mView.setdonum(data.getQuestionTotal());
                            mView.setCorrect(data.getCorrectRate());
                        }
                        mView.dismissLoadingContinue();
                    }

                    @Override
                    protected boolean isShowProgressDialog() {
                        return false;
                    }
                });
    }

    /**
     * Counts answers stored on the device for the current uid, limited to answerType 1 and
     * is_change not 2, then counts the subset with correct = 1. It writes the total and rate into
     * obj and returns the same object.
     */
    public PersonCenterBean getLocalData(PersonCenterBean obj) {
        List<X2_user_answer> queryList = SQLite.select()
                .from(X2_user_answer.class)
                .where(
                        X2_user_answer_Table.uid.eq(SharedPreferencesUtils.getUid()),
                        X2_user_answer_Table.answerType.eq(1),
                        X2_user_answer_Table.is_change.notEq(2))
                .queryList();
        long count = SQLite.selectCountOf(X2_user_answer_Table.id)
                .from(X2_user_answer.class)
                .where(
                        X2_user_answer_Table.uid.eq(SharedPreferencesUtils.getUid()),
                        X2_user_answer_Table.answerType.eq(1),
                        X2_user_answer_Table.is_change.notEq(2),
                        X2_user_answer_Table.correct.eq(1))
                .count();

        // With no matching rows obj is returned unchanged, which also keeps the rate from dividing
        // by zero.
        if (ListUtils.isNotEmpty(queryList)) {
            obj.setQuestionTotal(queryList.size() + "");
            // Both operands are floats, so the division is not integer division; the int cast
            // truncates, so 2 correct of 3 gives 66.66 and shows "66%".
            obj.setCorrectRate((int) ((count / 1f / (queryList.size() / 1f)) * 100) + "%");
        }
        return obj;
    }
}
