/*
 * Help-and-feedback screen with two entries: one opens a TipOpenWechatDialog, the other launches
 * OpinionFeedbackActivity. It has no presenter, so initPresenter returns null and the WeChat value
 * is read from Account once in initView.
 */
package com.rentarex.www.gre.ui.activity.feedback

import android.text.TextUtils
import com.rentarex.www.gre.Account
import com.rentarex.www.gre.R
import com.rentarex.www.gre.mvp.BaseContract
import com.rentarex.www.gre.ui.BaseActivityV2
import com.rentarex.www.gre.ui.widget.rewarg_dialog.TipOpenWechatDialog
import kotlinx.android.synthetic.main.activity_help_feed_back.*

class HelpFeedbackActivity : BaseActivityV2<BaseContract.Presenter>(){
    private var wechat:String = ""

    override fun initView() {
        setTv_title("求助反馈")
        wechat= Account.getWeChat()
        ly_help_for_kefu.setOnClickListener {
            var dialog = TipOpenWechatDialog()
            // The stored WeChat value is passed to the dialog only when it is non-empty; otherwise
            // the dialog is shown without one.
            if (!TextUtils.isEmpty(wechat))
                dialog.setWechat(wechat)
            dialog.showDialog(supportFragmentManager)
        }
        ly_opinion_feedback.setOnClickListener {
            OpinionFeedbackActivity.show(this)
        }
    }

    override fun initPresenter(): BaseContract.Presenter? {
        return null
    }

    override fun setLayout(): Int {
        return R.layout.activity_help_feed_back
    }
}
