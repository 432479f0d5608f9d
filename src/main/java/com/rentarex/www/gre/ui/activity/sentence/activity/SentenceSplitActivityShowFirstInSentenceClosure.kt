/*
 * Implements OnNormalCallBack with empty success and failure handlers, so both outcomes are
 * ignored.
 */
package com.rentarex.www.gre.ui.activity.sentence.activity

import com.rentarex.www.gre.util.helper.OnNormalCallBack

class SentenceSplitActivityShowFirstInSentenceClosure : OnNormalCallBack {
    override fun onSuccess(any: Any) {

    }

    override fun onFailed() {

    }
}
