/*
 * Connects ConfirmOrderActivity's view fields to views in a layout hierarchy, finding each by
 * resource id and checking its type. Clicks on four of those views go to the activity's single
 * onViewClicked handler through debouncing listeners. The constructor must run before the activity
 * reads any of these fields. unbind reverses the work: it clears the fields, detaches the
 * listeners and then hands off to the base binding, and it can succeed only once per instance.
 */
package com.rentarex.www.gre.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.BaseActivity_ViewBinding;

public class ConfirmOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept so unbind can clear the activity's fields; set to null there to mark this binding as
   * spent.
   */
  private ConfirmOrderActivity target;

  /**
   * The four clickable views are held here, apart from the activity's fields, so unbind can still
   * reach them to remove their listeners after those fields are nulled.
   */
  private View tvEditorView;
  private View tvReductionView;
  private View tvAddView;
  private View tvPayView;

  /**
   * Searches from the window's decor view, so the activity's layout has to be in place before this
   * binding is created or the required lookups fail.
   */
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    // The base binding fills its own fields from the same source before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, quoting the description string. castView then
    // throws if the found view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_editor, "field 'tvEditor' and method 'onViewClicked'");
    target.tvEditor = Utils.castView(view, R.id.tv_editor, "field 'tvEditor'", TextView.class);
    tvEditorView = view;
    // The debouncing listener suppresses rapid repeat clicks before doClick is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so one handler serves the editor, reduction, add and pay
        // views alike.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in a single call.
    target.tvConsignee = Utils.findRequiredViewAsType(source, R.id.tv_consignee, "field 'tvConsignee'", TextView.class);
    target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivLesson = Utils.findRequiredViewAsType(source, R.id.iv_lesson, "field 'ivLesson'", AppCompatImageView.class);
    target.tvLessonTitle = Utils.findRequiredViewAsType(source, R.id.tv_lesson_title, "field 'tvLessonTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvPayNumber = Utils.findRequiredViewAsType(source, R.id.tv_pay_number, "field 'tvPayNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reduction, "field 'tvReduction' and method 'onViewClicked'");
    target.tvReduction = Utils.castView(view, R.id.tv_reduction, "field 'tvReduction'", TextView.class);
    tvReductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLdAllNumber = Utils.findRequiredViewAsType(source, R.id.tv_ld_all_number, "field 'tvLdAllNumber'", TextView.class);
    target.tvDeduction = Utils.findRequiredViewAsType(source, R.id.tv_deduction, "field 'tvDeduction'", TextView.class);
    // This lookup expects an EditText rather than a TextView, so a layout change to another type
    // fails here at bind time.
    target.etLdNumber = Utils.findRequiredViewAsType(source, R.id.et_ld_number, "field 'etLdNumber'", EditText.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.tvHasDeducted = Utils.findRequiredViewAsType(source, R.id.tv_has_deducted, "field 'tvHasDeducted'", TextView.class);
    target.tvNeedPay = Utils.findRequiredViewAsType(source, R.id.tv_need_pay, "field 'tvNeedPay'", TextView.class);
    target.tvShouldPay = Utils.findRequiredViewAsType(source, R.id.tv_should_pay, "field 'tvShouldPay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled so it no longer holds references to the released views.
    target.tvEditor = null;
    target.tvConsignee = null;
    target.tvContactPhone = null;
    target.tvAddress = null;
    target.ivLesson = null;
    target.tvLessonTitle = null;
    target.tvPrice = null;
    target.tvNumber = null;
    target.tvPayNumber = null;
    target.tvReduction = null;
    target.tvCount = null;
    target.tvAdd = null;
    target.tvLdAllNumber = null;
    target.tvDeduction = null;
    target.etLdNumber = null;
    target.tvOrderPrice = null;
    target.tvHasDeducted = null;
    target.tvNeedPay = null;
    target.tvShouldPay = null;
    target.tvPay = null;

    // The stored view references are used here because the activity's fields were cleared above.
    tvEditorView.setOnClickListener(null);
    tvEditorView = null;
    tvReductionView.setOnClickListener(null);
    tvReductionView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;

    // The base binding is cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
