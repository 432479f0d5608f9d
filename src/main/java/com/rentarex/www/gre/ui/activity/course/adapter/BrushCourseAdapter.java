/*
 * Fills list rows of the item_course_act_brush layout from BrushActBean items. For each row,
 * convert sets the title and time, loads the type icon through GlideUtils, and chooses the status
 * icon and text from the item's status and sign-up flag.
 */
package com.rentarex.www.gre.ui.activity.course.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.course.BrushActBean;
import com.rentarex.www.gre.util.GlideUtils;

public class BrushCourseAdapter extends BaseQuickAdapter<BrushActBean,BaseViewHolder> {

    private final int UNSIGN = 1;
    private final int SIGNED = 2;
    private final int END = 3;

    public BrushCourseAdapter() {
        // Each row is inflated from this layout, and convert is then called with the holder and
        // the item for that position.
        super(R.layout.item_course_act_brush);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BrushActBean o) {
        ImageView ivType = baseViewHolder.getView(R.id.ivType);
        ImageView ivStatus = baseViewHolder.getView(R.id.ivStatus);
        TextView tvStatus = baseViewHolder.getView(R.id.tvStatus);
        baseViewHolder.setText(R.id.tvTitle,o.getName());
        baseViewHolder.setText(R.id.tvTime,o.getTimeExtend());

        if(!o.getActivetypeImg().startsWith("http")){
            GlideUtils.loadImage("https://assets.example/" + o.getActivetypeImg(),ivType);
        }else {
            GlideUtils.loadImage(o.getActivetypeImg(),ivType);
        }

        // Status 3 shows both the icon and the text. Any other status hides the text and picks the
        // icon from isSign.
        if(o.getStatus() == 3){
            ivStatus.setVisibility(View.VISIBLE);
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText("可预约");
            ivStatus.setImageResource(R.mipmap.icon_oclack);
        }else {
            ivStatus.setVisibility(View.VISIBLE);
            // Visibility is set in both branches because rows are recycled, and a view hidden for
            // one item would otherwise stay hidden for the next.
            tvStatus.setVisibility(View.GONE);
            if(o.getIsSign() == 1){//已报名
                ivStatus.setImageResource(R.mipmap.icon_list_apply_success);
            }else {
                ivStatus.setImageResource(R.mipmap.icon_list_apply_ing);
            }
        }



    }
}
