/*
 * Runs a group chat screen that embeds LgIMChatFragment and reports each message the student sends
 * to a backend through the StuQ2A presenter. Entry goes through start, which logs into IM first if
 * the SDK reports logged-out, then launches the activity with the GroupInfo as the "data" extra.
 * chatIntent reads that extra, builds a fresh fragment with its own GroupChatPresenter and swaps
 * it in, and initData asks the presenter for group members. Send, revoke and urge actions from the
 * fragment arrive through mLgChatListener. Before a message is sent, a "messageCustom" entry is
 * written into its cloudCustomData; after a successful send, its content is uploaded or the urge
 * is reported. chatFragment is lateinit and is set only when the extra holds a GroupInfo, so
 * showGroupDetail and showAddContentResult rely on that having happened.
 */
package com.rentarex.www.gre.qa.ui

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils

import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo
import com.tencent.qcloud.tuikit.tuichat.bean.message.FaceMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.LGCustomBaseModel
import com.tencent.qcloud.tuikit.tuichat.bean.message.LGCustomMessageModel
import com.tencent.qcloud.tuikit.tuichat.bean.message.SoundMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import com.rentarex.www.gre.Account
import com.rentarex.www.gre.R
import com.rentarex.www.gre.qa.LGWIMLoginHelper
import com.rentarex.www.gre.qa.callback.LgChatListener
import com.rentarex.www.gre.qa.callback.LgIMLoginStateCallback
import com.rentarex.www.gre.qa.data.GroupDetailModel
import com.rentarex.www.gre.qa.data.LGMsgResultModel
import com.rentarex.www.gre.qa.data.UploadMessageParam
import com.rentarex.www.gre.qa.mvp.StuQ2AContact
import com.rentarex.www.gre.qa.mvp.StuQ2APresenter
import com.rentarex.www.gre.ui.BaseActivityV2
import com.rentarex.www.gre.ui.activity.MainActivity
import com.rentarex.www.gre.util.AppUtil
import com.rentarex.www.gre.util.JsonUtil
import com.ixtevia.practice.network.LogUtil

class LGIMChatActivity : BaseActivityV2<StuQ2AContact.Presenter>(), StuQ2AContact.View {
    private var groupInfo: GroupInfo? = null
    private lateinit var chatFragment: LgIMChatFragment

    companion object {
        /**
         * Only the logged-out status triggers a login with the stored IM id and signature: success
         * opens the chat, and failure opens MainActivity instead. Any other status opens the chat
         * at once.
         */
        fun start(context: Context, groupInfo: GroupInfo) {
            val loginStatus = V2TIMManager.getInstance().loginStatus
            //3：未登录，先登录IM再进入聊天
            if (loginStatus == V2TIMManager.V2TIM_STATUS_LOGOUT) {
                val imUserId = Account.getIMUserId()
                val imUserSig = Account.getIMUserSig()
                LGWIMLoginHelper.loginToIM(imUserId, imUserSig, object : LgIMLoginStateCallback {
                    override fun loginIMSuccess() {
                        startChat(context, groupInfo)
                    }

                    override fun loginIMFail(msg: String) {
                        MainActivity.show(context)
                    }

                })
            } else {
                startChat(context, groupInfo)
            }
        }

        private fun startChat(context: Context, groupInfo: GroupInfo) {
            val intent = Intent(context, LGIMChatActivity::class.java)
            // The GroupInfo travels as a Serializable extra under "data", the same key chatIntent
            // reads back.
            intent.putExtra("data", groupInfo)
            context.startActivity(intent)
        }
    }


    /**
     * A new intent rebuilds the fragment for whatever GroupInfo it carries, but initData is not
     * called here, so group members are fetched only in initView.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.apply {
            chatIntent(intent)
        }
    }

    override fun initView() {
        // chatIntent has to run first because initData reads the groupInfo it sets.
        chatIntent(intent)
        initData()
    }

    private fun initData() {
        groupInfo?.apply {
            // The backend is addressed by lgwGroupId, while groupId goes into the custom message
            // data.
            mPresenter.getGroupMember(lgwGroupId.toString())
        }
    }

    private fun chatIntent(intent: Intent) {
        try {
            val data = intent.getSerializableExtra("data")
            // A missing extra leaves groupInfo null, so no fragment is added. An extra of another
            // type throws ClassCastException, which is caught below and leaves chatFragment unset.
            groupInfo = data as GroupInfo?
            groupInfo?.apply {
                //构造聊天页面
                chatFragment = LgIMChatFragment(mLgChatListener)
                val bundle = Bundle()
                /**
                 * 将聊天参数传递到ChatFragment中
                 */
                bundle.putSerializable("chatInfo", groupInfo)
                chatFragment.arguments = bundle
                //设置群聊的presenter
                val groupChatPresenter = GroupChatPresenter()
                groupChatPresenter.initListener()
                chatFragment.presenter = groupChatPresenter
                /**
                 * 将ChatFragment添加到自己的Activity中
                 */
                addFragment(chatFragment)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setLayout() = R.layout.layout_im_chat

    private fun addFragment(fragment: LgIMChatFragment) {
        // replace into R.id.empty_view keeps a single chat fragment when onNewIntent calls this
        // again. commitAllowingStateLoss lets the commit run after state is saved, at the risk of
        // the transaction not being restored.
        supportFragmentManager.beginTransaction().replace(R.id.empty_view, fragment).commitAllowingStateLoss()
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun showToolBar(): Boolean {
        return false
    }

    private val mLgChatListener = object : LgChatListener {
        override fun sendMessage(msg: TUIMessageBean) {
            sendNormalMessage(msg)
        }

        override fun onRevokeMessageClick(msg: TUIMessageBean) {
            val id = msg.id
            // Only the message id is sent to the backend; this code changes nothing in the local
            // chat.
            mPresenter.revokeQuestion(id)
        }

        override fun onUrgeMessageClick(msg: TUIMessageBean) {
            sendUrgeMessage(msg)
        }
    }

    override fun initPresenter(): StuQ2AContact.Presenter {
        return StuQ2APresenter(this)
    }

    override fun showAddContentResult(result: LGMsgResultModel) {
        // Any value of can other than "1", null included, turns sending off, and nothing in this
        // class turns it back on.
        if (!TextUtils.equals("1", result.can)) {
            chatFragment.isCanSendMessage = false
        }
    }


    override fun showGroupDetail(data: GroupDetailModel) {
        chatFragment.setGroupMember(data)
    }

    /**
     * Sends a separate custom IM message, built by buildUrgeMessage, that carries the original
     * message's extra as urgeContent. Only after that send succeeds is the original message set to
     * URGE status and its id reported through urgeQuestion. Errors are dropped, so a failed urge
     * leaves the original unchanged.
     */
    private fun sendUrgeMessage(message: TUIMessageBean) {
        val customModel = buildUrgeMessage()
        customModel.data.senderName = TUILogin.getNickName()
        customModel.data.studentNickname = TUILogin.getNickName()
        customModel.data.urgeContent = message.extra
        val v2TIMMessage = ChatMessageBuilder.buildUrgeCustomMessage(JsonUtil.toJson(customModel), "催一下", null)
        val map = mutableMapOf<String, Any>()
        val customMessageModel = buildCustomMessage()
        // cloudCustomData gets the same "messageCustom" shape as normal messages, built from
        // buildCustomMessage without question or status values set.
        map["messageCustom"] = customMessageModel
        val json = Gson().toJson(map)
        v2TIMMessage.v2TIMMessage.cloudCustomData = json
        chatFragment.sendMessage(v2TIMMessage, object : IUIKitCallback<Any?>() {
            override fun onSuccess(data: Any?) {
                chatFragment.presenter.modifyMessage(message, LGCustomMessageModel.LG_CHAT_MSG_STATUS_URGE)
                mPresenter.urgeQuestion(message.id)
            }

            override fun onError(module: String, errCode: Int, errMsg: String) {}
        })
    }

    /**
     * Sets the question flag and msgStatus, writes them into cloudCustomData, sends the message,
     * and uploads its content only after a successful send.
     */
    private fun sendNormalMessage(message: TUIMessageBean) {
        val customMessageModel = buildCustomMessage()
        val reply = message is com.tencent.qcloud.tuikit.tuichat.bean.message.ReplyMessageBean
        // A reply is never a question. Its status is UNREAD when the quoted message was a question
        // (isQuestion == 1) and NORMAL otherwise. Any exception while reading the quoted message's
        // custom data also falls back to NORMAL.
        if (reply) {
            customMessageModel.data.setIsQuestion(false)
            try {
                val replyMessageBean = message as com.tencent.qcloud.tuikit.tuichat.bean.message.ReplyMessageBean
                val oldCustomData = replyMessageBean.originMessageBean.customMessageBean //原始消息
                if (oldCustomData.data.isQuestion == 1) {
                    customMessageModel.data.msgStatus = LGCustomMessageModel.LG_CHAT_MSG_STATUS_UNREAD
                } else {
                    customMessageModel.data.msgStatus = LGCustomMessageModel.LG_CHAT_MSG_STATUS_NORMAL
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                customMessageModel.data.msgStatus = LGCustomMessageModel.LG_CHAT_MSG_STATUS_NORMAL
            }
        } else {
            // For a non-reply, a question gets QUESTION status and anything else gets NORMAL.
            customMessageModel.data.setIsQuestion(message.isQuestion)
            customMessageModel.data.msgStatus = if (message.isQuestion) LGCustomMessageModel.LG_CHAT_MSG_STATUS_QUESTION
            else LGCustomMessageModel.LG_CHAT_MSG_STATUS_NORMAL
        }
        val gson = Gson()
        if (reply) {
            val replyMessageBean = message as com.tencent.qcloud.tuikit.tuichat.bean.message.ReplyMessageBean
            // A reply's cloudCustomData already holds other entries, so it is parsed and only the
            // "messageCustom" key is overwritten, which keeps the rest. Plain messages get a new
            // one-key map instead.
            val hashMap = gson.fromJson<HashMap<Any, Any>>(replyMessageBean.v2TIMMessage.cloudCustomData, HashMap::class.java)
            hashMap["messageCustom"] = customMessageModel
            val json = gson.toJson(hashMap)
            replyMessageBean.v2TIMMessage.cloudCustomData = json
        } else {
            val map = mutableMapOf<String, Any>()
            map["messageCustom"] = customMessageModel
            val json = gson.toJson(map)
            message.v2TIMMessage.cloudCustomData = json
        }
        chatFragment.sendMessage(message, object : IUIKitCallback<Any?>() {
            override fun onSuccess(data: Any?) {
                // The custom message is processed again from the sent message before upload. Send
                // errors are ignored, so a failed message is never uploaded.
                message.onProcessCustomMessage(message.v2TIMMessage)
                addContent(message)
            }

            override fun onError(module: String, errCode: Int, errMsg: String) {}
        })
    }

    private fun addContent(message: TUIMessageBean) {
        val addContentParams: UploadMessageParam
        if (message is com.tencent.qcloud.tuikit.tuichat.bean.message.ReplyMessageBean) {
            // For a reply, the uploaded content comes from its inner contentMessageBean, and
            // replyMessageId links the upload to the quoted message's originMsgId.
            val baseMessageBean = message.contentMessageBean
            addContentParams = getAddContentParams(baseMessageBean)
            addContentParams.replyMessageId = message.originMsgId
        } else {
            addContentParams = getAddContentParams(message)
        }
        // Audio wins over image, and image wins over text. A sound message fills audio and goes to
        // addSoundContent. A face message fills only content, so it goes to addTextContent, as
        // does any type that fills no field.
        if (!TextUtils.isEmpty(addContentParams.audio)) {
            mPresenter.addSoundContent(addContentParams)
        } else if (!TextUtils.isEmpty(addContentParams.image)) {
            mPresenter.addImageContent(addContentParams)
        } else {
            mPresenter.addTextContent(addContentParams)
        }
    }


    private fun getAddContentParams(message: TUIMessageBean): UploadMessageParam {
        // The groupInfo!! calls throw if groupInfo is null. addContent only calls this after a
        // successful send from a fragment that was built from a non-null groupInfo. The three
        // empty strings are filled by message type in the when below.
        val add = UploadMessageParam(
                groupInfo!!.lgwGroupId.toString(),
                groupInfo!!.belong,
                "",
                "",
                "",
                message.isQuestion,
                message.id,
                message.msgSeq.toString(),
                ""
        )
        LogUtil.logE("消息发送", "getAddContentParams=${message.isQuestion}")
        // Types not listed here leave content, image and audio all empty.
        when (message) {
            is TextMessageBean -> {
                add.content = message.text
            }
            is ImageMessageBean -> {
                add.image = message.dataPath
            }
            is SoundMessageBean -> {
                add.audio = message.dataPath
            }
            is FaceMessageBean -> {
                add.content = message.extra
            }
        }
        return add
    }


    /**
     * belong is fixed at "2" and the sender role at 1, and the wrapper's second argument is "1".
     * isQuestion and msgStatus are left for the caller to set, as sendNormalMessage does.
     */
    private fun buildCustomMessage(): LGCustomBaseModel {
        val customBaseModel = LGCustomMessageModel()
        customBaseModel.groupId = groupInfo?.groupId
        customBaseModel.belong = "2"
        customBaseModel.section = groupInfo?.section
        customBaseModel.senderName = TUILogin.getNickName()
        customBaseModel.studentNickname = TUILogin.getNickName()
        customBaseModel.setSenderRole(1)
        customBaseModel.groupName = groupInfo?.groupName
        customBaseModel.version = AppUtil.getCurrentVersion(this)
        return LGCustomBaseModel(customBaseModel, "1")
    }

    /**
     * This fills the same group and sender fields as buildCustomMessage, but presets a
     * non-question URGE status, sets no sender role and uses "2" as the wrapper's second argument.
     */
    private fun buildUrgeMessage(): LGCustomBaseModel {
        val customBaseModel = LGCustomMessageModel()
        customBaseModel.setIsQuestion(false)
        customBaseModel.msgStatus = LGCustomMessageModel.LG_CHAT_MSG_STATUS_URGE
        customBaseModel.groupId = groupInfo?.groupId
        customBaseModel.belong = "2"
        customBaseModel.section = groupInfo?.section
        customBaseModel.senderName = TUILogin.getNickName()
        customBaseModel.studentNickname = TUILogin.getNickName()
        customBaseModel.groupName = groupInfo?.groupName
        customBaseModel.version = AppUtil.getCurrentVersion(this)
        return LGCustomBaseModel(customBaseModel, "2")
    }

}
