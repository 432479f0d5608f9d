/*
 * Result screen shown after a payment attempt. start packs the outcome (a string id), the payment
 * source and the order id into extras, and init reads them back and builds either the success or
 * the failure view inside frameLayout. When the source equals R.string.charge_leidou, the screen
 * works in top-up mode. The success view hides its upper block and, on leaving, closes
 * ChargeLeiDouActivity and posts CHARGE_LD_REFRESH on EventBus. The failure view hides its order
 * button.
 */
package com.rentarex.www.gre.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.messagebean.MessageString;
import com.rentarex.www.gre.common.Constant;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseActivity;

import org.greenrobot.eventbus.EventBus;

public class PayStatusActivity extends BaseActivity {

    int status;//付款成功或者失败
    int sourse;//雷豆支付来源
    public int orderId;


    /**
     * The keys PINT, PINT1 and PINT2 must match the reads in init.
     */
    public static void start(Context context, int status, int sourse, int orderId) {
        Intent starter = new Intent(context, PayStatusActivity.class);
        starter.putExtra("PINT", status);
        starter.putExtra("PINT1", sourse);
        starter.putExtra("PINT2", orderId);
        context.startActivity(starter);

    }


    @Override
    public int setLayout() {
        return R.layout.activity_pay_success;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public void init() {
        setTopLeftButton();
        // Missing extras read as -1, which matches no case of the switch below, so no content view
        // is built.
        status = getIntent().getIntExtra("PINT", -1);
        sourse = getIntent().getIntExtra("PINT1", -1);
        orderId = getIntent().getIntExtra("PINT2", -1);

        // status is a string resource id, so it also serves as the title text.
        setTv_title(status);
        switch (status) {
            case R.string.pay_success:
                // Inflated without a parent and added to frameLayout only at the end, after its
                // listeners and visibility are set.
                View layout_view = LayoutInflater.from(this).inflate(R.layout.activity_pay_success, null);
                RelativeLayout relative = layout_view.findViewById(R.id.relative);
                layout_view.findViewById(R.id.tv_check_order).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        OrderDetailActivity.start(PayStatusActivity.this, orderId);
                    }
                });
                layout_view.findViewById(R.id.tv_back_main).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        backMain();
                    }
                });
                // Replaces the plain top-left button set at the start of init. Its action depends
                // on whether the payment was a top-up.
                setTopLeftButton(R.drawable.vector_drawable_left, new OnClickListener() {
                    @Override
                    public void onClick() {
                        if (sourse == R.string.charge_leidou) {
                            //移除上一个界面
                            ActivityUtils.finishActivity(ChargeLeiDouActivity.class);
                            //刷新雷豆余额
                            EventBus.getDefault().post(new MessageString(Constant.CHARGE_LD_REFRESH));
                            finish();
                        } else {
                            backMain();
                        }


                    }
                });
                // On top-up success the relative block is hidden; clearAnimation first stops any
                // animation running on it.
                if (sourse == R.string.charge_leidou) {
                    relative.clearAnimation();
                    relative.setVisibility(View.GONE);
                }
                frameLayout.addView(layout_view);
                break;

            case R.string.pay_fail:
                // Passing frameLayout as root attaches the layout at once and returns frameLayout
                // itself, so the lookups below search the whole container.
                View layout_fail_view = LayoutInflater.from(this).inflate(R.layout.activity_pay_fail, frameLayout);
                layout_fail_view.findViewById(R.id.bt_check_order).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        OrderDetailActivity.start(PayStatusActivity.this, orderId);
                    }
                });
                layout_fail_view.findViewById(R.id.bt_pay_again).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Paying again only closes this screen, which returns to the screen
                        // beneath it.
                        finish();
                    }
                });

                // For top-ups the order-detail button is hidden.
                if (sourse == R.string.charge_leidou) {
                    layout_fail_view.findViewById(R.id.bt_check_order).setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // On success, a top-up also closes the charge screen and refreshes the balance before
        // finishing, while other sources just finish. On failure, back is handled by default. For
        // any other status, super is not called, so back does nothing.
        switch (status) {
            case R.string.pay_success:
                if (sourse == R.string.charge_leidou) {
                    //移除上一个界面
                    ActivityUtils.finishActivity(ChargeLeiDouActivity.class);
                    //刷新雷豆余额
                    EventBus.getDefault().post(new MessageString(Constant.CHARGE_LD_REFRESH));
                    finish();
                } else {
                    finish();
                }
                break;
            case R.string.pay_fail:
                super.onBackPressed();
                break;
        }
    }

    public void backMain() {
        // Starts MainActivity without finishing this screen.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }
}
