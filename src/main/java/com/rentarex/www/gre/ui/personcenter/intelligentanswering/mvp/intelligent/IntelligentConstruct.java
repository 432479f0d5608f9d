/*
 * Pairs the view callbacks and model calls of the intelligent-answering screen so the presenter
 * can depend only on interfaces. The model returns RxJava Observables for search, initialisation
 * and message count, and the view receives their results.
 */
package com.rentarex.www.gre.ui.personcenter.intelligentanswering.mvp.intelligent;

import com.rentarex.www.gre.bean.AiInitBean;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.answer.IntelligentRoomListBean;
import com.rentarex.www.gre.mvp.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface IntelligentConstruct {

    interface IntelligentView extends BaseView {

        void showSearchResult(List<IntelligentRoomListBean> data);

        void showLeiDou(String data);

        /**
         * The presenter passes true only for a successful init whose deadline is zero, and false
         * for its other rejected cases.
         */
        void showNull(boolean isLoadError);

        void showCount(String data);

        void showInitOK();
    }

    interface IntelligentModel {
        /**
         * 搜搜
         */
        Observable<BaseBean<List<IntelligentRoomListBean>>> searchQuestion(String searchKey,
                                                                           String aiSdCategory);

        /**
         * ai化，初始化
         */
        Observable<AiInitBean> aiInit();

        Observable<BaseBean<Integer>> aiCount();
    }
}
