/*
 * Renders system message rows with a date, a read-status marker and the message text. When the
 * text contains the practice-report keyword, its bracketed tag is replaced by a string-resource
 * format around that tag and the result is shown as HTML. Plain text is shown as is, and a fixed
 * prompt replaces missing text.
 */
package com.rentarex.www.gre.ui.personcenter.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.messagebean.MessageCommentBean;
import com.rentarex.www.gre.util.HtmlUtil;
import com.rentarex.www.gre.util.TimeUtils;

/**
 * @description 系统消息适配器
 */
public class SystemMessageAdapter extends BaseQuickAdapter<MessageCommentBean, BaseViewHolder> {
  private String  dataUrl="";
    public SystemMessageAdapter() {
        super(R.layout.item_message_system);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageCommentBean item) {
        String createTime = item.getCreateTime();
        // Falls back to getTime when createTime is empty. Whichever value is chosen must parse as
        // a long, or parseLong throws.
        String title = !TextUtils.isEmpty(createTime) ? createTime : item.getTime();
        helper.setText(R.id.tv_message_time,TimeUtils.longToString(Long.parseLong(title),"yyyy-MM-dd"));
        TextView tvMessageContent = helper.getView(R.id.tv_message_content);
        if (TextUtils.equals(item.getIsLook(), "1")) {
            helper.setVisible(R.id.message_status, true);
        } else {
            helper.setVisible(R.id.message_status, false);
        }
        // The text falls back from content to title, and if both are empty the row shows a fixed
        // "tap to view details" prompt.
        String content = item.getContent();
        if (TextUtils.isEmpty(content)) {
            content = item.getTitle();
        }
        if (!TextUtils.isEmpty(content)) {
            // The check looks for the keyword alone, but markSter replaces only the full bracketed
            // tag. Text that has the keyword without the brackets still goes through HTML parsing,
            // just unchanged.
            if (content.contains("刷题战报")) {
                markSter( tvMessageContent, content ,"【刷题战报】");
            }else {
                tvMessageContent.setText(content);
            }
        }else {
            tvMessageContent.setText("点击查看详情");
        }
    }

    /**
     * Replaces every occurrence of gg with str_do_report formatted around gg, then parses the
     * whole result as HTML.
     */
    private void markSter(TextView tvMessageContent, String title, String gg) {
        String replaceAll = title.replace(gg, String.format(mContext.getResources().getString(R.string.str_do_report), gg));
        tvMessageContent.setText(HtmlUtil.fromHtml(replaceAll));
    }
}
