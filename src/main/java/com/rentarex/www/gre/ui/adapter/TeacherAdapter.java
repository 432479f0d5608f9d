/*
 * Fills an item_teacher row for each teacher with a photo, a name and an HTML-formatted detail
 * text. Taps on its tv_class view are sent to the adapter's child-click listener.
 */
package com.rentarex.www.gre.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.FirstLessonBean;
import com.rentarex.www.gre.util.GlideUtils;

public class TeacherAdapter extends BaseQuickAdapter<FirstLessonBean.TeacherBean, BaseViewHolder> {

    private Context context;

    public TeacherAdapter(Context context) {
        super(R.layout.item_teacher);
        this.context =context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FirstLessonBean.TeacherBean item) {
        // The image path is relative, so it is joined to the fixed host. zhanweitu3 shows while
        // the image loads or if it fails. This uses the base class's mContext, not the context
        // field.
        GlideUtils.loadImage(mContext, "https://app.example/" + item.getImage(), (ImageView) helper.getView(R.id.iv_teacher), R.mipmap.zhanweitu3);
        helper.setText(R.id.tv_name, item.getName());
        // The detail text is HTML, so Html.fromHtml turns its tags into styled text.
        helper.setText(R.id.tv_content, Html.fromHtml(item.getDetail()));
        helper.addOnClickListener(R.id.tv_class);
    }
}
