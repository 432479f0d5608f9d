/*
 * Pairs a view and presenter for the question-and-answer group screen: the presenter requests
 * group lists, IM login credentials and VIP activation, and the view receives signatures, group
 * lists, status codes and activation results.
 */
package com.rentarex.www.gre.qa.mvp

import com.rentarex.www.gre.mvp.BaseContract
import com.rentarex.www.gre.qa.data.GroupDetailModel
import com.rentarex.www.gre.qa.data.GroupModel

interface QuestionAnswerContact {
    interface View : BaseContract.View<Presenter> {
        fun showUserSig(userId: String, userSig:String, day:Int)
        fun showGroupList(time:String, data: MutableList<GroupModel>)
        fun showVipStatus(status:Int)
        fun showGroupDetail(data: GroupDetailModel)
        fun showActiveVipResult()
    }
    interface Presenter : BaseContract.Presenter {
        fun getGroupList(projectType:String)
        fun initIMChatList(projectType:String)
        fun activeVip()
    }
}
