/*
 * Pairs the word notebook screen with a presenter that loads notebook data and returns it to the
 * view as a list of WordNoteBookData groups.
 */
package com.rentarex.www.gre.word.mvp;

import com.rentarex.www.gre.bean.word.WordNoteBookData;
import com.rentarex.www.gre.mvp.BaseContract;

import java.util.List;

public interface WordNoteBookContract {
    interface Presenter extends BaseContract.Presenter {
        void getDataList(int page, int pageNum, int type, boolean isTeacherWord);
    }

    interface View extends BaseContract.View<Presenter> {
        void getDataResult(List<WordNoteBookData> datas);
    }
}
