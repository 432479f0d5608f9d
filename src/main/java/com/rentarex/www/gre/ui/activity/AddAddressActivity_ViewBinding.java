/*
 * Binds AddAddressActivity's views and clicks. The constructor looks up the four LineEditText
 * fields by id and routes clicks on et_address and tv_right to onViewClicked(View) through
 * debouncing listeners. unbind clears those fields and listeners.
 */
package com.rentarex.www.gre.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.BaseActivity_ViewBinding;
import com.rentarex.www.gre.ui.widget.LineEditText;

public class AddAddressActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddAddressActivity target;

  private View etAddressView;

  private View tvRightView;

  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // With no root view given, the search uses the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    super(target, source);

    this.target = target;

    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", LineEditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", LineEditText.class);
    View view;
    // findRequiredView throws when the id is missing from the layout; the message names both the
    // field and the method that need it.
    view = Utils.findRequiredView(source, R.id.et_address, "field 'etAddress' and method 'onViewClicked'");
    target.etAddress = Utils.castView(view, R.id.et_address, "field 'etAddress'", LineEditText.class);
    // The view is kept so unbind can later remove its click listener.
    etAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'etDetailAddress'", LineEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    // A second unbind throws IllegalStateException, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPhone = null;
    target.etAddress = null;
    target.etDetailAddress = null;

    etAddressView.setOnClickListener(null);
    etAddressView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;

    // The base class unbinds last, after this class has cleared its own fields.
    super.unbind();
  }
}
