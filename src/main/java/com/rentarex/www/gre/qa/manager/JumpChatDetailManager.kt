/*
 * Builds GroupInfo objects for opening a group chat, either from an offline push or from a
 * GroupModel. Both paths store the chat id as the raw group number plus 20000 and keep the raw
 * number in lgwGroupId. Both read Account.loginBean, which must be set first.
 */
package com.rentarex.www.gre.qa.manager

import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo
import com.tencent.qcloud.tuikit.tuichat.bean.OfflineMessageBean
import com.rentarex.www.gre.Account
import com.rentarex.www.gre.qa.data.GroupModel
import com.ixtevia.practice.network.LogUtil

object JumpChatDetailManager {



    /**
     * 推送数据进入聊天界面
     */
    fun push2ChatDetail(pushData: OfflineMessageBean): GroupInfo {
        LogUtil.logI("推送数据", "$pushData")
        val groupInfo = GroupInfo()
        groupInfo.type = V2TIMConversation.V2TIM_GROUP
        // Ids above 20000 are taken as already offset: "150" becomes "20150", while "20150" stays
        // as it is; a non-numeric id makes toInt throw.
        groupInfo.id =
            if (pushData.groupId.toInt() > 20000) pushData.groupId else "${pushData.groupId.toInt() + 20000}"
        groupInfo.groupId = groupInfo.id
        // Undoes the offset, so "20150" gives 150.
        groupInfo.lgwGroupId = groupInfo.id.toInt() - 20000
        groupInfo.topChat = false
        groupInfo.sendRole = 1
        groupInfo.groupName = pushData.groupName
        groupInfo.studentNickname = Account.loginBean.nickname
        groupInfo.belong = pushData.belong
        groupInfo.section = pushData.section

        return groupInfo
    }

    fun getGroupInfo(intent: GroupModel): GroupInfo {
        val groupInfo = GroupInfo()
        groupInfo.sendRole = 1
        groupInfo.belong = 2.toString()
        groupInfo.type = V2TIMConversation.V2TIM_GROUP
        // Unlike the push path, the model id is always offset: 150 becomes "20150" while
        // lgwGroupId keeps 150.
        groupInfo.id = "${intent.id.toInt() + 20000}"
        groupInfo.groupId = groupInfo.id
        groupInfo.lgwGroupId = intent.id.toInt()
        groupInfo.groupName = intent.name
        groupInfo.chatName = intent.name
        groupInfo.faceUrl = intent.image
        groupInfo.topChat = false
        groupInfo.studentNickname = Account.loginBean.nickname
        groupInfo.faceUrl = intent.image
        groupInfo.section = intent.section
        groupInfo.messageReceiveOption = false
        return groupInfo
    }


}
