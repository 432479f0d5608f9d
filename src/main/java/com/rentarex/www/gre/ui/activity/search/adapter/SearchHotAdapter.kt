package com.rentarex.www.gre.ui.activity.search.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.bean.SearchHotBean

/**
 * 热门搜索词
 */
class SearchHotAdapter : BaseQuickAdapter<SearchHotBean, BaseViewHolder>(R.layout.item_search_hot) {
    override fun convert(helper: BaseViewHolder, item: SearchHotBean) {
        helper.setText(R.id.tv_name, item.name)
    }
}
