/*
 * ButterKnife binding for the order detail screen: the constructor fills all twelve view fields by
 * id from the root view, and `unbind` nulls them and then runs the base unbind. A field added to
 * OrderDetailActivity with @BindView needs a matching lookup here and a matching clear in
 * `unbind`.
 */
package com.rentarex.www.gre.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.internal.Utils;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.BaseActivity_ViewBinding;

public class OrderDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OrderDetailActivity target;

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Uses the window's decor view as the root, so every view in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws at construction if the id is missing or the view is not of the given
    // class, naming the field in the message.
    target.ivLesson = Utils.findRequiredViewAsType(source, R.id.iv_lesson, "field 'ivLesson'", AppCompatImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBeginDate = Utils.findRequiredViewAsType(source, R.id.tv_begin_date, "field 'tvBeginDate'", TextView.class);
    target.tvTeacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tvTeacher'", TextView.class);
    target.tvPeriodValidity = Utils.findRequiredViewAsType(source, R.id.tv_period_validity, "field 'tvPeriodValidity'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.tvCommodityPrice = Utils.findRequiredViewAsType(source, R.id.tv_commodity_price, "field 'tvCommodityPrice'", TextView.class);
    target.tvLeidouDeduction = Utils.findRequiredViewAsType(source, R.id.tv_leidou_deduction, "field 'tvLeidouDeduction'", TextView.class);
    target.tvOrderAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_all_price, "field 'tvOrderAllPrice'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_detail_time, "field 'tvDetailTime'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Clearing target first makes a repeated unbind throw, rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references once bindings are cleared.
    target.ivLesson = null;
    target.tvName = null;
    target.tvBeginDate = null;
    target.tvTeacher = null;
    target.tvPeriodValidity = null;
    target.tvFreight = null;
    target.tvCommodityPrice = null;
    target.tvLeidouDeduction = null;
    target.tvOrderAllPrice = null;
    target.tvOrderNumber = null;
    target.tvCreateTime = null;
    target.tvDetailTime = null;

    super.unbind();
  }
}
