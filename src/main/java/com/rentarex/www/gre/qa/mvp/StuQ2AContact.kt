/*
 * Pairs a view and presenter for a student question screen: the presenter sends text, sound or
 * image messages, loads group members and revokes or urges questions by message ID.
 */
package com.rentarex.www.gre.qa.mvp

import com.rentarex.www.gre.mvp.BaseContract
import com.rentarex.www.gre.qa.data.GroupDetailModel
import com.rentarex.www.gre.qa.data.LGMsgResultModel
import com.rentarex.www.gre.qa.data.UploadMessageParam

interface StuQ2AContact {
    interface View : BaseContract.View<Presenter> {
        /**
         * Receives the server's result after a text, sound or image message is added.
         */
        fun showAddContentResult(result: LGMsgResultModel)
        fun showGroupDetail(data: GroupDetailModel)
    }
    interface Presenter : BaseContract.Presenter {
        fun addTextContent(lgMsg: UploadMessageParam)
        fun addSoundContent(lgMsg: UploadMessageParam)
        fun addImageContent(lgMsg: UploadMessageParam)
        fun getGroupMember(groupId:String)
        fun revokeQuestion(messageId: String)
        fun urgeQuestion(messageId: String)
    }
}
