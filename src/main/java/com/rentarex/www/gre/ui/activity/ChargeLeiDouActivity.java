package com.rentarex.www.gre.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.AliPayBean;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.http.NetworkUrl;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.util.LGWToastUtils;
import com.rentarex.www.gre.util.SharedPreferencesUtils;
import com.rentarex.www.gre.util.StringUtil;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * 充值雷豆: 输入要买的雷豆数 (100 雷豆 1 元), 下雷豆订单后用支付宝支付, 结果由 PayStatusActivity 显示
 */
public class ChargeLeiDouActivity extends PayActivity {

    private TextView tvLeidou;
    private EditText etLdNumber;
    private TextView tvNeedPay;

    public static void start(Context context, String account) {
        Intent starter = new Intent(context, ChargeLeiDouActivity.class);
        starter.putExtra("STRINGTYPE", account);
        context.startActivity(starter);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_charge_leidou;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public void init() {
        setTopLeftButton();
        setTv_title(R.string.charge_leidou);
        sourse = R.string.charge_leidou;
        tvLeidou = findViewById(R.id.tv_leidou);
        etLdNumber = findViewById(R.id.et_ld_number);
        tvNeedPay = findViewById(R.id.tv_need_pay);
        String account = getIntent().getStringExtra("STRINGTYPE");
        tvLeidou.setText(new SpanUtils()
                .append(account == null ? "0" : account)
                .setFontSize(SizeUtils.sp2px(30f))
                .append("\n").append(getString(R.string.available_leidou))
                .create());
        RxTextView.textChanges(etLdNumber).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                int number = StringUtil.string2int(charSequence.toString());
                tvNeedPay.setText(getString(R.string.should_pay) + money(number));
            }
        });
        findViewById(R.id.bt_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payOrder();
            }
        });
    }

    /**
     * 雷豆数对应的金额, 100 雷豆 1 元
     */
    private static String money(int number) {
        return new BigDecimal(number).divide(new BigDecimal(100)).setScale(2).toPlainString();
    }

    @Override
    public void payOrder() {
        int number = StringUtil.string2int(etLdNumber.getText().toString().trim());
        if (number <= 0) {
            LGWToastUtils.showShort("请输入要充值的雷豆数");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("uid", "" + SharedPreferencesUtils.getUid());
        map.put("integral", number);
        map.put("payType", "1");
        HttpUtils.getRestApi()
                .subOrder(NetworkUrl.OrderBaseUrl + NetworkUrl.integral_pay, map)
                .compose(RxHttpReponseCompat.<Integer>compatResult())
                .observeOn(Schedulers.io())
                .flatMap(new Function<Integer, ObservableSource<AliPayBean>>() {
                    @Override
                    public ObservableSource<AliPayBean> apply(Integer id) throws Exception {
                        orderId = id;
                        return HttpUtils.getRestApi().payOrder(NetworkUrl.OrderBaseUrl + NetworkUrl.pay_order, id + "");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressDialogSubcriber<AliPayBean>(this) {
                    @Override
                    public void onNext(AliPayBean aliPayBean) {
                        if (aliPayBean.success()) {
                            onPay(aliPayBean.getContent());
                        } else {
                            LGWToastUtils.showShort(aliPayBean.getMessage());
                        }
                    }
                });
    }
}
