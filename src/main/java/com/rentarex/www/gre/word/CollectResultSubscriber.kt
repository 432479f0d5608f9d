/*
 * Handles the server reply to a collect toggle on one result-list row by flipping that word's
 * collect flag and redrawing the list.
 */
package com.rentarex.www.gre.word

import com.rentarex.www.gre.bean.BaseBean
import com.rentarex.www.gre.bean.word.WordInfoBean
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber
import com.rentarex.www.gre.util.LGWToastUtils

class CollectResultSubscriber(private val activity: WordGroupResultActivity, private val position: Int) :
    ProgressDialogSubcriber<BaseBean<*>>(activity) {
    override fun onNext(t: BaseBean<*>) {
        val word = activity.wordListAdapter.getItem(position) as WordInfoBean
        // A null or empty flag counts as not collected, so it becomes "1"; any other value is
        // cleared to null.
        if (word.isCollect.isNullOrEmpty()) {
            word.isCollect = "1"
            LGWToastUtils.showShort("收藏成功，可在单词本中可查看")
        } else {
            LGWToastUtils.showShort("取消收藏成功")
            word.isCollect = null
        }
        activity.wordListAdapter.notifyDataSetChanged()
    }

}
