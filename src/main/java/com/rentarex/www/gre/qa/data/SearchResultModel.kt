/*
 * Holds one search hit, a group name or group message, for a multi-type list.
 */
package com.rentarex.www.gre.qa.data

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.tencent.imsdk.v2.V2TIMMessage

/**
 * 搜索的内容(群名称、群消息）
 */
data class SearchResultModel(var name: String, var faceUrl: String, var groupId: String,
                             var v2TIMMessage: V2TIMMessage?, var totalCount: Int, var viewType: Int):MultiItemEntity{
    /**
     * Row layout is chosen by viewType.
     */
    override fun getItemType(): Int {
        return viewType
    }
}
