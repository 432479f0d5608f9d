/*
 * Binds each practice record row with a source label (section, source name and question id), a
 * content preview, the creation time with time used, and the number of attempts. Questions whose
 * details contain ".png" show a picture icon and a fixed caption instead of the rendered HTML.
 */
package com.rentarex.www.gre.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.RecordSolveBean;

public class RecordSolveAdapter extends BaseQuickAdapter<RecordSolveBean.QuestionsBean, BaseViewHolder> {
    private Context context;

    public RecordSolveAdapter(Context context) {
        super(R.layout.item_record_solve_problem);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordSolveBean.QuestionsBean item) {
        helper.setText(R.id.tv_sourse, item.getSectionName() + " " + item.getSourceName() + "-" + item.getQuestionId());

        TextView tv_content = helper.getView(com.privetix.video.R.id.tv_content);
        // Any details text that contains ".png" anywhere takes the picture branch.
        if (item.getDetails().contains(".png")) {

            Drawable draw = context.getResources().getDrawable(R.drawable.vector_drawable_pic);
            // setCompoundDrawables draws a drawable at its own bounds, so the bounds must be set
            // first or nothing appears.
            draw.setBounds(0, 0, draw.getMinimumWidth(), draw.getMinimumHeight());
            tv_content.setCompoundDrawables(draw, null, null, null);//只放左边
            tv_content.setCompoundDrawablePadding(20);
            tv_content.setText(R.string.pic_subject);
        } else {
            // Rows are recycled, so the icon is cleared here. Otherwise a text row could keep the
            // picture icon from an earlier binding.
            tv_content.setCompoundDrawables(null, null, null, null);
            helper.setText(com.privetix.video.R.id.tv_content, Html.fromHtml(item.getDetails()));

        }
        // createTime holds seconds, so it is scaled to milliseconds: "1500" becomes 1500000 ms. A
        // null or non-numeric value makes parseLong throw.
        helper.setText(com.privetix.video.R.id.tv_time, new SpanUtils().append(TimeUtils.millis2String(Long.parseLong(item.getCreateTime()) * 1000L) + "  ")
                .create().append("  " + String.format(context.getString(R.string.use_time), item.getUseTime())));
        helper.setText(R.id.tv_num, String.format(context.getString(R.string.do_num), item.getDoNum()));


    }
}
