/*
 * Connects DeleteAddressDialog to its layout. The constructor finds the three views, stores them
 * in the dialog's fields, and gives the confirm and cancel views debounced listeners that forward
 * to onViewClicked. unbind undoes all of this and can run only once per binding.
 */
package com.rentarex.www.gre.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentarex.www.gre.R;

public class DeleteAddressDialog_ViewBinding implements Unbinder {
  private DeleteAddressDialog target;

  /**
   * Kept so that unbind can detach the click listener from the exact view it was attached to.
   */
  private View view2131363784;

  private View view2131363750;

  public DeleteAddressDialog_ViewBinding(DeleteAddressDialog target, View source) {
    this.target = target;

    View view;
    target.tvWarn = Utils.findRequiredViewAsType(source, R.id.tv_warn, "field 'tvWarn'", TextView.class);
    // Throws if the id is missing from the layout; the description string is used in that error
    // message.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view2131363784 = view;
    // The debouncing listener ignores a click that follows too quickly after the previous one, so
    // one quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    view2131363750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeleteAddressDialog target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWarn = null;
    target.tvConfirm = null;
    target.tvCancle = null;

    // Removing the listeners drops the views' references back to the dialog.
    view2131363784.setOnClickListener(null);
    view2131363784 = null;
    view2131363750.setOnClickListener(null);
    view2131363750 = null;
  }
}
