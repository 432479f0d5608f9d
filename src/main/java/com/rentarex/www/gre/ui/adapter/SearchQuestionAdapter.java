/*
 * Shows question search results. Each row has a title from the category name and id, the stem with
 * its HTML tags removed, and a difficulty label from the level id. The stem is then cut around the
 * keyword match and the matches are highlighted in red. setKeyWords sets the search text used by
 * every later binding. When it holds several lines, the second and last lines locate the excerpt
 * and all the parts are highlighted.
 */
package com.rentarex.www.gre.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.bean.SearchBean;
import com.rentarex.www.gre.util.HighLightKeyWordUtil;
import com.rentarex.www.gre.util.HtmlUtil;
import com.rentarex.www.gre.util.StringUtil;

public class SearchQuestionAdapter extends BaseQuickAdapter<SearchBean, BaseViewHolder> {

    private String keyWords="";
    public SearchQuestionAdapter() {
        super(R.layout.item_search_tiku_result, null);
    }
    @Override
    protected void convert(BaseViewHolder helper, SearchBean item) {
        helper.setText(R.id.tvTitle, item.getCatName()+"-"+item.getId());
        helper.setText(R.id.tvContent,HtmlUtil.delHtmlTag(item.getStem()));

        // A level other than "1", "2" or "3" leaves the difficulty text from the row's earlier
        // binding. A null level id makes the switch throw.
        switch (item.getLevelId()) {
            case "1":
                helper.setText(R.id.tvDifficult,"难度：简单");
                break;
            case "2":
                helper.setText(R.id.tvDifficult,"难度：中等");
                break;
            case "3":
                helper.setText(R.id.tvDifficult,"难度：困难");
                break;

        }

        // For example, the keywords "a\nfoo\nbar" split into three parts: index finds "foo" and
        // end finds "bar" in the lowercased stem, and the first part is not used to locate them.
        final String[] split = keyWords.split("\n");
        TextView textView = helper.getView(R.id.tvContent);
        int index;
        int end;
        if (split.length > 1) {
            index = HtmlUtil.delHtmlTag(item.getStem()).toLowerCase().indexOf(split[1].toLowerCase());
            end = HtmlUtil.delHtmlTag(item.getStem()).toLowerCase().indexOf(split[split.length - 1].toLowerCase());
        } else {
            index = HtmlUtil.delHtmlTag(item.getStem()).toLowerCase().indexOf(keyWords.toLowerCase());
            end = index;
        }

        String s1;
        // A match at offset 0 and no match (-1) both show the whole stem. With the initial empty
        // keywords, indexOf returns 0, so the whole stem is shown.
        if (index > 0) {

            s1 = StringUtil.subString(mContext,textView, HtmlUtil.delHtmlTag(item.getStem()), index, end);
        } else {
            s1 = HtmlUtil.delHtmlTag(item.getStem());
        }
        // Several lines are highlighted as an array of words; a single line is highlighted as one
        // string.
        if (split.length > 1) {
            textView.setText(HighLightKeyWordUtil.getHighLightKeyWord(mContext.getResources().getColor(R.color.color_red), s1, split, true));
        } else {
            textView.setText(HighLightKeyWordUtil.getHighLightKeyWord(mContext.getResources().getColor(R.color.color_red), s1, keyWords, true));
        }
    }

    /**
     * The new keywords take effect only for rows bound after this call.
     */
    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }
}
