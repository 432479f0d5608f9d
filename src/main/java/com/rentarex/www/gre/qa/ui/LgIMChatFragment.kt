/*
 * A group question-and-answer chat screen, built on the chat kit's group fragment, that hands
 * message sends and pop-menu actions to an LgChatListener and tracks a daily question quota.
 * initCustom styles the title bar and installs the handlers. setGroupMember loads the quota
 * counters and the notice text from a GroupDetailModel. Text from the input view is passed to the
 * listener instead of being sent here. sendMessage performs the real send, counts successful
 * questions and adds system hints.
 */
package com.rentarex.www.gre.qa.ui

import com.tencent.qcloud.tuicore.component.interfaces.ITitleBarLayout
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatFragment
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView
import com.tencent.qcloud.tuikit.tuichat.ui.view.OnChatPopActionClickListener
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog
import com.rentarex.www.gre.R
import com.rentarex.www.gre.qa.callback.LgChatListener
import com.rentarex.www.gre.qa.data.GroupDetailModel
import java.util.Date

class LgIMChatFragment(chatListener: LgChatListener? = null) : TUIGroupChatFragment() {
    var mLgChatListener: LgChatListener? = null
    /**
     * These two counters only feed the notice text. Whether a question may be sent is decided by
     * isCanSendMessage alone.
     */
    private var questionNum = 0
    private var maxQuestionNum = 10
    /**
     * Starts as true, so questions are allowed until setGroupMember supplies server data.
     */
    var isCanSendMessage = true

    init {
        mLgChatListener = chatListener
    }
    override fun initCustom() {
        super.initCustom()
        TUIChatLog.d("群组参数", groupInfo.toString())

        titleBar.setBackgroundColor(resources.getColor(R.color.bg_widget_white_color))
        titleBar.setTitle("${groupInfo.groupName}", ITitleBarLayout.Position.MIDDLE)
        val mLgChatView = chatView
        addMessageEvent(mLgChatView)
    }


    fun setGroupMember(data: GroupDetailModel) {
        val noticeLayout = chatView.noticeLayout
        noticeLayout.alwaysShow(true)
        questionNum = data.num
        maxQuestionNum = data.all
        // Only the value 1 allows questions; any other value blocks them. For example, num 10, all
        // 10, can 0 shows "10/10" and refuses further questions.
        isCanSendMessage = data.can == 1

        noticeLayout.content.text = "今日答题老师：" + data.teacher
        noticeLayout.contentExtra.text = "今日已提问：" + data.num + "/" + data.all
        noticeLayout.setOnNoticeClickListener { }
    }



    fun insertFirstSystemMessage() {
        presenter.insertSystemMessage("同学你好，欢迎使用答疑功能！请输入问题，你的专属答疑老师收到后会尽快回复。", groupInfo?.id)
    }
    fun insertTeacherIsWorkMessage() {
        presenter.insertSystemMessage("同学你好，答疑老师正在上课中，课后会尽快回复。", groupInfo?.id)
    }

    /**
     * A revoke is forwarded only when the message carries a custom bean. An urge is forwarded only
     * when the message is non-null. Marking a message as a question does nothing.
     */
    private var mOnActionListener: OnChatPopActionClickListener = object : OnChatPopActionClickListener() {
        override fun onRevokeMessageClick(msg: TUIMessageBean?) {
            if (msg == null) {
                return
            }
            if (msg.getCustomMessageBean() == null) {
                return
            }
            mLgChatListener?.onRevokeMessageClick(msg)
        }
        override fun onUrgeMessageClick(message: TUIMessageBean?) {
            if (message != null) {
                mLgChatListener?.onUrgeMessageClick(message)
            }
        }
        override fun onMarkMessageToQuestionClick(message: TUIMessageBean?) {

        }
    }

    private fun addMessageEvent(mLgChatView: ChatView) {
        mLgChatView.setActionClickListenerToLG(mOnActionListener)
        mLgChatView.inputLayout.setMessageHandler(object : InputView.MessageHandler {
            // The input's question-mark state is copied onto the message before it is forwarded,
            // so the listener knows whether it is a question. Nothing is sent from here.
            override fun sendMessage(msg: TUIMessageBean) { //发送消息
                msg.setQuestion(mLgChatView.inputLayout.questionMark)
                mLgChatListener?.sendMessage(msg)
            }

            override fun scrollToEnd() {
               mLgChatView.scrollToEnd()
            }
        })

    }

    fun sendMessage(msg: TUIMessageBean, callback: IUIKitCallback<Any?>) { //发送消息
        TUIChatLog.i("sendMessage start", "cloudData=" + msg.getV2TIMMessage().getCloudCustomData())
        // Only question messages are refused when the quota is spent. Ordinary messages still go
        // through.
        if (!isCanSendMessage && msg.isQuestion()) { //如果剩余提问数量为0
            presenter.insertSystemMessage("今日提问已超过10个了哦，快看看有没有知识点遗漏了，夯实基础才是追求高分的关键。", groupInfo?.id)
            return
        }
        chatView.sendMessage(msg, false, object : IUIKitCallback<Any>() {
            override fun onSuccess(data: Any?) {
                callback.onSuccess(data)
                chatView.inputLayout.resetQuestionMark() //重置提问选择框
                // The counter is bumped locally, and only after a successful send. For example,
                // 3/10 becomes 4/10. The check reads the custom bean's flag rather than
                // msg.isQuestion().
                if (msg.getCustomMessageBean().getData().getIsQuestion() == 1) { //如果是提问消息
                    questionNum++
                    chatView.noticeLayout.contentExtra.text = "今日已提问：" + questionNum + "/" + maxQuestionNum
                }
                if(isOverTime()){
                    presenter.insertSystemMessage("夜已深了，老师正在休息哦，留下你的问题吧，老师收到后会尽快回复", groupInfo?.id)
                }
            }

            // On failure the counter, the question mark and the caller's callback are all left
            // untouched.
            override fun onError(module: String?, errCode: Int, errMsg: String?) {

            }
        })
    }

    /**
     * Date.hours is the local hour from 0 to 23, so this returns true from 23:00 through 8:59. For
     * example, 8:30 gives true, while 9:00 and 22:59 give false.
     */
    internal fun isOverTime(): Boolean {
        val date = Date()
        val hours = date.hours
        if (23 <= hours || hours <= 8) {
            return true
        }
        return false
    }


}
