/*
 * Receives the group review result, stores it on the activity, then passes that stored value to
 * setUI, which fills the header text and the word list.
 */
package com.rentarex.www.gre.word

import com.rentarex.www.gre.bean.BaseBean
import com.rentarex.www.gre.bean.word.PackInfoBean
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber

class ReviewGroupResultSubscriber(private val activity: WordGroupResultActivity) :
    ProgressDialogSubcriber<BaseBean<PackInfoBean.WordReciteInfo>>(activity) {
    override fun onNext(t: BaseBean<PackInfoBean.WordReciteInfo>) {
        activity.infoBean = t.data
        activity.setUI(activity.infoBean)
    }
}
