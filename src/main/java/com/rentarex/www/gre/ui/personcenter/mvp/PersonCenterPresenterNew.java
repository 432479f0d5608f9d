/*
 * Loads the personal center profile and pushes it into the view. initData requests the profile. On
 * success it fills the header, name, survey, counts and then chains getMessage for the unread
 * total. An empty profile or a request error falls back to setNoLogin, which counts answers from
 * the local database instead. sycnData runs a local record sync and reports the outcome to the
 * view; the model and view come from BasePresenter as mModel and mView.
 */
package com.rentarex.www.gre.ui.personcenter.mvp;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.rentarex.www.gre.bean.PushData;
import com.rentarex.www.gre.bean.center.MessageTipBean;
import com.rentarex.www.gre.bean.responsebean.PersonCenterBean;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.BaseObserver;
import com.rentarex.www.gre.db.table.X2_user_answer;
import com.rentarex.www.gre.db.table.X2_user_answer_Table;
import com.rentarex.www.gre.mvp.BasePresenter;
import com.rentarex.www.gre.sync.SyncUserRecordHelper;
import com.rentarex.www.gre.sync.SyncUserRecordListener;
import com.rentarex.www.gre.util.ListUtils;
import com.rentarex.www.gre.util.SharedPreferencesUtils;
import com.rentarex.www.gre.util.dao.PushUtilHelper;

import java.util.List;

import javax.inject.Inject;

public class PersonCenterPresenterNew extends BasePresenter<PersonalCenterContactNew.IPersonalCenterModel, PersonalCenterContactNew.PersonalCenterViewNew> {


    /**
     * Created on the first sycnData call and reused afterwards.
     */
    private SyncUserRecordHelper syncUserRecordHelper;

    @Inject
    public PersonCenterPresenterNew(PersonalCenterContactNew.IPersonalCenterModel iPersonalCenterModel,
                                    PersonalCenterContactNew.PersonalCenterViewNew personalCenterViewNew) {
        super(iPersonalCenterModel, personalCenterViewNew);
    }

    public void initData() {
        mModel.getPersonCenter().compose(RxHttpReponseCompat.compatOldResult())
                .subscribe(new BaseObserver<PersonCenterBean>() {
                    @Override
                    protected void onSuccess(PersonCenterBean bean) {
                        // A response without user info is handled the same as a logged-out user.
                        if (bean != null && bean.getUserInfor() != null) {
                            PersonCenterBean.UserInforBean userInfo = bean.getUserInfor();
                            PersonCenterBean.UserSurveyBean userSurvey = bean.getUserSurvey();
                            // Stores the image value under "HEADIMAGE" in shared preferences
                            // before it is shown.
                            SPUtils.getInstance().put("HEADIMAGE", userInfo.getImage());

                            mView.setHeadimg(userInfo.getImage());
                            // Prefers the nickname and falls back to the user name when the
                            // nickname is null or empty.
                            mView.setName(TextUtils.isEmpty(userInfo.getNickname()) ? userInfo.getUserName() : userInfo.getNickname());
                            if (userSurvey != null) {
                                // countDown is joined with an empty string, so a count of 12 is
                                // passed as "12".
                                mView.setTime(userSurvey.getDateTime(), userSurvey.getCountDown() + "", userSurvey.getTargetScore());
                            }
                            mView.setdonum(bean.getQuestionTotal());
                            mView.setPersonCenterBean(bean);

                            // The survey counts as present only when it exists and its date is not
                            // "1970-01-01", the same date setNoLogin passes to setTime.
                            mView.setIsHaveSurvey(userSurvey != null && !"1970-01-01".equals(userSurvey.getDateTime()));
                            // The message count is fetched only after a profile loads
                            // successfully.
                            getMessage();
                        }else {
                            setNoLogin();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so BaseObserver's own error handling still
                        // applies before the view is reset.
                        super.onError(e);
                        setNoLogin();
                    }
                });

    }

    public void getMessage() {
        HttpUtils.getRestApi().getMyNewMessageTip().compose(RxHttpReponseCompat.compatOldResult()).subscribe(new BaseObserver<MessageTipBean>() {
            @Override
            protected void onSuccess(final MessageTipBean messageTipBean) {
                // Nested inside the server callback so that both counts are available together.
                // For example, 3 system messages plus 2 unread push records shows 5.
                PushUtilHelper.selectUnReadPushData().subscribe(new BaseObserver<List<PushData>>() {
                    @Override
                    protected void onSuccess(List<PushData> pushData) {
                        mView.setMessageCenter(messageTipBean.getCount().getSystem() + pushData.size());
                    }
                });
            }
        });
    }

    private void setNoLogin() {
        mView.login(false);
        // The "/" placeholder is replaced at the end by the local total from getLocalData.
        mView.setdonum("/");
        mView.setTime("1970-01-01", "", "");
        PersonCenterBean bean = new PersonCenterBean();
        bean = getLocalData(bean);
        mView.setdonum(bean.getQuestionTotal());
    }

    /**
     * Counts the current user's answers with answerType 1 and is_change not equal to 2, and fills
     * in the bean's total and correct rate. When no rows match, the bean comes back untouched.
     */
    public PersonCenterBean getLocalData(PersonCenterBean bean) {
        List<X2_user_answer> list = SQLite.select().from(X2_user_answer.class)
                .where(X2_user_answer_Table.uid.eq(Integer.valueOf(SharedPreferencesUtils.getUid())))
                .and(X2_user_answer_Table.answerType.eq(1))
                .and(X2_user_answer_Table.is_change.notEq(2))
                .queryList();
        long correctNum = SQLite.selectCountOf(X2_user_answer_Table.id)
                .from(X2_user_answer.class)
                .where(X2_user_answer_Table.uid.eq(Integer.valueOf(SharedPreferencesUtils.getUid())))
                .and(X2_user_answer_Table.answerType.eq(1))
                .and(X2_user_answer_Table.is_change.notEq(2))
                .and(X2_user_answer_Table.correct.eq(1))
                .count();
        if (ListUtils.isNotEmpty(list)) {
            bean.setQuestionTotal(list.size() + "");
            // The list is non-empty here, so the division is safe. For example, 7 correct out of
            // 20 gives 35.0, written as "35%". The int cast truncates, so 2 out of 3 gives "66%".
            bean.setCorrectRate(((int) (correctNum / 1f / (list.size() / 1.0f) * 100)) + "%");
        }
        return bean;
    }

    public void sycnData(Context context) {
        if (syncUserRecordHelper == null) {
            syncUserRecordHelper = new SyncUserRecordHelper();
        }
        // Success and failure map to showSyncState(true) and showSyncState(false).
        syncUserRecordHelper.syncLocalUserData(new SyncUserRecordListener() {
            @Override
            public void onSuccess() {
                mView.showSyncState(true);
            }

            @Override
            public void onFail() {
                mView.showSyncState(false);
            }
        });
    }
}
