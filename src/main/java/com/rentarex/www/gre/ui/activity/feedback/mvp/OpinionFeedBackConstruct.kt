/*
 * Sets the MVP contract for the feedback screen: the presenter uploads local images and submits
 * the form, and the view receives each uploaded URL and the submit message.
 */
package com.rentarex.www.gre.ui.activity.feedback.mvp

import android.content.Context

import com.rentarex.www.gre.bean.center.FeedbackSubParam
import com.rentarex.www.gre.mvp.BaseContract

interface OpinionFeedBackConstruct {
    interface View : BaseContract.View<Presenter> {
        /**
         * isLast is true only for the callback that completes the batch.
         */
        fun addImageSuccess(url: String,isLast:Boolean)
        fun commitSuccess(msg: String)
    }

    interface Presenter : BaseContract.Presenter {
        fun addImage(imageLocalPath:List<String>,context:Context)
        fun commit(data: FeedbackSubParam)
    }
}
