/*
 * Binds the order confirmation activity's views and sends taps on the pay button to its
 * onViewClicked(). Lookups start from the given root; the one-argument constructor uses the
 * window's decor view, so the content view must already be set. Every lookup throws if its view is
 * missing or has the wrong type. unbind nulls the bound fields, detaches the pay listener and then
 * hands over to the base class.
 */
package com.rentarex.www.gre.ui.activity.course;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.BaseActivity_ViewBinding;

public class PreOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PreOrderActivity target;

  /**
   * The pay button, kept only so unbind can remove its listener; the activity has no field for it.
   */
  private View view7f0a0856;

  public PreOrderActivity_ViewBinding(PreOrderActivity target) {
    // Valid only after the activity has set its content view, since the lookups need the inflated
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public PreOrderActivity_ViewBinding(final PreOrderActivity target, View source) {
    // The base bindings are made before this class's own.
    super(target, source);

    this.target = target;

    View view;
    target.tvShouldPayNum = Utils.findRequiredViewAsType(source, R.id.tv_should_pay_num, "field 'tvShouldPayNum'", TextView.class);
    target.llPayContentContainer = Utils.findRequiredViewAsType(source, R.id.ll_pay_content_container, "field 'llPayContentContainer'", LinearLayout.class);
    target.etWechat = Utils.findRequiredViewAsType(source, R.id.etWechat, "field 'etWechat'", EditText.class);
    target.ivCourseCover = Utils.findRequiredViewAsType(source, R.id.iv_course_cover, "field 'ivCourseCover'", ImageView.class);
    target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
    target.tvCoursePrice = Utils.findRequiredViewAsType(source, R.id.tv_course_price, "field 'tvCoursePrice'", TextView.class);
    target.tvCourseNumReal = Utils.findRequiredViewAsType(source, R.id.tv_course_num_real, "field 'tvCourseNumReal'", TextView.class);
    target.tvLeiBeanTotal = Utils.findRequiredViewAsType(source, R.id.tv_lei_bean_total, "field 'tvLeiBeanTotal'", TextView.class);
    target.tvValuePrice = Utils.findRequiredViewAsType(source, R.id.tv_value_price, "field 'tvValuePrice'", TextView.class);
    // The activity's deduction watcher reads this field and rewrites it when input is too large.
    target.etDeductionLeibean = Utils.findRequiredViewAsType(source, R.id.et_deduction_leibean, "field 'etDeductionLeibean'", EditText.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.tvDeductionPrice = Utils.findRequiredViewAsType(source, R.id.tv_deduction_price, "field 'tvDeductionPrice'", TextView.class);
    target.tvShouldPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_should_pay_price, "field 'tvShouldPayPrice'", TextView.class);
    target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.llUserInfo, "field 'llUserInfo'", LinearLayout.class);
    target.llBeanInfo = Utils.findRequiredViewAsType(source, R.id.llBeanInfo, "field 'llBeanInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_btn, "method 'onViewClicked'");
    view7f0a0856 = view;
    // Debounced so a double tap on pay runs the contact check and the order step only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PreOrderActivity target = this.target;
    // A second call fails fast instead of clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShouldPayNum = null;
    target.llPayContentContainer = null;
    target.etWechat = null;
    target.ivCourseCover = null;
    target.tvCourseTitle = null;
    target.tvCoursePrice = null;
    target.tvCourseNumReal = null;
    target.tvLeiBeanTotal = null;
    target.tvValuePrice = null;
    target.etDeductionLeibean = null;
    target.tvOrderPrice = null;
    target.tvDeductionPrice = null;
    target.tvShouldPayPrice = null;
    target.llUserInfo = null;
    target.llBeanInfo = null;

    view7f0a0856.setOnClickListener(null);
    view7f0a0856 = null;

    // Runs last so the base class releases its bindings after this class has released its own.
    super.unbind();
  }
}
