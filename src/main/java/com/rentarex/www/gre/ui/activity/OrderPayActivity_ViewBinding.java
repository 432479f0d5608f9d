/*
 * ButterKnife binding for the payment screen that finds two radio buttons and a pay button, and
 * routes pay clicks to `onViewClicked` through a debouncing listener. The clicked view is kept so
 * `unbind` can remove its listener before clearing the fields.
 */
package com.rentarex.www.gre.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.BaseActivity_ViewBinding;

public class OrderPayActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OrderPayActivity target;

  private View btPayClickView;

  public OrderPayActivity_ViewBinding(OrderPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderPayActivity_ViewBinding(final OrderPayActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.radioAli = Utils.findRequiredViewAsType(source, R.id.radio_ali, "field 'radioAli'", RadioButton.class);
    target.radioWeixin = Utils.findRequiredViewAsType(source, R.id.radio_weixin, "field 'radioWeixin'", RadioButton.class);
    // The view is looked up once and then cast, so it serves as both the btPay field and the click
    // source.
    view = Utils.findRequiredView(source, R.id.bt_pay, "field 'btPay' and method 'onViewClicked'");
    target.btPay = Utils.castView(view, R.id.bt_pay, "field 'btPay'", Button.class);
    btPayClickView = view;
    // DebouncingOnClickListener drops a second click that arrives before it re-enables itself, so
    // a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OrderPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioAli = null;
    target.radioWeixin = null;
    target.btPay = null;

    // Removing the listener stops the pay button from keeping a reference to the target after
    // unbind.
    btPayClickView.setOnClickListener(null);
    btPayClickView = null;

    super.unbind();
  }
}
