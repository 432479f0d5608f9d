/*
 * Fills each item_search_tiku_result row from a TiKuCatBean: a title built from name and question
 * id, content from the stem, and a difficulty label picked by liveId.
 */
package com.rentarex.www.gre.ui.search.adpater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.search.TiKuCatBean;

public class SearchQuestionCatAdapter extends BaseQuickAdapter<TiKuCatBean, BaseViewHolder> {


    public SearchQuestionCatAdapter() {
        super(R.layout.item_search_tiku_result);
    }

    @Override
    protected void convert(BaseViewHolder helper, TiKuCatBean item) {
        // For example, name "A" with question id 12 shows as "A-12".
        helper.setText(R.id.tvTitle, item.getName() + "-" + item.getQuestionId());
        helper.setText(R.id.tvContent, item.getStem());
        // Only liveId 1, 2 or 3 set the text, to easy, medium or hard; any other value leaves
        // tvDifficult untouched.
        switch (item.getLiveId()) {
            case 1:
                helper.setText(R.id.tvDifficult, "难度：简单");
                break;
            case 2:
                helper.setText(R.id.tvDifficult, "难度：中等");
                break;
            case 3:
                helper.setText(R.id.tvDifficult, "难度：困难");
                break;
        }


    }
}
