/*
 * Loads the word notebook for the notebook screen by requesting it from the REST API with the from
 * value, then passes the response's words list to the view.
 */
package com.rentarex.www.gre.word.mvp;

import com.rentarex.www.gre.bean.word.data.WordNoteData;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.mvp.BasePresenterV2;

public class WordNoteBookPresenter extends BasePresenterV2<WordNoteBookContract.View> implements WordNoteBookContract.Presenter {

    public WordNoteBookPresenter(WordNoteBookContract.View view) {
        super(view);
    }


    @Override
    public void getDataList(int page, int pageNum, int from, boolean isTeacherWord) {
        HttpUtils.getRestApi()
                .getWordNoteBook(from)
                .compose(RxHttpReponseCompat.compatOldResult())
                .subscribe(new ProgressDialogSubcriber<WordNoteData>(mContext) {
                    @Override
                    public void onNext(WordNoteData data) {
                        // Skipped when the presenter no longer has a view, so a late response does
                        // not touch it.
                        if (getView() != null) {
                            getView().getDataResult(data.getWords_list());
                        }
                    }
                });
    }

}
