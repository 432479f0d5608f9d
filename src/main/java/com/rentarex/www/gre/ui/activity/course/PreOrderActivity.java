/*
 * Order confirmation screen for a course. It is started with a content id and loads the course and
 * the user's bean balance from the server. The user can then spend beans to lower the price. The
 * bean watcher and setDynamicUI share totalBean, orderPrice and value_price, so refreshUI must
 * fill the first two before any deduction can pass; until then both are zero and every non-zero
 * entry is rejected. A contact entry is required before paying.
 */
package com.rentarex.www.gre.ui.activity.course;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.ConfirmOrderData;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.util.GlideUtils;
import com.rentarex.www.gre.util.LGWToastUtils;
import com.rentarex.www.gre.util.StringUtil;

public class PreOrderActivity extends BaseActivity {
    @BindView(R.id.tv_should_pay_num)
    TextView tvShouldPayNum;
    @BindView(R.id.ll_pay_content_container)
    LinearLayout llPayContentContainer;
    @BindView(R.id.etWechat)
    EditText etWechat;
    @BindView(R.id.iv_course_cover)
    ImageView ivCourseCover;
    @BindView(R.id.tv_course_title)
    TextView tvCourseTitle;
    @BindView(R.id.tv_course_price)
    TextView tvCoursePrice;
    @BindView(R.id.tv_course_num_real)
    TextView tvCourseNumReal;
    @BindView(R.id.tv_lei_bean_total)
    TextView tvLeiBeanTotal;
    @BindView(R.id.tv_value_price)
    TextView tvValuePrice;
    @BindView(R.id.et_deduction_leibean)
    EditText etDeductionLeibean;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.tv_deduction_price)
    TextView tvDeductionPrice;
    @BindView(R.id.tv_should_pay_price)
    TextView tvShouldPayPrice;
    @BindView(R.id.llUserInfo)
    LinearLayout llUserInfo;
    @BindView(R.id.llBeanInfo)
    LinearLayout llBeanInfo;

    /**
     * Arrives as a string extra and is parsed to an int only when the request is made.
     */
    private String contentId;
    /**
     * The user's remaining bean count, which is the upper bound for the deduction field.
     */
    private int totalBean;
    /**
     * Deduction in yuan, at one cent per bean.
     */
    private double value_price;  //值多少钱
    /**
     * Course price in yuan; the deduction may not exceed it.
     */
    private double orderPrice;  //订单的实际金额
    private String courseTitle;//课程名

    /**
     * The id is stored under the "contentid" key, which initArgs reads back.
     */
    public static void show(Context context, String contentId) {
        Intent intent = new Intent(context, PreOrderActivity.class);
        intent.putExtra("contentid", contentId);
        context.startActivity(intent);
    }

    protected void initArgs() {
        contentId = getIntent().getStringExtra("contentid");
    }

    @Override
    public int setLayout() {
        return R.layout.activity_pre_order;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public void init() {
        // Arguments are read before getData because the request needs contentId.
        initTitle();
        initArgs();
        getData();
    }

    private void initTitle() {
        setTv_title("确认订单");
        setTopLeftButton();
    }


    protected void initWidget() {
        // Validates each edit and recomputes the totals. Rejected input is trimmed in place.
        etDeductionLeibean.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString();
                // Clearing the field resets the deduction to zero, so the payable amount returns
                // to the full price.
                if (TextUtils.isEmpty(value)) {
                    value_price = 0;
                    tvValuePrice.setText("可抵扣0元");
                    setDynamicUI();
                    return;
                }
                int inputBeanNum = StringUtil.string2int(value);
                // Example: with 150 beans left, typing "1500" fails here. The last digit is
                // dropped, and setText fires this watcher again with "150", which passes.
                if (inputBeanNum > totalBean) {
                    LGWToastUtils.showShort("雷豆不能大于剩余雷豆数");
                    // Only the last character is removed, so the re-entrant check repeats until
                    // the value fits. The early return skips setDynamicUI; the re-entrant call
                    // updates the totals instead.
                    String newValue = value.substring(0, value.length()-1);
                    etDeductionLeibean.setText(newValue);
                    etDeductionLeibean.setSelection(newValue.length());
                    return;
                }

                // Example: 150 beans are worth 1.50 yuan.
                value_price = inputBeanNum * 0.01;//一雷豆值一分钱
                // Example: with a 1.00 yuan order, entering "120" (1.20 yuan) is cut back to "12"
                // (0.12 yuan).
                if (value_price > orderPrice) {
                    LGWToastUtils.showShort("雷豆抵扣价值不能超过当前价格");
                    String newValue = value.substring(0, value.length()-1);
                    etDeductionLeibean.setText(newValue);
                    etDeductionLeibean.setSelection(newValue.length());
                    return;
                }
                // The two-decimal format keeps this label free of floating-point noise.
                String value_str = StringUtil.format(value_price, "0.00");
                tvValuePrice.setText("可抵扣" + value_str + "元");
                setDynamicUI();
            }
        });
    }


    private void getData() {
        // compatResult unwraps the server result, and the subscriber passes it to refreshUI when
        // it arrives.
        HttpUtils.getRestApi().getCourseDetail(StringUtil.string2int(contentId))
                .compose(RxHttpReponseCompat.<ConfirmOrderData>compatResult())
                .subscribe(new ProgressDialogSubcriber<ConfirmOrderData>(this) {
                    @Override
                    public void onNext(ConfirmOrderData remainLeidou) {
                        refreshUI(remainLeidou);
                    }
                });
    }

    private void refreshUI(ConfirmOrderData orderData) {
        // The display fields are filled first, then the numeric state that the watcher checks
        // against.
        setGoodUI(orderData);
        totalBean = StringUtil.string2int(orderData.getLeiDou()); //总雷豆数
        orderPrice = StringUtil.StringToDouble(orderData.getCoursePrice());//订单金额
        tvLeiBeanTotal.setText(totalBean + "枚");
        tvOrderPrice.setText("¥" + orderPrice);
        courseTitle = orderData.getCourseName();
        // Recalculates the payable amount so the full price shows before any beans are entered.
        setDynamicUI();
    }

    private void setGoodUI(ConfirmOrderData orderData) {
        GlideUtils.loadImage("https://courses.example/" + orderData.getImage(), ivCourseCover);
        tvCourseTitle.setText(orderData.getCourseName());
        tvCoursePrice.setText("¥" + orderData.getCoursePrice());
    }

    /**
     * The payable amount is the price minus the deduction. Example: 99.00 - 1.50 gives "97.50",
     * which goes to both the summary number and the price row.
     */
    private void setDynamicUI() {
        tvDeductionPrice.setText("¥" + (value_price));  //抵扣价格
        String shouldPay = StringUtil.format(orderPrice - value_price, "0.00");
        tvShouldPayNum.setText(shouldPay);
        tvShouldPayPrice.setText("¥" + shouldPay);  //需付款
    }

    @OnClick(R.id.tv_pay_btn)
    public void onViewClicked() {
        // The contact check must pass before an order is attempted.
        if (checkInfo()) {
            getOrder();
        }
    }

    private void getOrder() {
        String leidouNum = etDeductionLeibean.getText().toString();
        showLoading();
        String phone = etWechat.getText().toString();
    }

    private boolean checkInfo() {
        String phone = etWechat.getText().toString().trim();

        // Input of only whitespace counts as empty because of the trim.
        if (TextUtils.isEmpty(phone)) {
            LGWToastUtils.showShort("请填写手机号或者微信");
            return false;
        }
        return true;
    }

    public void subOrder(String orderNo) {
    }

    private void payOrder(String orderNo) {
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child screen that returns RESULT_OK closes this one, whatever the request code.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }
}
