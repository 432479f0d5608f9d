/*
 * Binds the section labels of a mock result. Each label is built from the row's 1-based position
 * and the section kind, and it is highlighted when the section is checked.
 */
package com.rentarex.www.gre.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.OnlineMockResultBean;

public class MockResultAdapter extends BaseQuickAdapter<OnlineMockResultBean.Section, BaseViewHolder> {

    private Context context;

    public MockResultAdapter(Context context) {
        super(R.layout.item_mock_result);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OnlineMockResultBean.Section item) {
        // Type "1" means "verbal", and any other value, including null, means "quant".
        String type = TextUtils.equals(item.getType(), "1") ? "verbal" : "quant";
        helper.setText(R.id.tv_content, String.format(context.getString(R.string.section_type),
                (helper.getLayoutPosition() + 1) + "", type));
        // Both branches set a color because rows are recycled and must not keep an earlier
        // highlight.
        if (item.getIscheck()) {
            helper.setTextColor(R.id.tv_content, context.getResources().getColor(R.color.colorPrimary));
        } else {
            helper.setTextColor(R.id.tv_content, context.getResources().getColor(R.color.font_gray));
        }
    }
}
