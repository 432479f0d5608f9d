/*
 * Binds each BrushActBean to a card showing its type, title, image, an action button and a
 * day/hour/minute countdown to its enrolment end time. The button's label, colours and click
 * target depend on status, q_question, isSign, complete and login state. While the adapter is
 * attached to a RecyclerView, it listens on RxBus for the "BUY_BRUSH_SUCCESS" tag and marks
 * matching items as signed. Each bound row keeps a Runnable under the R.id.tvTime tag that
 * disposes that row's countdown, so a recycled view stops its old timer before a new one starts.
 */
package com.rentarex.www.gre.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.rxbus.RxBus
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.rentarex.www.gre.Account
import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.responsebean.course.BrushActBean
import com.rentarex.www.gre.brush.BrushActAnalysisActivity
import com.rentarex.www.gre.common.rx.subscriber.BaseObserver
import com.rentarex.www.gre.ui.activity.course.BrushCoursDetailActivity
import com.rentarex.www.gre.ui.activity.course.practice.BrushActMakePracticeActivity
import com.rentarex.www.gre.ui.helper.RxHelper
import com.rentarex.www.gre.util.GlideUtils
import com.rentarex.www.gre.util.TimeUtils as AppTimeUtils

class ExerciseHotRecommendAdapter : BaseQuickAdapter<BrushActBean, BaseViewHolder>(R.layout.layout_excise_hot_recommend_item) {

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The adapter itself is the subscriber key, which is what lets unregister(this) in
        // onDetachedFromRecyclerView drop this callback.
        RxBus.getDefault().subscribe(this, "BUY_BRUSH_SUCCESS", object : RxBus.Callback<String>() {
            override fun onEvent(t: String) {
                // The event payload is an item id compared as a string against every item in data;
                // when nothing matches, no redraw happens.
                val matched = data.filter { it.id == t }
                if (matched.isNotEmpty()) {
                    matched.forEach { it.isSign = 1 }
                    notifyDataSetChanged()
                }
            }
        })
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        RxBus.getDefault().unregister(this)
    }


    override fun convert(helper: BaseViewHolder, item: BrushActBean) {
        val ivType = helper.getView<TextView>(R.id.ivType)
        val ivImg = helper.getView<ImageView>(R.id.iv_img)
        ivType.text = item.activetype

        val tvCommit = helper.getView<TextView>(R.id.tvCommit)
        val tvPrice = helper.getView<TextView>(R.id.tvPrice)
        // Views are recycled and only the first branch below writes price text, so it is cleared
        // here to avoid showing another item's progress.
        tvPrice.text = ""
        // Branch order decides the label: for example, status 1 with q_question 5 shows the
        // practice label even when isSign is 0, and status 3 with isSign 1 shows the signed label
        // because isSign is tested first.
        when {
            (item.status == 1 && item.q_question != 0) -> {
                tvCommit.text = "立即做题"
                tvPrice.visibility = View.VISIBLE
                tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.red_F15C5C))
                tvCommit.setBackgroundResource(R.drawable.shape_big_corner_red_bg)
                tvPrice.text = "(${item.q_day}/${item.q_total})"
            }
            item.isSign != 0 -> {
                tvCommit.text = "成功报名"
                tvPrice.visibility = View.VISIBLE
                tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.bg_word_green))
                tvCommit.setBackgroundResource(R.drawable.shape_big_corner_green_word_bg)
            }
            item.status == 3 -> {
                tvCommit.text = "预约下场"
                tvPrice.visibility = View.VISIBLE
                tvCommit.setBackgroundResource(R.drawable.shape_big_corner_purple_bg)
            }
            else -> {
                tvCommit.text = "立即报名"
                tvPrice.visibility = View.VISIBLE
                tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.bg_orange))
                tvCommit.setBackgroundResource(R.drawable.shape_big_corner_orange_bg)
            }
        }
        tvCommit.setOnClickListener {
            //跳转做题界面 如果没有报名跳转到 详情界面
            if (item.q_question != 0 && item.status == 1 && Account.isLogin() && item.isSign != 0) {
                if (item.complete != 1) {
                    // The string id is converted with toInt(), which throws NumberFormatException
                    // for a non-numeric id.
                    BrushActMakePracticeActivity.show(mContext, item.id.toInt(), item.now_day)
                } else {
                    //已完成的话 点击进入解析界面
                    BrushActAnalysisActivity.show(mContext, item.id.toInt(), item.now_day)
                }
            } else {
                BrushCoursDetailActivity.show(mContext, item.id)
            }
        }
        helper.setText(R.id.tvTitle, item.title)
        GlideUtils.loadImage("https://app.example/" + item.image, ivImg)

        //倒计时间
        (helper.itemView.getTag(R.id.tvTime) as? Runnable)?.run()
        // The tag is cleared after disposing, so an ended row does not run the same stale Runnable
        // again on its next bind.
        helper.itemView.setTag(R.id.tvTime, null)
        val millis = TimeUtils.string2Millis(item.enorllEendTime)
        // This gives the whole seconds left until the end time, for example 90 for an end 90
        // seconds ahead; a negative value means the time has passed.
        val timeSpanByNow = TimeUtils.getTimeSpanByNow(millis, TimeConstants.SEC)
        if (timeSpanByNow < 0 || mContext == null) {
            helper.setText(R.id.tvTime, "已结束")
        } else {
            // The Disposable from subscribing is wrapped in a Runnable on the row, which is the
            // handle that the start of convert runs on rebind.
            RxHelper.countDown(timeSpanByNow)
                    .doOnSubscribe { d -> helper.itemView.setTag(R.id.tvTime, Runnable { d.dispose() }) }
                    .subscribe(object : BaseObserver<Long>() {
                override fun onSuccess(t: Long) {
                    val spanUtils = SpanUtils()
                    // A "0" day is written "00". A single digit is padded, so "5" becomes "05",
                    // and anything longer than two digits is capped, so "120" shows as "99".
                    val day = if (AppTimeUtils.formatD(t) != "0") AppTimeUtils.formatD(t) else "00"
                    //两位数显示两位数
                    var dayStr: String = day
                    if (day.length > 2) {
                        dayStr = "99"
                    } else if (day.length < 2) {
                        dayStr = "0$day"
                    }
                    val hour: String = if (AppTimeUtils.formatH(t, true) != "0") AppTimeUtils.formatH(t, true) else "00"
                    var hourStr: String = hour
                    if (hour.length < 2) {
                        hourStr = "0$hour"
                    } else if (hour.length > 2) {
                        hourStr = "99"
                    }

                    // Minutes are padded to two digits but not capped.
                    var minute: String = if (AppTimeUtils.formatM(t) != "0") AppTimeUtils.formatM(t) else "00"
                    var minuteStr = minute
                    if (minute.length < 2) {
                        minuteStr = "0$minute"
                    }

                    // SpanUtils styles the segment appended last, so each number gets a shaded red
                    // background with red text and each unit character gets the darker text
                    // colour.
                    val create = spanUtils.append(dayStr)
                            .setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg_red_shallow))
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.font_red_price))
                            .append("天").setForegroundColor(ContextCompat.getColor(mContext, R.color.font_dark_light))
                            .append(hourStr).setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg_red_shallow))
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.font_red_price))
                            .append("时").setForegroundColor(ContextCompat.getColor(mContext, R.color.font_dark_light))
                            .append(minuteStr).setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg_red_shallow))
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.font_red_price))
                            .append("分").setForegroundColor(ContextCompat.getColor(mContext, R.color.font_dark_light))
                            .create()
                    // When the countdown reaches zero, the row switches from the styled span to
                    // the ended text.
                    if (t > 0) {
                        helper.setText(R.id.tvTime, create)
                    } else {
                        helper.setText(R.id.tvTime, "已结束")
                    }
                }
            })
        }
    }

}
