/*
 * Binds course-order rows. Each row shows the order number, creation time, course image and name,
 * expiry text and price times quantity. The order status then chooses between the pay-pending
 * controls and the class-access controls. For orders other than "1", the live-class and
 * recorded-video entries appear only when the expiry passes StringUtil.isValidity and the needed
 * data exists. Taps on six child views go to the adapter's child-click listener.
 */
package com.rentarex.www.gre.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.MyCourseOrderBean;
import com.rentarex.www.gre.util.GlideUtils;
import com.rentarex.www.gre.util.ListUtils;
import com.rentarex.www.gre.util.StringUtil;

public class MyCourseAdapter extends BaseQuickAdapter<MyCourseOrderBean, BaseViewHolder> {

    private Context context;

    public MyCourseAdapter(Context context) {
        super(R.layout.item_my_course);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCourseOrderBean item) {
        // getDetail must return a non-null value, because getImage and getName are called on it
        // below.
        MyCourseOrderBean.DetailBean detail = item.getDetail();
        helper.setText(R.id.tv_order_number, item.getOrderNumber());
        // createTime is in seconds as a string and is multiplied by 1000 for milliseconds before
        // formatting with the utility's default pattern. A null or non-numeric value throws.
        helper.setText(R.id.tv_date, TimeUtils.millis2String(Long.parseLong(item.getCreateTime()) * 1000));

        // The image path is appended to a fixed host prefix.
        GlideUtils.loadImage(mContext, "https://app-host.example/" + detail.getImage(),
                (ImageView) helper.getView(R.id.iv_lesson), R.mipmap.zhanweitu2);

        helper.setText(R.id.tv_order_number, item.getOrderNumber());
        // In the expiry text that follows, an empty expireTime shows the six_month string.
        // Otherwise expireTime is read as seconds, multiplied by 1000 and formatted as yyyy-MM-dd.
        helper.setText(R.id.tv_title,detail.getName());
        //过期时间
        helper.setText(R.id.tv_expire, String.format(context.getString(R.string.expire_time),
                TextUtils.isEmpty(item.getExpireTime()) ?
                        context.getString(R.string.six_month) :
                        com.rentarex.www.gre.util.TimeUtils.longToString(Long.parseLong(item.getExpireTime()) * 1000,
                                "yyyy-MM-dd")));
        // Builds the price as "￥<price>元 " in the primary color, followed by "X<num>". Price 99
        // and num 2 give "￥99元 X2".
        TextView textView = helper.getView(R.id.tv_money);
        textView.setText(new SpanUtils()
                .append("￥" + item.getPrice() + "元 ").setForegroundColor(context.getResources().getColor(R.color.colorPrimary))
                .append("X" + item.getNum())
                .create());

        // Status "1" shows the pay area and hides the class and order areas, and any other status
        // does the reverse. Every branch sets each visibility because rows are recycled.
        if (TextUtils.equals(item.getStatus(), "1")) {
            helper.setGone(R.id.relative_pay, true);
            helper.setGone(R.id.linear_class, false);
            helper.setGone(R.id.relative_order, false);
        } else {
            helper.setGone(R.id.relative_order, true);
            helper.setGone(R.id.linear_class, true);
            helper.setGone(R.id.relative_pay, false);

            // The live entry needs a livesdkid object and an expiry that passes isValidity. With
            // sdkType "3", the in-class button and placeholder are shown whether or not an id is
            // set. For other types they are shown only when the id string is non-empty. The
            // recorded-video button below is visible only when the video list is non-empty and the
            // expiry is valid.
            if (item.getLivesdkid() != null && StringUtil.isValidity(item.getExpireTime())) {
                if (TextUtils.equals("3", item.getLivesdkid().getSdkType())) {
                    helper.setGone(R.id.tv_in_class, true);
                    helper.setGone(R.id.tv_placeholder, true);
                } else {
                    helper.setGone(R.id.tv_placeholder, !TextUtils.isEmpty(item.getLivesdkid().getLivesdkid()));
                    helper.setGone(R.id.tv_in_class, !TextUtils.isEmpty(item.getLivesdkid().getLivesdkid()));
                }
            } else {
                helper.setGone(R.id.tv_placeholder, false);
                helper.setGone(R.id.tv_in_class, false);
            }
            //是否可以学习录播
            helper.setGone(R.id.tv_recorded_video, ListUtils.isEmpty(item.getVideo()) || !StringUtil.isValidity(item.getExpireTime())
                                                   ? false : true);
        }
        // Listeners are registered for all six ids on every bind, including views that are
        // currently hidden.
        helper.addOnClickListener(R.id.tv_in_class).addOnClickListener(R.id.tv_recorded_video)
                .addOnClickListener(R.id.tv_check_order).addOnClickListener(R.id.tv_comment)
                .addOnClickListener(R.id.tv_immediate_pay).addOnClickListener(R.id.tv_cancle_order);
    }
}
