package com.rentarex.www.gre.qa.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.rentarex.www.gre.R
import com.rentarex.www.gre.common.adapter.QuikRecyclerAdapter
import com.rentarex.www.gre.qa.data.GroupModel
import com.rentarex.www.gre.qa.view.GroupImageView
import com.rentarex.www.gre.util.GlideUtils
import com.rentarex.www.gre.util.TimeUtils

/**
 * 群聊列表  适配器
 *
 */
class GroupItemAdapter : QuikRecyclerAdapter<GroupModel>(R.layout.layout_group_item) {

    override fun convert(holder: BaseViewHolder, item: GroupModel) {
        holder.setText(R.id.itemName, item.name)
        holder.setText(R.id.itemMsgNum, item.unreadMsg.toString())
        holder.setText(R.id.itemTime, TimeUtils.longToString(item.lastTime, TimeUtils.MM_DD_HH_MM))
        holder.setVisible(R.id.itemMsgNum, item.unreadMsg != 0)
        val headView = holder.getView(R.id.itemImage) as ImageView
        GlideUtils.loadImageFormCache(item.image, headView)
        val imgView = holder.getView(R.id.groupImg) as GroupImageView
        imgView.initDataList(item.teacherImage)
    }

    /**
     * 单条更新消息
     * */
    fun updateNewMessage(rv: RecyclerView, data: GroupModel, position: Int) {
        val msgView = getViewByPosition(rv, position, R.id.itemMsgNum) as TextView
        msgView.text = data.unreadMsg.toString()
        msgView.visibility =
            if (data.unreadMsg != 0) View.VISIBLE else View.GONE
        val timeView = getViewByPosition(position, R.id.itemTime) as TextView
        timeView.text = TimeUtils.longToString(data.lastTime, TimeUtils.MM_DD_HH_MM)
    }
}
