/*
 * Pairs the word recite screen with its presenter: loading a word by id and category, setting its
 * recite status and collecting it, with each call answered through its own view callback.
 */
package com.rentarex.www.gre.word.mvp;

import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.word.data.ReciteWordData;
import com.rentarex.www.gre.mvp.BaseContract;

public interface WordReciteContract {
    interface Presenter extends BaseContract.Presenter {
        void getWordById(String wordId, int categoryId);

        void setReciteStatus(String wordId, int categoryId, int status);

        void setWordCollected(String wordId);
    }

    interface View extends BaseContract.View<Presenter> {
        void wordDetail(ReciteWordData wordInfo);

        void setReciteStatsuSuccess(int recite_status);

        void showMarkWord();

        void showCollectStatus(BaseBean baseBean);
    }
}
