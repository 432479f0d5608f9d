/*
 * Binds each word pack into a card showing its counts, name and recite totals. A progress bar is
 * scaled to the pack's word count, and the button label is picked from wordReciteInfo.type. Every
 * bind also rebuilds the card's layout params: the width is the screen width minus 48dp, and the
 * margins depend on the card's position, so neighbouring cards show at the sides. Clicks on the
 * recite button and tvVocab go to the adapter's child-click listener.
 */
package com.privetix.gmat.activity.word.adapter

import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.word.PackInfoBean
import com.rentarex.www.gre.common.adapter.QuikRecyclerAdapter
import com.rentarex.www.gre.util.MeasureUtil

/**
 * 单词首页 单词包卡片viewpager 适配器
 */
class PackInfoAdapter : QuikRecyclerAdapter<PackInfoBean>(R.layout.item_word_home_card_view) {
    override fun convert(helper: BaseViewHolder, item: PackInfoBean) {
        helper.setText(R.id.tvNewNum, item.newNum.toString())
        helper.setText(R.id.tvReviewNum, item.reviewNum.toString())
        helper.setText(R.id.tvNoStudyNum, item.notNum.toString())
        helper.setText(R.id.tvUserReciteNum, item.userRecite.toString())
        helper.setText(R.id.tvPackTotalNum, "/" + item.wordsNum)
        helper.setText(R.id.tvPackName, item.name)
        helper.setText(R.id.tvReciteTime, "已背" + item.times + "次")
        helper.setText(R.id.tvReciteNum, item.reciteUserNum + "人已背")
        var progressRecite: ProgressBar = helper.getView(R.id.progressRecite);
        val wordsNum = item.wordsNum
        // wordsNum is a string: null or empty falls back to a max of 100. For example, "250" gives
        // max 250, so a userRecite of 50 fills a fifth of the bar.
        progressRecite.max = if (wordsNum.isNullOrEmpty()) 100 else wordsNum!!.toInt()
        progressRecite.progress = item.userRecite
        var wordReciteInfo = item.wordReciteInfo

        // A null wordReciteInfo, or any type other than 0 or 4, gets the "continue" label.
        when (wordReciteInfo?.type) {
            //未开始背单词
            0 -> {
                helper.setText(R.id.btnWordRecite, "开始背单词")
            }
            //今日任务已完成
            4 -> {
                helper.setText(R.id.btnWordRecite, "今日任务已完成，继续背词")
            }
            else -> {
                helper.setText(R.id.btnWordRecite, "继续背词")
            }
        }
        //显示两个卡片，一左一右各显示半个。
        var root =  helper.itemView
        // Example: on a 1080px-wide screen at density 3, 24dp is 72px, so the card width is 1080 -
        // 144 = 936px.
        val rootWidth: Int =
            MeasureUtil.getScreenWidthPixels(helper.itemView.context) - MeasureUtil.dip2px(
                helper.itemView.context,
                24f
            ) * 2
        var layoutParams: RelativeLayout.LayoutParams =
            RelativeLayout.LayoutParams(rootWidth, ViewGroup.LayoutParams.MATCH_PARENT)
        layoutParams.topMargin = MeasureUtil.dip2px(helper.itemView.context, 16f)
        // The first card gets 16dp at the start and 8dp at the end. The last-card branch and the
        // else branch set the same values, 8dp start and 16dp end.
        if (helper.adapterPosition == 0) {
            layoutParams.marginStart = MeasureUtil.dip2px(helper.itemView.context, 16f)
            layoutParams.marginEnd = MeasureUtil.dip2px(helper.itemView.context, 8f)
        } else if (helper.adapterPosition == data.size - 1) {
            layoutParams.marginStart = MeasureUtil.dip2px(helper.itemView.context, 8f)
            layoutParams.marginEnd = MeasureUtil.dip2px(helper.itemView.context, 16f)
        } else {
            layoutParams.marginStart = MeasureUtil.dip2px(helper.itemView.context, 8f)
            layoutParams.marginEnd = MeasureUtil.dip2px(helper.itemView.context, 16f)
        }
        root.layoutParams = layoutParams
        //事件
        helper.addOnClickListener(R.id.btnWordRecite)
        helper.addOnClickListener(R.id.tvVocab)
    }
}
