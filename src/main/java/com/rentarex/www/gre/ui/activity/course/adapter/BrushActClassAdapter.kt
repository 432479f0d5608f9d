/*
 * Binds each brush activity item to a list row. Its label, button text, colours and price area
 * follow the item's status, question count and sign-up flag. Clicks on the main button and the
 * practice link send the user to the practice, analysis or detail screen. While the adapter is
 * attached to a RecyclerView it listens on RxBus for "BUY_BRUSH_SUCCESS" events carrying an item
 * id, marks that item as signed up and redraws the list. The listener is removed on detach.
 */
package com.rentarex.www.gre.ui.activity.course.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.rxbus.RxBus
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.rentarex.www.gre.Account
import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.responsebean.course.BrushActBean
import com.rentarex.www.gre.brush.BrushActAnalysisActivity
import com.rentarex.www.gre.ui.activity.course.BrushCoursDetailActivity
import com.rentarex.www.gre.ui.activity.course.practice.BrushActMakePracticeActivity
import com.rentarex.www.gre.util.GlideUtils
import com.rentarex.www.gre.util.LGWToastUtils

class BrushActClassAdapter : BaseQuickAdapter<BrushActBean, BaseViewHolder>(R.layout.item_brush_act_class) {

    override fun convert(helper: BaseViewHolder, item: BrushActBean) {
        val tvLabel = helper.getView<TextView>(R.id.ivType)
        val imgBg = helper.getView<ImageView>(R.id.iv_img)
        tvLabel.text = item.activetype

        helper.setText(R.id.tvTitle, item.title)
        // The teacher row is hidden when the teacher is null or empty. Its text is still set, so
        // the row keeps its prefix either way.
        helper.setVisible(R.id.tvTeacher, !TextUtils.isEmpty(item.teacher))
        helper.setText(R.id.tvTeacher, "老师:${item.teacher}")
        helper.setText(R.id.tvEndTimeText,  "时间:")
        val tvPrice = helper.getView<TextView>(R.id.tvPrice)
        // A price of zero or less shows the free label, while 12.5 shows "12.5". The status-1 and
        // signed-up branches below overwrite this text.
        tvPrice.text = if (item.price <= 0f) "免费" else item.price.toString()
        helper.setText(R.id.tvTime, item.timeExtend)
        val tvBtn = helper.getView<TextView>(R.id.tvCommit)
        val tvMakePractice = helper.getView<TextView>(R.id.tvMakePractice)

        // Status 1 with questions shows progress as "(q_day/q_total)", for example "(3/10)".
        // Status 1 with q_question 0 matches neither of the first two tests, so it falls through
        // to the sign-up branch.
        if (item.status == 1 && item.q_question != 0) {
            tvBtn.text = "立即做题"
            tvPrice.visibility = View.VISIBLE
            tvMakePractice.visibility = View.GONE
            tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.red_F15C5C))
            tvBtn.setBackgroundResource(R.drawable.shape_big_corner_red_bg)
            tvPrice.text = "(${item.q_day}/${item.q_total})"
        } else if (item.status == 3) {
                tvBtn.text = "预约下场"
                tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.bg_purple))
                tvBtn.setBackgroundResource(R.drawable.shape_big_corner_purple_bg)
                // In status 3 the progress moves from the price view to the practice link. Exactly
                // one of the two is visible.
                if (item.q_question != 0) {
                    tvMakePractice.visibility = View.VISIBLE
                    tvMakePractice.text = "做题(${item.q_day}/${item.q_total})"
                        tvPrice.visibility = View.GONE
                } else {
                    tvPrice.visibility = View.VISIBLE
                    tvMakePractice.visibility = View.GONE
                }
            }else {
            // Any non-zero isSign counts as signed up. The price view then shows the pending-start
            // label instead of the price.
            if (item.isSign != 0) {
                tvBtn.text = "成功报名"
                tvPrice.visibility = View.VISIBLE
                tvMakePractice.visibility = View.GONE
                tvPrice.text = "待开始"
                tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.bg_word_green))
                tvBtn.setBackgroundResource(R.drawable.shape_big_corner_green_word_bg)
            } else {
                tvMakePractice.visibility = View.GONE
                    tvBtn.text = "立即报名"
                    tvPrice.visibility = View.VISIBLE
                    tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.bg_orange))
                    tvBtn.setBackgroundResource(R.drawable.shape_big_corner_orange_bg)
            }
        }

        tvBtn.setOnClickListener {
            // Practice or analysis opens only when there are questions, status is 1, the user is
            // logged in and signed up. Every other case, including status 3, opens the detail
            // screen by id.
            if (item.q_question != 0 && item.status == 1 && Account.isLogin() && item.isSign != 0) {
                // Any complete value other than 1 counts as unfinished and opens practice. A value
                // of 1 opens the analysis screen for now_day.
                if (item.complete != 1) {
                    BrushActMakePracticeActivity.show(mContext, item.id.toInt(),item.now_day)
                } else {
                    BrushActAnalysisActivity.show(mContext, item.id.toInt(),item.now_day)
                }
            } else {
                BrushCoursDetailActivity.show(mContext, item.id)
            }
        }

        tvMakePractice.setOnClickListener {
            // This link is shown only in status 3 with questions. Unlike the main button, it asks
            // a logged-out user to log in rather than opening the detail screen.
            if (!Account.isLogin()) {
                LGWToastUtils.showShort("请先登录")
                return@setOnClickListener
            }

            if (item.q_question != 0) {
                if (item.complete != 1) {
                    BrushActMakePracticeActivity.show(mContext, item.id.toInt(),item.now_day)
                } else {
                    BrushActAnalysisActivity.show(mContext, item.id.toInt(),item.now_day)
                }
            }
        }

        // item.image is a relative path joined onto the static host prefix.
        GlideUtils.loadImage(
            "https://static.example/" + item.image,
            imgBg
        )
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        RxBus.getDefault().subscribe(this, "BUY_BRUSH_SUCCESS", object : RxBus.Callback<String>() {
            override fun onEvent(t: String) {
                val id = t
                // The event string is compared with item ids. An unknown id is ignored, and only
                // the first matching item is updated.
                val item = data.firstOrNull { it.id == id } ?: return
                item.isSign = 1
                // The whole list is redrawn, so the updated row re-runs convert and shows the
                // signed-up state.
                notifyDataSetChanged()
            }

        })
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // This undoes the subscription made on attach, so events stop reaching the adapter after
        // it is detached.
        RxBus.getDefault().unregister(this)
    }
}
