/*
 * Binds word rows with the spelling, US phonetic, trimmed translation and a collect icon, then
 * fills tvStatus in one of two modes chosen by isReview. Review mode maps reviewType to a wrong or
 * right badge, and the other mode maps firstStatus to one of four recognition levels. Collect
 * clicks go to the adapter's child-click listener.
 */
package com.privetix.gmat.activity.word.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.word.WordInfoBean
import com.rentarex.www.gre.common.adapter.QuikRecyclerAdapter

/**
 * 单词首页 单词管理 Fragment 列表适配器
 */
class WordResultListAdapter : QuikRecyclerAdapter<WordInfoBean>(R.layout.item_word_group_result_list_view) {
    /**
     * Read on every bind, so a change affects only rows bound after it unless the caller refreshes
     * the list.
     */
    private var isReview = false
    fun setReview(review: Boolean) {
        isReview = review
    }
    override fun convert(helper: BaseViewHolder, item: WordInfoBean) {
        helper.setText(R.id.tvWordEn, item.word)
        helper.setText(R.id.tvPhoneticNum, item.phonetic_us)
        helper.setText(R.id.tvWordZh, item.translate.trim())
        val ivCollect = helper.getView<ImageView>(R.id.ivCollect)
        // Any non-null, non-empty isCollect value marks the icon as selected.
        ivCollect.isSelected = !item.isCollect.isNullOrEmpty()
        if (!isReview){
            var tvStatus = helper.getView<TextView>(R.id.tvStatus)
            setStatus(tvStatus, item)
        } else {
            var tvStatus = helper.getView<TextView>(R.id.tvStatus)
            setStatusReview(tvStatus, item)
        }
        //收藏按钮
        helper.addOnClickListener(R.id.ivCollect)
    }

    //复习状态
    private fun setStatusReview( status: TextView, item:WordInfoBean){
        // Values other than 0 and 1 leave tvStatus with whatever background and text it last had,
        // which may come from an earlier row if the view was reused.
        when(item.reviewType){
            0->{
                status.setBackground(status.resources.getDrawable(R.drawable.shape_no_corner_left_bottom_red_bg))
                status.setText("错误")
            }
            1->{
                status.setBackground(status.resources.getDrawable(R.drawable.shape_no_corner_left_bottom_green_bg))
                status.setText("正确")
            }
        }
    }

    //背词状态
    private fun setStatus( status: TextView, item:WordInfoBean){
        // A null firstStatus matches no branch; for example, 2 gives the green 认识 badge, and
        // values outside 1 to 4 leave the view unchanged.
        when(item.firstStatus?.toInt()){
            1->{
                status.setBackground(status.resources.getDrawable(R.drawable.shape_no_corner_left_bottom_blue_light_bg))
                status.setText("熟识")
            }
            2->{
                status.setBackground(status.resources.getDrawable(R.drawable.shape_no_corner_left_bottom_green_bg))
                status.setText("认识")
            }
            3->{
                status.setBackground(status.resources.getDrawable(R.drawable.shape_no_corner_left_bottom_yellow_bg))
                status.setText("不认识")
            }
            4->{
                status.setBackground(status.resources.getDrawable(R.drawable.shape_no_corner_left_bottom_blue_bg))
                status.setText("模糊")
            }
        }
    }
}
