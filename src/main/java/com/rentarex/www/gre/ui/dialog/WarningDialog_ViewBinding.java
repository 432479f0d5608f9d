/*
 * Binds WarningDialog's three text views from a source view and routes the confirm and cancel
 * clicks into target.onViewClicked. unbind undoes this, and only once.
 */
package com.rentarex.www.gre.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentarex.www.gre.R;

public class WarningDialog_ViewBinding implements Unbinder {
  private WarningDialog target;

  private View tvConfirmView;
  private View tvCancleView;

  public WarningDialog_ViewBinding(WarningDialog target, View source) {
    this.target = target;

    View view;
    target.tvWarn = Utils.findRequiredViewAsType(source, R.id.tv_warn, "field 'tvWarn'", TextView.class);
    // findRequiredView throws if the id is missing, naming the field and method in the message.
    // The view is kept so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // previous one, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WarningDialog target = this.target;
    // A second unbind throws. Clearing target first marks the binding as spent before the fields
    // and listeners are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWarn = null;
    target.tvConfirm = null;
    target.tvCancle = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
  }
}
