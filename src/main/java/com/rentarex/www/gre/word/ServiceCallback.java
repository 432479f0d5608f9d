/*
 * Events a word-playback service reports back to its screen: index, word, play-state changes,
 * cancellation, errors.
 */
package com.rentarex.www.gre.word;

import com.rentarex.www.gre.bean.word.WordSimpleInfoBean;

public interface ServiceCallback {
     void setProgress(int progress);
     void readFinid();
     void showWord(WordSimpleInfoBean wordModel);
    void setPlayStatus();
    void setPlayStatusWithUser();

    void onNoticationCancel();

    void onError();
}
