/*
 * Base for screens that pay an order through the Alipay SDK. requestPermission asks for camera and
 * phone-state access and, once both are granted, calls payOrder, an empty hook that subclasses
 * fill in. onPay runs the blocking SDK call on a new thread and posts the result map to mHandler,
 * which reads the status on the thread that created the activity and opens PayStatusActivity.
 */
package com.rentarex.www.gre.ui.activity;

import android.Manifest;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.bean.PayResult;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.util.LGWToastUtils;

import io.reactivex.functions.Consumer;

import java.util.Map;

public abstract class PayActivity extends BaseActivity {

    /**
     * Passed unchanged to PayStatusActivity, which compares it with R.string.charge_leidou to
     * choose the top-up form of the result screen.
     */
    int sourse;
    public int orderId;

    public void requestPermission() {
        new RxPermissions(this)
                .requestEachCombined(Manifest.permission.CAMERA,
                        Manifest.permission.READ_PHONE_STATE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // requestEachCombined emits one Permission for both requests: granted only
                        // when every request is granted, and the rationale flag is set when at
                        // least one was denied without "never ask again".
                        if (permission.granted) {
                            payOrder();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            LGWToastUtils.showShort(R.string.confuse_permission);
                        } else {
                            LGWToastUtils.showShort(R.string.confuse_permission1);
                        }
                    }
                });
    }

    /**
     * Empty by default, so a grant does nothing more unless a subclass overrides this.
     */
    public void payOrder() {

    }


    private static final int SDK_PAY_FLAG = 1000;
    /**
     * Built with no Looper argument, so it binds to the creating thread's looper and lets the
     * worker thread's result reach the UI.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                        // The string id itself is the status value, so PayStatusActivity switches
                        // on R.string.pay_success and R.string.pay_fail.
                        PayStatusActivity.start(PayActivity.this, R.string.pay_success, sourse, orderId);
                        LGWToastUtils.showShort(R.string.pay_success);
                    } else {
                        PayStatusActivity.start(PayActivity.this, R.string.pay_fail, sourse, orderId);

                        LGWToastUtils.showShort(R.string.pay_fail);
                    }
                    break;

                }
                default:
                    break;
            }
        }
    };

    /**
     * 调取支付宝支付
     */
    public void onPay(final String orderinfo) {

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayActivity.this);
                // payV2 blocks until the Alipay flow ends, which is why it runs off the main
                // thread; true asks the SDK to show its loading UI.
                Map<String, String> result = alipay.payV2(orderinfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 在子线程中发起支付，结果通过 mHandler 返回
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


}
