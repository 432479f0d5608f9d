/*
 * Adapter for message search results that renders two row types with the same layout. Type 1 shows
 * a group's name, face and match count. Type 2 shows one message with the keyword highlighted,
 * plus its time and sender. Each row's message is parsed through ChatMessageParser, and rows
 * without a custom message bean are left unbound. Callers set keyword before binding and may set
 * showLimitCount to cap how many rows appear.
 */
package com.rentarex.www.gre.qa.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser
import com.rentarex.www.gre.R
import com.rentarex.www.gre.qa.data.SearchResultModel
import com.rentarex.www.gre.util.GlideUtils
import com.rentarex.www.gre.util.TimeUtils
import java.util.regex.Pattern

/**
 * 搜索消息页  适配器
 */
class SearchResultAdapter : BaseMultiItemQuickAdapter<SearchResultModel, BaseViewHolder>(null) {

    /**
     * 显示记录数
     * */
    var showLimitCount = 0

    /**
     * Read during convert for type 2 rows, so a change affects only rows bound afterwards.
     */
    var keyword: String = ""
    private val keywordColor: Int

    init {
        addItemType(1, R.layout.layout_im_message_result);
        addItemType(2, R.layout.layout_im_message_result);
        keyword = ""
        keywordColor = Color.parseColor("#FF3434")
    }

    override fun convert(holder: BaseViewHolder, item: SearchResultModel) {
        val messageInfo = ChatMessageParser.parseMessage(item.v2TIMMessage)
        // Returning early leaves a reused holder showing whatever it last displayed.
        if (messageInfo.customMessageBean == null) return
        val data = messageInfo.customMessageBean.data
        when (item.viewType) {
            1 -> {
                holder.setText(R.id.itemName, data.groupName)
                holder.setText(R.id.itemMsg, "${item.totalCount}条相关记录")
                val imageView = holder.getView(R.id.itemImage) as ImageView
                GlideUtils.loadImage(data.groupFaceUrl, imageView)
            }
            2 -> {
                holder.setText(
                    R.id.itemMsg,
                    matcherSearchText(keywordColor, messageInfo.extra, keyword)
                )
                holder.setText(
                    R.id.itemTime,
                    TimeUtils.longToString(messageInfo.messageTime, TimeUtils.YYYY_MM_DD_HH_MM)
                )
                holder.setText(R.id.itemName, data.senderName)
                val imageView = holder.getView(R.id.itemImage) as ImageView
                GlideUtils.loadImage(data.senderImage, imageView)
            }
        }
    }

    override fun getItemCount(): Int {
        // Zero means no limit; otherwise the smaller of data.size and the limit is used, e.g. a
        // limit of 3 shows 3 of 10 items but 2 of 2.
        return if (showLimitCount == 0) {
            data.size
        } else {
            if (data.size <= showLimitCount) {
                data.size
            } else {
                showLimitCount
            }
        }
    }

    /**
     * 关键词高亮
     *
     * */
    private fun matcherSearchText(color: Int, text: String?, keyword: String): SpannableString {
        if (TextUtils.isEmpty(text)) return SpannableString.valueOf("")
        val spannable = SpannableString(text)
        // Pattern.quote makes the keyword literal, so characters such as '.' or '*' match
        // themselves; case is ignored.
        val pattern = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE)
        val matcher = pattern.matcher(spannable)
        // Every non-overlapping match gets its own span, e.g. keyword "ab" in "Abxab" colors
        // ranges 0..2 and 3..5.
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            spannable.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }
}
