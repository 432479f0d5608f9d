/*
 * Receives a word's detail data, stores its word info on the detail activity, copies the separate
 * collect flag onto the word, and only then calls initUi so the UI reads the filled data.
 */
package com.rentarex.www.gre.word

import com.rentarex.www.gre.bean.BaseBean
import com.rentarex.www.gre.bean.word.data.ReciteWordData
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber

class WordDetailActivityGetWordDataClosure(private val activity: WordDetailActivity) :
    ProgressDialogSubcriber<BaseBean<ReciteWordData>>(activity) {

    override fun onNext(t: BaseBean<ReciteWordData>) {
        // 单词相关解释
        activity.data = t.data.wordsInfo

        activity.data!!.words.isCollected = t.data.isCollect
        activity.initUi()
    }
}
