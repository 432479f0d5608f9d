/*
 * Runs a payment screen for one existing order. The order id arrives as an intent extra; it is
 * kept as a string for the request and also passed through StringUtil.string2int into the
 * inherited orderId. Pressing the pay button posts the id to the payment endpoint on an IO thread
 * and handles the reply on the main thread, where only a successful response reaches the inherited
 * onPay.
 */
package com.rentarex.www.gre.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.AliPayBean;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.util.StringUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class OrderPayActivity extends PayActivity {

    /**
     * Callers pass the order id as a string under the "STRINGTYPE" extra key, which init reads
     * back.
     */
    public static void start(Context activity,String orderid){
        Intent intent=new Intent(activity,OrderPayActivity.class);
        intent.putExtra("STRINGTYPE",orderid);
        activity.startActivity(intent);
    }
    @BindView(R.id.radio_ali)
    RadioButton radioAli;
    @BindView(R.id.radio_weixin)
    RadioButton radioWeixin;
    @BindView(R.id.bt_pay)
    Button btPay;
    String orderid;

    @Override
    public int setLayout() {
        return R.layout.activity_order_pay;
    }



    @Override
    public void init() {
        setTopLeftButton();
        setTv_title(R.string.payment_order);
        sourse=R.string.payment_order;
        // Must run before payOrder, because the request sends this field.
        orderid = getIntent().getStringExtra("STRINGTYPE");
        orderId=StringUtil.string2int(orderid);
    }


    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public void payOrder() {
        HttpUtils.getRestApi().payOrder("https://order.example/pay/app-api/pay", orderid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<AliPayBean>() {
            @Override
            public void accept(AliPayBean aliPayBean) throws Exception {
                // Unsuccessful responses are dropped without any feedback.
                if(aliPayBean.success()){
                    onPay(aliPayBean.getContent());
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
    }

    @OnClick(R.id.bt_pay)
    public void onViewClicked() {
        payOrder();
    }
}
