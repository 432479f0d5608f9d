/*
 * Lets the user redeem a course with LeiDou points. `init` reads the course bean from the intent,
 * fills the screen with the course, its LeiDou cost and the saved phone, then fetches order data
 * that carries the user's LeiDou balance. Paying needs a non-empty contact and that fetched order
 * data. On success it stores the contact, opens `AddWechatActivity`, posts the order id under the
 * "BUY_BRUSH_SUCCESS" tag and closes.
 */
package com.rentarex.www.gre.ui.activity.course;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.rxbus.RxBus;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.responsebean.ConfirmOrderData;
import com.rentarex.www.gre.bean.responsebean.CourseDetailBean;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.activity.ChargeLeiDouActivity;
import com.rentarex.www.gre.util.GlideUtils;
import com.rentarex.www.gre.util.LGWToastUtils;
import com.rentarex.www.gre.util.SharedPreferencesUtils;
import com.rentarex.www.gre.util.StringUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 雷豆兑换（开启雷豆兑换课程）
 */

public class PreOrderBrushActivity extends BaseActivity {

    @BindView(R.id.tvInvestLeiDou)
    TextView tvInvestLeiDou;
    @BindView(R.id.tvPay)
    TextView tvPay;
    @BindView(R.id.tv_remember_tip)
    TextView tvRememberTip;
    @BindView(R.id.iv_brush)
    ImageView ivBrush;
    @BindView(R.id.tvBrushName)
    TextView tvBrushName;
    @BindView(R.id.tvBrushLeiDou)
    TextView tvBrushLeiDou;
    @BindView(R.id.etAccount)
    EditText etAccount;
    @BindView(R.id.tvAllLeiDou)
    TextView tvAllLeiDou;
    @BindView(R.id.tvNeedLieDou)
    TextView tvNeedLieDou;
    /**
     * Set in `init` from the intent; `setUi` and `initdata` dereference it, so the activity must
     * be launched with the "Serializable" extra, as `start` does.
     */
    CourseDetailBean.DataBean dataBean;
    /**
     * Stays null until the order request returns, so an early tap on recharge passes null to
     * `ChargeLeiDouActivity`.
     */
    private String allLeiDou;
    /**
     * Null until the order request succeeds; `pay` uses this null check to know the data is not
     * loaded yet.
     */
    ConfirmOrderData confirmOrderLocalData;


    public static void start(Context context, CourseDetailBean.DataBean dataBean) {
        Intent intent = new Intent(context, PreOrderBrushActivity.class);
        // The key must match the one read back in `init`.
        intent.putExtra("Serializable", dataBean);
        context.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.pre_order_brush;
    }

    @Override
    public void init() {
        tv_title.setText("雷豆兑换");
        setTopLeftButton();
        // Must run before `setUi` and `initdata`, which both read `dataBean`.
        dataBean = (CourseDetailBean.DataBean) getIntent().getSerializableExtra("Serializable");
        setUi();
        initdata();

    }

    private void setUi() {
        GlideUtils.loadImage("https://assets.example/" + dataBean.getImage(), ivBrush);
        tvBrushName.setText(dataBean.getName());
        // Only an empty price or the exact text "0.0" counts as free; a price of "0" fails both
        // checks and is shown as "0.0".
        if (TextUtils.isEmpty(dataBean.getPrice()) || TextUtils.equals("0.0", dataBean.getPrice())) {
            tvBrushLeiDou.setText("免费");
        } else {
            // The cost in LeiDou is the price times 100, shown as a double, so a price of "1.5"
            // displays "150.0".
            tvBrushLeiDou.setText(Double.parseDouble(dataBean.getPrice()) * 100 + "");
        }
        // With an empty price this label keeps its layout text.
        if (!TextUtils.isEmpty(dataBean.getPrice())) {
            tvNeedLieDou.setText(Double.parseDouble(dataBean.getPrice()) * 100 + "");
        }

        // A known phone is prefilled, and the tip then asks for a new contact only if it has
        // changed.
        String phone = Account.getLoginBean().getPhone();
        if (TextUtils.isEmpty(phone)) {
            tvRememberTip.setText("本活动需要加入相关社群，请认真填写");
        } else {
            tvRememberTip.setText("已填写默认号码，如已更换微信号或手机号，请填写新的联系方式");
            etAccount.setText(phone);
        }
    }


    public void initdata() {
        // The course id string is converted to an int, and `compatResult` unwraps the response to
        // `ConfirmOrderData` while the subscriber shows a progress dialog.
        HttpUtils.getRestApi().getCourseDetail(StringUtil.string2int(dataBean.getId()))
                .compose(RxHttpReponseCompat.<ConfirmOrderData>compatResult())
                .subscribe(new ProgressDialogSubcriber<ConfirmOrderData>(this) {
                    @Override
                    public void onNext(ConfirmOrderData confirmOrderLocalDatarequest) {
                        // Kept for `pay`, which needs its id, and for the recharge screen, which
                        // gets the balance.
                        confirmOrderLocalData = confirmOrderLocalDatarequest;
                        allLeiDou = confirmOrderLocalDatarequest.getLeiDou();
                        tvAllLeiDou.setText(confirmOrderLocalDatarequest.getLeiDou());

                    }
                });

    }


    @Override
    public void setupAcitivtyComponent(AppComponent mAppComponent) {

    }


    @OnClick({R.id.tvInvestLeiDou, R.id.tvPay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvInvestLeiDou:
                // 跳转充值雷豆界面
                ChargeLeiDouActivity.start(this, allLeiDou);
                break;
            case R.id.tvPay:
                // Only emptiness is checked; the contact's format is not validated here.
                if (TextUtils.isEmpty(etAccount.getText().toString())) {
                    LGWToastUtils.showShort("请先填写联系方式哦");
                } else {
                    pay();
                }
                break;
        }
    }


    private void pay() {
        // If the order data has not arrived, the fetch is started again and this tap does nothing
        // more; the user must tap pay again.
        if (confirmOrderLocalData == null) {
            initdata();
            return;
        }
        HttpUtils.getRestApi().brushCoursePay(confirmOrderLocalData.getId(), etAccount.getText().toString())
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new ProgressDialogSubcriber<BaseBean>(this) {
                    @Override
                    public void onNext(BaseBean confirmOrderLocalDatarequest) {
                        if (confirmOrderLocalDatarequest.success()) {
                            // Saved so the contact can be reused by later orders.
                            SharedPreferencesUtils.setSavedPayOrderTelephone(etAccount.getText().toString());
                            AddWechatActivity.show(PreOrderBrushActivity.this, 1);
                            // Listeners receive the order id under this tag, and then `finish`
                            // closes the screen.
                            RxBus.getDefault().post(confirmOrderLocalData.getId(), "BUY_BRUSH_SUCCESS");
                            finish();
                        } else {
                            // On failure the server's message is shown and the screen stays open
                            // for another try.
                            LGWToastUtils.showShort(confirmOrderLocalDatarequest.getMessage());
                        }

                    }
                });
    }
}
