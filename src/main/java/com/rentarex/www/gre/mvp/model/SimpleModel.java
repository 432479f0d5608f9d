/*
 * Builds the review sheet for one question library from the local database. It makes one
 * ReviewBean per library question and flags whether the logged-in user has answered that question
 * and whether they marked it. All queries run on the calling thread when getReview is called, and
 * the returned Observable only emits the finished list.
 */
package com.rentarex.www.gre.mvp.model;

import android.text.TextUtils;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.responsebean.ReviewBean;
import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.db.table.X2_library_question;
import com.rentarex.www.gre.db.table.X2_library_question_Table;
import com.rentarex.www.gre.db.table.X2_user_answer;
import com.rentarex.www.gre.db.table.X2_user_answer_Table;
import com.rentarex.www.gre.db.table.X2_user_bank_mark;
import com.rentarex.www.gre.db.table.X2_user_bank_mark_Table;
import com.rentarex.www.gre.mvp.presenter.contact.SimpleContact;
import com.rentarex.www.gre.util.ListUtils;
import com.rentarex.www.gre.util.SharedPreferencesUtils;
import com.rentarex.www.gre.util.StringUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class SimpleModel implements SimpleContact.ISimpleModel {
    private ApiService mApiService;

    /**
     * This list is reused across calls: getReview clears it, refills it and returns this same
     * instance. A list obtained from an earlier call therefore changes on the next call.
     */
    List<ReviewBean> reviewBeans = new ArrayList<>();

    public SimpleModel(ApiService mApiService) {
        this.mApiService = mApiService;
    }

    @Override
    public Observable getReview(String libId) {

        // Answers and marks are filtered by the stored uid, so without a login the method returns
        // the result of StringUtil.loginOut and runs no query.
        if (!Account.isLogin()) {
            return StringUtil.loginOut();
        }
        reviewBeans.clear();
        // libId goes through StringUtil.string2int here and again in each per-question query
        // below.
        List<X2_library_question> x2_library_questions = SQLite.select().from(X2_library_question.class)
                .where(X2_library_question_Table.libId.eq(StringUtil.string2int(libId))).queryList();

        // An empty library yields an empty list, not an error.
        if (ListUtils.isNotEmpty(x2_library_questions)) {
            for (X2_library_question x2_library_question : x2_library_questions) {
                ReviewBean reviewBean = new ReviewBean();
                reviewBean.setQuestionId(x2_library_question.getQuestionId() + "");


                // Answer rows whose is_change is 2 are left out. If several rows match,
                // querySingle takes one of them.
                X2_user_answer x2_user_answer = SQLite.select().from(X2_user_answer.class)
                        .where(X2_user_answer_Table.uid.eq(SharedPreferencesUtils.getUid()))
                        .and(X2_user_answer_Table.libId.eq(StringUtil.string2int(libId)))
                        .and(X2_user_answer_Table.questionId.eq(x2_library_question.getQuestionId()))
                        .and(X2_user_answer_Table.is_change.notEq(2))
                        .querySingle();
                // Status 1 needs both a stored row and a non-empty answer, so a row with an empty
                // answer counts as unanswered.
                if (x2_user_answer != null && !TextUtils.isEmpty(x2_user_answer.getAnswer())) {
                    reviewBean.setStatus(1);
                } else {
                    reviewBean.setStatus(0);
                }

                X2_user_bank_mark libMark = SQLite.select().from(X2_user_bank_mark.class).where(
                        X2_user_bank_mark_Table.questionId.eq(x2_library_question.getQuestionId()))
                        .and(X2_user_bank_mark_Table.libId.eq(StringUtil.string2int(libId))).and(X2_user_bank_mark_Table.uid.eq(SharedPreferencesUtils.getUid()))
                        .querySingle();
                // Any non-zero ismark value, for example 2, is normalised to 1.
                if (libMark != null && libMark.getIsmark() != 0) {
                    reviewBean.setIsmark(1);
                } else {
                    reviewBean.setIsmark(0);
                }

                reviewBeans.add(reviewBean);
            }
        }

        return Observable.just(new BaseBean<List<ReviewBean>>(reviewBeans));
    }


}
