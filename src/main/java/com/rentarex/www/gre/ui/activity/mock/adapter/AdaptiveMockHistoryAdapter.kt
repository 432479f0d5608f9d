/*
 * Binds each adaptive mock-test history record to one list row, which BaseQuickAdapter inflates
 * and passes to convert per visible item. The record's type picks which score block is shown, then
 * the time, scores, percentiles and one trend arrow per section are filled.
 */
package com.rentarex.www.gre.ui.activity.mock.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.responsebean.NewMockResultBean
import com.rentarex.www.gre.util.TimeUtils

class AdaptiveMockHistoryAdapter : BaseQuickAdapter<NewMockResultBean.RecordthreeBean, BaseViewHolder>(R.layout.item_adaptive_mock_history) {
    override fun convert(helper: BaseViewHolder, item: NewMockResultBean.RecordthreeBean) {
        // Both score blocks are reset with true first, since rows are reused. Type 1 then sets
        // only the quantitative block to false, type 2 only the verbal one, and any other type
        // keeps both reset.
        helper.setGone(R.id.ly_score_quan,true)
        helper.setGone(R.id.ly_score_verbal,true)
        when(item.type.toInt()){
            1 ->{
                helper.setGone(R.id.ly_score_quan,false)
            }
            2 ->{
                helper.setGone(R.id.ly_score_verbal,false)
            }
        }
        helper.setText(R.id.tv_time, TimeUtils.longToString(item.createTime,"yy-MM-dd HH:mm"))

        helper.setText(R.id.tv_verbal_score, item.verbalScore)
        helper.setText(R.id.tv_verbal_percentile, item.yw_beate.toString())
        helper.setText(R.id.tv_quantitative_score, item.quantScore)
        helper.setText(R.id.tv_quantitative_percentile, item.sx_beate.toString())
        // A value of 0 sets the down arrow and 1 or 2 the up arrow. Any other value sets no image,
        // so the view keeps whatever it already showed.
        when(item.yw_up){
            0 ->{
                helper.setImageResource(R.id.iv_verbal_score_img,R.mipmap.result_down)
            }
            1,2 ->{
                helper.setImageResource(R.id.iv_verbal_score_img,R.mipmap.result_up)
            }
        }

        when(item.sx_up){
            0 ->{
                helper.setImageResource(R.id.iv_quantitative_score_img,R.mipmap.result_down)
            }
            1,2 ->{
                helper.setImageResource(R.id.iv_quantitative_score_img,R.mipmap.result_up)
            }
        }


    }
}
