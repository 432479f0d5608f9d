/*
 * Shows a purchase-confirmation screen for one course. It reads the course from the starting
 * intent, fetches the user's addresses and LeiDou balance, and lets the user pick a quantity and
 * enter LeiDou to offset the price. Shared fields tie the steps together: changeNumber stores the
 * order total in allMoney, the text watcher stores the offset in deduction, and both redraw the
 * payable amount through sub. The watcher and the pay button rely on dataBean,
 * confirmOrderDataLocal and addAddressData, which are filled in by init and the initdata response.
 * Paying chains two requests, buy-now then sub-order, and opens a result screen chosen by the
 * response code.
 */
package com.rentarex.www.gre.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.requestbean.SubOrderRequestBean;
import com.rentarex.www.gre.bean.responsebean.AddAddressData;
import com.rentarex.www.gre.bean.responsebean.ConfirmOrderData;
import com.rentarex.www.gre.bean.responsebean.CourseDetailBean;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.util.GlideUtils;
import com.rentarex.www.gre.util.LGWToastUtils;
import com.rentarex.www.gre.util.ListUtils;
import com.rentarex.www.gre.util.MapUtils;
import com.rentarex.www.gre.util.SharedPreferencesUtils;
import com.rentarex.www.gre.util.StringUtil;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 确认订单
 */
public class ConfirmOrderActivity extends BaseActivity {

  @BindView(R.id.tv_editor)
  TextView tvEditor;
  @BindView(R.id.tv_consignee)
  TextView tvConsignee;
  @BindView(R.id.tv_contact_phone)
  TextView tvContactPhone;
  @BindView(R.id.tv_address)
  TextView tvAddress;
  @BindView(R.id.iv_lesson)
  AppCompatImageView ivLesson;
  @BindView(R.id.tv_lesson_title)
  TextView tvLessonTitle;
  @BindView(R.id.tv_price)
  TextView tvPrice;
  @BindView(R.id.tv_number)
  TextView tvNumber;
  @BindView(R.id.tv_pay_number)
  TextView tvPayNumber;
  @BindView(R.id.tv_reduction)
  TextView tvReduction;
  @BindView(R.id.tv_count)
  TextView tvCount;
  @BindView(R.id.tv_add)
  TextView tvAdd;
  @BindView(R.id.tv_ld_all_number)
  TextView tvLdAllNumber;
  @BindView(R.id.tv_deduction)
  TextView tvDeduction;
  @BindView(R.id.et_ld_number)
  EditText etLdNumber;
  @BindView(R.id.tv_order_price)
  TextView tvOrderPrice;
  @BindView(R.id.tv_has_deducted)
  TextView tvHasDeducted;
  @BindView(R.id.tv_need_pay)
  TextView tvNeedPay;
  @BindView(R.id.tv_should_pay)
  TextView tvShouldPay;
  @BindView(R.id.tv_pay)
  TextView tvPay;

  /**
   * 雷豆抵扣的金额
   */
  float deduction = 0f;
  /**
   * Quantity times unit price, recomputed by changeNumber; the LeiDou watcher compares the offset
   * against it and sub subtracts deduction from it.
   */
  private double allMoney;
  /**
   * Response of initdata; the watcher reads the user's LeiDou balance from it.
   */
  ConfirmOrderData confirmOrderDataLocal;
  /**
   * Full address list, handed to AddressManagementActivity and replaced by setHead and
   * changeAddress.
   */
  List<AddAddressData> userAddressBeans;
  /**
   * Selected address; while it is null payment is refused, and its id becomes the consignee of the
   * sub-order.
   */
  AddAddressData addAddressData;
  /**
   * Course read from the starting intent; its id and price drive both requests and every total.
   */
  CourseDetailBean.DataBean dataBean;

  /**
   * The course travels under the extra key "Serializable", which init reads back, so both sides
   * must use the same key.
   */
  public static void start(Context context, CourseDetailBean.DataBean dataBean) {
    Intent starter = new Intent(context, ConfirmOrderActivity.class);
    starter.putExtra("Serializable", dataBean);
    context.startActivity(starter);
  }


  @Override
  public void init() {
    setTopLeftButton();
    setTv_title(R.string.confirm_order);
      dataBean = (CourseDetailBean.DataBean) getIntent().getSerializableExtra("Serializable");
      GlideUtils.loadImage(this, "https://courses.example/" + dataBean.getImage(), ivLesson, R.mipmap.zhanweitu2);
    tvLessonTitle.setText(dataBean.getName());
    tvPrice.setText(String.format(getString(R.string.sale_price), dataBean.getPrice()));
    // The request is asynchronous; the order price set just below stays until the response calls
    // changeNumber(1).
    initdata();
    tvOrderPrice.setText("¥" + dataBean.getPrice());
    // Each edit of the LeiDou field is checked against the balance and the order total. On
    // overflow the last typed character is dropped, and setText on the field fires this consumer
    // again with the shorter text, which is then checked in turn.
    RxTextView
        .textChanges(etLdNumber)
        .subscribe(new Consumer<CharSequence>() {
          @Override
          public void accept(CharSequence charSequence) throws Exception {
            String string = charSequence.toString();
            if (!TextUtils.isEmpty(string)) {
              int ld = StringUtil.string2int(string);
              //大于用户现有雷豆数, 进行提示, 并清除最后一个字符
              if (ld > StringUtil.string2int(confirmOrderDataLocal.getLeiDou())) {
                LGWToastUtils.showShort(R.string.greater_than_ld_num);
                String substring = string.substring(0, string.length() - 1);
                etLdNumber.setText(substring);
                etLdNumber.setSelection(substring.length());
                return;
              } else {
                //大于订单总价进行提示并清除
                if (ld * 0.01 > allMoney) {
                  LGWToastUtils.showShort(R.string.greater_than_price);
                  String substring = string.substring(0, string.length() - 1);
                  etLdNumber.setText(substring);
                  etLdNumber.setSelection(substring.length());
                  return;
                }
              }
              // 未超出限定范围
              BigDecimal enteredLeiDou = new BigDecimal(charSequence.toString());
              BigDecimal leiDouPerYuan = new BigDecimal("100");
              deduction = enteredLeiDou.divide(leiDouPerYuan).floatValue();
              deductionMoney(deduction);
            } else {
              // Clearing the field resets the offset to zero, so the payable amount returns to the
              // full total.
              deduction = 0f;
              deductionMoney(0f);
            }
          }
        });

  }

  @OnClick({R.id.tv_editor, R.id.tv_reduction, R.id.tv_add, R.id.tv_pay})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_editor:
        AddressManagementActivity.start(this, userAddressBeans);
        break;
      case R.id.tv_reduction:
        int number = StringUtil.string2int(tvCount.getText().toString());
        // Quantity never goes below one.
        if (number == 1) return;
        changeNumber(StringUtil.string2int(tvCount.getText().toString()) - 1);
        break;
      case R.id.tv_add:
        changeNumber(StringUtil.string2int(tvCount.getText().toString()) + 1);
        break;
      case R.id.tv_pay:
        // Payment needs a chosen address because the sub-order request reads its id.
        if (addAddressData == null) {
          LGWToastUtils.showShort(R.string.first_consignee);
          return;
        }
        // The displayed quantity is sent as the buy-now count.
        subOrder(tvCount.getText().toString().trim());
        break;
    }
  }

  public void initdata() {
    // Fetches order data for the course id; the response carries the user's addresses and LeiDou
    // balance.
    HttpUtils.getRestApi().getCourseDetail(StringUtil.string2int(dataBean.getId()))
        .compose(RxHttpReponseCompat.compatResult())
        .subscribe(
            new ProgressDialogSubcriber<ConfirmOrderData>(this) {
              @Override
              public void onNext(ConfirmOrderData confirmOrderData) {
                confirmOrderDataLocal = confirmOrderData;
                setHead(confirmOrderData.getUserAddress());
                tvLdAllNumber.setText(confirmOrderData.getLeiDou() + getString(R.string.gold));
                // Starts the quantity at one, which sets allMoney and redraws every total.
                changeNumber(1);
                tvDeduction.setText(String.format(getString(R.string.deduction), "0"));
              }
            });
  }

  /**
   * 改变数量
   */
  public void changeNumber(int number) {
    // Example: quantity 2 at price "15" gives allMoney 30.0; with a deduction of 2.5 the payable
    // amount is 27.5.
    allMoney = number * StringUtil.StringToDouble(dataBean.getPrice());
    tvNumber.setText(getString(R.string.dollar) + number);
    tvCount.setText(number + "");
    tvOrderPrice.setText(getString(R.string.dollar) + allMoney);
    // The current deduction is kept, so a quantity change leaves the LeiDou offset in place and
    // only the total moves.
    tvNeedPay.setText(getString(R.string.dollar) + sub(allMoney, deduction));
    tvShouldPay.setText(
        new SpanUtils().append(
            getString(R.string.should_pay)
        )
            .append(sub(allMoney, deduction) + "")
            .setBold()
            .setFontSize(SizeUtils.sp2px(24))
            .create()
    );
  }

  /**
   * 抵扣
   */
  public void deductionMoney(float money) {
    // Redraws the deduction label, the deducted amount and both payable views from the same money
    // value.
    tvDeduction.setText(String.format(getString(R.string.deduction), money + ""));
    tvHasDeducted.setText(getString(R.string.dollar) + money);
    tvNeedPay.setText(getString(R.string.dollar) + sub(allMoney, money));
    tvShouldPay.setText(
        new SpanUtils().append(
            getString(R.string.should_pay)
        )
            .append(sub(allMoney, money) + "")
            .setBold()
            .setFontSize(SizeUtils.sp2px(24))
            .create()
    );
  }

  /**
   * 设置收件人
   */
  public void setPerson(String message) {
    // An empty value shows the hint text instead of a name.
    if (TextUtils.isEmpty(message)) {
      tvConsignee.setText(getString(R.string.consignee) + "：" + getString(R.string.hint_name));
    } else {
      tvConsignee.setText(
          new SpanUtils().append(getString(R.string.consignee) + "：")
              .append(message)
              .setForegroundColor(getResources().getColor(R.color.font_black))
              .create()
      );
    }
  }

  /**
   * 设置电话
   */
  public void setPhone(String message) {
    if (TextUtils.isEmpty(message)) {
      tvContactPhone.setText(getString(R.string.phone_number) + "：" + getString(R.string.hint_phone_number));
    } else {
      tvContactPhone.setText(
          new SpanUtils().append(getString(R.string.phone_number) + "：")
              .append(message)
              .setForegroundColor(getResources().getColor(R.color.font_black))
              .create()
      );
    }
  }

  /**
   * 设置地址
   */
  public void setAddress(String message) {
    if (TextUtils.isEmpty(message)) {
      tvAddress.setText(getString(R.string.detail_address) + "：" + getString(R.string.hint_detail_address));
    } else {
      tvAddress.setText(
          new SpanUtils().append(getString(R.string.detail_address) + "：")
              .append(message)
              .setForegroundColor(getResources().getColor(R.color.font_black))
              .create()
      );
    }
  }

  /**
   * 设置头部地址
   */
  public void setHead(List<AddAddressData> data) {
    // Only the first address whose defaultX is "2" is selected and shown; if none matches, the
    // earlier selection and labels stay unchanged.
    if (ListUtils.isNotEmpty(data)) {
      this.userAddressBeans = data;
      for (AddAddressData datum : data) {
        if (TextUtils.equals(datum.getDefaultX(), "2")) {
          this.addAddressData = datum;
          setPerson(datum.getName());
          setAddress(datum.getAddress());
          setPhone(datum.getPhone());
          break;
        }
      }
    } else {
      // An empty or missing list clears the selection, which blocks payment until an address is
      // chosen.
      this.userAddressBeans = null;
      this.addAddressData = null;
      setPerson("");
      setAddress("");
      setPhone("");
    }
  }

  /**
   * Receives the updated address list posted over EventBus, which useEventBus turns on, and runs
   * on the main thread because it updates views.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void changeAddress(List<AddAddressData> response) {
    this.userAddressBeans = response;
    setHead(response);
  }

  /**
   * 精确的减法运算
   */
  public static double sub(double v1, float v2) {
    // Both values go through their decimal string form, so BigDecimal sees 30.0 and 2.5 rather
    // than binary expansions; sub(30.0, 2.5f) returns 27.5.
    BigDecimal b1 = new BigDecimal(Double.toString(v1));
    BigDecimal b2 = new BigDecimal(String.valueOf(v2));
    return b1.subtract(b2).doubleValue();
  }

  /**
   * trim is the quantity text taken from the count view.
   */
  public void subOrder(String trim) {
    String url = "https://courses.example/cn/api/buy-now";
    HttpUtils.getRestApi()
        .buyNow(url, dataBean.getId(), trim)
        .compose(RxHttpReponseCompat.compatResult())
        .flatMap(new Function<String, ObservableSource<BaseBean<Integer>>>() {
          @Override
          public ObservableSource<BaseBean<Integer>> apply(String s) throws Exception {
            SubOrderRequestBean subOrderRequestBean = new SubOrderRequestBean();
            //用户id
            subOrderRequestBean.setUid("" + SharedPreferencesUtils.getUid());
            //选择收件人id
            subOrderRequestBean.setConsignee(addAddressData.getId());
            //支付方式
            subOrderRequestBean.setPayType("1");
            //如果输入了雷豆, 传值给后台
            if (!TextUtils.isEmpty(etLdNumber.getText().toString())) {
              subOrderRequestBean.setType("2");
              subOrderRequestBean.setIntegral(etLdNumber.getText().toString().trim());
            }
            //buy-now 返回的数据
            subOrderRequestBean.setOrderData(s);
            String url = "https://orders.example/pay/app-api/sub-order";
            // The sub-order request is subscribed on the io scheduler and delivers to the main
            // thread, so onNext can start activities.
            return HttpUtils
                .getRestApi()
                .subOrder(url, MapUtils.objectToMap(subOrderRequestBean))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
          }
        })
        .subscribe(new ProgressDialogSubcriber<BaseBean<Integer>>(this) {
          @Override
          public void onNext(BaseBean<Integer> response) {
            //2 代表支付成功
            if (response.getCode() == 2) {
              // A successful order opens the status screen with the returned data and a success
              // toast.
              PayStatusActivity.start(ConfirmOrderActivity.this,
                  R.string.pay_success, 0, response.getData());
              LGWToastUtils.showShort(R.string.pay_success);
            } else if (response.getCode() == 1) {
              //1 代表还需进入订单支付
              OrderPayActivity.start(ConfirmOrderActivity.this, response.getData() + "");
            } else {
              // Any code other than 1 or 2 is treated as a failed payment.
              PayStatusActivity.start(ConfirmOrderActivity.this, R.string.pay_fail, 0, response.getData());
              LGWToastUtils.showShort(R.string.pay_fail);
            }
          }
        });
  }

  @Override
  public boolean useEventBus() {
    // Turns on EventBus registration so that changeAddress receives address updates.
    return true;
  }

  @Override
  public int setLayout() {
    return R.layout.activity_confirm_order;
  }

  @Override
  public void setupAcitivtyComponent(AppComponent appComponent) {

  }


}
