/*
 * Fills one course case card per CaseBean in the item_course_comment layout: convert loads the
 * item's image and writes its fields into fixed, labelled text views.
 */
package com.rentarex.www.gre.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.CourseDetailBean;
import com.rentarex.www.gre.util.GlideUtils;

public class CourseCommentAdapter extends BaseQuickAdapter<CourseDetailBean.DataNewBean.CaseBean, BaseViewHolder> {
    public CourseCommentAdapter() {
        super(R.layout.item_course_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseDetailBean.DataNewBean.CaseBean item) {
        // The bean supplies only a path, so it is appended to the fixed photo host; a null path
        // becomes the text "null" in the URL.
        GlideUtils.loadImage("https://photos.example/" + item.getImage(), (ImageView) helper.getView(R.id.iv_image));
        helper.setText(R.id.tv_name, item.getAnswer());
        helper.setText(R.id.tv_score, "总分：" + item.getNumbering());
        // The same numbering value is shown twice, once labelled as the total score above and once
        // bare here.
        helper.setText(R.id.tv_score_tilt, item.getNumbering());
        helper.setText(R.id.tv_base, "基础：" + item.getAlternatives());
        helper.setText(R.id.tv_out_time, "出分时间：" + item.getArticle());
        helper.setText(R.id.tv_class_type, "班型：" + item.getListeningFile());
        helper.setText(R.id.tv_exam_time, "考试次数：" + item.getCnName() + "次");
    }
}
