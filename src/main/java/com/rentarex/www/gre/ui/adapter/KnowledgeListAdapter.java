/*
 * Binds rows of a knowledge-point list. Each row shows the item's name and a status label whose
 * background image and text come from the item's learn-status code. The adapter starts with no
 * data and shows rows only once data is supplied through the base adapter.
 */
package com.rentarex.www.gre.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.KnowledgeListData;

public class KnowledgeListAdapter extends BaseQuickAdapter<KnowledgeListData.ContentsBean, BaseViewHolder> {

    public KnowledgeListAdapter() {
        super(R.layout.item_know_list, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, KnowledgeListData.ContentsBean item) {
        helper.setText(R.id.tv_name, item.getName());
        TextView tvStatus = helper.getView(R.id.tv_status);
        setStatus(tvStatus, item.getIsLearn());
    }

    /**
     * Maps the status code to a background and a label: "0" gives the unread icon with 未学 (not
     * learned), "1" the break icon with 中断 (interrupted), and "2" the finish icon with 完成
     * (finished). A null or empty code sets only the unread icon and leaves the text as it was.
     * Any other code leaves the view unchanged and returns null.
     */
    private String setStatus(TextView textView, String status) {
        if (TextUtils.isEmpty(status)) {
            textView.setBackgroundResource(R.mipmap.ic_know_unread);
            return "Unkown";
        } else {
            if ("0".equals(status)) {
                textView.setBackgroundResource(R.mipmap.ic_know_unread);
                textView.setText("未学");
                return "未学";
            }
            if ("1".equals(status)) {
                textView.setBackgroundResource(R.mipmap.ic_know_break);
                textView.setText("中断");
                return "中断";
            }
            if ("2".equals(status)) {
                textView.setBackgroundResource(R.mipmap.ic_know_finish);
                textView.setText("完成");
                return "完成";
            }
            return null;
        }
    }

}
