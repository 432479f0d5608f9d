/*
 * Passes the id from a successful callback to the activity presenter's collect call with first
 * argument 1; failures are ignored.
 */
package com.rentarex.www.gre.ui.activity.sentence.activity

import com.rentarex.www.gre.util.helper.OnNormalCallBack

class SentenceSplitActivityCollectWordCallBack(val activity: SentenceSplitActivity) : OnNormalCallBack {
    override fun onSuccess(any: Any) {
        val id = any as Int
        activity.mPresenter.collect(1, id)
    }

    override fun onFailed() {
    }
}
