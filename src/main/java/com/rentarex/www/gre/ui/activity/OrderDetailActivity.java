/*
 * Shows one order's details. `start` puts the order id in the int extra "STRINGTYPE"; `init` reads
 * it back and calls `getData`, which requests the order under a progress dialog and fills the
 * image and text views from the response. Server times arrive as second counts and are multiplied
 * by 1000 before formatting as dates.
 */
package com.rentarex.www.gre.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.blankj.utilcode.util.TimeUtils;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.OrderDetailBean;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.util.GlideUtils;
import com.rentarex.www.gre.util.StringUtil;

public class OrderDetailActivity extends BaseActivity {
    @BindView(R.id.iv_lesson)
    AppCompatImageView ivLesson;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_begin_date)
    TextView tvBeginDate;
    @BindView(R.id.tv_teacher)
    TextView tvTeacher;
    @BindView(R.id.tv_period_validity)
    TextView tvPeriodValidity;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_commodity_price)
    TextView tvCommodityPrice;
    @BindView(R.id.tv_leidou_deduction)
    TextView tvLeidouDeduction;
    @BindView(R.id.tv_order_all_price)
    TextView tvOrderAllPrice;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_detail_time)
    TextView tvDetailTime;

    /**
     * The extra key must match the one read in init, or the id falls back to -1.
     */
    public static void start(Context activity,int orderId){
        Intent intent=new Intent(activity,OrderDetailActivity.class);
        intent.putExtra("STRINGTYPE",orderId);
        activity.startActivity(intent);
    }

    /**
     * Set in init before getData runs, which is the only place it is read.
     */
    int orderid;

    @Override
    public int setLayout() {
        return R.layout.activity_order_detail;
    }


    @Override
    public void init() {
        setTopLeftButton();
        setTv_title(R.string.order_detail);
        orderid = getIntent().getIntExtra("STRINGTYPE", -1);
        getData();

    }

    public void getData() {
        HttpUtils.getRestApi().orderDetail(orderid).compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressDialogSubcriber<OrderDetailBean>(this) {
                    @Override
                    public void onNext(OrderDetailBean orderDetailBean) {
                        // The period of validity shows the unknown string when getEndTime2 is null
                        // or empty, since TextUtils.isEmpty covers both.
                        String endTime = getString(R.string.unknown);
                        if (!TextUtils.isEmpty(orderDetailBean.getEndTime2())) {
                            // Seconds become milliseconds, for example 1000 becomes 1000000 ms, as
                            // millis2String expects.
                            endTime = TimeUtils.millis2String(Long.parseLong(orderDetailBean
                                    .getEndTime2()) * 1000L);
                        }
                        // The image path from the response is appended to a fixed host prefix, and
                        // zhanweitu2 is the placeholder shown while loading.
                        GlideUtils.loadImage(mContext,"https://gre.example/"+orderDetailBean.getImage(),ivLesson, R
                                .mipmap.zhanweitu2);
                        tvName.setText(orderDetailBean.getName());
                        tvBeginDate.setText(String.format(getString(R.string.begin_date),
                                orderDetailBean
                                        .getCommencement()));
                        tvPeriodValidity.setText(String.format(getString(R.string
                                        .period_validity),
                                endTime));
                        tvFreight.setText(String.format(getString(R.string.dollar_format),
                                orderDetailBean.getFreight()));
                        tvCommodityPrice.setText(String.format(getString(R.string.dollar_format),
                                orderDetailBean.getTotalMoney()));
                        // The integral value is shown in hundredths: 250 becomes 2.5, which is
                        // then turned into the string "2.5" for the dollar format.
                        int integral = StringUtil.string2int(orderDetailBean.getIntegral());
                        tvLeidouDeduction.setText(String.format(getString(R.string.dollar_format),
                                integral/100.0+""));
                        tvOrderAllPrice.setText(String.format(getString(R.string.dollar_format),
                                orderDetailBean.getPayable()));
                        tvOrderNumber.setText(String.format(getString(R.string
                                        .order_number_format),
                                orderDetailBean.getOrderNumber()));
                        // Creation and payment times take the same seconds-to-milliseconds step as
                        // the end time.
                        tvCreateTime.setText(String.format(getString(R.string.creat_time_format),
                                TimeUtils.millis2String(Long.parseLong(orderDetailBean.getCreateTime())*1000L)));
                        tvDetailTime.setText(String.format(getString(R.string
                                        .deal_time_format),
                                TimeUtils.millis2String(Long.parseLong(orderDetailBean
                                        .getPayTime())*1000L)));
                    }
                });
    }


    /**
     * No presenter is injected here; data comes straight from HttpUtils in getData.
     */
    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }
}
