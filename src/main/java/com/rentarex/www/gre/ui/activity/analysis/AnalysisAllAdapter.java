/*
 * Renders one row per analysis of a question: a header built from the comment_analysis format
 * string with the author's nickname and post time, and the analysis body rendered as HTML.
 */
package com.rentarex.www.gre.ui.activity.analysis;

import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.SubjectTypeBean;

public class AnalysisAllAdapter extends
        BaseQuickAdapter<SubjectTypeBean.QuestionBeanX.QuestionBean.Analysis, BaseViewHolder> {
    public AnalysisAllAdapter() {
        super(R.layout.item_analysis_all);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubjectTypeBean.QuestionBeanX.QuestionBean.Analysis item) {
        TextView tvPerson = (TextView) helper.getView(R.id.tv_person);
        TextView tvContent = (TextView) helper.getView(com.privetix.video.R.id.tv_content);

        // An empty or null nickname falls back to the default_name string. createTime is read as
        // seconds and multiplied by 1000 for millis2String, so "1000" becomes 1000000 ms; a
        // non-numeric value makes parseLong throw.
        tvPerson.setText(String.format(mContext.getString(R.string.comment_analysis),
                                       TextUtils.isEmpty(item.getNickname()) ? mContext.getString(R.string.default_name)
                                               : item.getNickname(), TimeUtils.millis2String(Long.parseLong(item.getCreateTime()) * 1000)));
        // Content is trimmed before HTML parsing, so leading and trailing whitespace never reaches
        // the TextView.
        tvContent.setText(Html.fromHtml(item.getAnalysisContent().trim()));
    }
}
