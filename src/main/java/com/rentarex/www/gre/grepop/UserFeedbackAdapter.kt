/*
 * Binds each feedback row to a numbered title, a rating bar and a text label for the chosen
 * rating. Ratings the user picks are kept in scoreMap by adapter position and restored whenever a
 * row is bound again.
 */
package com.rentarex.www.gre.grepop

import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.rentarex.www.gre.R
import com.rentarex.www.gre.common.adapter.QuikRecyclerAdapter
import com.ixtevia.practice.network.LogUtil
import com.rentarex.www.gre.widget.RatingBar

class UserFeedbackAdapter : QuikRecyclerAdapter<FeedbackContent>(R.layout.item_user_feedback) {

    /**
     * Maps adapter position to the rating as an integer string. It stays null until the first
     * rating change.
     */
    var scoreMap: MutableMap<Int, String> ?= null
        private set

    // label shown for each rating value, indexed by rating - 1
    private val scoreDataSub = listOf(
            "差",
            "差",
            "一般",
            "一般",
            "良好",
            "良好",
            "良好",
            "很好",
            "很好",
            "非常好"
    )

    override fun convert(helper: BaseViewHolder, item: FeedbackContent) {

        helper.setText(R.id.tvContent, (helper.adapterPosition+1).toString() + "." + item.name)

        val view = helper.getView<TextView>(R.id.tvSelectScore)

        val ratingBar = helper.getView<RatingBar>(R.id.ratingBar)
        val score = scoreMap?.get(helper.adapterPosition)
        // Clearing the listener before setStar keeps the restored value from firing the listener
        // set in an earlier bind.
        ratingBar.setOnRatingChangeListener(null)
        ratingBar.setStar(score?.toFloat() ?: 0f)
        // A stored "3" selects index 2, the third label.
        view.text = if (score == null) "" else scoreDataSub[score.toInt() - 1]
        view.isSelected = score != null
        ratingBar.setOnRatingChangeListener {
            LogUtil.logI("测试ratingCount", "" + it)
            scoreMap ?: run {
                scoreMap = mutableMapOf<Int, String>()
            }
            // Fractional ratings are truncated, so 3.5 is stored as "3".
            scoreMap?.put(helper.adapterPosition, it.toInt().toString())
            view.text = scoreDataSub.get((it - 1).toInt())
            view.isSelected = true
        }
    }

}
