/*
 * Binds AddressManagementActivity's RecyclerView and add-address view from a root view and sends
 * debounced clicks on add_address to the no-argument onViewClicked. unbind nulls both fields,
 * removes the listener, and throws IllegalStateException if it is called a second time.
 */
package com.rentarex.www.gre.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.BaseActivity_ViewBinding;
import com.rentarex.www.gre.ui.widget.DrawableCenterTextView;

public class AddressManagementActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddressManagementActivity target;

  private View addAddressView;

  public AddressManagementActivity_ViewBinding(AddressManagementActivity target) {
    // With no root view given, the search uses the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AddressManagementActivity_ViewBinding(final AddressManagementActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.recycleAddress = Utils.findRequiredViewAsType(source, R.id.recycle_address, "field 'recycleAddress'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.add_address, "field 'addAddress' and method 'onViewClicked'");
    target.addAddress = Utils.castView(view, R.id.add_address, "field 'addAddress'", DrawableCenterTextView.class);
    // The view is kept so unbind can later remove its click listener.
    addAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddressManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleAddress = null;
    target.addAddress = null;

    addAddressView.setOnClickListener(null);
    addAddressView = null;

    // The base class unbinds last, after this class has cleared its own fields.
    super.unbind();
  }
}
