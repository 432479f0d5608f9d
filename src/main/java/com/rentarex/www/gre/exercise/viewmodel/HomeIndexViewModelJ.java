/*
 * Computes the logged-in user's completion percentages for question types 1 and 2 off the main
 * thread and hands them to a LiveData. getProgressData builds a single-emission Flowable that runs
 * a count query and a join query per type on the io scheduler. It then posts a two-element list
 * where index 0 is type 1 and index 1 is type 2. Failures are only logged, leaving the LiveData
 * unchanged.
 */
package com.rentarex.www.gre.exercise.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.db.table.X2_question_library;
import com.rentarex.www.gre.db.table.X2_question_library_Table;
import com.rentarex.www.gre.db.table.X2_user_answer;
import com.rentarex.www.gre.db.table.X2_user_answer_Table;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DefaultSubscriber;

import java.util.ArrayList;
import java.util.List;

public class HomeIndexViewModelJ {
    public void getProgressData(MutableLiveData<List<Integer>> liveData){
        // A logged-out user gets no query and no LiveData update; both joins filter on the uid
        // from Account.
        if (!Account.isLogin()) return;
        Flowable.create(new FlowableOnSubscribe<List<Integer>>() {
            @Override
            public void subscribe(FlowableEmitter<List<Integer>> emitter) throws Exception {
                try {
                    // percentage of distinct questions of type 1 and type 2 the user has answered
                    List<Integer> res = new ArrayList<>();
                    {
                        // Held as a float so the later division is not integer division.
                        float total1 = SQLite.select(Method.count()).from(X2_question_library.class).where(X2_question_library_Table.type.eq(1)).count();

                        // The join keeps only answers whose libId names a library row of type 1,
                        // and distinct collapses repeat answers to one row per question, so size()
                        // counts questions answered rather than attempts.
                        List<X2_user_answer> q2 = SQLite.select(X2_user_answer_Table.libId).distinct().from(X2_user_answer.class)
                                .innerJoin(X2_question_library.class).on(X2_question_library_Table.type.withTable().eq(1), X2_user_answer_Table.libId.withTable().eq(X2_question_library_Table.id.withTable()))
                                .where(X2_user_answer_Table.uid.eq(Account.getUid())).queryList();

                        // The int cast truncates: 37 answered of 120 gives 30.83, stored as 30.
                        float p1 = q2.size() / total1 * 100;
                        res.add((int) p1);
                    }
                    {
                        float total2 = SQLite.select(Method.count()).from(X2_question_library.class).where(X2_question_library_Table.type.eq(2)).count();

                        // Same join as above, filtered on type 2.
                        List<X2_user_answer> q2 = SQLite.select(X2_user_answer_Table.libId).distinct().from(X2_user_answer.class)
                                .innerJoin(X2_question_library.class).on(X2_question_library_Table.type.withTable().eq(2), X2_user_answer_Table.libId.withTable().eq(X2_question_library_Table.id.withTable()))
                                .where(X2_user_answer_Table.uid.eq(Account.getUid())).queryList();

                        float p2 = q2.size() / total2 * 100;
                        res.add((int) p2);
                    }

                    // Only this one list is ever emitted; onComplete is not called.
                    emitter.onNext(res);
                }catch (Exception e){
                    // Query exceptions go to the subscriber's onError instead of being thrown on
                    // the io thread.
                    emitter.onError(e);
                }
            }
        }, BackpressureStrategy.ERROR).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultSubscriber<List<Integer>>() {
            @Override
            public void onNext(List<Integer> integers) {
                // Runs on the main thread because of observeOn; postValue still hands the value to
                // the LiveData asynchronously.
                liveData.postValue(integers);
            }

            @Override
            public void onError(Throwable t) {
                // String.valueOf turns a null message into the text "null", so Log.e never
                // receives a null message.
                Log.e("测试计算", String.valueOf(t.getMessage()));
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
