/*
 * Shows a panel for users without answer-service access, with one of three sets of tip and button
 * texts, and sends clicks on its single action button to one of two callbacks on
 * mVipClickListener. setUIStatus picks the state, and each state writes the texts and sets
 * btn_type. The click handler reads btn_type only when a click happens, then calls openWechat or
 * activeVip. setVipExpireDay only changes the text that setNotActiveVip builds later, so call it
 * before setUIStatus(96) for the new day count to appear.
 */
package com.rentarex.www.gre.qa.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.rentarex.www.gre.R

class Q2ANotVipView : RelativeLayout {
    private val tv_vip_tip: TextView
    /**
     * The default of 90 is used if setVipExpireDay is never called, and it is read only when state
     * 96 is built.
     */
    private var expireDay: Int = 90
    private val btnStart: TextView
    private val btnTip: TextView
    /**
     * When this is null, clicks do nothing; it is looked up at click time, so it can be assigned
     * after construction.
     */
    var mVipClickListener: VipClickListener? = null
    /**
     * Starts at 0, which equals BTN_XIAOZHUSHOU, so before any setUIStatus call a click goes to
     * openWechat.
     */
    private var btn_type: Int = 0

    interface VipClickListener {
        fun openWechat()
        fun activeVip()
    }

    constructor(context: Context?) : super(context) {
        // Inflating with this as root attaches the layout and returns this view, so the lookups
        // below search its inflated children.
        val emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_not_vip, this)
        tv_vip_tip = emptyView.findViewById(R.id.tv_vip_tip)
        btnStart = emptyView.findViewById(R.id.btnHelp)
        btnTip = emptyView.findViewById(R.id.btnTip)

        // The branch is chosen from btn_type at click time rather than fixed per state, so a later
        // setUIStatus call redirects the same button.
        btnStart.setOnClickListener {
            if (btn_type == BTN_XIAOZHUSHOU) {
                mVipClickListener?.openWechat()
            } else {
                mVipClickListener?.activeVip()
            }
        }
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        val emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_not_vip, this)
        tv_vip_tip = emptyView.findViewById(R.id.tv_vip_tip)
        btnStart = emptyView.findViewById(R.id.btnHelp)
        btnTip = emptyView.findViewById(R.id.btnTip)

        btnStart.setOnClickListener {
            if (btn_type == BTN_XIAOZHUSHOU) {
                mVipClickListener?.openWechat()
            } else {
                mVipClickListener?.activeVip()
            }
        }
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        val emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_not_vip, this)
        tv_vip_tip = emptyView.findViewById(R.id.tv_vip_tip)
        btnStart = emptyView.findViewById(R.id.btnHelp)
        btnTip = emptyView.findViewById(R.id.btnTip)

        btnStart.setOnClickListener {
            if (btn_type == BTN_XIAOZHUSHOU) {
                mVipClickListener?.openWechat()
            } else {
                mVipClickListener?.activeVip()
            }
        }
    }


    fun setVipExpireDay(day: Int) {
        this.expireDay = day
    }

    fun setUIStatus(status: Int) {
        // Codes other than 96, 97 and 98 match no branch and leave the current texts and btn_type
        // unchanged.
        when (status) {
            96 -> setNotActiveVip()
            97 -> setVipTimeOver()
            98 -> setNormalTip()
        }
    }

    private fun setVipTimeOver() {
        SpanUtils.with(tv_vip_tip).append("同学你好，你的答疑服务")
                .append("已到期").setForegroundColor(Color.parseColor("#F73737"))
                .append("，\n若有疑问请联系小助手")
                .create()
        btnStart.text = "添加小助手"
        btnTip.text = "了解更多签约信息，还能免费领取GRE备考资料"
        btn_type = BTN_XIAOZHUSHOU
    }

    private fun setNormalTip() {
        tv_vip_tip.text = "成为星辰学堂签约用户后\n才能开启专属顾问答疑哦"
        btnStart.text = "添加小助手"
        btnTip.text = "了解更多签约信息，还能免费领取GRE备考资料"
        btn_type = BTN_XIAOZHUSHOU
    }

    private fun setNotActiveVip() {
        SpanUtils.with(tv_vip_tip).append("你已是星辰学堂签约用户啦\n快来")
                .append("激活开启").setForegroundColor(Color.parseColor("#F73737"))
                .append("你的专属答疑吧")
                .create()
        // This rewrites btnTip as styled spans; with the default expireDay of 90, the number 90
        // appears in the highlight colour before the day unit.
        SpanUtils.with(btnTip)
                .append("温馨提示：").setForegroundColor(Color.parseColor("#ED675C"))
                .append("自激活开始，答疑有效期为").append(expireDay.toString())
                .setForegroundColor(Color.parseColor("#ED675C"))
                .append("天")
                .create()
        btnStart.text = "立即激活"
        btn_type = BTN_JIHUO
    }

    companion object {
        const val BTN_JIHUO = 1
        const val BTN_XIAOZHUSHOU = 0
    }
}
