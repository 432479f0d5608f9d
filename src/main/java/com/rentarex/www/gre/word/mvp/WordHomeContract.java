/*
 * Pairs the word home screen with its presenter: the presenter loads a pack's data and saves the
 * recite order, and reports each success back through the matching view callback.
 */
package com.rentarex.www.gre.word.mvp;

import com.rentarex.www.gre.bean.word.PackInfoBean;
import com.rentarex.www.gre.bean.word.data.WordHomeData;
import com.rentarex.www.gre.mvp.BaseContract;

public interface WordHomeContract {
    interface View extends BaseContract.View<Presenter> {
        void getPackInfoSuccess(WordHomeData data);

        void setReciteOrderSuccess(PackInfoBean info);

    }

    interface Presenter extends BaseContract.Presenter {
        void getPackInfo(String packId);

        void setOrderRecite(PackInfoBean info);
    }
}
