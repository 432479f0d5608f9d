/*
 * Declares the requests a presenter accepts and the callbacks its view exposes to receive loaded
 * ExericseHomeBean data, a current/total progress pair, and success flags for two sync operations.
 */
package com.rentarex.www.gre.ui.fragment.exercise;

import android.content.Context;

import com.rentarex.www.gre.bean.responsebean.ExericseHomeBean;
import com.rentarex.www.gre.mvp.BaseContract;

public interface ExerciseConstruct {

    interface View extends BaseContract.View<Presenter> {
        void showData(ExericseHomeBean data);
        void showBrushData(ExericseHomeBean data);
        void showUserProgress(int currentNum, int totalNum);
        void showSyncLocalResult(boolean success);
        void showSyncTiKuResult(boolean success);
    }

    interface Presenter extends BaseContract.Presenter {
        void initData(Context context);
        void getBrushHost();
        void syncLocalData();
        void syncTiKuData();
    }

}
