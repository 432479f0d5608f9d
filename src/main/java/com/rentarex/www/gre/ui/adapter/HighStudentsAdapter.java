/*
 * Binds each StudentsBean to an item_high_student card: an image loaded from the fixed photo host
 * plus the item's path, then the title, score, and labelled base, class type and score-release
 * time.
 */
package com.rentarex.www.gre.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.TeacherDetailBean;
import com.rentarex.www.gre.util.GlideUtils;

public class HighStudentsAdapter extends BaseQuickAdapter<TeacherDetailBean.StudentsBean, BaseViewHolder> {

    private Context context;

    public HighStudentsAdapter(Context context) {
        super(R.layout.item_high_student);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherDetailBean.StudentsBean item) {
        // This uses the base adapter's mContext, not the context field stored by the constructor.
        GlideUtils.loadImage(mContext, "https://photos.example/" + item.getImage(), (ImageView) helper.getView(R.id.iv_image), R.mipmap.zhanweitu);

        helper.setText(R.id.tv_title, item.getTitle());
        // The score is shown bare, with no label.
        helper.setText(R.id.tv_score, item.getNumbering());
        helper.setText(R.id.tv_base, "基础：" + item.getAlternatives());
        helper.setText(R.id.tv_class_type, "班型：" + item.getListeningFile());
        helper.setText(R.id.tv_time, "出分时间：" + item.getArticle());
    }
}
